/*
 * Final class with no members, so it defines nothing to use.
 */
package app.info;

public final class InstantAppsConstants {
}
