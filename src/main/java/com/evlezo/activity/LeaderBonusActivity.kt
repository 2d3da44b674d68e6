/*
 * Shows and saves bonus-percentage settings, with an SMS code needed to confirm the save.
 * initViews builds the list adapter and then calls getBeforeData, which posts the uid and fills
 * two EditTexts and the per-row list from the LeaderBonusModel response. Each row's EditText
 * writes its text back into adapter.data, so save reads every value from that list rather than
 * from the views. The getCode button starts a 60-second countdown and requests the SMS. tvSave
 * validates every field, joins the row values and posts them with the code, closing the screen on
 * success.
 */
package com.evlezo.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.evlezo.model.LeaderBonusModel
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
import kotlinx.android.synthetic.main.activity_leader_bonus.*
import okhttp3.Response
import java.util.ArrayList
import java.util.HashMap

class LeaderBonusActivity : ZjbBaseActivity(), View.OnClickListener {

    /**
     * Re-posts itself every second while the countdown runs; sendSMS removes any pending copy
     * before it makes a new one.
     */
    private var countdownRunnable: Runnable? = null
    /**
     * One-element array holding the seconds left. It is created in sendSMS and decremented inside
     * countdownRunnable.
     */
    private lateinit var countdown: IntArray

    /**
     * Holds the UnBean rows, and its data list is the live store of each row's v as the user
     * types.
     */
    lateinit var adapter: BaseQuickAdapter<LeaderBonusModel.UnBean, BaseViewHolder>

    override fun initSP() {

    }

    override fun findID() {

    }

