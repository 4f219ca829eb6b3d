package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.base.ParcelHelper;

public final class oO00Oo00 extends oO00o000 implements oOOoOOO0 {
    oO00Oo00(IBinder iBinder) {
        super(iBinder, "com.android.vending.billing.IInAppBillingService");
    }

    @Override
    public final Bundle OooOoO(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(i);
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, bundle2);
        Parcel reply = transactAndRead(901, data);
        Bundle bundle3 = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle3;
    }

    @Override
    public final int Oooo000(int i, String str, String str2) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(3);
        data.writeString(str);
        data.writeString(str2);
        Parcel reply = transactAndRead(5, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final Bundle Oooo0O0(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(9);
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactAndRead(12, data);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    @Override
    public final void OoooOOo(int i, String str, Bundle bundle, o0O0o0 callback) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(18);
        data.writeString(str);
        ParcelHelper.writeParcelable(data, bundle);
        data.writeStrongBinder((IBinder) callback);
        OooOOOO(1301, data);
    }

    @Override
    public final Bundle OoooOoo(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(6);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactAndRead(9, data);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    @Override
    public final Bundle o00(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(9);
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactAndRead(902, data);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    @Override
    public final Bundle o00000O(int i, String str, String str2, String str3, String str4) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(3);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        data.writeString(null);
        Parcel reply = transactAndRead(3, data);
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final void o0000ooO(int i, String str, Bundle bundle, oO00OOo0 callback) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(21);
        data.writeString(str);
        ParcelHelper.writeParcelable(data, bundle);
        data.writeStrongBinder((IBinder) callback);
        OooOOo(1401, data);
    }

    @Override
    public final void o000O00O(int i, String str, Bundle bundle, o0OO00O_2 callback) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(21);
        data.writeString(str);
        ParcelHelper.writeParcelable(data, bundle);
        data.writeStrongBinder((IBinder) callback);
        OooOOo(1501, data);
    }

    @Override
    public final Bundle o000OO0O(int i, String str, String str2, String str3, String str4, Bundle bundle) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(i);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        data.writeString(null);
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactAndRead(8, data);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    @Override
    public final Bundle o000OOo(int i, String str, String str2, String str3) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(3);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transactAndRead(4, data);
        Bundle bundle = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final int o000Oo0(int i, String str, String str2) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(i);
        data.writeString(str);
        data.writeString(str2);
        Parcel reply = transactAndRead(1, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int o000o0O(int i, String str, String str2, Bundle bundle) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(i);
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactAndRead(10, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final Bundle o000oOoo(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(i);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactAndRead(11, data);
        Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle2;
    }

    @Override
    public final void o0OoOo0(int i, String str, Bundle bundle, o00O0O0O_2 callback) throws RemoteException {
        Parcel data = newRequestParcel();
        data.writeInt(21);
        data.writeString(str);
        ParcelHelper.writeParcelable(data, bundle);
        data.writeStrongBinder((IBinder) callback);
        OooOOo(1601, data);
    }
}
