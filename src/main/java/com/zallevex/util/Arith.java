/*
 * Does double arithmetic through BigDecimals built from each value's decimal string, so add(0.1,
 * 0.2) gives 0.3 rather than 0.30000000000000004. Results are converted back to Double, and null
 * arguments throw NullPointerException.
 */
package com.zallevex.util;

import java.math.BigDecimal;

public class Arith {
    private static final int DEF_DIV_SCALE = 10;


    public static Double add(Double v1, Double v2) {

        BigDecimal b1 = new BigDecimal(v1.toString());

        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.add(b2).doubleValue());

    }

    public static Double sub(Double v1, Double v2) {

        BigDecimal b1 = new BigDecimal(v1.toString());

        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.subtract(b2).doubleValue());

    }

    public static Double mul(Double v1, Double v2) {

        BigDecimal b1 = new BigDecimal(v1.toString());

        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.multiply(b2).doubleValue());

    }



    public static Double div(Double v1, Double v2) {

        BigDecimal b1 = new BigDecimal(v1.toString());

        BigDecimal b2 = new BigDecimal(v2.toString());

        // Rounds the quotient half-up to 10 decimal places; a zero divisor throws
        // ArithmeticException.
        return new Double(b1.divide(b2, DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue());

    }

    /**
     * Same division with a scale chosen by the caller, so div(2.0, 3.0, 2) gives 0.67; a negative
     * scale is rejected.
     */
    public static Double div(Double v1, Double v2, int scale) {

        if (scale < 0) {

            throw new IllegalArgumentException("The scale must be a positive integer or zero");

        }

        BigDecimal b1 = new BigDecimal(v1.toString());

        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue());

    }


}
