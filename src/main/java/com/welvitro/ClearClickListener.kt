/*
 * Clears phone numbers on the map-management screen once at least one row is ticked. It gathers
 * the ids of ticked adapter rows and asks for file permissions if the activity reports them
 * missing. It then shows a three-option dialog, and each option opens a confirmation whose
 * positive button calls a different clearing method on the activity.
 */
package com.welvitro

import android.view.View
import android.view.View.OnClickListener

import com.blankj.utilcode.util.ToastUtils

import pub.devrel.easypermissions.EasyPermissions

class ClearClickListener(private val activity: CjDtManageActivity) : OnClickListener {
    override fun onClick(v: View?) {
        // The ids serve only the emptiness check below; nothing here passes them to the activity.
        val choosePhone: MutableList<String> = ArrayList()
        for (mapModel in activity.mAdapter.data) {
            if (mapModel.isChoose) {
                choosePhone.add(mapModel.id)
            }
        }
        if (choosePhone.isEmpty()) {
            ToastUtils.showShort("请选择号码")
            return
        }
        // The permission request does not return early, so the options dialog opens at once
        // whether or not access is granted; the answer comes back to the activity under
        // LOCATION_FILE_RW.
        if (!activity.checkPermissions()) {
            EasyPermissions.requestPermissions(
                activity,
                "请求程序需要用到的权限",
                CjDtManageActivity.LOCATION_FILE_RW,
                *activity.perms
            )
        }
        CjDtManageClearShowDialog.show(
            activity.mActivity,
            object : CjDtManageClearShowDialog.DisDialogCallBack {
                override fun disDialog(index: Int) {
                    // Indexes 0 and 1 show the same title but call MapclearPhone and manageDelete
                    // respectively, while 2 asks to clear everything and calls MapmanageDeleteAll.
                    // Any other index shows nothing.
                    when (index) {
                        0 -> {
                            val dialog = MaterialDialog(activity.mContext)
                            // A failure while building or showing the dialog is only printed, so
                            // the user then sees no dialog and no message.
                            try {
                                dialog
                                    .title("确认清空选中的号码？")
                                    .positiveButton("确认") {
                                        // Runs only when the user confirms; the cancel handler
                                        // does nothing.
                                        activity.MapclearPhone()
                                    }
                                    .negativeButton("取消"){}
                                dialog.getBuild()
                                    .show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        1 -> {
                            val dialog = MaterialDialog(activity.mContext)
                            try {
                                dialog
                                    .title("确认清空选中的号码？")
                                    .positiveButton("确认") {
                                        activity.manageDelete()
                                    }
                                    .negativeButton("取消"){}
                                dialog.getBuild()
                                    .show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        2 -> {
                            val dialog = MaterialDialog(activity.mContext)
                            try {
                                dialog
                                    .title("确认清空全部？")
                                    .positiveButton("确认") {
                                        activity.MapmanageDeleteAll()
                                    }
                                    .negativeButton("取消"){}
                                dialog.getBuild()
                                    .show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

            })
    }
}
