/*
 * Lists the history of bulk message sends page by page, with pull-to-refresh and load-more, and
 * opens the detail screen for a tapped row. initData builds the adapter before calling onRefresh,
 * so the lateinit mAdapter exists before any reply touches it. onRefresh resets curParge to 1,
 * while onLoadMoreRequested raises it and sets isOnLoadMore. Both paths call netWork, whose onNext
 * reads that flag to decide between replacing the list and appending to it. While a request is
 * active the swipe layout shows its spinner and is disabled, and doFinally restores it after
 * success or error.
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
import com.welvitro.response.SmslogResponse
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.zallevex.util.StringUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class CjDtSmsSendHistoryListActivity : MyBaseActivity(), SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {
    companion object {
        fun startCjDtSmsSendHistoryListActivity(context: Context) {
            context.startActivity(Intent(context, CjDtSmsSendHistoryListActivity::class.java))
        }
    }

    /**
     * Binds each record's content, creation time and send count to one row, with the count
     * followed by a unit suffix. printNoNull is applied to every field before it is shown.
     */
    class CjDtSmsSendHistoryAdapter(layoutResId: Int, data: List<SmslogResponse.DataBean>) :
        BaseQuickAdapter<SmslogResponse.DataBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: SmslogResponse.DataBean) {
            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNull(item.content))
            helper.setText(R.id.timeTv, StringUtil.printNoNull(item.create_time))
            helper.setText(R.id.DescTv, "${StringUtil.printNoNull(item.count)}条")
        }
    }

    /**
     * Set by onLoadMoreRequested and cleared by a server reply or by onRefresh. While true, the next
     * page is appended instead of replacing the list.
     */
    internal var isOnLoadMore = false
    lateinit var mAdapter: CjDtSmsSendHistoryAdapter
    /**
     * Built once in initData and reused as the adapter's empty view whenever a reply leaves the
     * list empty or has a non-1 status.
     */
    var noDataView: View? = null
    override fun initData(savedInstanceState: Bundle?) {
            ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.viewBar))
            .barColor("#17B356")
            .init();
        setTitle("群发历史记录")
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.WHITE)
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.parseColor("#17B356"))
        findViewById<ImageView>(R.id.toolbar_backiv).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).setOnRefreshListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        noDataView =
            DataStatusViewUtils.getView(
                this,
                3,
                "",
                null
            )
        mAdapter = CjDtSmsSendHistoryAdapter(R.layout.item_activity_cj_dt_sms_send_history, ArrayList())
        mAdapter.setOnLoadMoreListener(this, findViewById<RecyclerView>(R.id.recyclerView))
        // position indexes mAdapter.data, so the tapped row's own id is handed to the detail
        // screen.
        mAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                CjDtSmsSendHistoryDescActivity.startCjDtSmsSendHistoryDescActivity(mContext,mAdapter.data.get(position).id)
            }
        }
        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                }
            }
        })
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // The first page is loaded through the refresh path, so startup and pull-to-refresh share
        // the same page reset.
        onRefresh()
    }

    fun netLogE(str: String) {
        LogE("$TAG：$str")
    }

    /**
     * Disabling the layout while it spins stops the user from starting a second pull during a
     * running request.
     */
    fun enableswipeLayout() {
        LogE("enableswipeLayout")
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled = false
        showLoading()
    }

    /**
     * Any exception from hiding the loading view or resetting the layout is printed and swallowed,
     * so doFinally itself does not throw.
     */
    fun disenableswipeLayout() {
        LogE("disenableswipeLayout")
        try {
            hideLoading()
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Page number sent to Smslog. It is reset to 1 by onRefresh and incremented by
     * onLoadMoreRequested.
     */
    var curParge: Int = 1
    /**
     * Starts at 10 and is replaced by the server's pageSize on every status-1 reply. A page
     * shorter than this value is taken as the last page.
     */
    var PARGE_MAX_ROW: Int = 10

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cj_dt_sms_send_history
    }

    private fun netWork() {
        LogE("$TAG")

        // The page number is sent as a string.
        ArtUtils.obtainAppComponentFromContext(mContext)
            .repositoryManager()
            .createRepository(CommonRepository::class.java)
            .Smslog(curParge.toString() + "")
            .subscribeOn(
                Schedulers.io()
            )
            //失败后的retry配置
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    enableswipeLayout()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            //可以显示 Loading 进度
            .observeOn(AndroidSchedulers.mainThread())
            //不要把最后一个 doOnSubscribe(在主线程中执行 doOnSubscribe) 之后的线程切换到主线程中,会导致该操作在主线程中执行
            //不要把最后一个 doOnSubscribe 之前的线程切换到主线程中,否则该操作不一定能在订阅(subscribe)动作前执行，这将无法保证该方法的执行时机，也就无法保证它不会阻塞主线程了
            .doFinally(Action {
                disenableswipeLayout()
            })
            .subscribe(object : ErrorHandleSubscriber<SmslogResponse>(
                ArtUtils.obtainAppComponentFromContext(
                    mContext
                ).rxErrorHandler()
            ) {
                override fun onNext(response: SmslogResponse) {
                    when (response.status) {
                        1 -> {
                            // With pageSize 10, a reply of 7 records is shorter than a full page,
                            // so loading more stops after showing them.
                            PARGE_MAX_ROW = response.page.pageSize
                            val data: MutableList<SmslogResponse.DataBean> =
                                response.data
                            // Load-more branch: the flag is cleared first, so the next reply goes
                            // back to the refresh path unless another load-more sets it again.
                            if (isOnLoadMore) {
                                isOnLoadMore = false
                                mAdapter.loadMoreComplete()
                                // An empty page means nothing is left, so loadMoreEnd hides the
                                // load-more footer.
                                if (data.size <= 0) {
                                    //没有数据了
                                    netLogE("加载更多，没有数据")
                                    mAdapter.loadMoreEnd()
                                } else {
                                    netLogE("加载更多，updateRecyclerView")
                                    mAdapter.loadMoreComplete()
                                    mAdapter.addData(data)

                                    // For example, with 3 appended records and a page size of 10,
                                    // 3 < 10, so this was the last page.
                                    if (data.size < PARGE_MAX_ROW) {
                                        netLogE("isOnLoadMore " + "数量不够多，最后一页数据：" + data.size)
                                        mAdapter.loadMoreEnd()
                                    }
                                }
                            } else {
                                // Refresh branch: a non-empty page replaces the whole list instead
                                // of being appended.
                                mAdapter.setEnableLoadMore(true)
                                if (data.size > 0) {
                                    netLogE("刷新，添加数据")
                                    mAdapter.setNewData(data)
                                    if (data.size < PARGE_MAX_ROW) {
                                        netLogE("刷新 " + "数量不够多，最后一页数据：" + data.size)
                                        mAdapter.loadMoreEnd()
                                    }
                                } else {
                                    // An empty first page clears any old rows, ends load-more and
                                    // shows the empty view.
                                    netLogE("刷新，没有数据")
                                    mAdapter.setNewData(ArrayList())
                                    mAdapter.loadMoreEnd()
                                    //没数据
                                    mAdapter.setEmptyView(
                                        noDataView
                                    )
                                }
                            }
                        }
                        else -> {
                            //没数据
                            if (isOnLoadMore) {
                                isOnLoadMore = false
                                mAdapter.loadMoreComplete()
                            }
                            mAdapter.setEmptyView(noDataView)
                            // A non-1 status leaves the current rows unchanged, shows the empty
                            // view and toasts the server's info text.
                            ToastUtils.showShort("${printNoNullNetRet(response.info)}")
                        }
                    }
                }
            })
    }

    override fun onRefresh() {
        LogE("refresh")
        // Load-more is switched off and the page is reset to 1 before the first-page request, so a
        // refresh always restarts from the top.
        mAdapter.setEnableLoadMore(false)
        isOnLoadMore = false
        curParge = 1
        netWork()
    }

    /**
     * The flag must be set before netWork, because onNext checks it to append rather than replace.
     */
    override fun onLoadMoreRequested() {
        isOnLoadMore = true
        LogE("loadMore")
        curParge++
        netWork()

    }
}
