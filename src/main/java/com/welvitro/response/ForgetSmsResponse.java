/*
 * An empty public class: it has no fields, so it holds nothing.
 */
package com.welvitro.response;

public class ForgetSmsResponse {
}
