/*
 * The distance picker that CjDtActivity opens for a distance collection: it shows the chosen centre
 * (address, lng, lat) and the radius options (radius_tabList) with the current radius checked, and
 * hands the tapped option back to CjDtActivity over EventBus (BaseEvent.CJDT_CHOOSE_RADIUS) before
 * closing.
 */
package com.welvitro

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.zallevex.R
import kotlinx.android.synthetic.main.activity_cj_dt_dialog.*
import org.greenrobot.eventbus.EventBus

class CjDtActivityJuLiDialog : MyBaseActivity() {

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_cj_dt_dialog

    override fun initData(savedInstanceState: Bundle?) {
        val radius = "" + intent.getStringExtra("radius")
        val tabList = intent.getStringArrayListExtra("radius_tabList") ?: ArrayList<String>()
        dialogTitleTv.text = "选择距离"
        dialogInfoTv.text = "" + intent.getStringExtra("address") + "\n" + intent.getStringExtra("lng") + "," + intent.getStringExtra("lat")
        dialogListView.choiceMode = ListView.CHOICE_MODE_SINGLE
        dialogListView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, tabList)
        // The options end in "km"; CjDtActivity may hold the radius without it once a circle is drawn.
        val current = tabList.indexOf(if (radius.contains("km")) radius else radius + "km")
        if (current >= 0) {
            dialogListView.setItemChecked(current, true)
        }
        dialogListView.setOnItemClickListener { _, _, position, _ ->
            EventBus.getDefault().post(BaseEvent(BaseEvent.CJDT_CHOOSE_RADIUS, tabList[position]))
            finish()
        }
    }
}
