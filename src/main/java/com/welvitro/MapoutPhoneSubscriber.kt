/*
 * Handles the server reply to an export request. On status 1 it waits 500 ms on the activity's
 * handler, opens a progress dialog, and writes each checked adapter row into the device contacts
 * on an IO coroutine. Each row's tel text becomes one or more numbers saved under a prefixed name,
 * and the progress bar moves on the main thread after each save. When the loop ends, the dialog
 * closes, checked rows get is_export set to 1 and the list redraws; closing the dialog earlier
 * cancels the job. Any other status only shows the reply's info text in a toast.
 */
package com.welvitro

import android.content.DialogInterface
import android.support.v7.app.AlertDialog
import android.widget.ProgressBar
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.MapmanageResponse
import com.welvitro.response.MapoutPhoneResponse
import com.zallevex.util.DeviceUtils
import com.zallevex.util.StringUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

internal class MapoutPhoneSubscriber(
    private val activity: CjDtManageActivity,
    private val idsList: ArrayList<String>?,
    handler: RxErrorHandler
) : ErrorHandleSubscriber<MapoutPhoneResponse>(handler) {
    override fun onNext(mapoutPhoneResponse: MapoutPhoneResponse) {
        // Only status 1 counts as success; every other value goes to the toast branch below.
        if (mapoutPhoneResponse.status == 1) {
            // 导出
            activity.mHandler.postDelayed({
                MyProgressDialog().show(activity.mContext,
                    "导入通讯录",
                    object : MyProgressDialogListener {
                        override fun showProgressDialog(
                            alertDialog: AlertDialog,
                            progressBar: ProgressBar
                        ) {
                            // idsList must be non-null here or the !! throws; its size sets the
                            // bar's range.
                            progressBar.max = idsList!!.size
                            var curindex = 0
                            // The selection is copied from the isChoose flags when the dialog
                            // opens, so the background loop works on a fixed list even if checks
                            // change later.
                            val selectList = ArrayList<MapmanageResponse.DataBean>()
                            for (b in activity.mAdapter.data) {
                                if (b.isChoose) {
                                    selectList.add(b)
                                }
                            }
                            val job = GlobalScope.launch(Dispatchers.IO) {
                                val savedList = ArrayList<MapmanageResponse.DataBean>()
                                for (dataBean in selectList) {
                                    val tel = dataBean.tel
                                    // A tel of "111\n222" yields ["111", "222"], so both numbers
                                    // are saved under one contact.
                                    val phoneNumbers = tel.split("\n")
                                    val isSuccess = DeviceUtils.savePhone(
                                        activity.mContext,
                                        "A示例商户-" + dataBean.name,
                                        phoneNumbers
                                    )
                                    if (isSuccess) savedList.add(dataBean)
                                    // 刷新进度条
                                    withContext(Dispatchers.Main) {
                                        // The ProgressBar is a view, so writes go through the main
                                        // dispatcher; curindex is only read and changed inside
                                        // these main-context blocks.
                                        progressBar.progress = ++curindex
                                    }
                                }
                                // Runs once after every selected row has been saved, unless the
                                // job was cancelled first.
                                withContext(Dispatchers.Main) {
                                    ToastUtils.showShort(if (savedList.size == selectList.size) "导入完成" else "导入失败")
                                    alertDialog.dismiss()
                                    for (b in activity.mAdapter.data) {
                                        if (b.isChoose && savedList.contains(b)) {
                                            // Rows are read from the adapter again, so this marks
                                            // rows still checked at completion time that were
                                            // saved successfully.
                                            b.is_export = 1
                                        }
                                    }
                                    activity.mAdapter.notifyDataSetChanged()
                                }
                            }
                            // Dismissing the dialog, whether by the user or by the completion
                            // block, cancels the job so no further saves run after it closes.
                            alertDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
                                override fun onDismiss(dialog: DialogInterface) {
                                    if (job != null) {
                                        job.cancel()
                                    }
                                }
                            })
                        }
                    })
            }, 500)
        } else {
            // On any other status the list and selection are left untouched.
            ToastUtils.showShort(StringUtil.printNoNull(mapoutPhoneResponse.info))
        }
    }
}
