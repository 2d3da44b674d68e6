/*
 * An empty public class in the response package; it declares no fields or methods.
 */
package com.welvitro.response;

public class DynamicaddDynamicResponse {
}
