/*
 * An empty class: no fields, methods or constructors are declared.
 */
package com.welvitro.response;

public class CommissionunbookedResponse {
}
