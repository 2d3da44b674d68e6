/*
 * Rows of the follow-up dialog: one preset follow-up phrase per row.
 */
package com.welvitro

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallevex.R

class ShowAddFollowUpDialogRvAdapter(layoutResId: Int, data: List<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.dialog_add_follow_layout_item_tv, item ?: "")
    }
}
