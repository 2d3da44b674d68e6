/*
 * Shows a share poster fetched from the server and lets the user save it to the camera folder or
 * send it as a WeChat mini-program card. initViews starts getShareData, which posts the user's
 * uid, parses the reply into response, copies its poster URL into poster and loads that image into
 * ivPoster. Both click actions depend on that state: savePic needs a non-empty poster, and saveWx
 * reads response, so it relies on the request having succeeded first. Saving blocks on a Glide
 * future on a background thread, while sharing waits for an asynchronous thumbnail load before
 * sending.
 */
package com.evlezo.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.welvitro.ShareUtils
import com.gyf.immersionbar.ImmersionBar
import com.evlezo.model.ShareModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GlideUtils
import com.zallevex.util.GsonUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject

import java.io.File
import java.util.HashMap
import java.util.concurrent.ExecutionException

class ShareSqkActivity : ZjbBaseActivity(),View.OnClickListener {

    /**
     * Assigned only in getShareData's success callback; as with any lateinit property, reading it
     * before then throws.
     */
    lateinit var response: ShareModel
    /**
     * Stays empty until the request succeeds, so both actions treat an empty value as having
     * nothing to share.
     */
    var poster = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_sqk)
        init(ShareSqkActivity::class.java)
        ImmersionBar.with(this).statusBarView(findViewById(R.id.statusBar)).navigationBarColor(R.color.white).init()
    }

    override fun setListeners() {
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
        findViewById<TextView>(R.id.saveLocal).setOnClickListener(this)
        findViewById<TextView>(R.id.shareWx).setOnClickListener(this)
    }

    override fun initViews() {
        val tvTitle:TextView = findViewById(R.id.tvTitle)
        tvTitle.text = "分享商圈卡"
        getShareData()
    }

    /**
     * The loading dialog is dismissed in both callbacks. If userInfo is null, uid is left out and
     * the request still goes out with empty params.
     */
    private fun getShareData(){
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_QUAN_SHARE_DONE
        val params = HashMap<String, String>()
        userInfo?.apply {
            params["uid"] = uid
        }
        val obj = OkObject(params, url)
        ApiClient.post2(this, obj, object : ApiClient.CallBack2() {
            override fun onSuccess(result: String) {
                cancelLoadingDialog()
                val response = GsonUtils.parseJSON(
                    result,
                    ShareModel::class.java
                )
                // Qualified with the activity label because the local val of the same name shadows
                // the field.
                this@ShareSqkActivity.response = response as ShareModel
                poster = this@ShareSqkActivity.response.poster
                GlideUtils.loadNormalImage(
                    mContext,
                    this@ShareSqkActivity.response.poster,
                    findViewById(R.id.ivPoster)
                )
            }

            override fun onError(errMessage: String) {
                ToastUtils.showShort(errMessage)
                cancelLoadingDialog()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageBack -> {
                finish()
            }
            R.id.saveLocal -> {
                savePic()
            }
            R.id.shareWx -> {
                saveWx()
            }
        }
    }

    /**
     * Guards run in order: WeChat installed, a share block present, a non-empty poster. The first
     * one that fails shows a toast and returns before any message is built.
     */
    private fun saveWx() {
        if(!ShareUtils.isWeixinAvilible(this)){
            ToastUtils.showShort("您暂未安装微信,请下载安装最新版本的微信")
            return
        }
        if(!this::response.isInitialized || response.share==null){
            ToastUtils.showShort("暂无分享")
            return
        }
        if (TextUtils.isEmpty(poster)) {
            ToastUtils.showShort("图片为空，不能分享")
            return
        }
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = response.share.webpageUrl
        miniProgramObj.miniprogramType = 0// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = response.share.userName
        miniProgramObj.path = response.share.path
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = response.share.shareTitle
        msg.description = response.share.shareDes
        // The request is sent only from onResourceReady, so if the thumbnail never loads, nothing
        // is sent and no toast appears.
        Glide.with(this).asBitmap().load(response.share.shareImg).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                msg.setThumbImage(resource)
                val req = SendMessageToWX.Req()
                req.transaction = ShareUtils.buildTransaction("miniProgram")
                req.message = msg
                req.scene = SendMessageToWX.Req.WXSceneSession // 目前支持会话
                ShareUtils.getIWXAPI().sendReq(req)
            }
        })

    }

    private fun savePic() {
        if (TextUtils.isEmpty(poster)) {
            ToastUtils.showShort("暂无分享海报")
            return
        }
        // Glide's submit().get() blocks until the bitmap is ready, so the download and file write
        // run on this new thread, not the main thread.
        Thread(Runnable {
            val futureTarget =
                Glide.with(this@ShareSqkActivity)
                    .asBitmap()
                    .load(poster)
                    .submit()
            try {
                val bitmap = futureTarget.get()
                val externalStorageDirectory = Environment.getExternalStorageDirectory()
                // Builds <external storage root>/DCIM/Camera/<current millis>.png, so each save
                // gets a fresh name unless two saves land in the same millisecond.
                val absolutePath =
                    (externalStorageDirectory.absolutePath + File.separator + Environment.DIRECTORY_DCIM
                            + File.separator + "Camera" + File.separator + System.currentTimeMillis() + ".png")
                val res: Boolean =
                    ImageUtils.save(bitmap, absolutePath, Bitmap.CompressFormat.PNG, false)
                ToastUtils.showShort("保存${if (res) "成功" else "失败"}")
                val uri = Uri.fromFile(File(absolutePath))
                // Asks the media scanner to index the file so it shows up in the gallery; this
                // broadcast is sent whether or not the save succeeded.
                mContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            } catch (e: ExecutionException) {
                ToastUtils.showShort("保存失败")
            } catch (e: InterruptedException) {
                ToastUtils.showShort("保存失败")
            } finally {
                Glide.with(this@ShareSqkActivity).clear(futureTarget)
            }
        }).start()
    }

    /**
     * These base-class hooks have nothing to do here; views are looked up where they are used.
     */
    override fun findID() {
    }

    override fun initIntent() {
    }

    override fun initData() {

    }

    override fun initSP() {
    }
}
