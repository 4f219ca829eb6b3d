/*
 * Checks the billing interface against an in-process store service. asInterface on the store
 * returns the proxy type, so calls go through the proxy rather than straight to the store. The
 * basic calls' response codes and the list of owned purchases are checked before and after a
 * purchase is added and then consumed. Newer calls that take a callback answer by sending it a
 * bundle, and a final test checks the fields set through the builders of generated message
 * classes.
 */
package com.google.android.gms.internal.play_billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.android.vending.billing.InAppBillingService;

import java.util.ArrayList;
import java.util.List;

import ipc.base.ParcelHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayBillingTest {
    /** The app's side of the newer calls' callbacks, on the package's stub base. */
    static final class Callback extends BillingStubBase implements BillingCallback1301, BillingCallback1501, BillingCallback1601 {
        /**
         * Holds the received bundles in order, one per callback call.
         */
        final List<Bundle> answers = new ArrayList<>();

        Callback() {
            super("callback");
        }

        @Override
        protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
            onResponse(ParcelHelper.readParcelable(data, Bundle.CREATOR));
            return true;
        }

        @Override
        public void onResponse(Bundle bundle) {
            answers.add(bundle);
        }
    }

    /**
     * Fetches purchases of one type at API version 3, asserts response code 0 and returns the item
     * list.
     */
    private static List<String> owned(IInAppBillingService billing, String type) throws Exception {
        Bundle purchases = billing.getPurchases(3, "app.main", type, null);
        assertEquals(0, purchases.getInt("RESPONSE_CODE"));
        return purchases.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
    }

    @Test
    public void proxyGetsTheStoreAnswers() throws Exception {
        InAppBillingService store = new InAppBillingService();
        IInAppBillingService billing = InAppBillingServiceStub.asInterface(store);
        assertTrue(billing instanceof InAppBillingServiceProxy);
        assertEquals(0, billing.isBillingSupported(3, "app.main", "inapp"));
        // An unknown type gets response code 3, and so does the extra-params check for subs at
        // version 2.
        assertEquals(3, billing.isBillingSupported(3, "app.main", "other"));
        assertEquals(3, billing.isBillingSupportedExtraParams(2, "app.main", "subs", new Bundle()));
        assertTrue(owned(billing, "inapp").isEmpty());
        // Consuming a token with no matching purchase answers 8; once the purchase exists it
        // answers 0 and removes the item.
        assertEquals(8, billing.consumePurchase(3, "app.main", "token"));

        store.addPurchase("inapp", "coins", "token");
        assertEquals("[coins]", owned(billing, "inapp").toString());
        // A purchase is listed only under its own type.
        assertTrue(owned(billing, "subs").isEmpty());
        assertEquals(0, billing.consumePurchase(3, "app.main", "token"));
        assertTrue(owned(billing, "inapp").isEmpty());
    }

    @Test
    public void newerCallsAnswerThroughTheirCallback() throws Exception {
        IInAppBillingService billing = InAppBillingServiceStub.asInterface(new InAppBillingService());
        Callback callback = new Callback();
        billing.OoooOOo(18, "app.main", new Bundle(), callback);
        billing.o0000ooO(21, "app.main", new Bundle(), callback);
        billing.o000O00O(21, "app.main", new Bundle(), callback);
        billing.o0OoOo0(21, "app.main", new Bundle(), callback);
        // Each of the four calls answers exactly once through the callback, all with the store's
        // feature-not-supported code.
        assertEquals(4, callback.answers.size());
        for (Bundle answer : callback.answers) {
            assertEquals(InAppBillingService.FEATURE_NOT_SUPPORTED, answer.getInt("RESPONSE_CODE"));
        }
    }

    @Test
    public void builderSetsTheMessageItBuilds() {
        // Builds the inner message through its default instance's builder, then places it in an
        // outer message built from the static builder.
        oO000Oo innerBuilder = (oO000Oo) oO0O0OoO.DEFAULT_INSTANCE.createBuilder();
        oO0O0OoO inner = (oO0O0OoO) innerBuilder.OooOOOO(7).instance;
        oO0000O message = (oO0000O) oO0000O.newBuilder().OooOOOO(inner).OooOOOo(3).instance;
        assertEquals(7, inner.zze);
        assertSame(inner, message.zzf);
        // After the two setters, zze and zzg both read 2 and bitField0_ reads 1, while the default
        // instance still has a null zzf and a zero zzg, so building leaves it unchanged.
        assertEquals(2, message.zze);
        assertEquals(2, message.zzg);
        assertEquals(1, message.bitField0_);
        assertSame(oO0000O.DEFAULT_INSTANCE, message.getDefaultInstanceForType());
        assertNull(oO0000O.DEFAULT_INSTANCE.zzf);
        assertEquals(0, oO0000O.DEFAULT_INSTANCE.zzg);
    }
}
