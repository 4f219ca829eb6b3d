// Stand-in for the IM engine's ZIMGenRoomMemberAttributesSetConfig holder: the bridge only passes it through.
package im.zego.zim.internal.generated;

public final class ZIMGenRoomMemberAttributesSetConfig {
}
