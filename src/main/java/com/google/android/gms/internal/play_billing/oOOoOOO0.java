package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The Play Store's billing service, com.android.vending.billing.IInAppBillingService (call codes in brackets). */
public interface oOOoOOO0 extends IInterface {
    int o000Oo0(int i, String str, String str2) throws RemoteException; // [1]

    Bundle o00000O(int i, String str, String str2, String str3, String str4) throws RemoteException; // [3]

    Bundle o000OOo(int i, String str, String str2, String str3) throws RemoteException; // [4]

    int Oooo000(int i, String str, String str2) throws RemoteException; // [5]

    Bundle o000OO0O(int i, String str, String str2, String str3, String str4, Bundle bundle) throws RemoteException; // [8]

    Bundle OoooOoo(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException; // [9]

    int o000o0O(int i, String str, String str2, Bundle bundle) throws RemoteException; // [10]

    Bundle o000oOoo(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException; // [11]

    Bundle Oooo0O0(int i, String str, String str2, Bundle bundle) throws RemoteException; // [12]

    Bundle OooOoO(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException; // [901]

    Bundle o00(int i, String str, String str2, Bundle bundle) throws RemoteException; // [902]

    void OoooOOo(int i, String str, Bundle bundle, o0O0o0 callback) throws RemoteException; // [1301]

    void o0000ooO(int i, String str, Bundle bundle, oO00OOo0 callback) throws RemoteException; // [1401]

    void o000O00O(int i, String str, Bundle bundle, o0OO00O_2 callback) throws RemoteException; // [1501]

    void o0OoOo0(int i, String str, Bundle bundle, o00O0O0O_2 callback) throws RemoteException; // [1601]
}
