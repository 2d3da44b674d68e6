/*
 * Fetches a live streamer's profile by live id and shows it in a bottom sheet with a chat button
 * and a follow toggle. show posts uid and live_id, and either callback dismisses the loading
 * dialog. The sheet is built only on success, so a failed request shows a toast and no sheet. The
 * follow button flips the response's is_collect flag and its label at once, then calls
 * Liveplayer_collect or Liveplayer_cancle_collect. Both of those send the same uid and live_id
 * form to their own endpoint and do nothing with a successful reply.
 */
package com.zallevex.dialog

import android.app.Activity
import android.support.design.widget.BottomSheetDialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.ChatActivity
import com.welvitro.LoadingDialogUtils
import com.welvitro.printNoNull
import com.zallevex.R
import com.zallevex.constant.Constant
import com.zallevex.model.Liveplayer_infotxResponse
import com.zallevex.model.OkObject
import com.zallevex.model.UserInfo
import com.zallevex.util.ApiClient
import com.zallevex.util.GlideUtils
import com.zallevex.util.GsonUtils
import com.zallevex.util.MySPUtils
import com.tencent.imsdk.TIMConversationType
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * Holds no state, so each call works only from its arguments and the stored user bean.
 */
class BottomLiveUserHeadDialog {
    fun show(activity: Activity, id: String) {
        val url = Constant.HOST + Constant.Url.Liveplayer_infotx
        val map = HashMap<String, String>()

        var infoData: UserInfo? = null
        // The stored bean is read twice. It is first turned into a string to test for emptiness,
        // then cast to UserInfo. uid is added only when a user results, so the form may carry
        // live_id alone.
        if (!TextUtils.isEmpty("" + MySPUtils.getBean(activity, "userInfo")?.toString())) {
            infoData = MySPUtils.getBean(activity, "userInfo") as? UserInfo
        }
        if (infoData != null) {
            map.put("uid", infoData.uid)
        }
        map.put("live_id", "" + id)

        // The loading dialog stays up until one of the two callbacks below dismisses it.
        LoadingDialogUtils.showLoading(activity)
        ApiClient.post2(activity, OkObject(map, url), object : ApiClient.CallBack2() {
            override fun onError(errMessage: String) {
                LoadingDialogUtils.dismissLoadDialog()
                ToastUtils.showShort(errMessage)
            }

            override fun onSuccess(json: String) {
                LoadingDialogUtils.dismissLoadDialog()
                val response = GsonUtils.parseJSON(json, Liveplayer_infotxResponse::class.java)
                // The sheet is inflated and shown inside the success callback before its views are
                // filled, so every successful show call creates a new sheet.
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_live_user_head, null)
                val dialog = BottomSheetDialog(activity)
                dialog.setContentView(view)
                dialog.show()
                val headIv = view.findViewById<ImageView>(R.id.headIv)
                val nameTv = view.findViewById<TextView>(R.id.nameTv)
                val desTv = view.findViewById<TextView>(R.id.desTv)
                val jindianTv = view.findViewById<TextView>(R.id.jindianTv)
                val imMessTv = view.findViewById<TextView>(R.id.imMessTv)
                val guanzuTTv = view.findViewById<TextView>(R.id.guanzuTTv)
                GlideUtils.asBitMapcircleCrop(activity, response.headImg, headIv)
                nameTv.setText(printNoNull(response.nickName))
                desTv.setText(printNoNull(response.des))
                // The store entry appears only when storeShow is exactly the string "1". Any other
                // value, null included, sets GONE so the view takes no space.
                if ("1" == response.storeShow) {
                    jindianTv.visibility = View.VISIBLE
                } else {
                    jindianTv.visibility = View.GONE
                }
                jindianTv.setOnClickListener {

                }
                imMessTv.setOnClickListener {
                    // A null or empty imid stops here with a short toast, and no chat is opened.
                    if (StringUtils.isEmpty(response.imid)) {
                        ToastUtils.showShort("id为空")
                        return@setOnClickListener
                    }
                    // Opens a one-to-one (C2C) conversation keyed by imid and titled with the
                    // streamer's nickname.
                    val chatInfo = ChatInfo()
                    chatInfo.type = TIMConversationType.C2C
                    chatInfo.id = response.imid
                    chatInfo.chatName = response.nickName
                    ChatActivity.startChatActivity(activity, chatInfo)
                }
                // The first label comes from is_collect, where "1" selects the followed text and
                // any other value selects the plain follow text.
                if ("1" == response.is_collect) {
                    guanzuTTv.setText("已关注")
                } else {
                    guanzuTTv.setText("关注")
                }
                guanzuTTv.setOnClickListener {
                    // The flag and label change before the request is sent. Each tap reads the
                    // flag written by the previous tap, so repeated taps alternate between the
                    // collect and cancel endpoints.
                    if ("1" == response.is_collect) {
                        response.is_collect = "0"
                        guanzuTTv.setText("关注")
                        Liveplayer_cancle_collect(activity,id)
                    } else {
                        response.is_collect = "1"
                        guanzuTTv.setText("已关注")
                        Liveplayer_collect(activity, id)
                    }
                }
            }
        })


    }

    /**
     * Sends the follow request for this live id with the stored user's uid when one exists. An
     * error is only written to the log.
     */
    fun Liveplayer_collect(activity: Activity, id: String) {
        val url = Constant.HOST + Constant.Url.Liveplayer_collect
        val map = HashMap<String, String>()

        var infoData: UserInfo? = null
        if (!TextUtils.isEmpty("" + MySPUtils.getBean(activity, "userInfo")?.toString())) {
            infoData = MySPUtils.getBean(activity, "userInfo") as? UserInfo
        }
        if (infoData != null) {
            map.put("uid", infoData.uid)
        }
        map.put("live_id", "" + id)
        ApiClient.post2(activity, OkObject(map, url), object : ApiClient.CallBack2() {
            override fun onError(errMessage: String) {
                LogUtils.e("Livebabay_num：" + errMessage)
            }

            override fun onSuccess(json: String) {
            }
        })
    }

    /**
     * Mirrors Liveplayer_collect with the same form and error logging, sent to the cancel endpoint
     * instead.
     */
    fun Liveplayer_cancle_collect(activity: Activity, id: String) {
        val url = Constant.HOST + Constant.Url.Liveplayer_cancle_collect
        val map = HashMap<String, String>()

        var infoData: UserInfo? = null
        if (!TextUtils.isEmpty("" + MySPUtils.getBean(activity, "userInfo")?.toString())) {
            infoData = MySPUtils.getBean(activity, "userInfo") as? UserInfo
        }
        if (infoData != null) {
            map.put("uid", infoData.uid)
        }
        map.put("live_id", "" + id)
        ApiClient.post2(activity, OkObject(map, url), object : ApiClient.CallBack2() {
            override fun onError(errMessage: String) {
                LogUtils.e("Livebabay_num：" + errMessage)
            }

            override fun onSuccess(json: String) {

            }
        })
    }
}
