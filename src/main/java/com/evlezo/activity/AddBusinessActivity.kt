/*
 * Lets a seller register a new business: a form takes the shop name, an address picked in
 * ChooseLocationActivity, a contact name, a phone number and an SMS code, then posts them to the
 * server. Tapping the address opens the picker, whose reply fills the address text and the lat/lng
 * fields. The code button checks the phone number, starts a 60-second countdown on itself and
 * requests the SMS through getSms and getOkObject. Submit checks every field, attaches the stored
 * user's uid, and on success closes the screen and broadcasts an ADD_BUSINESS event.
 */
package com.evlezo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.BaseEvent
import com.welvitro.response.CurJson
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.zallevex.application.MyApplication
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.model.SimpleInfo
import com.zallevex.model.UserInfo
import com.zallevex.util.ApiClient
import com.zallevex.util.GsonUtils
import com.zallevex.util.LogUtil
import com.zallevex.util.MySPUtils
import com.zallevex.util.StringUtil
import kotlinx.android.synthetic.main.activity_add_business.*
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

class AddBusinessActivity : ZjbBaseActivity(), View.OnClickListener {

    /**
     * Coordinates of the chosen location. Only onActivityResult sets them; they stay 0.0 until a
     * location comes back, and submit sends them as strings.
     */
    private var lat = 0.0
    private var lng = 0.0

    override fun initData() {

    }

    override fun initIntent() {

    }

    override fun initSP() {
    }

    override fun setListeners() {
    }

