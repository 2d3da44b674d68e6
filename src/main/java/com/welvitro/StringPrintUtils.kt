/*
 * Top-level helpers that normalise values for display: they treat empty or "null" text as absent,
 * supply fallback strings, strip whitespace characters, mask phone numbers and round doubles to
 * two decimals. Each one wraps its work in a try/catch and returns a preset default when anything
 * throws, so callers always get a value back.
 */
package com.welvitro

import android.text.TextUtils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun isEmptyStr(s: String): Boolean {
    var retBool = false
    try {
        // The comparison ignores case, so "NULL" or "Null" also count as empty, just like "" does.
        if (TextUtils.isEmpty(s) || "null".equals(s.toLowerCase())) {
            retBool = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return retBool
}

fun printNoNullNetRet(stringIn: Any?): String {
    var retStr = "数据请求失败"
    try {
        // In Kotlin, calling toString on a null Any? gives "null", which isEmptyStr reports as
        // empty; so both null and the literal text "null" produce the failure message.
        retStr = if (isEmptyStr(stringIn.toString()))
            "数据请求失败"
        else {
            stringIn.toString()
        }
        return retStr
    } catch (e: Exception) {
        e.printStackTrace()
        return retStr
    }
}

fun printNoNull(stringIn: Any?): String {
    var retStr = ""
    try {
        // Works like printNoNullNetRet but uses "" as the fallback, so a null input and the text
        // "null" both become an empty string.
        retStr = if (isEmptyStr(stringIn.toString()))
            ""
        else {
            stringIn.toString()
        }
        return retStr
    } catch (e: Exception) {
        e.printStackTrace()
        return retStr
    }
}

fun trimStr(s: String): String {
    var retStr = ""
    try {
        var tempStringBuffer = StringBuffer()
        // Drops every space, carriage return and line feed anywhere in the string, not only at the
        // ends, and keeps tabs; "a b\r\n" becomes "ab".
        for (i in  0 until s.length){
            when(s[i]){
                ' '->{

                }
                '\r'->{

                }
                '\n'->{

                }
                else->{
                    tempStringBuffer.append(s[i])
                }
            }
        }
        retStr = tempStringBuffer.toString()
        return retStr
    } catch (e: Exception) {
        e.printStackTrace()
        return retStr
    }
}

fun trimRRStr(s: String): String {
    var retStr = ""
    try {
        var tempStringBuffer = StringBuffer()
        // Removes only '\r', so "a\r\nb" becomes "a\nb" and Windows line endings turn into plain
        // '\n'.
        for (i in  0 until s.length){
            when(s[i]){

                '\r'->{

                }

                else->{
                    tempStringBuffer.append(s[i])
                }
            }
        }
        retStr = tempStringBuffer.toString()
        return retStr
    } catch (e: Exception) {
        e.printStackTrace()
        return retStr
    }
}

fun hideStrCenterPhone(str: String): String {
    var retStr = str
    try {
        var retBuffer = StringBuffer()
        // Each line keeps its first three and its last characters and has characters 3 through 6
        // replaced by "****". Empty lines, such as the last piece left by a trailing newline, are
        // skipped, and a non-empty line shorter than 7 characters is replaced entirely by "****".
        val tempList   = str.split("\n")
        for (tempPhoneStr in tempList) {
            if (tempPhoneStr.isEmpty()) continue
            var retTempPhoneStr=""+tempPhoneStr
            retBuffer.append(if (retTempPhoneStr.length < 7) "****" else retTempPhoneStr.substring(0, 3)+"****"+retTempPhoneStr.substring(7,retTempPhoneStr.length))
            // A newline is added after every line, including the last one, so the result always
            // ends with "\n".
            retBuffer.append("\n")
        }

        retStr = retBuffer.toString()
        return retStr
    } catch (e: Exception) {
        e.printStackTrace()
        return retStr
    }
}

fun doubleFormat( num:Double):Double {

    var retDouble = num
    try {
        val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
        val format = df.format(num)

        retDouble = format.toDouble()
        return retDouble
    } catch (e: Exception) {
        e.printStackTrace()
        return retDouble
    }
}
