/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.welvitro.response;

public class Marketsupply_detailResponse {
}
