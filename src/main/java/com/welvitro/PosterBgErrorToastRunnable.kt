/*
 * Stateless singleton runnable that shows a fixed failure snackbar when run.
 */
package com.welvitro

import me.jessyan.art.utils.ArtUtils

object PosterBgErrorToastRunnable :Runnable{
    override fun run() {
        ArtUtils.snackbarText("上传失败")
    }
}
