package app.info;

import android.content.Context;
import android.content.pm.PackageManager;

import platform.util.SdkVersions;

/**
 * Class that provides a method to detect whether the current execution environment
 * is an instant app. The method caches the result for subsequent invocations.
 */
public class InstantAppDetector {
    /**
     * The cache is keyed on the application context's identity. A different context recomputes the
     * result; the same one reuses it.
     */
    private static Boolean cachedResult = null;
    private static Context cachedContext = null;

    /**
     * Determines whether this app is running as an instant app.
     *
     * @param context The context to use to perform the check.
     * @return true if this app is running as an instant app; otherwise, false.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (cachedContext == null || cachedResult == null
                || cachedContext != applicationContext) {
            // This is cleared first so that a lookup which throws leaves no stale result paired
            // with a new context.
            cachedResult = null;
            if (SdkVersions.isAtLeastO()) {
                PackageManager packageManager = applicationContext.getPackageManager();
                cachedResult = packageManager.isInstantApp();
            } else {
                // Older platforms: the instant apps runtime class is only present inside an instant app.
                try {
                    ClassLoader classLoader = context.getClassLoader();
                    classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");

                    cachedResult = true;
                } catch (ClassNotFoundException ignore) {
                    cachedResult = false;
                }
            }
            // The context is stored only after a result is set, so the pair always matches.
            cachedContext = applicationContext;
        }
        return cachedResult;
    }
}
