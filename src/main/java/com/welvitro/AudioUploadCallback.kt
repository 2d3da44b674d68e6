/*
 * Tracks an audio upload. On success it stores the response path as curAudioUrl; on failure it
 * shows a toast. Both outcomes post a runnable to the activity's handler that hides loading and
 * finishes picIvIv. Progress is reduced to a whole percent, and only changes are posted.
 */
package com.welvitro

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.UploadUploadAudioResonse
import retrofit2.Call
import retrofit2.Response

class AudioUploadCallback(var activity: BuildVideoPlayActivity) :RetrofitCallback<UploadUploadAudioResonse>(){
    var curProgress = 0
    override fun onSuccess(call: Call<UploadUploadAudioResonse>?, response: Response<UploadUploadAudioResonse>?) {
        ToastUtils.showShort("上传成功")
        LogUtils.e("上传成功")
        val path = response!!.body()!!.path
        activity.curAudioUrl = path
        activity.handler.post(AudioUploadSuccessRunnable(activity))

    }

    override fun onFailure(call: Call<UploadUploadAudioResonse>, t: Throwable) {
        ToastUtils.showShort("上传失败")
        LogUtils.e("上传失败")
        activity.handler.post(AudioUploadFailureRunnable(activity))

    }

    override fun onLoading(total: Long, progress: Long) {
        super.onLoading(total, progress)
        // For example, 512 of 2048 bytes gives 0.25, so i is 25. A total of 0 makes the ratio NaN
        // or Infinity, which toInt turns into 0 or Int.MAX_VALUE.
        val d = (progress.toFloat()/total).toDouble()
        val i = (d*100.0).toInt()
        LogUtils.e("进度：   $i")
        // Because curProgress starts at 0, a 0% reading is never posted, and a repeated percentage
        // is dropped.
        if(curProgress!=i){
            curProgress = i
            LogUtils.e("更新progress")
            activity.handler.post(AudioProgressRunnable(this))
        }
    }
}
