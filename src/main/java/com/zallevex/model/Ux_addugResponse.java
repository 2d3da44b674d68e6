/*
 * The server's reply to Ux/addug and Ux/delug, as DPZY_SPGL2Fragment, DPZY_SPGLFragment,
 * FoodBeerHolder and others read it, of which the callers read nothing.
 */
package com.zallevex.model;

public class Ux_addugResponse {
}
