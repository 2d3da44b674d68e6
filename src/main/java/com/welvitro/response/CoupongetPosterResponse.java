/*
 * Declares an empty class holding no fields and defining no methods.
 */
package com.welvitro.response;

public class CoupongetPosterResponse {
}
