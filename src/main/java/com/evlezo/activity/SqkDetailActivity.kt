/*
 * Shows a detail screen whose content comes from a single POST request. initViews first attaches
 * an adapter with an empty list to each of two RecyclerViews, then starts the request. On success,
 * both lists, the text fields and the background image are filled from the parsed SqkDetailModel.
 * On failure, the content and bottom bar are hidden and an empty view is shown instead. The
 * adapters must exist before the request returns, because the callback writes into them.
 */
package com.evlezo.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.evlezo.adapter.SqkAdapter
import com.evlezo.model.SqkDetailModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GlideUtils
import com.zallevex.util.GsonUtils
import kotlinx.android.synthetic.main.activity_sqk_detail.*
import java.util.HashMap

class SqkDetailActivity : ZjbBaseActivity(), View.OnClickListener {

    override fun findID() {
    }

    /**
     * lateinit, so it must be assigned by initSqAdapter before the success callback reads it, or
     * access throws.
     */
    lateinit var sqAdapter: SqkAdapter
    lateinit var storeAdapter: SqkAdapter

    override fun initIntent() {
    }

    override fun initData() {

    }

    override fun setListeners() {
        imageBack.setOnClickListener(this)
        share.setOnClickListener(this)
    }

    override fun initSP() {

    }

    override fun onClick(v: View?) {
        // The !! throws if a null view is ever passed in.
        when (v!!.id) {
            R.id.share -> {
                startActivity(Intent(this, ShareSqkActivity::class.java))
            }

            R.id.imageBack -> finish()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sqk_detail)
        init(this::class.java)

        ImmersionBar.with(this)
                .statusBarView(findViewById<View>(R.id.mStatusBarView))
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init()


    }

    override fun initViews() {
        tvTitle.text = "商圈卡详情"
        // Both adapters are created before getSqkDetailData, because its callback calls setNewData
        // on them.
        initStoreAdapter()
        initSqAdapter()
        getSqkDetailData()
    }

    private fun getSqkDetailData() {
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_QUAN_SHARE_QUN
        val map = HashMap<String, String>()
        // uid is added only when userInfo is set; otherwise the request is sent with an empty map.
        if (userInfo != null) {
            map["uid"] = userInfo.uid
        }

        val okObject = OkObject(map, url)

        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(json: String) {
                cancelLoadingDialog()
                var sqkDetailModel = GsonUtils.parseJSON(json, SqkDetailModel::class.java)
                sqAdapter.setNewData(sqkDetailModel.data2)
                // Only the data2 list and its heading are hidden when that list is empty; an empty
                // data1 leaves rvStore visible but blank.
                if (sqkDetailModel.data2.size == 0) {
                    tvSq.visibility = View.GONE
                    rvSq.visibility = View.GONE
                }
                storeAdapter.setNewData(sqkDetailModel.data1)
                tvName.text = sqkDetailModel.title
                tvPrice.text = sqkDetailModel.old_price
                tvNo.text = sqkDetailModel.no_des
                tvBottomPrice.text = sqkDetailModel.price
                GlideUtils.loadNormalImage(mContext, sqkDetailModel.bgimg, ivBg)

            }

            // Both callbacks close the loading dialog, so it never stays open after a response.
            override fun onError(errMessage: String) {
                ToastUtils.showShort(errMessage)
                scrollview.visibility = View.GONE
                llBottom.visibility = View.GONE
                empty.visibility = View.VISIBLE
                cancelLoadingDialog()
            }
        })
    }

    private fun initSqAdapter() {
        rvSq.layoutManager = LinearLayoutManager(this);
        // Starting with an empty list gives rvSq an adapter before any data arrives; setNewData
        // later replaces the list.
        sqAdapter = SqkAdapter(java.util.ArrayList())
        rvSq.adapter = sqAdapter
    }

    private fun initStoreAdapter() {
        rvStore.layoutManager = LinearLayoutManager(this);
        storeAdapter = SqkAdapter(java.util.ArrayList())
        rvStore.adapter = storeAdapter
    }


}
