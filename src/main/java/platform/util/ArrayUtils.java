/*
 * Linear membership tests over arrays: int values are compared with ==, and objects through
 * ObjectHelper.equal; a null array yields false in both methods.
 */
package platform.util;

import app.common.internal.ObjectHelper;

public final class ArrayUtils {
  public static boolean contains(int[] src, int target) {
    if (src == null) {
      return false;
    } else {
      int[] values = src;
      int count = src.length;

      for(int index = 0; index < count; ++index) {
        int value = values[index];
        if (value == target) {
          return true;
        }
      }

      return false;
    }
  }

  public static <T> boolean containsObject(T[] array, T target) {
    // A null array is treated as length 0, so the loop is skipped and false is returned.
    int length = array != null ? array.length : 0;

    for(int i = 0; i < length; ++i) {
      if (ObjectHelper.equal(array[i], target)) {
        if (i >= 0) {
          return true;
        }

        return false;
      }
    }

    return false;
  }

}
