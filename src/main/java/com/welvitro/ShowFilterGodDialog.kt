/*
 * Shows a popup, anchored to paramentView, that lists the filter groups in fillter. The user can
 * clear every option or confirm the choice. showFilterGodDialog acts as a toggle: when the popup
 * is already showing, a call only closes it. Otherwise the call inflates a fresh view and builds a
 * new PopupDialog and adapter. On confirm the callback receives the fillter list passed to the
 * constructor, and the popup closes.
 */
package com.welvitro

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.welvitro.adapter.CustomerFilterAdapter
import com.welvitro.response.FillterBean
import com.zallevex.R

//------------筛选------------------------------
class ShowFilterGodDialog(var paramentView:FrameLayout, var context:Activity, var fillter:List<FillterBean>) {
    var mshowChooseEducationDialog: PopupDialog? = null
    var rootView: View? = null
    fun showFilterGodDialog(view:View ,callback: ShowFilterGodDialog.ChooseEndCallBack) {
        // A second call while the popup is open closes it instead of stacking another one.
        if (mshowChooseEducationDialog != null && mshowChooseEducationDialog!!.isShowing) {
            disDialog()
            return
        }
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_show_filter_god_layout, null)

        // Tapping the area outside the list closes the popup. Any exception from dismiss is only
        // printed.
        rootView!!.findViewById<View>(R.id.otherview).setOnClickListener {
           try {
               mshowChooseEducationDialog!!.dismiss()
           }catch (e:Exception){
               e.printStackTrace()
           }
        }

        mshowChooseEducationDialog = PopupDialog(paramentView, rootView)
        val recyclerScreen = rootView!!.findViewById<View>(R.id.recyclerScreen) as RecyclerView
        val adapter = CustomerFilterAdapter(R.layout.item_radar_filter, fillter)
        recyclerScreen!!.layoutManager = LinearLayoutManager(context)
        recyclerScreen.adapter = adapter // 设置适配器
        // ------------设置重置按钮监听---------------
        rootView!!.findViewById<TextView>(R.id.dialog_show_filter_god_layout_reset_bt).setOnClickListener {
            // Reset sets act to 0 on every option of every group and then redraws the list.
            for (everyFillterBean: FillterBean in adapter.data) {
                for (everyChild: FillterBean.ValueBean in everyFillterBean.value) {
                    everyChild.act = 0
                }
            }
            adapter.notifyDataSetChanged()
            rootView!!.findViewById<TextView>(R.id.dialog_show_filter_god_layout_reset_bt).visibility = View.VISIBLE
            rootView!!.findViewById<TextView>(R.id.dialog_show_filter_god_layout_sure_bt).visibility = View.VISIBLE
        }
        // ------------设置确定按钮监听---------------
        rootView!!.findViewById<TextView>(R.id.dialog_show_filter_god_layout_sure_bt).setOnClickListener {
            // Hands over the fillter list passed to the constructor, not a copy built here.
            callback.chooseEndCallBack(fillter)
            disDialog()
        }
        mshowChooseEducationDialog!!.showBOTTOM(view)
    }

    fun disDialog(){
        // Must only run after showFilterGodDialog has created the popup, because the !! throws
        // while it is still null.
        mshowChooseEducationDialog!!.dismiss()
    }
    interface ChooseEndCallBack {
        fun chooseEndCallBack(list: List<FillterBean>)
    }
}
