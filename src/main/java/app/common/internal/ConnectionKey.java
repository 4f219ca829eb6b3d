package app.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

/**
 * Identifies one binding: the service's start action in a package, with the bind flags and
 * whether the intent is looked up dynamically. Keys are equal when all four are.
 */
final class ConnectionKey {
    private final String action;
    private final String packageName;
    private final int flags;
    private final boolean useDynamicLookup;

    ConnectionKey(String action, String packageName, int flags, boolean useDynamicLookup) {
        this.action = action;
        this.packageName = packageName;
        this.flags = flags;
        this.useDynamicLookup = useDynamicLookup;
    }

    /** The action addressed to the package; no lookup source exists here, so it is the same intent either way. */
    Intent getBindIntent(Context context) {
        return new Intent(action).setPackage(packageName);
    }

    int getFlags() {
        return flags;
    }

    String getPackageName() {
        return packageName;
    }

    /** Keys are built from an action, so there is no component name. */
    ComponentName getComponentName() {
        return null;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ConnectionKey)) {
            return false;
        }
        ConnectionKey other = (ConnectionKey) object;
        return Objects.equals(action, other.action) && Objects.equals(packageName, other.packageName)
                && flags == other.flags && useDynamicLookup == other.useDynamicLookup;
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, packageName, flags, useDynamicLookup);
    }

    @Override
    public String toString() {
        return action + " in " + packageName;
    }
}
