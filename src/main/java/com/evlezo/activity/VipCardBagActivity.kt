/*
 * Lets a seller edit a VIP card: it loads the card's name, value, count, tab titles and background
 * images from the server, shows the backgrounds as a horizontally snapping row of card previews,
 * and posts the edited values back. initViews builds the tab navigator, the text watchers and the
 * card adapter before calling getData, so the lateinit tabAdapter and cardAdapter exist when the
 * response and the watchers touch them. The shared fields cardName, cardPrice and bgimg link the
 * watchers, the card previews, the scroll and click selection, and saveData. An "ADD_VIDEO_DEL"
 * EventBus event reloads everything, and activity results are forwarded to the video page held by
 * the pager adapter.
 */
package com.evlezo.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.BaseEvent
import com.luck.picture.lib.tools.ScreenUtils
import com.evlezo.fragment.ExclusiveGiftFragment
import com.evlezo.fragment.VideoIntroductionFragment
import com.evlezo.model.VipCardBagModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GlideUtils
import com.zallevex.util.GsonUtils

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipCardBagActivity : ZjbBaseActivity(),View.OnClickListener{
    override fun setListeners() {
        // All three views are handled by onClick below.
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSave).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRight).setOnClickListener(this)

    }

    override fun findID() {

    }

    override fun initData() {


    }

    override fun initIntent() {

    }

    override fun initSP() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // videoIntroductionFragment is assigned when MyViewPagerAdapter instantiates page 1, so
        // forwarding is skipped until the pager has created or restored that page.
        videoIntroductionFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip_card_bag)
        init(VipCardBagActivity::class.java)
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initViews() {


        findViewById<TextView>(R.id.tvTitle).text = "贵宾卡包"
        findViewById<RelativeLayout>(R.id.rlDetail).visibility = View.GONE
        findViewById<View>(R.id.view2).visibility = View.GONE
        findViewById<View>(R.id.view1).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llName).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llValue).visibility = View.VISIBLE

        val params = findViewById<LinearLayout>(R.id.llBar).layoutParams

        // The bar is the title height plus the status bar height, so its content sits below the
        // status bar; e.g. 144px + 72px gives 216, and toInt drops any fractional pixel.
        params.height = (resources.getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this)).toInt()

        findViewById<LinearLayout>(R.id.llBar).layoutParams = params

        // Order matters: getData's callback uses tabAdapter and cardAdapter, and its setText calls
        // fire the watchers, which also call cardAdapter.
        initIndicator()
        initEditText()
        initCardAdapter()
        getData()




    }

    /**
     * Holds the background choices; the item whose act is 1 is the selected one.
     */
    lateinit var cardAdapter: BaseQuickAdapter<VipCardBagModel.BgImgBean, BaseViewHolder>
    private fun initCardAdapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rvCard).layoutManager = linearLayoutManager

        cardAdapter = object : BaseQuickAdapter<VipCardBagModel.BgImgBean, BaseViewHolder>(R.layout.item_vip_card_bg) {
            override fun convert(helper: BaseViewHolder, item: VipCardBagModel.BgImgBean?) {

                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Each card is the screen width minus 50dp and 170dp high, so the next card peeks
                // in; at 1080px and density 3 that is 1080 - 150 = 930px.
                params.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 50f)

                params.height = ScreenUtils.dip2px(mContext, 170f)

                val adapterPosition = helper.adapterPosition


                // The first card gets 22dp on the left and 11dp on the right, the last gets 22dp
                // on the right, and all others get 11dp; a single-item list takes the first
                // branch.
                if (adapterPosition == 0) {
                    params.leftMargin = ScreenUtils.dip2px(mContext, 22F)
                    params.rightMargin = ScreenUtils.dip2px(mContext, 11F)
                } else if (adapterPosition == cardAdapter.data.size - 1) {
                    params.rightMargin = ScreenUtils.dip2px(mContext, 22F)
                } else {
                    params.rightMargin = ScreenUtils.dip2px(mContext, 11F)
                }

                val iv = helper.getView<ImageView>(R.id.iv)
                val rlView = helper.getView<RelativeLayout>(R.id.rlView)


                // Name and value come from the shared fields, not the item, so every preview shows
                // the same text being typed.
                helper.setText(R.id.tvName, cardName)
                helper.setText(R.id.tvValue, cardPrice)


                GlideUtils.loadNormalImage(mContext, item!!.img, iv)

                rlView.layoutParams = params

                // act 1 draws the selection background behind the image; all others are cleared to
                // transparent because views are recycled.
                if (item.act == 1) {
                    iv.setBackgroundResource(R.drawable.icon_select_sqk)
                } else {
                    iv.setBackgroundColor(Color.TRANSPARENT)
                }

            }

        }
        // Makes a fling settle on exactly one card.
        val linearSnapHelper = PagerSnapHelper()
        linearSnapHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rvCard))
        findViewById<RecyclerView>(R.id.rvCard).adapter = cardAdapter
        // Index of the card last selected by scrolling; it starts at 0, which matches the first
        // card.
        var lastCus = 0
        findViewById<RecyclerView>(R.id.rvCard).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is idle. bgimg always follows the settled card, but the act flags are
                // rewritten only when the settled index differs from lastCus or the settled card
                // is not already marked.
                if (newState == 0) {
                    val findFirstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    bgimg = cardAdapter.data[findFirstCompletelyVisibleItemPosition].img
                    if (lastCus != findFirstCompletelyVisibleItemPosition || cardAdapter.data[findFirstCompletelyVisibleItemPosition].act != 1) {
                        lastCus = findFirstCompletelyVisibleItemPosition
                        cardAdapter.data.forEach {
                            it.act = 0
                        }
                        cardAdapter.data[findFirstCompletelyVisibleItemPosition].act = 1
                        cardAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

        // A tap selects the card directly: it takes its image, clears every act flag, marks the
        // tapped card, and redraws.
        cardAdapter.setOnItemClickListener { adapter, view, i ->
            bgimg = cardAdapter.data[i].img
            cardAdapter.data.forEach {
                it.act = 0
            }
            cardAdapter.data[i].act = 1
            cardAdapter.notifyDataSetChanged()
        }
    }

    private fun initEditText() {
        findViewById<EditText>(R.id.edtName).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Each edit copies the text and redraws all previews. This also fires when getData
                // calls setText.
                cardName = p0.toString()
                cardAdapter.notifyDataSetChanged()
            }

        })
        findViewById<EditText>(R.id.edtPrice).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                cardPrice = p0.toString()
                cardAdapter.notifyDataSetChanged()
            }

        })
        // Count has no live preview; it is only read in saveData.
        findViewById<EditText>(R.id.edtCount).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
    }

    /**
     * 订阅event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: BaseEvent) {
        // A reload discards local edits and refetches name, price, count, tabs and backgrounds.
        when (event.action) {
            "ADD_VIDEO_DEL" -> {
                isChange = false
                getData()
            }
        }
    }
    var type: String? = ""
    var suid: String? = ""
    /**
     * Passed to the pager adapter and on to the gift page as a string.
     */
    private var is_main = 0
    /**
     * Backs the tab navigator; its size is the tab count, independent of the fixed two pager
     * pages.
     */
    var titles = ArrayList<VipCardBagModel.TabBean>()
    var cardName = ""
    var cardPrice = ""
    /**
     * Cached by the pager adapter so the same instance is reused and can receive activity results.
     */
    var videoIntroductionFragment: Fragment? = null
    /**
     * Posts only the uid; each success overwrites the form fields, tabs and card list.
     */
    fun getData() {
        showLoadingDialog()
        val params = HashMap<String, String>()
        val okObject = OkObject(params, Constant.HOST_B + Constant.Url.STORE_SHARE_CARD_ADD_BEFORE)
        params["uid"] = userInfo.uid!!
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(dataStr: String) {
                cancelLoadingDialog()
                val fromJSON = GsonUtils.parseJSON(dataStr, VipCardBagModel::class.java)
                cardName = fromJSON.name
                cardPrice = fromJSON.price
                findViewById<EditText>(R.id.edtName).setText(cardName)
                findViewById<EditText>(R.id.edtPrice).setText(cardPrice)
                // card_num is converted to a string, so the field always receives a number.
                findViewById<EditText>(R.id.edtCount).setText(fromJSON.card_num.toString())

                titles.clear()
                // The list is cleared before refilling so a reload does not duplicate tabs.
                titles.addAll(fromJSON.tab)
                // The indicator is shown once tab titles exist.
                findViewById<MagicIndicator>(R.id.indicator).visibility = View.VISIBLE
                tabAdapter.notifyDataSetChanged()
                // Seeds bgimg from the server's selected image. If several are flagged, the last
                // one wins; if none is flagged, the previous value remains.
                fromJSON.bgimg.forEach {
                    if(it.act == 1){
                        bgimg = it.img
                    }
                }

                // Replaces the list and redraws with the server's act flags.
                cardAdapter.setNewData(fromJSON.bgimg)
            }

            override fun onError(errMessage: String) {
                // On failure the loading dialog closes, the message is toasted, and the current
                // form is left untouched.
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }

        })
    }
    lateinit var tabAdapter:CommonNavigatorAdapter
    private fun initIndicator() {
        val mFragmentList = supportFragmentManager
        // Page 0 is the gift page and page 1 is the video page.
        val adapter = MyViewPagerAdapter(mFragmentList)
        adapter.setIsMain(is_main)
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // With only two pages, a limit of 2 keeps the off-screen page alive, so the video page is
        // not destroyed while results are pending.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 2
        val commonNavigator = CommonNavigator(this)
        // Spreads the tabs evenly across the width instead of letting them scroll.
        commonNavigator.isAdjustMode = true
        tabAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SimplePagerTitleView(context)
                titleView.text = titles[index].name
                // A tap jumps the pager; the bind call below moves the indicator on swipes.
                titleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.viewPager).currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context)
            }
        }
        commonNavigator.adapter = tabAdapter
        findViewById<MagicIndicator>(R.id.indicator).navigator = commonNavigator
        // Keeps the indicator's selection and line in step with the pager's scroll.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.indicator), findViewById<ViewPager>(R.id.viewPager))
    }
    var isChange =true
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imageBack -> {
                finish()
            }
            R.id.tvSave -> {
                saveData()
            }
            R.id.tvRight -> {
                startActivity(Intent(this, GiveCardBagActivity::class.java))
            }
        }
    }
    /**
     * The background image sent on save; it is set by getData, by a tap, and by a scroll settling.
     */
    var bgimg = ""
    private fun saveData() {
        // Each field is checked after trimming; the first empty one shows its prompt and stops the
        // save.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.edtName).text.toString().trim())) {
            ToastUtils.showShort("请输入贵宾卡名称")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.edtPrice).text.toString().trim())) {
            ToastUtils.showShort("请输入贵宾卡价值")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.edtCount).text.toString().trim())) {
            ToastUtils.showShort("请输入卡数量")
            return
        }
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_SHARE_CARD_ADD_INFO
        val params = HashMap<String, String>()
        // Values are trimmed here too, so surrounding spaces never reach the server.
        params["name"] = findViewById<EditText>(R.id.edtName).text.toString().trim()
        params["uid"] = userInfo.uid!!
        params["price"] = findViewById<EditText>(R.id.edtPrice).text.toString().trim()
        params["bgimg"] = bgimg
        params["card_num"] = findViewById<EditText>(R.id.edtCount).text.toString().trim()
        val okObject = OkObject(params, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(dataStr: String) {
                cancelLoadingDialog()
                // Closing on success returns to the previous screen; errors keep the form open for
                // retry.
                finish()
            }

            override fun onError(errMessage: String) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        //看自己情况而定，如果这个Activity退出后，不会再接受到任何消息则在这里注销
        if (EventBus.getDefault().isRegistered(this)) {
            // The guard matches the one in onCreate, so unregistering happens only if registration
            // did.
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Inner so getItem can read suid, type and the activity's videoIntroductionFragment field.
     * FragmentPagerAdapter calls getItem only for a page not already in the FragmentManager.
     */
    inner class MyViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Shadows the activity's is_main; it is copied in through setIsMain before the pager is
         * attached.
         */
        private var is_main = 0
        fun is_main(): Int {
            return is_main
        }

        fun set_main(it: Int) {
            is_main = it
        }

        fun setIsMain(it: Int) {
            is_main = it
        }

        override fun getItem(position: Int): Fragment {
            if (position == 0) {
                // The gift page gets is_main as a string plus the "vip" tag and suid.
                return ExclusiveGiftFragment.newInstance(is_main.toString(), "vip", suid)
            }
            if (videoIntroductionFragment == null) {
                // Built once and cached in the activity field, so later getItem calls return the
                // same instance.
                videoIntroductionFragment = VideoIntroductionFragment.newInstance("3", type, suid)
            }
            return videoIntroductionFragment!!
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            if (position == 1) {
                videoIntroductionFragment = item as Fragment
            }
            return item
        }

        override fun getCount(): Int {
            // Fixed at two pages, whatever the number of tab titles.
            return 2
        }

    }
}
