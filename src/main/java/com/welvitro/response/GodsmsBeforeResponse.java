/*
 * An empty class declaring no fields, methods or constructors.
 */
package com.welvitro.response;

public class GodsmsBeforeResponse {
}
