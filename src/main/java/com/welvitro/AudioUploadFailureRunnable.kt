/*
 * Runs on the handler after a failed upload to clear the loading state.
 */
package com.welvitro

class AudioUploadFailureRunnable(val activity: BuildVideoPlayActivity):Runnable {
    override fun run() {
        activity.hideLoading()
        activity.picIvIv.finish()
    }
}
