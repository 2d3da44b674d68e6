/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.welvitro.response;

public class PublatlngResponse {
}
