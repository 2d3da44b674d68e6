/*
 * The server's reply to Livemy/livedel, as WodeZhiBoActivity, WodeZhiBoFansDataActivity and
 * WodeZhiBoGuanZuActivity read it, of which the callers read nothing.
 */
package com.zallevex.model;

public class Livemy_livedelResponse {
}
