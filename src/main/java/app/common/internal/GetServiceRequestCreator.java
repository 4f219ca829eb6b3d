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

/**
 * Writes and reads GetServiceRequest as tagged safeparcel fields. Each id here must stay paired
 * with its case below. Id 9 is neither written nor read, so it falls to skipUnknownField.
 */
public final class GetServiceRequestCreator implements Parcelable.Creator {
    /**
     * i is the Parcelable flags value, passed on to the nested typed arrays and parcelables.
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
        // Field 15 takes its value from getRemoteName().
        ParcelWriter.writeString(parcel, 15, getServiceRequest.getRemoteName(), false);
        ParcelWriter.finishObjectHeader(parcel, objectHeader);
    }

    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // These defaults stand for fields missing from the parcel. Scopes default to EMPTY_SCOPES,
        // extras to an empty Bundle and both feature arrays to EMPTY_FEATURES. Everything else
        // defaults to null, 0 or false.
        Scope[] scopeArr = GetServiceRequest.EMPTY_SCOPES;
        Bundle bundle = new Bundle();
        NameVersion[] verArr = GetServiceRequest.EMPTY_FEATURES;
        String str = null;
        Account account = null;
        Bundle bundle2 = bundle;
        NameVersion[] verArr2 = verArr;
        NameVersion[] verArr3 = verArr;
        int callingPid = 0;
        String remoteName = null;
        IBinder iBinder = null;
        int i = 0;
        boolean readBoolean = false;
        int i2 = 0;
        int connectionType = 0;
        boolean notifyOnly = false;
        // Fields may arrive in any order up to the end position from validateObjectHeader. If an id repeats,
        // the last value wins.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readObjectHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readObjectHeader)) {
                case 1:
                    i2 = ParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 2:
                    callingPid = ParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 4:
                    str = ParcelReader.readString(parcel, readObjectHeader);
                    break;
                case 5:
                    iBinder = ParcelReader.readIBinder(parcel, readObjectHeader);
                    break;
                case 6:
                    scopeArr = ParcelReader.readTypedArray(parcel, readObjectHeader, Scope.CREATOR);
                    break;
                case 7:
                    bundle2 = ParcelReader.readBundle(parcel, readObjectHeader);
                    break;
                case 8:
                    account = ParcelReader.readParcelable(parcel, readObjectHeader, Account.CREATOR);
                    break;
                case 10:
                    verArr2 = ParcelReader.readTypedArray(parcel, readObjectHeader, NameVersion.CREATOR);
                    break;
                case 11:
                    verArr3 = ParcelReader.readTypedArray(parcel, readObjectHeader, NameVersion.CREATOR);
                    break;
                case 12:
                    readBoolean = ParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 13:
                    connectionType = ParcelReader.readInt(parcel, readObjectHeader);
                    break;
                case 14:
                    notifyOnly = ParcelReader.readBoolean(parcel, readObjectHeader);
                    break;
                case 15:
                    remoteName = ParcelReader.readString(parcel, readObjectHeader);
                    break;
                // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                default:
                    ParcelReader.skipUnknownField(parcel, readObjectHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        // Arguments follow field-id order: i2 is field 1 (version) and i is field 3 (flags).
        return new GetServiceRequest(i2, callingPid, i, str, iBinder, scopeArr, bundle2, account, verArr2, verArr3, readBoolean, connectionType, notifyOnly, remoteName);
    }

    public final Object[] newArray(int i) {
        return new GetServiceRequest[i];
    }
}
