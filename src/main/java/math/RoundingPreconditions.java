/*
 * Throws ArithmeticException when its flag is false, for cases where rounding mode UNNECESSARY
 * would lose precision.
 */
package math;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

@CanIgnoreReturnValue
final class RoundingPreconditions {
    static void checkRoundingAllowed(boolean ok) {
        if (!ok) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
