/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.welvitro.response;

public class CreateCompany {
}
