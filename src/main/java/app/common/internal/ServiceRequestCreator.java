/*
 * Deserializes a ServiceRequest from a safe-parcel object by walking field headers until the
 * declared end. Fields 1 to 3 are read directly, and field 4 is decoded as a nested
 * ValidationResult.
 */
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
        int end = ParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        NameVersion[] features = null;
        ValidationResult validationResult = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                // The bundle, the features array and the nested result all stay null when their
                // field is absent.
                extras = ParcelReader.readBundle(parcel, header);
            } else if (fieldId == 2) {
                features = ParcelReader.readTypedArray(parcel, header, NameVersion.CREATOR);
            } else if (fieldId == 3) {
                version = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                // Decoding recurses into ValidationResult.CREATOR, which reads the nested object's
                // own header and end offset.
                validationResult = ParcelReader.readParcelable(parcel, header, ValidationResult.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the values in field-id order except version, which comes third
        // here because it is field 3.
        return new ServiceRequest(extras, features, version, validationResult);
    }

    public final Object[] newArray(int i) {
        return new ServiceRequest[i];
    }
}
