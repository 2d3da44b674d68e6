/*
 * Empty class in the base package, unlike the reply classes; it holds nothing.
 */
package com.welvitro;

public class settingspushSettingsResponse {
}
