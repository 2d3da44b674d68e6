/*
 * Empty class that declares no fields or methods and holds no data.
 */
package com.welvitro.response;

public class PubVersionResponse {
}
