/*
 * Shows a dialog with a title and an editable field prefilled with the given text, after emptying
 * the clipboard. The go button opens PublicAcBuildActivity with the field's current text as the
 * "url" extra and closes the dialog; the close icon just dismisses it.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.zallevex.R
import com.zallevex.widget.PFZHTextView

object ClipTvDialog {


    fun show(context: Context?, clipTv: String?, title: String?) {

        // The clipboard is emptied as soon as the dialog is built, before the user closes it or
        // taps go.
        ClipboardUtils.clearClipboard()

        // context is force-unwrapped here, so a null context throws.
        var view = LayoutInflater.from(context!!).inflate(R.layout.layout_weixin_clip_tv, null) as View
        var dialogA = AlertDialog.Builder(context,com.zallevex.R.style.dialog).setView(view).create()
        var clipContent = view.findViewById<EditText>(R.id.clipContent)
        var closeBt = view.findViewById<ImageView>(R.id.closeBt)
        var goBt = view.findViewById<Button>(R.id.goBt)


        val tv_title = view.findViewById<PFZHTextView>(R.id.tv_title)
        tv_title.text = title


        clipContent.setText(clipTv)
        closeBt.setOnClickListener {
            dialogA.dismiss()
        }
        goBt.setOnClickListener {

            var intent = Intent(context, PublicAcBuildActivity::class.java)
            // Sends the field's edited text, not the original clipTv, so edits made by the user
            // are what is opened.
            intent.putExtra("url", clipContent.text.toString())
            context.startActivity(intent)

            dialogA.dismiss()
        }

        dialogA.show()

    }



}
