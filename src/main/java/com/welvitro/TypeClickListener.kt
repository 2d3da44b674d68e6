/*
 * Opens a single-column wheel picker listing the value entries of the active tab from the
 * activity's map-management response. On each click it reads the response, picks the option list,
 * builds a styled picker and shows it with the first entry selected. A missing response or tab
 * list gives an error toast instead.
 */
package com.welvitro

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.View.OnClickListener

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.MapmanageResponse.TabBean.ValBean
import com.zallevex.R

class TypeClickListener(private val activity: CjDtManageActivity) : OnClickListener {
    override fun onClick(v: View) {
        val mMapmanageResponse = activity.mMapmanageResponse
        if (mMapmanageResponse != null && mMapmanageResponse.tab != null) {
            // Starts empty, so if no tab is marked active the picker opens with no entries.
            var phoneTypeList: MutableList<ValBean> = ArrayList()
            for (tabBean in mMapmanageResponse.tab) {
                // Every active tab overwrites the list, so when several tabs have act == 1 the
                // last one in order wins.
                if (tabBean.act == 1) {
                    phoneTypeList = tabBean.`val`
                }
            }
            // Styling only: the cancel and submit labels share one green, and the title and
            // background use app colour resources.
            val pvNoLinkOptions =
                OptionsPickerBuilder(activity.mContext, object : OnOptionsSelectListener {
                    override fun onOptionsSelect(
                        options1: Int,
                        options2: Int,
                        options3: Int,
                        v: View?
                    ) {

                    }
                })
                    .setCancelText("取消")//设置取消文字
                    .setSubmitText("确定")//设置确定文字
                    .setContentTextSize(18)//设置滚轮文字大小
                    .setTitleSize(20)//设置标题文字大小
                    .setTitleText("选择类型")//设置标题文字
                    .setTitleColor(ContextCompat.getColor(activity.mContext, R.color.textFour))
                    .setDividerColor(
                        ContextCompat.getColor(
                            activity.mContext,
                            R.color.lineSecond
                        )
                    )//设置分割线的颜色
                    .setTextColorCenter(
                        ContextCompat.getColor(
                            activity.mContext,
                            R.color.textFirst
                        )
                    )//设置选中项的颜色
                    .setTitleBgColor(ContextCompat.getColor(activity.mContext, R.color.white))//设置标题栏背景色
                    .setBgColor(ContextCompat.getColor(activity.mContext, R.color.white))
                    .setSubmitColor(Color.parseColor("#ff17B356"))
                    .setCancelColor(Color.parseColor("#ff17B356"))
                    .build<ValBean>()
            // The list fills the first of three unlinked columns; the other two are null so only
            // one wheel shows.
            pvNoLinkOptions.setNPicker(phoneTypeList, null, null)
            //设置默认值
            pvNoLinkOptions.setSelectOptions(0, 0, 0)
            pvNoLinkOptions.show()
        } else {
            ToastUtils.showShort("数据错误")
        }
    }

}
