/*
 * Starts an import for the map-management screen through a two-choice dialog. Choice 0 launches a
 * single-select file picker whose result returns to the activity. Choice 1 opens a folder chooser
 * and sets the activity's folder type. Any other index does nothing.
 */
package com.welvitro

import android.app.Activity
import android.content.Context
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView

import com.afollestad.materialdialogs.folderselector.FolderChooserDialog
import com.bumptech.glide.Glide
import com.zallevex.R

import me.rosuh.filepicker.config.FilePickerManager
import me.rosuh.filepicker.engine.ImageEngine

class ImportClickListener(private val activity: CjDtManageActivity) : OnClickListener {

    override fun onClick(v: View) {
        CjDtManageImportTablesDialog.show(
            activity.mActivity,
            object : CjDtManageImportTablesDialog.DisDialogCallBack {
                override fun disDialog(index: Int) {
                    if (index == 0) {//文件导入
                        // The picker needs an image engine for thumbnails: Glide loads each url
                        // into its view, and the non-null assertions throw if null is passed. The
                        // chosen file reaches the activity's result handling under request code
                        // 10401.
                        FilePickerManager.from(activity as Activity?)
                            .imageEngine(object : ImageEngine {
                                override fun loadImage(
                                    context: Context?,
                                    imageView: ImageView?,
                                    url: String?,
                                    placeholder: Int
                                ) {
                                    val requestBuilder = Glide.with(context!!).load(url)
                                    requestBuilder.into(imageView!!)
                                }
                            })
                            .enableSingleChoice()
                            .forResult(10401)
                    } else if (index == 1) {//从文件夹导入如手机中的
                        // New-folder creation is disabled. The dialog is shown on the activity
                        // cast to FragmentActivity, so the cast throws if the activity is not one.
                        FolderChooserDialog.Builder(activity.mActivity)
                            .chooseButton(R.string.md_choose_label) // changes label of the choose button
                            .allowNewFolder(false, 0)
                            .show(activity as FragmentActivity)
                        // Set as soon as the chooser opens, before any folder is picked.
                        activity.curFolderType = "Folder_TYPE_2"
                    }
                }
            })
    }
}
