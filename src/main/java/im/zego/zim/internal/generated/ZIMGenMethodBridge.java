/*
 * Static pass-through layer: each public method hands its arguments, in the same order and
 * unchanged, to the static method of the same name on ZIMGenMethod.CppProxy, and returns that
 * method's value when it has one. The class declares no fields, so nothing is stored or shared
 * between calls. No argument is checked, converted or copied here. Most methods take a long
 * nativeRef first and an int last, named callID or callID1. A few configuration methods take
 * neither, and destroy and logout take only nativeRef. Since almost every method is void, any
 * outcome the proxy produces cannot reach the caller through these return values.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Final and made only of static delegators, so it carries no instance state. A new method must
 * match the exact parameter types of its CppProxy target, because Java picks the overload by those
 * types; the parameter names play no part in the call.
 */
public final class ZIMGenMethodBridge {
    /**
     * The String callID names the call, and the trailing int is renamed callID1 to avoid a clash.
     * invitees comes before the String here, which is the reverse of callingInvite, so the list
     * and the string must stay in their declared slots.
     */
    public static void callCancel(long nativeRef, ArrayList<String> invitees, String callID, ZIMGenCallCancelConfig config, int callID1) {
        ZIMGenMethod.CppProxy.callCancel(nativeRef, invitees, callID, config, callID1);
    }

    /**
     * userID goes through exactly as given, so a null or empty ID reaches the proxy unchanged.
     */
    public static void acceptFriendApplication(long nativeRef, String userID, ZIMGenFriendApplicationAcceptConfig config, int callID) {
        ZIMGenMethod.CppProxy.acceptFriendApplication(nativeRef, userID, config, callID);
    }

    /**
     * groupID and inviter are both Strings, so swapping them still compiles and is forwarded
     * silently. The join-application variant below puts applicant in the same slot.
     */
    public static void acceptGroupInviteApplication(long nativeRef, String groupID, String inviter, ZIMGenGroupInviteApplicationAcceptConfig config, int callID) {
        ZIMGenMethod.CppProxy.acceptGroupInviteApplication(nativeRef, groupID, inviter, config, callID);
    }

    public static void acceptGroupJoinApplication(long nativeRef, String groupID, String applicant, ZIMGenGroupJoinApplicationAcceptConfig config, int callID) {
        ZIMGenMethod.CppProxy.acceptGroupJoinApplication(nativeRef, groupID, applicant, config, callID);
    }

    /**
     * Takes the same argument shape as acceptFriendApplication (userID, config, int), and nothing
     * here distinguishes the two requests except which proxy method is called.
     */
    public static void addFriend(long nativeRef, String userID, ZIMGenFriendAddConfig config, int callID) {
        ZIMGenMethod.CppProxy.addFriend(nativeRef, userID, config, callID);
    }

    /**
     * Takes no config object, unlike most friend and group calls. The list reference is handed on
     * as-is, and an empty list is forwarded like any other.
     */
    public static void addUsersToBlacklist(long nativeRef, ArrayList<String> userIDs, int callID) {
        ZIMGenMethod.CppProxy.addUsersToBlacklist(nativeRef, userIDs, callID);
    }

    /**
     * reactionType comes before message. deleteMessageReaction uses the same order, so the two
     * differ only in the proxy method they reach.
     */
    public static void addMessageReaction(long nativeRef, String reactionType, ZIMGenMessage message, int callID) {
        ZIMGenMethod.CppProxy.addMessageReaction(nativeRef, reactionType, message, callID);
    }

    /**
     * Nothing here records that a batch was begun. Pairing this call with
     * endRoomAttributesBatchOperation for the same roomID rests entirely with the caller and the
     * proxy. The end call takes no config.
     */
    public static void beginRoomAttributesBatchOperation(long nativeRef, String roomID, ZIMGenRoomAttributesBatchOperationConfig config, int callID) {
        ZIMGenMethod.CppProxy.beginRoomAttributesBatchOperation(nativeRef, roomID, config, callID);
    }

    /**
     * Two different values share a name here. callAccept(ref, "c1", cfg, 7) forwards "c1" as the
     * String callID and 7 as callID1, the trailing int that the other methods simply call callID.
     * Only their types keep them apart at the call site.
     */
    public static void callAccept(long nativeRef, String callID, ZIMGenCallAcceptConfig config, int callID1) {
        ZIMGenMethod.CppProxy.callAccept(nativeRef, callID, config, callID1);
    }

    public static void callEnd(long nativeRef, String callID, ZIMGenCallEndConfig config, int callID1) {
        ZIMGenMethod.CppProxy.callEnd(nativeRef, callID, config, callID1);
    }

