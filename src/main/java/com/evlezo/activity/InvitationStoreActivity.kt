/*
 * Shows a merchant-invitation poster and shares it to WeChat as a mini-program card. When the
 * views are set up, getShareData posts the current user's uid, parses the reply into response and
 * poster, and loads the poster into ivShare. Tapping share runs saveWx. It checks in turn that
 * WeChat is installed, that share data exists and that poster is non-empty. It then builds the
 * mini-program message and sends it once the thumbnail bitmap arrives. saveWx reads response, so a
 * successful getShareData must come first.
 */
package com.evlezo.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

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

class InvitationStoreActivity : ZjbBaseActivity(), View.OnClickListener {
    /**
     * Starts empty and is filled only by a successful load; while empty, saveWx refuses to share.
     */
    var poster = ""
    /**
     * Assigned only in the network success callback, and read by saveWx.
     */
    lateinit var response: ShareModel

    override fun setListeners() {
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
        findViewById<TextView>(R.id.share).setOnClickListener(this)
    }

    override fun initIntent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invitation_store)
        init(InvitationStoreActivity::class.java)

        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.fillStatusBar_placeHolder2))
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init()
    }

    override fun initSP() {}

    override fun findID() {}

    override fun initViews() {
        findViewById<TextView>(R.id.tvTitle).text = "邀请商家"
        // Starts the network request as soon as the title is set, so the poster loads without user
        // action.
        getShareData()
    }

    /**
     * 获取分享的数据
     */
    private fun getShareData() {
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_QUAN_INVITER_SJ
        val map = HashMap<String, String>()
        // With no logged-in user the request is still sent, just without a uid entry.
        userInfo?.let {
            map["uid"] = it.uid
        }
        val okObject = OkObject(map, url)

        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(data: String) {
                cancelLoadingDialog()
                // The whole reply replaces response, and poster copies its poster URL so saveWx
                // can test it.
                response = GsonUtils.parseJSON(data, ShareModel::class.java)
                poster = response.poster

                GlideUtils.loadNormalImage(mContext, response.poster, findViewById<ImageView>(R.id.ivShare))
            }

            override fun onError(errMessage: String) {
                // Only a toast is shown on failure, so response stays unassigned and poster stays
                // empty.
                ToastUtils.showShort(errMessage)
                cancelLoadingDialog()
            }

        })
    }

    override fun initData() {}

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.share -> {
                saveWx()
            }
            R.id.imageBack -> finish()
        }
    }

    /**
     * @Description: 保存到微信
     */
    private fun saveWx() {
        // Checks run cheapest-first, and any failure shows a toast and stops before a message is
        // built.
        if (!ShareUtils.isWeixinAvilible(this)) {
            ToastUtils.showShort("您暂未安装微信,请下载安装最新版本的微信")
            return
        }
        if (!::response.isInitialized || response.share == null) {
            ToastUtils.showShort("暂无分享")
            return
        }
        if (TextUtils.isEmpty(poster)) {
            ToastUtils.showShort("图片为空，不能分享")
            return
        }
        //初始化一个WXMiniProgramObject，填充相应的值
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = response.share.webpageUrl
        miniProgramObj.miniprogramType = 0
        miniProgramObj.userName = response.share.userName
        miniProgramObj.path = response.share.path
        //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = response.share.shareTitle
        msg.description = response.share.shareDes

        // The request is sent only inside onResourceReady. If the thumbnail never loads, nothing
        // is sent and no toast appears.
        Glide.with(this)
                .asBitmap()
                .load(response.share.shareImg).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        msg.setThumbImage(resource)
                        val req = SendMessageToWX.Req()
                        req.transaction = ShareUtils.buildTransaction("miniProgram")
                        req.message = msg
                        // WXSceneSession sends the card to a single chat chosen by the user in
                        // WeChat.
                        req.scene = SendMessageToWX.Req.WXSceneSession
                        ShareUtils.getIWXAPI().sendReq(req)
                    }
                })
    }
}
