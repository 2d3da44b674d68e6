/*
 * Single-method contract whose onBackPressed call returns a boolean to its caller.
 */
package com.zallevex.interfacepage;

public interface FragmentBackHandler {

    boolean onBackPressed();
}
