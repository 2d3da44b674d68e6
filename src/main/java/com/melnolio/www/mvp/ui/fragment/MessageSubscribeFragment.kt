/*
 * Shows a paged, pull-to-refresh list of subscribed messages and opens each one in a web view when
 * tapped. On its first load the fragment reads two string arguments, builds the list, adapter and
 * empty view, then starts a refresh. Every refresh or load-more first requests the unread
 * subscription count and posts it on EventBus as a MessageTipsEvent, then fetches one page of
 * messages by curParge. The shared page callback uses isOnLoadMore to decide whether to replace or
 * append the adapter data, and a page shorter than the page size marks the end of the list.
 */
package com.melnolio.www.mvp.ui.fragment

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.BaseLazyLoadFragment
import com.welvitro.CommonRepository
import com.welvitro.Constant
import com.welvitro.DataStatusViewUtils
import com.welvitro.LoadingDialogUtils
import com.welvitro.MessageTipsEvent
import com.welvitro.MessageindexResponse
import com.welvitro.MessagesubscribeResponse
import com.welvitro.MyWebViewActivity
import com.welvitro.printNoNull
import com.welvitro.printNoNullNetRet
import com.welvitro.response.MemoindexResponse
import com.jude.easyrecyclerview.decoration.DividerDecoration
import com.zallevex.R
import com.zallevex.util.DpUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_message_subscribe.*
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.Preconditions
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * 消息-- 消息订阅
 */
