/*
 * Declares an empty public class in the response package, with no fields or methods.
 */
package com.welvitro.response;

public class DynamicmyDynamicResponse {
}
