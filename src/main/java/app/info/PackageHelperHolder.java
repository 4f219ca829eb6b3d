package app.info;

import android.content.Context;

/**
 * Provides instances of the package helper class.
 */
public class PackageHelperHolder {

    private static PackageHelperHolder INSTANCE = new PackageHelperHolder();

    public static PackageHelper getPackageHelper(Context context)  {
        return INSTANCE.ensureHelper(context);
    }

    private PackageHelper helper = null;

    /**
     * Ensures a helper is created before returning it to the caller.
     */
    public final synchronized PackageHelper ensureHelper(Context context)  {
        // The helper is created once, from the first caller's context. Contexts passed later are
        // ignored.
        if (helper == null) {
            // prefer the application context over the given one
            if ( context.getApplicationContext() != null ) {
                context = context.getApplicationContext();
            }
            helper = new PackageHelper(context);
        }
        return helper;
    }
}