class MessageSubscribeFragment : BaseLazyLoadFragment(), IView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set only by onLoadMoreRequested and cleared when a successful page arrives, so the shared
     * page callback knows to append rather than replace.
     */
    internal var isOnLoadMore = false
    private var itemDecoration: DividerDecoration? = null
    private var mAdapter: MyAdapter? = null
    private val compositeDisposable = CompositeDisposable()
    var noDataView: View? = null

    /**
     * Used to tell whether a page is the last one; each successful response overwrites it with its
     * pageSize, so the default of 10 only matters before the first page returns.
     */
    var PARGE_MAX_ROW = 10 //， pageSize：每页显示条数-默认10
    /**
     * Sent as the page number; onRefresh resets it to 1 and onLoadMoreRequested increments it
     * before each request.
     */
    var curParge = 1 //	页码，默认从第1页开始
    var netType = ""          // 网络匹配类型*
    var type = ""          // 网络匹配类型
    var messageId = ""
    var name = ""

    /**
     * The order here matters: initRecycle creates noDataView before setEmptyView uses it, and the
     * adapter must exist before onRefresh, which dereferences mAdapter.
     */
    override fun onFragmentFirst() {
        super.onFragmentFirst()
        val arguments = arguments
        if (arguments != null) {
            netType = arguments!!.getString(ARG_PARAM1).toString()
            type = arguments!!.getString(ARG_PARAM2).toString()
        }

        initRecycle(mRecyclerView) //init recycleView

        mAdapter = MyAdapter(R.layout.item_fragment_message_subscribe, ArrayList())

        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter!!.data[position] as MessagesubscribeResponse.DataBean
            // Opens the tapped item's url in MyWebViewActivity, using its title as the page title.
            MyWebViewActivity.startMyWebViewActivity(mContext, bean.title, bean.url)

        }

        mAdapter!!.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val bean = adapter!!.data[position] as MemoindexResponse.DataBean.ListBean

            view!!.id

        }

        // Makes this fragment the load-more listener, so scrolling near the bottom calls
        // onLoadMoreRequested.
        mAdapter!!.setOnLoadMoreListener(this)
        mAdapter!!.setEmptyView(noDataView)
        mRecyclerView!!.adapter = mAdapter
        onRefresh()

    }

    /**
     * Hooks swipeLayout to onRefresh, gives the list a vertical LinearLayoutManager, adds the
     * divider, and builds the empty-state view. The null check on itemDecoration keeps the divider
     * from being added twice if this runs again.
     */
    private fun initRecycle(mRecyclerView: RecyclerView?) {
        val recyclerViewParent = swipeLayout
        recyclerViewParent!!.setOnRefreshListener(this)
        val layoutManager = LinearLayoutManager(context)
        mRecyclerView!!.layoutManager = layoutManager

        if (itemDecoration == null) {
            // Divider in the lineSecond colour, 1dp thick, inset 14dp on the left and on the
            // right, with the dp values converted to pixels for the current screen.
            itemDecoration = DividerDecoration(ContextCompat.getColor(context!!, R.color.lineSecond), DpUtils.convertDpToPixel(1f, context).toInt(),
                    DpUtils.convertDpToPixel(14f, context).toInt(), DpUtils.convertDpToPixel(14f, context).toInt())
            //设置分割线间距
            mRecyclerView!!.addItemDecoration(itemDecoration!!)

        }
        // Builds the view the adapter shows when it has no items, and replaces its image with the
        // empty-message icon.
        noDataView = DataStatusViewUtils.getView(activity, 3, "暂无信息", null)
        noDataView!!.findViewById<ImageView>(R.id.view_no_data_iv).setImageResource(R.drawable.ic_empty_message)

    }

    class MyAdapter(layoutResId: Int, data: List<MessagesubscribeResponse.DataBean>) : BaseQuickAdapter<MessagesubscribeResponse.DataBean, BaseViewHolder>(layoutResId, data) {

        /**
         * Binds title, des and info into the title, time and summary text views, passing each
         * field through printNoNull first.
         */
        override fun convert(helper: BaseViewHolder, item: MessagesubscribeResponse.DataBean?) {
            helper.setText(R.id.titleTv, printNoNull(item!!.title))
            helper.setText(R.id.timeTv, printNoNull(item.des))
            helper.setText(R.id.summaryTv, printNoNull(item.info))
            helper.setText(R.id.titleTv, printNoNull(item.title))
            helper.setText(R.id.titleTv, printNoNull(item.title))


        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_subscribe
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        hideLoading()
        super.onDestroyView()
    }

    override fun initView(view: View) {

    }
    override fun showLoading() {
        LoadingDialogUtils.showLoading(context)
    }

    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadDialog()
    }

    /**
     * Shows the text in a snackbar after the null check.
     */
    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArtUtils.snackbarText(message)
    }

    /**
     * No cases are handled, so every message is ignored once it passes the null check.
     */
    override fun handleMessage(message: Message) {
        Preconditions.checkNotNull(message)
        when (message.what) {

            else -> {
            }
        }
    }

    /**
     * Turns load-more off so no request for a later page can start while page 1 is reloading, then
     * requests page 1.
     */
    override fun onRefresh() {
        LogE("refresh")
        mAdapter!!.setEnableLoadMore(false)
        isOnLoadMore = false
        curParge = 1
        netWork()
    }

    /**
     * The page number is incremented before the request, so the first load-more asks for page 2.
     */
    override fun onLoadMoreRequested() {
        isOnLoadMore = true
        LogE("loadMore")
        curParge++
        netWork()
    }

    /**
     * Logs at error level through LogUtils; appending to an empty builder yields the message
     * unchanged.
     */
    fun LogE(message: String) {
        LogUtils.e(StringBuilder().append("").append(message).toString())
    }

    fun netLogE(str: String) {
        LogE(str.toString())
    }

    /**
     * Runs from doOnSubscribe of the page request: it shows the refresh spinner, disables
     * pull-to-refresh so a second refresh can't start, and shows the loading dialog.
     */
    fun enableswipeLayout() {
        LogE("enableswipeLayout")
        swipeLayout.setRefreshing(true)
        swipeLayout.setEnabled(false)
        showLoading()
    }

    /**
     * Runs from doFinally, so it restores the swipe layout after success, error or disposal alike;
     * any exception while doing so is printed and swallowed.
     */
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
    //获取小红点消息
    fun Messageindex() {
        // Failed calls are retried with the configured count and delay. The second subscribeOn
        // moves the subscription, and so doOnSubscribe's dialog, onto the main thread, while the
        // request itself still runs on io.
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository::class.java)
                .Messageindex()
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe { disposable ->
                    compositeDisposable.add(disposable)
                    showLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<MessageindexResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    override fun onNext(response: MessageindexResponse) {
                        // The status is compared as text, so any value other than "1", including a
                        // null status that appends as "null", shows the info toast and posts no
                        // event.
                        if ("1" != StringBuilder().append("").append(response!!.getStatus()).toString()) {
                            ToastUtils.showShort(response.getInfo())
                            return
                        }

                        try {
                            val number = response!!.getDy_count()
                            // For example, a dy_count of 5 posts MessageTipsEvent(1, "5"); a count
                            // of 0 or less posts empty text instead.
                            if (number > 0) {
                                EventBus.getDefault().post(MessageTipsEvent(1, number.toString()))

                            } else {
                                EventBus.getDefault().post(MessageTipsEvent(1, ""))

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }
                })
    }




    /**
     * Starts the count request and the page request one after the other without waiting; each has
     * its own subscriber and loading handling.
     */
    private fun netWork() {
        //刷新消息小红点
        Messageindex()

        ArtUtils.obtainAppComponentFromContext(context).repositoryManager().createRepository(CommonRepository::class.java)
                .Messagesubscribe("" + curParge)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe { disposable ->
                    compositeDisposable.add(disposable)
                    enableswipeLayout()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { disenableswipeLayout() }
                .subscribe(object : ErrorHandleSubscriber<MessagesubscribeResponse>(ArtUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    override fun onNext(response: MessagesubscribeResponse) {
                        // Here the status is compared as a number, unlike the text comparison in
                        // Messageindex.
                        if (response!!.getStatus() == 1) {


                            PARGE_MAX_ROW = response!!.getPage().pageSize

                            val list = response!!.getData()

                            // Load-more branch. For example, with a pageSize of 10, a page of 4
                            // items is appended and loadMoreEnd stops further requests, while an
                            // empty page only ends loading.
                            if (isOnLoadMore) {
                                isOnLoadMore = false
                                mAdapter!!.loadMoreComplete()
                                if (list.size <= 0) {
                                    netLogE("加载更多，没有数据")
                                    mAdapter!!.loadMoreEnd()
                                } else {
                                    netLogE("加载更多，updateRecyclerView")
                                    mAdapter!!.loadMoreComplete()
                                    mAdapter!!.addData(list)

                                    if (list.size < PARGE_MAX_ROW) {
                                        netLogE("isOnLoadMore 数量不够多，最后一页数据：" + list.size)
                                        mAdapter!!.loadMoreEnd()
                                    }

                                }
                            } else {
                                // Refresh branch. For example, 7 items with a pageSize of 10
                                // replace the list and end load-more at once, because only one
                                // page exists.
                                if (list.size > 0) {
                                    netLogE("刷新，添加数据")
                                    mAdapter!!.setNewData(list!!)
                                    if (list.size < PARGE_MAX_ROW) {
                                        netLogE("刷新 数量不够多，最后一页数据：" + list.size)
                                        mAdapter!!.loadMoreEnd()
                                    }

                                } else {
                                    // An empty first page clears the list, ends load-more and
                                    // shows noDataView.
                                    netLogE("刷新，没有数据")
                                    mAdapter!!.setNewData(ArrayList())
                                    mAdapter!!.loadMoreEnd()
                                    mAdapter!!.setEmptyView(noDataView)
                                }
                            }
                        } else {
                            // A failed status keeps the current items, sets the empty view and
                            // shows the server's info text.
                            mAdapter!!.setEmptyView(noDataView)
                            ToastUtils.showShort(printNoNullNetRet(response.getInfo()))
                        }
                    }
                })
    }


    companion object {
        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Stores the two strings under param1 and param2 in the arguments Bundle, which Android
         * keeps across fragment recreation; onFragmentFirst reads them back into netType and type.
         */
        @JvmStatic
        fun newInstance(type: String, param2: String): MessageSubscribeFragment {
            val fragment = MessageSubscribeFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, type)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }


}
