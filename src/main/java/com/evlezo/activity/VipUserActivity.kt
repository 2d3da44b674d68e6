/*
 * Shows a paged list of VIP-card users fetched from the server, with pull-to-refresh, load-more
 * and keyword search. onRefresh resets page to 1 and calls getData, which posts uid, page and
 * keywords. On success, page 1 replaces the list and later pages are appended, and load-more ends
 * once a page comes back short. page and keywords are shared state among the search bar, refresh
 * and paging, and each row's two tappable areas open web pages through MyWebViewActivity.
 */
package com.evlezo.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.MyWebViewActivity
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evlezo.model.VipUserModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.DeviceUtils
import com.zallevex.util.GsonUtils
import com.zhy.adapter.abslistview.CommonAdapter
import com.zhy.adapter.abslistview.ViewHolder
import kotlinx.android.synthetic.main.activity_share_holder_g_j.*

import java.util.HashMap

class VipUserActivity : ZjbBaseActivity(), OnRefreshListener, View.OnClickListener {

    private lateinit var mAdapter: BaseQuickAdapter<VipUserModel.DataBean, BaseViewHolder>
    /**
     * 1-based page number sent as "p"; onRefresh sets it back to 1 and the load-more listener
     * increments it.
     */
    var page = 1
    /**
     * Mirrors the text of searchEt through the watcher below and goes with every page-1 request,
     * so an edit only filters on the next reload; load-more reuses the last page-1 filter.
     */
    var keywords = ""
    var searchedKeywords = ""

    override fun initIntent() {

    }

    override fun initSP() {

    }

    override fun setListeners() {
        imageBack.setOnClickListener(this)
        imageViewRight.setOnClickListener(this)
        backIv.setOnClickListener(this)
        searchBt.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_share_holder_g_j)

        init(VipUserActivity::class.java)

        ImmersionBar.with(this)
                .statusBarView(guaView)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init()

    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        tvTitle.setText("贵宾卡用户")

        imageViewRight.setImageResource(R.drawable.icon_search)

        // The adapter must exist before the first fetch, because getData's callback uses the
        // lateinit mAdapter.
        initRv()

        onRefresh(refresh)

        searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps keywords current on every edit, so the search button and the IME search
                // action never need to read the field.
                keywords = s.toString()
            }

        })

        searchEt.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(textView: TextView?, position: Int, event: KeyEvent?): Boolean {
                // Only the IME search action reloads; returning false leaves the editor's default
                // handling in place.
                if (position == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh(refresh)

                    DeviceUtils.hideSoftKeyboard(this@VipUserActivity,searchEt)
                }

                return false
            }

        })
    }

    /**
     * 空白缺省页
     */
    lateinit var emptyView: View

    /**
     * 初始化recyclerview
     */
    private fun initRv() {
        rv.layoutManager = LinearLayoutManager(this)

        // Inflated with no parent, and attached only when the first page comes back empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null)

        mAdapter = object : BaseQuickAdapter<VipUserModel.DataBean, BaseViewHolder>(R.layout.item_vip_use, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: VipUserModel.DataBean) {
                helper.setText(R.id.textName, item.name)
                helper.setText(R.id.textDes, item.plan)

                helper.setText(R.id.textJfmx, item.url_title)
                helper.setText(R.id.textXfmx, item.url2_title)

                val mListView = helper.getView<ListView>(R.id.mListView);

                // A fresh nested adapter is built on every bind because rows are recycled, so the
                // inner list always shows the des of the current item.
                mListView.adapter = object : CommonAdapter<VipUserModel.DataBean.DesBean>(mContext, R.layout.item_vip_user_des, item.des) {
                    override fun convert(viewHolder: ViewHolder?, img: VipUserModel.DataBean.DesBean?, position: Int) {
                        viewHolder!!.setText(R.id.textN, img!!.n)
                        viewHolder.setText(R.id.textV, img.v)
                    }
                }

                // Registering these child ids is what routes their taps to onItemChildClick below.
                helper.addOnClickListener(R.id.viewJfmx)
                helper.addOnClickListener(R.id.viewXfmx)
            }

        }

        rv.adapter = mAdapter

        refresh.setOnRefreshListener(this)

        // 设置上拉加载更多事件
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // page advances before the request, so after page 1 reaching the end requests p=2.
                page++

                getData()
            }
        })

        // 设置item点击事件
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                when (view!!.id) {
                    // position indexes mAdapter.data; viewJfmx opens url titled url_title, and
                    // viewXfmx opens url2 titled url2_title.
                    R.id.viewJfmx -> MyWebViewActivity.startMyWebViewActivity(this@VipUserActivity, mAdapter.data[position].url_title, mAdapter.data[position].url)
                    R.id.viewXfmx -> MyWebViewActivity.startMyWebViewActivity(this@VipUserActivity, mAdapter.data[position].url2_title, mAdapter.data[position].url2)
                }
            }

        })
    }

    /**
     * 获取贵宾卡用户列表
     */
    fun getData() {
        showLoadingDialog()

        val url: String = Constant.HOST_B + Constant.Url.STORE_SHARE_CARD_USER

        val datas = HashMap<String, String>()
        // uid is only added when userInfo is non-null.
        userInfo?.apply {
            datas["uid"] = uid
        }

        datas["p"] = "" + page.toString()
        if (page == 1) searchedKeywords = keywords
        datas["keywords"] = "" + searchedKeywords

        val okObject = OkObject(datas, url)

        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(result: String) {
                cancelLoadingDialog()

                // The refresh is finished on both success and error, so the pull indicator is
                // always released.
                refresh.finishRefresh()//结束刷新

                val model = GsonUtils.parseJSON(result, VipUserModel::class.java)
                // Page 1 means a refresh or new search, so the data is replaced rather than
                // appended.
                if (page == 1) {
                    mAdapter.setNewData(model.data)
                    if (model.data.size == 0) {
                        mAdapter.setEmptyView(emptyView)
                    }
                } else {
                    mAdapter.loadMoreComplete()
                    mAdapter.addData(model.data)
                }

                // A short page means nothing is left: with pageSize 10 and 7 rows returned,
                // loadMoreEnd stops further loading, while exactly 10 rows leaves load-more on.
                if (model.data.size < model.page.pageSize) {
                    mAdapter.loadMoreEnd()
                }
            }

            override fun onError(errMessage: String) {
                cancelLoadingDialog()

                refresh.finishRefresh()//结束刷新

                if (page > 1) {
                    page--
                    mAdapter.loadMoreFail()
                }
            }

        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imageBack -> finish()
            // The search icon swaps the title bar for the search bar.
            R.id.imageViewRight -> {
                llSearch.visibility = View.VISIBLE
                llBar.visibility = View.GONE
            }
            // Closing search clears keywords and the field, then reloads from page 1 so the
            // unfiltered list comes back.
            R.id.backIv -> {
                llSearch.visibility = View.GONE
                llBar.visibility = View.VISIBLE

                keywords = ""
                searchEt.setText("")
                onRefresh(refresh)
            }
            R.id.searchBt -> onRefresh(refresh)
        }
    }

    override fun findID() {

    }

    override fun initData() {

    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page first makes the response take the replace branch in getData.
        page = 1
        getData()
    }
}
