package com.telsario.filedwork.common;

import java.math.BigDecimal;

/**
 * Money arithmetic in decimal, free of binary rounding error.
 */
public class AmountUtil {

    /** a + b rounded half up to scale decimals. */
    public static double add(double a, double b, int scale) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** a - b rounded half up to scale decimals. */
    public static double subtract(double a, double b, int scale) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** -1, 0 or 1 as a is less than, equal to or greater than b. */
    public static int compareTo(double a, double b) {
        return BigDecimal.valueOf(a).compareTo(BigDecimal.valueOf(b));
    }
}
