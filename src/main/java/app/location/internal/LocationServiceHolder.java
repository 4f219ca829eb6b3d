/*
 * Gives typed access to a LocationClient's connected service by casting the IInterface it returns
 * to LocationService on each call.
 */
package app.location.internal;

final class LocationServiceHolder implements TypedInterface<LocationService> {
    final LocationClient holder;

    LocationServiceHolder(LocationClient locationClient) {
        this.holder = locationClient;
    }

    public final LocationService getService() {
        return (LocationService) this.holder.getConnectedService();
    }
}
