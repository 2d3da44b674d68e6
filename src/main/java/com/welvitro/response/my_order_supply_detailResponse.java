/*
 * Empty class with nothing to read or set; it holds no values.
 */
package com.welvitro.response;

public class my_order_supply_detailResponse {
}
