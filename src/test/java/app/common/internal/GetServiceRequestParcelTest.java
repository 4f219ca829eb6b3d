/*
 * Round-trips two parcelable types through an Android Parcel and compares the fields read back
 * with those written. Each test writes an extra int after the object and reads it back afterwards,
 * so a reader that consumes too few or too many bytes fails the 77 check.
 */
package app.common.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.status.NameVersion;

@RunWith(RobolectricTestRunner.class)
public class GetServiceRequestParcelTest {
    @Test
    public void readsBackWhatItWrote() {
        Bundle extras = new Bundle();
        extras.putString("client_name", "x");
        Binder binder = new Binder();
        NameVersion[] features = {new NameVersion("f", 2L)};
        // The null array after the features comes back as an empty optionalFeatures array, and the
        // trailing string comes back as the remote name.
        GetServiceRequest sent = new GetServiceRequest(6, 23, 12451000, "app.main", binder,
                new Scope[]{new Scope("s")}, extras, new Account("a", "t"), features, null, true, 3, false, "tag");
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.writeInt(77);
        // Rewinds to the start so the creator reads from the first written byte.
        parcel.setDataPosition(0);
        GetServiceRequest read = GetServiceRequest.CREATOR.createFromParcel(parcel);
        assertEquals(77, parcel.readInt());
        assertEquals(23, read.clientId);
        assertEquals(12451000, read.gmsVersion);
        assertEquals("app.main", read.packageName);
        assertEquals(binder, read.serviceBinder);
        assertArrayEquals(new Scope[]{new Scope("s")}, read.scopes);
        assertEquals("x", read.extras.getString("client_name"));
        assertEquals(new Account("a", "t"), read.account);
        assertArrayEquals(features, read.features);
        assertEquals(0, read.optionalFeatures.length);
        assertEquals(true, read.useAccount);
        assertEquals(3, read.callingFlags);
        assertEquals("tag", read.getRemoteName());
    }

    @Test
    public void validationResultReadsBackWhatItWrote() {
        Parcel parcel = Parcel.obtain();
        // Of the nested config, only max retries, the fifth value, is checked; the other config
        // values are written but not asserted.
        new ValidationResult(new ConfigInfo(1, true, false, 4, 5), true, false, new int[]{7}, 9, new int[]{8}).writeToParcel(parcel, 0);
        parcel.writeInt(77);
        parcel.setDataPosition(0);
        ValidationResult read = ValidationResult.CREATOR.createFromParcel(parcel);
        assertEquals(77, parcel.readInt());
        assertEquals(5, read.getConfig().getMaxRetries());
        assertEquals(true, read.isEnforced());
        assertArrayEquals(new int[]{7}, read.getErrorIds());
        assertEquals(9, read.getErrorCode());
        assertArrayEquals(new int[]{8}, read.getErrorExtras());
    }
}
