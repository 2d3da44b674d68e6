/*
 * An empty class: no fields, methods or explicit constructor.
 */
package com.zallevex.model;

public class DealRefund_divshipResponse {
}
