/*
 * Holds one message's data as a mutable record of sixty-one fields, each with a plain getter and
 * setter. The class also has a no-argument constructor, a constructor taking all sixty-one values
 * in declaration order, and a toString that prints them. Nothing is validated, copied or computed:
 * getters return the stored value or reference, and setters replace it. The record nests others.
 * CombineMessages holds further ZIMGenMessage objects, and Reactions, OperatedUser, TargetUserList
 * and ChangeInfo hold other types. ZIMGenConversation refers to one message as its LastMessage.
 * This class is public, while its fields stay package-private.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * Because CombineMessages has the same type as this class, a message can contain messages that
 * contain messages to any depth, and toString walks that whole tree.
 */
public final class ZIMGenMessage {
    public String getCbInnerID() {
        return CbInnerID;
    }

    public void setCbInnerID(String CbInnerID) {
        this.CbInnerID = CbInnerID;
    }

    /**
     * Returns the nested change-info object itself; it is null unless set, and toString prints it
     * through its own toString.
     */
    public ZIMGenTipsMessageChangeInfo getChangeInfo() {
        return ChangeInfo;
    }

    public void setChangeInfo(ZIMGenTipsMessageChangeInfo ChangeInfo) {
        this.ChangeInfo = ChangeInfo;
    }

    public String getCombineID() {
        return CombineID;
    }

    public void setCombineID(String CombineID) {
        this.CombineID = CombineID;
    }

    /**
     * Returns the live nested list, so edits made through it change this message. The list must
     * not contain this message, directly or through deeper nesting, or toString recurses until the
     * stack overflows.
     */
    public ArrayList<ZIMGenMessage> getCombineMessages() {
        return CombineMessages;
    }

    /**
     * Stores the given list as is; the caller and this message then share one list.
     */
    public void setCombineMessages(ArrayList<ZIMGenMessage> CombineMessages) {
        this.CombineMessages = CombineMessages;
    }

    public String getCombineSummary() {
        return CombineSummary;
    }

    public void setCombineSummary(String CombineSummary) {
        this.CombineSummary = CombineSummary;
    }

    public String getCombineTitle() {
        return CombineTitle;
    }

