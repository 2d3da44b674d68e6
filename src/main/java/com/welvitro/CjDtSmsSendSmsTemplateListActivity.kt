/*
 * Shows a paged, pull-to-refresh list of SMS templates loaded through CommonRepository.Smslist,
 * and lets the user pick, edit or add one. Tapping a row posts that template's content as a
 * CjDtSmsSendActivityTempLateEvent on EventBus and closes the screen. The edit icon and the
 * toolbar's right-hand text both open CjDtSmsSendSmsTemplateDescActivity. onRefresh and
 * onLoadMoreRequested only set the page state (curParge, isOnLoadMore) and call netWork. netWork's
 * onNext then reads that state to decide whether to replace or append the adapter data, and
 * whether paging has ended.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.response.SmslistResponse
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.zallevex.util.StringUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.greenrobot.eventbus.EventBus

class CjDtSmsSendSmsTemplateListActivity : MyBaseActivity(), SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set only by onLoadMoreRequested and cleared in onNext; it chooses between the append branch
     * and the replace branch of the response handling.
     */
    internal var isOnLoadMore = false
    lateinit var mAdapter: CjDtSmsSendHistoryAdapter
    var noDataView: View? =null
    /**
     * Page number sent to Smslist as a string, starting at 1; onRefresh resets it and each
     * load-more adds one before the request.
     */
    var curParge = 1
    /**
     * Overwritten by the server's page.pageSize on every successful response; a page shorter than
     * this is treated as the last one. For example, with pageSize 10 and 7 rows returned,
     * loadMoreEnd is called.
     */
    var PARGE_MAX_ROW = 10


    override fun initData(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).statusBarView(findViewById(com.zallevex.R.id.viewBar)).barColor("#17B356").init()

        title = "短信模板"
        findViewById<TextView>(com.zallevex.R.id.textRight).setTextColor(Color.WHITE)
        findViewById<TextView>(com.zallevex.R.id.textRight).setText("新增模板")

        findViewById<TextView>(com.zallevex.R.id.textRight).setOnClickListener {

            // The empty third argument opens the description screen with no template id, as a new
            // template.
            CjDtSmsSendSmsTemplateDescActivity.startCjDtSmsSendSmsTemplateDescActivity(mContext, "新增短信模板","")
        }


        findViewById<TextView>(com.zallevex.R.id.toolbar_title).setTextColor(Color.WHITE)
        findViewById<Toolbar>(com.zallevex.R.id.toolbar).setBackgroundColor(Color.parseColor("#17B356"))
        findViewById<ImageView>(com.zallevex.R.id.toolbar_backiv).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)


        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener(this)
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(linearLayoutManager)
        // Built once and reused as the adapter's empty view whenever a refresh returns no rows or
        // the status is not 1.
        noDataView = DataStatusViewUtils.getView(this, 3, "", null)

        mAdapter = CjDtSmsSendHistoryAdapter(R.layout.item_activity_cj_dt_sms_send_sms_template_list, java.util.ArrayList())
        mAdapter.setOnLoadMoreListener(this, findViewById<RecyclerView>(R.id.recyclerView))

        //添加点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->

            val dataBean = mAdapter.data[position]
            // Any EventBus subscriber for this event receives the chosen template text; the list
            // then closes, so the pick is a one-shot action.
            EventBus.getDefault().post(CjDtSmsSendActivityTempLateEvent(dataBean.content))
            finish()

        }


        //添加点击事件
        mAdapter.setOnItemChildClickListener { adapter, view, position ->


            if (view.id == com.zallevex.R.id.editIv) {


                // position indexes straight into the adapter's current data, which the latest
                // refresh or append has filled.
                val dataBean = mAdapter.data[position]


                // Passes id, title and content so the description screen opens prefilled for
                // editing this template.
                CjDtSmsSendSmsTemplateDescActivity.startCjDtSmsSendSmsTemplateDescActivity(mContext, "编辑短信模板",dataBean.id,dataBean.title,dataBean.content)


            }
        }


        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(mAdapter)

    }

    override fun onResume() {
        super.onResume()

        // Reloads page 1 on every resume, so templates added or edited in the description screen
        // appear on return.
        onRefresh()
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {

        LogE("refresh")
        // Back to page 1 so the response goes through the replace branch rather than being
        // appended.
        isOnLoadMore = false
        curParge = 1
        netWork()

    }

    /**
     * 上拉加载
     */
    override fun onLoadMoreRequested() {
        isOnLoadMore = true
        LogE("loadMore")
        curParge += 1

        netWork()


    }


    fun netLogE(str: String) {
        LogE("${TAG}：$str")
    }

    fun enableswipeLayout() {
        LogE("enableswipeLayout")
        // Shows the refresh spinner and disables the layout while a request runs, so a second pull
        // cannot start an overlapping request.
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)!!.isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout)!!.isEnabled = false
        showLoading()
    }

    fun disenableswipeLayout() {
        LogE("disenableswipeLayout")
        // Any exception while restoring the views is printed and swallowed, so the stream's
        // doFinally step never throws.
        try {
            hideLoading()
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout)!!.isRefreshing = false
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout)!!.isEnabled = true

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun netWork() {
        LogE("${TAG}")

        // The request runs on the io scheduler and is retried on error per the Constant values.
        // The later subscribeOn(mainThread) makes doOnSubscribe touch the views on the main
        // thread, and results and doFinally arrive on the main thread.
        ArtUtils.obtainAppComponentFromContext(mContext)
            .repositoryManager()
            .createRepository(CommonRepository::class.java!!)
            .Smslist(curParge.toString() + "")
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe {
                enableswipeLayout()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action {
                disenableswipeLayout()
            })
            .subscribe(object : ErrorHandleSubscriber<SmslistResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                override fun onNext(response: SmslistResponse) {


                    // Status 1 is the only success case; any other value shows the empty view and
                    // a toast built from info.
                    var statusHttp: Int = response!!.status

                    if (statusHttp == 1) {



                        val pageXpage = response!!.page
                        PARGE_MAX_ROW = pageXpage.pageSize

                        var listData = response!!.data


                        if (isOnLoadMore) {
                            isOnLoadMore = false

                            // Ends the current load-more state before deciding whether more pages
                            // remain.
                            mAdapter.loadMoreComplete()

                            // An empty page during load-more means no further pages, so load-more
                            // is switched off.
                            if (listData.size <= 0) {//没有数据
                                netLogE("加载更多，没有数据")

                                mAdapter.loadMoreEnd()

                            } else {

                                netLogE("加载更多，updateRecyclerView")

                                mAdapter.loadMoreComplete()

                                // Appends after the existing rows; earlier pages stay in place.
                                mAdapter.addData(listData)

                                //如果一页不足 PARGE_MAX_ROW 条
                                if (listData.size < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + listData.size)
                                    mAdapter.loadMoreEnd()
                                }


                            }

                        } else {
                            // Refresh branch: a non-empty page replaces all rows, and a short
                            // first page also ends paging.
                            if (listData.size > 0) {

                                netLogE("刷新，添加数据")
                                mAdapter.setNewData(listData)

                                //如果一页不足 PARGE_MAX_ROW 条
                                if (listData.size < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + listData.size)
                                    mAdapter.loadMoreEnd()
                                }

                            } else {

                                netLogE("刷新，没有数据")

                                // An empty list is set so rows from an earlier refresh don't stay
                                // on screen beside the empty view.
                                var imageIds2 = ArrayList<SmslistResponse.DataBean>()

                                mAdapter.setNewData(imageIds2)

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

                        ToastUtils.showShort(StringUtil.printNoNullNetRet(response!!.info).toString())
                    }


                }


            })

    }

    /**
     * Shows each template's title in conTv and registers editIv for child clicks, which routes
     * edit taps to the activity's child-click listener.
     */
    class CjDtSmsSendHistoryAdapter(layoutResId: Int, data: List<SmslistResponse.DataBean>?) : BaseQuickAdapter<SmslistResponse.DataBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: SmslistResponse.DataBean?) {


            helper.addOnClickListener(com.zallevex.R.id.editIv)

            // Only the title is shown; the content reaches other screens through the row and edit
            // click handlers.
            helper.setText(R.id.conTv, StringUtil.printNoNull(item!!.title))



        }

    }

    companion object {
        fun startCjDtSmsSendSmsTemplateListActivity(context: Context) {
            context.startActivity(Intent(context, CjDtSmsSendSmsTemplateListActivity::class.java))
        }

    }

    /**
     * Returns the layout id for the base activity to inflate before initData runs.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cj_dt_sms_send_sms_template_list
    }

}
