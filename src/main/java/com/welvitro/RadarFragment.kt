/*
 * Hosts a two-tab screen whose pager shows a radar page and a customer page, under an indicator
 * bar whose tab titles can be relabeled with counts that arrive as UpTitleData events. initView
 * inflates the layout once and reuses it, then initData wires the back button, pager adapter,
 * indicator and poster button, and finally selects the tab held in noticeMainIndex. The poster
 * button fetches share data from the common repository, downloads the share image on a worker
 * thread and posts a WeChat mini-program share back to the main thread through handler. Lifecycle
 * and visibility callbacks are forwarded to an immersion proxy that drives initImmersionBar.
 */
package com.welvitro

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.welvitro.presenter.RadarPresenter
import com.welvitro.response.AdgetposterResponse
import com.welvitro.response.AuthenticationstatusResponse
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.gyf.immersionbar.components.SimpleImmersionProxy
import com.zallevex.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.base.BaseFragment
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.Preconditions
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.Subscribe

class RadarFragment : BaseFragment<RadarPresenter>(), IView, SimpleImmersionOwner {
    private val imgRes =
        intArrayOf(R.drawable.radar_radar, R.drawable.radar_clue)
    /**
     * Tab that initData opens at its end; it must be set before initData runs to take effect. The
     * value 0 opens the radar page and 1 opens the customer page.
     */
    internal var noticeMainIndex= 0
    /**
     * Fixed at two slots, so both adapters report two pages even before initData fills in the
     * titles.
     */
    val tabsItem = arrayOfNulls<String>(2) //tabLayout的标题
    /**
     * Filled only when the navigator builds its title views, so receiveUpTitleDataEvent finds null
     * entries until initMagicIndicator5 has run.
     */
    val tabsItemTv = arrayOfNulls<TextView>(2)
    private val mSimpleImmersionProxy = SimpleImmersionProxy(this)
    private var mInflate: View? = null
    /**
     * Created in initData on the main thread. Adgetposter's worker thread posts its results
     * through it, and those posts are silently skipped while it is still null.
     */
    var handler: Handler? = null

