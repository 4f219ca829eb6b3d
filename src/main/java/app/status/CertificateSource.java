package app.status;

/**
 * The signing certificates of the Play services package. Their bytes are not part of this
 * project, so none is held here: both stay null and nothing checks signatures against them.
 */
final class CertificateSource {
    static final CertificateBase GOOGLE_RELEASE = null;
    static final CertificateBase GOOGLE_DEBUG = null;
}
