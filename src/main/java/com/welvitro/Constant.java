/*
 * Settings shared by the MVP screens: how often and how far apart a failed request is retried
 * (the two arguments that presenters hand to RetryWithDelay).
 */
package com.welvitro;

public class Constant {

    public static final int RetryWithDelay_maxRetries = 2;
    public static final int RetryWithDelay_retryDelaySecond = 2;
}
