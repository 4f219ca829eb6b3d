/*
 * Maps availability error codes to localized texts for dialogs and notifications. Titles exist
 * only for known codes, while messages and button labels fall back to generic texts. The
 * notification methods reuse the dialog texts, so both surfaces stay the same.
 */
package app.common.internal;

import android.content.Context;

import app.res.R;
import app.res.StringIds;

/**
 * Texts of the availability dialogs and notifications for each error code.
 */
public final class ErrorStrings {

    /**
     * Known codes are 1, 2, 3, 5, 7, 9, 18 and 20. Any other code, for example 4, returns null,
     * and getNotificationTitle relies on that null to choose its fallback.
     */
    public static String getDialogTitle(Context context, int errorCode) {
        switch (errorCode) {
            case 1:
                return context.getString(StringIds.INSTALL_TITLE);
            case 2:
                return context.getString(StringIds.UPDATE_TITLE);
            case 3:
                return context.getString(R.string.common_google_play_services_enable_title);
            case 5:
                return context.getString(StringIds.INVALID_ACCOUNT_TITLE);
            case 7:
                return context.getString(StringIds.NETWORK_ERROR_TITLE);
            case 9:
                return context.getString(StringIds.UNSUPPORTED_TITLE);
            case 18:
                return context.getString(StringIds.UPDATING_TITLE);
            case 20:
                return context.getString(StringIds.RESTRICTED_PROFILE_TITLE);
            default:
                return null;
        }
    }

    public static String getErrorMessage(Context context, int errorCode) {
        // The app label is loaded for every code, even for 5, 7 and 20, whose texts do not take
        // it.
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        switch (errorCode) {
            case 1:
                return context.getString(StringIds.INSTALL_TEXT, appName);
            case 2:
                return context.getString(StringIds.UPDATE_TEXT, appName);
            case 3:
                return context.getString(R.string.common_google_play_services_enable_text, appName);
            case 5:
                return context.getString(StringIds.INVALID_ACCOUNT_TEXT);
            case 7:
                return context.getString(StringIds.NETWORK_ERROR_TEXT);
            case 9:
                return context.getString(StringIds.UNSUPPORTED_TEXT, appName);
            case 18:
                return context.getString(StringIds.UPDATING_TEXT, appName);
            case 20:
                return context.getString(StringIds.RESTRICTED_PROFILE_TEXT);
            default:
                // An unknown code still gets a message that names the app, so this method never
                // returns null.
                return context.getString(StringIds.UNKNOWN_ISSUE, appName);
        }
    }

    /**
     * Only codes 1 to 3 get an action label. Every other code, including 5 or 18, shows the
     * platform's OK.
     */
    public static String getPositiveButtonText(Context context, int errorCode) {
        switch (errorCode) {
            case 1:
                return context.getString(R.string.common_google_play_services_install_button);
            case 2:
                return context.getString(R.string.common_google_play_services_update_button);
            case 3:
                return context.getString(R.string.common_google_play_services_enable_button);
            default:
                return context.getString(android.R.string.ok);
        }
    }

    public static String getNotificationTitle(Context context, int errorCode) {
        String title = getDialogTitle(context, errorCode);
        // For code 4, getDialogTitle returns null, so the generic notification title is shown.
        return title != null ? title : context.getString(StringIds.NOTIFICATION_TITLE);
    }

    public static String getNotificationContent(Context context, int errorCode) {
        // The notification body is exactly the dialog message, including the unknown-issue
        // fallback.
        return getErrorMessage(context, errorCode);
    }

    public static String getChannelName(Context context) {
        return context.getString(R.string.common_google_play_services_notification_channel_name);
    }
}
