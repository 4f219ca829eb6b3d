/*
 * Surfaces Play services availability problems to the user as dialogs or status-bar notifications,
 * on top of the checks inherited from PlayServicesAvailability. The dialog path builds an
 * AlertDialog in createDialog, whose positive button starts the resolution intent through a
 * StartRequest, then shows it in showDialog inside a support or platform dialog fragment. The
 * notification path builds a PendingIntent and hands it to postNotification. postNotification
 * schedules a delayed UpdateHandler message for code 18, sets up the notification channel on
 * Android O and later, and posts under one of two fixed IDs. One shared instance comes from
 * getInstance, and the static lock guards the channelId read while posting.
 */
package app.status;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import support.ClientLibrarySubclass;
import support.TestingFake;

import app.res.DimenIds;
import app.res.StringIds;

import app.api.internal.LifecycleFragment;
import app.api.internal.CleanupCallback;

import app.common.internal.StartRequest;
import app.common.internal.ErrorStrings;
import app.common.internal.Preconditions;

import app.info.InstantAppDetector;
import ipc.base.BuildFlags;
import platform.util.SdkVersions;
import platform.util.DeviceTraits;
import platform.util.DeviceUtil;

/**
 * Subclassing is limited to classes on the allowed path pattern or annotated with
 * ClientLibrarySubclass or TestingFake.
 */
@RestrictedInheritance(allowedOnPath = ".*java.*/com/google/android/gms.*", allowlistAnnotations = {ClientLibrarySubclass.class, TestingFake.class}, explanation = "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.", link = "go/gmscore-restrictedinheritance")
public class ApiAvailability extends PlayServicesAvailability {
    // Static monitor shared by every instance; it guards the read of channelId in
    // postNotification.
    private static final Object lock = new Object();
    // Channel to post to on Android O and later; while it is null, postNotification falls back to
    // its fixed channel ID and creates or renames that channel.
    private String channelId;
    // Created eagerly and returned by getInstance.
    private static final ApiAvailability INSTANCE = new ApiAvailability();
    public static final int versionCode = PlayServicesAvailability.gmsVersion;

    public static ApiAvailability getInstance() {
        return INSTANCE;
    }

