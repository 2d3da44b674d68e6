/*
 * Starts a give of a typed quantity to one or more partners chosen in PartnerChooseActivity. The
 * pids list holds the current selection: it is passed to the chooser when it opens and replaced
 * when the chooser returns. Tapping give checks that pids and the quantity are both present, then
 * confirmGive posts the uid, comma-joined partner ids, quantity and remark. After a successful
 * post it sends a REFRESH_GIVE_LIST event and closes the screen.
 */
package com.evlezo.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.BaseEvent
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import kotlinx.android.synthetic.main.activity_add_give.*
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class AddGiveActivity : ZjbBaseActivity(), View.OnClickListener {
    override fun initData() {
    }

    override fun initIntent() {
    }

    override fun initSP() {
    }

    /**
     * Back, give and partner selection are the only click targets, all routed to onClick.
     */
    override fun setListeners() {
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvGive).setOnClickListener(this)
        findViewById<TextView>(R.id.tvPartner).setOnClickListener(this)
    }

    override fun findID() {
    }

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_give)
        init(AddGiveActivity::class.java)

        ImmersionBar.with(this).statusBarView(findViewById(R.id.vvTop))
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white)
            .init()

        findViewById<TextView>(R.id.tvTitle).text = "发起赠送"

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imageBack -> {
                finish()
            }
            R.id.tvPartner -> {
                // The current selection goes to PartnerChooseActivity under the extra pids, and
                // request code 257 is the one onActivityResult matches.
                startActivityForResult(
                    Intent(
                        this,
                        PartnerChooseActivity::class.java
                    ).putStringArrayListExtra("pids", pids), 257
                )
            }
            R.id.tvGive -> {
                // Giving needs at least one chosen partner and a non-blank quantity. The quantity
                // is sent as typed, with no numeric check here.
                if (pids.size == 0) {
                    ToastUtils.showShort("请选择合伙人")
                    return
                }
                val s = edtNum.text.toString().trim()
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort("请输入赠送数量")
                    return
                }
                confirmGive()
            }
        }
    }

    private fun confirmGive() {
        showLoadingDialog()
        val url: String = Constant.HOST_B + Constant.Url.STORE_SHARE_CARD_BAG_ADDCC
        val map = java.util.HashMap<String, String>()
        userInfo?.let {
            map["uid"] = it.uid
        }
        // The list's toString is stripped of brackets and spaces to form a comma-separated id
        // string; for example, ids 12 and 34 print as "[12, 34]" and are sent as 12,34.
        map["pid"] = pids.toString().replace("[", "").replace("]", "").replace(" ", "")
        map["num"] = edtNum.text.toString().trim()
        map["remark"] = edtRemark.text.toString().trim()
        val okObject = OkObject(map, url)
        ApiClient.post2(this@AddGiveActivity, okObject, object : ApiClient.CallBack2() {
            // On success a REFRESH_GIVE_LIST event is posted before the screen closes. On error
            // the dialog is dismissed and nothing else happens.
            override fun onSuccess(jsonObj: String) {
                cancelLoadingDialog()
                EventBus.getDefault().post(BaseEvent("REFRESH_GIVE_LIST", ""))
                this@AddGiveActivity.finish()
            }

            override fun onError(errMessage: String) {
                cancelLoadingDialog()
            }
        })
    }

    /**
     * 选择的合伙人
     */
    var pids = ArrayList<String>()
    /**
     * A reply to request 257 with result 258 replaces the selection rather than adding to it,
     * because pids is cleared before the returned selectPids are added. The matching selectNames
     * are shown on tvPartner, comma-joined the same way the ids are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 257 && resultCode == 258) {
            pids.clear()
            val selectPids = data!!.getStringArrayListExtra("selectPids")
            val selectNames = data!!.getStringArrayListExtra("selectNames")
            pids.addAll(selectPids)
            findViewById<TextView>(R.id.tvPartner)
                .setText(selectNames.toString().replace("[", "").replace("]", "").replace(" ", ""))
        }
    }
}
