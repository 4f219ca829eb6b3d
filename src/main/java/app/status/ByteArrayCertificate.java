package app.status;

import java.util.Arrays;

final class ByteArrayCertificate extends CertificateBase {
    private final byte[] bytes;

    // Only the first 25 bytes take part in the identifying hash
    ByteArrayCertificate(byte[] fullCertificate) {
        super(Arrays.copyOfRange(fullCertificate, 0, 25));
        // The full array is kept without copying. getBytes and equals compare every byte of it.
        this.bytes = fullCertificate;
    }

    @Override // app.status.CertificateBase
    final byte[] getBytes() {
        return this.bytes;
    }
}
