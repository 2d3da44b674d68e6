/*
 * Builds and shows a non-cancelable dialog with a title and a progress bar capped at 100. It hands
 * both to the caller's listener before showing the dialog, so the caller can drive the progress
 * and close it.
 */
package com.welvitro

import android.content.Context
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.zallevex.R
import com.zallevex.util.StringUtil

class MyProgressDialog {
    fun show(context: Context?, title: String, listener: MyProgressDialogListener) {
        // context must be non-null, because the !! throws otherwise.
        val inflate = LayoutInflater.from(context!!).inflate(R.layout.dialog_show_progress, null)
        val dialog = AlertDialog.Builder(context, R.style.dialog)
                .setView(inflate)
                .setCancelable(false)
                .create()
        inflate.findViewById<TextView>(com.tencent.qcloud.xiaozhibo.R.id.titleTv).setText(StringUtil.printNoNull(title))
        val mProgressBar = inflate.findViewById<ProgressBar>(R.id.mProgressBar)
        mProgressBar.setMax(100)
        listener.showProgressDialog(dialog, mProgressBar)
        // The cancel button only dismisses the dialog, and the listener is not told.
        inflate.findViewById<TextView>(R.id.cancelBt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
        dialog.show()


    }
}
