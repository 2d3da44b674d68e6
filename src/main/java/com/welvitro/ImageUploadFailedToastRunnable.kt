/*
 * Stateless runnable that shows a fixed snackbar message when run.
 */
package com.welvitro

import me.jessyan.art.utils.ArtUtils

object ImageUploadFailedToastRunnable :Runnable{
    override fun run() {
        ArtUtils.snackbarText("上传封面失败")

    }
}
