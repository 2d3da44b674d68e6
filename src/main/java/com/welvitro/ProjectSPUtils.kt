/*
 * Exposes app settings as Kotlin properties backed by SPUtils' default preferences instance, so
 * every read and write goes straight to storage with nothing cached in memory. A getter falls back
 * to a default when its key was never written: an empty string, grade 0, push enabled, or a
 * default tip message. @JvmStatic lets Java callers use the accessors as static methods of the
 * object.
 */
package com.welvitro

import com.blankj.utilcode.util.SPUtils

object ProjectSPUtils {

    /**
     * Reads as an empty string until a value is stored.
     */
    @JvmStatic
    var vIP_URL: String
        get() = SPUtils.getInstance().getString("VIP_GRADE_URL", "")
        set(value) {
            SPUtils.getInstance().put("VIP_GRADE_URL", value)
        }

    @JvmStatic
    var VIP_TIPS: String
        get() = SPUtils.getInstance().getString("cjjk_Vcjjk_IP_GRADE_STR", "抱歉，您暂未开通此功能")
        set(value) {
            SPUtils.getInstance().put("cjjk_Vcjjk_IP_GRADE_STR", value)
        }

    /**
     * Reads 0 until a grade has been stored.
     */
    @JvmStatic
    var VIP_GRADE: Int
        get() = SPUtils.getInstance().getInt("cjjk_Vcjjk_IP_GRADE", 0)
        set(value) {
            SPUtils.getInstance().put("cjjk_Vcjjk_IP_GRADE", value)
        }

    //采集无论是否成功，都显示完毕
    @JvmStatic
    var IsNoCaijiEnd: Boolean
        get() = SPUtils.getInstance().getBoolean("cjjk_IS_No_CJ_End", false)
        set(value) {
            SPUtils.getInstance().put("cjjk_IS_No_CJ_End", value)
        }

    //是否需要推送 default is true
    @JvmStatic
    var IsPush: Boolean
        get() = SPUtils.getInstance().getBoolean("cjjk_IS_PUSH", true)
        set(value) {
            // Once written, false persists, and the getter no longer returns its true default.
            SPUtils.getInstance().put("cjjk_IS_PUSH", value)
        }

    @JvmStatic
    var Company: String
        get() = SPUtils.getInstance().getString("cjjk_company", "")
        set(value) {
            SPUtils.getInstance().put("cjjk_company", value)
        }

    // The stored value is written but the getter always reports true
    @JvmStatic
    var IsV: Boolean
        get() = true
        set(value) {
            SPUtils.getInstance().put("cjjk_IS_V", value)
        }


}
