/*
 * Shows one of seven seller statistics reports on a single screen, choosing the title, endpoint
 * and summary-grid column count from the integer "type" extra. initViews builds the type chips,
 * the paged report list, the summary menu and a tab strip, then calls getData. getData posts the
 * current filters (tab, date range, sort key, type chip, page) and on success refills every one of
 * those views from a DataShowModelNew response. Tab clicks, type chips, date confirmation,
 * sortable headers and pull-to-refresh all restart at page 1 through onRefresh, while load-more
 * increments page and appends. The sort key and header highlight are re-derived from each
 * response's th list, so the server's answer, not the last tap, decides which column shows as
 * sorted.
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
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.ScreenUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evlezo.model.DataShowModelNew
import com.evlezo.model.DataShowModelNew.DataBean
import com.evlezo.model.DataShowModelNew.OtherBean
import com.evlezo.model.DataShowModelNew.ThBean
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GsonUtils
import com.zhy.adapter.abslistview.CommonAdapter
import com.zhy.adapter.abslistview.ViewHolder
import kotlinx.android.synthetic.main.activity_data_show.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Acts as the click listener for the back button, the two date fields, the confirm button and the
 * four sortable header cells. Also acts as the refresh listener, so every filter change funnels
 * into onRefresh.
 */
class DataShowActivity : ZjbBaseActivity(), View.OnClickListener ,
    OnRefreshListener {
    /**
     * Report selector from the intent. Values 0 to 6 each pick a title and endpoint in initViews,
     * and later branches (sixth header column, type chips, date parameters, menu layout) test it
     * again.
     */
    var type = 0
    /**
     * One-based page sent as "p". onRefresh resets it to 1 and the load-more listener bumps it;
     * getData replaces the list only when it is 1 and appends otherwise.
     */
    var page = 1
    lateinit var mAdapter: BaseQuickAdapter<DataBean, BaseViewHolder>
    lateinit var typeAdapter: BaseQuickAdapter<OtherBean, BaseViewHolder>
    lateinit var emptyInflate: View
    lateinit var tabAdapter: CommonNavigatorAdapter
    lateinit var menuAdapter: BaseQuickAdapter<OtherBean, BaseViewHolder>
    var curIndex = -1
    /**
     * Backing list for tabAdapter. It is cleared and refilled from the response's tab list on
     * every success, so no tabs exist until the first request returns.
     */
    var titles = ArrayList<OtherBean>()
    /**
     * Column count for the summary menu grid. initViews must set it before initMenuAdapter builds
     * the GridLayoutManager, because later changes are not read again.
     */
    var spanCount = 3
    /**
     * Endpoint posted by getData, chosen in initViews; it keeps its empty start value if type is
     * outside 0..6.
     */
    var url = ""
    /**
     * Header descriptors from the latest response. They are assigned only on getData's success
     * path, so setSort and selectSort depend on a request having succeeded first.
     */
    lateinit var thList: List<ThBean>
    override fun initIntent() {
        // A missing extra yields 0, the first report.
        type=intent.getIntExtra("type",0)
    }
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
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewStatus))
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white).init()
    }

    override fun findID() {

    }

    override fun initData() {
    }


    override fun initSP() {

    }
    /**
     * Each branch sets the title, endpoint and grid width for one report. Types 1 and 2 hide the
     * sixth header cell here already, before any data arrives.
     */
    override fun initViews() {
        when (type) {
            0 -> {
                tvTitle.setText("商家贡献客源")
                url= Constant.HOST_B+Constant.Url.STORE_QUAN_SJGXKY
                spanCount=3
            }
            1 -> {
                tvTitle.setText("商家获得客源")
                url= Constant.HOST_B+Constant.Url.STORE_QUAN_SJHDKY
                spanCount=3
                rlItem5.visibility=View.GONE
            }
            2 -> {
                tvTitle.setText("盟主分红")
                url= Constant.HOST_B+Constant.Url.STORE_QUAN_MZFH
                rlItem5.visibility=View.GONE
                spanCount=3
            }
            3 -> {
                tvTitle.setText("员工执行力")
                url= Constant.HOST_B+Constant.Url.STORE_QUAN_YG_COUNT
                spanCount=4
            }
            4 -> {
                tvTitle.setText("客源贡献分析")
                url= Constant.HOST_B+Constant.Url.STORE_QUAN_KYGX_COUNT
                spanCount=3
            }
            5 -> {
                tvTitle.setText("员工执行力分析")
                url= Constant.HOST_B+Constant.Url.STORE_SHARE_YGFX
                spanCount=4
            }
            6 -> {
                tvTitle.setText("潜在客户分析")
                url= Constant.HOST_B+Constant.Url.STORE_SHARE_QZKHFX
                spanCount=2
            }
        }
        // The view setups must run before getData because its success callback writes into
        // typeAdapter, mAdapter, menuAdapter and tabAdapter, which are lateinit and would
        // otherwise be unset.
        initTypeAdapter()
        initAdapter()
        initMenuAdapter()
        initIndicator()
        getData()
    }

    /**
     * Builds a horizontal chip row of OtherBean entries. It is set up for every type, but only the
     * type 4 response path makes it visible and fills it.
     */
    private fun initTypeAdapter() {

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvType.layoutManager = layoutManager
        typeAdapter =
            object : BaseQuickAdapter<OtherBean, BaseViewHolder>(R.layout.item_data_type,ArrayList()) {
                override fun convert(helper: BaseViewHolder, item: OtherBean) {
                    val tvText = helper.getView<TextView>(R.id.tvText)
                    tvText.text = item.n
                    // Selection comes from the server's act flag, not from the tap. A tapped chip
                    // therefore turns green only once the refreshed response marks it with act 1.
                    if (item.act==1){
                        tvText.setTextColor(Color.parseColor("#FFFFFF"))
                        tvText.setBackgroundResource(R.drawable.shape_solid_17b356_24dp)
                    }else{
                        tvText.setTextColor(Color.parseColor("#828282"))
                        tvText.setBackgroundResource(R.drawable.shape_ffffff_24dp)
                    }
                }
            }
        rvType.adapter = typeAdapter
        typeAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // The chip's v becomes type_id and the list reloads from page 1. Only type 4 sends
                // type_id, so other types ignore the choice.
                val item = typeAdapter.data[position]
                type_id=  item.v
                onRefresh(refresh)
            }

        }
    }
    /**
     * Chip filter value, starting at "0"; getData includes it only for type 4.
     */
    var type_id="0"
    /**
     * Type 5 gets a vertical list of item_ygzxl_fx rows with an intention icon. Every other type
     * gets a grid of item_data_menu cells with spanCount columns. Both layouts must provide
     * tvCount and tvText.
     */
    private fun initMenuAdapter() {
        var lay = R.layout.item_data_menu
        if (type==5){
            lay=R.layout.item_ygzxl_fx
            rvMenu.layoutManager = LinearLayoutManager(this)
        }else{
            lay=R.layout.item_data_menu
            rvMenu.layoutManager= GridLayoutManager(this,spanCount)
        }
        menuAdapter =
            object : BaseQuickAdapter<OtherBean, BaseViewHolder>(lay, ArrayList()) {
                override fun convert(helper: BaseViewHolder, item: OtherBean) {
                    helper.setText(R.id.tvCount, item.v)
                    helper.setText(R.id.tvText, item.n)
                    if (type==5){
                        val ivImage = helper.getView<ImageView>(R.id.ivImage)
                        // The icon is chosen by an exact label match: 高意向 and 中意向 get their own
                        // icons. Any other label, including an empty one, falls through to the
                        // low-intention icon.
                        if ("高意向"==item.n){
                            ivImage.setImageResource(R.drawable.icon_high_intention)
                        }else if ("中意向"==item.n){
                            ivImage.setImageResource(R.drawable.icon_middle_intention)
                        }else{
                            ivImage.setImageResource(R.drawable.icon_low_intention)
                        }
                    }
                }
            }
        rvMenu.adapter = menuAdapter
    }
    /**
     * Builds the request from the current field values, so callers change tab_id, time_s, time_e,
     * sort, type_id or page first and then call this. A loading dialog stays up until either
     * callback runs.
     */
    private fun getData() {
        showLoadingDialog()
        val map = HashMap<String, String>()
        map["uid"] = userInfo.uid!!
        map["p"] = page.toString()
        map["tab_id"] = tab_id
        // Type 6 omits the date range, so picked dates never reach that report's request.
        if (type!=6){
            map["time_s"] = time_s
            map["time_e"] = time_e
        }
        map["sort"] = sort
        if (type==4){
            map["type_id"] = type_id
        }
        val okObject = OkObject(map, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(message: String?) {
                cancelLoadingDialog()
                refresh.finishRefresh()
                val dsmn = GsonUtils.parseJSON(message, DataShowModelNew::class.java)
                // des fills the time caption above the list. Type 6 hides that caption further
                // down.
                tvTime.text=dsmn.des

                thList=dsmn.th
                menuAdapter.setNewData(dsmn.menu)
                // The tab strip is rebuilt from every response, load-more pages included, and
                // notifyDataSetChanged makes the navigator ask getCount and getTitleView again.
                this@DataShowActivity.titles.clear()
                this@DataShowActivity.titles.addAll(dsmn.tab)
                tabAdapter.notifyDataSetChanged()
                // Header texts come from th by position. Type 6 needs at least three entries,
                // shown in columns 2 to 4 with the first two columns hidden. Other types need five
                // entries, and types 0, 3 and 5 need a sixth for tvItem5.
                if (type==6){
                    tvItem.visibility=View.GONE
                    tvItem1.visibility=View.GONE
                    tvItem2.text=dsmn.th[0].n
                    tvItem3.text=dsmn.th[1].n
                    tvItem4.text=dsmn.th[2].n
                    tvTime.visibility=View.GONE
                }else{
                    tvItem.text=dsmn.th[0].n
                    tvItem1.text=dsmn.th[1].n
                    tvItem2.text=dsmn.th[2].n
                    tvItem3.text=dsmn.th[3].n
                    tvItem4.text=dsmn.th[4].n
                }
                // Types 1, 2, 4 and 6 hide the sixth column. Type 4 also shows the chip row and
                // the total line. Types 0, 3 and 5 fill the sixth header, and type 5 additionally
                // shows the total line with its unit label.
                if (type==1 || type==2||type==4|| type==6) {
                    rlItem5.visibility=View.GONE
                    if (type==4){
                        rvType.visibility=View.VISIBLE
                        typeAdapter.setNewData(dsmn.type)
                        llTotal.visibility=View.VISIBLE
                        tvTotalCountDes.text=dsmn.menu_des
                        tvTotalCount.text=dsmn.menu_des_val
                    }
                }else{
                    tvItem5.text=dsmn.th[5].n
                    if (type==5){
                        llTotal.visibility=View.VISIBLE
                        tvUnit.visibility=View.VISIBLE
                        tvTotalCountDes.setText(dsmn.menu_des)
                        tvTotalCount.setText(dsmn.menu_des_val)
                    }
                }
                // All arrows are reset to gray before setSort runs, because setSort only paints
                // the active column. Headers must already hold their new texts, since setSort
                // matches th entries by header text. Columns are checked 2 to 5, so if several
                // report a sort_val, the last one's key ends up in sort.
                setDefault()
                setSort(tvItem2, ivUp2, ivDown2)
                setSort(tvItem3, ivUp3, ivDown3)
                setSort(tvItem4, ivUp4, ivDown4)
                setSort(tvItem5, ivUp5, ivDown5)
                // On page 1 the list is replaced. On later pages the pending load-more is closed
                // and rows are appended.
                if (page == 1) {
                    mAdapter.setNewData(dsmn.data)
                } else {
                    mAdapter.loadMoreComplete()
                    mAdapter.addData(dsmn.data)
                }
                // With pageSize 10, a page of 7 rows calls loadMoreEnd and stops further paging. A
                // full page of 10 leaves paging open, and a following page of 0 rows then ends it.
                if (dsmn.data.size < dsmn.page!!.pageSize) {
                    mAdapter.loadMoreEnd()
                }
                if (dsmn.data.size == 0) {
                    // The shared empty view is attached whenever a page comes back with no rows.
                    mAdapter.emptyView = emptyInflate
                }
            }


            // On failure the dialog and refresh spinner are cleared and the message is toasted.
            // Adapters keep their previous contents.
            override fun onError(message: String) {
                cancelLoadingDialog()
                refresh.finishRefresh()
                if (page > 1) {
                    page--
                    mAdapter.loadMoreFail()
                }
                ToastUtils.showShort(message)
            }

        })
    }

    /**
     * Finds the first th entry whose n equals the header's text. If its sort_val is non-empty, it
     * rebuilds the sort key from the server state and highlights that column. For example, v "num"
     * with sort_val "asc" gives "num_asc" and a green up arrow, while any other non-empty value
     * gives "num_desc". An empty sort_val leaves both sort and the colors untouched.
     */
    private fun setSort(tvItem: TextView, ivUp: ImageView, ivDown: ImageView) {
        for (thBean in thList) {
            if (thBean.n==tvItem.text.toString()){
                if (!TextUtils.isEmpty(thBean.sort_val)){
                    if (thBean.sort_val=="asc"){
                        sort=thBean.v+"_asc"
                        ivUp.setImageResource(R.drawable.icon_sort_green_up)
                    }else{
                        sort=thBean.v+"_desc"
                        ivDown.setImageResource(R.drawable.icon_sort_green_down)
                    }
                    tvItem.setTextColor(Color.parseColor("#17B356"))
                }
                break
            }
        }
    }
    /**
     * Sort key sent as "sort", formed as a th entry's v plus "_asc" or "_desc". It stays empty
     * until a response or a header tap sets it.
     */
    var sort=""
    private fun initAdapter() {
        // The empty-state view is inflated once here and reused for every empty page.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null)
        emptyInflate = emptyView
        rvData.layoutManager = LinearLayoutManager(this)
        mAdapter =
            object : BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_data_show_new,ArrayList()) {
                @SuppressLint("SetTextI18n")
                override fun convert(helper: BaseViewHolder, item: DataBean) {
                    val imageHeader = helper.getView<ImageView>(R.id.imageHeader)
                    val gridDes = helper.getView<GridView>(R.id.gridDes)
                    // The cover image is center-cropped, showing the placeholder until it loads.
                    // dontAnimate avoids a fade when recycled rows rebind.
                    Glide.with(mContext).asBitmap().load(item.img)
                        .apply(
                            RequestOptions.centerCropTransform()
                                .placeholder(R.mipmap.new_my_title_bg).dontAnimate()
                        ).into(imageHeader)
                    helper.setText(R.id.textTitle,item.title)
                    helper.setText(R.id.textAllMen,item!!.tab_v)
                    helper.setText(R.id.textAllMenDes,item!!.tab_n)
                    helper.setText(R.id.textTime,item!!.timestr)
                    // Each bind creates a new CommonAdapter over the row's own menu list, so the
                    // nested grid always shows the current item's entries.
                    gridDes.adapter = object : CommonAdapter<DataBean.MenuBean>(
                        this@DataShowActivity, R.layout.item_data_show_new_item,
                        item!!.menu
                    ) {
                        override fun convert(
                            holder: ViewHolder,
                            mData: DataBean.MenuBean,
                            position: Int
                        ) {
                            holder.setText(R.id.textType,mData!!.n)
                            holder.setText(R.id.textNum, mData!!.v)
                            holder.setText(R.id.textNumDes,mData!!.des)
                            val imageDes = holder.getView<ImageView>(R.id.imageDes)
                            Glide.with(mContext).asBitmap().load(mData.img)
                                .into(imageDes)
                            // Label colors cycle by cell position: 0, 3 and 6 get color_17B356, 1
                            // and 4 get color_FF9000, and 2 and 5 get color_C2C2C2.
                            when (position % 3) {
                                1 -> holder.setTextColorRes(R.id.textType,R.color.color_FF9000)
                                2 -> holder.setTextColorRes(R.id.textType,R.color.color_C2C2C2)
                                else -> holder.setTextColorRes(R.id.textType,R.color.color_17B356)
                            }
                        }
                    }
                }
            }
        rvData.adapter = mAdapter
        // Load-more advances page before requesting, which makes getData take its append branch.
        mAdapter.setOnLoadMoreListener(object :BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                page++
                getData()
            }

        })
        // Pull-to-refresh goes through the same onRefresh used by every filter change.
        refresh.setOnRefreshListener(this)

    }
    /**
     * Tab filter value, starting at "0", replaced by the tapped tab's v. time_s and time_e hold
     * the picked dates as text and start empty.
     */
    var tab_id="0"
    var time_s = ""
    var time_e = ""
    /**
     * Builds the tab strip over titles. Each title click updates tab_id and either reveals the
     * custom date row or clears dates and reloads.
     */
    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        tabAdapter = object : CommonNavigatorAdapter() {
            // The count follows titles, so the strip is empty until the first response fills it.
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index].n
                simplePagerTitleView.textSize = 14F
                simplePagerTitleView.setPadding(2,0,2,0)
                simplePagerTitleView.normalColor = Color.parseColor("#666666")
                simplePagerTitleView.selectedColor = Color.parseColor("#17B356")
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // No ViewPager is bound to this indicator, so the click drives its
                        // selection and line position directly.
                        indicator.onPageSelected(index)
                        indicator.onPageScrolled(index, 0f, 0)
                        // tab_id is stored before the branch. For the 自定义 tab, the request waits
                        // until tvOk confirms both dates.
                        tab_id=titles[index].v
                        if ("自定义"==titles[index].n){
                            llCustom.visibility=View.VISIBLE
                        }else{
                            // Leaving the custom tab clears both dates and their labels, so a
                            // previous range is not sent with a preset tab.
                            time_s=""
                            time_e=""
                            tvStime.text=""
                            tvEtime.text=""
                            llCustom.visibility=View.GONE
                            onRefresh(refresh)
                        }

                    }
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                // The line height comes from the dp_3 dimension, and its corners are rounded by
                // 1.5dp converted to pixels.
                indicator.lineHeight = resources.getDimension(R.dimen.dp_3)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#17B356"))
                indicator.roundRadius = ScreenUtils.dip2px(this@DataShowActivity,1.5f).toFloat()
                return indicator
            }
        }
        commonNavigator.adapter = tabAdapter
        // Adjust mode spreads the titles evenly across the strip's width instead of letting it
        // scroll.
        commonNavigator.isAdjustMode = true
        indicator.setNavigator(commonNavigator)
        if (type==6){
            indicator.setPadding(0,0,0,0)
        }

    }

    override fun onClick(v: View?) {
        // Only header columns 2 to 5 are clickable. Each click clears every highlight before
        // selectSort marks one.
        when (v!!.id) {
            R.id.imageBack -> finish()
            R.id.tvStime -> selectTime("start")
            R.id.tvEtime -> selectTime("end")
            R.id.tvOk -> okTime()
            R.id.rlItem2->{
                setDefault()
                selectSort(tvItem2,ivUp2,ivDown2)
            }
            R.id.rlItem3->{
                setDefault()
                selectSort(tvItem3,ivUp3,ivDown3)
            }
            R.id.rlItem4->{
                setDefault()
                selectSort(tvItem4,ivUp4,ivDown4)
            }
            R.id.rlItem5->{
                setDefault()
                selectSort(tvItem5,ivUp5,ivDown5)
            }
        }
    }

    /**
     * Returns the four sortable headers to gray text and gray arrows. Both the response path and
     * header clicks call it before highlighting a column.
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
     * Toggles relative to the server's sort_val, not the local sort field. If th says "asc", desc
     * is requested, and any other value requests asc. For example, v "num" with sort_val "asc"
     * sets sort to "num_desc" and greens the down arrow, then reloads. The response's setSort then
     * re-derives the highlight.
     */
    private fun selectSort(tvItem: TextView, ivUp: ImageView, ivDown: ImageView) {
        if (!::thList.isInitialized) return
        for (thBean in thList) {
            if (thBean.n==tvItem.text.toString()){

                if (thBean.sort_val=="asc"){
                    sort=thBean.v+"_desc"
                    ivDown.setImageResource(R.drawable.icon_sort_green_down)
                }else{
                    sort=thBean.v+"_asc"
                    ivUp.setImageResource(R.drawable.icon_sort_green_up)
                }
                tvItem.setTextColor(Color.parseColor("#17B356"))
                onRefresh(refresh)
                break
            }
        }
    }

    /**
     * Accepts the custom range only when both date labels are non-blank after trimming, toasting
     * which one is missing. time_s and time_e were already filled by the picker, so this only
     * triggers the reload.
     */
    private fun okTime() {

        val stime = tvStime.text.toString()
        if (TextUtils.isEmpty(stime.trim { it <= ' ' })) {
            ToastUtils.showShort("请选择开始时间")
            return
        }
        val etime = tvEtime.text.toString()
        if (TextUtils.isEmpty(etime.trim { it <= ' ' })) {
            ToastUtils.showShort("请选择结束时间")
            return
        }
        onRefresh(refresh)

    }
    /**
     * Every reload starts from page 1, so getData replaces the list instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page=1
        getData()
    }

    /**
     * Millisecond values of the picked dates, used only to compare start against end. Cancelling a
     * picker resets the matching one to 0.
     */
    private var sTime: Long? = null
    private var eTime: Long? = null
    /**
     * Opens a dialog picker showing only year, month and day, limited to the range set below. The
     * chosen field is updated only when it passes the start/end order check.
     */
    private fun selectTime(timeType: String) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate[2020, 11] = 2
        val endDate = Calendar.getInstance()
        endDate[2050, 11] = 23
        val pvTime = TimePickerBuilder(mContext, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {
                // The formatted text is computed once and used both for the label and for time_s
                // or time_e.
                val time: String = getTime(date)
                if ("start" == timeType) {
                    val pickedS = date.time
                    val etime = tvEtime.text.toString()
                    var charSequence: CharSequence = etime
                    var st = 0
                    var flag = false
                    // Trims characters up to space from both ends of the end-date label. For "
                    // 2021-01-05 ", st stops at 1 and end at 10, leaving a non-empty slice, so the
                    // order check runs.
                    var end = charSequence.length - 1
                    // trim whitespace from both ends of the end-time text
                    while (st <= end) {
                        val value_st = if (!flag) st else end
                        val matchSt = charSequence[value_st] <= ' '
                        if (!flag) {
                            if (matchSt) {
                                st++
                            } else {
                                flag = true
                            }
                        } else {
                            if (matchSt) {
                                end--
                            } else {
                                break
                            }
                        }
                    }
                    // The order check runs only when an end date is already shown. A start later
                    // than the end is rejected with a toast, and the label keeps its old text.
                    if (!TextUtils.isEmpty(charSequence.subSequence(st, end + 1).toString())) {
                        if (pickedS > eTime!!) {
                            ToastUtils.showShort("开始时间不得大于结束时间")
                            return
                        }
                    }
                    sTime = pickedS
                    tvStime.text=time
                    // time_s is copied from the label so the request sends exactly what is
                    // displayed.
                    time_s=tvStime.text.toString()
                } else if ("end" == timeType) {
                    // Mirrors the start branch: it trims the start-date label and compares only
                    // when a start date is shown.
                    var charSequence: CharSequence = tvStime.text.toString()
                    var st = 0
                    var start = 0
                    var end = charSequence.length - 1
                    // trim whitespace from both ends of the start-time text
                    while (st <= end) {
                        val value_st = if (start == 0) st else end
                        val matchsStart = charSequence[value_st] <= ' '
                        if (start == 0) {
                            if (matchsStart) {
                                st++
                            } else {
                                start = 1
                            }
                        } else {
                            if (matchsStart) {
                                end--
                            } else {
                                break
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(charSequence.subSequence(st, end + 1).toString())) {
                        // An end earlier than the start is rejected, leaving the end label
                        // unchanged.
                        if (sTime!! > date.time) {
                            ToastUtils.showShort("结束时间不得小于开始时间")
                            return
                        }
                    }
                    eTime = date.time
                    tvEtime.text=time
                    time_e=tvEtime.text.toString()
                }
            }
        })
            .addOnCancelClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Cancel clears only the field being edited: its label, its request value and
                    // its comparison value.
                    if ("start" == timeType) {
                        tvStime.text=""
                        time_s=""
                        sTime=0
                    } else if ("end" == timeType) {
                        tvEtime.text=""
                        time_e=""
                        eTime=0
                    }
                }
            })
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(18)//滚轮文字大小
            .setTitleSize(20)//标题文字大小
            .setTitleText("选择时间")
            .setTitleColor(ContextCompat.getColor(mContext, R.color.textFour))
            .setDividerColor(ContextCompat.getColor(mContext, R.color.lineSecond))//设置分割线的颜色
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.textFirst))//设置选中项的颜色
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
            .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.textSeven))
            .setCancelColor(ContextCompat.getColor(mContext, R.color.textSeven))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate) //起始终止年月日设定
            .setType(booleanArrayOf(true, true, true, false, false, false)) //分别对应年月日时分秒
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .isDialog(true)
            .build()
        // Nothing reloads when a date is picked; the request waits for tvOk.
        pvTime.show()
    }

    /**
     * Formats the date as year-month-day text with the default locale. That text is both shown and
     * sent as time_s or time_e.
     */
    private fun getTime(date: Date): String {
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyy-MM-dd")
        return format.format(date)
    }


}
