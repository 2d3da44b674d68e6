/*
 * A public class with no members; an instance of it holds no values.
 */
package com.welvitro.response;

public class DynamicmaterialResponse {
}
