package com.draverix.mall.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for money and points, so 0.1 + 0.2 gives 0.3.
 */
public class DecimalUtil {

    private DecimalUtil() {
    }

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * dividend / divisor with scale decimals; further digits are dropped, so only whole steps
     * count: div(150, 100, 0) is 1.
     */
    public static double div(double dividend, int divisor, int scale) {
        return new BigDecimal(Double.toString(dividend))
                .divide(new BigDecimal(divisor), scale, RoundingMode.DOWN).doubleValue();
    }
}
