/*
 * Receiver forms of printNoNull and printNoNullNetRet (StringPrintUtils.kt), so Kotlin callers can
 * write value.printNoNull(): the same fallbacks, "" and "数据请求失败", for null or "null" text.
 */
package com.welvitro

fun Any?.printNoNull(): String = printNoNull(this)

fun Any?.printNoNullNetRet(): String = printNoNullNetRet(this)
