/*
 * A value that YFMBListActivity builds and passes on.
 */
package com.zallevex.model;

public class ShipmbsetDefaultResponse {
}
