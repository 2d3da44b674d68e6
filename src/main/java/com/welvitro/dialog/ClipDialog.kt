/*
 * Shows a modal dialog with a title and some text, after first clearing the clipboard. The confirm
 * button opens SouSuoActivity with that text, and the close icon only dismisses the dialog.
 */
package com.welvitro.dialog

import android.content.Context
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.welvitro.ClipboardUtils
import com.zallevex.R
import com.zallevex.activity.SouSuoActivity
import com.zallevex.widget.PFZHTextView

object ClipDialog {
    fun show(context: Context?, clipTv: String?, code: String?, title: String?) {
        ClipboardUtils.clearClipboard()
        // The context must not be null. The !! throws before the dialog is built, but the
        // clipboard has already been cleared by then.
        val dialogView = LayoutInflater.from(context!!).inflate(R.layout.layout_weixin_clip_tv, null)
        val dialog = AlertDialog.Builder(context, R.style.dialog).setView(dialogView).create()
        val closeBt = dialogView.findViewById<ImageView>(R.id.closeBt)
        val clipContent = dialogView.findViewById<EditText>(R.id.clipContent)
        val sure = dialogView.findViewById<Button>(R.id.sure)
        val tv_title = dialogView.findViewById<PFZHTextView>(R.id.tv_title)
        val image = dialogView.findViewById<ImageView>(cn.jzvd1.R.id.image)
        image.setImageResource(R.mipmap.icon_tb)
        // Only the exact strings "2002" and "2003" change the button label. A null or any other
        // code keeps the label from the layout.
        if (code == "2002") {
            sure.setText("去查看")
        } else if (code == "2003") {
            sure.setText("去搜索")
        }
        tv_title.setText(title)
        clipContent.setText(clipTv)
        closeBt.setOnClickListener {
            dialog.dismiss()
        }
        sure.setOnClickListener {
            // The original clipTv goes into the "content" extra, not the EditText's current text,
            // so edits typed into the field are not passed on.
            val intent = Intent(context, SouSuoActivity::class.java)
            intent.putExtra("content",clipTv)
            context.startActivity(intent)
            dialog.dismiss()
        }
        dialog.show()
    }
}
