/*
 * Shows a paged, pull-to-refresh list of GodInfo.DataBean items for one id, loaded from
 * CommonRepository.godInfo when type is 0 and from godFollow otherwise. obtainPresenter creates
 * the adapter. initData then wires the RecyclerView, item clicks and the refresh and load-more
 * listeners once, and starts the first load; every later load goes through netWork. onRefresh and
 * onLoadMoreRequested share curParge and isOnLoadMore, which tell the response handler whether to
 * replace the list or append a page, and when to stop paging. Clicking an item opens a video
 * player, a web page or an article depending on its jump_type, and showView or an AddFollowUpEvent
 * reloads from page 1.
 */
package com.welvitro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvitro.presenter.InteractionPresenter
import com.welvitro.response.GodInfo
import com.welvitro.response.GoodsGet
import com.welvitro.response.VideoshareDetailsResponse
import com.welvitro.tencent.qcloud.xiaoshipin.mainui.list.TCVideoInfo
import com.welvitro.tencent.qcloud.xiaoshipin.play.TCVodPlayerActivity
import com.zallevex.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import kotlinx.android.synthetic.main.fragment_interaction.*
import me.jessyan.art.base.BaseFragment
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.Preconditions
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.greenrobot.eventbus.Subscribe

/**
 * Implements IView for the presenter plus the swipe-refresh and adapter load-more callbacks, so
 * both gestures end up in onRefresh and onLoadMoreRequested.
 */