    /**
     * There is no String call identifier in this signature, so the trailing int keeps the plain
     * name callID.
     */
    public static void callInvite(long nativeRef, ArrayList<String> invitees, ZIMGenCallInviteConfig config, int callID) {
        ZIMGenMethod.CppProxy.callInvite(nativeRef, invitees, config, callID);
    }

    public static void callJoin(long nativeRef, String callID, ZIMGenCallJoinConfig config, int callID1) {
        ZIMGenMethod.CppProxy.callJoin(nativeRef, callID, config, callID1);
    }

    public static void callReject(long nativeRef, String callID, ZIMGenCallRejectConfig config, int callID1) {
        ZIMGenMethod.CppProxy.callReject(nativeRef, callID, config, callID1);
    }

    public static void callQuit(long nativeRef, String callID, ZIMGenCallQuitConfig config, int callID1) {
        ZIMGenMethod.CppProxy.callQuit(nativeRef, callID, config, callID1);
    }

    /**
     * The String callID precedes invitees, the opposite of callCancel, although both take a list
     * and a string.
     */
    public static void callingInvite(long nativeRef, String callID, ArrayList<String> invitees, ZIMGenCallingInviteConfig config, int callID1) {
        ZIMGenMethod.CppProxy.callingInvite(nativeRef, callID, invitees, config, callID1);
    }

    /**
     * Takes the same list-plus-config shape as deleteFriends below; only the target proxy method
     * differs.
     */
    public static void checkFriendsRelation(long nativeRef, ArrayList<String> userIDs, ZIMGenFriendCheckConfig config, int callID) {
        ZIMGenMethod.CppProxy.checkFriendsRelation(nativeRef, userIDs, config, callID);
    }

    /**
     * Needs only nativeRef and the trailing int, because no conversation is named. The
     * per-conversation variant two methods below adds a conversationID and a type.
     */
    public static void clearConversationTotalUnreadMessageCount(long nativeRef, int callID) {
        ZIMGenMethod.CppProxy.clearConversationTotalUnreadMessageCount(nativeRef, callID);
    }

    public static void checkUserIsInBlacklist(long nativeRef, String userID, int callID) {
        ZIMGenMethod.CppProxy.checkUserIsInBlacklist(nativeRef, userID, callID);
    }

    /**
     * conversationType stays a raw int and is not mapped to any enum here. Passing 1 forwards
     * exactly 1, and an out-of-range value is passed on too.
     */
    public static void clearConversationUnreadMessageCount(long nativeRef, String conversationID, int conversationType, int callID) {
        ZIMGenMethod.CppProxy.clearConversationUnreadMessageCount(nativeRef, conversationID, conversationType, callID);
    }

    public static void deleteAllConversations(long nativeRef, ZIMGenConversationDeleteConfig config, int callID) {
        ZIMGenMethod.CppProxy.deleteAllConversations(nativeRef, config, callID);
    }

    /**
     * groupInfo, then the member list, then advanceConfig. userIDs may be empty and is forwarded
     * without a size check.
     */
    public static void createGroup(long nativeRef, ZIMGenGroupInfo groupInfo, ArrayList<String> userIDs, ZIMGenGroupAdvancedConfig advanceConfig, int callID) {
        ZIMGenMethod.CppProxy.createGroup(nativeRef, groupInfo, userIDs, advanceConfig, callID);
    }

    public static void clearLocalFileCache(long nativeRef, ZIMGenFileCacheClearConfig config, int callID) {
        ZIMGenMethod.CppProxy.clearLocalFileCache(nativeRef, config, callID);
    }

    /**
     * The config comes before roomInfo here, while enterRoom takes roomInfo first. The types
     * differ, so a swapped call fails to compile instead of misrouting.
     */
    public static void createRoom(long nativeRef, ZIMGenRoomAdvancedConfig roomAdvanceConfig, ZIMGenRoomInfo roomInfo, int callID) {
        ZIMGenMethod.CppProxy.createRoom(nativeRef, roomAdvanceConfig, roomInfo, callID);
    }

    public static void deleteAllConversationMessages(long nativeRef, ZIMGenMessageDeleteConfig config, int callID) {
        ZIMGenMethod.CppProxy.deleteAllConversationMessages(nativeRef, config, callID);
    }

    /**
     * Shares its parameter order (conversationID, conversationType, config, int) with
     * deleteAllMessage, which reaches a different proxy method.
     */
    public static void deleteConversation(long nativeRef, String conversationID, int conversationType, ZIMGenConversationDeleteConfig config, int callID) {
        ZIMGenMethod.CppProxy.deleteConversation(nativeRef, conversationID, conversationType, config, callID);
    }

    public static void deleteAllMessage(long nativeRef, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int callID) {
        ZIMGenMethod.CppProxy.deleteAllMessage(nativeRef, conversationID, conversationType, config, callID);
    }

