/*
 * Handles the result of a cover image upload. On status 1 with a path, it stores the path as
 * curAudioPicUrl, loads it through Glide into CoverBitmapTarget, shows the delete icon when the
 * activity has no id yet, and shows a success snackbar. Any other status, and any stream error,
 * posts a failure snackbar runnable to the activity's handler.
 */
package com.welvitro

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zallevex.R
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CoverUploadSubscriber(private val activity: BuildVideoPlayActivity, rxErrorHandler: RxErrorHandler) : ErrorHandleSubscriber<UploadImageFile>(rxErrorHandler) {
    override fun onNext(upfile: UploadImageFile) {
        try{
            if (upfile.status == 1){//相应成功
                // A success status without a path counts as a rejected image and leaves the
                // current cover untouched.
                if(upfile.path == null){
                    ToastUtils.showShort("图片不合规")
                    return
                }
                activity.curAudioPicUrl = upfile.path
                Glide.with(activity.mContext!!)
                        .asBitmap().apply(RequestOptions().placeholder(R.drawable.image_empty00))
                        .load(activity.curAudioPicUrl)
                        .into(CoverBitmapTarget(activity))
                if(StringUtils.isEmpty(activity.id)){
                    activity.ivPicIvdelIv.visibility = View.VISIBLE
                }

                ArtUtils.snackbarText("上传封面成功")
            }else{
                activity.handler.post(CoverFailedToastRunnable)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }


    }

    override fun onError(t: Throwable) {
        super.onError(t)
        activity.handler.post(CoverErrorToastRunnable)
    }
}
