/*
 * Screen that shows one of seven seller statistics reports, chosen by the integer "type" extra, as
 * summary tiles, a tab strip of time ranges, optional category chips and a paged, sortable table.
 * initViews maps the type to a title, endpoint and tile column count, builds every adapter, then
 * calls getData. getData posts the shared filter fields (page, tab_id, time_s/time_e, sort,
 * type_id) and fills all views from one response. Tab, chip, header and date-picker taps only
 * change those fields and call onRefresh, which resets to page 1 and reloads.
 */
package com.evlezo.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evlezo.model.DataShowOldModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GsonUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_data_show.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Also acts as the click listener for the back button, date fields, confirm button and sortable
 * headers, and as the pull-to-refresh listener for the refresh layout.
 */
class DataShowOldActivity : ZjbBaseActivity(), View.OnClickListener, OnRefreshListener {

    /**
     * Table adapter. Page 1 replaces its rows and later pages append to them.
     */
    lateinit var mAdapter: BaseQuickAdapter<DataShowOldModel.DataBean, BaseViewHolder>

    /**
     * Summary tile adapter, filled from the response's menu list.
     */
    lateinit var menuAdapter: BaseQuickAdapter<DataShowOldModel.OtherBean, BaseViewHolder>

    /**
     * Category chip adapter. Only type 4 makes its list visible and gives it data.
     */
    lateinit var typeAdapter: BaseQuickAdapter<DataShowOldModel.OtherBean, BaseViewHolder>

    /**
     * Tab strip adapter reading from titles, so it must be notified after titles changes.
     */
    lateinit var tabAdapter: CommonNavigatorAdapter

    /**
     * Column headers from the last response. setSort and selectSort find a column by matching its
     * displayed header text against the n field here.
     */
    lateinit var thList: List<DataShowOldModel.ThBean>

    /**
     * Shown by mAdapter when a response has no rows.
     */
    lateinit var emptyInflate: View

    /**
     * Report kind from the intent, 0 to 6. It picks the endpoint, the visible columns and the tile
     * layout.
     */
    var type = 0
    /**
     * 1-based page sent as "p". Load-more increments it and onRefresh sets it back to 1.
     */
    var page = 1

    var curIndex = -1 //当前选中下标


    /**
     * Tab entries from the last response. The tab strip reads count and labels from here.
     */
    var titles: ArrayList<DataShowOldModel.OtherBean> = ArrayList()

    /**
     * Columns in the tile grid, set per type in initViews: 2, 3 or 4.
     */
    var spanCount = 3

    /**
     * Endpoint for the current type, built in initViews before any request.
     */
    var url = ""

    /**
     * Custom range bounds sent with every request except type 6. Choosing a non-custom tab clears
     * them.
     */
    var time_s = ""
    var time_e = ""
    /**
     * Sort key sent with the request, written as the header's v field plus "_asc" or "_desc". Both
     * setSort and selectSort set it.
     */
    var sort = ""

    /**
     * Selected tab value. "0" is sent until a tab is tapped.
     */
    var tab_id = "0"

    /**
     * Selected category chip value. It is only sent for type 4.
     */
    var type_id = "0"

    /**
     * Picked dates in milliseconds, compared to keep start no later than end. Cancelling a picker
     * sets the matching one to 0.
     */
    private var sTime: Long? = null
    private var eTime: Long? = null

    /**
     * Reads the report kind. It defaults to 0 when the extra is missing.
     */
    override fun initIntent() {
        type = intent.getIntExtra("type", 0)
    }

    override fun findID() {

    }

    /**
     * Header tap targets begin at rlItem2. The first two columns cannot be sorted.
     */
    override fun setListeners() {
        imageBack.setOnClickListener(this)
        tvStime.setOnClickListener(this)
        tvEtime.setOnClickListener(this)
        tvOk.setOnClickListener(this)

        rlItem2.setOnClickListener(this)
        rlItem3.setOnClickListener(this)
        rlItem4.setOnClickListener(this)
        rlItem5.setOnClickListener(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_show)
        init(DataShowActivity::class.java)
        ImmersionBar.with(this)
                .statusBarView(ZjbTitle)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init()
    }

