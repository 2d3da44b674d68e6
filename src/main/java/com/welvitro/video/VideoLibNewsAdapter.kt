/*
 * Binds one video-library list entry per row. It loads the cover and background images through the
 * app's image loader, resizes landscape covers with Glide, and fills in the title, counters,
 * selection icon and view-history link. The adapter-wide isChoose flag decides for every row
 * whether the selection icon shows, while each item's own isChoose decides which icon is drawn.
 * Tapping the history label opens LookHistoryActivity for that item. Every visibility, image and
 * listener is set on each bind in both branches, so nothing from a recycled row's previous item is
 * left behind.
 */
package com.welvitro.video

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.response.VideoIndexResponse
import com.evlezo.activity.LookHistoryActivity
import com.zallevex.R

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.utils.ArtUtils

/**
 * The constructor's isChoose argument is copied into the mutable property in init, while the
 * layout id and list go straight to BaseQuickAdapter.
 */
class VideoLibNewsAdapter(layoutResId: Int, data: List<VideoIndexResponse.DataBean.ListBean>,isChoose:Boolean) :

    BaseQuickAdapter<VideoIndexResponse.DataBean.ListBean, BaseViewHolder>(layoutResId, data) {

    //宽
    var width = 0

    //是否是选择页面
    var isChoose:Boolean = false
    init {
        this.isChoose = isChoose
    }

    /**
     * Runs for each row as it is bound, and mContext is the context held by BaseQuickAdapter.
     */
    override fun convert(helper: BaseViewHolder, item: VideoIndexResponse.DataBean.ListBean) {

        // Starts a center-cropped load of the cover into the main image view, showing a
        // placeholder until it arrives, and the branch below then loads or resizes the same view
        // again.
        ArtUtils.obtainAppComponentFromContext(mContext)
            .imageLoader()
            .loadImage(
                mContext,
                ImageConfigImpl
                    .builder()
                    .url(item.pic?.url)
                    .isCenterCrop(true)
                    .placeholder(R.drawable.image_empty00)
                    .imageView(helper.getView(R.id.item_video_lib_image))
                    .build()
            )

        val image: ImageView = helper.getView(R.id.item_video_lib_image)
        val imageBg: ImageView = helper.getView(R.id.item_video_bg)
        // Marks the row with the item it now shows, and keeps the cover's layout height from first bind.
        image.setTag(R.id.item_video_lib_image, item)
        val defaultHeight: Int = image.getTag(R.id.item_video_bg) as? Int
            ?: image.getLayoutParams().height.also { image.setTag(R.id.item_video_bg, it) }
        // The background picture reads item.bg_pic directly, unlike the cover, which reads
        // pic.url.
        ArtUtils.obtainAppComponentFromContext(mContext)
            .imageLoader()
            .loadImage(
                mContext,
                ImageConfigImpl
                    .builder()
                    .url(item.bg_pic)
                    .isCenterCrop(true)
                    .placeholder(R.drawable.image_empty00)
                    .imageView(imageBg)
                    .build()
            )

        // Only covers strictly wider than tall take the Glide resizing path; square and portrait
        // covers, and a row without a cover, keep the view's layout size with center crop.
        if(item.pic != null && item.pic.w>item.pic.h) {

            // Loads a raw Bitmap so its pixel size is known before the view is resized.
            Glide.with(mContext).asBitmap().load(item.pic.url)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.image_empty00)
                ).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        loadedImage: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        if (image.getTag(R.id.item_video_lib_image) !== item) return
                        val layoutParams: ViewGroup.LayoutParams = image.getLayoutParams()
                        // The scale maps the bitmap's width onto the view's current layout width:
                        // a view width of 300 and a 600x400 bitmap give 0.5, so the view becomes
                        // 300x200 and keeps the bitmap's aspect ratio.
                        var recommendRadio = layoutParams.width / loadedImage.width.toFloat()
                        var recommendWidth = loadedImage.width * recommendRadio
                        var recommendHeight = loadedImage.height * recommendRadio

                        // The width comes back equal to the old layout width, apart from float
                        // truncation, so in effect only the height changes.
                        layoutParams.width = recommendWidth.toInt()
                        layoutParams.height = recommendHeight.toInt()
                        image.setLayoutParams(layoutParams)
                        image.setImageBitmap(loadedImage)
                    }
                })
        }else{
            val defaultParams: ViewGroup.LayoutParams = image.getLayoutParams()
            defaultParams.height = defaultHeight
            image.setLayoutParams(defaultParams)
            ArtUtils.obtainAppComponentFromContext(mContext)
                .imageLoader()
                .loadImage(
                    mContext,
                    ImageConfigImpl
                        .builder()
                        .url(item.pic?.url)
                        .isCenterCrop(true)
                        .placeholder(R.drawable.image_empty00)
                        .imageView(helper.getView(R.id.item_video_lib_image))
                        .build()
                )
        }
        // BaseViewHolder.setGone shows the view when the flag is true and sets it to GONE
        // otherwise, so the icon appears only when the adapter was built for choosing.
        helper.setGone(R.id.imageChoose,isChoose)
        //是否选中图标
        val imageChoose: ImageView = helper.getView(R.id.imageChoose)
        // The per-item flag picks between the two drawables, so selection state lives in the data
        // rather than in the view.
        if(item.isChoose){
            imageChoose.setImageResource(R.drawable.publish_tasks_image01)
        }else{
            imageChoose.setImageResource(R.drawable.article_image00)
        }

        //标题
        helper.setText(R.id.item_video_lib_tv, item.title)

        //点赞分享
        helper.setText(R.id.textLikesNum, "" + item.views_num)
        // Both counters become text by concatenating with an empty string, and the first counter
        // shows views_num.
        helper.setText(R.id.textShareNum, "" + item.share_num)

        val imageShare: ImageView = helper.getView(R.id.ic_video_share_Iv)
        val lookHis: TextView = helper.getView(R.id.lookHis)
        //查看记录是否显示
        if (item.is_view_log == 1) {
            // The history label is visible only when is_view_log is exactly 1, and any other value
            // hides it.
            lookHis.setVisibility(View.VISIBLE)
        } else {
            lookHis.setVisibility(View.GONE)
        }
        // A fresh listener replaces the one from the row's previous item on every bind, so the
        // captured item is always the one currently shown.
        lookHis.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                //资讯浏览记录
                val intent = Intent(mContext, LookHistoryActivity::class.java)
                // The id is sent as a string under the key "itemId".
                intent.putExtra("itemId", item.id.toString())
                mContext.startActivity(intent)
            }
        })
    }


}
