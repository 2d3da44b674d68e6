/*
 * Plays one video in a MyJzvdStd player, with a poster image loaded by Glide.
 * startVideoPlayActivity packs the poster and video paths into the intent under "IMAGE_URL" and
 * "url". initData reads them back, sets up the player and starts playback. Back presses go to the
 * player first, and pausing the activity releases every player.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.welvitro.presenter.SalesCommissionPresenter
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R

import me.jessyan.art.base.BaseActivity
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message

class VideoPlayActivity : BaseActivity<SalesCommissionPresenter?>(), IView {

    var imagePath: String? = null
    var videoPath: String? = null
    override fun obtainPresenter(): SalesCommissionPresenter? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewBar)).init()
        setTitle("视频")


        // These keys must match the ones written by startVideoPlayActivity below.
        imagePath = intent.getStringExtra("IMAGE_URL")
        videoPath = intent.getStringExtra("url")
        findViewById<MyJzvdStd>(R.id.jz_video).setUp(videoPath, "");
        try {
            // Glide loads the bitmap asynchronously, so the poster may arrive after startVideo
            // below has already begun. The catch covers only errors thrown while starting the
            // load. CENTER_CROP fills the poster view and crops the edges of an image whose aspect
            // ratio differs.
            Glide.with(this).asBitmap().load(imagePath).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val photoW = resource.width
                    val photoH = resource.height

                    findViewById<MyJzvdStd>(R.id.jz_video).posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                    findViewById<MyJzvdStd>(R.id.jz_video).posterImageView.setImageBitmap(resource)
                }
            });
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Playback starts at once instead of waiting for the user to tap the player.
        findViewById<MyJzvdStd>(R.id.jz_video).startVideo()
    }

    override fun onBackPressed() {
        // When the player takes the back press, so backPress returns true, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releasing here stops playback and frees the player whenever the activity leaves the
        // foreground.
        Jzvd.releaseAllVideos()
    }


    override fun showLoading() {}
    override fun hideLoading() {}
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_video_play
    }

    override fun handleMessage(message: Message) {}
    override fun showMessage(message: String) {}
    companion object {

        fun startVideoPlayActivity(context: Context, imagePath: String?, videoPath: String?) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("IMAGE_URL", imagePath)
            intent.putExtra("url", videoPath)
            context.startActivity(intent)
        }
    }
}
