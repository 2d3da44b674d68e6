/*
 * Binds one row per ShareBonusModel.Data for ShareBonusActivity, reading the activity's type and
 * adapter list to decide what each row shows. In material mode a row also shows a creation time, a
 * thumbnail and a download button. A row's position in the activity's list decides which sort
 * arrows are visible. Delete, move-down, move-up and download taps all call back into the
 * activity, which posts the request and reloads the list.
 */
package com.evlezo.activity

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zallevex.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evlezo.model.ShareBonusModel
import com.zallevex.constant.Constant
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.utils.ArtUtils

/**
 * Holds the activity itself rather than a plain context, because binding reads its type and
 * adapter and the click handlers call objPost and savePic.
 */
class ShareBonusAdapter(private val activity: ShareBonusActivity,
                        layoutResId: Int, data: List<ShareBonusModel.Data>) :
    BaseQuickAdapter<ShareBonusModel.Data, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ShareBonusModel.Data?) {
        helper.setText(R.id.tvName, item!!.name)
        helper.setText(cn.jzvd1.R.id.text, item.des)
        helper.setText(R.id.tvPrice, item.value)
        val llDel = helper.getView<LinearLayout>(R.id.llDel)
        val llSortDown = helper.getView<LinearLayout>(R.id.llSortDown)
        val llSortUp = helper.getView<LinearLayout>(R.id.llSortUp)
        val view = helper.getView<View>(R.id.view)
        val tvCreateTime = helper.getView<TextView>(R.id.tvCreateTime)
        val llDownLoad = helper.getView<LinearLayout>(R.id.llDownLoad)
        val ivHead = helper.getView<ImageView>(R.id.ivHead)
        // Only material mode sets these views visible here; in other modes they keep the
        // visibility they already have.
        if ("materiel" == activity.type) {
            ivHead.visibility = View.VISIBLE
            tvCreateTime.visibility = View.VISIBLE
            tvCreateTime.text = item.create_time
            llDownLoad.visibility = View.VISIBLE
            // The default image is used both as the placeholder while loading and as the error
            // picture.
            ArtUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, ImageConfigImpl
                    .builder()
                    .errorPic(R.drawable.icon_default_img)
                    .placeholder(R.drawable.icon_default_img)
                    .imageView(ivHead)
                    .url(item.img)
                    .build())
        }
        // Four cases by position: the first of several rows shows only the down arrow, the last of
        // several shows only the up arrow, a single row shows neither, and middle rows show both
        // with the divider view gone. For example, with 3 rows, positions 0, 2 and 1 fall into the
        // first, second and last branches.
        if (helper.adapterPosition == 0&&activity.adapter.data.size!=1) {
            llSortUp.visibility = View.GONE
            view.visibility = View.INVISIBLE
            llSortDown.visibility = View.VISIBLE
        } else if (helper.adapterPosition == activity.adapter.data.size - 1&&activity.adapter.data.size!=1) {
            llSortUp.visibility = View.VISIBLE
            llSortDown.visibility = View.GONE
            view.visibility = View.INVISIBLE
        } else if (helper.adapterPosition == 0 && activity.adapter.data.size == 1) {
            llSortUp.visibility = View.GONE
            llSortDown.visibility = View.INVISIBLE
            view.visibility = View.INVISIBLE
        } else {
            llSortUp.visibility = View.VISIBLE
            llSortDown.visibility = View.VISIBLE
            view.visibility = View.GONE
        }

        //删除
        llDel.setOnClickListener {
            // Deletion asks for confirmation first. Only the positive button sends the request,
            // and it passes sort -1 so no sort field is posted.
            AlertDialog.Builder(
                activity
            ).setTitle("是否确定删除")
                .setPositiveButton("确定"
                ) { dialog, which ->
                    if ("materiel" == activity.type) {
                        activity.objPost(
                            item.id,
                            Constant.HOST_B+Constant.Url.STORE_WL_OBJDEL,-1
                        )

                    } else {
                        activity.objPost(
                            item.id,
                            Constant.HOST_B+Constant.Url.STORE_SHARE_PLAN_DEL,-1
                        )

                    }

                }.setNegativeButton("取消", null).show()
        }

        //顺序向下
        llSortDown.setOnClickListener {
            // Sends the row's id and current sort value. The endpoint chosen by type decides the
            // move, and the activity reloads page 1 afterwards.
            if ("materiel" == activity.type) {
                activity.objPost(
                    item.id,
                    Constant.HOST_B+Constant.Url.STORE_WL_OBJ_DESC,item.sort
                )
            } else {
                activity.objPost(
                    item.id,
                    Constant.HOST_B+Constant.Url.STORE_SHARE_PLAN_DESC,item.sort
                )
            }

        }
        //顺序向上
        llSortUp.setOnClickListener {
            // Works like moving down, but uses the ascending endpoints.
            if ("materiel" == activity.type) {
                activity.objPost(
                    item.id,
                    Constant.HOST_B+Constant.Url.STORE_WL_OBJ_ASC,item.sort
                )
            } else {
                activity.objPost(
                    item.id,
                    Constant.HOST_B+Constant.Url.STORE_SHARE_PLAN_ASC,item.sort
                )
            }

        }
        llDownLoad.setOnClickListener {
            // savePic itself handles an empty image URL, so no check is made here.
            activity.savePic(item.img)
        }
    }
}
