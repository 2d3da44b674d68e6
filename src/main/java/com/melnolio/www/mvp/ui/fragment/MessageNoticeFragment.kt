/*
 * Shows a paged list of message notices in a pull-to-refresh RecyclerView and loads page one from
 * the network once onFragmentFirst runs. onFragmentFirst builds the empty view and adapter, then
 * calls onRefresh. onRefresh resets curParge to 1. onLoadMoreRequested raises curParge and sets
 * isOnLoadMore. Both then call netWork, which fetches that page from CommonRepository, locks the
 * swipe layout and shows a dialog while the request runs, and then replaces or appends adapter
 * data depending on isOnLoadMore. PARGE_MAX_ROW, taken from each response's page size, decides
 * when the end of the list has been reached.
 */
package com.melnolio.www.mvp.ui.fragment

import android.os.Bundle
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
import com.welvitro.MessagenoticeResponse
import com.welvitro.MyWebViewActivity
import com.welvitro.printNoNull
import com.welvitro.printNoNullNetRet
import com.welvitro.response.MemoindexResponse
import com.jude.easyrecyclerview.decoration.DividerDecoration
import com.zallevex.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.Preconditions
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class MessageNoticeFragment : BaseLazyLoadFragment(),
    IView,
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {
    override fun showLoading() {
        LoadingDialogUtils.showLoading(context)
    }

    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadDialog()
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArtUtils.snackbarText(message)
    }

    override fun handleMessage(message: Message) {
        Preconditions.checkNotNull(message)
        when (message.what) {
            0 -> {
            }
            1 -> {
            }
        }
    }

    override fun onRefresh() {
        LogE("refresh")
        mAdapter!!.setEnableLoadMore(false)//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Back to the first page; isOnLoadMore is cleared so onNext replaces the
        // adapter data instead of appending.
        curParge = 1
        isOnLoadMore = false
        netWork()
    }

    /**
     * Read by onNext to choose between appending (true) and replacing (false); it is set here and
     * cleared when a load-more request ends or a refresh starts.
     */
    internal var isOnLoadMore = false

    private fun onLoadMoreFailed() {
        if (isOnLoadMore) {
            isOnLoadMore = false
            curParge--
            mAdapter!!.loadMoreFail()
        }
    }
    override fun onLoadMoreRequested() {
        isOnLoadMore = true
        LogE("loadMore")
        // The page number is raised before the request, e.g. 1 becomes 2 after the first page has
        // loaded.
        curParge++
        netWork()
    }

    fun LogE(message: String) {
        LogUtils.e("" + message)
    }

    fun netLogE(str: String) {
        LogE(str.toString())
    }

    fun enableswipeLayout() {
        LogE("enableswipeLayout")
        // Shows the refresh spinner and disables pulling, so no second refresh can start while a
        // request is running; disenableswipeLayout undoes this from doFinally.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = true
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled = false
        showLoading()
    }

    fun disenableswipeLayout() {
        LogE("disenableswipeLayout")
        // The catch also takes the exception view!! throws once the fragment's view is gone, so a
        // request that ends after the view is destroyed does not crash here.
        try {
            hideLoading()
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    //取数据开始结束的时候变化swiperefreshlayout，避免取数据的时候，滑动页面
    private fun netWork() {
        // The page number is sent as text; failed requests are retried with the counts and delay
        // from Constant before the error reaches the subscriber.
        ArtUtils.obtainAppComponentFromContext(context)
            .repositoryManager()
            .createRepository(CommonRepository::class.java)
            .Messagenotice("" + curParge)
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe {
                // Runs on the main thread because of the subscribeOn(mainThread) placed after it,
                // which is needed since it touches views.
                enableswipeLayout()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success, error or disposal, so the dialog is always
                // dismissed and the swipe layout re-enabled.
                disenableswipeLayout()
            }
            .subscribe(object : ErrorHandleSubscriber<MessagenoticeResponse>(
                ArtUtils.obtainAppComponentFromContext(
                    context
                ).rxErrorHandler()
            ) {
                override fun onNext(response: MessagenoticeResponse) {
                    if (response.status == 1) {

                        // Updated from every response; a page with fewer rows than this counts as
                        // the last one, e.g. pageSize 10 with 7 rows returned calls loadMoreEnd.
                        PARGE_MAX_ROW = response.page!!.pageSize
                        val arrayList = response.data
                        if (isOnLoadMore) {
                            isOnLoadMore = false
                            mAdapter!!.loadMoreComplete()
                            // An empty load-more page ends paging so the adapter stops calling
                            // onLoadMoreRequested.
                            if (arrayList.size <= 0) {
                                netLogE("加载更多，没有数据")
                                mAdapter!!.loadMoreEnd()
                            } else {
                                netLogE("加载更多，updateRecyclerView")
                                mAdapter!!.loadMoreComplete()
                                mAdapter!!.addData(arrayList)
                                if (arrayList.size < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + arrayList.size)
                                    mAdapter!!.loadMoreEnd()
                                }
                            }
                        } else {
                            if (arrayList.size > 0) {
                                netLogE("刷新，添加数据")
                                mAdapter!!.setNewData(arrayList)
                                if (arrayList.size < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + arrayList.size)
                                    mAdapter!!.loadMoreEnd()
                                }
                            } else {
                                // A refresh with no rows clears the list, ends paging and shows
                                // noDataView.
                                netLogE("刷新，没有数据")
                                mAdapter!!.setNewData(ArrayList<MessagenoticeResponse.DataBean>())
                                mAdapter!!.loadMoreEnd()
                                mAdapter!!.setEmptyView(noDataView)
                            }
                        }
                    } else {
                        // Any status other than 1 shows the empty view and toasts the server's
                        // info text; the current list data is left as it is.
                        mAdapter!!.setEmptyView(noDataView)
                        ToastUtils.showShort(response.info.printNoNullNetRet().toString())
                        onLoadMoreFailed()
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    onLoadMoreFailed()
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.fragment_message_notice

    /**
     * Used only until the first response overwrites it with the server's page size.
     */
    var PARGE_MAX_ROW = 10
    var curParge = 1
    var netType = ""
    var type = ""
    var id_2 = ""
    var name = ""

    private var itemDecoration: DividerDecoration? = null

    companion object {

        @JvmStatic
        fun newInstance(type: String, param2: String): MessageNoticeFragment {
            val fragment = MessageNoticeFragment()
            val args = Bundle()
            args.putString("param1", type)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Needs the fragment's view to exist, and must run before the adapter's setEmptyView, since it
     * creates noDataView.
     */
    private fun initRecycle(mRecyclerView: RecyclerView?) {

        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)!!.setOnRefreshListener(this)
        val mLayoutManager = LinearLayoutManager(context)
        mRecyclerView!!.layoutManager = mLayoutManager
        noDataView = DataStatusViewUtils.getView(activity, 3, "", null)
        // Swaps the image on the shared empty-state view for the message-specific icon.
        noDataView!!.findViewById<ImageView>(R.id.view_no_data_iv)
            .setImageResource(R.drawable.ic_empty_message)
    }

    var noDataView: View? = null

    override fun initView(rootView: View) {
    }

    /**
     * Binds each notice's title, des and info into titleTv, timeTv and infoTv.
     */
    class MyAdapter(layoutResId: Int, data: List<MessagenoticeResponse.DataBean>?) :
        BaseQuickAdapter<MessagenoticeResponse.DataBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: MessagenoticeResponse.DataBean?) {

            helper.setText(R.id.titleTv, item!!.title.printNoNull())

            helper.setText(R.id.timeTv, item.des.printNoNull())

            helper.setText(R.id.infoTv, item.info.printNoNull())
        }

    }

    private var mAdapter: MyAdapter? = null

    /**
     * Order matters here: initRecycle creates noDataView before setEmptyView uses it, and mAdapter
     * must be set before onRefresh dereferences it.
     */
    override fun onFragmentFirst() {
        super.onFragmentFirst()
        if (arguments != null) {
            // Calling toString on a missing argument gives the text "null", not an empty string.
            netType = arguments!!.getString("param1").toString()
            type = arguments!!.getString("param2").toString()
        }
        initRecycle(view!!.findViewById<RecyclerView>(R.id.mRecyclerView))
        mAdapter = MyAdapter(
            R.layout.item_fragment_message_notice,
            java.util.ArrayList()
        )
        mAdapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val bean = mAdapter!!.data[position]
            // A row tap opens that notice's url in MyWebViewActivity with its title.
            MyWebViewActivity.startMyWebViewActivity(mContext, bean.title, bean.url)
        })
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as MemoindexResponse.DataBean.ListBean
            when (view.id) {
                R.id.titleTv -> {
                }
            }
        }

        mAdapter!!.setEmptyView(noDataView)

        // Load more is wired up before the first refresh; onRefresh disables it until the first
        // response arrives.
        mAdapter!!.setOnLoadMoreListener(this)
        view!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        onRefresh()
    }

}
