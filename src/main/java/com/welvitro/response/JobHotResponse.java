/*
 * Declares a class with no members, so its instances carry no data.
 */
package com.welvitro.response;

public class JobHotResponse {
}