    override fun findID() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_business)
        init(AddBusinessActivity::class.java)

        // The status bar is drawn white with dark icons, and the vvTop view stands in for the
        // status bar area at the top of the layout.
        ImmersionBar.with(this).statusBarView(findViewById(R.id.vvTop))
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white)
            .init()
    }

    override fun onDestroy() {
        findViewById<TextView>(R.id.getCode).removeCallbacks(countdownTask)
        super.onDestroy()
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tvTitle).text = "添加商家"
        findViewById<TextView>(R.id.tvArea).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivArea).setOnClickListener(this)
        findViewById<TextView>(R.id.getCode).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener(this)
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Both the address text and its icon open the location picker with request code 2027, the
        // same code onActivityResult checks to recognise the reply.
        when (v!!.id) {
            R.id.tvArea,R.id.ivArea -> {
                startActivityForResult(
                    Intent(
                        this@AddBusinessActivity,
                        ChooseLocationActivity::class.java
                    ), 2027
                )
            }
            R.id.getCode -> {
                sendSMS()
            }
            R.id.imageBack -> {
                finish()
            }
            R.id.tvSubmit -> {
                submit()
            }
            else -> {
            }
        }
    }

    private fun submit() {
        // Fields are checked in screen order. The first one that is empty after trimming stops
        // submission with its own toast, so each tap shows at most one message.
        if (edtShopName.text.toString().trim().isEmpty()) {
            ToastUtils.showShort("请输入店铺名称")
            return
        }
        if (tvArea.text.toString().trim().isEmpty()) {
            ToastUtils.showShort("请选择地址")
            return
        }
        if (edtName.text.toString().trim().isEmpty()) {
            ToastUtils.showShort("请输入姓名")
            return
        }
        if (edtPhone.text.toString().trim().isEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        if (edtCode.text.toString().trim().isEmpty()) {
            ToastUtils.showShort("请输入验证码")
            return
        }

        // The loading dialog opened here is closed in both the success and the error callback
        // below.
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_QUAN_UN_ADD_INFO
        val map = HashMap<String, String>()
        map["title"] = edtShopName.text.toString().trim()
        map["name"] = edtName.text.toString().trim()
        map["address"] = tvArea.text.toString().trim()
        map["lng"] = lng.toString()
        map["lat"] = lat.toString()
        map["phone"] = edtPhone.text.toString().trim()
        map["code"] = edtCode.text.toString().trim()
        // The uid comes from the UserInfo bean saved in preferences under the key userInfo.
        val info = MySPUtils.getBean(MyApplication.getContext(), "userInfo") as? UserInfo
        info?.let {
            map["uid"] = it.uid
        }
        val okObject = OkObject(map, url)
        ApiClient.post2(this@AddBusinessActivity, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(jsonObj: String?) {
                cancelLoadingDialog()
                val curJson = GsonUtils.parseJSON(jsonObj, CurJson::class.java)
                this@AddBusinessActivity.finish()
                // On success the screen closes and an ADD_BUSINESS event is posted on the default
                // EventBus for any subscribers. On failure the form stays open and the server's
                // message is shown.
                EventBus.getDefault().post(BaseEvent("ADD_BUSINESS", ""))
            }

            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }
        })
    }

    /**
     * The queued tick of the resend countdown, kept so that the next sendSMS call can remove it
     * before starting another.
     */
    private var countdownTask: Runnable? = null
    /**
     * A one-element array holding the seconds left; countdownTask reads and decrements it on every
     * tick.
     */
    private lateinit var secondsLeft: IntArray

    /***获取短信验证码 */
    private fun sendSMS() {
        // Any tick still queued from an earlier countdown is removed first, so two countdowns
        // never drive the button at once.
        findViewById<TextView>(R.id.getCode).removeCallbacks(countdownTask)
        var phone = edtPhone.text.toString().trim()
        // Only a number accepted by StringUtil.isMobileNO disables the button, starts the
        // countdown and sends the request. Any other input shows a toast and clears the code
        // field.
        if (StringUtil.isMobileNO(phone)) {
            smsPhone = edtPhone.text.toString().trim()
            findViewById<TextView>(R.id.getCode).isEnabled = false
            secondsLeft = intArrayOf(60)
            countdownTask = Runnable {
                // Each tick shows the current value and then decrements it. The first tick runs at
                // once, shows 60 and leaves 59. The tick that shows 1 leaves 0, so it re-enables
                // the button, replaces the text with the resend label and posts no further tick.
                // Every other tick reschedules itself 1000 ms later.
                findViewById<TextView>(R.id.getCode).text = secondsLeft[0]-- .toString() + "秒后重发"
                if (secondsLeft[0] == 0) {
                    findViewById<TextView>(R.id.getCode).isEnabled = true
                    findViewById<TextView>(R.id.getCode).text = "重新发送"
                } else {
                    findViewById<TextView>(R.id.getCode).postDelayed(countdownTask, 1000)
                }
            }
            findViewById<TextView>(R.id.getCode).postDelayed(countdownTask, 0)
            getSms()
        } else {
            Toast.makeText(this, "输入正确的手机号", Toast.LENGTH_SHORT).show()
            edtCode.setText("")
        }
    }


    /**
     * 获取验证码
     */
    private fun getSms() {
        // On success the reply is parsed into SimpleInfo, and a parse failure shows a data-error
        // toast; a status that says no code was sent shows its info and frees the button. A
        // failed request dismisses the dialog and shows a request-failed toast.
        showLoadingDialog()
        val okObject: OkObject = getOkObject()
        ApiClient.post(
            this@AddBusinessActivity,
            okObject,
            object : ApiClient.CallBack {
                override fun onSuccess(jsonObj: String) {
                    cancelLoadingDialog()
                    LogUtil.LogShitou("WangJiMMActivity--获取短信", "" + jsonObj)
                    try {
                        val jsonBeanGsonList: SimpleInfo = GsonUtils.parseJSON(
                            jsonObj,
                            SimpleInfo::class.java
                        )
                        // A status other than 1 means no code was sent: its info is shown and
                        // the countdown stops, so the button can be pressed again at once.
                        if (jsonBeanGsonList.status != 1) {
                            Toast.makeText(this@AddBusinessActivity, jsonBeanGsonList.info, Toast.LENGTH_SHORT).show()
                            findViewById<TextView>(R.id.getCode).removeCallbacks(countdownTask)
                            findViewById<TextView>(R.id.getCode).isEnabled = true
                            findViewById<TextView>(R.id.getCode).text = "重新发送"
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this@AddBusinessActivity, "数据出错", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onError(response: Response) {
                    cancelLoadingDialog()
                    Toast.makeText(this@AddBusinessActivity, "请求失败", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * The trimmed phone number stored when a valid number starts the SMS request.
     */
    private var smsPhone: String? = null
    private fun getOkObject(): OkObject {
        val url: String = Constant.HOST_B + Constant.Url.STORE_QUAN_UN_BIND_SMS
        val map = HashMap<String, String>()
        // The phone is read again from the field here, and the uid comes from userInfo.
        map["userName"] = edtPhone.text.toString().trim()
        map["uid"] = userInfo.uid
        return OkObject(map, url)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a reply to request 2027 with result code 1 is applied. The address text and
        // coordinates come from the extras locationStr, lat and lng, and a missing coordinate
        // becomes 0.0.
        if (requestCode == 2027 && resultCode == 1) {

            tvArea.setText(data!!.getStringExtra("locationStr"))

            lat = data!!.getDoubleExtra("lat", 0.0)
            lng = data!!.getDoubleExtra("lng", 0.0)

        }
    }

}
