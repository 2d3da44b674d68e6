/*
 * Address management: the store's address list of THDZActivity (which names this screen in its
 * log tag), opened where an address is to be chosen or set.
 */
package com.zallevex.activity;

public class DiZhiGLActivity extends THDZActivity {
}
