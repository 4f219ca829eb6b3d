package im.zego.zim.internal.generated;

import static org.junit.Assert.assertArrayEquals;

import java.util.List;

import org.junit.Test;

public class ZIMGenBridgeTest {
    @Test
    public void callsReachTheEngineUnchanged() {
        List<Object[]> calls = ZIMGenMethod.CppProxy.calls;
        calls.clear();
        ZIMGenMessage message = new ZIMGenMessage();
        message.setMessage("hello");
        ZIMGenMessageSendConfig config = new ZIMGenMessageSendConfig();
        ZIMGenMethodBridge.sendMessage(7L, message, "peer1", 0, config, 41);
        ZIMGenMethodBridge.queryConversation(7L, "group1", 2, 42);
        assertArrayEquals(new Object[]{"sendMessage", 7L, message, "peer1", 0, config, 41}, calls.get(0));
        assertArrayEquals(new Object[]{"queryConversation", 7L, "group1", 2, 42}, calls.get(1));
    }
}