    public static void deleteFriends(long nativeRef, ArrayList<String> userIDs, ZIMGenFriendDeleteConfig config, int callID) {
        ZIMGenMethod.CppProxy.deleteFriends(nativeRef, userIDs, config, callID);
    }

    public static void deleteMessageReaction(long nativeRef, String reactionType, ZIMGenMessage message, int callID) {
        ZIMGenMethod.CppProxy.deleteMessageReaction(nativeRef, reactionType, message, callID);
    }

    /**
     * The key list comes before groupID. queryGroupAttributes uses the same order, and so do
     * inviteUsersIntoGroup and kickGroupMembers with user lists.
     */
    public static void deleteGroupAttributes(long nativeRef, ArrayList<String> keys, String groupID, int callID) {
        ZIMGenMethod.CppProxy.deleteGroupAttributes(nativeRef, keys, groupID, callID);
    }

    /**
     * messages and conversationID are forwarded separately. Nothing here checks that the listed
     * messages belong to that conversation.
     */
    public static void deleteMessages(long nativeRef, ArrayList<ZIMGenMessage> messages, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int callID) {
        ZIMGenMethod.CppProxy.deleteMessages(nativeRef, messages, conversationID, conversationType, config, callID);
    }

    public static void deleteRoomAttributes(long nativeRef, ArrayList<String> keys, String roomID, ZIMGenRoomAttributesDeleteConfig config, int callID) {
        ZIMGenMethod.CppProxy.deleteRoomAttributes(nativeRef, keys, roomID, config, callID);
    }

    public static void inviteUsersIntoGroup(long nativeRef, ArrayList<String> userIDs, String groupID, int callID) {
        ZIMGenMethod.CppProxy.inviteUsersIntoGroup(nativeRef, userIDs, groupID, callID);
    }

    public static void endRoomAttributesBatchOperation(long nativeRef, String roomID, int callID) {
        ZIMGenMethod.CppProxy.endRoomAttributesBatchOperation(nativeRef, roomID, callID);
    }

    /**
     * Takes no trailing int, and nothing on the Java side is cleared because this class holds no
     * state. The caller still holds the same long afterwards.
     */
    public static void destroy(long nativeRef) {
        ZIMGenMethod.CppProxy.destroy(nativeRef);
    }

    public static void dismissGroup(long nativeRef, String groupID, int callID) {
        ZIMGenMethod.CppProxy.dismissGroup(nativeRef, groupID, callID);
    }

    /**
     * fileType is a raw int passed through without range checks.
     */
    public static void downloadMediaFile(long nativeRef, ZIMGenMessage message, int fileType, int callID) {
        ZIMGenMethod.CppProxy.downloadMediaFile(nativeRef, message, fileType, callID);
    }

    public static void enterRoom(long nativeRef, ZIMGenRoomInfo roomInfo, ZIMGenRoomAdvancedConfig config, int callID) {
        ZIMGenMethod.CppProxy.enterRoom(nativeRef, roomInfo, config, callID);
    }

    /**
     * filePath goes to the proxy unchanged. This layer does not check whether the path exists or
     * can be written, and importLocalMessages behaves the same way.
     */
    public static void exportLocalMessages(long nativeRef, String filePath, ZIMGenMessageExportConfig config, int callID) {
        ZIMGenMethod.CppProxy.exportLocalMessages(nativeRef, filePath, config, callID);
    }

    /**
     * Returns whatever String the proxy returns. Nothing is cached, so each call reaches the proxy
     * again.
     */
    public static String getVersion() {
        return ZIMGenMethod.CppProxy.getVersion();
    }

    /**
     * Returns the proxy's long unchanged and keeps no copy. A caller that needs the value later
     * must hold on to it itself.
     */
    public static long getInstance() {
        return ZIMGenMethod.CppProxy.getInstance();
    }

    public static void importLocalMessages(long nativeRef, String filePath, ZIMGenMessageImportConfig config, int callID) {
        ZIMGenMethod.CppProxy.importLocalMessages(nativeRef, filePath, config, callID);
    }

    /**
     * conversationID and senderUserID are both Strings, separated only by the int
     * conversationType. Swapping the two IDs compiles and is forwarded as given.
     */
    public static void insertMessageToLocalDB(long nativeRef, ZIMGenMessage message, String conversationID, int conversationType, String senderUserID, int callID) {
        ZIMGenMethod.CppProxy.insertMessageToLocalDB(nativeRef, message, conversationID, conversationType, senderUserID, callID);
    }

    /**
     * Takes no roomID, unlike leaveRoom, so it carries no way to target a single room.
     */
    public static void leaveAllRoom(long nativeRef, int callID) {
        ZIMGenMethod.CppProxy.leaveAllRoom(nativeRef, callID);
    }

