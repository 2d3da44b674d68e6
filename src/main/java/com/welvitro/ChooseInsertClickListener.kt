/*
 * Shows a two-option bottom list for the insert type and passes the chosen position to
 * InsertTypeSelectListener.
 */
package com.welvitro

import android.view.View
import com.lxj.xpopup.XPopup

class ChooseInsertClickListener(val activity:BuildVideoPlayActivity):View.OnClickListener {


    override fun onClick(view: View?) {
        val ss = arrayOf("无","商品")
        XPopup.Builder(activity)
                .asBottomList("请选择插入内容",ss,InsertTypeSelectListener(activity))
                .show()
    }
}
