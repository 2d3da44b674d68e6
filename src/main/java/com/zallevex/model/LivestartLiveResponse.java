/*
 * A value that ZhiboStartActivity builds and passes on.
 */
package com.zallevex.model;

public class LivestartLiveResponse {
}
