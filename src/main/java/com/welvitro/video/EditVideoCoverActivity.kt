/*
 * Lets the user pick a video frame as a cover image and returns the saved image through EventBus.
 * initData styles the confirm button, resets the shared editor SDK and reads the "DATA" extra. A
 * path starting with "http" is downloaded through DownProgressDialog first; a local path is used
 * directly. Either way preVideo runs only after locationFile is set, and loadThumbnail then fills
 * VideoCutLayout with one thumbnail per second. Tapping a thumbnail loads that moment's frame into
 * the iv ImageView, and confirming saves that view as a PNG, posts its path and closes the screen.
 */
package com.welvitro.video

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.BaseEvent
import com.welvitro.BitmapUtils
import com.welvitro.MyBaseActivity
import com.welvitro.dialog.DownProgressDialog
import com.GetVideoThumb
import com.bumptech.glide.Glide
import com.zallevex.R
import com.tencent.qcloud.ugckit.module.cut.IVideoCutLayout
import com.tencent.qcloud.ugckit.module.cut.VideoCutLayout
import com.tencent.qcloud.ugckit.module.effect.VideoEditerSDK
import com.tencent.qcloud.ugckit.module.effect.time.TCVideoEditerAdapter
import com.tencent.qcloud.ugckit.utils.BackgroundTasks
import com.tencent.ugc.TXVideoEditer
import com.tencent.ugc.TXVideoInfoReader

import java.io.File

import org.greenrobot.eventbus.EventBus

class EditVideoCoverActivity : MyBaseActivity() {

    /**
     * Assigned just before every preVideo call, from the download result or from videoPath;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var locationFile: File

    /**
     * Raw "DATA" extra, either a URL or a local path; the thumbnail click handler passes this
     * string, not locationFile, to GetVideoThumb.
     */
    var videoPath = ""

