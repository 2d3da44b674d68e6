package com.welvitro

/**
 * Private keys for passing arguments to a fragment in this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
