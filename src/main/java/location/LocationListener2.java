/*
 * Callback interface with a single method that receives a Location update.
 */
package location;

import android.location.Location;

public interface LocationListener2 {

    void onLocationChanged(Location location);
}
