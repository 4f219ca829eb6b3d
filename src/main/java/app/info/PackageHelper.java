/*
 * Wraps PackageManager lookups behind an object bound to one Context, so callers can ask for
 * application info, a label or package info by package name. Each method gets the PackageManager
 * from the stored context on every call and lets NameNotFoundException reach the caller.
 */
package app.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Simple wrappers around calls in the PackageManager.
 */
public class PackageHelper {

    protected final Context context;

    public PackageHelper(Context context)  {
        this.context = context;
    }

    /**
     * Calls PackageManager getApplicationInfo().
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /**
     * Calls PackageManager getApplicationLabel().
     */
    public CharSequence getApplicationLabel(String packageName)
            throws PackageManager.NameNotFoundException {
        // First looks up ApplicationInfo with flags 0, then turns it into a label; an unknown
        // package fails at that lookup with NameNotFoundException.
        return context.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /**
     * Calls PackageManager getPackageInfo().
     */
    public PackageInfo getPackageInfo(String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