    /**
     * Chooses title, endpoint and tile columns from type. Types 1 and 2 also hide the sixth column
     * header. For example, type 3 uses four tiles per row and keeps that column.
     */
    override fun initViews() {
        if (type == 0) {
            tvTitle.text = "商家贡献客源"
            url = Constant.HOST_B + Constant.Url.STORE_QUAN_SJGXKY
            spanCount = 3
        } else if (type == 1) {
            tvTitle.text = "商家获得客源"
            url = Constant.HOST_B + Constant.Url.STORE_QUAN_SJHDKY
            rlItem5.visibility = View.GONE
            spanCount = 3
        } else if (type == 2) {
            tvTitle.text = "盟主分红"
            url = Constant.HOST_B + Constant.Url.STORE_QUAN_MZFH
            rlItem5.visibility = View.GONE
            spanCount = 3
        } else if (type == 3) {
            tvTitle.text = "员工执行力"
            url = Constant.HOST_B + Constant.Url.STORE_QUAN_YG_COUNT
            spanCount = 4
        } else if (type == 4) {
            tvTitle.text = "客源贡献分析"
            url = Constant.HOST_B + Constant.Url.STORE_QUAN_KYGX_COUNT
            spanCount = 3
        } else if (type == 5) {
            tvTitle.text = "员工执行力分析"
            url = Constant.HOST_B + Constant.Url.STORE_SHARE_YGFX
            spanCount = 4
        } else if (type == 6) {
            tvTitle.text = "潜在客户分析"
            url = Constant.HOST_B + Constant.Url.STORE_SHARE_QZKHFX
            spanCount = 2
        }

        // Adapters and the indicator must exist before getData, because its success callback
        // writes to all of these lateinit fields.
        initTypeAdapter()

        initAdapter()

        initMenuAdapter()

        initIndicator()

        getData()

    }

    /**
     * Horizontal chip row. The server marks the selected chip with act equal to 1.
     */
    private fun initTypeAdapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvType.layoutManager = linearLayoutManager

