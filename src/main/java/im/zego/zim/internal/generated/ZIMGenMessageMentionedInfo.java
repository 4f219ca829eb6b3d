/*
 * Holds one mention record as three mutable fields: a message ID, a sender user ID and an int
 * type. Each field has a plain getter and setter, and the class has an empty and a full
 * constructor and a toString. ZIMGenConversation keeps a list of these records.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageMentionedInfo {
    public String getFromUserID() {
        return FromUserID;
    }

    public void setFromUserID(String FromUserID) {
        this.FromUserID = FromUserID;
    }

    public long getMessageID() {
        return MessageID;
    }

    public void setMessageID(long MessageID) {
        this.MessageID = MessageID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    long MessageID;
    String FromUserID;
    int Type;

    public ZIMGenMessageMentionedInfo() {
    }

    /**
     * Arguments go in field order, MessageID, FromUserID, Type, which differs from the
     * alphabetical order of the getters.
     */
    public ZIMGenMessageMentionedInfo(
            long MessageID
            , String FromUserID
            , int Type
    ) {
        this.MessageID = MessageID;
        this.FromUserID = FromUserID;
        this.Type = Type;
    }

    public String toString() {
        return "ZIMGenMessageMentionedInfo{"
                + "MessageID=" + MessageID + ","
                + "FromUserID=" + FromUserID + ","
                + "Type=" + Type
                + "}";
    }
}
