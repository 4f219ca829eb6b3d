package math;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * A class for arithmetic on values of type {@code BigInteger}.
 */
public final class BigIntegerMath {

    /**
     * These values are computed once, when the class loads.
     */
    private static final double LN_10 = Math.log(10);
    private static final double LN_2 = Math.log(2);

    static final BigInteger SQRT2_PRECOMPUTED_BITS = new BigInteger(
        "16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a",
            16);

    /**
     * Divides a {@code BigInteger} by another and returns the quotient,
     * rounded to an integer using the given rounding mode.
     *
     * @param p the dividend
     * @param q the divisor
     * @param mode the rounding mode
     * @return {@code p / q}, rounded using {@code mode}
     * @throws ArithmeticException if {@code q == 0}, or if {@code mode} is
     *    {@code UNNECESSARY} and the quotient is not an integer
     */
    public static BigInteger divideRounded(BigInteger p, BigInteger q, RoundingMode mode) {
        BigDecimal pDecimal = new BigDecimal(p);
        BigDecimal qDecimal = new BigDecimal(q);
        // Scale 0 rounds to a whole number, so toBigIntegerExact never throws here. For example,
        // 7/2 gives 4 with HALF_UP and 3 with DOWN, and 5/2 gives 2 with HALF_EVEN.
        return pDecimal.divide(qDecimal, 0, mode).toBigIntegerExact();
    }
}