        typeAdapter = object : BaseQuickAdapter<DataShowOldModel.OtherBean, BaseViewHolder>(R.layout.item_data_type, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: DataShowOldModel.OtherBean?) {
                val tvText = helper.getView<TextView>(R.id.tvText)
                tvText.text = item!!.n

                // Highlighted chips get white text on the green pill. All others get grey text on
                // the white pill.
                if (item.act == 1) {
                    tvText.setTextColor(Color.parseColor("#FFFFFF"))
                    tvText.setBackgroundResource(R.drawable.shape_solid_17b356_24dp)

                } else {
                    tvText.setTextColor(Color.parseColor("#828282"))
                    tvText.setBackgroundResource(R.drawable.shape_ffffff_24dp)
                }

            }
        }
        rvType.adapter = typeAdapter

        // A chip tap stores its value as type_id and reloads from page 1. The response then
        // returns the new act flags.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = typeAdapter.data[position]
            type_id = bean.v
            onRefresh(refresh)
        }

    }

    /**
     * Type 5 shows tiles as a vertical list with an icon per row. Every other type uses a grid
     * spanCount wide.
     */
    private fun initMenuAdapter() {
        var rLayout = R.layout.item_data_menu
        if (type == 5) {
            rLayout = R.layout.item_ygzxl_fx
            rvMenu.layoutManager = LinearLayoutManager(this)
        } else {
            rLayout = R.layout.item_data_menu
            rvMenu.layoutManager = GridLayoutManager(this, spanCount)
        }

        menuAdapter = object : BaseQuickAdapter<DataShowOldModel.OtherBean, BaseViewHolder>(rLayout, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: DataShowOldModel.OtherBean?) {

                helper.setText(R.id.tvCount, item!!.v)
                helper.setText(R.id.tvText, item.n)

                // For type 5 the icon comes from the tile label: "高意向" and "中意向" get their own
                // icons, and any other label gets the low-intention icon.
                if (type == 5) {
                    val ivImage = helper.getView<ImageView>(R.id.ivImage)
                    if ("高意向" == item.n) {
                        ivImage.setImageResource(R.drawable.icon_high_intention)
                    } else if ("中意向" == item.n) {
                        ivImage.setImageResource(R.drawable.icon_middle_intention)
                    } else {
                        ivImage.setImageResource(R.drawable.icon_low_intention)
                    }

                }
            }
        }
        rvMenu.adapter = menuAdapter
    }

    /**
     * Builds the request from the filter fields and hands the whole response to one callback. Both
     * callbacks close the loading dialog and stop the refresh spinner.
     */
    private fun getData() {

        showLoadingDialog()
        val data = HashMap<String, String>()
        data["uid"] = userInfo.uid
        data["p"] = page.toString()
        data["tab_id"] = tab_id
        // Type 6 never sends a time range, whatever the tab.
        if (type != 6) {
            data["time_s"] = time_s
            data["time_e"] = time_e
        }
        data["sort"] = sort

        if (type == 4) {
            data["type_id"] = type_id
        }

        val okObject = OkObject(data, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(str: String) {
                cancelLoadingDialog()
                refresh.finishRefresh()
                val resultModel = GsonUtils.parseJSON(str, DataShowOldModel::class.java)
                tvTime.text = resultModel.des

                // Headers are stored before setSort runs below, because setSort reads this list.
                thList = resultModel.th

                menuAdapter.setNewData(resultModel.menu)

                // Tabs are rebuilt on every load, including load-more pages, so the strip always
                // reflects the last response.
                titles.clear()
                titles.addAll(resultModel.tab)
                tabAdapter.notifyDataSetChanged()

                // Header mapping assumes th has at least three entries for type 6 and at least
                // five otherwise. Type 6 drops the first two columns and puts th[0..2] into
                // tvItem2..tvItem4. Other types put th[0..4] into tvItem..tvItem4.
                if (type == 6) {
                    tvItem.visibility = View.GONE
                    tvItem1.visibility = View.GONE
                    tvItem2.text = resultModel.th[0].n
                    tvItem3.text = resultModel.th[1].n
                    tvItem4.text = resultModel.th[2].n

                    tvTime.visibility = View.GONE
                } else {
                    tvItem.text = resultModel.th[0].n
                    tvItem1.text = resultModel.th[1].n
                    tvItem2.text = resultModel.th[2].n
                    tvItem3.text = resultModel.th[3].n
                    tvItem4.text = resultModel.th[4].n
                }


                // Types 1, 2, 4 and 6 have no sixth column. Types 0, 3 and 5 read th[5] into it,
                // so their responses need a sixth header. Only types 4 and 5 show the total row.
                if (type == 1 || type == 2 || type == 4 || type == 6) {
                    rlItem5.visibility = View.GONE
                    if (type == 4) {
                        rvType.visibility = View.VISIBLE
                        typeAdapter.setNewData(resultModel.type)

                        llTotal.visibility = View.VISIBLE
                        tvTotalCountDes.text = resultModel.menu_des
                        tvTotalCount.text = resultModel.menu_des_val
                    }
                } else {
                    tvItem5.text = resultModel.th[5].n

                    if (type == 5) {
                        llTotal.visibility = View.VISIBLE
                        tvUnit.visibility = View.VISIBLE

                        tvTotalCountDes.text = resultModel.menu_des
                        tvTotalCount.text = resultModel.menu_des_val

                    }
                }

                // Resets every header to grey, then lets the server's sort_val mark the active
                // column. This also copies that key into sort, so the next page keeps the same
                // order.
                setDefault()
                setSort(tvItem2, ivUp2, ivDown2)
                setSort(tvItem3, ivUp3, ivDown3)
                setSort(tvItem4, ivUp4, ivDown4)
                setSort(tvItem5, ivUp5, ivDown5)

                // Page 1 replaces rows. Later pages first end the load-more spinner, then append.
                if (page == 1) {
                    mAdapter.setNewData(resultModel.data)
                } else {
                    mAdapter.loadMoreComplete()
                    mAdapter.addData(resultModel.data)
                }

                // A short page ends paging. With pageSize 10 and 7 rows returned, load-more is
                // disabled until the next refresh.
                if (resultModel.data.size < resultModel.page.pageSize) {
                    mAdapter.loadMoreEnd()
                }

                // Shown only when this page has no rows.
                if (resultModel.data.size == 0) {
                    mAdapter.setEmptyView(emptyInflate)
                }

            }

            override fun onError(errMessage: String) {
                cancelLoadingDialog()
                refresh.finishRefresh()
                if (page > 1) {
                    page--
                    mAdapter.loadMoreFail()
                }
                ToastUtils.showShort(errMessage)
            }
        })

    }

    /**
     * Finds the header whose text equals this column label. If sort_val is non-empty it colours
     * the column green, lights the matching arrow and stores the key. A column with an empty
     * sort_val stays grey.
     */
    private fun setSort(tvItem: TextView, ivUp: ImageView, ivDown: ImageView) {
        for (thData in thList) {
            if (thData.n == tvItem.text.toString()) {
                if (!TextUtils.isEmpty(thData.sort_val)) {
                    if ("asc" == thData.sort_val) {
                        sort = thData.v + "_asc"
                        ivUp.setImageResource(R.drawable.icon_sort_green_up)
                    } else {
                        sort = thData.v + "_desc"
                        ivDown.setImageResource(R.drawable.icon_sort_green_down)
                    }
                    tvItem.setTextColor(Color.parseColor("#17B356"))
                }
                // Stops at the first header with this text. Duplicate labels only ever match the
                // earlier one.
                break
            }
        }
    }

    /**
     * Table rows use the same column mapping as the headers: type 6 shows v0..v2 in the last three
     * cells, and other types show v0..v4 from the first cell on.
     */
    private fun initAdapter() {
        // Inflated once here and reused for every empty response.
        emptyInflate = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null)

        rvData.layoutManager = LinearLayoutManager(this)
        mAdapter = object : BaseQuickAdapter<DataShowOldModel.DataBean, BaseViewHolder>(R.layout.item_data_show, ArrayList()) {

            override fun convert(helper: BaseViewHolder, item: DataShowOldModel.DataBean?) {

                val tvItem5 = helper.getView<TextView>(R.id.tvItem5)

                if (type == 6) {
                    helper.setGone(R.id.tvItem, false)
                    helper.setGone(R.id.tvItem1, false)
                    helper.setText(R.id.tvItem2, item!!.v0)
                    helper.setText(R.id.tvItem3, item.v1)
                    helper.setText(R.id.tvItem4, item.v2)
                } else {
                    helper.setText(R.id.tvItem, item!!.v0)
                    helper.setText(R.id.tvItem1, item.v1)
                    helper.setText(R.id.tvItem2, item.v2)
                    helper.setText(R.id.tvItem3, item.v3)
                    helper.setText(R.id.tvItem4, item.v4)
                }

                // Matches the header rule in getData. The sixth cell is hidden for types 1, 2, 4
                // and 6, and otherwise shows v5.
                if (type == 1 || type == 2 || type == 4 || type == 6) {
                    tvItem5.visibility = View.GONE
                } else {
                    helper.setText(R.id.tvItem5, item.v5)
                }
            }
        }
        rvData.adapter = mAdapter
        // Advances the page and requests with the current filters. getData then appends the rows.
        mAdapter.setOnLoadMoreListener {
            page++
            getData()
        }

        refresh.setOnRefreshListener(this@DataShowOldActivity)

    }

    /**
     * Tab strip with no ViewPager. Selection is driven by hand from each title's click.
     */
    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        tabAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = titles[index].n

                colorTransitionPagerTitleView.textSize = 14f
                colorTransitionPagerTitleView.setPadding(2, 0, 2, 0)
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#666666")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#17B356")
                // Calling onPageSelected and onPageScrolled moves the colour and the underline to
                // the tapped tab, since no pager reports changes.
                colorTransitionPagerTitleView.setOnClickListener {
                    indicator.onPageSelected(index)
                    indicator.onPageScrolled(index, 0f, 0)

                    // Stored before the branch, so a custom tab already changes tab_id. Data only
                    // reloads once tvOk confirms both dates.
                    tab_id = titles[index].v

                    // The "自定义" tab opens the date row. Any other tab clears the custom range and
                    // reloads right away.
                    if ("自定义" == titles[index].n) {
                        llCustom.visibility = View.VISIBLE

                    } else {
                        time_s = ""
                        time_e = ""
                        tvStime.text = ""
                        tvEtime.text = ""
                        llCustom.visibility = View.GONE
                        onRefresh(refresh)
                    }

                }

                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)

                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.lineHeight = this@DataShowOldActivity.resources.getDimension(R.dimen.dp_3)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#17B356"))
                indicator.roundRadius = ScreenUtils.dip2px(this@DataShowOldActivity, 1.5f).toFloat()
                return indicator
            }
        }
        commonNavigator.adapter = tabAdapter
        // Adjust mode shares the strip width among all tabs instead of letting it scroll.
        commonNavigator.isAdjustMode = true
        indicator.navigator = commonNavigator

        if (type == 6) {
            indicator.setPadding(0, 0, 0, 0)
        }

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imageBack -> finish()
            R.id.tvOk -> okTime()
            R.id.rlItem2 -> {
                setDefault()
                selectSort(tvItem2, ivUp2, ivDown2)
            }
            R.id.rlItem3 -> {
                setDefault()
                selectSort(tvItem3, ivUp3, ivDown3)
            }
            R.id.rlItem4 -> {
                setDefault()
                selectSort(tvItem4, ivUp4, ivDown4)
            }
            R.id.rlItem5 -> {
                setDefault()
                selectSort(tvItem5, ivUp5, ivDown5)
            }

            R.id.tvStime -> {
                selectTime("start")
            }
            R.id.tvEtime -> {
                selectTime("end")
            }
        }
    }

    /**
     * Greys all four sortable headers and both arrows of each. Callers then highlight at most one
     * column.
     */
    private fun setDefault() {
        tvItem2.setTextColor(Color.parseColor("#666666"))
        ivUp2.setImageResource(R.drawable.icon_sort_gray_up)
        ivDown2.setImageResource(R.drawable.icon_sort_gray_down)

        tvItem3.setTextColor(Color.parseColor("#666666"))
        ivUp3.setImageResource(R.drawable.icon_sort_gray_up)
        ivDown3.setImageResource(R.drawable.icon_sort_gray_down)

        tvItem4.setTextColor(Color.parseColor("#666666"))
        ivUp4.setImageResource(R.drawable.icon_sort_gray_up)
        ivDown4.setImageResource(R.drawable.icon_sort_gray_down)

        tvItem5.setTextColor(Color.parseColor("#666666"))
        ivUp5.setImageResource(R.drawable.icon_sort_gray_up)
        ivDown5.setImageResource(R.drawable.icon_sort_gray_down)

    }

    /**
     * Toggles the tapped column against the server's last sort_val. "asc" asks for descending, and
     * anything else, including empty, asks for ascending. It then reloads page 1. Headers without
     * a match in thList do nothing.
     */
    private fun selectSort(tvItem: TextView, ivUp: ImageView, ivDown: ImageView) {
        if (!::thList.isInitialized) return
        for (thData in thList) {
            if (thData.n == tvItem.text.toString()) {
                if ("asc" == thData.sort_val) {
                    sort = thData.v + "_desc"
                    ivDown.setImageResource(R.drawable.icon_sort_green_down)
                } else {
                    sort = thData.v + "_asc"
                    ivUp.setImageResource(R.drawable.icon_sort_green_up)
                }
                tvItem.setTextColor(Color.parseColor("#17B356"))
                onRefresh(refresh)

                break
            }
        }
    }

    /**
     * Confirms a custom range only when both date fields show text, then reloads page 1 with
     * time_s and time_e.
     */
    private fun okTime() {
        if (TextUtils.isEmpty(tvStime.text.toString().trim())) {
            ToastUtils.showShort("请选择开始时间")
            return
        }
        if (TextUtils.isEmpty(tvEtime.text.toString().trim())) {
            ToastUtils.showShort("请选择结束时间")
            return
        }
        onRefresh(refresh)
    }

    /**
     * Shared by pull-to-refresh, tabs, chips, sorting and date confirm. It always restarts at page
     * 1, so getData replaces the rows.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }

    /**
     * Opens a year-month-day picker dialog for one bound. A valid pick updates both the shown text
     * and the matching time field. Nothing reloads until tvOk is pressed.
     */
    private fun selectTime(timeType: String) {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.set(2020, 11, 2)
        val endDate2 = Calendar.getInstance()
        endDate2.set(2050, 11, 23)
        val pvTime = com.bigkoo.pickerview.builder.TimePickerBuilder(mContext) { date, v -> //选中事件回调
            val stime = getTime(date)
            if ("start" == timeType) {
                // The start is checked against the end only once an end has been shown. A later
                // start is refused, and the field keeps its old text.
                val endStr = tvEtime.text.toString()
                if (!TextUtils.isEmpty(endStr.trim())) {
                    if (date.time > eTime!!) {
                        ToastUtils.showShort("开始时间不得大于结束时间")
                        return@TimePickerBuilder
                    }
                }
                sTime = date.time
                tvStime.text = stime
                time_s = tvStime.text.toString()

            } else if ("end" == timeType) {
                val endStr = tvStime.text.toString()
                if (!TextUtils.isEmpty(endStr.trim())) {
                    if (sTime!! > date.time) {
                        ToastUtils.showShort("结束时间不得小于开始时间")
                        return@TimePickerBuilder
                    }
                }
                eTime = date.time
                tvEtime.text = stime
                time_e = tvEtime.text.toString()
            }

        }.addOnCancelClickListener {
            // Cancel clears only the bound being edited, in both the text and the request field.
            if ("start" == timeType) {
                tvStime.text = ""
                time_s = ""
                sTime = 0L
            } else if ("end" == timeType) {
                tvEtime.text = ""
                time_e = ""
                eTime = 0L
            }
        }
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setContentTextSize(18)//滚轮文字大小
            .setTitleSize(20)//标题文字大小
            .setTitleText("选择时间")//标题文字
            .setTitleColor(ContextCompat.getColor(mContext, R.color.textFour))//标题文字颜色
            .setDividerColor(ContextCompat.getColor(mContext, R.color.lineSecond))//设置分割线的颜色
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.textFirst))//设置选中项文字颜色
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
            .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.textSeven))
            .setCancelColor(ContextCompat.getColor(mContext, R.color.textSeven))
            .setDate(startDate)
            .setRangDate(endDate, endDate2)//起始终止年月日设定
            .setType(booleanArrayOf(true, true, true, false, false, false))//显示"年月日时分秒"的其中几项
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .isDialog(true)//是否显示为对话框样式
            .build()

        pvTime.show()
    }

    /**
     * Formats the picked date as the text shown in the date field and sent as time_s or time_e.
     */
    private fun getTime(date: Date): String {
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyy-MM-dd")
        return format.format(date)
    }

    override fun initData() {

    }

    override fun initSP() {

    }

}
