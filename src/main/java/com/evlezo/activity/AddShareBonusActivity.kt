/*
 * Provides a form that saves either a material entry (type "materiel") or a share-bonus plan (any
 * other type, including none) by posting it to the server. The "type" intent extra drives
 * everything. initViews relabels the form and either hides the dividend settings or attaches a
 * live 0-100 warning. addInfo repeats the checks, chooses the endpoint and parameters, and posts.
 * On success it broadcasts a "SHARE_BONUS" EventBus event and closes; on error it shows the
 * message and stays open so the user can retry.
 */
package com.evlezo.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.welvitro.BaseEvent
import com.welvitro.response.CurJson
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.zallevex.application.MyApplication
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.model.UserInfo
import com.zallevex.util.ApiClient
import com.zallevex.util.GsonUtils
import com.zallevex.util.MySPUtils

import java.util.HashMap
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_add_share_bonus.*

import org.greenrobot.eventbus.EventBus

/**
 *分红方案 & 物料
 */
class AddShareBonusActivity : ZjbBaseActivity() {

    /**
     * Null when the extra is absent, and every comparison below then treats the screen as plan
     * mode.
     */
    var type: String ?= null

    override fun initIntent() {
        type = intent.getStringExtra("type")
    }

    override fun setListeners() {
        imageBack.setOnClickListener {
            finish()
        }

        tvAdd.setOnClickListener {
            addInfo()
        }
    }
    private fun addInfo() {

        // The name is required in both modes; only the toast wording depends on the mode.
        if (TextUtils.isEmpty(edtName.text.toString().trim())) {
            if ("materiel"==type) {
                ToastUtils.showShort("请输入物料名称")
            }else{
                ToastUtils.showShort("请输入方案名称")
            }
            return
        }
        // The value is also required in both modes, but only material mode shows a message for it.
        if (TextUtils.isEmpty(edtValue.text.toString().trim())) {
            if ("materiel"==type) {
                ToastUtils.showShort("请输入物料说明")
            }
            return
        }
        if ("materiel" !=type) {
            //只能在 0-100 之间输入
            val p =
                Pattern.compile("^(100|[1-9]\\d|\\d)$")
            // The pattern accepts 0 to 100 without leading zeros: "7", "55" and "100" pass, while
            // "05", "101" and "-1" fail.
            val m =
                p.matcher(edtValue.text.toString())
            // This match uses the untrimmed text, so "50 " is rejected here even though the
            // trimmed "50" is what would be sent.
            if (!m.find() && "" != edtValue.text.toString()) {
                ToastUtils.showShort("请填写0-100之间的整数")
                return
            }
        }
        showLoadingDialog()
        var map = HashMap<String, String>()
        // The uid comes from the UserInfo bean saved under "userInfo"; the non-null cast throws if
        // nothing, or another type, is stored there.
        val userInfo = MySPUtils.getBean(MyApplication.getContext(), "userInfo") as UserInfo
        val uid = userInfo.uid
        map["uid"] = uid
        map["name"] = edtName.text.toString().trim()
        //接口地址
        val url: String
        if ("materiel"==type) {
            //物料说明
            map["des"] = edtValue.text.toString().trim()
            url = Constant.HOST_B + Constant.Url.STORE_WL_ADD_INFO
        }else{
            //分红参数
            if (!TextUtils.isEmpty(edtValue.text.toString().trim()))
                map["value"] = edtValue.text.toString().trim()
            if (!TextUtils.isEmpty(textB01.text.toString().trim()))
                map["value1"] = textB01.text.toString().trim()
            if (!TextUtils.isEmpty(textB02.text.toString().trim()))
                map["value2"] = textB02.text.toString().trim()
            if (!TextUtils.isEmpty(textB03.text.toString().trim()))
                map["value3"] = textB03.text.toString().trim()
            //接口地址
            url = Constant.HOST_B + Constant.Url.STORE_SHARE_PLAN_ADD_INFO
            // is_score is always sent in plan mode: "1" when the switch is on, otherwise "0".
            if (switch1.isChecked)
                map["is_score"] = "1"
            else
                map["is_score"] = "0"
        }


        var okObject = OkObject(map, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {

            override fun onSuccess(r_json: String) {
                // The loading dialog is dismissed in both callbacks, so it never outlives the
                // request.
                cancelLoadingDialog()
                val curJson = GsonUtils.parseJSON(r_json, CurJson::class.java)
                ToastUtils.showShort(curJson.info)
                // Posted before finish() so subscribers to "SHARE_BONUS" can refresh; both modes
                // use this same tag.
                EventBus.getDefault().post(BaseEvent("SHARE_BONUS", ""))
                finish()
            }

            override fun onError(errMessage: String) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }
        })
    }
    override fun initSP() {
    }

    override fun initData() {
    }

    override fun findID() {
    }

    override fun initViews() {
        if ("materiel"==type) {
            tvTitle.text = "添加物料"
            text.text = "物料名称"
            text1.text = "物料说明"
            edtName.setHint("填写桌号、包厢名或地点")
            edtValue.hint="请输入说明"
            //只能输入文字
            edtValue.inputType=InputType.TYPE_CLASS_TEXT
            text2.visibility=View.GONE
            llDividendSetting.visibility=View.GONE//隐藏分红设置
        }else{
            tvTitle.text = "添加分红方案"
            // This watcher only shows a toast after each change and never blocks or alters the
            // input; addInfo enforces the same 0-100 rule before sending.
            edtValue.addTextChangedListener(object : TextWatcher {
                var l = 0
                var location = 0
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    //只能在 0-100 之间输入
                    val p =
                        Pattern.compile("^(100|[1-9]\\d|\\d)$")
                    val m =
                        p.matcher(s.toString())
                    if (!m.find() && "" != s.toString()) {
                        ToastUtils.showShort("请填写0-100之间的整数")
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_share_bonus)
        // Gives a white status bar with dark icons to match the white page.
        ImmersionBar.with(this).statusBarView(view).statusBarDarkFont(true, 0.2f).statusBarColor(
            R.color.white
        ).init()

        init(AddShareBonusActivity::class.java)
    }
}
