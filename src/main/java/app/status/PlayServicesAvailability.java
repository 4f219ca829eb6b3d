/*
 * Turns availability error codes into resolution Intents or PendingIntents and passes status
 * checks, error strings and package lookups on to AvailabilityUtil. The PendingIntent path runs
 * getErrorPendingIntent, then buildPendingIntent, then getErrorResolutionIntent, and a code with
 * no resolution yields null at each step. The constructor is package-private, and one instance is
 * kept in a static field.
 */
package app.status;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.common.internal.ResolutionIntents;

import app.info.PackageHelperHolder;

import ipc.base.BuildFlags;

import platform.util.DeviceUtil;

/**
 * Provides access to Google Play services availability information.
 */
public class PlayServicesAvailability {
  public static final int gmsVersion = AvailabilityUtil.CLIENT_VERSION;
  private static final PlayServicesAvailability instance = new PlayServicesAvailability();

  PlayServicesAvailability() {}

  public Intent getErrorResolutionIntent(Context context, int errorCode,
      String trackingSource) {
    // Codes 1 and 2 lead to a tagged package intent and code 3 to the package details screen.
    // Every other code returns null, which buildPendingIntent then passes on as a null
    // PendingIntent.
    switch (errorCode) {
      case 1:
      case 2:
        // On devices that DeviceUtil flags, a default intent is returned and no tag is built.
        if (context != null && DeviceUtil.isSpecialDevice(context)) {
          return ResolutionIntents.defaultIntent();
        }
        // Tag format: gcore_<version>-<trackingSource>-<packageName>-<versionCode>
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("gcore_");
        stringBuilder.append(gmsVersion);
        stringBuilder.append("-");
        if (!TextUtils.isEmpty(trackingSource)) {
          stringBuilder.append(trackingSource);
        }
        stringBuilder.append("-");
        if (context != null) {
          stringBuilder.append(context.getPackageName());
        }
        stringBuilder.append("-");
        if (context != null) {
          try {
            // If the package lookup throws NameNotFoundException, the version code segment stays
            // empty and the tag ends with the last "-".
            stringBuilder.append(
                PackageHelperHolder.getPackageHelper(context).getPackageInfo(context.getPackageName(), 0)
                    .versionCode);
          } catch (PackageManager.NameNotFoundException e) {
          }
        }
        // Missing parts leave empty segments: with null context and trackingSource the tag is
        // "gcore_" + gmsVersion + "---".
        return ResolutionIntents.packageIntent("com.google.android.gms", stringBuilder.toString());
      case 3:
        return ResolutionIntents.packageDetailsIntent("com.google.android.gms");
      default:
        return null;
    }
  }

  public int getAvailabilityCode(Context context, int minClientGmsVersion) {

    int errorCode = AvailabilityUtil.checkAvailability(context, minClientGmsVersion);
    if (AvailabilityUtil.isUpdating(context, errorCode)) {
      // Code 18 replaces whatever checkAvailability returned whenever isUpdating reports true for
      // that code.
      errorCode = 18;
    }
    return errorCode;
  }

  public int getDefaultAvailabilityCode(Context context) {
    // Uses this client's own compiled-in version as the minimum required version.
    return getAvailabilityCode(context, gmsVersion);
  }

  public PendingIntent getErrorPendingIntent(Context context, int errorCode, int requestCode) {
    return buildPendingIntent(context, errorCode, requestCode, null);
  }

  public PendingIntent buildPendingIntent(Context context, int errorCode, int requestCode,
      String trackingSource) {
    Intent intent = getErrorResolutionIntent(context, errorCode, trackingSource);
    if (intent == null) {
      return null;
    }
    // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent but replaces its extras, and
    // the immutable flag comes from BuildFlags.
    return PendingIntent.getActivity(context, requestCode, intent,
        BuildFlags.IMMUTABLE_FLAG | PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /** @see AvailabilityUtil#getErrorString(int) */
  public String getErrorString(int errorCode) {
    return AvailabilityUtil.getErrorString(errorCode);
  }

  public boolean isPackageInstalled(Context context, String packageName) {
    return AvailabilityUtil.isPackageInstalled(context, packageName);
  }

  /** @see AvailabilityUtil#isUserRecoverableError(int) */
  public boolean isUserRecoverableError(int errorCode) {
    return AvailabilityUtil.isUserRecoverableError(errorCode);
  }
}
