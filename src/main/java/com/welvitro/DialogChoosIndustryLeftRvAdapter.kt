/*
 * Binds VerbalTrickBean rows in the left list of a choose-industry dialog, showing each item's
 * n value as text. The row whose act equals CHOOSE_Bean gets the selected text color, and its
 * split_line uses that same color. Every other row gets the unselected text color and a fixed grey
 * divider.
 */
package com.welvitro

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallevex.R

class DialogChoosIndustryLeftRvAdapter(layoutResId: Int, data: List<VerbalTrickBean>?) : BaseQuickAdapter<VerbalTrickBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: VerbalTrickBean) {
        val select_color: Int = mContext.resources.getColor(R.color.dialog_unselect_tv_color)
        val select_bg_color: Int = mContext.resources.getColor(R.color.dialog_unselect_bg_color)
       var select_tv_Color = 0
       var select_tv_bg_Color = 0

        // The selected state depends only on act matching CHOOSE_Bean; changing act requires a
        // rebind, such as notifyDataSetChanged, before the colors update.
        if (item.act == CHOOSE_Bean) {
            select_tv_Color = mContext.resources.getColor(R.color.dialog_select_tv_color)
            select_tv_bg_Color = mContext.resources.getColor(R.color.dialog_select_bg_color)
            helper.setBackgroundColor(R.id.split_line, select_tv_Color)
        } else {
            select_tv_Color = mContext.resources.getColor(R.color.dialog_unselect_tv_color)
            select_tv_bg_Color = mContext.resources.getColor(R.color.dialog_unselect_bg_color)
            helper.setBackgroundColor(R.id.split_line, Color.parseColor("#E7E7E7"))
        }



        // n is converted with toString, so any value type it returns is shown as its string
        // form.
        helper.setText(R.id.dialog_choose_verbaltrick_list_left_layout_, item.n.toString())
            .setTextColor(R.id.dialog_choose_verbaltrick_list_left_layout_, select_tv_Color)
    }

}
