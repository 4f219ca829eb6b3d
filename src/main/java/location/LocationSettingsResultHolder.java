/*
 * Typed ApiResultHolder for a LocationSettingsResult, with an empty constructor and one that wraps
 * a given result.
 */
package location;

import common.api.ApiResultHolder;

public class LocationSettingsResultHolder extends ApiResultHolder<LocationSettingsResult> {

    public LocationSettingsResultHolder() {
    }

    public LocationSettingsResultHolder(LocationSettingsResult response) {
        super(response);
    }
}
