/*
 * Applies the insert type picked from the bottom list. Every choice first resets the activity's
 * goods list and form data, then sets curChooseType to the position as a string and updates the
 * chooser label and panels. Position 0 hides the content row, the form layout and the goods list.
 * Position 1 shows the content row with a goods icon and a zero recommended count.
 */
package com.welvitro

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welvitro.response.ActivityFormindexResponse
import com.lxj.xpopup.interfaces.OnSelectListener
import com.zallevex.R

class InsertTypeSelectListener(val activity: BuildVideoPlayActivity):OnSelectListener {

    override fun onSelect(position: Int, text: String?) {
        // The reset runs before the branch, so switching types never carries goods or form
        // selections over from the previous choice.
        activity.goodsList = ArrayList()
        activity.formDataBean = ActivityFormindexResponse.DataBean()
        when(position){
            // Positions follow the option order built in ChooseInsertClickListener.
            0->{
                activity.findViewById<TextView>(R.id.chooseTv).text = "无"
                activity.curChooseType = "0"
                activity.findViewById<LinearLayout>(R.id.choose_content_ll).visibility = View.GONE

                activity.findViewById<LinearLayout>(R.id.formLL).visibility = View.GONE
                activity.findViewById<RecyclerView>(R.id.goodsRv).visibility = View.GONE

            }
            // This branch leaves the visibility of formLL and goodsRv unchanged.
            1->{
                activity.findViewById<TextView>(R.id.chooseTv).text = "商品"
                activity.curChooseType = "1"
                activity.findViewById<LinearLayout>(R.id.choose_content_ll).visibility = View.VISIBLE

                activity.findViewById<TextView>(R.id.chooseLLTv).text = "插入内容"
                activity.findViewById<ImageView>(R.id.chooseLLIv).setImageResource(R.drawable.ic_shop)
                activity.findViewById<TextView>(R.id.goodsChooseTv).text = "已推荐0个商品"

            }
            2->{
                activity.findViewById<TextView>(R.id.chooseTv).text = "表单"
                activity.curChooseType = "2"
                activity.findViewById<LinearLayout>(R.id.choose_content_ll).visibility = View.VISIBLE

                activity.findViewById<TextView>(R.id.chooseLLTv).text = "选择表单"
                activity.findViewById<ImageView>(R.id.chooseLLIv).setImageResource(R.drawable.ic_form_lab)
                activity.findViewById<TextView>(R.id.goodsChooseTv).text = "已推荐0个表单"
            }
        }

    }
}
