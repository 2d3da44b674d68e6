/*
 * Applies a category picked in the popup. The position indexes the activity's cate list: that
 * entry's v becomes the activity's cate_id string and its n is shown in the chooser text view.
 * Failures are printed and ignored.
 */
package com.welvitro

import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.interfaces.OnSelectListener

class CateSelectListener(val activity: BuildVideoPlayActivity):OnSelectListener{
    private var curCateN = ""
    override fun onSelect(position: Int, text: String?) {
        try {
            curCateN = activity.mVideoBeforeDoneResponse.cate[position].n
            activity.cate_id = "${activity.mVideoBeforeDoneResponse.cate[position].v}"
            LogUtils.e("cate:${activity.mVideoBeforeDoneResponse.cate[position]}")
            activity.chooseCateTvTv.text = printNoNull(curCateN)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
