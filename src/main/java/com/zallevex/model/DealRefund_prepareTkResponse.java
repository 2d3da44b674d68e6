/*
 * The server's reply to DealRefund/prepareTk, as TuiKuanTuiHuoFaQiTuiKuanActivity reads it, of which
 * the callers read nothing.
 */
package com.zallevex.model;

public class DealRefund_prepareTkResponse {
}
