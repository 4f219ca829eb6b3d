package app.common.internal;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Intents that let the user fix a missing, outdated or disabled package: its store page, or its
 * settings page.
 */
public final class ResolutionIntents {
    private ResolutionIntents() {
    }

    public static Intent defaultIntent() {
        return packageIntent("com.google.android.gms", null);
    }

    public static Intent packageIntent(String packageName, String tag) {
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName);
        if (!TextUtils.isEmpty(tag)) {
            uri.appendQueryParameter("referrer", tag);
        }
        return new Intent(Intent.ACTION_VIEW, uri.build()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent packageDetailsIntent(String packageName) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
    }
}
