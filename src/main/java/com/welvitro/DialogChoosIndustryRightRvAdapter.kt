/*
 * Renders each VerbalTrickChildBean as a list row through BaseQuickAdapter, setting the row text
 * to the item's n field and choosing its text color by selection state. An item counts as selected
 * only when its act equals CHOOSE_Bean.
 */
package com.welvitro

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallevex.R

class DialogChoosIndustryRightRvAdapter(
    layoutResId: Int,
    data: List<VerbalTrickBean.VerbalTrickChildBean>
) : BaseQuickAdapter<VerbalTrickBean.VerbalTrickChildBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: VerbalTrickBean.VerbalTrickChildBean) {
        val tvColor = mContext.getResources().getColor(R.color.dialog_unselect_tv_color)
        val bgColor = mContext.getResources().getColor(R.color.dialog_unselect_bg_color)

        var tvSelectColor = tvColor
        var bgSelectColor = bgColor
        // Both branches assign the colors, so a recycled row that was drawn as selected goes back
        // to the unselect colors when it is bound to an unselected item.
        if (item.act == CHOOSE_Bean) {
            tvSelectColor = mContext.getResources().getColor(R.color.dialog_select_tv_color)
            bgSelectColor = mContext.getResources().getColor(R.color.dialog_select_bg_color)
        } else {
            tvSelectColor = mContext.getResources().getColor(R.color.dialog_unselect_tv_color)
            bgSelectColor = mContext.getResources().getColor(R.color.dialog_unselect_bg_color)
        }
        helper.setText(R.id.dialog_choose_verbaltrick_list_right_layout_tv, item.n)
            .setTextColor(R.id.dialog_choose_verbaltrick_list_right_layout_tv, tvSelectColor)


    }
}
