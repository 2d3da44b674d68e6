/*
 * Shows a one-column picker of the activity's response tabs when a view is clicked. Choosing a tab
 * flags it active, shows its name and stores its id as tab_id. It then fills the keyword field and
 * v from the tab's first value entry and refreshes the activity. mMapmanageResponse and its tab
 * list must be loaded first; otherwise the click only shows a data-error toast.
 */
package com.welvitro

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.zallevex.R
import com.zallevex.util.StringUtil

internal class TypePickerClickListener(private val activity: CjDtManageActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both the response and its tab list must exist before the picker can be built from them.
        if (activity.mMapmanageResponse == null || activity.mMapmanageResponse?.tab == null) {
            ToastUtils.showShort("数据错误")
            return
        }
        val pvOptions: OptionsPickerView<Any> =
            OptionsPickerBuilder(activity.mContext,
                (OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View? ->
                    try {
                        // options1 is the row index into the same tab list handed to setNPicker
                        // below.
                        activity.mMapmanageResponse!!.tab.forEach { it.act = 0 }
                        activity.mMapmanageResponse!!.tab[options1].act = 1
                        activity.findViewById<TextView>(R.id.typeTv).text =
                            StringUtil.printNoNull(activity.mMapmanageResponse!!.tab[options1].name)
                        // tab_id holds the chosen tab's id as text.
                        activity.tab_id = "" + activity.mMapmanageResponse!!.tab[options1].id

                        // v is cleared first, so a tab with no value entries leaves it empty
                        // instead of keeping the previous tab's value.
                        activity.v = ""
                        activity.findViewById<TextView>(R.id.keywordsEt).text = ""
                        // This inner try catches the index error from a tab whose val list is
                        // empty, so onRefresh still runs for that tab.
                        try {
                            activity.findViewById<TextView>(R.id.keywordsEt).text =
                                StringUtil.printNoNull(activity.mMapmanageResponse!!.tab[options1].`val`[
                                    0
                                ].n)
                            activity.v = activity.mMapmanageResponse!!.tab[options1].`val`[
                                0
                            ].v
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The refresh runs after tab_id and v are both set, so it sees the new
                        // selection.
                        activity.onRefresh()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })).setCancelText("取消")

                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("选择类型")
                    .setTitleColor(ContextCompat.getColor(activity.mContext, R.color.textFour))
                    .setDividerColor(ContextCompat.getColor(activity.mContext, R.color.lineSecond))
                    .setTextColorCenter(ContextCompat.getColor(activity.mContext, R.color.textFirst))
                    .setTitleBgColor(ContextCompat.getColor(activity.mContext, R.color.white))
                    .setBgColor(ContextCompat.getColor(activity.mContext, R.color.white))
                    .setSubmitColor(Color.parseColor("#ff17B356"))
                    .setCancelColor(Color.parseColor("#ff17B356"))
                    .build()
        // setNPicker shows the tabs as one unlinked column; the two null lists mean there is no
        // second or third column.
        pvOptions.setNPicker(activity.mMapmanageResponse!!.tab, null, null)
        // The picker always opens on the first tab, not on the one chosen last time.
        pvOptions.setSelectOptions(0, 0, 0)
        pvOptions.show()
    }
}
