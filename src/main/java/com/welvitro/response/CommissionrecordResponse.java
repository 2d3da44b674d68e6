/*
 * Declares an empty class; instances carry no data of their own.
 */
package com.welvitro.response;

public class CommissionrecordResponse {
}
