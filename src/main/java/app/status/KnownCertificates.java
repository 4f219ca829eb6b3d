/*
 * Groups CertificateSource's GOOGLE_RELEASE and GOOGLE_DEBUG certificates into one array.
 */
package app.status;

final class KnownCertificates {
    static final CertificateBase[] knownCertificates = {CertificateSource.GOOGLE_RELEASE, CertificateSource.GOOGLE_DEBUG};
}
