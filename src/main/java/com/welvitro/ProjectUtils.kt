/*
 * Supplies helpers for fonts, rotating tag colors and error reporting. The typeface functions load
 * fonts from the app's assets using the shared font path constants. tagLableColor advances a
 * counter shared by all callers, so concurrent callers still step through the palette one pair at
 * a time. putErrorMessage sends a map to MobclickAgent as a single string.
 */
package com.welvitro

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

import com.umeng.analytics.MobclickAgent

object ProjectUtils {

    @JvmStatic
    fun getPFZHTypeface(content: Context): Typeface {
        // Each call builds a new Typeface from assets, and nothing is cached between calls.
        return Typeface.createFromAsset(content.assets, TypeFacePFZH)
    }

    @JvmStatic
    fun getTGEBTypeface(content: Context): Typeface {
        return Typeface.createFromAsset(content.assets, TypeFaceTGEB)
    }

    /**
     * Index into the palette, advanced only inside the synchronized getter.
     */
    private var curTagLableColors: Int = 0
    // Cycles through four light/dark color pairs on each access
    @JvmStatic
    @get:Synchronized
    val tagLableColor: IntArray
        get() {
            val colorsLight = intArrayOf(
                Color.parseColor("#E5F8F6"), Color.parseColor("#FBEEF1"), Color.parseColor("#FCF4DF"), Color.parseColor("#E8F5FD")
            )
            val colorsDark = intArrayOf(
                Color.parseColor("#8DB5CF"), Color.parseColor("#B57D84"),
                Color.parseColor("#DDC874"), Color.parseColor("#6BACCE")
            )
            // Wraps the index, so the fifth call returns the first pair again.
            if (curTagLableColors >= 4) {
                curTagLableColors = 0
            }
            // Returns a two-element array of the light color followed by the dark color at the
            // same index.
            val colors = intArrayOf(colorsLight[curTagLableColors], colorsDark[curTagLableColors])
            curTagLableColors++
            return colors
        }

    @JvmStatic
    fun putErrorMessage(content: Context, map: Map<String, String>) {
        // The map is sent as its toString form, such as {key=value, other=x}.
        MobclickAgent.reportError(content, map.toString())
    }

    @JvmStatic
    fun showRenZhengDialg(activity: Activity) {
    }
}