    /**
     * The inflated view is kept in mInflate, so a recreated view hierarchy returns the same tree.
     * On first inflation the view has no parent, so the cast throws and is caught. On reuse the
     * view is detached from its old container so it can be attached again.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_radar, container, false)
        }
        try {
            val parent = mInflate?.parent as ViewGroup
            parent.removeView(mInflate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mInflate!!
    }

    override fun setData(data: Any?) {}

    /**
     * Order matters here. The pager needs its adapter and the indicator needs the pager before
     * changeTab can select noticeMainIndex.
     */
    override fun initData(savedInstanceState: Bundle?) {
        tabsItem[0] = "雷达"
        tabsItem[1] = "客户"
        handler= Handler()

        view!!.findViewById<FrameLayout>(R.id.toolbar_back).setOnClickListener {
            activity?.finish()

        }
        var adapter = MyViewPagerAdapter(childFragmentManager)
        try {
            view!!.findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //容器中的fragment个数，防止回收
        view!!.findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 2
        // Must run after the pager adapter is set, because ViewPagerHelper.bind ties the indicator
        // to that pager.
        initMagicIndicator5()
        view!!.findViewById<ImageView>(R.id.radarRadarFragmentPostCard).setOnClickListener {
            Adgetposter()
        }
        changeTab(noticeMainIndex)
    }
    private fun initMagicIndicator5() {
        view!!.findViewById<MagicIndicator>(R.id.magic_indicator5).setBackgroundColor(Color.WHITE)
        //创建一个通用的navigator对象
        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.8f//为标题在navigator里面的位置，默认是0.5在正中间
        // Supplies one title view per entry in tabsItem and a single line indicator for the active
        // tab.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return  tabsItem.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabsItem[index]
                // The view is recorded so that later events can rewrite its label, for example
                // "雷达(5)".
                tabsItemTv[index] = simplePagerTitleView
                simplePagerTitleView.textSize = 25F//设置页签的字体大小
                val padding: Int = resources.getDimension(R.dimen.dp_2).toInt()
                simplePagerTitleView.setPadding(padding, 0, padding, 0)
                simplePagerTitleView.normalColor = Color.parseColor("#9C9C9C")//设置普通状态时的颜色
                simplePagerTitleView.selectedColor = Color.parseColor("#1A1A1A")//设置选中时的颜色
                // Tapping a title switches the pager to that index; the binding then moves the
                // indicator along with it.
                simplePagerTitleView.setOnClickListener {
                    view!!.findViewById<ViewPager>(R.id.viewPager).currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.yOffset = resources.getDimension(R.dimen.dp_2)//设置游标和下标线间隔
                indicator.lineHeight = resources.getDimension(R.dimen.dp_8)//高度
                indicator.setPadding(0, 0, 0, 0)//内间隙
                indicator.setColors(Color.parseColor("#17B356"))
                return indicator
            }
        }
        view!!.findViewById<MagicIndicator>(R.id.magic_indicator5).navigator = commonNavigator
        // Keeps the indicator's scroll and selection in step with the pager's page changes.
        ViewPagerHelper.bind(view!!.findViewById<MagicIndicator>(R.id.magic_indicator5), view!!.findViewById<ViewPager>(R.id.viewPager))
    }
    /**
     * Maps page positions to child fragments. Position 0 gives the radar page and every other
     * position gives the customer page. The base adapter asks getItem only for positions it has
     * not yet created.
     */
    inner class MyViewPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                RadarRadarNewFragment.newInstance()
            } else {
                CustomerFragment.newInstance()
            }
        }
        override fun getCount(): Int {
            return tabsItem.size
        }
    }

    /**
     * Builds the presenter from the application component found through mContext.
     */
    override fun obtainPresenter(): RadarPresenter   {
        return RadarPresenter(ArtUtils.obtainAppComponentFromContext(mContext))
    }
    override fun showLoading() {
        LoadingDialogUtils.showLoading(mContext)
    }
    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadDialog()
    }
    /**
     * A null message fails the check before the snackbar is shown.
     */
    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArtUtils.snackbarText(message)
    }
    override fun handleMessage(message: Message) {
        Preconditions.checkNotNull(message)
        when (message.what) {
        }
    }
    /**
     * viewBar serves as the status bar placeholder. The status bar text is dark, with 0.2 as the
     * alpha used where dark text is not available.
     */
    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
            .statusBarView(view!!.findViewById<View>(R.id.viewBar))
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
    override fun immersionBarEnabled(): Boolean {
        return true
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    /**
     * This and the next four overrides forward each lifecycle and visibility change to
     * mSimpleImmersionProxy. The proxy then decides when initImmersionBar runs, since
     * immersionBarEnabled returns true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState)
    }
    override fun onDestroy() {
        super.onDestroy()
        mSimpleImmersionProxy.onDestroy()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mSimpleImmersionProxy.onHiddenChanged(hidden)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mSimpleImmersionProxy.onConfigurationChanged(newConfig)
    }
    /**
     * Fetches the authentication status for the stored cjjk_uid and records the result through
     * ProjectSPUtils.setIsV. The first subscribeOn keeps the request on the io scheduler. The
     * later subscribeOn to the main thread makes showLoading in doOnSubscribe run there. Failed
     * requests are retried with delay before the error handler sees them, and doFinally hides the
     * loading dialog on completion or error.
     */
    fun my() {
        ArtUtils.obtainAppComponentFromContext(context)
            .repositoryManager()
            .createRepository(CommonRepository::class.java)
            .Authenticationstatus(SPUtils.getInstance().getString("cjjk_uid"))
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe { showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .subscribe(object :
                ErrorHandleSubscriber<AuthenticationstatusResponse>(ArtUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {

                override fun onNext(response: AuthenticationstatusResponse) {
                    // Only goApply equal to 2 sets the flag to true. For example, 1 or 0 both
                    // store false.
                    if (response.goApply != 2) {
                        ProjectSPUtils.IsV = false
                    } else {
                        ProjectSPUtils.IsV = true
                    }
                }
            })
    }
    /**
     * Requires the view to exist. The change animates, and an index outside 0..1 is clamped by the
     * pager.
     */
    fun changeTab(index: Int) {
        view!!.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(index, true)
    }

    /**
     * Rewrites a tab label with a count. A type equal to TYPE_LEFT_TITLE updates the radar tab,
     * and any other type updates the customer tab. For example, type 1 with dataStr "3" yields
     * "客户(3)". If the title views have not been built yet, the null entry throws and the event is
     * dropped inside the catch.
     */
    @Subscribe
    fun receiveUpTitleDataEvent(downTitleData: UpTitleData) {
        LogUtils.e("收到消息：" + downTitleData)
        try {
            if (downTitleData.type == UpTitleData.TYPE_LEFT_TITLE) {
                tabsItemTv[0]!!.text = "雷达(${downTitleData.dataStr})"
            }else{
                tabsItemTv[1]!!.text = "客户(${downTitleData.dataStr})"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests poster share data for the stored cjjk_uid, using the same thread and retry
     * arrangement as my. Status 1 starts the image download and share. Status 2 does nothing, and
     * any other status shows the server's info text as a toast.
     */
    fun Adgetposter() {
        ArtUtils.obtainAppComponentFromContext(mContext)
            .repositoryManager()
            .createRepository(CommonRepository::class.java)
            .Adgetposter(SPUtils.getInstance().getString("cjjk_uid"))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
            .doOnSubscribe {
                showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                hideLoading()
            }
            .subscribe(object : ErrorHandleSubscriber<AdgetposterResponse>(
                ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()
            ) {
                override fun onNext(response: AdgetposterResponse) {
                    if (response.status==1) {
                        // Load the share image off the main thread, then share the mini program on the main thread
                        Thread {
                            try {
                                val target = Glide.with(mContext)
                                    .asBitmap()
                                    .load(response.data.shareImg)
                                    .submit()
                                val bitmap: Bitmap = target.get()
                                // The WeChat request is built and sent on the main thread through
                                // handler. It targets the released mini-program with the server's
                                // url, user name and path, and uses the downloaded bitmap as its
                                // thumbnail.
                                handler?.post {
                                    hideLoading()
                                    val miniProgramObject = WXMiniProgramObject()
                                    miniProgramObject.webpageUrl = response.data.shareUrl
                                    miniProgramObject.miniprogramType =
                                        WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                                    miniProgramObject.userName = response.data.userName
                                    miniProgramObject.path = response.data.path
                                    val msg = WXMediaMessage(miniProgramObject)
                                    msg.title = response.data.shareTitle
                                    msg.description = response.data.shareDes
                                    msg.setThumbImage(bitmap)
                                    Glide.with(mContext.applicationContext).clear(target)
                                    val req = SendMessageToWX.Req()
                                    req.transaction = ShareUtils.buildTransaction("miniProgram")
                                    req.message = msg
                                    // WXSceneSession sends the share to a chat rather than to the
                                    // timeline or favorites.
                                    req.scene = SendMessageToWX.Req.WXSceneSession
                                    ShareUtils.getIWXAPI().sendReq(req)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                handler?.post {
                                    hideLoading()
                                    ToastUtils.showShort("获取图片失败")
                                }
                            }
                        }.start()
                    }else if (response.status == 2) {
                    } else {
                        ToastUtils.showShort(response.info.toString())
                    }
                }
            })
    }

    /**
     * Event payload that carries which tab to relabel and the text placed inside the parentheses.
     */
    class UpTitleData(//LEFT代表雷达，RIGHT代表客户
        var type: Int, var dataStr: String
    ) {
        override fun toString(): String {
            return "UpTitleData(type=$type, dataStr='$dataStr')"
        }

        companion object {
            /**
             * Only TYPE_LEFT_TITLE is compared in receiveUpTitleDataEvent, so any value other than
             * it, including TYPE_RIGHT_TITLE, selects the customer tab.
             */
            var TYPE_LEFT_TITLE = 0
            var TYPE_RIGHT_TITLE = 1
        }
    }

    companion object {
        @JvmStatic
        fun newInstance():RadarFragment {
            return RadarFragment()
        }
    }
}