    // Builds the dialog without showing it; the button starts getErrorResolutionIntent's intent
    // for a result delivered to the activity under requestCode. Returns null whenever createDialog
    // does, for example for error code 0.
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        return createDialog(activity, errorCode, StartRequest.createForActivity(activity, getErrorResolutionIntent(activity, errorCode, "d"), requestCode), cancelListener, null);
    }

    // These overrides only delegate to PlayServicesAvailability; the ones marked final cannot be
    // overridden further.
    @Override // app.status.PlayServicesAvailability
    public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        return super.getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    @Override // app.status.PlayServicesAvailability
    public PendingIntent getErrorPendingIntent(Context context, int errorCode, int requestCode) {
        return super.getErrorPendingIntent(context, errorCode, requestCode);
    }

    @Override // app.status.PlayServicesAvailability
    public final String getErrorString(int errorCode) {
        return super.getErrorString(errorCode);
    }

    @Override // app.status.PlayServicesAvailability
    public int getAvailabilityCode(Context context, int errorCode) {
        return super.getAvailabilityCode(context, errorCode);
    }

    @Override // app.status.PlayServicesAvailability
    @ResultIgnorabilityUnspecified
    public int getDefaultAvailabilityCode(Context context) {
        return super.getDefaultAvailabilityCode(context);
    }

    @Override // app.status.PlayServicesAvailability
    public final boolean isUserRecoverableError(int errorCode) {
        return super.isUserRecoverableError(errorCode);
    }

    // Prefers the resolution already carried by the ConnectionResult; otherwise it builds one from
    // the error code with request code 0. That result can be null, which showResolutionError
    // checks.
    public PendingIntent getResolutionPendingIntent(Context context, ConnectionResult result) {
        if (result.hasResolution()) {
            return result.getResolution();
        }
        return getErrorPendingIntent(context, result.getErrorCode(), 0);
    }

    @ResultIgnorabilityUnspecified
    public boolean showErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        // A null dialog means there is nothing to show, so false is returned before any fragment
        // manager is touched.
        Dialog errorDialog = getErrorDialog(activity, errorCode, requestCode, cancelListener);
        if (errorDialog == null) {
            return false;
        }
        showDialog(activity, errorDialog, "GooglePlayServicesErrorDialog", cancelListener);
        return true;
    }

    // Returns null for error code 0; otherwise returns a built but unshown AlertDialog with its
    // message from ErrorStrings. A button and title are added only when ErrorStrings returns
    // non-null text for the code.
    final Dialog createDialog(Context context, int errorCode, StartRequest redirect, DialogInterface.OnCancelListener cancelListener, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder = null;
        if (errorCode == 0) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        // Only when the theme's alertDialogTheme resolves to the entry named Theme.Dialog.Alert is
        // the device-default light theme forced; otherwise the context's own theme applies.
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
        if ("Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId))) {
            builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        }
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(ErrorStrings.getErrorMessage(context, errorCode));
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        String positiveButtonText = ErrorStrings.getPositiveButtonText(context, errorCode);
        if (positiveButtonText != null) {
            // A non-null StartRequest replaces any given click listener, so pressing the button
            // launches the resolution.
            if (redirect != null) {
                clickListener = redirect;
            }
            builder.setPositiveButton(positiveButtonText, clickListener);
        }
        String dialogTitle = ErrorStrings.getDialogTitle(context, errorCode);
        if (dialogTitle != null) {
            builder.setTitle(dialogTitle);
        }
        // The exception is never thrown; it only attaches the current stack trace to the warning.
        Log.w("GoogleApiAvailability", String.format("Creating dialog for Google Play services availability issue. ConnectionResult=%s", Integer.valueOf(errorCode)), new IllegalArgumentException());
        return builder.create();
    }

    // Uses the inherited buildPendingIntent with request code 0; if that yields null,
    // postNotification posts nothing.
    public void showErrorNotification(Context context, int errorCode) {
        postNotification(context, errorCode, null, buildPendingIntent(context, errorCode, 0, "n"));
    }

    // Shows a spinner dialog at once with ErrorStrings' message for code 18, the code
    // postNotification treats as an update in progress. It returns the already shown dialog so the
    // caller can dismiss it.
    public final Dialog createUpdatingDialog(Activity activity, DialogInterface.OnCancelListener cancelListener) {
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(progressBar);
        builder.setMessage(ErrorStrings.getErrorMessage(activity, 18));
        builder.setPositiveButton("", null);
        AlertDialog dialog = builder.create();
        showDialog(activity, dialog, "GooglePlayServicesUpdatingDialog", cancelListener);
        return dialog;
    }

    // Registers an exported receiver for PACKAGE_ADDED broadcasts on package URIs. The receiver is
    // kept only if isPackageInstalled finds com.google.android.gms; otherwise the callback is
    // cancelled, the receiver unregistered and null returned.
    @ResultIgnorabilityUnspecified
    public final PackageAddedReceiver registerPackageMonitor(Context context, CleanupCallback callback) {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        intentFilter.addDataScheme("package");
        PackageAddedReceiver packageReceiver = new PackageAddedReceiver(callback);
        ContextCompat.registerReceiver(context, packageReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
        // The receiver gets its context before the install check, so the failure path below can
        // call unregister on it.
        packageReceiver.setContext(context);
        if (isPackageInstalled(context, "com.google.android.gms")) {
            return packageReceiver;
        }
        callback.cancel();
        packageReceiver.unregister();
        return null;
    }

    @TargetApi(20)
    final void postNotification(Context context, int errorCode, String featureName, PendingIntent intent) {
        Log.w("GoogleApiAvailability", String.format("GMS core API Availability. ConnectionResult=%s, tag=%s", Integer.valueOf(errorCode), null), new IllegalArgumentException());
        // Checked before the null-intent test, so code 18 schedules the delayed message even when
        // no intent was built.
        if (errorCode == 18) {
            // An update in progress is reported later through a delayed message
            scheduleDelayedMessage(context);
            return;
        }
        // With no intent there is nothing for the user to act on, so nothing is posted; code 6
        // also logs a hint to use the ConnectionResult overload.
        if (intent == null) {
            if (errorCode == 6) {
                Log.w("GoogleApiAvailability", "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead.");
                return;
            }
            return;
        }
        String notificationTitle = ErrorStrings.getNotificationTitle(context, errorCode);
        String notificationContent = ErrorStrings.getNotificationContent(context, errorCode);
        Resources resources = context.getResources();
        NotificationManager notificationManager = (NotificationManager) Preconditions.checkNotNull(context.getSystemService("notification"));
        // Ongoing plus auto-cancel keeps the notification from being swiped away while still
        // removing it once tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setOngoing(true).setAutoCancel(true).setContentTitle(notificationTitle).setStyle(new NotificationCompat.BigTextStyle().bigText(notificationContent));
        // Devices matched by isSpecialDevice must be at the watch SDK level or newer. They get the
        // app icon and maximum priority, and the intent becomes an action button when actions are
        // supported, or the content intent otherwise.
        if (DeviceUtil.isSpecialDevice(context)) {
            Preconditions.checkState(SdkVersions.isAtLeastWatch());
            builder.setSmallIcon(context.getApplicationInfo().icon).setPriority(NotificationCompat.PRIORITY_MAX);
            if (DeviceTraits.supportsNotificationActions(context)) {
                builder.addAction(DimenIds.ACTION_ICON, resources.getString(StringIds.ACTION_TEXT), intent);
            } else {
                builder.setContentIntent(intent);
            }
        } else {
            builder.setSmallIcon(android.R.drawable.stat_sys_warning).setTicker(resources.getString(StringIds.NOTIFICATION_TITLE)).setWhen(System.currentTimeMillis()).setContentIntent(intent).setContentText(notificationContent);
        }
        if (SdkVersions.isAtLeastO()) {
            Preconditions.checkState(SdkVersions.isAtLeastO());
            String channel;
            // Only the read of channelId is locked; the channel lookup and creation below run
            // outside the lock.
            synchronized (lock) {
                channel = this.channelId;
            }
            // Without a cached ID, the fixed channel is created at high importance if it is
            // absent. If it exists but its stored name differs from getChannelName, it is renamed
            // and registered again.
            if (channel == null) {
                channel = "com.google.android.gms.availability";
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
                String channelName = ErrorStrings.getChannelName(context);
                if (notificationChannel == null) {
                    notificationManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH));
                } else if (!channelName.contentEquals(notificationChannel.getName())) {
                    notificationChannel.setName(channelName);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            builder.setChannelId(channel);
        }
        Notification notification = builder.build();
        // Codes 1, 2 and 3 share ID 10436 and reset NotificationState.notified; every other code
        // uses 39789. A later notification in the same group therefore replaces the earlier one.
        if (errorCode == 1 || errorCode == 2 || errorCode == 3) {
            NotificationState.notified.set(false);
            notificationManager.notify(10436, notification);
            return;
        }
        notificationManager.notify(39789, notification);
    }

    // FragmentActivity hosts get a SupportErrorDialogFragment in the support manager; other
    // activities get the platform ErrorDialogFragment, both under the given tag.
    final void showDialog(Activity activity, final Dialog dialog, String tag, final DialogInterface.OnCancelListener onCancelListener) {
        boolean isFragmentActivity;
        try {
            isFragmentActivity = activity instanceof FragmentActivity;
        } catch (NoClassDefFoundError unused) {
            // The support fragment classes may be missing at runtime
            isFragmentActivity = false;
        }
        if (isFragmentActivity) {
            androidx.fragment.app.FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            SupportErrorDialogFragment.newInstance(dialog, onCancelListener).show(supportFragmentManager, tag);
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        ErrorDialogFragment.newInstance(dialog, onCancelListener).show(fragmentManager, tag);
    }

    final void scheduleDelayedMessage(Context context) {
        // Sends message 1 to a new UpdateHandler after 120000 ms, which is two minutes.
        new UpdateHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
    }

    // Returns false for instant apps or when no resolution PendingIntent exists. Otherwise it
    // wraps the resolution in the GoogleApiActivity.zaa intent with requestCode and posts it as a
    // notification.
    public final boolean showResolutionError(Context context, ConnectionResult result, int requestCode) {
        if (InstantAppDetector.isInstantApp(context)) {
            return false;
        }
        PendingIntent resolutionPendingIntent = getResolutionPendingIntent(context, result);
        if (resolutionPendingIntent == null) {
            return false;
        }
        // The wrapper PendingIntent uses request code 0; FLAG_UPDATE_CURRENT makes a repeat call
        // refresh the extras of a matching pending intent.
        postNotification(context, result.getErrorCode(), null, PendingIntent.getActivity(context, 0, GoogleApiActivity.zaa(context, resolutionPendingIntent, requestCode, true), BuildFlags.IMMUTABLE_FLAG | PendingIntent.FLAG_UPDATE_CURRENT));
        return true;
    }

    // Works like showErrorDialog, but the resolution is started through the LifecycleFragment with
    // request code 2; returns false when createDialog gives null.
    @ResultIgnorabilityUnspecified
    public final boolean showErrorDialogFragment(Activity activity, LifecycleFragment fragment, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = createDialog(activity, errorCode, StartRequest.createForFragment(fragment, getErrorResolutionIntent(activity, errorCode, "d"), 2), cancelListener, null);
        if (dialog == null) {
            return false;
        }
        showDialog(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
        return true;
    }
}
