/*
 * Declares a class with no fields or methods, so instances hold no data.
 */
package com.welvitro.response;

public class AdgetdynamicGetGodResponse {
}
