/*
 * Declares a class with no members, so instances carry no data.
 */
package com.welvitro.response;

public class my_order_goods_detailResponse {
}
