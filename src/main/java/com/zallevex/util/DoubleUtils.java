/*
 * Prints a number with a fixed count of decimals, e.g. 44.8 with 2 gives "44.80".
 */
package com.zallevex.util;

import java.math.BigDecimal;

public class DoubleUtils {

    public static String printNumberFormat(double value, int scale) {
        return new BigDecimal(String.valueOf(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
