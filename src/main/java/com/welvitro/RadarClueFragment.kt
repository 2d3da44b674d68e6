/*
 * Shows a pull-to-refresh, load-more list of radar clue records, with sort and filter pickers, and
 * handles per-row actions. obtainPresenter builds the adapter over dataBeans and hands it to
 * RadarCluePresenter, which fills that list. initData wires the listeners and starts the first
 * load. onRefresh and load-more both call radarCluePull with the current sort and fillter strings.
 * The presenter replies through handleMessage, which refreshes the sort options, filter groups and
 * count text. The sort and filter dialogs change sort or fillter and then reload.
 */
package com.welvitro

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvitro.adapter.RadarClueAdapter
import com.welvitro.adapter.RadarFilterAdapter
import com.welvitro.presenter.RadarCluePresenter
import com.welvitro.response.FillterBean
import com.welvitro.response.RadarClue
import com.zallevex.R

import java.util.Objects

import kotlinx.android.synthetic.main.fragment_radar_clue.*

import me.jessyan.art.base.BaseFragment
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.DeviceUtils
import me.jessyan.art.utils.Preconditions

import org.greenrobot.eventbus.EventBus

class RadarClueFragment : BaseFragment<RadarCluePresenter>(), IView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in obtainPresenter and the same instance is passed to the presenter, so initData,
     * which asserts it non-null, depends on obtainPresenter having run first.
     */
    private var radarClueAdapter: RadarClueAdapter? = null
    /**
     * Root view inflated once and kept, so later initView calls return the same view and its
     * state.
     */
    private var mInflate: View? = null
    private var radarFilterAdapter: RadarFilterAdapter? = null
    /**
     * Backing list given to RadarClueAdapter; this class never adds rows itself, it only reads
     * items back through the adapter by position.
     */
    private val dataBeans: MutableList<RadarClue.DataBean> = arrayListOf()
    /**
     * Sort options from the latest successful response: each has a display name n, a value v sent
     * as sort, and act == 1 for the selected one.
     */
    private val sortBeans: MutableList<RadarClue.SortBean> = arrayListOf()
    /**
     * Filter groups shared by reference with RadarFilterAdapter and ShowFilterGodDialog, so
     * clearing and refilling it in handleMessage changes what both show.
     */
    private val fillterBeans: MutableList<FillterBean> = arrayListOf()

    /**
     * Value v of the chosen sort option, sent with every pull; empty until the user picks one.
     */
    private var sort: String = ""
    /**
     * Comma-joined values of the active filter entries, each followed by a comma. For example,
     * active entries "a" and "b" give "a,b,".
     */
    private var fillter: String = ""

    /**
     * Values of the filter entries flagged act == 1 in the latest response; rebuilt on every
     * successful load.
     */
    private val fillterIds: MutableList<String> = arrayListOf()

    /**
     * On the first call the cached view has no parent, so the cast to ViewGroup throws and is
     * caught. Only a reused view is detached, and reattaching it while it still had a parent would
     * fail.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (null == mInflate) {
            mInflate = inflater.inflate(R.layout.fragment_radar_clue, container, false)
        }
        // Detach the cached view from a previous parent before it is reused
        try {
            val parent = mInflate!!.parent as ViewGroup
            parent.removeView(mInflate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mInflate!!
    }


    override fun initData(savedInstanceState: Bundle?) {
        initRecycle(mRecyclerView)
        viewSort.setOnClickListener(View.OnClickListener { onViewClicked(it) })
        viewScreen.setOnClickListener(View.OnClickListener { onViewClicked(it) })
        // The adapter must be attached before setOnLoadMoreListener, which receives this same
        // RecyclerView.
        mRecyclerView.adapter = radarClueAdapter


        RecyclerViewUtils.configRecyclerView(recyclerFilter, LinearLayoutManager(mContext))
        radarFilterAdapter = RadarFilterAdapter(R.layout.item_radar_filter, fillterBeans)
        recyclerFilter.adapter = radarFilterAdapter

        radarClueAdapter!!.setLoadMoreView(CustomLoadMoreView())
        radarClueAdapter!!.setEmptyView(DataStatusViewUtils.getView(activity, 3, "", null))
        // Load-more passes false and onRefresh passes true, and both send the current sort and
        // fillter, so every page follows the same criteria.
        radarClueAdapter!!.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            mPresenter!!.radarCluePull(Message.obtain(this, arrayOf(sort, fillter)), false)
        }, mRecyclerView)

        // Opens the details screen for the tapped record by its id.
        radarClueAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            var item = radarClueAdapter!!.getItem(position)!!
//            客户详情
            VisitorDetailsActivity.startVisitorDetailsActivity(mContext, item.id)


        }

        radarClueAdapter!!.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.imageIsLook -> {
                    var message = ""
                    var btTv = ""
                    // A look of 0 selects the first message and button pair, and any other value
                    // the second. The look value read here is also sent with doneLook.
                    var look = radarClueAdapter!!.getItem(position)!!.look
                    if (look == 0) {
                        message = "是否确定取消屏蔽用户？"
                        btTv = "取消屏蔽"
                    } else {
                        message = "是否确定屏蔽用户？"
                        btTv = "屏蔽"
                    }
                    val dialog =

                            MaterialDialog(context!!)
                    try {
                        dialog.title("提示")
                        dialog.message(message)
                        dialog.positiveButton(btTv) {
                            // The item is read again by position when the button is pressed, so
                            // the id comes from whatever row holds that position at that moment.
                            mPresenter!!.doneLook(Message.obtain(this, arrayOf(Objects.requireNonNull(radarClueAdapter!!.getItem(position))!!.id, look)))
                        }
                        dialog.negativeButton("取消")
                        dialog.build.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.textGod -> {
                    // 转为客户
                    val dialog =
                            MaterialDialog(context!!)
                    try {
                        dialog.title("提示")
                        dialog.message("是否确定转为客户？")
                        dialog.positiveButton("确定") {
                            mPresenter!!.doneGod(Message.obtain(this, arrayOf(Objects.requireNonNull(radarClueAdapter!!.getItem(position))!!.id)))
                        }
                        dialog.negativeButton("取消")
                        dialog.build.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                R.id.textGetName -> {
                    val item: RadarClue.DataBean = Objects.requireNonNull(radarClueAdapter!!.getItem(position))!!
                    ClipboardUtils.copyText(item.nickName)
                    ToastUtils.showShort("复制成功")
                }
                R.id.item_customer_call_tel -> {
                    // With no mobile number, no dialog is shown. The toast shown depends on
                    // whether im_id is empty, and the handler returns early.
                    if (StringUtils.isEmpty(radarClueAdapter!!.getItem(position)!!.mobile)) {
                        if (TextUtils.isEmpty(radarClueAdapter!!.getItem(position)!!.im_id)) {
                            ToastUtils.showShort("当前用户暂未登录App，暂时无法拨打电话")
                        } else {
                            ToastUtils.showShort("该用户未授权电话，无法联系")
                        }
                        return@OnItemChildClickListener
                    }

                    val dialog =
                            MaterialDialog(mContext)
                    try {
                        dialog.message("${radarClueAdapter!!.getItem(position)!!.mobile}")
                        dialog.positiveButton("呼叫") {
                            DeviceUtils.openDial(mContext,
                                    radarClueAdapter!!.getItem(position)!!.mobile)
                        }
                        dialog.negativeButton("取消")
                        dialog.build.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
                R.id.textSendMsg -> {
                    val item = radarClueAdapter!!.getItem(position)!!
                    // Messaging needs an im_id, so an empty one stops here with a toast.
                    if (StringUtils.isEmpty(item.im_id)) {
                        ToastUtils.showShort("当前用户暂未登录App，暂不可发送消息")
                        return@OnItemChildClickListener
                    }
                    ShowBottomSendMessageDialog.show(activity, item.id, item.mobile, item.im_id, item.nickName)
                }

                else -> {
                }
            }
        }

        // First load. It runs after all listeners are set, so the reply can update views that
        // already exist.
        onRefresh()
    }

    /**
     * The adapter is created here rather than in initData so the presenter and this fragment share
     * one instance.
     */
    override fun obtainPresenter(): RadarCluePresenter {
        radarClueAdapter = RadarClueAdapter(R.layout.item_radar_card, dataBeans)
        return RadarCluePresenter(ArtUtils.obtainAppComponentFromContext(mContext), radarClueAdapter)
    }

    override fun showLoading() {
        LoadingDialogUtils.showLoading(mContext)
    }

    /**
     * Also stops the swipe spinner, so a pull-to-refresh ends whenever loading ends.
     */
    override fun hideLoading() {
        if (swipeLayout.isRefreshing) {
            swipeLayout.isRefreshing = false
        }
        LoadingDialogUtils.dismissLoadDialog()
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArtUtils.snackbarText(message)
    }

    /**
     * A what of 0 carries a RadarClue in obj. The codes 1 and 11 replace the empty view with a
     * different one whose click retries through onRefresh. The codes 2 and 3 reload the list.
     */
    override fun handleMessage(message: Message) {
        Preconditions.checkNotNull(message)
        when (message.what) {
            0 -> {
                var radarClue = message.obj as RadarClue
                // Posts the total record count to the parent RadarFragment as its right-hand
                // title.
                EventBus.getDefault().post(RadarFragment.UpTitleData(RadarFragment.UpTitleData.TYPE_RIGHT_TITLE, "" + radarClue.page.dataTotal))
//                排序
                sortBeans.clear()
                sortBeans.addAll(radarClue.sort)
//                文案
                if (!TextUtils.isEmpty(radarClue.count_des)) {
                }
                // The count text is set even when count_des is empty.
                numberTv.text = radarClue.count_des
                fillterBeans.clear()
                fillterBeans.addAll(radarClue.fillter)
                radarFilterAdapter!!.notifyDataSetChanged()
                // Restores the default empty view, replacing any retry view left by codes 1 or 11.
                radarClueAdapter!!.setEmptyView(DataStatusViewUtils.getView(activity, 3, "", null))
                // Rebuilt from scratch so values from an earlier response do not linger.
                fillterIds.clear()
                fillterBeans.forEach {
                    it.value.forEach {
                        if (it.act == 1) {
                            fillterIds.add(it.value)
                        }
                    }
                }
            }
            1 -> {
                radarClueAdapter!!.setEmptyView(DataStatusViewUtils.getView(activity, 2, "", View.OnClickListener {
                    onRefresh()
                }))
            }
            11 -> {
                radarClueAdapter!!.setEmptyView(DataStatusViewUtils.getView(activity, 1, "", View.OnClickListener {
                    onRefresh()
                }))
            }
            2 -> onRefresh()
            3 -> onRefresh()
            else -> {
            }
        }
    }

    /**
     * Opens the sort or filter dialog for the tapped header view.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.viewSort -> {
                // Turns each sort option into a dialog row, pre-checking the one whose act is 1.
                val list: MutableList<ShowListItemDialog.ShowListItemBean> = arrayListOf()
                var size = sortBeans.size
                for (i in 0 until size) {
                    var showListItemBean = ShowListItemDialog.ShowListItemBean(sortBeans[i].n)
                    if (sortBeans[i].act == 1) {
                        showListItemBean.isCheck = true
                    }
                    list.add(showListItemBean)
                }
                var showDialog = ShowListItemDialog(showDialogChangeLL, activity!!, list)
                showDialog.showDialog(viewSort, object : ShowListItemDialog.ChooseEndCallBack {
                    override fun chooseEndCallBack(chooseStr: String) {
                        // Matches the chosen name back to its value; if names repeat, the last
                        // match wins. When nothing matches, or the value is empty, sort and the
                        // label stay unchanged and no reload happens, but the dialog still closes.
                        var size = sortBeans.size
                        var value = ""
                        for (i in 0 until size) {
                            try {
                                if (chooseStr == sortBeans[i].n) {
                                    value = sortBeans[i].v
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (!StringUtils.isEmpty(value)) {
                            sort = value
                            textSort.text = chooseStr
                            onRefresh()
                        }

                        showDialog.disDialog()
                    }
                })
            }
            R.id.viewScreen -> {
                var showFilterGodDialog = ShowFilterGodDialog(showDialogChangeLL, activity!!, fillterBeans)
                showFilterGodDialog.showFilterGodDialog(viewScreen, object : ShowFilterGodDialog.ChooseEndCallBack {
                    // Builds the string from the shared fillterBeans rather than the list
                    // argument, collecting every entry whose act is 1 across all groups.
                    override fun chooseEndCallBack(list: List<FillterBean>) {
                        var sb = StringBuffer()
                        var size = fillterBeans.size
                        for (i in 0 until size) {
                            var value = fillterBeans[i].value
                            value.forEach {
                                if (it.act == 1) {
                                    sb.append(it.value).append(",")
                                }
                            }
                        }
                        // Assigned even when empty, which sends no filter on the next pull. A
                        // reload follows every time the dialog reports an end.
                        fillter = sb.toString()
                        onRefresh()
                    }
                })
            }
        }
    }

    companion object {
        fun newInstance(): RadarClueFragment {
            return RadarClueFragment()
        }
    }

    override fun setData(data: Any?) {

    }

    private fun initRecycle(recyclerView: RecyclerView?) {
        // Pull-to-refresh calls back into onRefresh on this fragment.
        swipeLayout.setOnRefreshListener(this)
        var layoutManager = LinearLayoutManager(mContext)
        recyclerView!!.layoutManager = layoutManager
    }

    override fun onRefresh() {
        // The true flag separates a reload from the load-more call, which passes false with the
        // same sort and fillter.
        mPresenter!!.radarCluePull(Message.obtain(this, arrayOf(sort, fillter)), true)
    }
}
