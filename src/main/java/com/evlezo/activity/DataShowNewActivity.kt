/*
 * Shows a seller statistics screen: summary cards, a row of period tabs, optional custom start and
 * end dates, and a sortable ranking table that pages through results. The mutable fields page,
 * tab_id, type_id, sort, time_s and time_e hold the query state, and every user action changes one
 * of them and then calls onRefresh or load-more. Those paths end in getData, which posts the
 * current state to url. Its success callback then refills the menu cards, the tab titles, thList
 * and the shared objectList that backs the table. The adapters are built in initViews before the
 * first getData, because that callback writes into all of them.
 */
package com.evlezo.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evlezo.model.DataShowModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.DividerItemDecoration
import com.zallevex.util.GsonUtils
import com.zallevex.util.tableRecyclerView.HeaderWrapper
import com.zallevex.util.tableRecyclerView.TabAdapter
import com.zallevex.util.tableRecyclerView.TableData

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_data_show_new.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

class DataShowNewActivity : ZjbBaseActivity(), View.OnClickListener,
    OnRefreshListener {

    /**
     * Table body adapter; it reads objectList directly, so appending or clearing that list only
     * shows after notifyDataSetChanged is called.
     */
    lateinit var mDataAdapter: TabAdapter
    /**
     * Wraps mDataAdapter with a fixed title row. updateData notifies both adapters so the header
     * and body scroll state stay in step.
     */
    lateinit var mDataHead: HeaderWrapper<Any>
    lateinit var emptyInflate: View
    lateinit var mAdapter: BaseQuickAdapter<DataShowModel.DataBean, BaseViewHolder>
    lateinit var typeAdapter: BaseQuickAdapter<DataShowModel.OtherBean, BaseViewHolder>
    lateinit var menuAdapter: BaseQuickAdapter<DataShowModel.MenuBean, BaseViewHolder>
    lateinit var tabAdapter: CommonNavigatorAdapter
    /**
     * Column descriptors from the last response. A title click maps its column to an entry here to
     * build the sort key, so a click relies on at least one response having arrived.
     */
    lateinit var thList: List<DataShowModel.ThBean>
    /**
     * Screen mode read from the intent. It selects the title, url, menu layout and which optional
     * parameters getData sends.
     */
    var type = 0
    /**
     * One-based page number: onRefresh resets it to 1 and load-more increments it before fetching.
     */
    var page = 1
    /**
     * Tab entries backing the indicator; getData replaces the contents in place, keeping the same
     * list that tabAdapter.getCount reads.
     */
    var titles = arrayListOf<DataShowModel.OtherBean>()
    var spanCount = 3
    /**
     * Stays empty unless initViews assigns it for a recognised type.
     */
    var url: String = ""
    /**
     * Formatted start and end dates sent with the request. They are emptied whenever a non-custom
     * tab is chosen.
     */
    var time_s = ""
    var time_e = ""
    /**
     * Server sort key of the form column value plus "_asc" or "_desc"; it stays empty until a
     * table title is clicked.
     */
    var sort = ""
    /**
     * Selected tab value; it starts at "0" and is sent on every request.
     */
    var tab_id = "0"
    /**
     * Value from the type chips; it is sent only when type is 4.
     */
    var type_id = "0"
    override fun initIntent() {
        // Falls back to 0 when the caller passes no "type" extra, which matches none of the cases
        // below.
        type = intent.getIntExtra("type", 0)
    }

    override fun setListeners() {
        imageBack.setOnClickListener(this)
        tvStime.setOnClickListener(this)
        tvEtime.setOnClickListener(this)
        tvOk.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_show_new)
        init(DataShowNewActivity::class.java)
        // Pads the header view for the status bar and uses dark status icons on a white bar.
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.header_view)).statusBarDarkFont(
            true, 0.2f
        ).statusBarColor(R.color.white).init()
    }

    override fun initViews() {
        // Only mode 5 is configured here. It gets the staff execution analysis title and endpoint,
        // and spanCount 4.
        when (type) {
            5 -> {
                tvTitle.text = "员工执行力分析"
                url = Constant.HOST_B + Constant.Url.STORE_SHARE_YGFX
                spanCount = 4
            }
        }
        // The adapters and indicator must exist before getData runs, since its callback writes
        // into menuAdapter, tabAdapter and mDataAdapter.
        initTypeAdapter()
        initAdapter()
        initMenuAdapter()
        initIndicator()
        getData()
    }

    private fun initTypeAdapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        typeAdapter = object :
            BaseQuickAdapter<DataShowModel.OtherBean, BaseViewHolder>(R.layout.item_data_type, ArrayList()) {
            override fun convert(
                helper: BaseViewHolder,
                item: DataShowModel.OtherBean
            ) {
                val image = helper.getView<TextView>(R.id.tvText)
                image.text = item.n

                // The chip whose act is 1 is drawn as selected, with white text on green; every
                // other chip is grey on white.
                if (item.act == 1) {
                    image.setTextColor(Color.parseColor("#FFFFFF"))
                    image.setBackgroundResource(R.drawable.shape_solid_17b356_24dp)
                } else {
                    image.setTextColor(Color.parseColor("#828282"))
                    image.setBackgroundResource(R.drawable.shape_ffffff_24dp)
                }
            }
        }
        rvType.layoutManager = linearLayoutManager
        rvType.adapter = typeAdapter
        typeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                i: Int
            ) {
                // Stores the tapped chip's value and reloads from page 1. The value reaches the
                // server only in mode 4.
                type_id = typeAdapter.data[i].v
                onRefresh(refresh)
            }
        })
    }

    private fun initMenuAdapter() {
        // Mode 5 uses its own card layout. Both layouts must contain ivImage, tvCount, tvText and
        // tvRate, because convert looks them all up.
        val layoutId = if (type == 5) {
            R.layout.item_ygzxl_fx
        } else {
            R.layout.item_data_menu
        }

        menuAdapter = object :
            BaseQuickAdapter<DataShowModel.MenuBean, BaseViewHolder>(layoutId, ArrayList()) {
            override fun convert(
                helper: BaseViewHolder,
                item: DataShowModel.MenuBean
            ) {
                val image = helper.getView<ImageView>(R.id.ivImage)
                helper.setText(R.id.tvCount, item.v)
                helper.setText(R.id.tvText, item.n)
                helper.setText(R.id.tvRate, item.des)

                Glide.with(mContext).asBitmap().load(item.img).into(image)

                // In mode 5 the label text picks the colour: "高意向" is green, "中意向" orange, and any
                // other label grey.
                if (type == 5) {
                    when (item.n) {
                        "高意向" -> {
                            helper.setTextColor(
                                R.id.tvText, getColor(R.color.color_17B356)
                            )
                        }
                        "中意向" -> {
                            helper.setTextColor(
                                R.id.tvText, getColor(R.color.color_FF9000)
                            )
                        }
                        else -> {
                            helper.setTextColor(
                                R.id.tvText, getColor(R.color.color_5A5A5A)
                            )
                        }
                    }
                }
            }
        }
        rvMenu.adapter = menuAdapter
    }

    private fun getData() {
        // Builds the request from the shared query state. Each field is a string, so page is
        // converted, and empty time or sort values are still sent.
        showLoadingDialog()
        val params = HashMap<String, String>()

        params["uid"] = userInfo.uid
        params["p"] = page.toString()
        params["tab_id"] = tab_id

        // Mode 6 omits the date range entirely; every other mode sends time_s and time_e, even
        // when empty.
        if (type != 6) {
            params["time_s"] = time_s
            params["time_e"] = time_e
        }
        params["sort"] = sort

        if (type == 4) {
            params["type_id"] = type_id
        }

        val okObject = OkObject(params, url)
        ApiClient.post2(this@DataShowNewActivity, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(string: String) {
                cancelLoadingDialog()
                // Both refresh and load-more states are closed, because either gesture can have
                // started this request.
                refresh.finishRefresh()
                refresh.finishLoadMore()
                val model = GsonUtils.parseJSON(string, DataShowModel::class.java)
                // A first-page response replaces the table rows, and a later page appends to them.
                // For example, refresh gives p=1 and clears the list, then load-more gives p=2 and
                // keeps it.
                if (page == 1) {
                    objectList.clear()
                }

                tvTime.text = model.des

                // Replaced on every success, so a later sort click uses the column set from the
                // newest response.
                thList = model.th

                menuAdapter.setNewData(model.menu)

                // Cleared and refilled in place so tabAdapter keeps reading the same list, then
                // told to redraw the titles.
                titles.clear()
                titles.addAll(model.tab)
                tabAdapter.notifyDataSetChanged()

                updateData(model.data)
            }

            // Only the refresh animation is closed here, and the server message is shown as a
            // toast.
            override fun onError(meg: String) {
                cancelLoadingDialog()
                refresh.finishRefresh()
                refresh.finishLoadMore()
                if (page > 1) {
                    page--
                }
                ToastUtils.showShort(meg)
            }

        })
    }

    /**
     * Converts each response row into a TableData and appends it to objectList; a null list adds
     * nothing but still redraws the table.
     */
    private fun updateData(data: MutableList<DataShowModel.DataBean>?) {
        var array: Array<String?>
        if (data != null) {
            for (bean in data) {
                // Fields v2 to v8 give the seven value columns, matching the column count of 7
                // passed to TabAdapter. v0 and v1 fill the rank and name cells.
                array = arrayOf(
                    bean.v2,
                    bean.v3,
                    bean.v4,
                    bean.v5,
                    bean.v6,
                    bean.v7,
                    bean.v8,
                )

                var data = TableData()
                data.sort = bean.v0
                data.name = bean.v1
                data.array = array
                // Keeps the raw bean on the row so the table can reach the full record later.
                data.setObject(bean)
                objectList!!.add(data)
            }
        }

        // Resets the shared horizontal scroll before redrawing, so new rows line up with the
        // header.
        mDataAdapter.initScroll()
        mDataAdapter.notifyDataSetChanged()
        mDataHead.notifyDataSetChanged()
    }

    private fun initAdapter() {
        rvData.layoutManager = LinearLayoutManager(this)
        // objectList is handed over by reference; updateData later mutates this same instance.
        mDataAdapter = TabAdapter(this.objectList, rvData, 7, false)
        mDataHead = HeaderWrapper<Any>(rvData, mDataAdapter)

        // 表格
        var data = TableData()
        // Header row with fixed rank and name labels; the value column titles come from the
        // data_show string array.
        data.sort = "排名"
        data.name = "姓名"
        data.array = resources.getStringArray(R.array.data_show)
        // The title view is added as a header, so column clicks are reported through the title
        // listener set below.
        mDataHead.addHeaderView(mDataAdapter.getTitleView(mContext, data)) // 添加 title 初始化
        rvData.adapter = mDataHead
        rvData.addItemDecoration(DividerItemDecoration(this, 0))

        // Closure state for sorting: the last clicked column, its direction, and its view, so the
        // old header can be greyed out when another is chosen.
        var cusColum = -1
        var cusSort = ""
        var preSelectView: View? = null
        mDataAdapter.setTitleListener(object : TabAdapter.TitleOnClickListener {
            override fun onTitleClick(view: View, column: Int) {
                if (!this@DataShowNewActivity::thList.isInitialized) {
                    return
                }
                // Restores the previously selected header to grey text and grey arrows before
                // highlighting the new one.
                if (preSelectView != null) {
                    val imageUp = preSelectView!!.findViewById<ImageView>(R.id.ivUp)
                    val imageDown = preSelectView!!.findViewById<ImageView>(R.id.ivDown)
                    val tv = preSelectView!!.findViewById<TextView>(R.id.wide_content)
                    tv.setTextColor(Color.parseColor("#666666"))
                    imageUp.setImageResource(R.drawable.icon_sort_gray_up)
                    imageDown.setImageResource(R.drawable.icon_sort_gray_down)
                }

                val imageUp = view.findViewById<ImageView>(R.id.ivUp)
                val imageDown = view.findViewById<ImageView>(R.id.ivDown)
                val tv = view.findViewById<TextView>(R.id.wide_content)

                // A second click on the same column while it is ascending flips it to descending.
                // Any other click sets ascending, so clicking column 2 gives asc, then desc, then
                // asc again.
                if (cusColum == column && cusSort == "asc") {
                    cusSort = "desc";
                    imageDown.setImageResource(R.drawable.icon_sort_green_down)
                    imageUp.setImageResource(R.drawable.icon_sort_gray_up)
                } else {
                    imageUp.setImageResource(R.drawable.icon_sort_green_up)
                    imageDown.setImageResource(R.drawable.icon_sort_gray_down)
                    cusSort = "asc";
                }

                // Table column 0 maps to thList[2], because thList also holds the rank and name
                // columns. For example, column 0 with value "x" gives sort "x_asc".
                sort = thList[column + 2].v + "_" + cusSort
                preSelectView = view
                cusColum = column
                tv.setTextColor(Color.parseColor("#17B356"))
                // A new sort order reloads from page 1, replacing the rows.
                onRefresh(refresh)
            }
        })

        refresh.setOnRefreshListener(this)
        refresh.setOnLoadMoreListener {
            // The page advances before the fetch, and a successful response for it is appended
            // rather than replacing the rows.
            page++
            getData()
        }
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        tabAdapter = object : CommonNavigatorAdapter() {
            // Reads titles live, so the count follows each response once notifyDataSetChanged is
            // called.
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                val singleBean = titles[index]

                colorTransitionPagerTitleView.text = singleBean.n
                colorTransitionPagerTitleView.textSize = 12f
                colorTransitionPagerTitleView.setPadding(2, 0, 2, 0)
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#666666")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#17B356")
                colorTransitionPagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // There is no ViewPager, so the indicator is moved by hand to the tapped
                        // index.
                        indicator.onPageSelected(index)
                        indicator.onPageScrolled(index, 0f, 0)

                        tab_id = titles[index].v
                        // The "自定义" tab only reveals the date row. Loading waits until both dates
                        // are picked and tvOk passes okTime.
                        if ("自定义" == titles[index].n) {
                            llCustom.visibility = View.VISIBLE
                        } else {
                            // Any other tab drops the custom range, both in the query and on
                            // screen, so the server applies the tab's own period.
                            time_s = ""
                            time_e = ""

                            tvStime.text = ""
                            tvEtime.text = ""

                            llCustom.visibility = View.GONE
                            onRefresh(refresh)
                        }
                    }
                })

                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.lineHeight = resources.getDimension(R.dimen.dp_3)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setColors(Color.parseColor("#17B356"))
                indicator.roundRadius = ScreenUtils.dip2px(this@DataShowNewActivity, 1.5f).toFloat()

                return indicator
            }
        }
        commonNavigator.adapter = tabAdapter

        // Adjust mode spreads the tabs across the full indicator width.
        commonNavigator.isAdjustMode = true

        indicator.navigator = commonNavigator

        // Mode 6 removes the indicator's padding.
        if (type == 6) {
            indicator.setPadding(0, 0, 0, 0)
        }
    }

    override fun onClick(v: View?) {
        // Only the four views registered in setListeners reach this handler.
        when (v!!.id) {
            R.id.imageBack -> {
                finish()
            }

            R.id.tvStime -> {
                selectTime("start")
            }

            R.id.tvEtime -> {
                selectTime("end")
            }

            R.id.tvOk -> {
                okTime()
            }
        }
    }

    private var sTime: Long? = null
    private var eTime: Long? = null
    /**
     * Checks that both date fields have text, shows a prompt for the first empty one, and
     * otherwise reloads from page 1 with the range already stored in time_s and time_e.
     */
    private fun okTime() {
        var stime = tvStime.text.toString()
        if (TextUtils.isEmpty(stime.trim())) {
            ToastUtils.showShort("请选择开始时间")
            return
        }

        var eTime = tvEtime.text.toString()
        if (TextUtils.isEmpty(eTime.trim())) {
            ToastUtils.showShort("请选择结束时间")
            return
        }

        onRefresh(refresh)
    }

    /**
     * Shared reload entry for pull-to-refresh, tab changes, chip taps, sort clicks and date
     * confirmation; it always restarts at page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }

    /**
     * Opens a date picker for the start or end bound, depending on whether s is "start" or "end".
     */
    private fun selectTime(s: String) {
        //时间选择器 ，可自定义样式
        val selectedDate = Calendar.getInstance()
        //系统当前时间
        val startDate = Calendar.getInstance()
        // These Calendar set calls fix the lower and upper limits that setRangDate applies to the
        // picker.
        startDate[2020, 11] = 2
        //设置时间范围
        val endDate = Calendar.getInstance()
        endDate[2050, 11] = 23
        // The picker shows only year, month and day, is opened as a dialog, and starts at the
        // current date.
        val pvTime = TimePickerBuilder(mContext,
            OnTimeSelectListener { date, v ->
                val str = getTime(date)

                // Stores the chosen time in milliseconds once accepted. If the other field already has
                // text, a start later than the end is rejected and the field keeps its old text.
                if ("start" == s) {
                    val stime = tvEtime.text.toString()
                    if (!TextUtils.isEmpty(stime.trim())) {
                        if (date.time > eTime!!) {
                            ToastUtils.showShort("开始时间不得大于结束时间")
                            return@OnTimeSelectListener
                        }
                    }

                    // The displayed text is also the value sent as time_s, so the request uses
                    // exactly what the user sees.
                    sTime = date.time
                    tvStime.text = str
                    time_s = tvStime.text.toString()
                } else if ("end" == s) {
                    val stime = tvStime.text.toString()
                    if (!TextUtils.isEmpty(stime.trim())) {
                        if (sTime!! > date.time) {
                            ToastUtils.showShort("结束时间不得小于开始时间")
                            return@OnTimeSelectListener
                        }
                    }

                    eTime = date.time
                    tvEtime.text = str
                    time_e = tvEtime.text.toString()
                }
            })
            .addOnCancelClickListener {
                // Cancelling clears the bound for that side, both its text and its query value,
                // and resets its millisecond value to 0.
                if ("start" == s) {
                    tvStime.text = ""
                    time_s = ""
                    sTime = 0
                } else if ("end" == s) {
                    tvEtime.text = ""
                    time_e = ""
                    eTime = 0
                }
            }
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText("选择时间")
            .setTitleColor(ContextCompat.getColor(mContext, R.color.textFour))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.lineSecond))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.textFirst))
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
            .setBgColor(ContextCompat.getColor(mContext, R.color.white))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.textSeven))
            .setCancelColor(ContextCompat.getColor(mContext, R.color.textSeven))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .isDialog(true)
            .build()

        // The picker is rebuilt on every tap, so it always opens at the current date rather than
        // at the last choice.
        pvTime.show()
    }

    /**
     * 格式化时间
     */
    private fun getTime(date: Date): String {//time 的格式为yyyy-MM-dd
        // Formats the picked date into the text shown in the field, which is also sent to the
        // server.
        val format =
            SimpleDateFormat("yyy-MM-dd")
        return format.format(date)
    }


    /**
     * Shared row store for the table: TabAdapter reads it, getData clears it for page 1, and
     * updateData appends to it.
     */
    private var objectList: ArrayList<TableData> = java.util.ArrayList()

    /**
     * Left empty because views are bound through synthetic layout properties and setup happens in
     * initViews.
     */
    override fun findID() {}
    override fun initSP() {}
    override fun initData() {}
}
