/*
 * Declares an empty class with no fields, methods or stored state.
 */
package com.welvitro.response;

public class IndexindexResponse {
}
