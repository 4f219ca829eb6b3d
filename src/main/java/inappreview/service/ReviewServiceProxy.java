/*
 * Client proxy for the review service: requestReview writes the package name, the Bundle and the
 * callback into a descriptor-stamped parcel and sends it one-way as transaction code 2, so the
 * answer arrives only through the callback.
 */
package inappreview.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.base.ParcelHelper;

public final class ReviewServiceProxy extends AbstractReviewServiceProxy implements ReviewService {
	ReviewServiceProxy(IBinder binder) {
		super(binder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
	}
	
	@Override
	public final void requestReview(String packageName, Bundle data, ReviewCallback callback) throws RemoteException {
		Parcel parcel = this.newRequestParcel();
		parcel.writeString(packageName);
		// Field order must match what the service reads: string, then Bundle, then callback.
		ParcelHelper.writeParcelable(parcel, data);
		ParcelHelper.writeStrongInterface(parcel, callback);
		this.transact(2, parcel);
	}
}
