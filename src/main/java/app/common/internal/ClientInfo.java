package app.common.internal;

/**
 * Immutable record of a client's package, action, bind flags and lookup flag. Values are kept as
 * given, with no null or range checks.
 */
public final class ClientInfo {
    private final String packageName;
    private final String action;
    private final boolean useDynamicLookup;
    private final int flags;

    public ClientInfo(String packageName, String action, boolean flag, int flags, boolean useDynamicLookup) {
        this.packageName = packageName;
        this.action = action;
        this.flags = flags;
        this.useDynamicLookup = useDynamicLookup;
    }

    final int getFlags() {
        return this.flags;
    }

    final String getPackageName() {
        return this.packageName;
    }

    final String getAction() {
        return this.action;
    }

    final boolean usesDynamicLookup() {
        return this.useDynamicLookup;
    }
}