class InteractionFragment : BaseFragment<InteractionPresenter>(), IView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Assigned only in obtainPresenter; every other use dereferences it with !!, so
     * obtainPresenter must have run first.
     */
    private var interactionAdapter: InteractionAdapter? = null
    /**
     * 0 selects the godInfo endpoint and hides btnSure; any other value selects godFollow and
     * shows the button.
     */
    private var type = 0
    /**
     * Sent as the request key to both endpoints and passed on to AddFollowUpActivity.
     */
    private var id: String? = null
    /**
     * Limits initData's setup to a single pass, even if initData is called again.
     */
    private var isFirst = true

    /**
     * Page number to request: reset to 1 by onRefresh and incremented before each load-more.
     */
    var curParge: Int = 1
    /**
     * Page size used to detect the last page; starts at 10 and is overwritten by page.pageSize on
     * every successful response.
     */
    var PARGE_MAX_ROW: Int = 10

    /**
     * Cached root view, reused when the view is recreated so the list and its scroll state carry
     * over.
     */
    private var mInflate: View? = null
    /**
     * Empty-state view shown when a load returns nothing or fails; built in initData.
     */
    var noDataView: View? = null
    /**
     * Set by onLoadMoreRequested and cleared by onRefresh or the next response, so that response
     * appends instead of replacing.
     */
    internal var isOnLoadMore = false

    companion object {
        /**
         * Arguments go into a Bundle so they are restored with the fragment; onCreate reads them
         * back.
         */
        fun newInstance(id: String?, type: Int): InteractionFragment {
            val fragment = InteractionFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, id stays null and type stays 0.
        val bundle = arguments
        if (bundle != null) {
            id = bundle.getString("id")
            type = bundle.getInt("type", 0)
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_interaction, container, false)
        }
        // A reused view may still be attached to its previous container, and adding a view that
        // already has a parent throws, so it is detached first. On the first inflate the parent is
        // null, the cast throws, and the exception is only printed.
        try {
            val parent = mInflate!!.parent as ViewGroup
            parent.removeView(mInflate)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return mInflate!!
    }



    override fun onResume() {
        super.onResume()

        // Checked on every resume rather than once; btnSure is offered only for the godFollow
        // list.
        if (type==0){
            view!!.findViewById<Button>(R.id.btnSure)!!.visibility = View.GONE
        }else{
            view!!.findViewById<Button>(R.id.btnSure)!!.visibility = View.VISIBLE
        }

    }



    override fun initData(savedInstanceState: Bundle?) {
        if (isFirst) {
            // Type 3 status view with an empty message, shown as the adapter's empty view when
            // there is no data or a load fails.
            noDataView = DataStatusViewUtils.getView(activity as Activity?, 3, "", null)

            mRecyclerView.layoutManager = LinearLayoutManager(mContext)

            View.inflate(mContext, R.layout.view_header_18dp, null)

            mRecyclerView.adapter = interactionAdapter
            // The clicked position i selects the item; the player receives a one-element list, so
            // its start position is 0.
            interactionAdapter!!.setOnItemClickListener { adapter, view, i ->



                val datainfo = interactionAdapter!!.data[i] as GodInfo.DataBean

                when (datainfo.jump_type) {
                    1->{//视频播放

                        // A repository is obtained from the app component on each click.
                        val repository = ArtUtils.obtainAppComponentFromContext(mContext)
                                .repositoryManager()
                                .createRepository(CommonRepository::class.java)//创建仓库

                        // subscribeOn(io) is nearest the source, so the request runs on an IO
                        // thread. The later subscribeOn(mainThread) makes doOnSubscribe show the
                        // dialog on the main thread. doFinally dismisses the dialog after
                        // completion, error or disposal, and RetryWithDelay resubscribes on error
                        // within the limits in Constant.
                        repository.VideoshareDetails(datainfo.other.toString()+"")
                                .subscribeOn(Schedulers.io())
                                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                                .doOnSubscribe { LoadingDialogUtils.showLoading(mContext) }//显示进度条
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally { LoadingDialogUtils.dismissLoadDialog() }
                                .subscribe(object : ErrorHandleSubscriber<VideoshareDetailsResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                                    override fun onNext(response: VideoshareDetailsResponse) {

                                        try {

                                            // The player takes a list, so the single video is
                                            // wrapped in a one-element list.
                                            var roomList = ArrayList<TCVideoInfo>()

                                            val detailsBean = response.data

                                            // Copies the details response into the player's model.
                                            // Fields the response lacks are set to empty strings,
                                            // and the "" + forms turn the copied values into
                                            // Strings.
                                            val TCVideoInfo = com.welvitro.tencent.qcloud.xiaoshipin.mainui.list.TCVideoInfo()

                                            TCVideoInfo.inform_url = detailsBean.inform_url
                                            TCVideoInfo.share_title = detailsBean.share_title
                                            TCVideoInfo.review_status = 1
                                            TCVideoInfo.userid = ""
                                            TCVideoInfo.groupid = ""
                                            TCVideoInfo.viewerCount = detailsBean.views_num
                                            TCVideoInfo.likeCount = detailsBean.like_num
                                            TCVideoInfo.share_num = detailsBean.share_num
                                            TCVideoInfo.str = detailsBean.str
                                            TCVideoInfo.title = "" + detailsBean.title
                                            TCVideoInfo.playurl = "" + detailsBean.video
                                            TCVideoInfo.fileid = ""
                                            TCVideoInfo.nickname = "" + detailsBean.user_name
                                            TCVideoInfo.user_company_name = "" + detailsBean.user_company_name
                                            TCVideoInfo.headpic = "" + detailsBean.user_pic
                                            TCVideoInfo.frontcover = ""
                                            TCVideoInfo.location = ""
                                            TCVideoInfo.avatar = ""
                                            TCVideoInfo.createTime = ""
                                            TCVideoInfo.startTime = ""
                                            TCVideoInfo.can_delete = detailsBean.can_delete
                                            TCVideoInfo.is_boss = detailsBean.is_boss
                                            // The id comes from the clicked list item, not from
                                            // the details response.
                                            TCVideoInfo.id = "" + datainfo.item_id


                                            // Each goods entry becomes a GoodsGet.DataBean, with
                                            // reference mapped to img_des. If one fails, copying
                                            // stops, but the entries converted so far are kept and
                                            // the player still opens.
                                            TCVideoInfo.goods_list = ArrayList()
                                            try {
                                                for (i in 0 until detailsBean.goods_list.size) {
                                                    val listBean = detailsBean.goods_list[i]
                                                    val item_goodsGetListItem = GoodsGet.DataBean()
                                                    item_goodsGetListItem.id = "" + listBean.id
                                                    item_goodsGetListItem.img = listBean.img
                                                    item_goodsGetListItem.title = listBean.title
                                                    item_goodsGetListItem.price = listBean.price
                                                    item_goodsGetListItem.img_des = listBean.reference
                                                    TCVideoInfo.goods_list.add(item_goodsGetListItem)
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                            roomList.add(TCVideoInfo)


                                            // The one-element list goes as a Serializable extra,
                                            // together with the start position, empty cate,
                                            // sub_cate and sort values, and TCLIVE_AUTO_GET_LIST
                                            // set to false.
                                            val intent = Intent(activity, TCVodPlayerActivity::class.java).apply {
                                                putExtra("txlive_info_list", roomList as Serializable)
                                                putExtra("txlive_info_position", 0)
                                                putExtra("TCLIVE_INFO_cate", "")
                                                putExtra("TCLIVE_INFO_sub_cate", "")
                                                putExtra("TCLIVE_INFO_sort", "")
                                                putExtra("TCLIVE_AUTO_GET_LIST", false)
                                            }
                                            startActivityForResult(intent, 100)

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }



                                    }
                                })






                    }
                    // Passes url_title and url straight from the item to MyWebViewActivity.
                    2-> {//链接地址
                        MyWebViewActivity.startMyWebViewActivity(activity, datainfo.url_title, datainfo.url)
                    }
                    3-> {//文章详情
                        // Passes other as a String, an empty string, the label 文章详情 and url to
                        // ReadlogActivity.
                        ReadlogActivity.startReadlogActivity(activity!!, "" + datainfo.other, "", "文章详情", datainfo.url)
                    }
                }



            }
            // The empty view is set before the first load, so an empty list shows the status view.
            interactionAdapter!!.setEmptyView(DataStatusViewUtils.getView(activity as Activity?, 3, "", null))
            swipeLayout.setOnRefreshListener(this)
            // The spinner is turned on before onRefresh so it is visible before the first response
            // arrives.
            swipeLayout.isRefreshing = true
            mRecyclerView.adapter = interactionAdapter
            interactionAdapter!!.setOnLoadMoreListener(this)
            onRefresh()

            // Follow-up entry point, visible only when type is not 0 (see onResume).
            btnSure.setOnClickListener {
                AddFollowUpActivity.startAddFollowUpActivity(context!!,id)
            }

            isFirst = false
        }
    }

    /**
     * Reloads from page 1 every time the fragment is shown, discarding any appended pages.
     */
    override fun showView() {
        super.showView()
        onRefresh()
    }

    /**
     * Data arrives through netWork, not through setData, so this does nothing.
     */
    override fun setData(data: Any?) {

    }

    /**
     * Besides building the presenter, this creates the adapter with the item_interaction layout
     * and an empty list, and hands it to the presenter.
     */
    override fun obtainPresenter(): InteractionPresenter? {
        interactionAdapter = InteractionAdapter(R.layout.item_interaction, ArrayList())
        return InteractionPresenter(ArtUtils.obtainAppComponentFromContext(mContext), interactionAdapter)
    }
    /**
     * Example: after pages 1 and 2 have loaded, curParge is 2, so this requests page 3 and marks
     * its response for appending.
     */
    override fun onLoadMoreRequested() {
        isOnLoadMore = true
        curParge += 1
        netWork()
    }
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
    override fun onRefresh() {
        // Load-more is disabled while page 1 is fetched, so a scroll cannot start a second,
        // overlapping request.
        interactionAdapter!!.setEnableLoadMore(false)
        isOnLoadMore = false
        curParge = 1
        netWork()
    }
    /**
     * Runs from doOnSubscribe on the main thread. It shows the swipe spinner, disables the pull
     * gesture so a second refresh cannot start mid-request, and opens the loading dialog.
     */
    fun enableswipeLayout() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = true
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled = false
        showLoading()
    }
    /**
     * Runs from doFinally after success, error or disposal, and undoes enableswipeLayout. It is
     * wrapped in try because view!! throws if the fragment's view is already gone.
     */
    fun disenableswipeLayout() {
        try {
            hideLoading()
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reads message.what but takes no action for any message.
     */
    override fun handleMessage(message: Message) {
        Preconditions.checkNotNull(message)
        val what = message.what
    }

    /**
     * Both branches send curParge and id, use the same thread and retry setup, and handle the
     * response identically; only the endpoint differs, chosen by type.
     */
    private fun netWork() {//网络请求
        val tag = TAG


        val repository = ArtUtils.obtainAppComponentFromContext(context)
                .repositoryManager()
                .createRepository(CommonRepository::class.java)//创建仓库


        if (type == 0) {
            repository.godInfo(curParge, id).subscribeOn(Schedulers.io())
                    .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe { enableswipeLayout() }//显示进度条
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { disenableswipeLayout() }
                    .subscribe(object : ErrorHandleSubscriber<GodInfo>(ArtUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                        override fun onNext(response: GodInfo) {
                            try {
                                // Status 1 means success; any other status shows noDataView and a
                                // short failure toast.
                                if (response.status == 1) {
                                    val page = response.page
                                    PARGE_MAX_ROW = page.pageSize
                                    val respData = response.data
                                    // Load-more branch; the flag is reset first so the next
                                    // request defaults to replacing. Example with pageSize 10: 10
                                    // items are appended and paging continues; 4 items are
                                    // appended and loadMoreEnd marks the last page; 0 items only
                                    // ends paging.
                                    if (isOnLoadMore) {
                                        isOnLoadMore = false
                                        interactionAdapter!!.loadMoreComplete()
                                        if (respData!!.size <= 0) {
                                            netLogE("加载更多，没有数据")
                                            interactionAdapter!!.loadMoreEnd()
                                        } else {
                                            netLogE("加载更多，updateRecyclerView")
                                            interactionAdapter!!.loadMoreComplete()
                                            interactionAdapter!!.addData(respData!!)
                                            if (respData.size < PARGE_MAX_ROW) {
                                                netLogE("isOnLoadMore 数量不够多，最后一页数据：" + respData.size)
                                                interactionAdapter!!.loadMoreEnd()
                                            }
                                        }
                                    } else {//刷新
                                        // Refresh branch: a non-empty page replaces the whole
                                        // list, and fewer than PARGE_MAX_ROW items (say 6 of 10)
                                        // means there is no second page. An empty page clears the
                                        // list, ends paging and shows noDataView.
                                        if (respData!!.size > 0) {
                                            netLogE("刷新，添加数据")
                                            interactionAdapter!!.setNewData(respData)
                                            if (respData.size < PARGE_MAX_ROW) {
                                                netLogE("刷新 数量不够多，最后一页数据：" + respData.size)
                                                interactionAdapter!!.loadMoreEnd()
                                            }
                                        } else {
                                            netLogE("刷新，没有数据")
                                            interactionAdapter!!.setNewData(ArrayList())
                                            interactionAdapter!!.loadMoreEnd()
                                            interactionAdapter!!.setEmptyView(noDataView)
                                        }
                                    }
                                } else {
                                    loadMoreFailed()
                                    interactionAdapter!!.setEmptyView(noDataView)
                                    ToastUtils.showShort("数据请求失败")
                                }
                            } catch (e: Exception) {
                                // Any exception while applying the response, including null data
                                // reaching a !!, falls back to the empty view and the failure
                                // toast.
                                e.printStackTrace()
                                try {
                                    interactionAdapter!!.setEmptyView(noDataView)
                                } catch (e1: Exception) {
                                    e1.printStackTrace()
                                }

                                ToastUtils.showShort("数据请求失败")
                            }

                        }

                        // Called once RetryWithDelay stops retrying. It shows the empty view and
                        // the failure toast, and the inner try keeps a failed setEmptyView from
                        // blocking the toast.
                        override fun onError(t: Throwable) {
                            loadMoreFailed()
                            try {
                                interactionAdapter!!.setEmptyView(noDataView)
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                            ToastUtils.showShort("数据请求失败")
                        }
                    })
        } else {
            // Same pipeline and response handling as the godInfo branch above, but against
            // godFollow.
            repository.godFollow(curParge, id).subscribeOn(Schedulers.io())
                    .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe { enableswipeLayout() }//显示进度条
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { disenableswipeLayout() }
                    .subscribe(object : ErrorHandleSubscriber<GodInfo>(ArtUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                        // Keeps the same rules as above: status 1 required, the isOnLoadMore flag
                        // picks append or replace, and a short page ends paging.
                        override fun onNext(response: GodInfo) {
                            try {
                                if (response.status == 1) {
                                    val page = response.page
                                    PARGE_MAX_ROW = page.pageSize
                                    val respData = response.data
                                    if (isOnLoadMore) {
                                        isOnLoadMore = false
                                        interactionAdapter!!.loadMoreComplete()
                                        if (respData!!.size <= 0) {
                                            netLogE("加载更多，没有数据")
                                            interactionAdapter!!.loadMoreEnd()
                                        } else {
                                            netLogE("加载更多，updateRecyclerView")
                                            interactionAdapter!!.loadMoreComplete()
                                            interactionAdapter!!.addData(respData!!)
                                            if (respData.size < PARGE_MAX_ROW) {
                                                netLogE("isOnLoadMore 数量不够多，最后一页数据：" + respData.size)
                                                interactionAdapter!!.loadMoreEnd()
                                            }
                                        }
                                    } else {//刷新
                                        if (respData!!.size > 0) {
                                            netLogE("刷新，添加数据")
                                            interactionAdapter!!.setNewData(respData)
                                            if (respData.size < PARGE_MAX_ROW) {
                                                netLogE("刷新 数量不够多，最后一页数据：" + respData.size)
                                                interactionAdapter!!.loadMoreEnd()
                                            }
                                        } else {
                                            netLogE("刷新，没有数据")
                                            interactionAdapter!!.setNewData(ArrayList())
                                            interactionAdapter!!.loadMoreEnd()
                                            interactionAdapter!!.setEmptyView(noDataView)
                                        }
                                    }
                                } else {
                                    loadMoreFailed()
                                    interactionAdapter!!.setEmptyView(noDataView)
                                    ToastUtils.showShort("数据请求失败")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                try {
                                    interactionAdapter!!.setEmptyView(noDataView)
                                } catch (e1: Exception) {
                                    e1.printStackTrace()
                                }

                                ToastUtils.showShort("数据请求失败")
                            }

                        }

                        // Same fallback as the godInfo branch: empty view, then the failure toast.
                        override fun onError(t: Throwable) {
                            loadMoreFailed()
                            try {
                                interactionAdapter!!.setEmptyView(noDataView)
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                            ToastUtils.showShort("数据请求失败")
                        }
                    })
        }
    }

    /**
     * Logs at error level through LogUtils, so the paging decisions above appear in the log.
     */
    private fun netLogE(msg: String) {
        LogUtils.e(msg.toString())
    }

    private fun loadMoreFailed() {
        if (isOnLoadMore) {
            isOnLoadMore = false
            curParge -= 1
            interactionAdapter!!.loadMoreFail()
        }
    }



    /**
     * EventBus subscriber: when an AddFollowUpEvent is posted, the list reloads from page 1, and
     * any exception from onRefresh is only printed.
     */
    @Subscribe
    fun receiveAddFollowUpEvent( event:AddFollowUpEvent){
        try {
            onRefresh()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }



}
