/*
 * Declares a class without fields or methods; an instance holds nothing.
 */
package com.welvitro.response;

public class JoinCompany {
}
