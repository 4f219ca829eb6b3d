// A stand-in for the Play Store's billing service (com.android.vending.billing.IInAppBillingService), which can't
// be had here: an in-process binder that answers every call as the store does for an unpaid user. It sells nothing
// and the user owns nothing, unless a test's own call hands the user a purchase (addPurchase).
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ipc.base.ParcelHelper;
import ipc.base.StubBase;

public class InAppBillingService extends StubBase {
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int ITEM_NOT_OWNED = 8;
    public static final int FEATURE_NOT_SUPPORTED = -2;

    /** What the user owns: {type, sku, purchase token}. */
    private final List<String[]> owned = new ArrayList<>();

    public InAppBillingService() {
        super("com.android.vending.billing.IInAppBillingService");
    }

    /** A test's own call: the user now owns sku, of type "inapp" or "subs", under the purchase token. */
    public void addPurchase(String type, String sku, String token) {
        owned.add(new String[] {type, sku, token});
    }

    /** Each request starts with the API version and the caller's package; a reply starts with no exception. */
    @Override
    protected boolean handleTransaction(int method, Parcel request, Parcel reply, int flags) {
        int apiVersion = request.readInt();
        request.readString();
        switch (method) {
            case 1: // billing supported
            case 10:
                String type = request.readString();
                reply.writeNoException();
                reply.writeInt(apiVersion >= 3 && ("inapp".equals(type) || "subs".equals(type)) ? OK : BILLING_UNAVAILABLE);
                return true;
            case 3: // buy intent: the store sells nothing
            case 8:
                return answer(reply, answer(ITEM_UNAVAILABLE));
            case 4: // purchases
            case 9:
            case 11: // purchase history
                return answer(reply, purchases(request.readString()));
            case 5: // consume
                reply.writeNoException();
                reply.writeInt(settle(request.readString(), true));
                return true;
            case 12:
                return answer(reply, answer(settle(request.readString(), true)));
            case 901: // sku details: the store lists no item
                Bundle details = answer(OK);
                details.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
                return answer(reply, details);
            case 902: // acknowledge
                return answer(reply, answer(settle(request.readString(), false)));
            case 1301: // newer calls: answered through their callback
            case 1401:
            case 1501:
            case 1601:
                ParcelHelper.readParcelable(request, Bundle.CREATOR);
                callBack(request.readStrongBinder(), answer(FEATURE_NOT_SUPPORTED));
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            default:
                return false;
        }
    }

    private static Bundle answer(int responseCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", responseCode);
        return bundle;
    }

    private static boolean answer(Parcel reply, Bundle bundle) {
        reply.writeNoException();
        ParcelHelper.writeParcelable(reply, bundle);
        return true;
    }

    private Bundle purchases(String type) {
        ArrayList<String> skus = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        for (String[] purchase : owned) {
            if (purchase[0].equals(type)) {
                skus.add(purchase[1]);
                try {
                    data.add(new JSONObject().put("productId", purchase[1]).put("purchaseToken", purchase[2]).toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                signatures.add("");
            }
        }
        Bundle bundle = answer(OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    /** OK when the user owns the purchase with this token, which a consume takes away. */
    private int settle(String token, boolean consume) {
        for (Iterator<String[]> it = owned.iterator(); it.hasNext(); ) {
            if (it.next()[2].equals(token)) {
                if (consume) {
                    it.remove();
                }
                return OK;
            }
        }
        return ITEM_NOT_OWNED;
    }

    /** One-way call 1 on the callback's own interface, carrying the answer Bundle. */
    private static void callBack(IBinder callback, Bundle bundle) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(callback.getInterfaceDescriptor());
            ParcelHelper.writeParcelable(data, bundle);
            callback.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // The caller is gone: nobody is left to answer.
        } finally {
            data.recycle();
        }
    }
}
