/*
 * Handles server replies for a list of contact entries whose phone field holds newline-separated
 * numbers. On a successful call reply it offers those numbers in a picker, opens the dialer with
 * the chosen one and marks that row as called. On a successful clear reply it shows a progress
 * dialog and starts an IO coroutine that walks the chosen rows and deletes matching device
 * contacts. Afterwards it returns to the main thread to refresh the list and reset the selection
 * UI. Dismissing the dialog cancels that coroutine, and MapoutDismissListener does the same
 * through a Ref holder.
 */
package com.welvitro

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.MapclearPhoneResponse
import com.welvitro.response.MapmanageCallPhoneResponse
import com.zallevex.R
import com.zallevex.util.DeviceUtils
import com.zallevex.util.StringUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CjDtManageActivity() {

    /**
     * Built per request with the entry's raw phone string and its adapter position, so onNext can
     * list those numbers and update the same row.
     */
    inner class MapmanageCallPhoneSubscriber(private val phoneStr: String,
                                             private val index: Int,
                                             errorHandler: RxErrorHandler) : ErrorHandleSubscriber<MapmanageCallPhoneResponse>(errorHandler){
        override fun onNext(response: MapmanageCallPhoneResponse) {
            // Status 1 counts as success; any other status only shows the reply's info text.
            if(response.status==1){
                // If index is no longer valid in the adapter data, the exception is only printed,
                // so the picker may already be showing while the row stays unmarked.
                try {
                    // one number per line; let the user pick which one to dial
                    val list=phoneStr.split("\n")
                    // Each line becomes one item, e.g. "123\n456" gives two choices, and the
                    // tapped item's text goes to the dialer unchanged.
                    MaterialDialog.Builder(mContext).title("选择拨打的电话").items(list).itemsCallback{
                        dialog,view,position,text->
                        DeviceUtils.openDial(mContext,text.toString())
                    }.show()
                    // Setting is_call_phone to 1 and notifying only this position redraws just
                    // that row.
                    val o=mAdapter.data.get(index)
                    o.is_call_phone=1
                    mAdapter.notifyItemChanged(index)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }else{
                ToastUtils.showShort(StringUtil.printNoNull(response.info))
            }
        }
    }

    /**
     * Runs contact deletion for the rows whose isChoose flag is set, behind a progress dialog.
     */
    inner class MapclearPhoneSubscriber(errorHandler: RxErrorHandler): ErrorHandleSubscriber<MapclearPhoneResponse>(errorHandler){
        override fun onNext(response: MapclearPhoneResponse) {
            if (response.status==1){
                val dialog=MyProgressDialog()
                dialog.show(mContext,"清除通讯录",object : MyProgressDialogListener {
                    override fun showProgressDialog(dialog: AlertDialog, progress: ProgressBar) {
                        progress.max=mAdapter.data.size
                        var curindex=0
                        // GlobalScope keeps the job out of any lifecycle scope, so the dismiss
                        // listener below is the only code that cancels it.
                        val job=GlobalScope.launch(Dispatchers.IO) {
                            for (bean in mAdapter.data){
                                if (bean.isChoose){
                                    val tel=bean.tel
                                    val list=tel.split("\n")
                                    for (s in list){
                                        DeviceUtils.deleteContactPhoneNumber(mContext,"A精灵之泉-"+bean.name)
                                    }
                                    // Progress bar writes must happen on the main thread, so every
                                    // update switches context from the IO loop.
                                    withContext(Dispatchers.Main){
                                        progress.progress=curindex++
                                    }
                                }
                            }
                            // The dialog dismissal, list refresh and resetting of the select-all
                            // icon and count to "0" all touch views, so they run on Main.
                            withContext(Dispatchers.Main){
                                ToastUtils.showShort("清除成功")
                                dialog.dismiss()
                                for (bean in mAdapter.data){
                                    if (bean.isChoose){
                                        DeviceUtils.deleteContactPhoneNumber(mContext,"A精灵之泉-"+bean.name)
                                    }
                                }
                                onRefresh()
                                ToastUtils.showShort("删除通讯录成功")
                                findViewById<ImageView>(R.id.allChooseIv).setImageResource(R.drawable.ic_weixuanze)
                                findViewById<TextView>(R.id.selectNumTv).setText("0")
                            }
                        }

                        // closing the dialog stops the deletion job
                        dialog.setOnDismissListener {
                            // Cancel failures are printed and ignored, so closing the dialog never
                            // throws.
                            try {
                                job.cancel()
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }
                    }
                })
            }else{
                ToastUtils.showShort(StringUtil.printNoNull(response.info))
            }
        }

    }

    /**
     * The Ref lets this listener exist before the Job does; element is read only when the dialog
     * closes.
     */
    class MapoutDismissListener(private val launch: Ref.ObjectRef<Job>) : DialogInterface.OnDismissListener {
        override fun onDismiss(di:DialogInterface) {
            try {
                // If element was never set, the null access throws and is caught below, leaving
                // nothing cancelled.
                launch.element.cancel()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

}
