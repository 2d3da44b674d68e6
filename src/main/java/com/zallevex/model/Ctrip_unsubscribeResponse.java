/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.zallevex.model;

public class Ctrip_unsubscribeResponse {
}
