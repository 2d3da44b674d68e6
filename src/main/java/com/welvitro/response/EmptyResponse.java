/*
 * Fieldless class; an instance holds no data of its own.
 */
package com.welvitro.response;

public class EmptyResponse {
}
