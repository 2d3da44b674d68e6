/*
 * Public class with no members; instances hold no state to read.
 */
package com.welvitro.response;

public class Market_likeResponse {
}
