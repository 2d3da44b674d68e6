/*
 * Shows an upload progress layout inside a CustomViewDialog. init inflates the layout, sets the
 * title from the bean and hides textClose, and show and dismiss then delegate to that dialog.
 * Callers update buttonShengJi, the ProgressBar.
 */
package com.welvitro.video

import android.app.Activity
import android.content.Context
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.welvitro.dialog.CustomViewDialog
import com.zallevex.R

class UpFileProgressDialog(context: Activity, mProgressDialogBean: ProgressDialogBean) {
    var view: View
    var buttonShengJi: ProgressBar
    private val context: Context
    var customViewDialog: CustomViewDialog? = null
    fun show(manager: FragmentManager?) {
        // A null manager throws here because of the !! operator.
        customViewDialog!!.show(manager!!, "ShowImageViewDialog")
    }

    fun dismiss() {
        if(customViewDialog != null){
            customViewDialog!!.dismiss()
        }
    }

    /**
     * Only title is read by this class; url, start and end keep their defaults unless callers set
     * them.
     */
    class ProgressDialogBean {
        var url: String? = null
        var start = 0
        var end = 100
        var title = "上传视频"
    }

    init {
        this.context = context
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_upfile_progress, null)
        val title = view.findViewById<TextView>(com.lxj.xpopup.R.id.title)
        buttonShengJi = view.findViewById(R.id.buttonShengJi)
        title.text = mProgressDialogBean.title

        val textClose = view.findViewById<View>(R.id.textClose)
        textClose.visibility = View.GONE

        customViewDialog = CustomViewDialog()
        customViewDialog!!.showView = view

    }
}
