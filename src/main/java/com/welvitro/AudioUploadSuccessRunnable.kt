/*
 * Runs on the handler after a successful upload to end the loading state.
 */
package com.welvitro

class AudioUploadSuccessRunnable(val activity: BuildVideoPlayActivity):Runnable {
    override fun run() {
        activity.hideLoading()
        activity.picIvIv.finish()
    }
}
