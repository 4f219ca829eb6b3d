/*
 * Empty final class with no members; nothing here is read or set.
 */
package connection.tracker;

public final class TrackerConstants {
}
