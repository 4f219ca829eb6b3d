// Stand-in for the store app's in-app review service (a host these machines lack).
package inappreview.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ipc.base.ParcelHelper;

/**
 * A stand-in for the store app's in-app review service, bound in-process. For each review request
 * (code 2) it answers through the caller's callback (code 2) with a Bundle whose
 * "confirmation_intent" opens the review flow for the requesting package. die() plays the host
 * process going away.
 */
public final class StoreReviewService extends Binder {
	private final Context context;
	private final List<DeathRecipient> recipients = new ArrayList<>();
	public final List<String> requests = new ArrayList<>();
	
	public StoreReviewService(Context context) {
		this.context = context;
	}
	
	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if (code != 2) {
			return super.onTransact(code, data, reply, flags);
		}
		data.enforceInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
		String packageName = data.readString();
		ParcelHelper.readParcelable(data, Bundle.CREATOR);
		IBinder callback = data.readStrongBinder();
		requests.add(packageName);
		Bundle result = new Bundle();
		Intent flow = new Intent().setPackage(packageName);
		result.putParcelable("confirmation_intent", PendingIntent.getActivity(context, 0, flow, PendingIntent.FLAG_IMMUTABLE));
		Parcel answer = Parcel.obtain();
		try {
			answer.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
			ParcelHelper.writeParcelable(answer, result);
			callback.transact(2, answer, null, FLAG_ONEWAY);
		} finally {
			answer.recycle();
		}
		return true;
	}
	
	@Override
	public void linkToDeath(DeathRecipient recipient, int flags) {
		recipients.add(recipient);
	}
	
	@Override
	public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
		return recipients.remove(recipient);
	}
	
	public void die() {
		for (DeathRecipient recipient : new ArrayList<>(recipients)) {
			recipient.binderDied();
		}
	}
}
