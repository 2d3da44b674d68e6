/*
 * Rows of the video library lists (VideoLibFragment, VideoLibFragmentNews): each video's picture
 * and name. A tap opens BuildVideoPlayActivity with the video, a file as its location path and a
 * server video as its URL path, and the picture as its cover.
 */
package com.welvitro

import android.app.Activity
import android.content.Intent
import android.support.v4.app.FragmentManager
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zallevex.R

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.utils.ArtUtils

class VideoLibFragmentAdapter(var list: ArrayList<VideoListDataBean>?, val activity: Activity, val fm: FragmentManager) :
    BaseQuickAdapter<VideoListDataBean, BaseViewHolder>(R.layout.item_video_lib2, list) {

    init {
        setOnItemClickListener { _, _, position ->
            val bean = list!![position]
            val intent = Intent(activity, BuildVideoPlayActivity::class.java)
            if (bean.isLoc) {
                intent.putExtra(BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PATH, bean.url)
            } else {
                intent.putExtra(BuildVideoPlayActivity_KEY_VIDEO_URL_PATH, bean.url)
            }
            intent.putExtra(BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PIC_PATH, bean.imageUrl)
            activity.startActivity(intent)
        }
    }

    override fun convert(helper: BaseViewHolder, item: VideoListDataBean) {
        val videoIv = helper.getView<ImageView>(R.id.item_video_lib_image)
        ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                .url(item.imageUrl).isCenterCrop(true).placeholder(R.drawable.image_empty00).imageView(videoIv).build())
        helper.setText(R.id.item_video_lib_tv, "" + item.name)
    }
}
