/*
 * Stateless singleton runnable that shows a fixed snackbar message when run.
 */
package com.welvitro

import me.jessyan.art.utils.ArtUtils

object PosterBgFailedToastRunnable :Runnable{
    override fun run() {
        ArtUtils.snackbarText("上传视频背景海报")
    }
}
