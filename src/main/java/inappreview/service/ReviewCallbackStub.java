/*
 * Receiving end of the review callback: it registers under the callback descriptor and turns
 * incoming transaction code 2 into an onResult call that subclasses implement.
 */
package inappreview.service;

import android.os.Bundle;
import android.os.Parcel;

import ipc.base.ParcelHelper;

public abstract class ReviewCallbackStub extends CallbackBinderBase implements ReviewCallback {
	public ReviewCallbackStub() {
		super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
	}
	
	@Override
	protected final boolean onInternalTransact(int code, Parcel data, Parcel reply, int flags) {
		if (code == 2) {
			Bundle bundle = ParcelHelper.readParcelable(data, Bundle.CREATOR);
			ParcelHelper.enforceNoDataAvail(data);
			this.onResult(bundle);
			return true;
		}
		// Other codes return false, so the binder reports them as unknown transactions.
		return false;
	}
}
