/*
 * Holds one conversation's data as a mutable record of fifteen fields. Each field has a plain
 * getter and setter, and the class offers a no-argument constructor, a constructor taking every
 * field, and a toString that prints them all. No method checks, copies or computes anything, so a
 * read returns exactly the value or reference last stored. The record links to the other types
 * through LastMessage, a ZIMGenMessage, and MentionedInfoList, a list of
 * ZIMGenMessageMentionedInfo. toString prints both through their own toString. The class is
 * package-private, so only code in this package can name it.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * Getters and setters appear in alphabetical order, while the fields and the full constructor's
 * parameters follow declaration order; only the declaration order matters when calling the
 * constructor.
 */
final class ZIMGenConversation {
    public String getConversationAlias() {
        return ConversationAlias;
    }

    public void setConversationAlias(String ConversationAlias) {
        this.ConversationAlias = ConversationAlias;
    }

    public String getConversationAvatarUrl() {
        return ConversationAvatarUrl;
    }

    public void setConversationAvatarUrl(String ConversationAvatarUrl) {
        this.ConversationAvatarUrl = ConversationAvatarUrl;
    }

    public String getConversationID() {
        return ConversationID;
    }

    public void setConversationID(String ConversationID) {
        this.ConversationID = ConversationID;
    }

    public String getConversationName() {
        return ConversationName;
    }

    public void setConversationName(String ConversationName) {
        this.ConversationName = ConversationName;
    }

    public String getDraft() {
        return Draft;
    }

    public void setDraft(String Draft) {
        this.Draft = Draft;
    }

    public boolean getGroupIsDisabled() {
        return GroupIsDisabled;
    }

    public void setGroupIsDisabled(boolean GroupIsDisabled) {
        this.GroupIsDisabled = GroupIsDisabled;
    }

    public long getGroupMutedExpiredTime() {
        return GroupMutedExpiredTime;
    }

    public void setGroupMutedExpiredTime(long GroupMutedExpiredTime) {
        this.GroupMutedExpiredTime = GroupMutedExpiredTime;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean getIsPinned() {
        return IsPinned;
    }

    public void setIsPinned(boolean IsPinned) {
        this.IsPinned = IsPinned;
    }

    /**
     * Returns the nested message object itself, not a copy, so changes made through the result
     * show up in this conversation too.
     */
    public ZIMGenMessage getLastMessage() {
        return LastMessage;
    }

    public void setLastMessage(ZIMGenMessage LastMessage) {
        this.LastMessage = LastMessage;
    }

    /**
     * Returns the stored list by reference, or null if none was ever set; adding or removing
     * entries through it changes this conversation's list.
     */
    public ArrayList<ZIMGenMessageMentionedInfo> getMentionedInfoList() {
        return MentionedInfoList;
    }

    /**
     * Keeps the caller's list without copying, so later edits by the caller are seen here.
     */
    public void setMentionedInfoList(ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList) {
        this.MentionedInfoList = MentionedInfoList;
    }

    /**
     * NotificationStatus, like Type, is a plain int stored with no range check; any value,
     * including a negative one, is kept and printed as a number.
     */
    public int getNotificationStatus() {
        return NotificationStatus;
    }

    public void setNotificationStatus(int NotificationStatus) {
        this.NotificationStatus = NotificationStatus;
    }

    public long getOrderKey() {
        return OrderKey;
    }

    public void setOrderKey(long OrderKey) {
        this.OrderKey = OrderKey;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getUnreadMessageCount() {
        return UnreadMessageCount;
    }

    public void setUnreadMessageCount(int UnreadMessageCount) {
        this.UnreadMessageCount = UnreadMessageCount;
    }

    /**
     * The fields are package-private and not final, so any class in this package can read or
     * overwrite them directly, bypassing the setters.
     */
    String ConversationID;
    String ConversationName;
    String ConversationAvatarUrl;
    String ConversationAlias;
    long GroupMutedExpiredTime;
    boolean GroupIsDisabled;
    int Type;
    int UnreadMessageCount;
    ZIMGenMessage LastMessage;
    long OrderKey;
    int NotificationStatus;
    boolean IsPinned;
    ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList;
    String Draft;
    boolean IsNullFromJava;

    /**
     * Leaves every reference field null, every number 0 and every boolean false; callers must set
     * what they need before use.
     */
    public ZIMGenConversation() {
    }

    /**
     * Parameters are positional, in field declaration order. Several neighbours share a type, such
     * as the first four Strings, or Type and UnreadMessageCount as ints. Passing 5 and 2 in
     * swapped positions therefore compiles and stores Type=2, UnreadMessageCount=5.
     */
    public ZIMGenConversation(
            String ConversationID
            , String ConversationName
            , String ConversationAvatarUrl
            , String ConversationAlias
            , long GroupMutedExpiredTime
            , boolean GroupIsDisabled
            , int Type
            , int UnreadMessageCount
            , ZIMGenMessage LastMessage
            , long OrderKey
            , int NotificationStatus
            , boolean IsPinned
            , ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList
            , String Draft
            , boolean IsNullFromJava
    ) {
        this.ConversationID = ConversationID;
        this.ConversationName = ConversationName;
        this.ConversationAvatarUrl = ConversationAvatarUrl;
        this.ConversationAlias = ConversationAlias;
        this.GroupMutedExpiredTime = GroupMutedExpiredTime;
        this.GroupIsDisabled = GroupIsDisabled;
        this.Type = Type;
        this.UnreadMessageCount = UnreadMessageCount;
        this.LastMessage = LastMessage;
        this.OrderKey = OrderKey;
        this.NotificationStatus = NotificationStatus;
        this.IsPinned = IsPinned;
        this.MentionedInfoList = MentionedInfoList;
        this.Draft = Draft;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Builds one string of name=value pairs in field order. Null references print as null,
     * LastMessage expands into its full ZIMGenMessage text, and MentionedInfoList prints each
     * element's toString inside brackets.
     */
    public String toString() {
        return "ZIMGenConversation{"
                + "ConversationID=" + ConversationID + ","
                + "ConversationName=" + ConversationName + ","
                + "ConversationAvatarUrl=" + ConversationAvatarUrl + ","
                + "ConversationAlias=" + ConversationAlias + ","
                + "GroupMutedExpiredTime=" + GroupMutedExpiredTime + ","
                + "GroupIsDisabled=" + GroupIsDisabled + ","
                + "Type=" + Type + ","
                + "UnreadMessageCount=" + UnreadMessageCount + ","
                + "LastMessage=" + LastMessage + ","
                + "OrderKey=" + OrderKey + ","
                + "NotificationStatus=" + NotificationStatus + ","
                + "IsPinned=" + IsPinned + ","
                + "MentionedInfoList=" + MentionedInfoList + ","
                + "Draft=" + Draft + ","
                + "IsNullFromJava=" + IsNullFromJava
                + "}";
    }
}
