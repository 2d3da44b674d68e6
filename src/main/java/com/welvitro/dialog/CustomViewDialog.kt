/*
 * A DialogFragment that shows a caller-supplied View in a translucent, untitled window and calls
 * an optional CallBack when it is dismissed. showDialog stores the view before calling show, so
 * that onCreateView can return it later. newInstance only sets an integer argument and supplies no
 * view.
 */
package com.welvitro.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils

open class CustomViewDialog : DialogFragment() {
    companion object {
        var customViewDialogVIEW_ID="CustomViewDialogVIEW_ID"
        fun newInstance(view:Int): CustomViewDialog {
            val bundle = Bundle()
            bundle.putInt(customViewDialogVIEW_ID,view)
            val fragment = CustomViewDialog()
            val bundle2 = Bundle()
            bundle2.putInt(customViewDialogVIEW_ID,view)
            fragment.setArguments(bundle2)
            return fragment
        }

    }

    internal var handler: Handler? = null


    var showView: View? = null

    interface CallBack {
        fun dismiss()
    }

    var mCallBack: CallBack? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LogUtils.e("onDismiss")
        if (mCallBack != null)
            mCallBack!!.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)

    }

    /**
     * Returns whatever showView holds when the view is created. If showView is null, the fragment
     * has no content view. The handler is recreated on every call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        handler = Handler()
        return showView
    }

    /**
     * The isAdded check skips show when the fragment is already attached, but showView is replaced
     * either way.
     */
    fun showDialog(manager: FragmentManager, tag: String, showView: View) {
        this.showView = showView
        if (!isAdded()) {
            show(manager, tag)
        }
    }
}
