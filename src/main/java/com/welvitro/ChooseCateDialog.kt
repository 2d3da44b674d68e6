/*
 * Shows a dialog for picking one category from a caller-supplied list, with a keyword box that
 * filters the list as the user types. Tapping a row marks exactly one Info in the adapter's
 * current data as chosen. The confirm button passes the chosen item's text to the callback and
 * then closes the dialog. The Info objects are shared with the caller's list, so selection flags
 * set here stay on those objects.
 */
package com.welvitro

import android.content.Context
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallevex.R
import com.zallevex.util.StringUtil

object ChooseCateDialog {
    fun show(context: Context?, cateList: ArrayList<Info>?, callback: ChooseCateDialogCallBack) {
        val view = LayoutInflater.from(context!!).inflate(R.layout.dialog_layout_cate_ll, null)
        val dialog = AlertDialog.Builder(context, R.style.dialog).setView(view).create()
        val et = view!!.findViewById<EditText>(R.id.keyWordsEt)
        val rv = view.findViewById<RecyclerView>(com.luck.picture.lib.R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(context)
        val mAdapter = object : BaseQuickAdapter<Info, BaseViewHolder>(
            R.layout.item_dialog_layout_cate_ll, cateList
        ) {
            override fun convert(helper: BaseViewHolder, item: Info?) {
                helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNull(item!!.info))
                helper.setVisible(R.id.querenIv, item.ischoose)
            }
        }
        rv.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // Clears the flag on every currently shown row before setting the tapped one, so
                // at most one visible row is marked. notifyDataSetChanged then redraws the check
                // icons.
                for (info in mAdapter.data) {
                    info.ischoose = false
                }
                mAdapter.data[position].ischoose = true
                mAdapter.notifyDataSetChanged()
            }
        })
        et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Rebuilds the shown list from the full cateList on every edit, keeping items
                // whose text contains the typed text (case-sensitive). Kept items lose their
                // selection, so a filter change always starts unselected. For example, typing "ab"
                // over "abc" and "xyz" shows only "abc".
                val newDt = ArrayList<Info>()
                for (info in cateList!!) {
                    if (info.info.contains(p0!!)) {
                        info.ischoose = false
                        newDt.add(info)
                    }
                }
                mAdapter.setNewData(newDt)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        view.findViewById<TextView>(R.id.clearTv).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.queryTv).setOnClickListener {
            // Stays an empty string when no shown row is chosen. If several shown rows are
            // flagged, the last one in list order wins.
            var info = ""
            for (t in mAdapter.data) {
                if (t.ischoose) {
                    info = t.info
                }
            }
            callback.chooseEnd(info)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Row model whose text is both displayed and returned; ischoose drives the check icon and is
     * changed in place by the dialog.
     */
    class Info(var info: String, var ischoose: Boolean)

    /**
     * Called once, on confirm only; clearTv dismisses the dialog without calling it.
     */
    interface ChooseCateDialogCallBack {
        fun chooseEnd(info: String)
    }
}
