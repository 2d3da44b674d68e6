/*
 * Loads three lists of rows for the current user, lets the user edit two of them, and submits the
 * edited values with an SMS verification code. initViews builds three RecyclerViews that all use
 * BonusAdapter, then calls getBeforeData, whose response fills them from un, un1 and un2. The code
 * button starts a 60-tick countdown on itself and requests an SMS for the stored user name. The
 * save button checks the card and member rows and the typed code, joins the row values into one
 * comma string and posts it. A successful save closes the screen; failures only show a toast.
 */
package com.evlezo.activity

import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.ToastUtils
import com.welvitro.adapter.BonusAdapter
import com.gyf.immersionbar.ImmersionBar
import com.evlezo.model.ShopBonusModel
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

class ShopBonusActivity : ZjbBaseActivity(), View.OnClickListener {
    lateinit var cardAdapter: BonusAdapter
    lateinit var memberAdapter: BonusAdapter
    lateinit var bonusAdapter: BonusAdapter
    /**
     * Single-element array holding the seconds left; sendSMS replaces it on every tap, and
     * countdownTask reads and decrements it.
     */
    private lateinit var countdownSeconds: IntArray
    /**
     * Kept as a field so a later tap can remove the pending tick before it schedules a new one.
     */
    private var countdownTask: Runnable? = null
    override fun findID() {}
    override fun setListeners() {
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSave).setOnClickListener(this)
        findViewById<TextView>(R.id.getCode).setOnClickListener(this)
    }
    override fun initIntent() {}
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_bonus)
        init(ShopBonusActivity::class.java)
        ImmersionBar.with(this).statusBarView(findViewById(R.id.top_view)).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init()
    }

    override fun initData() {}
    override fun initViews() {
        findViewById<TextView>(R.id.tvTitle).text="分红设置"
        initBonusAdapter()
        initCardAdapter()
        initMemberAdapter()
        // Runs last, because its success callback writes into all three adapters, and those must
        // already exist.
        getBeforeData()
    }


    private fun initBonusAdapter() {
        findViewById<RecyclerView>(R.id.rvBonus).layoutManager = LinearLayoutManager(this)
        bonusAdapter = BonusAdapter(ArrayList())
        // Bonus rows are display-only here; saveSet never reads bonusAdapter, so these values are
        // not sent back.
        bonusAdapter.setEdtSet(false)
        findViewById<RecyclerView>(R.id.rvBonus).adapter = bonusAdapter
    }


    private fun initMemberAdapter() {
        findViewById<RecyclerView>(R.id.rvMemberSet).layoutManager = LinearLayoutManager(this)
        memberAdapter = BonusAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.rvMemberSet).adapter = memberAdapter
    }


    private fun initCardAdapter() {
        findViewById<RecyclerView>(R.id.rvCardSet).setLayoutManager(LinearLayoutManager(this))
        cardAdapter = BonusAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.rvCardSet).setAdapter(cardAdapter)
    }


    override fun initSP() {}

    private fun getBeforeData() {
        showLoadingDialog()
        val map = HashMap<String, String>()
        map["uid"] = userInfo.uid
        val okObject = OkObject(map, Constant.HOST_B + Constant.Url.STORE_QUAN_SJFH_ADD_BEFORE)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2(){
            override fun onSuccess(json: String?) {
                cancelLoadingDialog()
                val bonusModel = GsonUtils.parseJSON(json, ShopBonusModel::class.java)
                // Each list replaces its adapter's data wholesale. The order un, un1, un2 maps to
                // bonus, card and member.
                bonusAdapter.setNewData(bonusModel.un)
                cardAdapter.setNewData(bonusModel.un1)
                memberAdapter.setNewData(bonusModel.un2)
            }

            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                // On load failure the form and the save button are hidden and the empty view is
                // shown, so saveSet cannot run without loaded rows.
                findViewById<NestedScrollView>(R.id.scrollview).visibility=View.GONE
                findViewById<TextView>(R.id.tvSave).visibility=View.GONE
                findViewById<View>(R.id.empty).visibility=View.VISIBLE
                ToastUtils.showShort(errMessage)
            }

        })

    }

    public override fun onClick(v: View?) {
        // The force unwrap assumes the framework always passes the clicked view.
        when (v!!.id) {
            R.id.imageBack->finish()
            R.id.getCode -> sendSMS()
            R.id.tvSave -> saveSet()
        }
    }

    //发送短信
    private fun sendSMS() {
        // Cancels any countdown still pending from an earlier tap, so two chains never decrement
        // the label at once.
        findViewById<TextView>(R.id.getCode).removeCallbacks(countdownTask)
        // The countdown and the SMS request both require the stored user name to pass the
        // mobile-number check; otherwise the code field is cleared.
        if (StringUtil.isMobileNO(userInfo.userName)) {
            findViewById<TextView>(R.id.getCode).isEnabled = false
            //倒计时
            countdownSeconds = intArrayOf(60)
            countdownTask = object : Runnable {
                override fun run() {
                    // Post-decrement shows the value before it drops. The first tick shows 60 and
                    // leaves 59; the tick that shows 1 leaves 0.
                    findViewById<TextView>(R.id.getCode).text = (countdownSeconds[0]--).toString() + "秒后重发"
                    // Reaching 0 ends the chain: the button is enabled again and relabelled, and
                    // nothing is reposted. That makes 60 visible ticks, one second apart.
                    if (countdownSeconds[0] == 0) {
                        findViewById<TextView>(R.id.getCode).isEnabled = true
                        findViewById<TextView>(R.id.getCode).text = "重新发送"
                    } else {
                        findViewById<TextView>(R.id.getCode).postDelayed(countdownTask, 1000)
                    }
                }
            }
            // A delay of 0 runs the first tick on the next pass of the main looper rather than
            // inline.
            findViewById<TextView>(R.id.getCode).postDelayed(countdownTask, 0)

            // The request starts at the same time as the countdown, so the button stays locked
            // even if the request fails; a reply that says no code was sent unlocks it.
            getSms()
        } else {
            Toast.makeText(this, "请修改正确的手机号", Toast.LENGTH_SHORT).show()
            findViewById<EditText>(R.id.edtCode).setText("")
        }
    }


    private fun getSms() {
        showLoadingDialog()
        val okObject = getOkObject()
        ApiClient.post(this, okObject, object : ApiClient.CallBack {
            override fun onSuccess(data: String) {
                cancelLoadingDialog()
                LogUtil.LogShitou("WangJiMMActivity--获取短信", "" + data)
                try {
                    val simpleInfo = GsonUtils.parseJSON(data, SimpleInfo::class.java)
                    // A status other than 1 means no code was sent: its info is shown and the
                    // countdown stops, so the button can be pressed again at once.
                    if (simpleInfo.status != 1) {
                        Toast.makeText(this@ShopBonusActivity, simpleInfo.info, Toast.LENGTH_SHORT).show()
                        findViewById<TextView>(R.id.getCode).removeCallbacks(countdownTask)
                        findViewById<TextView>(R.id.getCode).isEnabled = true
                        findViewById<TextView>(R.id.getCode).text = "重新发送"
                    }
                } catch (e: Exception) {
                    Toast.makeText(this@ShopBonusActivity, "数据出错", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(response: Response) {
                cancelLoadingDialog()
                Toast.makeText(this@ShopBonusActivity, "请求失败", Toast.LENGTH_SHORT).show()
            }
        })
    }



    /**
     * Sends userName and uid to the SMS endpoint, so the code goes to the account's stored number,
     * not to a number typed on screen.
     */
    private fun getOkObject(): OkObject {
        val map = HashMap<String, String>()
        map["userName"] = userInfo.getUserName()
        map["uid"] = userInfo.getUid()
        return OkObject(map, Constant.HOST_B + Constant.Url.STORE_QUAN_UN_BIND_SMS)
    }

    /**
     * Validation stops at the first card or member row with an empty value and names that row in
     * the toast. Only then is the code checked.
     */
    private fun saveSet() {
        for(bean in cardAdapter.data) {
            if (TextUtils.isEmpty(bean.v)){
                ToastUtils.showShort("请输入"+bean.n+"比例")
                return
            }
        }
        for(bean in memberAdapter.data) {
            if (TextUtils.isEmpty(bean.v)){
                ToastUtils.showShort("请输入"+bean.n+"比例")
                return
            }
        }
        val code= findViewById<EditText>(R.id.edtCode).text.toString()
        if (TextUtils.isEmpty(code.trim())){
            ToastUtils.showShort("请输入验证码")
            return
        }
        // Card values each get a trailing comma, and member values are comma-joined after them.
        // For example, card ["5","10"] and member ["3","2"] give "5,10,3,2".
        val builder=StringBuilder()
        for(i in cardAdapter.data.indices) {
            builder.append(cardAdapter.data[i].v)
            builder.append(",")
        }
        for(i in memberAdapter.data.indices) {
            builder.append(memberAdapter.data[i].v)
            if (i!=memberAdapter.data.size-1){
                builder.append(",")
            }

        }
        showLoadingDialog()
        val map = HashMap<String, String>()
        map["uid"] = userInfo.getUid()
        // The server receives one flat string, so it must split it in card-then-member order.
        map["un"] = builder.toString()
        map["code"] = code.trim()
        val okObject = OkObject(map, Constant.HOST_B + Constant.Url.STORE_QUAN_SJFH_ADD_SUBMIT)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2(){
            override fun onSuccess(json: String?) {
                cancelLoadingDialog()
                ToastUtils.showShort("操作成功")
                // Closing on success leaves no local state to refresh.
                finish()
            }

            // On failure the screen stays open with the entered values intact, so the user can
            // correct them and save again.
            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)


            }


        })


    }
}
