package app;

import android.location.Address;
import android.location.Geocoder;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The device's geocoder under Robolectric: every reverse lookup answers the addresses handed in last.
 * (ShadowGeocoder keeps its answer per Geocoder, and the app makes a new Geocoder for each fix.)
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    public static volatile List<Address> addresses = Collections.emptyList();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return addresses.subList(0, Math.min(maxResults, addresses.size()));
    }

    @Resetter
    public static void reset() {
        addresses = Collections.emptyList();
    }
}
