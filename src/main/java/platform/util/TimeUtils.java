/*
 * Divides by 1000 with integer truncation, so 2500 becomes 2, while -1 is passed through unchanged
 * rather than becoming 0.
 */
package platform.util;

public final class TimeUtils {
  public static int toSeconds(int time) {
    return time == -1 ? -1 : time / 1000;
  }
}
