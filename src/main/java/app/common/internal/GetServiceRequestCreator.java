/*
 * Converts GetServiceRequest to and from a Parcel in the tagged-field format of the safeparcel
 * helpers. writeToParcel opens an object header, writes each field under a numeric id and then
 * closes the header with the position it was given. createFromParcel reads headers until the end
 * position returned by validateObjectHeader, sets the matching local for each id, skips any id it
 * does not know and builds a new GetServiceRequest from the locals. Ids 1 to 8 and 10 to 15 are
 * used; id 9 is neither written nor read. newArray meets the Parcelable.Creator contract.
 */
package app.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.status.NameVersion;
import safeparcel.ParcelReader;
import safeparcel.ParcelWriter;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    /**
     * The int i is the Parcelable flags value, passed on to the scope and feature arrays and to
     * the account.
     */
    static void writeToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        int objectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, getServiceRequest.version);
        ParcelWriter.writeInt(parcel, 2, getServiceRequest.clientId);
        ParcelWriter.writeInt(parcel, 3, getServiceRequest.gmsVersion);
        ParcelWriter.writeString(parcel, 4, getServiceRequest.packageName, false);
        ParcelWriter.writeIBinder(parcel, 5, getServiceRequest.serviceBinder, false);
        ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.scopes, i, false);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.extras, false);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.account, i, false);
        ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.features, i, false);
        ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.optionalFeatures, i, false);
        ParcelWriter.writeBoolean(parcel, 12, getServiceRequest.useAccount);
        ParcelWriter.writeInt(parcel, 13, getServiceRequest.callingFlags);
        ParcelWriter.writeBoolean(parcel, 14, getServiceRequest.checkAccount);
        // The remote name comes from getRemoteName() rather than a field; it is read back under id
        // 15 into the last constructor argument.
        ParcelWriter.writeString(parcel, 15, getServiceRequest.getRemoteName(), false);
        ParcelWriter.finishObjectHeader(parcel, objectHeader);
    }

    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, which bounds the field loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        // These defaults stand for fields missing from the parcel. Scopes default to EMPTY_SCOPES,
        // extras to an empty Bundle and both feature arrays to EMPTY_FEATURES. Everything else
        // defaults to null, 0 or false.
        Scope[] scopes = GetServiceRequest.EMPTY_SCOPES;
        String packageName = null;
        Account account = null;
        // A new Bundle on each call keeps requests that lack field 7 from sharing one mutable
        // default.
        Bundle extras = new Bundle();
        NameVersion[] features = GetServiceRequest.EMPTY_FEATURES;
        NameVersion[] optionalFeatures = GetServiceRequest.EMPTY_FEATURES;
        int clientId = 0;
        String remoteName = null;
        IBinder serviceBinder = null;
        int gmsVersion = 0;
        boolean useAccount = false;
        int version = 0;
        int callingFlags = 0;
        boolean checkAccount = false;
        // Fields may arrive in any order up to the end position. If an id repeats,
        // the last value wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    clientId = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    gmsVersion = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    serviceBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = ParcelReader.readBundle(parcel, header);
                    break;
                case 8:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = ParcelReader.readTypedArray(parcel, header, NameVersion.CREATOR);
                    break;
                case 11:
                    optionalFeatures = ParcelReader.readTypedArray(parcel, header, NameVersion.CREATOR);
                    break;
                case 12:
                    useAccount = ParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    callingFlags = ParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    checkAccount = ParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    remoteName = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Skipping by the header's size keeps the fields that follow aligned, so a
                    // parcel carrying id 9 or any newer id still decodes.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order.
        return new GetServiceRequest(version, clientId, gmsVersion, packageName, serviceBinder, scopes, extras, account, features, optionalFeatures, useAccount, callingFlags, checkAccount, remoteName);
    }

    /**
     * Returns an array of i nulls, which typed-array readers fill.
     */
    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}
