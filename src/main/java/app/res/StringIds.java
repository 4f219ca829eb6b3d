/*
 * Aliases string resource ids under shorter names, so callers avoid the long resource names. Each
 * value is read from R, so it follows the id the resource build assigns.
 */
package app.res;

public final class StringIds {
    /**
     * Most cases below come as a TITLE and TEXT pair; this one has a single entry.
     */
    public static final int UNKNOWN_ISSUE = R.string.common_google_play_services_unknown_issue;
    public static final int NETWORK_ERROR_TITLE = R.string.common_google_play_services_network_error_title;
    public static final int NETWORK_ERROR_TEXT = R.string.common_google_play_services_network_error_text;
    public static final int INSTALL_TEXT = R.string.common_google_play_services_install_text;
    public static final int INSTALL_TITLE = R.string.common_google_play_services_install_title;
    public static final int UNSUPPORTED_TEXT = R.string.common_google_play_services_unsupported_text;
    /**
     * UPDATING_TEXT pairs with UPDATING_TITLE further down; pairs are not always kept next to each
     * other.
     */
    public static final int UPDATING_TEXT = R.string.common_google_play_services_updating_text;
    public static final int UPDATE_TEXT = R.string.common_google_play_services_update_text;
    public static final int UPDATE_TITLE = R.string.common_google_play_services_update_title;
    public static final int RESTRICTED_PROFILE_TITLE = R.string.common_google_play_services_restricted_profile_title;
    public static final int RESTRICTED_PROFILE_TEXT = R.string.common_google_play_services_restricted_profile_text;
    /**
     * Restricted user has a title only, while restricted profile has both a title and a text.
     */
    public static final int RESTRICTED_USER_TITLE = R.string.common_google_play_services_restricted_user_title;
    public static final int UNSUPPORTED_TITLE = R.string.common_google_play_services_unsupported_title;
    public static final int UPDATING_TITLE = R.string.common_google_play_services_updating_title;
    public static final int INVALID_ACCOUNT_TEXT = R.string.common_google_play_services_invalid_account_text;
    public static final int INVALID_ACCOUNT_TITLE = R.string.common_google_play_services_invalid_account_title;
    /**
     * Unsupported date has only a text entry.
     */
    public static final int UNSUPPORTED_DATE_TEXT = R.string.common_google_play_services_unsupported_date_text;
    public static final int ACTION_TEXT = R.string.common_open_on_phone;
    /**
     * NOTIFICATION_TITLE points at a ticker resource, so its name and its resource name differ.
     */
    public static final int NOTIFICATION_TITLE = R.string.common_google_play_services_notification_ticker;
}