    public static void joinRoom(long nativeRef, String roomID, int callID) {
        ZIMGenMethod.CppProxy.joinRoom(nativeRef, roomID, callID);
    }

    public static void joinGroup(long nativeRef, String groupID, int callID) {
        ZIMGenMethod.CppProxy.joinGroup(nativeRef, groupID, callID);
    }

    public static void kickGroupMembers(long nativeRef, ArrayList<String> userIDs, String groupID, int callID) {
        ZIMGenMethod.CppProxy.kickGroupMembers(nativeRef, userIDs, groupID, callID);
    }

    public static void leaveGroup(long nativeRef, String groupID, int callID) {
        ZIMGenMethod.CppProxy.leaveGroup(nativeRef, groupID, callID);
    }

    /**
     * Passes the token and login config through. renewToken takes a token too, but without a
     * config.
     */
    public static void login(long nativeRef, String token, ZIMGenLoginConfig loginConfig, int callID) {
        ZIMGenMethod.CppProxy.login(nativeRef, token, loginConfig, callID);
    }

    /**
     * Like destroy, this takes no trailing int, so the call carries nothing that could later be
     * matched to a result.
     */
    public static void logout(long nativeRef) {
        ZIMGenMethod.CppProxy.logout(nativeRef);
    }

    /**
     * The boolean isMute comes first. muteGroupMemberList keeps that position and inserts the user
     * list before groupID.
     */
    public static void muteGroup(long nativeRef, boolean isMute, String groupID, ZIMGenGroupMuteConfig config, int callID) {
        ZIMGenMethod.CppProxy.muteGroup(nativeRef, isMute, groupID, config, callID);
    }

    public static void muteGroupMemberList(long nativeRef, boolean isMute, ArrayList<String> userIDs, String groupID, ZIMGenGroupMemberMuteConfig config, int callID) {
        ZIMGenMethod.CppProxy.muteGroupMemberList(nativeRef, isMute, userIDs, groupID, config, callID);
    }

    public static void queryBlacklist(long nativeRef, ZIMGenBlacklistQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryBlacklist(nativeRef, config, callID);
    }

    public static void queryCallList(long nativeRef, ZIMGenQueryCallListConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryCallList(nativeRef, config, callID);
    }

    public static void queryCombineMessage(long nativeRef, ZIMGenMessage message, int callID) {
        ZIMGenMethod.CppProxy.queryCombineMessage(nativeRef, message, callID);
    }

    public static void queryConversation(long nativeRef, String conversationID, int conversationType, int callID) {
        ZIMGenMethod.CppProxy.queryConversation(nativeRef, conversationID, conversationType, callID);
    }

    public static void queryConversationList(long nativeRef, ZIMGenConversationQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryConversationList(nativeRef, config, callID);
    }

    public static void queryConversationPinnedList(long nativeRef, ZIMGenConversationQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryConversationPinnedList(nativeRef, config, callID);
    }

    public static void queryFriendList(long nativeRef, ZIMGenFriendListQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryFriendList(nativeRef, config, callID);
    }

    public static void queryFriendApplicationList(long nativeRef, ZIMGenFriendApplicationListQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryFriendApplicationList(nativeRef, config, callID);
    }

    /**
     * Unlike queryUsersInfo, which also takes a list of user IDs, this method takes no config
     * object.
     */
    public static void queryFriendsInfo(long nativeRef, ArrayList<String> userIDs, int callID) {
        ZIMGenMethod.CppProxy.queryFriendsInfo(nativeRef, userIDs, callID);
    }

    public static void queryGroupAllAttributes(long nativeRef, String groupID, int callID) {
        ZIMGenMethod.CppProxy.queryGroupAllAttributes(nativeRef, groupID, callID);
    }

    /**
     * The map reference is handed on as-is. HashMap keeps its keys unique, so each attribute name
     * appears at most once, and an empty map is forwarded like any other.
     */
    public static void setRoomAttributes(long nativeRef, HashMap<String, String> roomAttributes, String roomID, ZIMGenRoomAttributesSetConfig config, int callID) {
        ZIMGenMethod.CppProxy.setRoomAttributes(nativeRef, roomAttributes, roomID, config, callID);
    }

    public static void searchLocalConversations(long nativeRef, ZIMGenConversationSearchConfig config, int callID) {
        ZIMGenMethod.CppProxy.searchLocalConversations(nativeRef, config, callID);
    }

    /**
     * Mirrors acceptFriendApplication in argument order, differing only in config type and target
     * method.
     */
    public static void rejectFriendApplication(long nativeRef, String userID, ZIMGenFriendApplicationRejectConfig config, int callID) {
        ZIMGenMethod.CppProxy.rejectFriendApplication(nativeRef, userID, config, callID);
    }

