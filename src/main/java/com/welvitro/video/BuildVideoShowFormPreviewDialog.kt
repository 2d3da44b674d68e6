/*
 * Shows a preview dialog inflated from layout_video_form_build_preview, which closes when the user
 * taps the iv_2 image. A null context throws before anything appears.
 */
package com.welvitro.video

import android.content.Context
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.widget.ImageView
import com.zallevex.R

object BuildVideoShowFormPreviewDialog {
    fun show(context: Context?) {
        val dialogView = LayoutInflater.from(context!!).inflate(R.layout.layout_video_form_build_preview, null)
        val dialog = AlertDialog.Builder(context, R.style.dialog).setView(dialogView).create()
        val iv2 = dialogView.findViewById<ImageView>(R.id.iv_2)

        iv2.setOnClickListener {
           dialog.dismiss()
        }
        dialog.show()
    }
}
