/*
 * One eagerly created instance, handed out by getInstance typed as FeatureFlags; the private
 * constructor allows no others.
 */
package platform.util;

public class FeatureFlagsImpl implements FeatureFlags {
    private static final FeatureFlagsImpl INSTANCE = new FeatureFlagsImpl();

    private FeatureFlagsImpl() {
    }

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }
}