    public static void queryRoomOnlineMemberCount(long nativeRef, String roomID, int callID) {
        ZIMGenMethod.CppProxy.queryRoomOnlineMemberCount(nativeRef, roomID, callID);
    }

    public static void querySelfUserInfo(long nativeRef, int callID) {
        ZIMGenMethod.CppProxy.querySelfUserInfo(nativeRef, callID);
    }

    public static void queryUsersInfo(long nativeRef, ArrayList<String> userIDs, ZIMGenUsersInfoQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryUsersInfo(nativeRef, userIDs, config, callID);
    }

    /**
     * Mirrors acceptGroupJoinApplication: groupID, then applicant, then config.
     */
    public static void rejectGroupJoinApplication(long nativeRef, String groupID, String applicant, ZIMGenGroupJoinApplicationRejectConfig config, int callID) {
        ZIMGenMethod.CppProxy.rejectGroupJoinApplication(nativeRef, groupID, applicant, config, callID);
    }

    public static void rejectGroupInviteApplication(long nativeRef, String groupID, String inviter, ZIMGenGroupInviteApplicationRejectConfig config, int callID) {
        ZIMGenMethod.CppProxy.rejectGroupInviteApplication(nativeRef, groupID, inviter, config, callID);
    }

    public static void removeUsersFromBlacklist(long nativeRef, ArrayList<String> userIDs, int callID) {
        ZIMGenMethod.CppProxy.removeUsersFromBlacklist(nativeRef, userIDs, callID);
    }

    public static void renewToken(long nativeRef, String token, int callID) {
        ZIMGenMethod.CppProxy.renewToken(nativeRef, token, callID);
    }

    public static void revokeMessage(long nativeRef, ZIMGenMessage message, ZIMGenMessageRevokeConfig config, int callID) {
        ZIMGenMethod.CppProxy.revokeMessage(nativeRef, message, config, callID);
    }

    public static void searchGroupMembers(long nativeRef, String groupID, ZIMGenGroupMemberSearchConfig config, int callID) {
        ZIMGenMethod.CppProxy.searchGroupMembers(nativeRef, groupID, config, callID);
    }

    public static void searchGroups(long nativeRef, ZIMGenGroupSearchConfig config, int callID) {
        ZIMGenMethod.CppProxy.searchGroups(nativeRef, config, callID);
    }

    /**
     * Carries no conversationType, unlike sendMessage and sendMediaMessage, which take it as an
     * int after toConversationID. sendRoomMessage and sendPeerMessage share this shorter shape.
     */
    public static void sendGroupMessage(long nativeRef, ZIMGenMessage message, String toConversationID, ZIMGenMessageSendConfig config, int callID) {
        ZIMGenMethod.CppProxy.sendGroupMessage(nativeRef, message, toConversationID, config, callID);
    }

    public static void sendFriendApplication(long nativeRef, String userID, ZIMGenFriendApplicationSendConfig config, int callID) {
        ZIMGenMethod.CppProxy.sendFriendApplication(nativeRef, userID, config, callID);
    }

    public static void searchLocalFriends(long nativeRef, ZIMGenFriendSearchConfig config, int callID) {
        ZIMGenMethod.CppProxy.searchLocalFriends(nativeRef, config, callID);
    }

    public static void sendGroupInviteApplications(long nativeRef, ArrayList<String> userIDs, String groupID, ZIMGenGroupInviteApplicationSendConfig config, int callID) {
        ZIMGenMethod.CppProxy.sendGroupInviteApplications(nativeRef, userIDs, groupID, config, callID);
    }

    public static void sendMessage(long nativeRef, ZIMGenMessage message, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int callID) {
        ZIMGenMethod.CppProxy.sendMessage(nativeRef, message, toConversationID, conversationType, config, callID);
    }

    public static void sendMediaMessage(long nativeRef, ZIMGenMessage message, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int callID) {
        ZIMGenMethod.CppProxy.sendMediaMessage(nativeRef, message, toConversationID, conversationType, config, callID);
    }

    /**
     * Takes a message list plus conversation ID and type. queryMessageReceiptsInfo has the same
     * shape, so mixing up the two calls compiles.
     */
    public static void sendMessageReceiptsRead(long nativeRef, ArrayList<ZIMGenMessage> messages, String conversationID, int conversationType, int callID) {
        ZIMGenMethod.CppProxy.sendMessageReceiptsRead(nativeRef, messages, conversationID, conversationType, callID);
    }

    public static void sendPeerMessage(long nativeRef, ZIMGenMessage message, String toUserID, ZIMGenMessageSendConfig config, int callID) {
        ZIMGenMethod.CppProxy.sendPeerMessage(nativeRef, message, toUserID, config, callID);
    }

