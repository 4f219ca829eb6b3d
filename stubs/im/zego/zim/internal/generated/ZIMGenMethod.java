// Stand-in for the IM engine's native proxy (native code no registry serves). It runs no IM logic:
// it keeps each call that reaches the engine, as its method name followed by its arguments, in calls.
package im.zego.zim.internal.generated;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ZIMGenMethod {
    public static final class CppProxy {
        /** Each call received, in order: the method name, then the arguments as given. */
        public static final List<Object[]> calls = new ArrayList<>();
        /** The callbacks object last handed over by setCallbacks. */
        public static ZIMGenCallbacks callbacks;
        private static long instances;

        private static synchronized void receive(Object... call) {
            calls.add(call);
        }

        static void setCallbacks(ZIMGenCallbacks callbacks) {
            receive("setCallbacks", callbacks);
            CppProxy.callbacks = callbacks;
        }

        static void callCancel(long nativeRef, ArrayList<String> invitees, String callID, ZIMGenCallCancelConfig config, int callID1) {
            receive("callCancel", nativeRef, invitees, callID, config, callID1);
        }

        static void acceptFriendApplication(long nativeRef, String userID, ZIMGenFriendApplicationAcceptConfig config, int callID) {
            receive("acceptFriendApplication", nativeRef, userID, config, callID);
        }

        static void acceptGroupInviteApplication(long nativeRef, String groupID, String inviter, ZIMGenGroupInviteApplicationAcceptConfig config, int callID) {
            receive("acceptGroupInviteApplication", nativeRef, groupID, inviter, config, callID);
        }

        static void acceptGroupJoinApplication(long nativeRef, String groupID, String applicant, ZIMGenGroupJoinApplicationAcceptConfig config, int callID) {
            receive("acceptGroupJoinApplication", nativeRef, groupID, applicant, config, callID);
        }

        static void addFriend(long nativeRef, String userID, ZIMGenFriendAddConfig config, int callID) {
            receive("addFriend", nativeRef, userID, config, callID);
        }

        static void addUsersToBlacklist(long nativeRef, ArrayList<String> userIDs, int callID) {
            receive("addUsersToBlacklist", nativeRef, userIDs, callID);
        }

        static void addMessageReaction(long nativeRef, String reactionType, ZIMGenMessage message, int callID) {
            receive("addMessageReaction", nativeRef, reactionType, message, callID);
        }

        static void beginRoomAttributesBatchOperation(long nativeRef, String roomID, ZIMGenRoomAttributesBatchOperationConfig config, int callID) {
            receive("beginRoomAttributesBatchOperation", nativeRef, roomID, config, callID);
        }

        static void callAccept(long nativeRef, String callID, ZIMGenCallAcceptConfig config, int callID1) {
            receive("callAccept", nativeRef, callID, config, callID1);
        }

        static void callEnd(long nativeRef, String callID, ZIMGenCallEndConfig config, int callID1) {
            receive("callEnd", nativeRef, callID, config, callID1);
        }

        static void callInvite(long nativeRef, ArrayList<String> invitees, ZIMGenCallInviteConfig config, int callID) {
            receive("callInvite", nativeRef, invitees, config, callID);
        }

        static void callJoin(long nativeRef, String callID, ZIMGenCallJoinConfig config, int callID1) {
            receive("callJoin", nativeRef, callID, config, callID1);
        }

        static void callReject(long nativeRef, String callID, ZIMGenCallRejectConfig config, int callID1) {
            receive("callReject", nativeRef, callID, config, callID1);
        }

        static void callQuit(long nativeRef, String callID, ZIMGenCallQuitConfig config, int callID1) {
            receive("callQuit", nativeRef, callID, config, callID1);
        }

        static void callingInvite(long nativeRef, String callID, ArrayList<String> invitees, ZIMGenCallingInviteConfig config, int callID1) {
            receive("callingInvite", nativeRef, callID, invitees, config, callID1);
        }

        static void checkFriendsRelation(long nativeRef, ArrayList<String> userIDs, ZIMGenFriendCheckConfig config, int callID) {
            receive("checkFriendsRelation", nativeRef, userIDs, config, callID);
        }

        static void clearConversationTotalUnreadMessageCount(long nativeRef, int callID) {
            receive("clearConversationTotalUnreadMessageCount", nativeRef, callID);
        }

        static void checkUserIsInBlacklist(long nativeRef, String userID, int callID) {
            receive("checkUserIsInBlacklist", nativeRef, userID, callID);
        }

        static void clearConversationUnreadMessageCount(long nativeRef, String conversationID, int conversationType, int callID) {
            receive("clearConversationUnreadMessageCount", nativeRef, conversationID, conversationType, callID);
        }

        static void deleteAllConversations(long nativeRef, ZIMGenConversationDeleteConfig config, int callID) {
            receive("deleteAllConversations", nativeRef, config, callID);
        }

        static void createGroup(long nativeRef, ZIMGenGroupInfo groupInfo, ArrayList<String> userIDs, ZIMGenGroupAdvancedConfig advanceConfig, int callID) {
            receive("createGroup", nativeRef, groupInfo, userIDs, advanceConfig, callID);
        }

        static void clearLocalFileCache(long nativeRef, ZIMGenFileCacheClearConfig config, int callID) {
            receive("clearLocalFileCache", nativeRef, config, callID);
        }

        static void createRoom(long nativeRef, ZIMGenRoomAdvancedConfig roomAdvanceConfig, ZIMGenRoomInfo roomInfo, int callID) {
            receive("createRoom", nativeRef, roomAdvanceConfig, roomInfo, callID);
        }

        static void deleteAllConversationMessages(long nativeRef, ZIMGenMessageDeleteConfig config, int callID) {
            receive("deleteAllConversationMessages", nativeRef, config, callID);
        }

        static void deleteConversation(long nativeRef, String conversationID, int conversationType, ZIMGenConversationDeleteConfig config, int callID) {
            receive("deleteConversation", nativeRef, conversationID, conversationType, config, callID);
        }

        static void deleteAllMessage(long nativeRef, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int callID) {
            receive("deleteAllMessage", nativeRef, conversationID, conversationType, config, callID);
        }

        static void deleteFriends(long nativeRef, ArrayList<String> userIDs, ZIMGenFriendDeleteConfig config, int callID) {
            receive("deleteFriends", nativeRef, userIDs, config, callID);
        }

        static void deleteMessageReaction(long nativeRef, String reactionType, ZIMGenMessage message, int callID) {
            receive("deleteMessageReaction", nativeRef, reactionType, message, callID);
        }

        static void deleteGroupAttributes(long nativeRef, ArrayList<String> keys, String groupID, int callID) {
            receive("deleteGroupAttributes", nativeRef, keys, groupID, callID);
        }

        static void deleteMessages(long nativeRef, ArrayList<ZIMGenMessage> messages, String conversationID, int conversationType, ZIMGenMessageDeleteConfig config, int callID) {
            receive("deleteMessages", nativeRef, messages, conversationID, conversationType, config, callID);
        }

        static void deleteRoomAttributes(long nativeRef, ArrayList<String> keys, String roomID, ZIMGenRoomAttributesDeleteConfig config, int callID) {
            receive("deleteRoomAttributes", nativeRef, keys, roomID, config, callID);
        }

        static void inviteUsersIntoGroup(long nativeRef, ArrayList<String> userIDs, String groupID, int callID) {
            receive("inviteUsersIntoGroup", nativeRef, userIDs, groupID, callID);
        }

        static void endRoomAttributesBatchOperation(long nativeRef, String roomID, int callID) {
            receive("endRoomAttributesBatchOperation", nativeRef, roomID, callID);
        }

        static void destroy(long nativeRef) {
            receive("destroy", nativeRef);
        }

        static void dismissGroup(long nativeRef, String groupID, int callID) {
            receive("dismissGroup", nativeRef, groupID, callID);
        }

        static void downloadMediaFile(long nativeRef, ZIMGenMessage message, int fileType, int callID) {
            receive("downloadMediaFile", nativeRef, message, fileType, callID);
        }

        static void enterRoom(long nativeRef, ZIMGenRoomInfo roomInfo, ZIMGenRoomAdvancedConfig config, int callID) {
            receive("enterRoom", nativeRef, roomInfo, config, callID);
        }

        static void exportLocalMessages(long nativeRef, String filePath, ZIMGenMessageExportConfig config, int callID) {
            receive("exportLocalMessages", nativeRef, filePath, config, callID);
        }

        static String getVersion() {
            receive("getVersion");
            return "stand-in";
        }

        static long getInstance() {
            receive("getInstance");
            return ++instances;
        }

        static void importLocalMessages(long nativeRef, String filePath, ZIMGenMessageImportConfig config, int callID) {
            receive("importLocalMessages", nativeRef, filePath, config, callID);
        }

        static void insertMessageToLocalDB(long nativeRef, ZIMGenMessage message, String conversationID, int conversationType, String senderUserID, int callID) {
            receive("insertMessageToLocalDB", nativeRef, message, conversationID, conversationType, senderUserID, callID);
        }

        static void leaveAllRoom(long nativeRef, int callID) {
            receive("leaveAllRoom", nativeRef, callID);
        }

        static void joinRoom(long nativeRef, String roomID, int callID) {
            receive("joinRoom", nativeRef, roomID, callID);
        }

        static void joinGroup(long nativeRef, String groupID, int callID) {
            receive("joinGroup", nativeRef, groupID, callID);
        }

        static void kickGroupMembers(long nativeRef, ArrayList<String> userIDs, String groupID, int callID) {
            receive("kickGroupMembers", nativeRef, userIDs, groupID, callID);
        }

        static void leaveGroup(long nativeRef, String groupID, int callID) {
            receive("leaveGroup", nativeRef, groupID, callID);
        }

        static void login(long nativeRef, String token, ZIMGenLoginConfig loginConfig, int callID) {
            receive("login", nativeRef, token, loginConfig, callID);
        }

        static void logout(long nativeRef) {
            receive("logout", nativeRef);
        }

        static void muteGroup(long nativeRef, boolean isMute, String groupID, ZIMGenGroupMuteConfig config, int callID) {
            receive("muteGroup", nativeRef, isMute, groupID, config, callID);
        }

        static void muteGroupMemberList(long nativeRef, boolean isMute, ArrayList<String> userIDs, String groupID, ZIMGenGroupMemberMuteConfig config, int callID) {
            receive("muteGroupMemberList", nativeRef, isMute, userIDs, groupID, config, callID);
        }

        static void queryBlacklist(long nativeRef, ZIMGenBlacklistQueryConfig config, int callID) {
            receive("queryBlacklist", nativeRef, config, callID);
        }

        static void queryCallList(long nativeRef, ZIMGenQueryCallListConfig config, int callID) {
            receive("queryCallList", nativeRef, config, callID);
        }

        static void queryCombineMessage(long nativeRef, ZIMGenMessage message, int callID) {
            receive("queryCombineMessage", nativeRef, message, callID);
        }

        static void queryConversation(long nativeRef, String conversationID, int conversationType, int callID) {
            receive("queryConversation", nativeRef, conversationID, conversationType, callID);
        }

        static void queryConversationList(long nativeRef, ZIMGenConversationQueryConfig config, int callID) {
            receive("queryConversationList", nativeRef, config, callID);
        }

        static void queryConversationPinnedList(long nativeRef, ZIMGenConversationQueryConfig config, int callID) {
            receive("queryConversationPinnedList", nativeRef, config, callID);
        }

        static void queryFriendList(long nativeRef, ZIMGenFriendListQueryConfig config, int callID) {
            receive("queryFriendList", nativeRef, config, callID);
        }

        static void queryFriendApplicationList(long nativeRef, ZIMGenFriendApplicationListQueryConfig config, int callID) {
            receive("queryFriendApplicationList", nativeRef, config, callID);
        }

        static void queryFriendsInfo(long nativeRef, ArrayList<String> userIDs, int callID) {
            receive("queryFriendsInfo", nativeRef, userIDs, callID);
        }

        static void queryGroupAllAttributes(long nativeRef, String groupID, int callID) {
            receive("queryGroupAllAttributes", nativeRef, groupID, callID);
        }

        static void setRoomAttributes(long nativeRef, HashMap<String, String> roomAttributes, String roomID, ZIMGenRoomAttributesSetConfig config, int callID) {
            receive("setRoomAttributes", nativeRef, roomAttributes, roomID, config, callID);
        }

        static void searchLocalConversations(long nativeRef, ZIMGenConversationSearchConfig config, int callID) {
            receive("searchLocalConversations", nativeRef, config, callID);
        }

        static void rejectFriendApplication(long nativeRef, String userID, ZIMGenFriendApplicationRejectConfig config, int callID) {
            receive("rejectFriendApplication", nativeRef, userID, config, callID);
        }

        static void queryRoomOnlineMemberCount(long nativeRef, String roomID, int callID) {
            receive("queryRoomOnlineMemberCount", nativeRef, roomID, callID);
        }

        static void querySelfUserInfo(long nativeRef, int callID) {
            receive("querySelfUserInfo", nativeRef, callID);
        }

        static void queryUsersInfo(long nativeRef, ArrayList<String> userIDs, ZIMGenUsersInfoQueryConfig config, int callID) {
            receive("queryUsersInfo", nativeRef, userIDs, config, callID);
        }

        static void rejectGroupJoinApplication(long nativeRef, String groupID, String applicant, ZIMGenGroupJoinApplicationRejectConfig config, int callID) {
            receive("rejectGroupJoinApplication", nativeRef, groupID, applicant, config, callID);
        }

        static void rejectGroupInviteApplication(long nativeRef, String groupID, String inviter, ZIMGenGroupInviteApplicationRejectConfig config, int callID) {
            receive("rejectGroupInviteApplication", nativeRef, groupID, inviter, config, callID);
        }

        static void removeUsersFromBlacklist(long nativeRef, ArrayList<String> userIDs, int callID) {
            receive("removeUsersFromBlacklist", nativeRef, userIDs, callID);
        }

        static void renewToken(long nativeRef, String token, int callID) {
            receive("renewToken", nativeRef, token, callID);
        }

        static void revokeMessage(long nativeRef, ZIMGenMessage message, ZIMGenMessageRevokeConfig config, int callID) {
            receive("revokeMessage", nativeRef, message, config, callID);
        }

        static void searchGroupMembers(long nativeRef, String groupID, ZIMGenGroupMemberSearchConfig config, int callID) {
            receive("searchGroupMembers", nativeRef, groupID, config, callID);
        }

        static void searchGroups(long nativeRef, ZIMGenGroupSearchConfig config, int callID) {
            receive("searchGroups", nativeRef, config, callID);
        }

        static void sendGroupMessage(long nativeRef, ZIMGenMessage message, String toConversationID, ZIMGenMessageSendConfig config, int callID) {
            receive("sendGroupMessage", nativeRef, message, toConversationID, config, callID);
        }

        static void sendFriendApplication(long nativeRef, String userID, ZIMGenFriendApplicationSendConfig config, int callID) {
            receive("sendFriendApplication", nativeRef, userID, config, callID);
        }

        static void searchLocalFriends(long nativeRef, ZIMGenFriendSearchConfig config, int callID) {
            receive("searchLocalFriends", nativeRef, config, callID);
        }

        static void sendGroupInviteApplications(long nativeRef, ArrayList<String> userIDs, String groupID, ZIMGenGroupInviteApplicationSendConfig config, int callID) {
            receive("sendGroupInviteApplications", nativeRef, userIDs, groupID, config, callID);
        }

        static void sendMessage(long nativeRef, ZIMGenMessage message, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int callID) {
            receive("sendMessage", nativeRef, message, toConversationID, conversationType, config, callID);
        }

        static void sendMediaMessage(long nativeRef, ZIMGenMessage message, String toConversationID, int conversationType, ZIMGenMessageSendConfig config, int callID) {
            receive("sendMediaMessage", nativeRef, message, toConversationID, conversationType, config, callID);
        }

        static void sendMessageReceiptsRead(long nativeRef, ArrayList<ZIMGenMessage> messages, String conversationID, int conversationType, int callID) {
            receive("sendMessageReceiptsRead", nativeRef, messages, conversationID, conversationType, callID);
        }

        static void sendPeerMessage(long nativeRef, ZIMGenMessage message, String toUserID, ZIMGenMessageSendConfig config, int callID) {
            receive("sendPeerMessage", nativeRef, message, toUserID, config, callID);
        }

        static void setAdvancedConfig(String key, String value) {
            receive("setAdvancedConfig", key, value);
        }

        static void sendRoomMessage(long nativeRef, ZIMGenMessage message, String toConversationID, ZIMGenMessageSendConfig config, int callID) {
            receive("sendRoomMessage", nativeRef, message, toConversationID, config, callID);
        }

        static void setCacheConfig(String cacheConfig) {
            receive("setCacheConfig", cacheConfig);
        }

        static void searchGlobalLocalMessages(long nativeRef, ZIMGenMessageSearchConfig config, int callID) {
            receive("searchGlobalLocalMessages", nativeRef, config, callID);
        }

        static boolean setGeofencingConfig(int type, ArrayList<Integer> geoIDList) {
            receive("setGeofencingConfig", type, geoIDList);
            return true;
        }

        static void setConversationDraft(long nativeRef, String conversationID, String draft, int conversationType, int callID) {
            receive("setConversationDraft", nativeRef, conversationID, draft, conversationType, callID);
        }

        static void setConversationNotificationStatus(long nativeRef, int conversationType, String conversationID, int status, int callID) {
            receive("setConversationNotificationStatus", nativeRef, conversationType, conversationID, status, callID);
        }

        static void sendConversationMessageReceiptRead(long nativeRef, String conversationID, int conversationType, int callID) {
            receive("sendConversationMessageReceiptRead", nativeRef, conversationID, conversationType, callID);
        }

        static void setGroupAttributes(long nativeRef, HashMap<String, String> groupAttributes, String groupID, int callID) {
            receive("setGroupAttributes", nativeRef, groupAttributes, groupID, callID);
        }

        static void setGroupMemberNickname(long nativeRef, String groupID, String forUserID, String nickname, int callID) {
            receive("setGroupMemberNickname", nativeRef, groupID, forUserID, nickname, callID);
        }

        static void setGroupMemberRole(long nativeRef, int role, String groupID, String forUserID, int callID) {
            receive("setGroupMemberRole", nativeRef, role, groupID, forUserID, callID);
        }

        static void searchLocalMessages(long nativeRef, String conversationID, int conversationType, ZIMGenMessageSearchConfig config, int callID) {
            receive("searchLocalMessages", nativeRef, conversationID, conversationType, config, callID);
        }

        static void setLogConfig(String logPath, long logSize) {
            receive("setLogConfig", logPath, logSize);
        }

        static void setPushID(String pushID) {
            receive("setPushID", pushID);
        }

        static void updateUserOfflinePushRule(long nativeRef, ZIMGenUserOfflinePushRule rule, int callID) {
            receive("updateUserOfflinePushRule", nativeRef, rule, callID);
        }

        static void updateGroupJoinMode(long nativeRef, int mode, String groupID, int callID) {
            receive("updateGroupJoinMode", nativeRef, mode, groupID, callID);
        }

        static void updateGroupBeInviteMode(long nativeRef, int mode, String groupID, int callID) {
            receive("updateGroupBeInviteMode", nativeRef, mode, groupID, callID);
        }

        static void setRoomMembersAttributes(long nativeRef, HashMap<String, String> roomMembersAttributes, ArrayList<String> userIDs, String roomID, ZIMGenRoomMemberAttributesSetConfig config, int callID) {
            receive("setRoomMembersAttributes", nativeRef, roomMembersAttributes, userIDs, roomID, config, callID);
        }

        static void updateGroupInviteMode(long nativeRef, int mode, String groupID, int callID) {
            receive("updateGroupInviteMode", nativeRef, mode, groupID, callID);
        }

        static void updateFriendAttributes(long nativeRef, HashMap<String, String> updateFriendAttributes, String userID, int callID) {
            receive("updateFriendAttributes", nativeRef, updateFriendAttributes, userID, callID);
        }

        static void updateMessageLocalExtendedData(long nativeRef, String newExtendedData, ZIMGenMessage message, int callID) {
            receive("updateMessageLocalExtendedData", nativeRef, newExtendedData, message, callID);
        }

        static void updateGroupName(long nativeRef, String groupName, String groupID, int callID) {
            receive("updateGroupName", nativeRef, groupName, groupID, callID);
        }

        static void updateConversationPinnedState(long nativeRef, boolean isPinned, String conversationID, int conversationType, int callID) {
            receive("updateConversationPinnedState", nativeRef, isPinned, conversationID, conversationType, callID);
        }

        static void updateUserAvatarUrl(long nativeRef, String userAvatarUrl, int callID) {
            receive("updateUserAvatarUrl", nativeRef, userAvatarUrl, callID);
        }

        static void updateUserExtendedData(long nativeRef, String newExtendedData, int callID) {
            receive("updateUserExtendedData", nativeRef, newExtendedData, callID);
        }

        static void updateUserName(long nativeRef, String userName, int callID) {
            receive("updateUserName", nativeRef, userName, callID);
        }

        static void sendGroupJoinApplication(long nativeRef, String groupID, ZIMGenGroupJoinApplicationSendConfig config, int callID) {
            receive("sendGroupJoinApplication", nativeRef, groupID, config, callID);
        }

        static void uploadLog(long nativeRef, int callID) {
            receive("uploadLog", nativeRef, callID);
        }

        static void updateGroupNotice(long nativeRef, String groupID, String groupNotice, int callID) {
            receive("updateGroupNotice", nativeRef, groupID, groupNotice, callID);
        }

        static void queryRoomMembersAttributes(long nativeRef, ArrayList<String> userIDs, String roomID, int callID) {
            receive("queryRoomMembersAttributes", nativeRef, userIDs, roomID, callID);
        }

        static void updateGroupAvatarUrl(long nativeRef, String groupID, String groupAvatarUrl, int callID) {
            receive("updateGroupAvatarUrl", nativeRef, groupID, groupAvatarUrl, callID);
        }

        static void transferGroupOwner(long nativeRef, String groupID, String newOwnerUserID, int callID) {
            receive("transferGroupOwner", nativeRef, groupID, newOwnerUserID, callID);
        }

        static void updateFriendAlias(long nativeRef, String userID, String alias, int callID) {
            receive("updateFriendAlias", nativeRef, userID, alias, callID);
        }

        static void leaveRoom(long nativeRef, String roomID, int callID) {
            receive("leaveRoom", nativeRef, roomID, callID);
        }

        static void queryGroupInfo(long nativeRef, String groupID, int callID) {
            receive("queryGroupInfo", nativeRef, groupID, callID);
        }

        static void queryGroupList(long nativeRef, int callID) {
            receive("queryGroupList", nativeRef, callID);
        }

        static void queryGroupMemberCount(long nativeRef, String groupID, int callID) {
            receive("queryGroupMemberCount", nativeRef, groupID, callID);
        }

        static void queryGroupMemberInfo(long nativeRef, String groupID, String userID, int callID) {
            receive("queryGroupMemberInfo", nativeRef, groupID, userID, callID);
        }

        static void queryGroupMessageReceiptUnReadMemberList(long nativeRef, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int callID) {
            receive("queryGroupMessageReceiptUnReadMemberList", nativeRef, message, groupID, config, callID);
        }

        static void queryGroupMessageReceiptReadMemberList(long nativeRef, ZIMGenMessage message, String groupID, ZIMGenGroupMessageReceiptMemberQueryConfig config, int callID) {
            receive("queryGroupMessageReceiptReadMemberList", nativeRef, message, groupID, config, callID);
        }

        static void queryGroupMemberList(long nativeRef, String groupID, ZIMGenGroupMemberQueryConfig config, int callID) {
            receive("queryGroupMemberList", nativeRef, groupID, config, callID);
        }

        static void queryRoomMembers(long nativeRef, ArrayList<String> userIDs, String searchedRoomID, int callID) {
            receive("queryRoomMembers", nativeRef, userIDs, searchedRoomID, callID);
        }

        static void queryRoomMemberAttributesList(long nativeRef, String roomID, ZIMGenRoomMemberAttributesQueryConfig config, int callID) {
            receive("queryRoomMemberAttributesList", nativeRef, roomID, config, callID);
        }

        static void queryMessageReceiptsInfo(long nativeRef, ArrayList<ZIMGenMessage> messageList, String conversationID, int conversationType, int callID) {
            receive("queryMessageReceiptsInfo", nativeRef, messageList, conversationID, conversationType, callID);
        }

        static void queryRoomAllAttributes(long nativeRef, String roomID, int callID) {
            receive("queryRoomAllAttributes", nativeRef, roomID, callID);
        }

        static void queryGroupApplicationList(long nativeRef, ZIMGenGroupApplicationListQueryConfig config, int callID) {
            receive("queryGroupApplicationList", nativeRef, config, callID);
        }

        static void queryHistoryMessage(long nativeRef, String conversationID, int conversationType, ZIMGenMessageQueryConfig config, int callID) {
            receive("queryHistoryMessage", nativeRef, conversationID, conversationType, config, callID);
        }

        static void queryLocalFileCache(long nativeRef, ZIMGenFileCacheQueryConfig config, int callID) {
            receive("queryLocalFileCache", nativeRef, config, callID);
        }

        static void queryMessageReactionUserList(long nativeRef, ZIMGenMessage message, ZIMGenMessageReactionUserQueryConfig config, int callID) {
            receive("queryMessageReactionUserList", nativeRef, message, config, callID);
        }

        static void queryGroupMemberMutedList(long nativeRef, String groupID, ZIMGenGroupMemberMutedListQueryConfig config, int callID) {
            receive("queryGroupMemberMutedList", nativeRef, groupID, config, callID);
        }

        static void queryRoomMemberList(long nativeRef, String roomID, ZIMGenRoomMemberQueryConfig config, int callID) {
            receive("queryRoomMemberList", nativeRef, roomID, config, callID);
        }

        static void queryGroupAttributes(long nativeRef, ArrayList<String> keys, String groupID, int callID) {
            receive("queryGroupAttributes", nativeRef, keys, groupID, callID);
        }
    }
}
