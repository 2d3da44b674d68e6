/*
 * Declares an empty class with no fields or behavior.
 */
package com.welvitro;

public class settingsopenPushResponse {
}
