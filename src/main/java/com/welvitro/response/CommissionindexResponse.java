/*
 * An empty class with no fields, methods or constructors declared.
 */
package com.welvitro.response;

public class CommissionindexResponse {
}
