/*
 * Posted by CoverUploadSubscriber on stream errors; shows a fixed upload-failure snackbar.
 */
package com.welvitro

import me.jessyan.art.utils.ArtUtils

object CoverErrorToastRunnable :Runnable{
    override fun run() {
        ArtUtils.snackbarText("上传失败")
    }
}
