/*
 * Provides certificate bytes that subclasses produce in computeBytes, cached through a weak
 * reference that starts as a shared empty one. getBytes recomputes under the instance lock
 * whenever the reference has been cleared.
 */
package app.status;

import java.lang.ref.WeakReference;

abstract class CachedCertificate extends CertificateBase {
    private static final WeakReference EMPTY_REF = new WeakReference(null);
    private WeakReference cachedBytes;

    protected abstract byte[] computeBytes();

    CachedCertificate(byte[] encodedCertificate) {
        super(encodedCertificate);
        this.cachedBytes = EMPTY_REF;
    }

    // The bytes are computed lazily and may be reclaimed by the garbage collector
    @Override // app.status.CertificateBase
    final byte[] getBytes() {
        byte[] bytes;
        synchronized (this) {
            bytes = (byte[]) this.cachedBytes.get();
            if (bytes == null) {
                bytes = computeBytes();
                this.cachedBytes = new WeakReference(bytes);
            }
        }
        // The local strong reference keeps the array alive while the caller uses it.
        return bytes;
    }
}
