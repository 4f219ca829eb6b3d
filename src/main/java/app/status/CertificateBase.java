/*
 * Base for certificates compared by content, each built from exactly 25 identifying bytes. Their
 * Arrays.hashCode serves as both hashCode and the ICertData version, while getBytes supplies the
 * full bytes. equals accepts any ICertData, checking the version first and then the unwrapped
 * bytes. Null data or a RemoteException makes it return false.
 */
package app.status;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.common.internal.CertDataStub;
import app.common.internal.ICertData;
import app.common.internal.Preconditions;
import dynamic.ObjectWrapper;
import dynamic.ObjectWrappers;

abstract class CertificateBase extends CertDataStub {
    private final int certificateHash;

    abstract byte[] getBytes();

    protected CertificateBase(byte[] certificateBytes) {
        // Any array not exactly 25 bytes long is rejected; ByteArrayCertificate passes the 25-byte
        // prefix of its data.
        Preconditions.checkArgument(certificateBytes.length == 25);
        this.certificateHash = Arrays.hashCode(certificateBytes);
    }

    protected static byte[] stringToBytes(String certificateString) {
        try {
            // ISO-8859-1 is a standard charset every JVM supports, so the catch only turns an
            // impossible failure into an AssertionError.
            return certificateString.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override // app.common.internal.ICertData
    public final int getVersion() {
        return this.certificateHash;
    }

    @Override // app.common.internal.ICertData
    public final ObjectWrapper getCertData() {
        return ObjectWrappers.wrap(getBytes());
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other instanceof ICertData) {
            try {
                ICertData otherCertificate = (ICertData) other;
                // The cheap version check comes first, so differing hashes skip the possibly
                // remote getCertData call and the byte comparison.
                if (otherCertificate.getVersion() != this.certificateHash) {
                    return false;
                }
                ObjectWrapper wrapped = otherCertificate.getCertData();
                if (wrapped == null) {
                    return false;
                }
                byte[] otherBytes = (byte[]) ObjectWrappers.unwrap(wrapped);
                return Arrays.equals(getBytes(), otherBytes);
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.certificateHash;
    }
}
