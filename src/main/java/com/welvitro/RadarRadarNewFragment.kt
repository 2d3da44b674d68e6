/*
 * Shows a paged list of radar entries in a RecyclerView under a header that holds two counters,
 * two images, a caption and a tip the user can dismiss. netWork fetches page curParge from
 * CommonRepository. It either replaces the list (refresh, with curParge reset to 1) or appends to
 * it (load more, chosen by isOnLoadMore), then posts the list size over EventBus for the parent
 * title. Row and child clicks open detail screens, toggle isLook, convert a visitor with doneGod,
 * expand a row's detail nodes through the presenter, dial, copy the nickname or open a message
 * sheet. obtainPresenter must create mAdapter before initData, because initData dereferences it
 * throughout.
 */
package com.welvitro

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvitro.adapter.RadarRadarAdapter
import com.welvitro.event.RadarRadarNotificEvent
import com.welvitro.presenter.RadarRadarPresenter
import com.welvitro.response.CurJson
import com.welvitro.response.DesInfoData
import com.welvitro.response.Radar
import com.welvitro.response.RadarDesinfo
import com.zallevex.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.base.BaseFragment
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.DeviceUtils
import me.jessyan.art.utils.Preconditions
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as its own refresh and load-more listener. The swipe layout calls onRefresh, while the
 * adapter's load-more callback is the anonymous one set in initData.
 */
