/*
 * Shows one gift bag in one of two modes, chosen by the intent's "type" extra. With "list" it
 * shows store details read-only; with any other value it shows editable name and price fields
 * whose text is mirrored into preview labels. getData posts to one of two endpoints and fills the
 * header views. It also refills the shared titles list and notifies tabAdapter, so the indicator
 * redraws over a ViewPager that always has two fixed pages. An "ADD_VIDEO_DEL" event refetches
 * through isChange, and saving posts name and price, broadcasts "SAVE_GIFT" and closes the screen.
 */
package com.evlezo.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.welvitro.BaseEvent
import com.luck.picture.lib.tools.ScreenUtils
import com.evlezo.fragment.ExclusiveGiftFragment
import com.evlezo.fragment.VideoIntroductionFragment
import com.evlezo.model.GiftBagDetailModel
import com.evlezo.model.GiftCardInfo
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GlideUtils
import com.zallevex.util.GsonUtils

import kotlinx.android.synthetic.main.activity_gift_bag_detail.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftBagDetailActivity : ZjbBaseActivity(), View.OnClickListener {


    /**
     * Read from the intent with a default of 0, sent as a string in every request, and handed to
     * both page fragments.
     */
    private var is_main = 0
    var type: String? = ""
    var suid: String? = ""
    /**
     * Written only by getData's success callback and read by tabAdapter, so there are no tabs
     * until the first response arrives.
     */
    var titles = arrayListOf<GiftBagDetailModel.TabBean>()
    /**
     * Starts true; an ADD_VIDEO_DEL event sets it false and the shown code never sets it back, so
     * later refreshes leave the name and price fields alone.
     */
    var isChange = true
    lateinit var tabAdapter: CommonNavigatorAdapter
    /**
     * Kept here so the pager adapter creates at most one video page and onActivityResult can
     * forward results to that same instance.
     */
    var videoIntroductionFragment: Fragment? = null

    override fun findID() {

    }

    /**
     * Missing string extras replace the "" defaults with null, while a missing is_main falls back
     * to 0.
     */
    override fun initIntent() {
        is_main = intent.getIntExtra("is_main", 0)
        type = intent.getStringExtra("type")
        suid = intent.getStringExtra("suid")
    }

    override fun setListeners() {
        imageBack.setOnClickListener(this)
        tvSave.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_bag_detail)
        init(GiftBagDetailActivity::class.java)
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initSP() {
    }

    override fun initViews() {
        // Any type other than "list", null included, selects edit mode.
        if (type == "list") {
            tvTitle.text = "礼包详情"
            rlDetail.visibility = View.VISIBLE
            view2.visibility = View.VISIBLE
            view1.visibility = View.GONE
            llName.visibility = View.GONE
            llValue.visibility = View.GONE
            // tvSave is hidden only in list mode; in edit mode its visibility is whatever the
            // layout defines.
            tvSave.visibility = View.GONE
        } else {
            tvTitle.text = "编辑礼包"
            rlDetail.visibility = View.GONE
            view2.visibility = View.GONE
            view1.visibility = View.VISIBLE
            llName.visibility = View.VISIBLE
            llValue.visibility = View.VISIBLE
        }
        // Bar height is the titleHeight dimension plus the status bar height, e.g. 144px + 72px =
        // 216px, so the bar also spans the status bar area.
        var layoutParams = llBar.layoutParams
        layoutParams.height =
            (resources.getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this)).toInt()
        llBar.layoutParams = layoutParams
        // initIndicator must run before getData, because the success callback calls
        // notifyDataSetChanged on the lateinit tabAdapter.
        initIndicator()
        initEditText()
        getData()
    }

    private fun initEditText() {
        // Fires on every edit, including the setText calls in getData, so the preview labels
        // always follow the fields.
        edtName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvName.text = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        edtPrice.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tvPrice.text = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * MAIN thread mode keeps getData's dialog and view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: BaseEvent) {
        when (event.action) {
            "ADD_VIDEO_DEL" -> {
                // Clearing isChange before the refetch means the new response updates the store
                // and tab data but skips the name and price, so unsaved typing survives.
                isChange = false
                getData()
            }
        }
    }

    fun getData() {
        showLoadingDialog()
        // List mode calls the info endpoint with suid; edit mode calls the pre-add endpoint
        // without it. Both requests carry uid and is_main.
        var url = ""
        var params = hashMapOf<String, String>()
        if (type == "list") {
            url = Constant.HOST_B + Constant.Url.GIFT_BAG_INFO
            params.put("suid", suid!!)
        } else {
            url = Constant.HOST_B + Constant.Url.GIFT_BAG_ADD_BEFOER
        }
        params.put("uid", userInfo.uid)
        params.put("is_main", is_main.toString())
        val okObject = OkObject(params, url)
        ApiClient.post2(this@GiftBagDetailActivity, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(response: String?) {
                cancelLoadingDialog()
                val result = GsonUtils.parseJSON(response, GiftBagDetailModel::class.java)
                // tvNo is filled in both modes, while the logo, address and store name are filled
                // only in list mode.
                tvNo.text = result.no_des
                if (type == "list") {
                    GlideUtils.loadHeadImage(mContext, result.store_logo, ivLogo)
                    tvStoreAddress.text = result.store_address
                    // tvStoreName is set only when store_open is 1, otherwise it keeps its
                    // previous text. The ImageSpan replaces the last of the two appended spaces,
                    // e.g. "ABC" becomes "ABC  " (length 5) with the icon over index 4, leaving
                    // one space as a gap.
                    if (result.store_open == 1) {
                        val str = SpannableString(result.store_title + "  ")
                        val imageSpan = ImageSpan(mContext, R.drawable.icon_store_open)
                        str.setSpan(imageSpan, str.length - 1, str.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        tvStoreName.text = str
                    }
                }
                if (isChange) {

                    edtName.setText(result.name)
                    edtPrice.setText(result.price)
                    tvName.text = result.name
                    tvPrice.text = result.price
                }
                // The tab list is replaced rather than appended, so repeated refreshes don't
                // duplicate tabs. The indicator becomes visible only after a successful load.
                titles.clear()
                titles.addAll(result.tab)
                indicator.visibility = View.VISIBLE
                tabAdapter.notifyDataSetChanged()


            }

            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }
        })
    }

    private fun initIndicator() {
        // The adapter receives is_main before it is attached, because getItem reads it when
        // creating pages.
        val adapter = MyViewPagerAdapter(supportFragmentManager)
        adapter.setIsMain(is_main)
        viewPager.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive while switching between
        // them.
        viewPager.offscreenPageLimit = 2
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the navigator's width.
        commonNavigator.isAdjustMode = true
        tabAdapter = object : CommonNavigatorAdapter() {
            // The tab count follows titles, independent of the pager's fixed count of 2, so
            // titles[index] stays within range.
            override fun getCount() = titles.size
            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val titleAtIndex = titles[index]
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = titleAtIndex.n
                simplePagerTitleView.normalColor = Color.parseColor("#010101")
                simplePagerTitleView.selectedColor = Color.parseColor("#ffffff")
                // Tapping the tab at index moves the pager to the page at that same index.
                simplePagerTitleView.setOnClickListener {
                    viewPager.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val wrapPagerIndicator = WrapPagerIndicator(context)
                wrapPagerIndicator.fillColor = Color.parseColor("#18C674")
                return wrapPagerIndicator
            }
        }
        commonNavigator.adapter = tabAdapter
        indicator.navigator = commonNavigator
        // Binds the indicator to the pager so that swiping the pager also moves the indicator's
        // selection.
        ViewPagerHelper.bind(
            indicator,
            viewPager
        )
    }


    /**
     * Declared inner so it can read the activity's type, suid and cached
     * videoIntroductionFragment.
     */
    inner class MyViewPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        var is_main = 0
        fun setIsMain(is_main: Int) {
            this.is_main = is_main
        }

        /**
         * Position 0 builds a new ExclusiveGiftFragment on each call. Position 1 reuses the cached
         * video fragment, which onActivityResult also relies on.
         */
        override fun getItem(position: Int): Fragment? {
            return if (position == 0) {
                ExclusiveGiftFragment.newInstance(is_main.toString(), type, suid)
            } else {
                if (videoIntroductionFragment == null) {
                    videoIntroductionFragment =
                        VideoIntroductionFragment.newInstance(is_main.toString(), type, suid)
                }
                videoIntroductionFragment!!
            }
        }

        override fun getCount() = 2
    }

    override fun onClick(v: View?) {
        // Dispatches on view id: back closes the screen, save validates and submits.
        when (v!!.id) {
            R.id.imageBack -> {
                finish()
            }
            R.id.tvSave -> {
                saveData()
            }
        }
    }

    /**
     * Both trimmed fields must be non-empty, so whitespace-only input counts as empty. The first
     * failing check shows a toast and stops before any request is sent.
     */
    private fun saveData() {
        if (TextUtils.isEmpty(edtName.text.toString().trim())) {
            ToastUtils.showShort("请输入礼包名称")
            return
        }
        if (TextUtils.isEmpty(edtPrice.text.toString().trim())) {
            ToastUtils.showShort("请输入礼包价值")
            return
        }
        showLoadingDialog()
        // Saving sends name, uid, price and is_main to the add-info endpoint, without suid.
        val url = Constant.HOST_B + Constant.Url.GIFT_BAG_ADD_INFO
        var params = hashMapOf<String, String>()
        params.put("name", edtName.text.toString().trim())
        params.put("uid", userInfo.uid)
        params.put("price", edtPrice.text.toString().trim())
        params.put("is_main", is_main.toString())
        val okObject = OkObject(params, url)
        ApiClient.post2(this@GiftBagDetailActivity, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(response: String?) {
                cancelLoadingDialog()
                val result = GsonUtils.parseJSON(response, GiftCardInfo::class.java)
                // On success it posts SAVE_GIFT with an empty payload to any EventBus subscriber,
                // then closes this screen.
                EventBus.getDefault().post(BaseEvent("SAVE_GIFT", ""))
                finish()
            }

            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }
        })
    }

    /**
     * Every activity result is forwarded to the video page after the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (videoIntroductionFragment == null) {
            videoIntroductionFragment = supportFragmentManager.fragments.firstOrNull { it is VideoIntroductionFragment }
        }
        videoIntroductionFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the guarded registration in onCreate so this subscriber is removed when the
        // screen is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
