/*
 * The phrase picker of the chat screen: a bottom dialog with the phrase groups on the left and the
 * phrases of the chosen group on the right (arrayList, filled by the screen); tapping a phrase hands
 * its text to the callback and closes the dialog. CHOOSE_Bean / NO_CHOOSE_Bean mark the chosen row.
 */
package com.welvitro

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.zallevex.R

/**
 * Builds and shows a bottom sheet from the groups the caller has put in arrayList: the left list
 * shows the groups and the right list shows the children of the chosen group. Each group's act
 * flag, CHOOSE_Bean or NO_CHOOSE_Bean, marks which group is chosen. A left tap moves the flag and
 * refills the right list. A right tap sends that child's n text to the callback and dismisses the
 * sheet.
 */
const val CHOOSE_Bean = 1
const val NO_CHOOSE_Bean = 0

class ShowVerbalTrickListDialog(val activity: Activity) {

    val arrayList: ArrayList<VerbalTrickBean> = ArrayList()

    fun showVerbalTrickListDialog(callBack: ChooseEndCallBack) {
        // With no groups, only a toast is shown and no dialog is built, which also keeps
        // arrayList[0] below in range.
        if (arrayList.isEmpty()) {
            ToastUtils.showShort("暂无术语")
            return
        }
        // Both lists get 45% of the screen height, so 2000 px gives 900 px. Width 0 with weights 1
        // and 2 gives the left list one third of the row and the right list two thirds.
        val height = (activity.resources.displayMetrics.heightPixels * 0.45).toInt()
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.setBackgroundColor(activity.resources.getColor(R.color.dialog_unselect_bg_color))
        val leftRv = RecyclerView(activity)
        val rightRv = RecyclerView(activity)
        layout.addView(leftRv, LinearLayout.LayoutParams(0, height, 1f))
        layout.addView(rightRv, LinearLayout.LayoutParams(0, height, 2f))
        leftRv.layoutManager = LinearLayoutManager(activity)
        rightRv.layoutManager = LinearLayoutManager(activity)

        val dialog = object : BottomDialog(activity, 0) {
            override fun buildView(): View = layout
        }
        // Flags are reset on every open, so the first group is chosen each time, whatever was
        // chosen before.
        for (bean in arrayList) {
            bean.act = NO_CHOOSE_Bean
        }
        arrayList[0].act = CHOOSE_Bean
        // This is a copy, so clearing and refilling children on a left tap never empties a group's
        // own v list.
        val children: MutableList<VerbalTrickBean.VerbalTrickChildBean> = ArrayList(arrayList[0].v)
        val leftAdapter = DialogChoosIndustryLeftRvAdapter(R.layout.dialog_choose_verbaltrick_list_left_layout, arrayList)
        val rightAdapter = DialogChoosIndustryRightRvAdapter(R.layout.dialog_choose_verbaltrick_list_right_layout, children)
        leftRv.adapter = leftAdapter
        rightRv.adapter = rightAdapter
        leftAdapter.setOnItemClickListener { _, _, position ->
            for (i in arrayList.indices) {
                arrayList[i].act = if (i == position) CHOOSE_Bean else NO_CHOOSE_Bean
            }
            children.clear()
            children.addAll(arrayList[position].v)
            leftAdapter.notifyDataSetChanged()
            rightAdapter.notifyDataSetChanged()
        }
        rightAdapter.setOnItemClickListener { _, _, position ->
            callBack.chooseEndCallBack(children[position].n ?: "")
            dialog.disDialog()
        }
        dialog.bottomDialogShow()
    }

    interface ChooseEndCallBack {
        fun chooseEndCallBack(message: String)
    }
}
