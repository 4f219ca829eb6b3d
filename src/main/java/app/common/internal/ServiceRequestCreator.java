package app.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.status.NameVersion;
import safeparcel.ParcelReader;

/**
 * Builds a ServiceRequest from field 1 (bundle), field 2 (features), field 3 (version) and field 4
 * (ValidationResult). Absent fields stay null or 0.
 */
public final class ServiceRequestCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        NameVersion[] featureArr = null;
        ValidationResult connectionResult = null;
        int version = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readObjectHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readObjectHeader);
            if (fieldId == 1) {
                bundle = ParcelReader.readBundle(parcel, readObjectHeader);
            } else if (fieldId == 2) {
                featureArr = ParcelReader.readTypedArray(parcel, readObjectHeader, NameVersion.CREATOR);
            } else if (fieldId == 3) {
                version = ParcelReader.readInt(parcel, readObjectHeader);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, readObjectHeader);
            } else {
                connectionResult = ParcelReader.readParcelable(parcel, readObjectHeader, ValidationResult.CREATOR);
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        return new ServiceRequest(bundle, featureArr, version, connectionResult);
    }

    public final Object[] newArray(int i) {
        return new ServiceRequest[i];
    }
}
