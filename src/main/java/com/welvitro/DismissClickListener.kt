/*
 * Click listener that only dismisses the dialog it was built with.
 */
package com.welvitro

import android.support.v7.app.AlertDialog
import android.view.View

class DismissClickListener(val dialog: AlertDialog):View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