    override fun setListeners() {
        this.imageBack.setOnClickListener(this)
        this.tvSave.setOnClickListener(this)
        this.getCode.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_leader_bonus)
        init(LeaderBonusActivity::class.java)
        // Makes the status bar white with dark icons.
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.view)).statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white).init()
    }

    override fun onDestroy() {
        getCode.removeCallbacks(countdownRunnable)
        super.onDestroy()
    }

    override fun initData() {

    }

    override fun initIntent() {

    }

    override fun initViews() {

        tvTitle.text = "分红设置"
        initAdapter()

        // Must come after initAdapter, because onSuccess calls adapter.setNewData and the lateinit
        // adapter would throw if it were not yet assigned.
        getBeforeData()
    }

    private fun initAdapter() {
        rv.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<LeaderBonusModel.UnBean, BaseViewHolder>(R.layout.item_leader_bonus, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: LeaderBonusModel.UnBean?) {
                // Shows the row's n field in tvLevel and seeds the EditText with its v.
                helper.setText(R.id.tvLevel, item!!.n)
                val edt =  helper.getView<EditText>(R.id.edit)
                // Detaches the watcher from this view's previous binding before reseeding its text.
                (edt.tag as? TextWatcher)?.let { edt.removeTextChangedListener(it) }
                edt.setText(item.v)
                edt.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Copies each edit into the bound row's v at the holder's current adapter
                        // position, so the list always has the latest text for save.
                        adapter.data[helper.adapterPosition].v=s.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }
                }.also { edt.tag = it })

            }
        }
        rv.adapter = adapter
    }

    private fun getBeforeData() {
        showLoadingDialog()
        val urlHead: String = Constant.HOST_B
        val url: String = urlHead + Constant.Url.STORE_QUAN_FH_ADD_BEFORE
        val map = HashMap<String, String>()
        val userInfo = MySPUtils.getBean(MyApplication.getContext(), "userInfo") as? UserInfo
        if (userInfo != null) {
            map["uid"] = userInfo.uid
        }
        val okObject = OkObject(map, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(bodyString: String?) {
                cancelLoadingDialog()
                val bean = GsonUtils.parseJSON<LeaderBonusModel>(bodyString, LeaderBonusModel::class.java)
                edtValue.setText("" +  bean.value)
                edtValue1.setText("" +  bean.value1)
                // Replaces the whole list with the server's un rows, which rebinds every row
                // through convert.
                adapter.setNewData(bean.un)
            }

            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }

        })

    }

    override fun onClick(v: View?) {

        // The when branches match only the three views registered in setListeners.
        when (v!!.id) {
            R.id.imageBack -> {
                finish()
            }
            R.id.getCode -> {
                sendSMS()
            }
            R.id.tvSave -> {
                save()
            }
        }
    }

    private fun sendSMS() {
        // Cancels any countdown still pending, so repeated taps never run two runnables that both
        // decrement countdown.
        getCode.removeCallbacks(countdownRunnable)
        var phoneTelephone = userInfo.userName
        // The countdown and SMS request only start when userInfo.userName passes
        // StringUtil.isMobileNO. Otherwise a toast is shown and edtCode is cleared.
        if (StringUtil.isMobileNO(phoneTelephone)) {
            this.getCode.isEnabled = false
            countdown = intArrayOf(60)
            countdownRunnable = object : Runnable {
                override fun run() {
                    // The label shows the value before it is decremented. Starting at 60, the
                    // first run shows "60秒后重发" and leaves 59. The run that starts at 1 leaves 0,
                    // so the button is re-enabled with "重新发送" and nothing is re-posted.
                    getCode.text = countdown[0]-- .toString() + "秒后重发"
                    if (countdown[0] == 0) {
                        this@LeaderBonusActivity.getCode.isEnabled = true
                        getCode.text = "重新发送"
                        return
                    }
                    getCode.postDelayed(countdownRunnable, 1000)
                }
            }
            // A delay of 0 makes the first label update happen on the next main-loop pass rather
            // than after a second.
            this.getCode.postDelayed(countdownRunnable, 0)
            getSms()
        } else {
            Toast.makeText(this@LeaderBonusActivity, "请修改正确的手机号", Toast.LENGTH_SHORT).show()
            edtCode.setText("")
        }

    }

    // 获取验证码
    private fun getSms() {
        showLoadingDialog()
        ApiClient.post(this, getOkObject(), object : ApiClient.CallBack {
            override fun onSuccess(bodyString: String) {
                cancelLoadingDialog()
                LogUtil.LogShitou("WangJiMMActivity--获取短信", "" + bodyString)
                try {
                    val bean = GsonUtils.parseJSON<SimpleInfo>(bodyString, SimpleInfo::class.java)
                    // A parse exception leads to the "数据出错" toast. A status other than 1 means
                    // no code was sent: its info is shown and the countdown stops, so the button
                    // can be pressed again at once.
                    if (bean.status != 1) {
                        Toast.makeText(this@LeaderBonusActivity, bean.info, Toast.LENGTH_SHORT).show()
                        getCode.removeCallbacks(countdownRunnable)
                        getCode.isEnabled = true
                        getCode.text = "重新发送"
                    }
                } catch (e: Exception) {
                    Toast.makeText(this@LeaderBonusActivity, "数据出错", Toast.LENGTH_SHORT).show()
                }

            }

            override fun onError(response: Response) {
                cancelLoadingDialog()
                Toast.makeText(this@LeaderBonusActivity, "请求失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Builds the SMS request from userInfo's userName and uid.
     */
    private fun getOkObject(): OkObject {
        val urlHead = Constant.HOST_B
        val url = urlHead + Constant.Url.STORE_QUAN_UN_BIND_SMS
        val map = HashMap<String, String>()
        map["userName"] = userInfo.userName
        map["uid"] = userInfo.uid
        return OkObject(map, url)
    }

    /**
     * 保存
     */
    private fun save() {
        val edStr = edtValue.text.toString()
        // The checks run in order: edtValue, edtValue1, every row's v, then edtCode. The first
        // empty field shows its own toast and stops the save.
        var restaurantCallYouNum = edStr
        if (TextUtils.isEmpty(restaurantCallYouNum.trim())) {
            ToastUtils.showShort("请输入售卡盟主分红比例")
            return
        }
        val edStr1 = edtValue1.text.toString()
        restaurantCallYouNum = edStr1
        if (TextUtils.isEmpty(restaurantCallYouNum.trim())) {
            ToastUtils.showShort("请输入客源消费盟主分红比例")
            return
        }


        // forEach is inline, so this return leaves save itself at the first row with an empty v.
        // The message names that row's n.
        adapter.data.forEach {
            if (TextUtils.isEmpty(it.v)) {
                ToastUtils.showShort("请输入${it.n}分红比例")
                return
            }
        }

        val editTextResetPassword = edtCode.text.toString()
        restaurantCallYouNum = editTextResetPassword
        if (TextUtils.isEmpty(restaurantCallYouNum.trim())) {
            ToastUtils.showShort("请输入验证码")
            return
        }

        // Joins the row values in list order with commas and no trailing comma. For example, rows
        // with v of "5", "3" and "2" give "5,3,2".
        var sb = StringBuilder()
        adapter.data.forEachIndexed { index, bean ->
            sb.append(bean.v)
            if (index != adapter.data.size - 1) {
                sb.append(",")
            }
        }
        showLoadingDialog()
        val urlHead: String = Constant.HOST_B
        val url: String = urlHead + Constant.Url.STORE_QUAN_FH_ADD_SUBMIT
        val map = HashMap<String, String>()
        val userInfo = MySPUtils.getBean(MyApplication.getContext(), "userInfo") as? UserInfo
        if (userInfo != null) {
            map["uid"] = userInfo.uid
        }
        map["value"] = edtValue.text.toString().trim()
        map["value1"] = edtValue1.text.toString().trim()
        // The un value carries that comma-joined string, in the same order as the rows returned by
        // getBeforeData.
        map["un"] = sb.toString()
        map["code"] = edtCode.text.toString().trim()
        val okObject = OkObject(map, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(bodyString: String?) {
                cancelLoadingDialog()
                // The screen closes only when ApiClient reports success. Errors show errMessage
                // and keep the user's input.
                finish()
            }

            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }

        })
    }

}
