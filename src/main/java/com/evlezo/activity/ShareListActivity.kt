/*
 * Shows a paged two-column grid of shared videos, filtered by a horizontal row of sub-category
 * tabs. getShareList posts the stored user token, the chosen sub_cate and the current page. On
 * page 1 it fills the header, the tabs and the grid, and on later pages it appends to the grid.
 * Pull-to-refresh and tab taps reset page to 1 and reload, while scrolling to the end increments
 * page and loads more. Tapping a grid item copies it into a TCVideoInfo and opens
 * TCVodPlayerActivity for that one video.
 */
package com.evlezo.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.response.GoodsGet
import com.welvitro.response.VideoIndexResponse
import com.welvitro.tencent.qcloud.xiaoshipin.mainui.list.TCVideoInfo
import com.welvitro.tencent.qcloud.xiaoshipin.play.TCVodPlayerActivity
import com.welvitro.video.DividerGridItemDecoration
import com.welvitro.video.VideoLibNewsAdapter
import com.gyf.immersionbar.ImmersionBar
import com.ruffian.library.widget.RTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.ScreenUtils

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.utils.ArtUtils

class ShareListActivity : ZjbBaseActivity(), OnRefreshListener {
    /**
     * 1-based page number sent with every request; it also decides whether a response replaces the
     * lists (page 1) or is appended to them.
     */
    var page: Int = 1
    /**
     * Filter sent as the sub_cate parameter; it starts empty and is set from the tapped tab's v
     * value.
     */
    var sub_cate:String=""
    lateinit var mAdapter: VideoLibNewsAdapter
    /**
     * Kept in a field so the spacing decoration is added to the grid only once, even if
     * initAdapter runs again; adding it twice would stack the gaps.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Inflated once in initAdapter and shown by the grid adapter whenever a response returns no
     * items.
     */
    lateinit var emptyInflate: View
    lateinit var mTabAdapter: BaseQuickAdapter<VideoIndexResponse.SubCateBean, BaseViewHolder>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_list)
        init(ShareListActivity::class.java)
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).statusBarColor(R.color.transparent).init()
    }
    override fun setListeners() {
        val imgback = findViewById<ImageView>(R.id.imageBack)
        imgback.setOnClickListener {
            finish()
        }
    }


    /**
     * Both adapters must exist before getShareList runs, because its success callback writes into
     * mTabAdapter and mAdapter.
     */
    override fun initViews() {
        initTabAdapter()
        initAdapter()
        getShareList()
    }
    private fun initTabAdapter() {
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rvTab).layoutManager = linearLayoutManager
        // A tab with act equal to 1 is drawn as selected: green fill, no border and white text.
        // Any other act value gets a white fill, a 1dp grey border and dark text. Both branches
        // set the background, border width and text colour, so a recycled view never keeps the
        // other style.
        mTabAdapter = object : BaseQuickAdapter<VideoIndexResponse.SubCateBean, BaseViewHolder>(R.layout.item_video_share_tab, ArrayList<VideoIndexResponse.SubCateBean>()) {
            override fun convert(helper: BaseViewHolder, item: VideoIndexResponse.SubCateBean?) {
                val tvName = helper.getView<RTextView>(R.id.tvTabName)
                helper.setText(R.id.tvTabName, item!!.n)
                if (item.act==1) {
                    val rTextViewHelper = tvName.helper
                    rTextViewHelper!!.backgroundColorNormal = Color.parseColor("#1EC874")
                    rTextViewHelper.borderWidthNormal = ScreenUtils.convertDpToPixel(this.mContext,0f)
                    tvName.setTextColor(Color.parseColor("#ffffff"))
                } else  {
                    val rTextViewHelper = tvName.helper
                    rTextViewHelper!!.setBackgroundColorNormal(Color.parseColor("#FFFFFF"))
                    rTextViewHelper.setBorderWidthNormal(ScreenUtils.convertDpToPixel(this.mContext,1f))
                    rTextViewHelper.setBorderColorNormal(Color.parseColor("#DDDDDD"))
                    tvName.setTextColor(Color.parseColor("#333333"))
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvTab).adapter=mTabAdapter
        // A tap only changes the filter and reloads from page 1; which tab looks selected comes
        // from the act flags in the new page-1 response, which replaces the tab list.
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            sub_cate=(mTabAdapter.data[position]).v.toString()
            onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh)!!)
        }
    }
    private fun initAdapter() {
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        emptyInflate = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null)
        var staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.rv).layoutManager = staggeredGridLayoutManager
        if (itemDecoration == null) {
            itemDecoration = DividerGridItemDecoration(
                2,
                resources.getDimension(R.dimen.dp_5).toInt(),
                resources.getDimension(R.dimen.dp_5).toInt(), true
            )
            findViewById<RecyclerView>(R.id.rv).addItemDecoration(itemDecoration!!)
        }

        mAdapter = VideoLibNewsAdapter(
            R.layout.item_video_lib_3,
            ArrayList<VideoIndexResponse.DataBean.ListBean>()
            ,false
        )
        // The player receives a one-element list holding only the tapped video, but position is
        // still the grid index and page is the grid's current page.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val TCLiveInfoList = java.util.ArrayList<TCVideoInfo>()
            val liveInfo = mAdapter.data[position]
            val tcLivePlayInfo = TCVideoInfo()
            tcLivePlayInfo.inform_url = liveInfo!!.inform_url
            tcLivePlayInfo.review_status = 1
            tcLivePlayInfo.userid = ""
            tcLivePlayInfo.groupid = ""
            tcLivePlayInfo.viewerCount = liveInfo!!.views_num
            tcLivePlayInfo.likeCount = liveInfo!!.like_num
            tcLivePlayInfo.share_num = liveInfo!!.share_num
            tcLivePlayInfo.str = liveInfo!!.str
            // Kotlin's toString() on a null value yields the text "null", so a missing field
            // becomes that string instead of failing.
            tcLivePlayInfo.title = liveInfo!!.title.toString()+""
            tcLivePlayInfo.playurl = liveInfo!!.video.toString() + ""
            tcLivePlayInfo.fileid = ""
            tcLivePlayInfo.nickname = liveInfo!!.user_name.toString() + ""
            tcLivePlayInfo.user_company_name = liveInfo!!.user_company_name.toString() + ""
            tcLivePlayInfo.headpic = liveInfo!!.user_pic.toString() + ""
            // A video without a cover gets the text "null" as its cover, like the fields above.
            tcLivePlayInfo.frontcover = liveInfo!!.pic?.url.toString() + ""
            tcLivePlayInfo.location = ""
            tcLivePlayInfo.avatar = ""
            tcLivePlayInfo.createTime = ""
            tcLivePlayInfo.startTime = ""
            tcLivePlayInfo.hlsPlayUrl = liveInfo!!.file.toString()+""
            tcLivePlayInfo.can_delete = liveInfo!!.can_delete
            tcLivePlayInfo.is_boss = liveInfo!!.is_boss
            tcLivePlayInfo.id = liveInfo!!.id.toString() + ""
            tcLivePlayInfo.bg_pic = liveInfo!!.bg_pic
            tcLivePlayInfo.goods_list = java.util.ArrayList()
            // A failure while copying goods, such as a null goods_list, is caught and printed. The
            // video still opens with whatever goods were copied before the failure.
            try {
                for (bean in liveInfo!!.goods_list!!) {
                    val dataBean = GoodsGet.DataBean()
                    dataBean.des = bean!!.des.toString()

                    dataBean.id = bean!!.id.toString() + ""
                    dataBean.img = bean!!.img
                    dataBean.title = bean!!.title
                    dataBean.price = bean!!.price
                    dataBean.img_des = bean!!.img_des
                    tcLivePlayInfo.goods_list.add(dataBean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            TCLiveInfoList.add(tcLivePlayInfo)
            val intent =
                Intent(this@ShareListActivity.activity, TCVodPlayerActivity::class.java)
            intent.putExtra("txlive_info_list", TCLiveInfoList)
            intent.putExtra("txlive_info_position", position)
            intent.putExtra("TCLIVE_INFO_PAGE", page)
            intent.putExtra("TCLIVE_INFO_cate","")
            intent.putExtra("TCLIVE_INFO_sort", "")
            intent.putExtra("TCLIVE_INFO_SINGLE_PLAY", true)
            startActivity(intent)
        }
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        // page is incremented before the request, so the request asks for the next page.
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                page++
                getShareList()
            }
        })
    }






    /**
     * Posts the token, filter and page to STORE_SHARE_SHARE_INDEX on HOST_B. The loading dialog
     * stays up until one of the two callbacks closes it.
     */
    private fun getShareList() {
        val paramsMap = HashMap<String, String>()
        var url = Constant.HOST_B + Constant.Url.STORE_SHARE_SHARE_INDEX
        paramsMap["uid"] = SPUtils.getInstance().getString("cjjk_cjjk_ustoken")
        paramsMap["sub_cate"] = sub_cate
        paramsMap["page"] = page.toString()
        showLoadingDialog()
        val okObject = OkObject(paramsMap, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(body: String?) {
                // The refresh indicator and the dialog are closed before parsing, so the spinner
                // stops even if the parsing below throws.
                findViewById<SmartRefreshLayout>(R.id.refresh)!!.finishRefresh()
                cancelLoadingDialog()

                val listResponse = JSON.parseObject(
                    body,
                    VideoIndexResponse::class.java!!
                )!!
                // Page 1 sets the header title, subtitle and top image and replaces the tabs and
                // the grid; later pages close the load-more footer and append to the grid.
                if (page==1) {
                    findViewById<TextView>(R.id.textViewTitle).text = listResponse!!.top_title
                    findViewById<TextView>(R.id.titleTv).text=listResponse!!.title
                    ArtUtils.obtainAppComponentFromContext(this@ShareListActivity.mContext)
                        .imageLoader().loadImage(
                            this@ShareListActivity.mContext, ImageConfigImpl.builder()
                                .imageView(findViewById(R.id.ivTopImg))
                                .placeholder(R.drawable.icon_default_img)
                                .errorPic(R.drawable.icon_default_img)
                                .url(listResponse!!.top_img)
                                .build()
                    )
                    mTabAdapter.setNewData(listResponse!!.sub_cate)
                    mAdapter.setNewData(listResponse!!.data!!.list)
                }else{
                    mAdapter.loadMoreComplete()
                    mAdapter.addData(listResponse!!.data?.list!!)
                }
                // A page shorter than pageSize is treated as the last one. For example, with
                // pageSize 10 a response of 4 items calls loadMoreEnd, so scrolling triggers no
                // further requests.
                if (listResponse!!.data?.list!!.size < listResponse!!.page.pageSize!!) {
                    mAdapter.loadMoreEnd()
                }
                // An empty list sets the empty view; with page 1 this shows it in place of the
                // grid.
                if (listResponse!!.data?.list!!.size == 0) {
                    mAdapter.setEmptyView(emptyInflate)
                }
            }

            // On failure the loaded data is left as it is; a failed load-more steps page back and
            // marks the footer failed, then the dialog and indicator are closed and the error
            // text is shown.
            override fun onError(err: String?) {
                if (page > 1) {
                    page--
                    mAdapter.loadMoreFail()
                }
                cancelLoadingDialog()
                findViewById<SmartRefreshLayout>(R.id.refresh)!!.finishRefresh()
                ToastUtils.showShort(err)
            }
        })

    }


    /**
     * Keeps the current sub_cate, so a pull-to-refresh reloads the first page of the tab that is
     * already chosen.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getShareList()
    }


    override fun findID() {}

    override fun initIntent() {}

    override fun initSP() {}

    override fun initData() {}
}