    /**
     * A static setting that takes no nativeRef or trailing int. key and value are both Strings,
     * and swapping them compiles.
     */
    public static void setAdvancedConfig(String key, String value) {
        ZIMGenMethod.CppProxy.setAdvancedConfig(key, value);
    }

    public static void sendRoomMessage(long nativeRef, ZIMGenMessage message, String toConversationID, ZIMGenMessageSendConfig config, int callID) {
        ZIMGenMethod.CppProxy.sendRoomMessage(nativeRef, message, toConversationID, config, callID);
    }

    /**
     * Takes a single String and no nativeRef, like setPushID.
     */
    public static void setCacheConfig(String cacheConfig) {
        ZIMGenMethod.CppProxy.setCacheConfig(cacheConfig);
    }

    public static void searchGlobalLocalMessages(long nativeRef, ZIMGenMessageSearchConfig config, int callID) {
        ZIMGenMethod.CppProxy.searchGlobalLocalMessages(nativeRef, config, callID);
    }

    /**
     * Besides getVersion and getInstance, this is the only method that returns a value. The
     * boolean comes straight from the proxy, and the Integer list is forwarded unchanged.
     */
    public static boolean setGeofencingConfig(int type, ArrayList<Integer> geoIDList) {
        return ZIMGenMethod.CppProxy.setGeofencingConfig(type, geoIDList);
    }

    /**
     * The callbacks object is passed to the proxy and not kept here. Calling this again simply
     * forwards the new object.
     */
    public static void setCallbacks(ZIMGenCallbacks callbacks) {
        ZIMGenMethod.CppProxy.setCallbacks(callbacks);
    }

    /**
     * draft sits between conversationID and conversationType, so two Strings come first. Swapping
     * conversationID and draft compiles and is forwarded as given.
     */
    public static void setConversationDraft(long nativeRef, String conversationID, String draft, int conversationType, int callID) {
        ZIMGenMethod.CppProxy.setConversationDraft(nativeRef, conversationID, draft, conversationType, callID);
    }

    /**
     * conversationType comes before conversationID here, unlike the other conversation methods.
     * With status, three ints appear in the signature. A call (ref, 2, "c", 1, 5) forwards type 2,
     * status 1 and the int 5, and swapping the first and fourth numbers still compiles.
     */
    public static void setConversationNotificationStatus(long nativeRef, int conversationType, String conversationID, int status, int callID) {
        ZIMGenMethod.CppProxy.setConversationNotificationStatus(nativeRef, conversationType, conversationID, status, callID);
    }

    public static void sendConversationMessageReceiptRead(long nativeRef, String conversationID, int conversationType, int callID) {
        ZIMGenMethod.CppProxy.sendConversationMessageReceiptRead(nativeRef, conversationID, conversationType, callID);
    }

    /**
     * The map comes before groupID, the reverse of queryGroupAttributes, where the key list
     * precedes groupID.
     */
    public static void setGroupAttributes(long nativeRef, HashMap<String, String> groupAttributes, String groupID, int callID) {
        ZIMGenMethod.CppProxy.setGroupAttributes(nativeRef, groupAttributes, groupID, callID);
    }

    /**
     * Three Strings in a row (groupID, forUserID, nickname). Any swap among them compiles and is
     * forwarded unchanged.
     */
    public static void setGroupMemberNickname(long nativeRef, String groupID, String forUserID, String nickname, int callID) {
        ZIMGenMethod.CppProxy.setGroupMemberNickname(nativeRef, groupID, forUserID, nickname, callID);
    }

    /**
     * The int role comes first and forUserID last, unlike setGroupMemberNickname, where forUserID
     * is in the middle.
     */
    public static void setGroupMemberRole(long nativeRef, int role, String groupID, String forUserID, int callID) {
        ZIMGenMethod.CppProxy.setGroupMemberRole(nativeRef, role, groupID, forUserID, callID);
    }

    public static void searchLocalMessages(long nativeRef, String conversationID, int conversationType, ZIMGenMessageSearchConfig config, int callID) {
        ZIMGenMethod.CppProxy.searchLocalMessages(nativeRef, conversationID, conversationType, config, callID);
    }

    /**
     * logSize is a long and logPath a String, both forwarded as given. Neither a nativeRef nor a
     * trailing int is taken.
     */
    public static void setLogConfig(String logPath, long logSize) {
        ZIMGenMethod.CppProxy.setLogConfig(logPath, logSize);
    }

    public static void setPushID(String pushID) {
        ZIMGenMethod.CppProxy.setPushID(pushID);
    }

    public static void updateUserOfflinePushRule(long nativeRef, ZIMGenUserOfflinePushRule rule, int callID) {
        ZIMGenMethod.CppProxy.updateUserOfflinePushRule(nativeRef, rule, callID);
    }