class RadarRadarNewFragment : BaseFragment<RadarRadarPresenter>(), IView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        fun newInstance(): RadarRadarNewFragment = RadarRadarNewFragment()
    }

    /**
     * Root view kept across view recreations, so the same inflated layout is returned again
     * instead of being inflated a second time.
     */
    private var mInflate: View? = null
    var noDataView: View? = null
    /**
     * Created in obtainPresenter and handed to the presenter, so both the fragment and
     * RadarRadarPresenter write to the same list.
     */
    private var mAdapter: RadarRadarAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Inflates only once. On later calls the cached view is detached from its previous parent so
     * it can be attached again without Android's "child already has a parent" error.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_radar_radar, container, false)
        }
        // On first inflation the view has no parent, so the cast to ViewGroup throws and the catch
        // only prints it. The view is still returned.
        try {
            (mInflate!!.parent as ViewGroup).removeView(mInflate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mInflate!!
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Order matters here: the adapter is attached before initHeader adds the header, and onRefresh
     * runs only after the load-more view and listener are in place.
     */
    override fun initData(savedInstanceState: Bundle?) {
        RecyclerViewUtils.configRecyclerView(view!!.findViewById(R.id.mRecyclerView), LinearLayoutManager(mContext))
        //初始化SwipeRefreshLayout
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)!!.setOnRefreshListener(this)
        //设置RecyclerView
        view!!.findViewById<RecyclerView>(R.id.mRecyclerView)!!.adapter = mAdapter
        initHeader()
        // Footer shown while a next page loads, or after loadMoreEnd marks the end.
        mAdapter!!.setLoadMoreView(CustomLoadMoreView())
        mAdapter!!.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // Load more is delegated to the presenter's radarPull with false rather than to
                // this fragment's onLoadMoreRequested, so isOnLoadMore and curParge are not
                // changed on this path.
                mPresenter.radarPull(Message.obtain(this@RadarRadarNewFragment as IView), false)
            }

        }, view!!.findViewById(R.id.mRecyclerView))


        // Loads page 1 immediately; enableswipeLayout shows the spinner while it runs.
        onRefresh()

        // is_god 0 opens the visitor details and any other value opens the customer details. After
        // a successful doneGod below, the same row switches to customer details because is_god is
        // set to 1.
        mAdapter!!.setOnItemClickListener { adapter, view, i ->
            if (mAdapter!!.getItem(i)!!.is_god == 0) {
                VisitorDetailsActivity.startVisitorDetailsActivity(mContext, mAdapter!!.getItem(i)!!.id)
            } else {
                CustomerDetailsActivity.startCustomerDetailsActivity(mContext, mAdapter!!.getItem(i)!!.id)
            }
        }

        // Child clicks are dispatched on the clicked view id. i is the index into the adapter's
        // data, not the adapter position, so header views are not counted.
        mAdapter!!.setOnItemChildClickListener { adapter, view, i ->
            val item = mAdapter!!.getItem(i)
            when (view.id) {
                R.id.item_radar_radar_radar_card_iv -> {
                    LogUtils.e("当前点击的是：$item")
                    // When isLook is true, the user must confirm first and doneLook is sent with
                    // 0. When it is false, doneLook is sent with 1 without a dialog. In both cases
                    // isLook is flipped only after the server answers with status 1.
                    if (item!!.isLook) {
                        MaterialDialog(context!!).show {
                            title(text = "提示")
                            message(text = "屏蔽后雷达将不再提示该用户互动信息.")
                            positiveButton(text = "屏蔽") {
                                // The repository and the error handler come from the dialog's
                                // context. A new request is built on every confirmation and
                                // wrapped by showLoading and hideLoading.
                                val repository = ArtUtils.obtainAppComponentFromContext(this@show.context)
                                    .repositoryManager()
                                    .createRepository(CommonRepository::class.java)
                                val id = item.id
                                var look = item.isLook
                                repository.doneLook(id, 0)
                                    .subscribeOn(Schedulers.io())
                                    .retryWhen(
                                        RetryWithDelay(
                                            Constant.RetryWithDelay_maxRetries,
                                            Constant.RetryWithDelay_retryDelaySecond
                                        )
                                    ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                                    .doOnSubscribe { showLoading() }//显示进度条
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doFinally { hideLoading() }
                                    .subscribe(object : ErrorHandleSubscriber<CurJson>(
                                        ArtUtils.obtainAppComponentFromContext(this@show.context).rxErrorHandler()
                                    ) {
                                        override fun onNext(godTagBefore: CurJson) {
                                            // Status 1 means success. Any other status leaves
                                            // isLook unchanged and shows the server's info text.
                                            if (godTagBefore.status == 1) {
                                                look = !look
                                                ToastUtils.showShort("该用户已经屏蔽")


                                                item.isLook = look
                                                // The adapter counts header views, so the data index
                                                // is shifted: with the one header added in
                                                // initHeader, row i = 3 is refreshed at adapter
                                                // position 4.
                                                mAdapter!!.notifyItemChanged(i + mAdapter!!.headerLayoutCount)
                                            } else {
                                                ToastUtils.showShort(godTagBefore.info)
                                            }
                                        }
                                    })


                            }
                            negativeButton(text = "取消")
                        }

                    } else {
                        val repository = ArtUtils.obtainAppComponentFromContext(this@RadarRadarNewFragment.context)
                            .repositoryManager()
                            .createRepository(CommonRepository::class.java)
                        val id = item.id
                        var look = item.isLook
                        // Same request as the confirmed branch, but sent with 1 and followed by a
                        // different success toast.
                        repository.doneLook(id, 1)
                            .subscribeOn(Schedulers.io())
                            .retryWhen(
                                RetryWithDelay(
                                    Constant.RetryWithDelay_maxRetries,
                                    Constant.RetryWithDelay_retryDelaySecond
                                )
                            ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                            .doOnSubscribe { showLoading() }//显示进度条
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally { hideLoading() }
                            .subscribe(
                                object :
                                    ErrorHandleSubscriber<CurJson>(
                                        ArtUtils.obtainAppComponentFromContext(this@RadarRadarNewFragment.context).rxErrorHandler()
                                    ) {
                                    override fun onNext(godTagBefore: CurJson) {
                                        if (godTagBefore.status == 1) {
                                            look = !look
                                            ToastUtils.showShort("该用户已经取消屏蔽，可在雷达上收到互动消息")
                                            item!!.isLook = look
                                            mAdapter!!.notifyItemChanged(i + mAdapter!!.headerLayoutCount)
                                        } else {
                                            ToastUtils.showShort(godTagBefore.info)
                                        }
                                    }
                                })

                    }
                }
                R.id.textGod -> {
                    // Only rows with is_god 0 offer the conversion; taps on other rows do nothing.
                    if (item!!.is_god == 0) {
                        MaterialDialog(context!!).show {
                            title(text = "提示")
                            message(text = "确定把" + item.nickName + "转为客户？")
                            positiveButton(text = "确定") {
                                val id = item.id
                                ArtUtils.obtainAppComponentFromContext(this@show.context)
                                    .repositoryManager()
                                    .createRepository(CommonRepository::class.java)
                                    .doneGod(id)
                                    .subscribeOn(Schedulers.io())
                                    .retryWhen(
                                        RetryWithDelay(
                                            Constant.RetryWithDelay_maxRetries,
                                            Constant.RetryWithDelay_retryDelaySecond
                                        )
                                    ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                                    .doOnSubscribe { showLoading() }//显示进度条
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doFinally { hideLoading() }
                                    .subscribe(object : ErrorHandleSubscriber<CurJson>(
                                        ArtUtils.obtainAppComponentFromContext(this@show.context).rxErrorHandler()
                                    ) {
                                        override fun onNext(godTagBefore: CurJson) {
                                            if (godTagBefore.status == 1) {


                                                // Marks the row as converted locally instead of
                                                // reloading the page, so it rebinds as a customer
                                                // and later row clicks open CustomerDetailsActivity.
                                                item.is_god = 1
                                                mAdapter!!.notifyItemChanged(i + mAdapter!!.headerLayoutCount)
                                            } else {
                                                ToastUtils.showShort(godTagBefore.info)
                                            }
                                        }
                                    })


                            }
                            negativeButton(text = "取消")
                        }
                    }
                }
                R.id.textTitle -> {
                    val item = mAdapter!!.getItem(i)!!
                    // A row with empty nodes has already been expanded, because handleMessage
                    // clears nodes after filling it. The request is therefore sent only while
                    // nodes is still set.
                    if (!StringUtils.isEmpty(item.nodes)) {
                        // Remembers which row asked, because handleMessage receives only the
                        // RadarDesinfo and uses this index to find the row to fill.
                        position = i
                        mPresenter.radarDesinfo(Message.obtain(this as IView, arrayOf<Any?>(mAdapter!!.getItem(i)!!.id)))
                    }
                }
                R.id.viewCall -> {


                    // With no mobile number the user cannot be called. If there is no im_id
                    // either, a fixed toast is shown; otherwise the mobile_tips from the latest
                    // page response is shown.
                    if (StringUtils.isEmpty(item!!.mobile)) {
                        if (TextUtils.isEmpty(item.im_id)) {
                            ToastUtils.showShort("该用户暂未登录APP，无法联系")
                        } else {
                            // radar is lateinit and is only set in netWork's onNext, so reading it
                            // before any response throws. The catch keeps the tap from crashing.
                            try {
                                ToastUtils.showShort("" + radar.mobile_tips)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    } else {
                        // Shows the number and opens the dialer with it only after the user
                        // presses the call button.
                        MaterialDialog(mContext).show {
                            message(text = item.mobile.toString())
                            positiveButton(text = "呼叫") {
                                DeviceUtils.openDial(mContext, item.mobile)
                            }
                            negativeButton(text = "取消")
                        }
                    }

                }

                R.id.viewFZ -> {
                    ClipboardUtils.copyText(mAdapter!!.getItem(i)!!.nickName)
                    ToastUtils.showShort("复制成功")
                }
                R.id.viewSendMsg -> {
                    // Messaging needs an im_id; without one, only a toast is shown.
                    if (StringUtils.isEmpty(item!!.im_id)) {
                        ToastUtils.showShort("该用户暂未登录APP，暂不可发送消息")
                    } else {
                        val item = mAdapter!!.getItem(i)!!
                        ShowBottomSendMessageDialog.show(
                            activity as Activity,
                            item.id,
                            item.mobile,
                            item.im_id,
                            item.nickName
                        )
                    }
                }
                else -> {
                }
            }
        }
    }


    /**
     * Creates the adapter with an empty list and hands the same instance to the presenter. It must
     * run before initData, which uses mAdapter with !!.
     */
    override fun obtainPresenter(): RadarRadarPresenter {
        mAdapter = RadarRadarAdapter(R.layout.item_radar_radar, ArrayList<Radar.DataBean>())
        return RadarRadarPresenter(ArtUtils.obtainAppComponentFromContext(mContext), mAdapter!!)
    }

    /**
     * Clears the list and replaces every footer with a single status view from
     * DataStatusViewUtils, so repeated calls do not stack footers.
     */
    fun emptyView() {
        mAdapter!!.setNewData(ArrayList<Radar.DataBean>())
        mAdapter!!.removeAllFooterView()
        mAdapter!!.addFooterView(DataStatusViewUtils.getView(activity as Activity, 3, "", Color.parseColor("#F6F7FB"), null))
    }


    override fun setData(data: Any?) {

    }

    /**
     * Shows the shared loading dialog, which hideLoading dismisses.
     */
    override fun showLoading() {
        LoadingDialogUtils.showLoading(mContext)
    }

    /**
     * Also stops the swipe spinner, so a refresh started by the gesture ends together with the
     * request.
     */
    override fun hideLoading() {
        if (view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing) {
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        }
        LoadingDialogUtils.dismissLoadDialog()
    }

    /**
     * Rejects a null message before showing it in a snackbar.
     */
    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArtUtils.snackbarText(message)
    }

    /**
     * Data index of the row whose title was tapped last. It is set before radarDesinfo is called
     * and read when the reply arrives in handleMessage.
     */
    private var position: Int = 0

    /**
     * what 2 carries a RadarDesinfo for the row at position; what 3 asks for a full reload from
     * page 1.
     */
    override fun handleMessage(message: Message) {
        Preconditions.checkNotNull(message)
        when (message.what) {
            2 -> if (message.obj is RadarDesinfo) {
                val desinfo = message.obj as RadarDesinfo
                // An empty detail list leaves the row untouched, so its nodes stay set and the
                // title can be tapped again.
                if (desinfo.data.size > 0) {
                    // Appends a style-2 entry titled "查看更多" with a blank create_time after the
                    // real entries. For example, 3 details become 4 items.
                    val data = DesInfoData()
                    data.setTitle("查看更多")
                    data.setStyle(2)
                    data.setCreate_time(" ")
                    desinfo.data.add(data)
                    // Clearing nodes is what stops the textTitle branch from requesting the same
                    // details again.
                    mAdapter!!.getItem(position)!!.setNodes("")
                    mAdapter!!.getItem(position)!!.setData(desinfo.data)
                    // Rebinds everything, because only the data index is known here and no header
                    // offset is applied.
                    mAdapter!!.notifyDataSetChanged()
                }
            }
            3 -> {
                onRefresh()
            }
        }
    }

    /**
     * True only between onLoadMoreRequested and the next netWork response. onNext reads it and
     * resets it to choose appending over replacing.
     */
    internal var isOnLoadMore = false
    /**
     * Logs at error level under TAG.
     */
    fun LogE(message: String){
        LogUtils.e(TAG, ""+message)
    }
    /**
     * Moves to the next page and fetches it. For example, after page 1, curParge becomes 2 and
     * that response is appended.
     */
    override fun onLoadMoreRequested() {
        isOnLoadMore = true
        LogE("loadMore")
        curParge++
        netWork()
    }

    /**
     * Disables load more so that scrolling to the bottom cannot start a second request while page
     * 1 reloads, then fetches page 1.
     */
    override fun onRefresh() {
        LogE("refresh")
        mAdapter!!.setEnableLoadMore(false)
        curParge = 1
        netWork()
    }

    /**
     * 1-based page number sent to radar. onRefresh resets it to 1 and onLoadMoreRequested
     * increments it.
     */
    var curParge = 1
    /**
     * Page size used to detect the last page. It starts at 10 and is replaced by page.pageSize
     * from each successful response.
     */
    var PARGE_MAX_ROW = 10
    /**
     * Latest page response. The viewCall branch also reads it for mobile_tips.
     */
    lateinit var radar: Radar
    private var viewRadar: View? = null
    private var textRanking: TextView? = null
    private var textTraffic: TextView? = null
    private var imageHeader: ImageView? = null
    private var imageRanking: ImageView? = null
    private var textImgDes: TextView? = null
    private var textTips: TextView? = null


    /**
     * Builds the header from view_header_radar_radar and keeps references to its views so that
     * netWork and receiveEvent can fill them.
     */
    private fun initHeader() {
        val layoutInflater = layoutInflater
        // The RecyclerView's parent is passed only for layout params; attaching the view is left
        // to addHeaderView.
        viewRadar = layoutInflater.inflate(
            R.layout.view_header_radar_radar,
            view!!.findViewById<RecyclerView>(R.id.mRecyclerView)!!.parent as ViewGroup,
            false
        )
        textRanking = viewRadar!!.findViewById(R.id.textRanking)
        textTraffic = viewRadar!!.findViewById(R.id.textTraffic)


        imageHeader = viewRadar!!.findViewById(R.id.imageHeader)
        imageRanking = viewRadar!!.findViewById(R.id.imageRanking)
        textImgDes = viewRadar!!.findViewById(R.id.textImgDes)

        textTips = viewRadar!!.findViewById(R.id.textTips)

        // Clears existing headers and footers first, so calling this again leaves exactly one
        // header.
        mAdapter!!.removeAllHeaderView()
        mAdapter!!.removeAllFooterView()

        // Tapping the tip hides it and reloads from page 1.
        textTips!!.setOnClickListener {
            textTips!!.visibility = View.GONE
            onRefresh()
        }

        mAdapter!!.addHeaderView(viewRadar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Sticky, so the latest posted event is delivered when the subscriber registers, even if it
     * was posted earlier. An empty tips string hides the header tip; otherwise the tip is shown
     * with that text.
     */
    @Subscribe(sticky = true)
    fun receiveEvent(event: RadarRadarNotificEvent) {
        // textTips is null until initHeader runs, so an event delivered earlier throws on !! and
        // the catch swallows it.
        try {
            if (StringUtils.isEmpty(event.tips)) {
                textTips!!.visibility = View.GONE
            } else {
                textTips!!.visibility = View.VISIBLE
                textTips!!.text = event.tips
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Called when a netWork request is subscribed. It shows the spinner and disables the swipe
     * gesture, so a second refresh cannot start until disenableswipeLayout runs.
     */
    fun enableswipeLayout() {
        LogE("enableswipeLayout")
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = true
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled = false
        showLoading()
    }

    /**
     * Called from doFinally, so it runs on success, on error and on disposal alike. The catch
     * covers the case where view!! throws because the view is gone.
     */
    fun disenableswipeLayout() {
        LogE("disenableswipeLayout")
        try {
            hideLoading()
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Prefixes the message with TAG and logs it through LogE, which also uses TAG as the log tag.
     */
    fun netLogE(str: String) {
        LogE("$TAG：$str")
    }

    /**
     * Requests page curParge. The second subscribeOn moves doOnSubscribe onto the main thread, so
     * the spinner is shown from the UI thread, and results are observed there as well.
     */
    private fun netWork() {
        LogE("$TAG")
        ArtUtils.obtainAppComponentFromContext(getContext()).repositoryManager().createRepository(
            CommonRepository::class.java
        )
            .radar(curParge)
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe { enableswipeLayout() }//显示进度条
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { disenableswipeLayout() }
            .subscribe(object :
                ErrorHandleSubscriber<Radar?>(
                    ArtUtils.obtainAppComponentFromContext(getContext()).rxErrorHandler()
                ) {
                // Any exception inside is caught and printed. For example, a counts list with
                // fewer than two values skips the rest of the update instead of crashing.
                override fun onNext(response: Radar) {
                    try {
                        // Stored before the status check, so mobile_tips is read from the latest
                        // response even when its status is not 1.
                        radar = response
                        if (response.status == 1) {
                            // counts[0] goes to the ranking text and counts[1] to the traffic
                            // text.
                            textRanking!!.text = radar.counts[0].toString()
                            textTraffic!!.text = radar.counts[1].toString()
                            val page: Radar.PageBean = response.page
                            // For example, a pageSize of 20 makes a 15-item page count as the last
                            // one.
                            PARGE_MAX_ROW = page.pageSize

                            val data = response.data
                            if (isOnLoadMore) {
                                //懒加载更多的逻辑
                                isOnLoadMore = false
                                // Ends the footer's loading state before deciding whether more
                                // pages exist.
                                mAdapter!!.loadMoreComplete()

                                // An empty page means the previous page was the last one.
                                if (data.size <= 0) {
                                    netLogE("加载更多，没有数据")
                                    mAdapter!!.loadMoreEnd()
                                } else {
                                    netLogE("加载更多，updateRecyclerView")
                                    mAdapter!!.loadMoreComplete()
                                    mAdapter!!.addData(data)
                                    // A short page is the last one: with PARGE_MAX_ROW at 10, a
                                    // page of 7 items is appended and load more is ended.
                                    if (data.size < PARGE_MAX_ROW) {
                                        netLogE("isOnLoadMore 数量不够多，最后一页数据：${data.size}")
                                        mAdapter!!.loadMoreEnd() //回复没有更多
                                    }
                                }
                            } else {
                                //刷新的逻辑
                                if (radar.counts_des != null) {
                                    // When counts_des is null, this block is skipped and the
                                    // previous header images and caption stay in place.
                                    textRanking!!.text = radar.counts[0].toString()
                                    textTraffic!!.text = radar.counts[1].toString()
                                    // The header avatar is loaded center-cropped into a circle;
                                    // the ranking image below is center-cropped without the
                                    // circle.
                                    ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                                            .url(radar.counts_des.headimg)
                                            .isCenterCrop(true)
                                            .isCircle(true)
                                            .imageView(imageHeader)
                                            .build()
                                    )

                                    ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder()
                                            .url(radar.counts_des.img)
                                            .isCenterCrop(true)
                                            .imageView(imageRanking)
                                            .build()
                                    )
                                    textImgDes!!.text = radar.counts_des.title
                                }


                                if (radar.data.isEmpty()) {
                                    emptyView()
                                }
                                // Refresh path: a non-empty page replaces the whole list. Fewer
                                // rows than PARGE_MAX_ROW, such as 4 of 10, means there is no
                                // second page.
                                if (data.size > 0) {
                                    netLogE("刷新，添加数据")
                                    mAdapter!!.setNewData(data)
                                    if (data.size < PARGE_MAX_ROW) {
                                        netLogE("刷新 数量不够多，最后一页数据：${data.size}")
                                        mAdapter!!.loadMoreEnd() //回复没有更多
                                    }
                                } else {
                                    // An empty first page clears the list, ends load more and
                                    // shows the status footer.
                                    netLogE("刷新，没有数据")
                                    mAdapter!!.setNewData(ArrayList<Radar.DataBean>())
                                    mAdapter!!.loadMoreEnd()
                                    emptyView()
                                }
                            }
                            //设置标题
                            EventBus.getDefault().post(
                                RadarFragment.UpTitleData(
                                    RadarFragment.UpTitleData.TYPE_LEFT_TITLE,
                                    mAdapter!!.data.size.printNoNull()
                                )
                            )
                        } else {
                            // A status other than 1 clears the list and shows the server's info as
                            // a toast.
                            emptyView()
                            ToastUtils.showShort(response.info.printNoNullNetRet().toString())
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            })
    }

}
