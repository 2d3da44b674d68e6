/*
 * Empty class; it declares no fields or methods and stores nothing.
 */
package com.welvitro.response;

public class myOrderindexResponse {
}