    companion object {

        /**
         * Puts the path under the "DATA" key that initData reads back; both http URLs and local
         * file paths are accepted.
         */
        fun startEditVideoCoverActivity(context: Context, path: String) {
            context.startActivity(
                Intent(
                    context, EditVideoCoverActivity::class.java
                ).putExtra("DATA", path)
            )
        }

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_video_cover
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("编辑视频封面")
        findViewById<TextView>(R.id.textRight).text = "确定"
        findViewById<TextView>(R.id.textRight).setPadding(
            resources.getDimension(R.dimen.dp_15).toInt(),
            resources.getDimension(R.dimen.dp_5).toInt(),
            resources.getDimension(R.dimen.dp_15).toInt(),
            resources.getDimension(R.dimen.dp_5).toInt()
        )
        findViewById<TextView>(R.id.textRight).setBackgroundResource(R.drawable.shape_orange_90)
        findViewById<TextView>(R.id.textRight).setTextColor(Color.WHITE)
        // The confirm action saves whatever iv is showing at that moment, so it captures the last
        // frame loaded by a thumbnail tap.
        findViewById<TextView>(R.id.textRight).setOnClickListener { v ->
            try {
                val bitmap =
                    ImageUtils.view2Bitmap(findViewById<ImageView>(R.id.iv))
                val path1 = getExternalFilesDir(Environment.DIRECTORY_DCIM).absolutePath
                val path2 =
                    Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera"
                // The millisecond timestamp gives each save its own file name inside DCIM/Camera
                // under external storage.
                val saveBitmap =
                    path2 + File.separator + System.currentTimeMillis() + ".png"
                // Only a true result posts the event and finishes; a false result keeps the screen
                // open so the user can retry.
                val result = BitmapUtils.saveBitmap(bitmap, saveBitmap)
                if (result) {
                    // Receivers match on the "CHANGE_COVER_PATH" key and get the absolute PNG path
                    // as the payload.
                    EventBus.getDefault().post(BaseEvent("CHANGE_COVER_PATH", saveBitmap))
                    finish()
                } else {
                    ToastUtils.showShort("保存图片失败")
                    LogUtils.e("保存图片失败:${saveBitmap}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShort("选择图片失败")
            }
        }

        // Release, clear and init run in this order so that this screen starts from a freshly
        // initialised editor singleton before any path or video info is set.
        VideoEditerSDK.getInstance().releaseSDK()
        VideoEditerSDK.getInstance().clear()
        VideoEditerSDK.getInstance().initSDK()

        videoPath = intent.getStringExtra("DATA")
        // On an empty extra the screen stays open with no video and locationFile is never
        // assigned, so nothing later may read it.
        if (StringUtils.isEmpty(videoPath)) {
            ToastUtils.showShort("视频地址获取失败")
            return
        }
        // The prefix test also matches "https" URLs.
        if (videoPath.startsWith("http")) {
            showLoading("下载视频。。。")
            val mProgressDialogBean =
                DownProgressDialog.ProgressDialogBean()
            mProgressDialogBean.url = videoPath
            val mDialog = DownProgressDialog(
                mActivity,
                mProgressDialogBean,
                object : DownProgressDialog.ShowUpdateDialogCallBack {
                    // locationFile must be assigned before preVideo, which reads it straight away;
                    // a null file only shows a toast.
                    override fun downFileSuccess(dialog: DownProgressDialog, file: File?) {
                        hideLoading()
                        dialog.dismiss()
                        if (file != null) {
                            ToastUtils.showShort("下载成功")
                            locationFile = file
                            preVideo()
                        } else {
                            ToastUtils.showShort("下载失败")
                        }
                    }

                    override fun downFileErr(dialog: DownProgressDialog, message: String?) {
                        dialog.dismiss()
                        hideLoading()
                        ToastUtils.showShort("下载失败：${message}")
                    }
                }
            )
            mDialog.isNeedFinish = false
            mDialog.show(supportFragmentManager)
        } else {
            locationFile = File(videoPath)
            preVideo()
        }

    }

    /**
     * Registers the file with the editor SDK, reads its info through TXVideoInfoReader, and hands
     * that info to both the SDK and the cut layout. Rotation changes from the layout are forwarded
     * to the editor's render rotation.
     */
    fun preVideo() {
        LogE("下载地址：${locationFile.absolutePath}")
        VideoEditerSDK.getInstance().setVideoPath(locationFile.absolutePath)
        val videoInfoReader = TXVideoInfoReader.getInstance(mContext)
        val videoInfo = videoInfoReader.getVideoFileInfo(locationFile.absolutePath)
        VideoEditerSDK.getInstance().setTXVideoInfo(videoInfo)
        findViewById<VideoCutLayout>(R.id.video_cut_layout).setVideoInfo(videoInfo)
        findViewById<VideoCutLayout>(R.id.video_cut_layout)
            .setOnRotateVideoListener(object : IVideoCutLayout.OnRotateVideoListener {
                override fun onRotate(rotation: Int) {
                    VideoEditerSDK.getInstance().editer.setRenderRotation(rotation)
                }
            })
        // When no video info can be read, the screen closes before any thumbnails are requested.
        if (videoInfo == null) {
            ToastUtils.showShort("视频加载失败")
            finish()
            return
        }
        showLoading()
        loadThumbnail()
    }


    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Clears earlier thumbnails and asks the SDK for one thumbnail per interval. Each result is
     * posted to the UI thread before it touches any view.
     */
    private fun loadThumbnail() {
        findViewById<VideoCutLayout>(R.id.video_cut_layout).clearThumbnail()
        showLoading()
        // The interval is in milliseconds: it sets the thumbnail spacing and turns a thumbnail
        // index into a timestamp, so index 5 maps to 5000 ms.
        val interval = 1 * 1000
        VideoEditerSDK.getInstance()
            .initThumbnailList(object : TXVideoEditer.TXThumbnailListener {
                override fun onThumbnail(index: Int, timeMs: Long, bitmap: Bitmap?) {
                    // index 为第几帧
                    // timeMs 为缩略图对应的时间戳
                    // bitmap 为当前帧的缩略图
                    BackgroundTasks.getInstance().runOnUiThread(object : Runnable {
                        override fun run() {
                            findViewById<VideoCutLayout>(R.id.video_cut_layout).addThumbnail(
                                index,
                                bitmap
                            )
                            val videoCutLayout =
                                findViewById<VideoCutLayout>(R.id.video_cut_layout)
                            videoCutLayout.videoCutView.setTcVideoEditerAdapterItemOnclick(object :
                                TCVideoEditerAdapter.TCVideoEditerAdapterItemOnclick {
                                // A tap on item 3 asks GetVideoThumb for the frame at 3 × 1000 =
                                // 3000 ms.
                                override fun onclick(index: Int, bitmap: Bitmap?) {
                                    LogE("index:${index * interval}")
                                    GetVideoThumb.getImageForVideo(
                                        videoPath,
                                        index * interval,
                                        false,
                                        object : GetVideoThumb.OnLoadVideoImageListener {
                                            // Only a null file is handled here, by falling back to
                                            // the tapped thumbnail's bitmap; a successful result
                                            // is shown through onLoadImageBitmap.
                                            override fun onLoadImage(file: File?) {
                                                if (file == null) {
                                                    ToastUtils.showShort("获取原图失败")
                                                    findViewById<ImageView>(R.id.iv).setImageBitmap(
                                                        bitmap
                                                    )
                                                }
                                            }

                                            override fun onLoadImageBitmap(bitmap: Bitmap?) {
                                                // Posted through mHandler. Any exception from hiding
                                                // the loader or from Glide is printed instead of
                                                // thrown.
                                                mHandler.post(object : Runnable {
                                                    override fun run() {
                                                        try {
                                                            hideLoading()
                                                            if (bitmap == null) {
                                                                ToastUtils.showShort("获取原图失败")
                                                            } else {
                                                                Glide.with(mContext)
                                                                    .asBitmap()
                                                                    .load(bitmap)
                                                                    .into(findViewById<ImageView>(R.id.iv))
                                                            }
                                                        } catch (e: java.lang.Exception) {
                                                            e.printStackTrace()
                                                        }
                                                    }

                                                })
                                            }


                                        })
                                }
                            })

                            try {
                                // The loader hides near the last thumbnail: a 10500 ms video gives
                                // all = 10, so it hides once index exceeds 8, from index 9 on.
                                val videoInfo = VideoEditerSDK.getInstance().txVideoInfo
                                if (videoInfo != null) {
                                    // 判断视频时长
                                    val all = (videoInfo.duration / interval).toInt()
                                    // 按间隔计算应解析的缩略图个数
                                    LogE("当前解析：$index/$all")
                                    if (index > all - 2) {
                                        //说明解析完成
                                        hideLoading()
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                // After a failure the loader is hidden and an error toast is shown
                                // through mHandler.
                                mHandler.post(object : Runnable {
                                    override fun run() {
                                        hideLoading()
                                        ToastUtils.showShort("解析视频失败")
                                    }
                                })
                            }
                        }
                    })
                }
            }, interval)

    }


}
