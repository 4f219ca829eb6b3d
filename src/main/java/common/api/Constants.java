/*
 * Declares an empty final class with no constants or other members.
 */
package common.api;

public final class Constants {
}
