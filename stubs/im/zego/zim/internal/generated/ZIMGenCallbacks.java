// Stand-in for the IM engine's callbacks type: the object handed to the engine by setCallbacks.
package im.zego.zim.internal.generated;

public abstract class ZIMGenCallbacks {
}
