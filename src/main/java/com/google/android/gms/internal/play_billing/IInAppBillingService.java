/*
 * Each method is one binder call to the billing service, and every call starts with the API
 * version and the calling package name. The methods that return an int or a Bundle give back the
 * service's answer directly. The four void methods take a callback object, which receives the
 * answer Bundle instead.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The Play Store's billing service, com.android.vending.billing.IInAppBillingService (call codes in brackets). */
public interface IInAppBillingService extends IInterface {
    /**
     * Returns an int status rather than a Bundle; call code 10 is the variant that adds an
     * extraParams Bundle.
     */
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException; // [1]

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException; // [3]

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException; // [4]

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException; // [5]

    /**
     * Takes the same arguments as getBuyIntent plus an extraParams Bundle, the pattern that the
     * later ExtraParams calls follow.
     */
    Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) throws RemoteException; // [8]

    Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) throws RemoteException; // [9]

    int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) throws RemoteException; // [10]

    Bundle getPurchasesExtraParams(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) throws RemoteException; // [11]

    Bundle consumePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException; // [12]

    Bundle getSkuDetailsExtraParams(int apiVersion, String packageName, String type, Bundle skusBundle, Bundle extraParams) throws RemoteException; // [901]

    Bundle acknowledgePurchaseExtraParams(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) throws RemoteException; // [902]

    /**
     * Each of these four call codes has its own callback type, except 1401, which takes the base
     * BillingCallback.
     */
    void OoooOOo(int apiVersion, String packageName, Bundle extraParams, BillingCallback1301 callback) throws RemoteException; // [1301]

    void o0000ooO(int apiVersion, String packageName, Bundle extraParams, BillingCallback callback) throws RemoteException; // [1401]

    void o000O00O(int apiVersion, String packageName, Bundle extraParams, BillingCallback1501 callback) throws RemoteException; // [1501]

    void o0OoOo0(int apiVersion, String packageName, Bundle extraParams, BillingCallback1601 callback) throws RemoteException; // [1601]
}
