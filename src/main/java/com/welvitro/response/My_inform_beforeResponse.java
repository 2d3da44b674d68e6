/*
 * Declares no fields or methods beyond those inherited from Object.
 */
package com.welvitro.response;

public class My_inform_beforeResponse {
}
