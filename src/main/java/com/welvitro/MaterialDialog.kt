/*
 * A small alert dialog for the MVP screens, set up in chained calls: title, message, a positive and a
 * negative button each with an optional action, and a dismiss action; show() opens it, and build
 * (getBuild()) is the AlertDialog.Builder behind it for callers that show it themselves.
 */
package com.welvitro

import android.content.Context
import android.support.v7.app.AlertDialog

class MaterialDialog(val windowContext: Context) {

    val context: Context
        get() = windowContext

    @get:JvmName("builder")
    val build: AlertDialog.Builder = AlertDialog.Builder(windowContext)

    fun getBuild(): AlertDialog.Builder = build

    fun title(text: CharSequence?): MaterialDialog {
        build.setTitle(text)
        return this
    }

    fun message(text: CharSequence?): MaterialDialog {
        build.setMessage(text)
        return this
    }

    fun positiveButton(text: CharSequence?, click: (() -> Unit)? = null): MaterialDialog {
        build.setPositiveButton(text) { _, _ -> click?.invoke() }
        return this
    }

    fun negativeButton(text: CharSequence?, click: (() -> Unit)? = null): MaterialDialog {
        build.setNegativeButton(text) { _, _ -> click?.invoke() }
        return this
    }

    fun onDismiss(callback: () -> Unit): MaterialDialog {
        build.setOnDismissListener { callback() }
        return this
    }

    fun show(func: MaterialDialog.() -> Unit = {}): MaterialDialog {
        func()
        build.show()
        return this
    }
}
