/*
 * An empty type with no members, so an instance holds no data.
 */
package com.welvitro.response;

public class commissionwithdraw_listResponse {
}
