/*
 * Declares an empty class; it holds no fields and defines no methods.
 */
package com.welvitro.response;

public class DepartmentrefuseResponse {
}
