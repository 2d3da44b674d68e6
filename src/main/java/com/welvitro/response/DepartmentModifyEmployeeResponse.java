/*
 * An empty class: nothing is declared inside it, no fields or methods.
 */
package com.welvitro.response;

public class DepartmentModifyEmployeeResponse {
}
