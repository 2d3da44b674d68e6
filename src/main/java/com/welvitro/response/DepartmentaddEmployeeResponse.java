/*
 * Declares an empty class; instances hold no data and define no methods.
 */
package com.welvitro.response;

public class DepartmentaddEmployeeResponse {
}
