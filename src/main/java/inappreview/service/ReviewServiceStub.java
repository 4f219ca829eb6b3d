/*
 * Service-side base for the review interface; its static asInterface turns a raw binder into a
 * ReviewService.
 */
package inappreview.service;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReviewServiceStub extends CallbackBinderBase implements ReviewService {
	public static ReviewService asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		// A binder in this process returns its own local object and skips parceling; a remote one
		// is wrapped in a new proxy, and null input gives null.
		IInterface iInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
		if (iInterface instanceof ReviewService) {
			return (ReviewService) iInterface;
		}
		return new ReviewServiceProxy(binder);
	}
	
	protected ReviewServiceStub() {
		super("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
	}
}
