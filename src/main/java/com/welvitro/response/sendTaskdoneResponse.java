/*
 * Declares an empty class: it has no fields, accessors or other methods.
 */
package com.welvitro.response;

public class sendTaskdoneResponse {
}
