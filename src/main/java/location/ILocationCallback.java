/*
 * Binder interface for receiving location results and availability changes. LocationCallbackStub
 * and LocationCallbackProxy implement it.
 */
package location;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface ILocationCallback extends IInterface
{
	void onLocationAvailability(LocationAvailability availability);
	
	void onLocationResult(LocationResult result);
}
