/*
 * Declares an empty class, so each instance carries no data whatsoever.
 */
package com.welvitro.response;

public class Market_goods_favResponse {
}
