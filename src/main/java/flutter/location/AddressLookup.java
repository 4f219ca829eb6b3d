/*
 * Reverse-geocodes the latitude and longitude in a location map with the platform Geocoder and
 * writes address fields into that same map. The constructor reports code 1 through the callback at
 * once when no geocoder is present, and geocode then returns without a further reply. A lookup
 * that throws or finds no address reports code 3. Otherwise the first result is copied into the
 * map and passed back with code 0. getFromLocation blocks, which is why the delegate runs geocode
 * on a worker thread.
 */
package flutter.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import java.util.List;
import java.util.Map;

public class AddressLookup {


    private GeocodingCallback callback;
    private Geocoder geocoder;
    private List<Address> addresses;
    /**
     * Up to two candidates are requested, but only the first one returned is used.
     */
    private static int maxResults = 2;
    private Context context;


    /**
     * The callback may be null. Every reply checks for it, so a null callback turns a lookup into
     * a silent no-op.
     */
    public AddressLookup(GeocodingCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
        if (!Geocoder.isPresent() && callback != null) {
            callback.onFailure(1, "geocoder is out of condition");
        }
    }

    public void geocode(Map locationMap) {
        // The constructor has already reported a missing geocoder.
        if (!Geocoder.isPresent()) {
            return;
        }
        // Built from the application context on every call, so the Activity passed in is not held
        // by the geocoder.
        geocoder = new Geocoder(context.getApplicationContext());
        // Both values must be boxed Doubles. A missing key unboxes null and throws
        // NullPointerException before the try block, so no failure callback runs.
        double latitude = (double) locationMap.get("latitude");
        double longitude = (double) locationMap.get("longitude");
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, maxResults);
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(3,
                        "geocoder get from location error:" + e.getMessage());
            }
            return;
        }
        // An empty list is treated like an error, with the same code 3 as an exception, so callers
        // can only tell them apart by the message.
        if (addresses == null || addresses.size() == 0) {

            if (callback != null) {
                callback.onFailure(3,
                        "geocoder get from location address size null or 0");
            }
        } else {
            // The map is changed in place, so the caller's map now holds both the coordinates and
            // the address fields.
            locationMap = fillAddressMap(locationMap, addresses.get(0));
            if (callback != null) {
                callback.onSuccess(0, locationMap);
            }
        }
    }


    private Map fillAddressMap(Map map, Address address) {
        Log.i("", "converToLatlng: " + address.toString());
        map.put("country", address.getCountryName());
        map.put("countryCode", address.getCountryCode());
        map.put("province", address.getAdminArea());
        map.put("city", address.getLocality());
        map.put("sublocality", address.getSubLocality());
        map.put("cityCode", address.getPostalCode());
        map.put("address", address.getAddressLine(0));
        return map;
    }


    public interface GeocodingCallback {
        public void onSuccess(int code, Map map);

        public void onFailure(int code, String error);
    }

}
