/*
 * Declares a public class with no fields or methods, so its objects carry no data.
 */
package com.welvitro.response;

public class DynamicdetailResponse {
}
