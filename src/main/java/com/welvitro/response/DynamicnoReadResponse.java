/*
 * A public class without fields or methods, so its objects store no data.
 */
package com.welvitro.response;

public class DynamicnoReadResponse {
}
