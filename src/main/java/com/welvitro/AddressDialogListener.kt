/*
 * Click listener for the address field. It hides the keyboard and refuses while collection is
 * running. Otherwise it opens the city chooser and writes the chosen items, joined by "-", into
 * the activity's cityTv.
 */
package com.welvitro

import android.os.Handler
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils

class AddressDialogListener(mActivity: CjDtActivity): View.OnClickListener {
    private val mActivity: CjDtActivity = mActivity

    override fun onClick(v: View?) {
        if (v != null) {
            KeyboardUtils.hideSoftInput(v)
        }
        // Uses reference equality against CollStatus.COLLSTATUSING. The toast and early return
        // stop the region from changing during a running collection.
        if(mActivity.isStartColl === CollStatus.COLLSTATUSING) {
            ToastUtils.showShort("数据采集中")
            return
        }
        ShowCityChooseDialog().show(mActivity.mActivity, Handler(),
            object : ShowCityChooseDialog.CallBack {
                override fun chooseData(items: MutableList<String>) {
                    try {
                        val strBuilder = StringBuffer()
                        val mSize = items.size
                        for (i in 0 until mSize){
                            strBuilder.append(items.get(index = i)).append("-")
                        }

                        // Drops the trailing dash, e.g. ["A","B"] builds "A-B-" and becomes "A-B".
                        // With no items the index is -1, so the call throws, the catch prints it,
                        // and cityTv is left unchanged.
                        strBuilder.deleteCharAt(strBuilder.length-1)
                        mActivity.setCityTv("${strBuilder}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }
}
