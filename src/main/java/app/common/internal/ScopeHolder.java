/*
 * Mutable holder for a raw Set of scopes that callers assign and read directly.
 */
package app.common.internal;

import java.util.Set;

public final class ScopeHolder {
    public Set scopes;
}
