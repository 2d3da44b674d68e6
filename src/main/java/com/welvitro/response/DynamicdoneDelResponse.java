/*
 * An empty public class: no fields, getters or setters, so nothing is stored.
 */
package com.welvitro.response;

public class DynamicdoneDelResponse {
}
