/*
 * Shows the activity's category names in a bottom-list popup capped at 350 dp tall, and passes the
 * picked index to CateSelectListener; any exception, such as an unset response, is only printed.
 */
package com.welvitro

import android.view.View
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.tools.ScreenUtils

class CateClickListener(val activity: BuildVideoPlayActivity):View.OnClickListener{

    override fun onClick(view: View?) {
        try {
            val ss = Array(activity.mVideoBeforeDoneResponse.cate.size){
                ""
            }
            // Names are copied in the order of cate, so a popup position indexes cate directly.
            for(i in 0 until ss.size){
                ss[i] = activity.mVideoBeforeDoneResponse.cate[i].n
            }
            XPopup.Builder(activity)
                    .maxHeight(ScreenUtils.dip2px(activity.mContext,350f))
                    .asBottomList("请选择分类",ss,CateSelectListener(activity)).show()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
