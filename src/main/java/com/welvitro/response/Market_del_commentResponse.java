/*
 * Defines a public class that has no fields or methods at all.
 */
package com.welvitro.response;

public class Market_del_commentResponse {
}
