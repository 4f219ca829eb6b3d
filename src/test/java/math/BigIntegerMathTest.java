/*
 * Checks BigIntegerMath.divideRounded on 7 / 2 = 3.5 under two rounding modes, and that a zero
 * divisor or an inexact result under UNNECESSARY throws ArithmeticException.
 */
package math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;
import java.math.RoundingMode;

import org.junit.Test;

public class BigIntegerMathTest {
    @Test
    public void divideRoundedRoundsByModeAndRejectsZero() {
        BigInteger seven = BigInteger.valueOf(7);
        BigInteger two = BigInteger.valueOf(2);
        // 3.5 rounds half up to 4 and down to 3.
        assertEquals(BigInteger.valueOf(4), BigIntegerMath.divideRounded(seven, two, RoundingMode.HALF_UP));
        assertEquals(BigInteger.valueOf(3), BigIntegerMath.divideRounded(seven, two, RoundingMode.DOWN));
        assertThrows(ArithmeticException.class, () -> BigIntegerMath.divideRounded(seven, BigInteger.ZERO, RoundingMode.DOWN));
        assertThrows(ArithmeticException.class, () -> BigIntegerMath.divideRounded(seven, two, RoundingMode.UNNECESSARY));
    }
}
