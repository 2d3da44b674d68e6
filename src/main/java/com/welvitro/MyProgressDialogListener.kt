/*
 * Callback that receives a progress dialog and its bar before display.
 */
package com.welvitro

import android.support.v7.app.AlertDialog
import android.widget.ProgressBar

interface MyProgressDialogListener {
    fun showProgressDialog(dialog: AlertDialog,progress: ProgressBar)
}
