/*
 * Lets the user pick a city and type search words, queries a paged address-search service, lists
 * the results, and posts the tapped result over EventBus before closing. initData reads the launch
 * extras, wires the city dialog, the keyword watcher and the list, then runs a first search.
 * onRefresh and onLoadMoreRequested both set the page counter and call netWork. netWork checks
 * city and keywords, sends the request, and in onNext either replaces or appends adapter data
 * depending on isOnLoadMore. The fields city, keywords, curParge, isOnLoadMore and PARGE_MAX_ROW
 * are shared between these calls and the response handler.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.response.MapaddressListResponse
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.zallevex.util.StringUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_cj_dt_choose_address.*

import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.greenrobot.eventbus.EventBus

/**
 * Implements the swipe-refresh and load-more listener interfaces so that this activity's own
 * onRefresh and onLoadMoreRequested serve as the callbacks.
 */
class CjDtChooseAddressActivity : MyBaseActivity(), SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    override fun initView(savedInstanceState: Bundle?) =
            R.layout.activity_cj_dt_choose_address

    override fun initData(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewBar)).barColor("#17B356").init()

        title = "选择地址"
        toolbar.setBackgroundColor(Color.parseColor("#17B356"))
        toolbar_backiv.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        // The extra keys "NAME" and "DATA" must match the ones written by
        // startCjDtChooseAddressActivity in the companion object.
        city = intent.getStringExtra("NAME")
        keywords = intent.getStringExtra("DATA")
        toolbar_title.setTextColor(Color.WHITE)

        if (!StringUtils.isEmpty(city)) {
            adressTv.text = city
        }
        if (!StringUtils.isEmpty(keywords)) {
            // The text watcher is added only further down, so prefilling the field here does not
            // start a search; the explicit onRefresh at the end of initData runs the first search
            // instead.
            keywordsEt.setText(keywords)
        }

        swipeLayout.setOnRefreshListener(this)

        quantucaijiLLSp.setOnClickListener {
            // The dialog returns the chosen levels as a list, which is joined with "-": ["A","B"]
            // builds "A-B-", and the trailing dash is then dropped to give "A-B". An empty list
            // makes deleteCharAt(-1) throw, and a null list fails on !!; either way the catch
            // block leaves city unchanged and no refresh runs.
            ShowCityChooseDialog().show(mActivity, Handler(), object : ShowCityChooseDialog.CallBack {
                override fun chooseData(list: MutableList<String>?) {
                    try {
                        var sb = StringBuffer()
                        for (item in list!!) {
                            sb.append(item)
                            sb.append("-")
                        }
                        sb.deleteCharAt(sb.length - 1)
                        city = sb.toString()
                        adressTv.text = city
                        onRefresh()

                        KeyboardUtils.hideSoftInput(mActivity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }

        keywordsEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Every edit starts a fresh page-1 search. Clearing the field reaches netWork's
            // empty-keywords check, which only shows a toast.
            override fun afterTextChanged(p0: Editable?) {
                onRefresh()
            }
        })

        recyclerView.layoutManager = LinearLayoutManager(this)
        // This view becomes the adapter's empty view when a refresh returns no rows or the
        // response status is not 1.
        noDataView = DataStatusViewUtils.getView(this, 3, "", null)
        mAdapter = CjDtChooseAddressAdapter(R.layout.item_activity_cj_dt_choose_address, arrayListOf())
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The selected result is given the current city before it is posted, so the
                // receiver gets both together. finish then closes the activity.
                var item = mAdapter.data[position]
                item.city = city
                EventBus.getDefault().post(item)
                finish()
            }
        })
        recyclerView.setAdapter(mAdapter)
        mAdapter.setOnLoadMoreListener(this, recyclerView)
        onRefresh()
    }

    lateinit var mAdapter: CjDtChooseAddressAdapter
    var noDataView: View? = null

    var city = ""
    var keywords = ""

    override fun onRefresh() {
        LogE("refresh")
        // The page number and isOnLoadMore are reset here, so onNext replaces the
        // list instead of appending to it.
        isOnLoadMore = false
        curParge = 1
        netWork()
    }

    internal var isOnLoadMore = false
    override fun onLoadMoreRequested() {
        // The flag must be set before netWork so that onNext appends the page. onNext clears it
        // once a successful response arrives.
        isOnLoadMore = true
        LogE("loadMore")
        curParge += 1
        netWork()
    }

    override fun onDestroy() {
        searchDisposable?.dispose()
        super.onDestroy()
    }

    fun netLogE(str: String) {
        LogE(TAG + "：" + str)
    }

    fun enableswipeLayout() {
        LogE("enableswipeLayout")
        swipeLayout.setRefreshing(true)
        swipeLayout.setEnabled(false)
        showLoading()
    }

    fun disenableswipeLayout() {
        LogE("disenableswipeLayout")
        try {
            hideLoading()
            swipeLayout.setRefreshing(false)
            swipeLayout.setEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var curParge = 1
    private var searchDisposable: Disposable? = null
    /**
     * Overwritten on each successful response with the server's page size. A page with fewer rows
     * than this is treated as the last page: with a page size of 10 and 7 rows returned,
     * loadMoreEnd is called.
     */
    var PARGE_MAX_ROW = 10

    private fun netWork() {
        LogE(TAG.toString())
        searchDisposable?.dispose()
        // The keywords are re-read from the field on every call, so both refresh and load-more use
        // the current text.
        keywords = keywordsEt.text.toString()
        if (StringUtils.isEmpty(city)) {
            ToastUtils.showShort("请选择城市")
            return
        }
        if (StringUtils.isEmpty(keywords)) {
            ToastUtils.showShort("请输入搜索信息")
            return
        }

        val repositoryManager = ArtUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager()
        // The page number is sent as a string. The request runs on the io scheduler and is retried
        // after failures using the RetryWithDelay settings from Constant. Results are observed on
        // the main thread, so onNext may update the adapter directly.
        repositoryManager.createRepository(CommonRepository::class.java)
                .mapaddressList(city, keywords, curParge.toString())
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe { }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { searchDisposable = it }
                .doFinally { disenableswipeLayout() }
                .subscribe(object : ErrorHandleSubscriber<MapaddressListResponse>(ArtUtils.obtainAppComponentFromContext(mContext)
                        .rxErrorHandler()) {
                    override fun onNext(response: MapaddressListResponse) {
                        // Only status 1 is handled as success. Any other status shows the empty
                        // view and a toast with response.info.
                        if (response.status == 1) {
                            PARGE_MAX_ROW = response.page.pageSize

                            var responseData = response.data
                            if (isOnLoadMore) {
                                isOnLoadMore = false
                                mAdapter.loadMoreComplete()
                                // An empty page during load-more means nothing is left, so the
                                // footer is switched to its end state.
                                if (responseData.size <= 0) {
                                    netLogE("加载更多，没有数据")
                                    mAdapter.loadMoreEnd()
                                } else {
                                    netLogE("加载更多，updateRecyclerView")
                                    mAdapter.loadMoreComplete()
                                    mAdapter.addData(responseData)
                                    // A short but non-empty page is appended and also ends paging,
                                    // so no further page is requested.
                                    if (responseData.size < PARGE_MAX_ROW) {
                                        netLogE("isOnLoadMore 数量不够多，最后一页数据：" + responseData.size)
                                        mAdapter.loadMoreEnd()
                                    }
                                }
                            } else {
                                if (responseData.size > 0) {
                                    netLogE("刷新，添加数据")
                                    mAdapter.setNewData(responseData)
                                    if (responseData.size < PARGE_MAX_ROW) {
                                        netLogE("刷新 数量不够多，最后一页数据：" + responseData.size)
                                        mAdapter.loadMoreEnd()
                                    }
                                } else {
                                    netLogE("刷新，没有数据")
                                    // Clearing the data before setting the empty view makes sure
                                    // stale results from an earlier search disappear.
                                    mAdapter.setNewData(arrayListOf())
                                    mAdapter.loadMoreEnd()
                                    mAdapter.setEmptyView(noDataView)
                                }
                            }
                        } else {
                            if (isOnLoadMore) {
                                isOnLoadMore = false
                                mAdapter.loadMoreComplete()
                            }
                            mAdapter.setEmptyView(noDataView)
                            ToastUtils.showShort(response.info.toString())
                        }
                    }
                })
    }

    class CjDtChooseAddressAdapter(layoutResId: Int, data: MutableList<MapaddressListResponse.DataBean>)
        : BaseQuickAdapter<MapaddressListResponse.DataBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: MapaddressListResponse.DataBean?) {
            // A null item fails on !!. Each text is passed through StringUtil.printNoNull before
            // being bound to its view.
            helper.setText(R.id.nameTv, StringUtil.printNoNull(item!!.name))
            helper.setText(R.id.addressTv, StringUtil.printNoNull(item.address))

        }
    }

    companion object {
        /**
         * Launches the chooser with the city under "NAME" and the search words under "DATA", which
         * initData reads back.
         */
        fun startCjDtChooseAddressActivity(context: Context, city: String, keyWords: String) {
            var intent = Intent(context, CjDtChooseAddressActivity::class.java)
            intent.putExtra("NAME", city)
            intent.putExtra("DATA", keyWords)
            context.startActivity(intent)
        }
    }
}