    /**
     * updateGroupBeInviteMode and updateGroupInviteMode share this exact signature (int mode,
     * String groupID, int). Calling the wrong one compiles and reaches a different proxy method.
     */
    public static void updateGroupJoinMode(long nativeRef, int mode, String groupID, int callID) {
        ZIMGenMethod.CppProxy.updateGroupJoinMode(nativeRef, mode, groupID, callID);
    }

    public static void updateGroupBeInviteMode(long nativeRef, int mode, String groupID, int callID) {
        ZIMGenMethod.CppProxy.updateGroupBeInviteMode(nativeRef, mode, groupID, callID);
    }

    /**
     * Attributes map, then user list, then roomID and config. The same attribute map travels with
     * the whole list in one call.
     */
    public static void setRoomMembersAttributes(long nativeRef, HashMap<String, String> roomMembersAttributes, ArrayList<String> userIDs, String roomID, ZIMGenRoomMemberAttributesSetConfig config, int callID) {
        ZIMGenMethod.CppProxy.setRoomMembersAttributes(nativeRef, roomMembersAttributes, userIDs, roomID, config, callID);
    }

    public static void updateGroupInviteMode(long nativeRef, int mode, String groupID, int callID) {
        ZIMGenMethod.CppProxy.updateGroupInviteMode(nativeRef, mode, groupID, callID);
    }

    /**
     * The map comes before userID, while updateFriendAlias takes userID first.
     */
    public static void updateFriendAttributes(long nativeRef, HashMap<String, String> updateFriendAttributes, String userID, int callID) {
        ZIMGenMethod.CppProxy.updateFriendAttributes(nativeRef, updateFriendAttributes, userID, callID);
    }

    /**
     * The new data String comes before the message object.
     */
    public static void updateMessageLocalExtendedData(long nativeRef, String newExtendedData, ZIMGenMessage message, int callID) {
        ZIMGenMethod.CppProxy.updateMessageLocalExtendedData(nativeRef, newExtendedData, message, callID);
    }

    /**
     * groupName comes before groupID. updateGroupNotice and updateGroupAvatarUrl put groupID
     * first. All are Strings, so a swapped call compiles.
     */
    public static void updateGroupName(long nativeRef, String groupName, String groupID, int callID) {
        ZIMGenMethod.CppProxy.updateGroupName(nativeRef, groupName, groupID, callID);
    }

    /**
     * The boolean isPinned comes first, then the conversation ID and type.
     */
    public static void updateConversationPinnedState(long nativeRef, boolean isPinned, String conversationID, int conversationType, int callID) {
        ZIMGenMethod.CppProxy.updateConversationPinnedState(nativeRef, isPinned, conversationID, conversationType, callID);
    }

    /**
     * Takes no userID. updateUserExtendedData and updateUserName share this one-String shape.
     */
    public static void updateUserAvatarUrl(long nativeRef, String userAvatarUrl, int callID) {
        ZIMGenMethod.CppProxy.updateUserAvatarUrl(nativeRef, userAvatarUrl, callID);
    }

    public static void updateUserExtendedData(long nativeRef, String newExtendedData, int callID) {
        ZIMGenMethod.CppProxy.updateUserExtendedData(nativeRef, newExtendedData, callID);
    }

    public static void updateUserName(long nativeRef, String userName, int callID) {
        ZIMGenMethod.CppProxy.updateUserName(nativeRef, userName, callID);
    }

    public static void sendGroupJoinApplication(long nativeRef, String groupID, ZIMGenGroupJoinApplicationSendConfig config, int callID) {
        ZIMGenMethod.CppProxy.sendGroupJoinApplication(nativeRef, groupID, config, callID);
    }

    /**
     * Needs only nativeRef and the int, with no path or config.
     */
    public static void uploadLog(long nativeRef, int callID) {
        ZIMGenMethod.CppProxy.uploadLog(nativeRef, callID);
    }

    public static void updateGroupNotice(long nativeRef, String groupID, String groupNotice, int callID) {
        ZIMGenMethod.CppProxy.updateGroupNotice(nativeRef, groupID, groupNotice, callID);
    }

    /**
     * The user list comes before roomID, as in queryRoomMembers, where the room parameter is named
     * searchedRoomID.
     */
    public static void queryRoomMembersAttributes(long nativeRef, ArrayList<String> userIDs, String roomID, int callID) {
        ZIMGenMethod.CppProxy.queryRoomMembersAttributes(nativeRef, userIDs, roomID, callID);
    }

    public static void updateGroupAvatarUrl(long nativeRef, String groupID, String groupAvatarUrl, int callID) {
        ZIMGenMethod.CppProxy.updateGroupAvatarUrl(nativeRef, groupID, groupAvatarUrl, callID);
    }

