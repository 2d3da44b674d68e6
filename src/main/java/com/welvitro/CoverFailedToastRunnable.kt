/*
 * Posted when the cover upload status isn't 1; shows a fixed snackbar.
 */
package com.welvitro

import me.jessyan.art.utils.ArtUtils

object CoverFailedToastRunnable :Runnable{
    override fun run() {
        ArtUtils.snackbarText("上传封面失败")
    }
}
