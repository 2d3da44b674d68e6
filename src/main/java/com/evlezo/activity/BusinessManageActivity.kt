/*
 * Shows two business lists filled from one paged server request: pending ones in rvExamine, each
 * with accept and refuse buttons, and passed ones in rvPass, which pages with load-more. getData
 * posts the current page and fills both adapters from the same response. Pull-to-refresh, an
 * "ADD_BUSINESS" event and a successful accept or refuse all go through onRefresh, which resets
 * page to 1 and reloads. The accept and refuse dialogs are kept in fields so that objDone's
 * callback can dismiss the one that matches the state it sent.
 */
package com.evlezo.activity

import android.os.Bundle
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.BaseEvent
import com.welvitro.response.CurJson
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evlezo.model.ExamineModel
import com.evlezo.model.ExamineModel.Data
import com.evlezo.model.ExamineModel.ListBean
import com.zallevex.R
import com.zallevex.application.MyApplication
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.model.UserInfo
import com.zallevex.util.ApiClient
import com.zallevex.util.GlideUtils
import com.zallevex.util.GsonUtils
import com.zallevex.util.MySPUtils

import kotlinx.android.synthetic.main.activity_business_manage.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BusinessManageActivity : ZjbBaseActivity(), View.OnClickListener, OnRefreshListener {
    lateinit var examineAdapter: BaseQuickAdapter<ListBean, BaseViewHolder>
    lateinit var passAdapter: BaseQuickAdapter<Data, BaseViewHolder>
    /**
     * Page number sent as "p", starting at 1. onRefresh resets it to 1 and load-more increments
     * it; getData checks page == 1 to decide whether to replace the passed list or append to it.
     */
    var page: Int = 1
    /**
     * Inflated once in initAdapter and reused as passAdapter's empty view whenever a response has
     * no passed businesses.
     */
    lateinit var emptyInflate: View
    /**
     * Rebuilt on every Accept or Refuse tap. objDone's success callback dismisses whichever
     * matches state, so each must be assigned before its objDone runs, which the dialog buttons
     * guarantee.
     */
    lateinit var acceptDialog: MaterialDialog
    lateinit var refuseDialog: MaterialDialog

    override fun findID() {

    }

    override fun initIntent() {

    }

    override fun initSP() {

    }

    override fun initData() {

    }

    override fun setListeners() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_manage)
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.status_bar_view)).statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white).init()
        init(BusinessManageActivity::class.java)
        // The guard is needed because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initViews() {
        tvTitle.text = "商家管理"
        tvRight.text = "添加商家"
        imageBack.setOnClickListener(this)
        tvInvite.setOnClickListener(this)
        tvRight.setOnClickListener(this)
        tvInvite.setOnClickListener(this)
        initAdapter()
        getData()
    }

    /**
     * Runs on the main thread because the reload it starts touches views. Only the "ADD_BUSINESS"
     * action reloads from page 1; other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: BaseEvent) {
        if (event.action == "ADD_BUSINESS") {
            onRefresh(refresh)
        }
    }

    private fun initAdapter() {
        refresh.setOnRefreshListener(this)
        rvExamine.layoutManager = LinearLayoutManager(this)
        rvPass.layoutManager = LinearLayoutManager(this)
        emptyInflate = LayoutInflater.from(this).inflate(R.layout.view_empty, null)
        // The pending adapter starts empty and is never paged: getData replaces its whole list on
        // every response.
        examineAdapter = object : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_examine, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: ListBean?) {
                val ivHead: ImageView = helper.getView(R.id.ivHead)
                helper.setText(R.id.tvShopName, item!!.title)
                helper.setText(R.id.tvPhone, item.phone)
                helper.setText(R.id.tvContact, item.name)
                helper.setText(R.id.tvNickName, item.nickName)
                GlideUtils.loadHeadImage(mContext, item.headImg, ivHead)
                // Registering these child ids sends Accept and Refuse taps to the item-child
                // listener below, not to an item click.
                helper.addOnClickListener(R.id.tvAccept, R.id.tvRefuse)
            }
        }
        // The row is read when the tap happens, and a new dialog is built each time. Both dialogs
        // use an etReason field whose trimmed text becomes objDone's value, with state 1 for
        // accept and 2 for refuse.
        examineAdapter.setOnItemChildClickListener { adapter, view, position ->
            var item = examineAdapter.data[position]
            when (view.id) {
                R.id.tvAccept -> {
                    acceptDialog = MaterialDialog.Builder(this@BusinessManageActivity)
                            .customView(R.layout.dialog_business_accept, false).build()
                    var etReason = acceptDialog.findViewById(R.id.etReason) as EditText
                    acceptDialog.findViewById(R.id.tvCancel)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    // The keyboard is hidden through the field's window token
                                    // while the dialog is still showing, then the dialog is closed
                                    // without a request.
                                    hideSoftKeyboard(etReason)
                                    acceptDialog.dismiss()
                                }
                            })
                    acceptDialog.findViewById(R.id.tvPass)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    hideSoftKeyboard(etReason)
                                    // The dialog stays open here. objDone dismisses it only on
                                    // success, so after an error the user can retry with the same
                                    // text.
                                    objDone(item.id, 1, etReason.text.toString().trim())
                                }
                            })
                    acceptDialog.show()
                }
                R.id.tvRefuse -> {
                    refuseDialog = MaterialDialog.Builder(this@BusinessManageActivity)
                            .customView(R.layout.dialog_business_refuse, false).build()
                    var etReason = refuseDialog.findViewById(R.id.etReason) as EditText
                    refuseDialog.findViewById(R.id.tvCancel)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    refuseDialog.dismiss()
                                    hideSoftKeyboard(etReason)
                                }
                            })
                    refuseDialog.findViewById(R.id.tvRefuse)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                    // Same flow as accept but with state 2. The dialog is closed
                                    // only by objDone's success path.
                                    objDone(item.id, 2, etReason.text.toString().trim())
                                    hideSoftKeyboard(etReason)
                                }

                            })
                    refuseDialog.show()
                }
            }
        }
        // Reuses the pending row layout. It shows ivArrow and hides tvHandle, and registers no
        // child clicks, so passed rows act only as whole-item taps.
        passAdapter = object : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_examine, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: Data?) {
                // In this adapter helper, setGone(id, true) makes the view visible and setGone(id,
                // false) sets it to GONE.
                helper.setGone(R.id.ivArrow, true)
                helper.setGone(R.id.tvHandle, false)
                var ivHead: ImageView = helper.getView(R.id.ivHead)
                helper.setText(R.id.tvShopName, item!!.title)
                helper.setText(R.id.tvPhone, item.phone)
                helper.setText(R.id.tvContact, item.name)
                helper.setText(R.id.tvNickName, item.nickName)
                GlideUtils.loadHeadImage(mContext, item.headImg, ivHead)
            }
        }
        passAdapter.emptyView = emptyInflate
        rvExamine.adapter = examineAdapter
        rvPass.adapter = passAdapter
        // Opens gift bag management for the tapped business, passing type "list" and the row's
        // suid as a string.
        passAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                    Intent(this@BusinessManageActivity, GiftBagManageActivity::class.java)
                            .putExtra("type", "list").putExtra("suid", passAdapter.data[position].suid.toString()))
        }
        // page is incremented before the call, so getData sees a value above 1 and appends instead
        // of replacing.
        passAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                page++
                getData()
            }
        })
    }

    /**
     * Posts the pending item's id, the state (1 accept, 2 refuse), the reason text and the stored
     * uid. On success it dismisses the dialog that matches state and reloads from page 1. On error
     * it only closes the loading dialog and shows the message, leaving the decision dialog open.
     */
    fun objDone(id: Int, state: Int, value: String) {
        showLoadingDialog()
        var url = Constant.HOST_B + Constant.Url.STORE_QUAN_UN_OBJ_DONE
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = id.toString()
        paramsMap["state"] = state.toString()
        paramsMap["value"] = value
        // The user record is read from the preferences entry "userInfo" to supply uid. getData
        // does the same.
        var userInfo = MySPUtils.getBean(MyApplication.getContext(), "userInfo") as? UserInfo
        userInfo?.let {
            paramsMap["uid"] = userInfo.uid
        }
        val okObject = OkObject(paramsMap, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(result: String?) {
                cancelLoadingDialog()
                var curJson = GsonUtils.parseJSON(result, CurJson::class.java)
                if (state == 1) {
                    acceptDialog.dismiss()
                } else {
                    refuseDialog.dismiss()
                }
                onRefresh(refresh)
            }

            override fun onError(msg: String?) {
                cancelLoadingDialog()
                ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * One request serves both lists. The response carries the pending list, the passed data page
     * and page metadata with pageSize.
     */
    private fun getData() {
        showLoadingDialog()
        var url = Constant.HOST_B + Constant.Url.STORE_QUAN_UN_INDEX
        val paramsMap = HashMap<String, String>()
        // The page is sent as text; for example, page 3 becomes "3".
        paramsMap["p"] = "" + page
        var userInfo = MySPUtils.getBean(MyApplication.getContext(), "userInfo") as? UserInfo
        userInfo?.let {
            paramsMap["uid"] = userInfo.uid
        }
        val okObject = OkObject(paramsMap, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(result: String?) {
                cancelLoadingDialog()
                refresh.finishRefresh()
                var model = GsonUtils.parseJSON(result, ExamineModel::class.java)
                // tvTip shows only when the pending list is empty. The pending adapter is replaced
                // by whatever this response holds, whichever page was requested.
                if (model.list.size== 0) {
                    tvTip.visibility=View.VISIBLE
                    examineAdapter.setNewData(ArrayList<ListBean>())
                } else {
                    tvTip.visibility=View.GONE
                    examineAdapter.setNewData(model.list)
                }
                // Page 1 replaces the passed list. Later pages first end the load-more spinner,
                // then append.
                if (page == 1) {
                    passAdapter.setNewData(model.data)
                } else {
                    passAdapter.loadMoreComplete()
                    passAdapter.addData(model.data)
                    passAdapter.notifyDataSetChanged()
                }
                if (model.data.size == 0) {
                    passAdapter.emptyView = emptyInflate
                }
                // A short page marks the end. With pageSize 10 and 4 items returned, loadMoreEnd
                // stops any further load-more requests until setNewData on page 1 resets paging.
                if (model.data.size < model.page.pageSize) {
                    passAdapter.loadMoreEnd()
                }
            }

            // Both the loading dialog and the refresh header are closed, so neither keeps spinning
            // after a failure.
            override fun onError(msg: String?) {
                cancelLoadingDialog()
                refresh.finishRefresh()
                if (page > 1) {
                    page--
                    passAdapter.loadMoreFail()
                }
                ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * Sends the header and invite taps to their screens; back finishes the activity.
     */
    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.tvInvite -> {
                startActivity(Intent(this, InvitationStoreActivity::class.java))
            }
            R.id.tvRight -> {
                startActivity(Intent(this, AddBusinessActivity::class.java))
            }
            R.id.imageBack -> finish()
        }
    }

    /**
     * Also called directly by the event handler and objDone, not only by pull-to-refresh.
     * Resetting page first makes getData replace the passed list instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if registered, matching the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * A null view returns early. Otherwise the keyboard is hidden with flags 0, using that view's
     * window token, and only while the input method is active.
     */
    fun hideSoftKeyboard(view: View?) {
        if (view == null) {
            return
        }
        val inputMethodManager = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //拿到InputMethodManager
        if (inputMethodManager.isActive()) {
            //如果开启
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0)
        }
    }
}
