/*
 * Checks the default availability code against the installed gms package: 1 when the package is
 * absent, 2 when its version is below the client version, and 0 once the two versions match.
 */
package app.status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiAvailabilityTest {
    /**
     * Installs an enabled package under the gms name with the given version code into
     * Robolectric's package manager; the test calls it a second time to raise the version.
     */
    public static void installPlayServices(Context context, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = true;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void answersZeroOnlyForAnInstalledCurrentPackage() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(1, ApiAvailability.getInstance().getDefaultAvailabilityCode(context));
        // A version 1000 below the client version counts as out of date.
        installPlayServices(context, AvailabilityUtil.CLIENT_VERSION - 1000);
        assertEquals(2, ApiAvailability.getInstance().getDefaultAvailabilityCode(context));
        installPlayServices(context, AvailabilityUtil.CLIENT_VERSION);
        assertEquals(0, ApiAvailability.getInstance().getDefaultAvailabilityCode(context));
    }
}
