package com.evlezo.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.BaseEvent
import com.welvitro.response.CurJson
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.model.SimpleInfo
import com.zallevex.util.ApiClient
import com.zallevex.util.GsonUtils
import com.zallevex.util.LogUtil
import com.zallevex.util.StringUtil
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

/**
 * Screen for adding an employee. The user enters a phone number, requests an SMS code (which
 * starts a countdown on the button), then submits the name, phone and code. A successful submit
 * broadcasts an event and closes the screen.
 */
class AddMemberActivity : ZjbBaseActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_member)
        init(AddMemberActivity::class.java)
        // Uses the title view as the status bar placeholder, with a white bar and dark icons so
        // they stay visible against it.
        ImmersionBar.with(this).statusBarView(findViewById(R.id.title_store))
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white)
            .init()
    }

    override fun initIntent() {

    }

    override fun findID() {

    }

    /**
     * Back, submit and get-code all go through onClick below, which dispatches on the view id.
     */
    override fun setListeners() {
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvAdd).setOnClickListener(this)
        findViewById<TextView>(R.id.getCode).setOnClickListener(this)
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tvTitle).text = "添加员工"
    }

    override fun initData() {

    }

    override fun initSP() {

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.getCode -> {
                sendSMS()
            }

            R.id.tvAdd -> {
                saveMember()
            }

            R.id.imageBack -> {
                finish()
            }
        }
    }

    /*获取验证码*/
    private fun sendSMS() {

        // An empty phone number stops here with a prompt, before the number format is checked.
        var userName = findViewById<EditText>(R.id.edtPhone).text.toString()
        if (TextUtils.isEmpty(userName.trim())) {
            ToastUtils.showShort("请输入员工手机号")
            return
        }
        //开始倒计时先删掉之前的延时任务
        findViewById<TextView>(R.id.getCode).removeCallbacks(resendRunnable)
        val mPhone = findViewById<EditText>(R.id.edtPhone).text.toString()
        if (StringUtil.isMobileNO(mPhone.trim())) {
            findViewById<TextView>(R.id.getCode).isEnabled = false
            //倒计时从60秒开始
            countdownSeconds = intArrayOf(60)
            //开启倒计时
            resendRunnable = object : Runnable {
                override fun run() {
                    // Post-decrement shows the value and then lowers it. The first tick shows 60
                    // and leaves 59, and so on down. When 1 is shown the counter hits 0, and the
                    // label is replaced at once by the resend text, about 59 s after the start.
                    findViewById<TextView>(R.id.getCode).text = "${countdownSeconds[0]--}秒后重发"
                    if (countdownSeconds[0] == 0) {
                        findViewById<TextView>(R.id.getCode).isEnabled = true
                        findViewById<TextView>(R.id.getCode).text = "重新发送"
                    } else {
                        // Reschedules itself on the button's own view every 1000 ms until the
                        // counter reaches 0.
                        findViewById<TextView>(R.id.getCode).postDelayed(resendRunnable, 1000)
                    }
                }
            }
            //开始倒计时任务
            findViewById<TextView>(R.id.getCode).postDelayed(resendRunnable, 0)
            // The request is sent after the countdown starts, so a failed request still leaves the
            // button disabled until the countdown ends; a reply that says no code was sent frees it.
            getSms()
        } else {
            Toast.makeText(this, "请修改正确的手机号", Toast.LENGTH_SHORT)
                .show()
            // An invalid number also clears any code already typed, so it cannot be submitted with
            // a different phone.
            findViewById<EditText>(R.id.edtCode).setText("")
            return
        }
    }

    private var resendRunnable: Runnable? = null //重发信息的任务
    private lateinit var countdownSeconds: IntArray // 倒计时剩余秒数
    /**
     * Shows the loading dialog and posts the SMS request. Both callbacks dismiss the dialog; a
     * response that Gson cannot parse into SimpleInfo shows a data-error toast, and one whose
     * status says no code was sent shows its info and frees the button.
     */
    private fun getSms() {
        showLoadingDialog()
        ApiClient.post(this, getOkObject(), object : ApiClient.CallBack {
            override fun onSuccess(s: String) {
                cancelLoadingDialog()
                LogUtil.LogShitou("WangJiMMActivity--获取短信", "" + s)
                try {
                    var bean: SimpleInfo = GsonUtils.parseJSON(s, SimpleInfo::class.java)
                    // A status other than 1 means no code was sent: its info is shown and the
                    // countdown stops, so the button can be pressed again at once.
                    if (bean.status != 1) {
                        Toast.makeText(this@AddMemberActivity, bean.info, Toast.LENGTH_SHORT).show()
                        findViewById<TextView>(R.id.getCode).removeCallbacks(resendRunnable)
                        findViewById<TextView>(R.id.getCode).isEnabled = true
                        findViewById<TextView>(R.id.getCode).text = "重新发送"
                    }
                } catch (e: Exception) {
                    Toast.makeText(this@AddMemberActivity, "数据出错", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(response: Response) {
                cancelLoadingDialog()
                Toast.makeText(this@AddMemberActivity, "请求失败", Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * Reads the phone field again at call time and trims it, so it matches the value sendSMS just
     * checked. uid comes from the base activity's userInfo.
     */
    private fun getOkObject(): OkObject {
        var url = Constant.HOST_B + Constant.Url.STORE_QUAN_UN_BIND_SMS
        var map = java.util.HashMap<String, String>()
        map["userName"] = findViewById<EditText>(R.id.edtPhone).text.toString().trim()
        map["uid"] = userInfo.uid
        return OkObject(map, url)
    }

    /*保存*/
    private fun saveMember() {
        var name = findViewById<EditText>(R.id.edtName).text.toString()
        if (TextUtils.isEmpty(name.trim())) {
            ToastUtils.showShort("请输入员工姓名")
            return
        }
        var phone = findViewById<EditText>(R.id.edtPhone).text.toString()
        if (TextUtils.isEmpty(phone.trim())) {
            ToastUtils.showShort("请输入员工手机号")
            return
        }
        var code = findViewById<EditText>(R.id.edtCode).text.toString()
        if (TextUtils.isEmpty(code.trim())) {
            ToastUtils.showShort("输入验证码")
            return
        }
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_QUAN_YG_ADD_SUBMIT
        var map = java.util.HashMap<String, String>()
        map["uid"] = userInfo.uid
        map["name"] = findViewById<EditText>(R.id.edtName).text.toString().trim()
        map["phone"] = findViewById<EditText>(R.id.edtPhone).text.toString().trim()
        map["code"] = findViewById<EditText>(R.id.edtCode).text.toString().trim()
        var okObject = OkObject(map, url)
        // Uses post2, whose error callback passes a message string that is shown directly.
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(s: String?) {
                cancelLoadingDialog()
                val bean: CurJson = GsonUtils.parseJSON(s, CurJson::class.java)
                ToastUtils.showShort(bean.info)
                // Posted before finish so listeners for "ADD_MEMBER" can refresh while this screen
                // closes.
                EventBus.getDefault().post(BaseEvent("ADD_MEMBER", ""))
                finish()
            }
            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }
        })
    }
}
