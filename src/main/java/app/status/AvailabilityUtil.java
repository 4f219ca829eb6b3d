package app.status;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import app.info.PackageHelperHolder;

/**
 * Checks of the Play services package on this device: installed (else 1), new enough (else 2),
 * enabled (else 3); 0 when all hold. Its signing certificate is not checked: the tree holds no
 * certificate data to check it against.
 */
public class AvailabilityUtil {
    /** The client library's version, as the registry's basement package declares it. */
    public static final int CLIENT_VERSION = 12451000;

    static final String SERVICE_PACKAGE = "com.google.android.gms";

    AvailabilityUtil() {
    }

    public static int checkAvailability(Context context, int minClientVersion) {
        PackageInfo packageInfo;
        try {
            packageInfo = PackageHelperHolder.getPackageHelper(context).getPackageInfo(SERVICE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // The last three digits count builds of one version; they don't matter here.
        if (packageInfo.versionCode / 1000 < minClientVersion / 1000) {
            return 2;
        }
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        return applicationInfo != null && !applicationInfo.enabled ? 3 : 0;
    }

    /** True for code 18, or for a missing package that is being installed. */
    public static boolean isUpdating(Context context, int errorCode) {
        if (errorCode == 18) {
            return true;
        }
        if (errorCode == 1) {
            for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
                if (SERVICE_PACKAGE.equals(session.getAppPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getErrorString(int errorCode) {
        switch (errorCode) {
            case 0:
                return "SUCCESS";
            case 1:
                return "SERVICE_MISSING";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 9:
                return "SERVICE_INVALID";
            case 18:
                return "SERVICE_UPDATING";
            default:
                return "UNKNOWN_ERROR_CODE(" + errorCode + ")";
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageHelperHolder.getPackageHelper(context).getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Missing, outdated, disabled or invalid: the user can install, update or enable it. */
    public static boolean isUserRecoverableError(int errorCode) {
        return errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9;
    }

    /** The Play services package's resources, or null if it is absent. */
    public static Resources getResources(Context context) {
        try {
            return context.getPackageManager().getResourcesForApplication(SERVICE_PACKAGE);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
