/*
 * Receives the loaded cover bitmap and resizes picIvIv before showing it. Landscape images, where
 * width is greater than height, get the dp_188 height and full width; square or portrait images
 * get the dp_266 width and full height. The existing FrameLayout params are edited and then
 * reassigned, so the view lays itself out again.
 */
package com.welvitro

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zallevex.R

class CoverBitmapTarget(val activity: BuildVideoPlayActivity):SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        var layoutParam: FrameLayout.LayoutParams = activity.picIvIv.layoutParams as FrameLayout.LayoutParams

        if(resource.width > resource.height){
            layoutParam.height = activity.mContext.resources.getDimension(R.dimen.dp_188).toInt()
            layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
        }else{
            layoutParam.width = activity.mContext.resources.getDimension(R.dimen.dp_266).toInt()
            layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        activity.picIvIv.layoutParams = layoutParam
        activity.picIvIv.setImageBitmap(resource)
    }
}
