/*
 * Checks that the static methods of ZIMGenMethodBridge pass their arguments to
 * ZIMGenMethod.CppProxy in order and unchanged, and that ZIMGenMessage and ZIMGenConversation
 * return from their getters exactly what their constructors were given. CppProxy.calls is a static
 * list shared by every caller, where each recorded call is its method name followed by its
 * arguments.
 */
package im.zego.zim.internal.generated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ZIMGenBridgeTest {
    @Test
    public void callsReachTheEngineUnchanged() {
        List<Object[]> calls = ZIMGenMethod.CppProxy.calls;
        // Cleared so indices 0 and 1 hold only this test's two calls.
        calls.clear();
        ZIMGenMessage message = new ZIMGenMessage();
        message.setMessage("hello");
        ZIMGenMessageSendConfig config = new ZIMGenMessageSendConfig();
        ZIMGenMethodBridge.sendMessage(7L, message, "peer1", 0, config, 41);
        ZIMGenMethodBridge.queryConversation(7L, "group1", 2, 42);
        // Element 0 is the method name, then the arguments in the order they were passed.
        assertArrayEquals(new Object[]{"sendMessage", 7L, message, "peer1", 0, config, 41}, calls.get(0));
        assertArrayEquals(new Object[]{"queryConversation", 7L, "group1", 2, 42}, calls.get(1));
    }

    @Test
    public void holdersGiveBackTheirValues() {
        ArrayList<String> ids = new ArrayList<>(Arrays.asList("u1", "u2"));
        byte[] cmd = {1, 2};
        ZIMGenInnerUserInfo user = new ZIMGenInnerUserInfo();
        // Each value carries its position: 7 at position 7, "s13" at 13, and longs add 100 (102L
        // at 2), so a swapped or shifted field shows where it went wrong.
        ZIMGenMessage m = new ZIMGenMessage(true, 1, 102L, 103L, false, true, "s6", 7, 8, 9, 10, 111L, 112L,
                "s13", false, ids, cmd, 117L, 118L, "s19", "s20", "s21", "s22", "s23", 124L, "s25", "s26", "s27",
                "s28", "s29", "s30", "s31", "s32", 33, 34, 35, 36, 37, 38, 39, 40, 41, 142L, "s43", 44, "s45", "s46",
                47, 48, "s49", null, "s51", "s52", null, "s54", true, "s56", 57, user, null, null);
        assertArrayEquals(new Object[]{true, 1, 102L, 103L, false, true, "s6", 7, 8, 9, 10, 111L, 112L, "s13",
                false, ids, cmd, 117L, 118L, "s19", "s20", "s21", "s22", "s23", 124L, "s25", "s26", "s27", "s28",
                "s29", "s30", "s31", "s32", 33, 34, 35, 36, 37, 38, 39, 40, 41, 142L, "s43", 44, "s45", "s46", 47, 48,
                "s49", null, "s51", "s52", null, "s54", true, "s56", 57, user, null, null},
                new Object[]{m.getIsNull(), m.getType(), m.getMessageID(), m.getLocalMessageId(),
                        m.getIsUserInsert(), m.getIsBroadcastMessage(), m.getConversationID(), m.getDirection(),
                        m.getSentStatus(), m.getConversationType(), m.getReceiptStatus(), m.getConversationSeq(),
                        m.getTimestamp(), m.getMessage(), m.getIsMentionAll(), m.getMentionedUserIDs(),
                        m.getCommandMessage(), m.getOrderKey(), m.getMediaDuration(), m.getSenderUserId(),
                        m.getFileLocalPath(), m.getFileUid(), m.getFileUrl(), m.getFileName(), m.getFileSize(),
                        m.getLargeImageDownloadUrl(), m.getLargeImageLocalPath(), m.getThumbnailDownloadUrl(),
                        m.getThumbnailLocalPath(), m.getVideoFirstFrameLocalPath(), m.getVideoFirstFrameDownloadUrl(),
                        m.getExtendedData(), m.getLocalExtendedData(), m.getOriginalImageWidth(),
                        m.getOriginalImageHeight(), m.getLargeImageWidth(), m.getLargeImageHeight(),
                        m.getThumbnailWidth(), m.getThumbnailHeight(), m.getVideoFirstFrameWidth(),
                        m.getVideoFirstFrameHeight(), m.getRevokeType(), m.getRevokeTimestamp(),
                        m.getOperatedUserId(), m.getOriginalMessageType(), m.getOriginalTextMessage(),
                        m.getRevokeExtendedData(), m.getRevokeStatus(), m.getSubType(), m.getSearchedContent(),
                        m.getReactions(), m.getCombineTitle(), m.getCombineSummary(), m.getCombineMessages(),
                        m.getCombineID(), m.getIsServerMessage(), m.getCbInnerID(), m.getTipsEvent(),
                        m.getOperatedUser(), m.getTargetUserList(), m.getChangeInfo()});
        ZIMGenConversation c = new ZIMGenConversation("s0", "s1", "s2", "s3", 104L, true, 6, 7, m, 109L, 10,
                false, null, "s13", true);
        // The conversation holds the message built above, so the same object must come back from
        // getLastMessage.
        assertArrayEquals(new Object[]{"s0", "s1", "s2", "s3", 104L, true, 6, 7, m, 109L, 10, false, null,
                "s13", true},
                new Object[]{c.getConversationID(), c.getConversationName(), c.getConversationAvatarUrl(),
                        c.getConversationAlias(), c.getGroupMutedExpiredTime(), c.getGroupIsDisabled(), c.getType(),
                        c.getUnreadMessageCount(), c.getLastMessage(), c.getOrderKey(), c.getNotificationStatus(),
                        c.getIsPinned(), c.getMentionedInfoList(), c.getDraft(), c.getIsNullFromJava()});
        // The text form lists each field as Name=value with comma separators, LastMessage right
        // before OrderKey.
        assertTrue(c.toString().contains(",LastMessage=" + m + ",OrderKey=109,"));
    }
}
