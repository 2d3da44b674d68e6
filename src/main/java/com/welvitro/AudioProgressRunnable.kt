/*
 * Reads curProgress when it runs and passes it to picIvIv as a fraction from 0 to 1.
 */
package com.welvitro

import com.blankj.utilcode.util.LogUtils

class AudioProgressRunnable(val callback:AudioUploadCallback) :Runnable{
    override fun run() {
        LogUtils.e("更新progress   ${callback.curProgress}")
        callback.activity.picIvIv.startLoading()
        callback.activity.picIvIv.setPer(callback.curProgress.toFloat()/100f)

    }
}
