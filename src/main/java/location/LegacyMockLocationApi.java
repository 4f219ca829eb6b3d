/*
 * Deprecated interface with no methods; LocationServices exposes a NoOpMockLocationApi for it.
 */
package location;

@Deprecated
public interface LegacyMockLocationApi {
}
