/*
 * Marshals each IInAppBillingService call into a Binder request parcel for the billing service
 * behind one IBinder. Every method takes a parcel from newRequestParcel, writes its arguments in a
 * fixed order and sends it under a fixed transaction code through a BillingProxyBase helper.
 * Methods with a result read one int or one Bundle from the reply and then recycle it. The methods
 * that take a callback read no reply and instead write the callback as a binder. The order of
 * writes and the code must match what the service side reads, field by field.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.base.ParcelHelper;

public final class InAppBillingServiceProxy extends BillingProxyBase implements IInAppBillingService {
    InAppBillingServiceProxy(IBinder binder) {
        // This descriptor must be the same string that InAppBillingServiceStub.asInterface looks
        // up, or an in-process implementation and this proxy would not be matched to the same
        // interface.
        super(binder, "com.android.vending.billing.IInAppBillingService");
    }

    @Override
    public final Bundle getSkuDetailsExtraParams(int apiVersion, String packageName, String type, Bundle skusBundle, Bundle extraParams) throws RemoteException {
        Parcel data = newRequestParcel();
        // Here apiVersion goes on the wire as given, while several other methods write a literal
        // version (3, 6, 9, 18 or 21) and leave the argument unused.
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        ParcelHelper.writeParcelable(data, skusBundle);
        ParcelHelper.writeParcelable(data, extraParams);
        // Parcel fields are positional: the service reads an int, two strings and two Bundles back
        // in exactly this sequence, so reordering or inserting a write shifts every later field.
        Parcel reply = transactAndRead(901, data);
        Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        // The Bundle is read out before recycle, because a recycled parcel returns to Android's
        // pool and may be reused by the next call.
        reply.recycle();
        return result;
    }

    @Override
    public final int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException {
        Parcel data = newRequestParcel();
        // The version written is the literal 3, whatever apiVersion holds.
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(purchaseToken);
        Parcel reply = transactAndRead(5, data);
        // This transaction answers with a bare int response code instead of a Bundle.
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle consumePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(9);
        data.writeString(packageName);
        data.writeString(purchaseToken);
        ParcelHelper.writeParcelable(data, extraParams);
        Parcel reply = transactAndRead(12, data);
        Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void OoooOOo(int apiVersion, String packageName, Bundle extraParams, BillingCallback1301 callback) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(18);
        data.writeString(packageName);
        ParcelHelper.writeParcelable(data, extraParams);
        // The cast throws ClassCastException unless the callback object is itself a binder, such
        // as a stub; no reply is read here, so any answer has to arrive through this binder.
        data.writeStrongBinder((IBinder) callback);
        transactTwoWay(1301, data);
    }

    @Override
    public final Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(6);
        data.writeString(packageName);
        data.writeString(type);
        data.writeString(continuationToken);
        ParcelHelper.writeParcelable(data, extraParams);
        Parcel reply = transactAndRead(9, data);
        Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle acknowledgePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(9);
        data.writeString(packageName);
        data.writeString(purchaseToken);
        ParcelHelper.writeParcelable(data, extraParams);
        Parcel reply = transactAndRead(902, data);
        Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(sku);
        data.writeString(type);
        data.writeString(null);
        Parcel reply = transactAndRead(3, data);
        Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void o0000ooO(int apiVersion, String packageName, Bundle extraParams, BillingCallback callback) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(21);
        data.writeString(packageName);
        ParcelHelper.writeParcelable(data, extraParams);
        data.writeStrongBinder((IBinder) callback);
        transactOneWay(1401, data);
    }

    @Override
    public final void o000O00O(int apiVersion, String packageName, Bundle extraParams, BillingCallback1501 callback) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(21);
        data.writeString(packageName);
        ParcelHelper.writeParcelable(data, extraParams);
        data.writeStrongBinder((IBinder) callback);
        transactOneWay(1501, data);
    }

    @Override
    public final Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(sku);
        data.writeString(type);
        // The fourth string slot is always written as null, which keeps extraParams at the
        // position the service reads it from.
        data.writeString(null);
        ParcelHelper.writeParcelable(data, extraParams);
        Parcel reply = transactAndRead(8, data);
        Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(3);
        data.writeString(packageName);
        data.writeString(type);
        data.writeString(continuationToken);
        Parcel reply = transactAndRead(4, data);
        Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        Parcel reply = transactAndRead(1, data);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        ParcelHelper.writeParcelable(data, extraParams);
        Parcel reply = transactAndRead(10, data);
        // Unlike isBillingSupported, this call appends extraParams, but the reply is still a
        // single int.
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getPurchasesExtraParams(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(apiVersion);
        data.writeString(packageName);
        data.writeString(type);
        data.writeString(continuationToken);
        ParcelHelper.writeParcelable(data, extraParams);
        Parcel reply = transactAndRead(11, data);
        Bundle result = ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void o0OoOo0(int apiVersion, String packageName, Bundle extraParams, BillingCallback1601 callback) throws RemoteException {
        Parcel data = newRequestParcel();
        // The three callback methods that write version 21 share this exact layout and differ only
        // in transaction code (1401, 1501, 1601) and callback type.
        data.writeInt(21);
        data.writeString(packageName);
        ParcelHelper.writeParcelable(data, extraParams);
        data.writeStrongBinder((IBinder) callback);
        transactOneWay(1601, data);
    }
}
