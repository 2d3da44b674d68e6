/*
 * The industry picker that CjDtActivity opens for an industry collection: it shows the chosen city
 * and the industry keywords (keywords_tabList), and hands the tapped keyword back to CjDtActivity
 * over EventBus (BaseEvent.CJDT_CHOOSE_KEYWORDS) before closing.
 */
package com.welvitro

import android.os.Bundle
import android.widget.ArrayAdapter
import com.zallevex.R
import kotlinx.android.synthetic.main.activity_cj_dt_dialog.*
import org.greenrobot.eventbus.EventBus

class CjDtActivityHyDialog : MyBaseActivity() {

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_cj_dt_dialog

    override fun initData(savedInstanceState: Bundle?) {
        val tabList = intent.getStringArrayListExtra("keywords_tabList") ?: ArrayList<String>()
        dialogTitleTv.text = "选择行业"
        dialogInfoTv.text = intent.getStringExtra("city")
        dialogListView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, tabList)
        dialogListView.setOnItemClickListener { _, _, position, _ ->
            EventBus.getDefault().post(BaseEvent(BaseEvent.CJDT_CHOOSE_KEYWORDS, tabList[position]))
            finish()
        }
    }
}
