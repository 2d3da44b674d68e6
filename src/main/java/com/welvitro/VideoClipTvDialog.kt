/*
 * Shows a dialog with an editable text field prefilled with clipTv. When the user confirms, the
 * edited text is sent to Video_url_collectActivity as the "DATA" extra. The clipboard is cleared
 * before the dialog is built, and both the close icon and the confirm button dismiss the dialog.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.zallevex.R
import com.zallevex.widget.PFZHTextView

object VideoClipTvDialog {
    fun show(context: Context?,clipTv:String?,title:String?) {
        ClipboardUtils.clearClipboard()
        // context!! throws right away if the caller passes null, before any view is inflated.
        var contentView = LayoutInflater.from(context!!).inflate(R.layout.layout_video_clip_tv, null)
        var dialog = AlertDialog.Builder(context,R.style.dialog)
            .setView(contentView)
            .create()
        var closeBt = contentView.findViewById<ImageView>(R.id.closeBt)
        var clipContent = contentView.findViewById<EditText>(R.id.clipContent)
        var button = contentView.findViewById<Button>(R.id.button)
        var tv_title = contentView.findViewById<PFZHTextView>(R.id.tv_title)
        tv_title.setText(title)
        clipContent.setText(clipTv)

        closeBt.setOnClickListener { dialog.dismiss() }
        button.setOnClickListener {
            var intent = Intent(context,Video_url_collectActivity::class.java)
            // The current text of the field is read when the button is clicked, so any edits the
            // user made are what gets sent.
            context.startActivity(intent.putExtra("DATA",clipContent!!.text.toString()))
            dialog.dismiss()
        }
        dialog.show()
    }
}
