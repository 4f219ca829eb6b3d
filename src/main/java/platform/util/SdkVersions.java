/*
 * Static checks that compare Build.VERSION.SDK_INT with fixed API levels, each true when the
 * running device is at or above that level. The four isFlag methods ignore the device and always
 * return true.
 */
package platform.util;

import android.os.Build;

public final class SdkVersions {
  public static boolean isAtLeastS() {
    return Build.VERSION.SDK_INT >= 31;
  }

  public static boolean isFlagOne() {
    return true;
  }

  public static boolean isFlagTwo() {
    return true;
  }

  public static boolean isFlagThree() {
    return true;
  }

  public static boolean isFlagFour() {
    return true;
  }

  public static boolean isAtLeastWatch() {
    return Build.VERSION.SDK_INT >= 20;
  }

  public static boolean isAtLeastO() {
    return Build.VERSION.SDK_INT >= 26;
  }

  public static boolean isAtLeastN() {
    return Build.VERSION.SDK_INT >= 24;
  }

  /**
   * ConnectionTracker uses this to decide whether bindService may take an Executor.
   */
  public static boolean isAtLeastQ() {
    return Build.VERSION.SDK_INT >= 29;
  }

  public static boolean isAtLeastR() {
    return Build.VERSION.SDK_INT >= 30;
  }
}
