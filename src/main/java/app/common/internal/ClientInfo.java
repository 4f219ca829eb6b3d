package app.common.internal;

/**
 * Immutable record of a client's package, class, version and enabled flag. Values are kept as
 * given, with no null or range checks.
 */
public final class ClientInfo {
    private final String packageName;
    private final String className;
    private final boolean enabled;
    private final int version;

    public ClientInfo(String packageName, String className, boolean flag, int version, boolean enabled) {
        this.packageName = packageName;
        this.className = className;
        this.version = version;
        this.enabled = enabled;
    }

    final int getVersion() {
        return this.version;
    }

    final String getPackageName() {
        return this.packageName;
    }

    final String getClassName() {
        return this.className;
    }

    final boolean isEnabled() {
        return this.enabled;
    }
}
