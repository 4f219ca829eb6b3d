/*
 * Interface with no methods, implemented by FeatureFlagsImpl.
 */
package platform.util;

public interface FeatureFlags {
}
