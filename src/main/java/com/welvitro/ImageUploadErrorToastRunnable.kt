/*
 * Stateless runnable that shows a fixed upload-failure snackbar when run.
 */
package com.welvitro

import me.jessyan.art.utils.ArtUtils

object ImageUploadErrorToastRunnable :Runnable{
    override fun run() {
        ArtUtils.snackbarText("上传失败")
    }
}
