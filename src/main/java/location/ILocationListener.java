/*
 * Binder interface that delivers one Location at a time through onLocationChanged.
 */
package location;

import android.location.Location;
import android.os.IInterface;

public interface ILocationListener extends IInterface
{
	void onLocationChanged(Location location);
}
