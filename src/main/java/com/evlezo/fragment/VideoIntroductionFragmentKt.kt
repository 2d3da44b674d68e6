/*
 * Declares private argument keys identical to those ExclusiveGiftFragment uses.
 */
@file:JvmName("VideoIntroductionFragmentKt")

package com.evlezo.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "type"
private const val ARG_PARAM3 = "suid"
