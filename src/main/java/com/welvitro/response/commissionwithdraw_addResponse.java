/*
 * Declares an empty class: no fields, no methods, nothing read or stored.
 */
package com.welvitro.response;

public class commissionwithdraw_addResponse {
}