    /**
     * groupID comes before newOwnerUserID. Both are Strings, so their order is not checked by the
     * compiler.
     */
    public static void transferGroupOwner(long nativeRef, String groupID, String newOwnerUserID, int callID) {
        ZIMGenMethod.CppProxy.transferGroupOwner(nativeRef, groupID, newOwnerUserID, callID);
    }

    /**
     * userID comes first and alias second, both Strings.
     */
    public static void updateFriendAlias(long nativeRef, String userID, String alias, int callID) {
        ZIMGenMethod.CppProxy.updateFriendAlias(nativeRef, userID, alias, callID);
    }

    public static void leaveRoom(long nativeRef, String roomID, int callID) {
        ZIMGenMethod.CppProxy.leaveRoom(nativeRef, roomID, callID);
    }

    public static void queryGroupInfo(long nativeRef, String groupID, int callID) {
        ZIMGenMethod.CppProxy.queryGroupInfo(nativeRef, groupID, callID);
    }

    public static void queryGroupList(long nativeRef, int callID) {
        ZIMGenMethod.CppProxy.queryGroupList(nativeRef, callID);
    }

    public static void queryGroupMemberCount(long nativeRef, String groupID, int callID) {
        ZIMGenMethod.CppProxy.queryGroupMemberCount(nativeRef, groupID, callID);
    }

    public static void queryGroupMemberInfo(long nativeRef, String groupID, String userID, int callID) {
        ZIMGenMethod.CppProxy.queryGroupMemberInfo(nativeRef, groupID, userID, callID);
    }

    /**
     * Its signature is identical to queryGroupMessageReceiptReadMemberList below, so only the
     * method name decides whether the unread or the read list is requested.
     */
    public static void queryGroupMessageReceiptUnReadMemberList(long nativeRef, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryGroupMessageReceiptUnReadMemberList(nativeRef, message, groupID, config, callID);
    }

    public static void queryGroupMessageReceiptReadMemberList(long nativeRef, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryGroupMessageReceiptReadMemberList(nativeRef, message, groupID, config, callID);
    }

    public static void queryGroupMemberList(long nativeRef, String groupID, ZIMGenGroupMemberQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryGroupMemberList(nativeRef, groupID, config, callID);
    }

    /**
     * searchedRoomID is forwarded exactly like the roomID of the other room calls.
     */
    public static void queryRoomMembers(long nativeRef, ArrayList<String> userIDs, String searchedRoomID, int callID) {
        ZIMGenMethod.CppProxy.queryRoomMembers(nativeRef, userIDs, searchedRoomID, callID);
    }

    public static void queryRoomMemberAttributesList(long nativeRef, String roomID, ZIMGenRoomMemberAttributesQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryRoomMemberAttributesList(nativeRef, roomID, config, callID);
    }

    public static void queryMessageReceiptsInfo(long nativeRef, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, int callID) {
        ZIMGenMethod.CppProxy.queryMessageReceiptsInfo(nativeRef, messageList, conversationID, conversationType, callID);
    }

    public static void queryRoomAllAttributes(long nativeRef, String roomID, int callID) {
        ZIMGenMethod.CppProxy.queryRoomAllAttributes(nativeRef, roomID, callID);
    }

    public static void queryGroupApplicationList(long nativeRef, ZIMGenGroupApplicationListQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryGroupApplicationList(nativeRef, config, callID);
    }

    /**
     * The conversation ID and type are followed by the query config. Any paging values inside the
     * config are not examined here.
     */
    public static void queryHistoryMessage(long nativeRef, String conversationID, int conversationType, ZIMGenMessageQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryHistoryMessage(nativeRef, conversationID, conversationType, config, callID);
    }

    public static void queryLocalFileCache(long nativeRef, ZIMGenFileCacheQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryLocalFileCache(nativeRef, config, callID);
    }

    public static void queryMessageReactionUserList(long nativeRef, ZIMGenMessage message, ZIMGenMessageReactionUserQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryMessageReactionUserList(nativeRef, message, config, callID);
    }

    /**
     * groupID comes first and then the config, the same shape as queryGroupMemberList.
     */
    public static void queryGroupMemberMutedList(long nativeRef, String groupID, ZIMGenGroupMemberMutedListQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryGroupMemberMutedList(nativeRef, groupID, config, callID);
    }

    public static void queryRoomMemberList(long nativeRef, String roomID, ZIMGenRoomMemberQueryConfig config, int callID) {
        ZIMGenMethod.CppProxy.queryRoomMemberList(nativeRef, roomID, config, callID);
    }

    /**
     * The key list comes before groupID. An empty list is forwarded like any other.
     */
    public static void queryGroupAttributes(long nativeRef, ArrayList<String> keys, String groupID, int callID) {
        ZIMGenMethod.CppProxy.queryGroupAttributes(nativeRef, keys, groupID, callID);
    }
}