    public void setCombineTitle(String CombineTitle) {
        this.CombineTitle = CombineTitle;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into its bytes changes this
     * message's content.
     */
    public byte[] getCommandMessage() {
        return CommandMessage;
    }

    /**
     * Keeps a reference to the caller's array; later writes by the caller show through here, and
     * null is accepted.
     */
    public void setCommandMessage(byte[] CommandMessage) {
        this.CommandMessage = CommandMessage;
    }

    public String getConversationID() {
        return ConversationID;
    }

    public void setConversationID(String ConversationID) {
        this.ConversationID = ConversationID;
    }

    public long getConversationSeq() {
        return ConversationSeq;
    }

    public void setConversationSeq(long ConversationSeq) {
        this.ConversationSeq = ConversationSeq;
    }

    /**
     * A plain int held apart from any conversation object; nothing here ties it to the Type of a
     * ZIMGenConversation with the same ConversationID.
     */
    public int getConversationType() {
        return ConversationType;
    }

    public void setConversationType(int ConversationType) {
        this.ConversationType = ConversationType;
    }

    public int getDirection() {
        return Direction;
    }

    public void setDirection(int Direction) {
        this.Direction = Direction;
    }

    public String getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(String ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    /**
     * FileLocalPath, FileUrl, FileUid, FileName and FileSize are stored separately, and nothing
     * checks that a path, URL and size describe the same file.
     */
    public String getFileLocalPath() {
        return FileLocalPath;
    }

    public void setFileLocalPath(String FileLocalPath) {
        this.FileLocalPath = FileLocalPath;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    /**
     * A long, so values above Integer.MAX_VALUE fit; nothing rejects a negative value.
     */
    public long getFileSize() {
        return FileSize;
    }

    public void setFileSize(long FileSize) {
        this.FileSize = FileSize;
    }

    public String getFileUid() {
        return FileUid;
    }

    public void setFileUid(String FileUid) {
        this.FileUid = FileUid;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    /**
     * Like every boolean here, this flag is false after the no-argument constructor, so an unset
     * flag reads the same as an explicit false.
     */
    public boolean getIsBroadcastMessage() {
        return IsBroadcastMessage;
    }

    public void setIsBroadcastMessage(boolean IsBroadcastMessage) {
        this.IsBroadcastMessage = IsBroadcastMessage;
    }

    public boolean getIsMentionAll() {
        return IsMentionAll;
    }

    public void setIsMentionAll(boolean IsMentionAll) {
        this.IsMentionAll = IsMentionAll;
    }

    /**
     * Read like any other flag. Nothing in this class consults it, so an object with IsNull true
     * still carries and prints whatever other fields were set.
     */
    public boolean getIsNull() {
        return IsNull;
    }

    public void setIsNull(boolean IsNull) {
        this.IsNull = IsNull;
    }

    public boolean getIsServerMessage() {
        return IsServerMessage;
    }

    public void setIsServerMessage(boolean IsServerMessage) {
        this.IsServerMessage = IsServerMessage;
    }

    public boolean getIsUserInsert() {
        return IsUserInsert;
    }

    public void setIsUserInsert(boolean IsUserInsert) {
        this.IsUserInsert = IsUserInsert;
    }

    /**
     * Each image variant keeps its download URL and local path as two independent strings; setting
     * one never fills or clears the other.
     */
    public String getLargeImageDownloadUrl() {
        return LargeImageDownloadUrl;
    }

    public void setLargeImageDownloadUrl(String LargeImageDownloadUrl) {
        this.LargeImageDownloadUrl = LargeImageDownloadUrl;
    }

    /**
     * The width and height pairs for original image, large image, thumbnail and video first frame
     * are independent ints. Setting one never updates its partner or any related URL or path.
     */
    public int getLargeImageHeight() {
        return LargeImageHeight;
    }

    public void setLargeImageHeight(int LargeImageHeight) {
        this.LargeImageHeight = LargeImageHeight;
    }

    public String getLargeImageLocalPath() {
        return LargeImageLocalPath;
    }

    public void setLargeImageLocalPath(String LargeImageLocalPath) {
        this.LargeImageLocalPath = LargeImageLocalPath;
    }

    public int getLargeImageWidth() {
        return LargeImageWidth;
    }

    public void setLargeImageWidth(int LargeImageWidth) {
        this.LargeImageWidth = LargeImageWidth;
    }

    /**
     * Separate from ExtendedData; neither string is copied into the other here.
     */
    public String getLocalExtendedData() {
        return LocalExtendedData;
    }

    public void setLocalExtendedData(String LocalExtendedData) {
        this.LocalExtendedData = LocalExtendedData;
    }

    /**
     * LocalMessageId and MessageID are separate longs; neither setter touches the other.
     */
    public long getLocalMessageId() {
        return LocalMessageId;
    }

    public void setLocalMessageId(long LocalMessageId) {
        this.LocalMessageId = LocalMessageId;
    }

    public long getMediaDuration() {
        return MediaDuration;
    }

    public void setMediaDuration(long MediaDuration) {
        this.MediaDuration = MediaDuration;
    }

    /**
     * Returns the live list or null. IsMentionAll is a separate flag and is not derived from this
     * list, so the two can disagree.
     */
    public ArrayList<String> getMentionedUserIDs() {
        return MentionedUserIDs;
    }

    public void setMentionedUserIDs(ArrayList<String> MentionedUserIDs) {
        this.MentionedUserIDs = MentionedUserIDs;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public long getMessageID() {
        return MessageID;
    }

    public void setMessageID(long MessageID) {
        this.MessageID = MessageID;
    }

    /**
     * OperatedUser and OperatedUserId are independent: setting the object does not fill the string
     * field, and setting the string does not change the object.
     */
    public ZIMGenInnerUserInfo getOperatedUser() {
        return OperatedUser;
    }

    public void setOperatedUser(ZIMGenInnerUserInfo OperatedUser) {
        this.OperatedUser = OperatedUser;
    }

    public String getOperatedUserId() {
        return OperatedUserId;
    }

    public void setOperatedUserId(String OperatedUserId) {
        this.OperatedUserId = OperatedUserId;
    }

    /**
     * A plain long; nothing in this class compares or sorts messages by it.
     */
    public long getOrderKey() {
        return OrderKey;
    }

    public void setOrderKey(long OrderKey) {
        this.OrderKey = OrderKey;
    }

    public int getOriginalImageHeight() {
        return OriginalImageHeight;
    }

    public void setOriginalImageHeight(int OriginalImageHeight) {
        this.OriginalImageHeight = OriginalImageHeight;
    }

    public int getOriginalImageWidth() {
        return OriginalImageWidth;
    }

    public void setOriginalImageWidth(int OriginalImageWidth) {
        this.OriginalImageWidth = OriginalImageWidth;
    }

    public int getOriginalMessageType() {
        return OriginalMessageType;
    }

    public void setOriginalMessageType(int OriginalMessageType) {
        this.OriginalMessageType = OriginalMessageType;
    }

    /**
     * Held apart from Message; setting either leaves the other unchanged.
     */
    public String getOriginalTextMessage() {
        return OriginalTextMessage;
    }

    public void setOriginalTextMessage(String OriginalTextMessage) {
        this.OriginalTextMessage = OriginalTextMessage;
    }

    /**
     * Returns the live reaction list, or null if never set; toString prints its elements through
     * their own toString.
     */
    public ArrayList<ZIMGenMessageReaction> getReactions() {
        return Reactions;
    }

    public void setReactions(ArrayList<ZIMGenMessageReaction> Reactions) {
        this.Reactions = Reactions;
    }

    public int getReceiptStatus() {
        return ReceiptStatus;
    }

    public void setReceiptStatus(int ReceiptStatus) {
        this.ReceiptStatus = ReceiptStatus;
    }

    public String getRevokeExtendedData() {
        return RevokeExtendedData;
    }

    public void setRevokeExtendedData(String RevokeExtendedData) {
        this.RevokeExtendedData = RevokeExtendedData;
    }

    /**
     * The revoke fields (RevokeType, RevokeStatus, RevokeTimestamp, RevokeExtendedData) are set
     * one at a time, with no check that they agree with each other.
     */
    public int getRevokeStatus() {
        return RevokeStatus;
    }

    public void setRevokeStatus(int RevokeStatus) {
        this.RevokeStatus = RevokeStatus;
    }

    public long getRevokeTimestamp() {
        return RevokeTimestamp;
    }

    public void setRevokeTimestamp(long RevokeTimestamp) {
        this.RevokeTimestamp = RevokeTimestamp;
    }

    public int getRevokeType() {
        return RevokeType;
    }

    public void setRevokeType(int RevokeType) {
        this.RevokeType = RevokeType;
    }

    public String getSearchedContent() {
        return SearchedContent;
    }

    public void setSearchedContent(String SearchedContent) {
        this.SearchedContent = SearchedContent;
    }

    public String getSenderUserId() {
        return SenderUserId;
    }

    public void setSenderUserId(String SenderUserId) {
        this.SenderUserId = SenderUserId;
    }

    public int getSentStatus() {
        return SentStatus;
    }

    public void setSentStatus(int SentStatus) {
        this.SentStatus = SentStatus;
    }

    public int getSubType() {
        return SubType;
    }

    public void setSubType(int SubType) {
        this.SubType = SubType;
    }

    /**
     * Returns the stored user list by reference, so changes through it show up in this message.
     */
    public ArrayList<ZIMGenInnerUserInfo> getTargetUserList() {
        return TargetUserList;
    }

    public void setTargetUserList(ArrayList<ZIMGenInnerUserInfo> TargetUserList) {
        this.TargetUserList = TargetUserList;
    }

    public String getThumbnailDownloadUrl() {
        return ThumbnailDownloadUrl;
    }

    public void setThumbnailDownloadUrl(String ThumbnailDownloadUrl) {
        this.ThumbnailDownloadUrl = ThumbnailDownloadUrl;
    }

    public int getThumbnailHeight() {
        return ThumbnailHeight;
    }

    public void setThumbnailHeight(int ThumbnailHeight) {
        this.ThumbnailHeight = ThumbnailHeight;
    }

    public String getThumbnailLocalPath() {
        return ThumbnailLocalPath;
    }

    public void setThumbnailLocalPath(String ThumbnailLocalPath) {
        this.ThumbnailLocalPath = ThumbnailLocalPath;
    }

    public int getThumbnailWidth() {
        return ThumbnailWidth;
    }

    public void setThumbnailWidth(int ThumbnailWidth) {
        this.ThumbnailWidth = ThumbnailWidth;
    }

    public long getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(long Timestamp) {
        this.Timestamp = Timestamp;
    }

    public int getTipsEvent() {
        return TipsEvent;
    }

    public void setTipsEvent(int TipsEvent) {
        this.TipsEvent = TipsEvent;
    }

    /**
     * Type, SubType and TipsEvent are raw ints kept without range checks; any value, including a
     * negative one, is stored and printed as a number.
     */
    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getVideoFirstFrameDownloadUrl() {
        return VideoFirstFrameDownloadUrl;
    }

    public void setVideoFirstFrameDownloadUrl(String VideoFirstFrameDownloadUrl) {
        this.VideoFirstFrameDownloadUrl = VideoFirstFrameDownloadUrl;
    }

    public int getVideoFirstFrameHeight() {
        return VideoFirstFrameHeight;
    }

    public void setVideoFirstFrameHeight(int VideoFirstFrameHeight) {
        this.VideoFirstFrameHeight = VideoFirstFrameHeight;
    }

    public String getVideoFirstFrameLocalPath() {
        return VideoFirstFrameLocalPath;
    }

    public void setVideoFirstFrameLocalPath(String VideoFirstFrameLocalPath) {
        this.VideoFirstFrameLocalPath = VideoFirstFrameLocalPath;
    }

    public int getVideoFirstFrameWidth() {
        return VideoFirstFrameWidth;
    }

    public void setVideoFirstFrameWidth(int VideoFirstFrameWidth) {
        this.VideoFirstFrameWidth = VideoFirstFrameWidth;
    }

    /**
     * The fields are package-private and not final, so other classes in this package can read and
     * write them directly, without the accessors. Their declaration order fixes the parameter
     * order of the full constructor and the print order of toString.
     */
    boolean IsNull;
    int Type;
    long MessageID;
    long LocalMessageId;
    boolean IsUserInsert;
    boolean IsBroadcastMessage;
    String ConversationID;
    int Direction;
    int SentStatus;
    int ConversationType;
    int ReceiptStatus;
    long ConversationSeq;
    long Timestamp;
    String Message;
    boolean IsMentionAll;
    /**
     * Reference fields such as this list start as null; nothing initialises them to empty
     * collections.
     */
    ArrayList<String> MentionedUserIDs;
    /**
     * Kept as raw bytes. toString prints only the array's type tag and identity hash, not its
     * contents.
     */
    byte[] CommandMessage;
    long OrderKey;
    long MediaDuration;
    String SenderUserId;
    String FileLocalPath;
    String FileUid;
    String FileUrl;
    String FileName;
    long FileSize;
    String LargeImageDownloadUrl;
    String LargeImageLocalPath;
    String ThumbnailDownloadUrl;
    String ThumbnailLocalPath;
    String VideoFirstFrameLocalPath;
    String VideoFirstFrameDownloadUrl;
    String ExtendedData;
    String LocalExtendedData;
    int OriginalImageWidth;
    int OriginalImageHeight;
    int LargeImageWidth;
    int LargeImageHeight;
    int ThumbnailWidth;
    int ThumbnailHeight;
    int VideoFirstFrameWidth;
    int VideoFirstFrameHeight;
    int RevokeType;
    long RevokeTimestamp;
    String OperatedUserId;
    int OriginalMessageType;
    String OriginalTextMessage;
    String RevokeExtendedData;
    int RevokeStatus;
    int SubType;
    String SearchedContent;
    ArrayList<ZIMGenMessageReaction> Reactions;
    String CombineTitle;
    String CombineSummary;
    /**
     * A field of the class's own type, which makes the record recursive; see toString for what
     * that means when printing.
     */
    ArrayList<ZIMGenMessage> CombineMessages;
    String CombineID;
    boolean IsServerMessage;
    String CbInnerID;
    int TipsEvent;
    ZIMGenInnerUserInfo OperatedUser;
    ArrayList<ZIMGenInnerUserInfo> TargetUserList;
    ZIMGenTipsMessageChangeInfo ChangeInfo;

    /**
     * Leaves every reference null, every number 0 and every boolean false; callers fill in fields
     * through the setters afterwards.
     */
    public ZIMGenMessage() {
    }

    /**
     * Takes all sixty-one values positionally, in field order. Long runs of same-typed parameters,
     * such as the eight int dimensions from OriginalImageWidth to VideoFirstFrameHeight, let a
     * swapped pair compile and land in the wrong fields. For example, passing a thumbnail width of
     * 120 in the LargeImageWidth slot stores LargeImageWidth=120.
     */
    public ZIMGenMessage(
            boolean IsNull
            , int Type
            , long MessageID
            , long LocalMessageId
            , boolean IsUserInsert
            , boolean IsBroadcastMessage
            , String ConversationID
            , int Direction
            , int SentStatus
            , int ConversationType
            , int ReceiptStatus
            , long ConversationSeq
            , long Timestamp
            , String Message
            , boolean IsMentionAll
            , ArrayList<String> MentionedUserIDs
            , byte[] CommandMessage
            , long OrderKey
            , long MediaDuration
            , String SenderUserId
            , String FileLocalPath
            , String FileUid
            , String FileUrl
            , String FileName
            , long FileSize
            , String LargeImageDownloadUrl
            , String LargeImageLocalPath
            , String ThumbnailDownloadUrl
            , String ThumbnailLocalPath
            , String VideoFirstFrameLocalPath
            , String VideoFirstFrameDownloadUrl
            , String ExtendedData
            , String LocalExtendedData
            , int OriginalImageWidth
            , int OriginalImageHeight
            , int LargeImageWidth
            , int LargeImageHeight
            , int ThumbnailWidth
            , int ThumbnailHeight
            , int VideoFirstFrameWidth
            , int VideoFirstFrameHeight
            , int RevokeType
            , long RevokeTimestamp
            , String OperatedUserId
            , int OriginalMessageType
            , String OriginalTextMessage
            , String RevokeExtendedData
            , int RevokeStatus
            , int SubType
            , String SearchedContent
            , ArrayList<ZIMGenMessageReaction> Reactions
            , String CombineTitle
            , String CombineSummary
            , ArrayList<ZIMGenMessage> CombineMessages
            , String CombineID
            , boolean IsServerMessage
            , String CbInnerID
            , int TipsEvent
            , ZIMGenInnerUserInfo OperatedUser
            , ArrayList<ZIMGenInnerUserInfo> TargetUserList
            , ZIMGenTipsMessageChangeInfo ChangeInfo
    ) {
        this.IsNull = IsNull;
        this.Type = Type;
        this.MessageID = MessageID;
        this.LocalMessageId = LocalMessageId;
        this.IsUserInsert = IsUserInsert;
        this.IsBroadcastMessage = IsBroadcastMessage;
        this.ConversationID = ConversationID;
        this.Direction = Direction;
        this.SentStatus = SentStatus;
        this.ConversationType = ConversationType;
        this.ReceiptStatus = ReceiptStatus;
        this.ConversationSeq = ConversationSeq;
        this.Timestamp = Timestamp;
        this.Message = Message;
        this.IsMentionAll = IsMentionAll;
        // Lists and arrays are stored by reference here as well. The caller's MentionedUserIDs,
        // CommandMessage, Reactions, CombineMessages and TargetUserList stay shared with the new
        // object.
        this.MentionedUserIDs = MentionedUserIDs;
        this.CommandMessage = CommandMessage;
        this.OrderKey = OrderKey;
        this.MediaDuration = MediaDuration;
        this.SenderUserId = SenderUserId;
        this.FileLocalPath = FileLocalPath;
        this.FileUid = FileUid;
        this.FileUrl = FileUrl;
        this.FileName = FileName;
        this.FileSize = FileSize;
        this.LargeImageDownloadUrl = LargeImageDownloadUrl;
        this.LargeImageLocalPath = LargeImageLocalPath;
        this.ThumbnailDownloadUrl = ThumbnailDownloadUrl;
        this.ThumbnailLocalPath = ThumbnailLocalPath;
        this.VideoFirstFrameLocalPath = VideoFirstFrameLocalPath;
        this.VideoFirstFrameDownloadUrl = VideoFirstFrameDownloadUrl;
        this.ExtendedData = ExtendedData;
        this.LocalExtendedData = LocalExtendedData;
        this.OriginalImageWidth = OriginalImageWidth;
        this.OriginalImageHeight = OriginalImageHeight;
        this.LargeImageWidth = LargeImageWidth;
        this.LargeImageHeight = LargeImageHeight;
        this.ThumbnailWidth = ThumbnailWidth;
        this.ThumbnailHeight = ThumbnailHeight;
        this.VideoFirstFrameWidth = VideoFirstFrameWidth;
        this.VideoFirstFrameHeight = VideoFirstFrameHeight;
        this.RevokeType = RevokeType;
        this.RevokeTimestamp = RevokeTimestamp;
        this.OperatedUserId = OperatedUserId;
        this.OriginalMessageType = OriginalMessageType;
        this.OriginalTextMessage = OriginalTextMessage;
        this.RevokeExtendedData = RevokeExtendedData;
        this.RevokeStatus = RevokeStatus;
        this.SubType = SubType;
        this.SearchedContent = SearchedContent;
        this.Reactions = Reactions;
        this.CombineTitle = CombineTitle;
        this.CombineSummary = CombineSummary;
        this.CombineMessages = CombineMessages;
        this.CombineID = CombineID;
        this.IsServerMessage = IsServerMessage;
        this.CbInnerID = CbInnerID;
        this.TipsEvent = TipsEvent;
        this.OperatedUser = OperatedUser;
        this.TargetUserList = TargetUserList;
        this.ChangeInfo = ChangeInfo;
    }

    /**
     * Concatenates every field as name=value pairs separated by commas, in declaration order. Null
     * references print as null, lists print their elements in brackets, nested records call their
     * own toString, and the byte array prints as [B@ followed by a hex hash.
     */
    public String toString() {
        // Each nested ZIMGenMessage in CombineMessages prints in full, so the output grows with
        // the depth and size of the combined tree.
        return "ZIMGenMessage{"
                + "IsNull=" + IsNull + ","
                + "Type=" + Type + ","
                + "MessageID=" + MessageID + ","
                + "LocalMessageId=" + LocalMessageId + ","
                + "IsUserInsert=" + IsUserInsert + ","
                + "IsBroadcastMessage=" + IsBroadcastMessage + ","
                + "ConversationID=" + ConversationID + ","
                + "Direction=" + Direction + ","
                + "SentStatus=" + SentStatus + ","
                + "ConversationType=" + ConversationType + ","
                + "ReceiptStatus=" + ReceiptStatus + ","
                + "ConversationSeq=" + ConversationSeq + ","
                + "Timestamp=" + Timestamp + ","
                + "Message=" + Message + ","
                + "IsMentionAll=" + IsMentionAll + ","
                + "MentionedUserIDs=" + MentionedUserIDs + ","
                + "CommandMessage=" + CommandMessage + ","
                + "OrderKey=" + OrderKey + ","
                + "MediaDuration=" + MediaDuration + ","
                + "SenderUserId=" + SenderUserId + ","
                + "FileLocalPath=" + FileLocalPath + ","
                + "FileUid=" + FileUid + ","
                + "FileUrl=" + FileUrl + ","
                + "FileName=" + FileName + ","
                + "FileSize=" + FileSize + ","
                + "LargeImageDownloadUrl=" + LargeImageDownloadUrl + ","
                + "LargeImageLocalPath=" + LargeImageLocalPath + ","
                + "ThumbnailDownloadUrl=" + ThumbnailDownloadUrl + ","
                + "ThumbnailLocalPath=" + ThumbnailLocalPath + ","
                + "VideoFirstFrameLocalPath=" + VideoFirstFrameLocalPath + ","
                + "VideoFirstFrameDownloadUrl=" + VideoFirstFrameDownloadUrl + ","
                + "ExtendedData=" + ExtendedData + ","
                + "LocalExtendedData=" + LocalExtendedData + ","
                + "OriginalImageWidth=" + OriginalImageWidth + ","
                + "OriginalImageHeight=" + OriginalImageHeight + ","
                + "LargeImageWidth=" + LargeImageWidth + ","
                + "LargeImageHeight=" + LargeImageHeight + ","
                + "ThumbnailWidth=" + ThumbnailWidth + ","
                + "ThumbnailHeight=" + ThumbnailHeight + ","
                + "VideoFirstFrameWidth=" + VideoFirstFrameWidth + ","
                + "VideoFirstFrameHeight=" + VideoFirstFrameHeight + ","
                + "RevokeType=" + RevokeType + ","
                + "RevokeTimestamp=" + RevokeTimestamp + ","
                + "OperatedUserId=" + OperatedUserId + ","
                + "OriginalMessageType=" + OriginalMessageType + ","
                + "OriginalTextMessage=" + OriginalTextMessage + ","
                + "RevokeExtendedData=" + RevokeExtendedData + ","
                + "RevokeStatus=" + RevokeStatus + ","
                + "SubType=" + SubType + ","
                + "SearchedContent=" + SearchedContent + ","
                + "Reactions=" + Reactions + ","
                + "CombineTitle=" + CombineTitle + ","
                + "CombineSummary=" + CombineSummary + ","
                + "CombineMessages=" + CombineMessages + ","
                + "CombineID=" + CombineID + ","
                + "IsServerMessage=" + IsServerMessage + ","
                + "CbInnerID=" + CbInnerID + ","
                + "TipsEvent=" + TipsEvent + ","
                + "OperatedUser=" + OperatedUser + ","
                + "TargetUserList=" + TargetUserList + ","
                + "ChangeInfo=" + ChangeInfo
                + "}";
    }
}
