/*
 * Shows a paged list of gift card bags for the current user, with pull-to-refresh and load-more.
 * The shared page counter drives every request. Refresh resets it to 1 and replaces the list, and
 * load-more increments it and appends. A response shorter than the server's page size marks the
 * end of loading. A "REFRESH_GIVE_LIST" event on the EventBus triggers the same path as a manual
 * refresh. The give button opens AddGiveActivity.
 */
package com.evlezo.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.BaseEvent
import com.google.android.flexbox.FlexboxLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evlezo.model.CollectionBasisModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GsonUtils
import kotlinx.android.synthetic.main.activity_give_card_bag.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiveCardBagActivity : ZjbBaseActivity(), OnRefreshListener, View.OnClickListener {
    override fun initSP() {
    }


    override fun findID() {
    }

    override fun initIntent() {

    }

    override fun initViews() {

    }

    override fun setListeners() {
        // Both clicks go to onClick, which branches on the view id.
        imageBack.setOnClickListener(this)
        tvGive.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_give_card_bag)
        init(GiveCardBagActivity::class.java)
        ImmersionBar.with(this).statusBarView(findViewById(R.id.statusView)).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init()
        tvTitle.text = "赠送卡包列表"
        // Registered without an isRegistered check; the single unregister in onDestroy pairs with
        // it one to one.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveData(event: BaseEvent) {
        // Handled like a pull-to-refresh: page resets to 1 and the list is replaced.
        if (event.action == "REFRESH_GIVE_LIST") {
            onRefresh(refresh)
        }
    }

    override fun initData() {
        // initRv must come first because it creates mAdapter, which getData's callback uses.
        initRv()
        getData()
    }

    private fun initRv() {
        rv.layoutManager = LinearLayoutManager(this)
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null)
        // The shared item_collection_basis layout is reused with its price and select icon hidden.
        mAdapter = object : BaseQuickAdapter<CollectionBasisModel.Data, BaseViewHolder>(R.layout.item_collection_basis, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: CollectionBasisModel.Data) {
                helper.setText(R.id.tvTitle, item.title)
                // setGone with false sets the view to GONE, so it takes no space.
                helper.setGone(R.id.tvPrice, false)
                helper.setGone(R.id.ivSelect, false)
                val flexbox = helper.getView<FlexboxLayout>(R.id.flexbox)
                // Views inside the flexbox are cleared first because holders are recycled;
                // otherwise rows from earlier items would pile up.
                flexbox.removeAllViews()
                val size = item.des.size
                for (i in 0 until size) {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.item_item_month_bill, null)
                    val title = view.findViewById<TextView>(R.id.tvTitle)
                    val tvdes = view.findViewById<TextView>(R.id.tvdes)
                    title.text = item.des[i].n
                    tvdes.text = item.des[i].v
                    // An empty or null value is shown as "无" instead of a blank field.
                    if (TextUtils.isEmpty(item.des[i].v)) {
                        tvdes.text = "无"
                    }

                    flexbox.addView(view)
                }
            }

        }
        rv.adapter = mAdapter
        mAdapter.setEmptyView(emptyView)
        refresh.setOnRefreshListener(this)
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // The next page is requested on top of the rows already shown; onSuccess appends
                // it.
                page++
                getData()
            }
        })
    }

    /**
     * Pages are numbered from 1 and sent as the "p" parameter.
     */
    var page: Int = 1
    lateinit var mAdapter: BaseQuickAdapter<CollectionBasisModel.Data, BaseViewHolder>
    fun getData() {
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_SHARE_CARD_BAG_INDEX
        val parames = HashMap<String, String>()
        // uid is sent only when user info exists; otherwise the request carries only the page.
        if (userInfo != null) {
            parames["uid"] = userInfo.uid
        }
        parames["p"] = "$page"
        ApiClient.post2(this, OkObject(parames, url), object : ApiClient.CallBack2() {
            override fun onSuccess(data: String) {
                cancelLoadingDialog()
                refresh.finishRefresh()
                val model = GsonUtils.parseJSON(data, CollectionBasisModel::class.java)
                // Page 1 replaces the data, which also covers refresh. Later pages end the pending
                // load-more and append.
                if (page == 1) {
                    mAdapter.setNewData(model.data)
                } else {
                    mAdapter.loadMoreComplete()
                    mAdapter.addData(model.data)
                }
                // For example, with pageSize 10, page 3 returning 4 items stops further load-more
                // requests; a full page of 10 leaves it on.
                if (model.data.size < model.page.pageSize) {
                    mAdapter.loadMoreEnd()
                }
            }

            // Failure clears the loading dialog and refresh indicator, and a failed load-more
            // steps the page back; the list keeps its current rows.
            override fun onError(message: String) {
                cancelLoadingDialog()
                refresh.finishRefresh()
                if (page > 1) {
                    page--
                    mAdapter.loadMoreFail()
                }
            }
        })

    }

    /**
     * Called both by the pull gesture and by the REFRESH_GIVE_LIST event.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }

    override fun onClick(v: View?) {
        // Assumes a non-null view; only imageBack and tvGive are wired to this listener.
        when (v!!.id) {
            R.id.imageBack -> {
                finish()
            }
            R.id.tvGive -> {
                startActivity(Intent(this, AddGiveActivity::class.java))
            }
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
