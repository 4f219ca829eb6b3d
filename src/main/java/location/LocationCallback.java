package location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * A base class for callbacks that receive location results and location availability changes.
 */
public abstract class LocationCallback {

    /**
     * The default does nothing. Subclasses override only the events they need.
     */
    public void onLocationResult(LocationResult locationResult) {

    }

    public void onLocationAvailability(LocationAvailability locationAvailability) {

    }
}
