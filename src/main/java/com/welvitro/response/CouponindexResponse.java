/*
 * An empty class; it declares no fields, methods or constructors.
 */
package com.welvitro.response;

public class CouponindexResponse {
}
