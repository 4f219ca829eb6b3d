/*
 * DeviceOrientationListenerStub subclass that adds nothing beyond a package-private no-argument
 * constructor.
 */
package app.location.internal;

final class NoOpStub extends location.DeviceOrientationListenerStub {
    NoOpStub() {
    }
}
