/*
 * Turns map collection responses into one shared list of points and ends the collection run when a
 * response is empty or fails. Two subscribers handle the category search and the whole-map search.
 * Both copy their results into curDataList, replacing the old list, and then call
 * addAllCompanyData. A status of 2 ends the run and posts a dialog that can open QuanyiActivity.
 * Two click listeners fill the radius and keywords fields that later requests use, and picking a
 * radius redraws the circle once a city and coordinates are known.
 */
/*
 * Runs a lead-collection screen that queries a backend by city and keywords, optionally with a
 * center point and radius or with an industry, and shows each returned company on three map views
 * (AMap, Baidu, Tencent) and in a list. startCaiji drives a state machine held in isStartColl.
 * allCollect picks one of three request methods by curCjType, and addAllCompanyData replays
 * curDataList through addCompanyInfo at one item every spendTime milliseconds. The last item of a
 * page requests the next page. The old* fields remember the previous request's inputs, so changed
 * inputs clear the screen and restart at page 1. Location permission must be granted before init
 * wires up the views, the location clients and the listeners.
 */
package com.welvitro

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.MapallMapCollectResponse
import com.welvitro.response.MapbeforeCateCollectResponse
import com.welvitro.response.MapcateCollectResponse
import com.zallevex.R
import com.zallevex.activity.QuanyiActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.MyLocationStyle
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.response.MapaddressListResponse
import com.welvitro.response.MapbeforeAllMapCollectResponse
import com.welvitro.response.MaprangeCollectResponse
import com.welvitro.response.mapBeforeRangeCollectResponse
import com.gyf.immersionbar.ImmersionBar
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Timed
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_cj_dt.*
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements the Tencent and AMap location listeners so it can receive their first position fixes.
 * It also implements the EasyPermissions callbacks so that a permission grant can rerun init.
 */
class CjDtActivity : MyBaseActivity(), TencentLocationListener, AMapLocationListener,
        EasyPermissions.PermissionCallbacks {


    //采集数据缓存
    /**
     * Items of the current page waiting to be played out; the interval indexes into it with
     * curIndex.
     */
    var curDataList: ArrayList<MapallMapCollectResponse.DataBean> = ArrayList()
    //高德地图全类型所有的返回bean
    /**
     * Last map-mode response, which the lookSearchTv handler reads for ids.
     */
    var mMapallMapCollectResponse = MapallMapCollectResponse()

    private val MapcateCollectConsumer = Consumer<Disposable> {
    }
    private val MapcateCollectAction = Action {
    }

    /**
     * A nested class, not an inner one, so it reaches the activity only through the mActivity
     * reference it is given.
     */
    class MapcateCollectSubscriber(
        var mActivity: CjDtActivity,
        mErrorHandler: RxErrorHandler
    ) :
        ErrorHandleSubscriber<MapcateCollectResponse>(mErrorHandler) {
        /**
         * The whole body sits in a try block, so an exception thrown while copying fields or
         * updating the activity is printed and never reaches the subscriber's error handling.
         */
        override fun onNext(response: MapcateCollectResponse) {
            try {
                if (response.status == 1) {
                    mActivity.mMapcateCollectResponse = response
                    // Uses the reported count, not the size of data, to decide. A response with
                    // count 0 ends collection even if data holds items.
                    if (response.count > 0) {
                        // Copies each category item field by field into the whole-map bean type,
                        // so curDataList and addAllCompanyData only ever deal with one bean type.
                        val datas =
                            ArrayList<MapallMapCollectResponse.DataBean>()
                        for (item in response.data) {
                            val mDataBean =
                                MapallMapCollectResponse.DataBean()
                            mDataBean.name = item.name
                            mDataBean.tel = item.tel
                            mDataBean.location = item.location
                            mDataBean.address = item.address
                            mDataBean.lng = item.lng
                            mDataBean.lat = item.lat
                            mDataBean.repeat = item.repeat
                            mDataBean.id = item.id
                            mDataBean.map_type = item.map_type
                            datas.add(mDataBean)
                        }
                        // Assigning a fresh list drops the results of any earlier response instead
                        // of appending to them.
                        mActivity.curDataList = ArrayList()
                        mActivity.curDataList.addAll(datas)
                        if (mActivity.isStartColl == CollStatus.STOPCOLL) {
                            mActivity.curIndex = 0
                        } else {
                            mActivity.addAllCompanyData()
                        }
                    } else {
                        mActivity.endCollectionCompany()
                    }
                } else if (response.status == 2) {
                    mActivity.endCollectionCompany()
                    // The dialog is built inside a Runnable posted to mHandler, so it is created
                    // after onNext returns, on that handler's thread. endCollectionCompany has
                    // already run by then.
                    mActivity.mHandler.post {
                        try {
                            val dialog = MaterialDialog(
                                mActivity.mContext
                            )
                            try {
                                // The server's info text becomes the dialog message, passed
                                // through printNoNull.
                                dialog.message(text = printNoNull(response.info))
                                // The cancel button does nothing beyond what the dialog itself
                                // does on a press.
                                dialog.negativeButton(text = "取消") {
                                    //no op
                                    null
                                }
                                // The confirm button opens QuanyiActivity with the activity's
                                // context.
                                dialog.positiveButton(text = "前往开通") {
                                    QuanyiActivity.startQuanyiActivity(
                                        mActivity.mContext
                                    )
                                }
                                dialog.build.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    return
                } else if (response.status != 2) {
                    if (!StringUtils.isEmpty(response.info)) {
                        ToastUtils.showShort(response.info)
                    } else {
                        ToastUtils.showShort("数据错误")
                    }
                    mActivity.endCollectionCompany()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onError(t: Throwable) {
            super.onError(t)
            mActivity.endCollectionCompany()
        }
    }

    private val MaprangeCollectConsumer = Consumer<Disposable> {
    }
    private val MaprangeCollectAction = Action {
    }

    //区域地图格式返回bean
    /**
     * Holds the last industry options response; mapbeforeCateCollect assigns it.
     */
    var mMapbeforeCateCollectResponse = MapbeforeCateCollectResponse()
    private val MapbeforeAllMapCollectConsumer = Consumer<Disposable> {
    }
    private val MapbeforeAllMapCollectAction = Action {
    }

    class AllCollectByAllMapSubscriber(
        var mActivity: CjDtActivity,
        mErrorHandler: RxErrorHandler
    ) :
        ErrorHandleSubscriber<MapallMapCollectResponse>(mErrorHandler) {
        /**
         * Same status rules as the category subscriber: 1 means data, 2 means the dialog, anything
         * else means a toast. Here the items are already the cache bean type, so no conversion is
         * needed.
         */
        override fun onNext(response: MapallMapCollectResponse) {
            if (response.status == 1) {

                mActivity.mMapallMapCollectResponse = response

                // As above, count decides. A count above zero refills the cache and hands off to
                // addAllCompanyData, or waits for resume when paused; zero ends collection.
                if (response.count > 0) {
                    mActivity.curDataList = ArrayList()
                    mActivity.curDataList.addAll(response.data)
                    if (mActivity.isStartColl == CollStatus.STOPCOLL) {
                        mActivity.curIndex = 0
                    } else {
                        mActivity.addAllCompanyData()
                    }
                } else {
                    mActivity.endCollectionCompany()
                }
            } else if (response.status == 2) {
                mActivity.endCollectionCompany()
                // The dialog is created in the posted Runnable, after collection has been ended.
                mActivity.mHandler.post {
                    val dialog = MaterialDialog(mActivity.mContext)
                    try {
                        dialog.message(text = printNoNull(response.info))
                        dialog.negativeButton(text = "取消") {
                            //no op
                            null
                        }
                        dialog.positiveButton(text = "前往开通") {
                            QuanyiActivity.startQuanyiActivity(
                                mActivity.mContext
                            )
                        }
                        dialog.build.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return
            } else {
                // The info text from the response wins; the fixed text "数据错误" is shown only when
                // info is empty.
                if (!StringUtils.isEmpty(response.info)) {
                    ToastUtils.showShort(response.info)
                } else {
                    ToastUtils.showShort("数据错误")
                }
                mActivity.endCollectionCompany()
            }

        }

        override fun onError(t: Throwable) {
            super.onError(t)
            mActivity.endCollectionCompany()
        }
    }

    //半径选择数组
    /**
     * Distance options loaded by mapBeforeRangeCollect, each normalized to end in "km".
     */
    var radius_tabList = ArrayList<String>()

    /**
     * 选择半径点击
     */
    class RadiusClickListener(var mActivity: CjDtActivity) : View.OnClickListener {

        // Opens a single-column picker over radius_tabList. The chosen entry becomes the
        // activity's radius and is shown in the distance label.
        override fun onClick(v: View?) {

            // An empty list shows "暂无可选距离", and no picker is built.
            if (mActivity.radius_tabList == null || mActivity.radius_tabList.size == 0) {
                ToastUtils.showShort("暂无可选距离")
                return
            }

            val pvNoLinkOptions =
                OptionsPickerBuilder(
                    mActivity.mContext,
                    OnOptionsSelectListener { options1, _, _, _ ->
                        //返回的分别是三个级别的选中位置
                        val tx = mActivity.radius_tabList[options1]

                        mActivity.radius = tx
                        mActivity.LogE("选择距离：" + mActivity.radius)

                        // Adds the unit only when the entry lacks it. For example, "5" is shown as
                        // "5km", and "5km" is shown unchanged. The stored radius keeps the raw
                        // entry either way.
                        if (mActivity.radius.contains("km")) {
                            (mActivity.findViewById<View>(R.id.julicaijiLLJuliTv) as TextView).text =
                                mActivity.radius
                        } else {
                            (mActivity.findViewById<View>(R.id.julicaijiLLJuliTv) as TextView).text =
                                mActivity.radius + "km"
                        }
                        // The circle is redrawn only when city, lat and lng are all non-empty.
                        // Otherwise the new radius is only stored and shown.
                        if (!StringUtils.isEmpty(mActivity.city) && !StringUtils.isEmpty(mActivity.lat) && !StringUtils.isEmpty(
                                mActivity.lng
                            )
                        ) {
                            //选择不同的距离后，触发画圈操作
                            mActivity.drawCircle(true)
                        }
                    })
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确定按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("选择距离")//标题文字
                    .setTitleColor(
                        ContextCompat.getColor(
                            mActivity.mContext,
                            R.color.textFour
                        )
                    )//标题文字颜色
                    .setDividerColor(
                        ContextCompat.getColor(
                            mActivity.mContext,
                            R.color.lineSecond
                        )
                    )//分隔线颜色
                    .setTextColorCenter(
                        ContextCompat.getColor(
                            mActivity.mContext,
                            R.color.textFirst
                        )
                    )//设置选中项文字颜色
                    .setTitleBgColor(
                        ContextCompat.getColor(
                            mActivity.mContext,
                            R.color.white
                        )
                    )//标题背景颜色
                    .setBgColor(
                        ContextCompat.getColor(
                            mActivity.mContext,
                            R.color.white
                        )
                    )//滚轮背景颜色
                    .setSubmitColor(Color.parseColor("#ff17B356"))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#ff17B356"))//取消按钮文字颜色
                    .build<Any>()


            // Passing null for the second and third lists gives one unlinked column of distance
            // strings.
            pvNoLinkOptions.setNPicker(mActivity.radius_tabList as MutableList<Nothing>, null, null)
            // Always preselects the first entry, whatever radius is currently chosen.
            pvNoLinkOptions.setSelectOptions(0, 0, 0)
            pvNoLinkOptions.show()
        }
    }

    /**
     * 选择品类点击
     */
    class CateClickListener(var mActivity: CjDtActivity) : View.OnClickListener {

        /**
         * Shows the keyword choices from the earlier category response in ChooseCateDialog, and
         * stores the chosen one as keywords.
         */
        override fun onClick(v: View?) {

            // Checks every link from the response down to keywords_tab. A missing link or an empty
            // tab list shows "数据错误", and no dialog opens.
            if (mActivity.mMapbeforeCateCollectResponse == null || mActivity.mMapbeforeCateCollectResponse!!.data == null || mActivity.mMapbeforeCateCollectResponse!!.data.keywords_tab == null || mActivity.mMapbeforeCateCollectResponse!!.data.keywords_tab.size == 0) {
                ToastUtils.showShort("数据错误")
                return
            }

            val mInfoList =
                ArrayList<ChooseCateDialog.Info>()
            for (item in mActivity.mMapbeforeCateCollectResponse!!.data.keywords_tab) {
                // Each keyword starts unselected, so the dialog does not mark the keyword chosen
                // last time.
                mInfoList.add(ChooseCateDialog.Info(item, false))
            }
            ChooseCateDialog.show(
                mActivity.mContext,
                mInfoList,
                object : ChooseCateDialog.ChooseCateDialogCallBack {
                    // The label shows the choice through printNoNull, while keywords stores the
                    // raw info string.
                    override fun chooseEnd(info: String) {
                        (mActivity.findViewById<View>(R.id.hycjLL_hytv) as TextView).text =
                            printNoNull(info)
                        //品类关键词
                        mActivity.keywords = info
                    }
                })
        }
    }

    /**
     * Wraps one prebuilt view for marker info windows.
     */
    class InflateInfoWindowAdapter(private val inflate: View) : AMap.InfoWindowAdapter {

        /**
         * The marker argument is ignored, so every marker's window shows this same view instance.
         */
        override fun getInfoWindow(arg0: Marker?): View? {
            return inflate
        }

        /**
         * Returns the same view as getInfoWindow.
         */
        override fun getInfoContents(arg0: Marker?): View? {
            return inflate
        }
    }

    /**
     * 结束采集
     */
    fun endCollectionCompany() {
        // Calls the three-callback overload with empty first and third callbacks; only the second
        // one carries ProjectSPUtils.IsNoCaijiEnd = true.
        endCollectionCompany({}, {
            ProjectSPUtils.IsNoCaijiEnd = true
        }, {})
    }

    /**
     * Moves to ENDCOLL, unlocks the inputs, stops playout and shows either an empty-result dialog
     * or a completion hint.
     */
    fun endCollectionCompany(endcallBack1: () -> Unit, endcallBack2: () -> Unit, endcallBack3: () -> Unit) {
        isStartColl = CollStatus.ENDCOLL
        enableInputInfoWidget()
        LogE("停止采集")
        //数据采集完成
        mHandler.post(object : Runnable {
            override fun run() {
                caijiBt.text = "开始采集"
            }
        })

        try {
            // Disposing a null or already-disposed subscription is caught, so this is harmless
            // when nothing is running.
            addAllCompanyDatasubscribe!!.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            mHandler.post(object : Runnable {
                override fun run() {
                    ToastUtils.showShort("采集结束")
                    // Treated as empty only when still on page 1 with no deduplicated items in the
                    // list.
                    if (page == 1 && mCompanyInfoAdapter.data.isEmpty()) {
                        val dialog = MaterialDialog(mContext)
                        try {
                            dialog.title("采集完成")
                            dialog.message("暂无相关信息")
                            dialog.positiveButton("知道了") {
                                endcallBack1()
                            }
                            dialog.build.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {

                        // The completion hint is skipped once the user has chosen the "don't
                        // remind" option, which this dialog saves through ProjectSPUtils.
                        if (!ProjectSPUtils.IsNoCaijiEnd) {
                            try {
                                val dialog = MaterialDialog(mContext)
                                try {
                                    dialog.title("采集完成")
                                    dialog.message("号码已经采集完成，点击屏幕右上方的“查看采集”可以查看刚刚您采集的号码，并支持号码导出")
                                    dialog.negativeButton("不再提醒") {
                                        //不再提示
                                        endcallBack2()
                                    }
                                    dialog.positiveButton("知道了") {
                                        endcallBack3()
                                    }
                                    dialog.build.show()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Clears pending item runnables last, after the state and the UI posts.
            addDataHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts playing out curDataList from index 0, one item every spendTime ms, handing each to
     * addCompanyInfo with its 1-based position.
     */
    public fun addAllCompanyData() {
        try {
            // Resets the position before any emission, so a new page starts at its first item.
            curIndex = 0
            mHandler.post(object : Runnable {
                override fun run() {
                    caijiBt.text = "数据采集中..."
                }
            })
            addDataHandler.removeCallbacksAndMessages(null)
            try {
                // Disposes any earlier playout so that two intervals never write to curIndex at
                // the same time.
                addAllCompanyDatasubscribe!!.dispose()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // interval(0, 700) with take(n) emits at 0, 700, 1400 ms and so on, n times. With an
            // empty list nothing is emitted, so no item triggers the next-page request.
            addAllCompanyDatasubscribe = Observable.interval(0, spendTime, TimeUnit.MILLISECONDS).take(curDataList.size.toLong())
                    .timeInterval()
                    .subscribe(object : Consumer<Timed<Long>> {
                        override fun accept(p0: Timed<Long>) {
                            val dataBean = curDataList.get(curIndex++)
                            addCompanyInfo(dataBean, curIndex)
                        }

                    })
        } catch (e: Exception) {
            // If setup throws, the run ends after 100 ms with a "no data" toast.
            e.printStackTrace()
            mHandler.postDelayed(object : Runnable {
                override fun run() {
                    ToastUtils.showShort("暂无采集信息")
                    endCollectionCompany()
                }

            }, 100)

        }
    }


    /**
     * Records which of the three map containers chooseMapType last made visible.
     */
    var curMAP_TYPE = MAP_TYPE.MAP_GAODE

    /**
     * Shows exactly one map container and highlights its tab. All three are first reset to hidden,
     * white background and black text, so the previous choice never stays highlighted.
     */
    fun chooseMapType(type: MAP_TYPE) {
        curMAP_TYPE = type
        map_gaodeLL.visibility = View.GONE
        map_bmapView.visibility = View.GONE
        map_tengxunLL.visibility = View.GONE
        gaode_cardviewTv.setBackgroundColor(Color.WHITE)
        baidu_cardviewTv.setBackgroundColor(Color.WHITE)
        tengxun_cardviewTv.setBackgroundColor(Color.WHITE)
        gaode_cardviewTv.setTextColor(Color.BLACK)
        baidu_cardviewTv.setTextColor(Color.BLACK)
        tengxun_cardviewTv.setTextColor(Color.BLACK)
        // Only the chosen branch sets VISIBLE, the selected drawable and white text; the other two
        // keep the reset state applied above.
        when (type) {
            MAP_TYPE.MAP_GAODE -> {
                map_gaodeLL.visibility = View.VISIBLE
                gaode_cardviewTv.setBackgroundResource(R.drawable.shape_cjdt_choose_card_view)
                gaode_cardviewTv.setTextColor(Color.WHITE)
            }
            MAP_TYPE.MAP_BAIDU -> {
                map_bmapView.visibility = View.VISIBLE
                baidu_cardviewTv.setBackgroundResource(R.drawable.shape_cjdt_choose_card_view)
                baidu_cardviewTv.setTextColor(Color.WHITE)
            }
            MAP_TYPE.MAP_TENGXUN -> {
                map_tengxunLL.visibility = View.VISIBLE
                tengxun_cardviewTv.setBackgroundResource(R.drawable.shape_cjdt_choose_card_view)
                tengxun_cardviewTv.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Nullable handles to the three SDK map objects. They are assigned only in init, and most
     * drawing code unwraps them with !!, so that code must not run before init.
     */
    var tencentMap: TencentMap? = null
    var baiduMap: BaiduMap? = null
    var gaodeMap: AMap? = null
    /**
     * City used by all three request modes. It is set from the address event and from setCityTv,
     * and it is compared with the old*_city fields to decide whether results must be cleared.
     */
    var city = ""
    /**
     * Search text last read from the active mode's input field; it is sent as the keywords request
     * parameter.
     */
    var keywords = ""
    /**
     * 1-based page number sent with each collect request. addCompanyInfo increments it after the
     * last item of a page, and clearViewInfo resets it to 1.
     */
    var page = 1

    /**
     * allCount counts every item played out in this run. repeatCount counts only items whose
     * repeat flag is 0, which are the ones added to the list, so it shows the deduplicated total.
     */
    var allCount = 0
    var repeatCount = 0

    /**
     * Per-map counters, keyed by the item's map_type "0", "1" and "2". setCardViewTv shows them on
     * the tab labels.
     */
    var gaodeCount = 0
    var baiduCount = 0
    var tengxunCount = 0

    /**
     * Posts the label update to mHandler because addCompanyInfo, which calls this method, runs on
     * the RxJava interval thread rather than on the UI thread.
     */
    fun setCardViewTv() {
        mHandler.post(object :Runnable{
            override fun run() {
                gaode_cardviewTv.setText("高德${setNumberStr(gaodeCount)}")
                baidu_cardviewTv.setText("百度${setNumberStr(baiduCount)}")
                tengxun_cardviewTv.setText("腾讯${setNumberStr(tengxunCount)}")
            }
        })

    }

    /**
     * Formats a positive count as a parenthesised suffix and returns an empty string for zero or
     * negative counts. For example, 5 gives "(5)" and 0 gives "".
     */
    fun setNumberStr(number:Int):String{
        if (number>0){
            try {
                return "(" + number + ")"
            }catch (e:Exception){
                e.printStackTrace()
                return ""
            }
        }
        return ""
    }

    /**
     * Delay in milliseconds between two items played out by the interval in addAllCompanyData; at
     * 700 ms a 20-item page takes about 14 seconds.
     */
    var spendTime = 700.toLong()
    /**
     * Collection state shared by the UI thread and the interval thread. It is marked volatile so
     * that a pause set on the UI thread is visible to the interval thread, and the reverse.
     */
    @Volatile
    var isStartColl = CollStatus.NOSTART

    /**
     * Active mode, which is one of dtcj, jlcj or hycj. It is read from the "type" intent extra in
     * initData, and every mode-specific branch in the class compares against it.
     */
    var curCjType = dtcj

    /**
     * Binds each collected company's name and phone into the list row layout passed in; blank
     * values pass through printNoNull before display.
     */
    class CompanyInfoAdapter(layoutResId: Int, data: List<MapallMapCollectResponse.DataBean>) : BaseQuickAdapter<MapallMapCollectResponse.DataBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: MapallMapCollectResponse.DataBean?) {
            helper.setText(R.id.titleTv, printNoNull(item!!.name))
            helper.setText(R.id.phoneTv, printNoNull(item.tel))
        }

    }

    /**
     * Created in init, so code that touches the list, such as the clear methods, must run after
     * init.
     */
    lateinit var mCompanyInfoAdapter: CompanyInfoAdapter

    companion object {
        /**
         * The three mode keys. Each one is passed as the "type" extra and is also used as the
         * title text.
         */
        val dtcj = "地图获客"
        val jlcj = "距离获客"
        val hycj = "行业获客"
        /**
         * Request code shared by every location-permission request in this class.
         */
        private var LOCATION_FILE_RW = 10001

        /**
         * Launches the screen only when location permissions are already granted; otherwise it
         * asks the calling activity for them with request code 10001 and does not start anything.
         */
        fun startCjDtActivity(context: Activity, cjType: String) {
            var perms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
            // On Android 10 only, and only when the app also targets API level 29 or higher,
            // the permission check adds background location.
            if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q && context.applicationInfo.targetSdkVersion > android.os.Build.VERSION_CODES.P) {
                perms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            // The launch and the request are mutually exclusive. After a grant, the caller has to
            // call this method again to open the screen.
            if (EasyPermissions.hasPermissions(context, *perms)) {
                val intent = Intent(context, CjDtActivity::class.java)
                intent.putExtra("type", cjType)
                context.startActivity(intent)
            } else {
                EasyPermissions.requestPermissions(context, "请打开地图定位相关的权限", LOCATION_FILE_RW, *perms)
            }

        }
    }

    /**
     * Consumes the back key while a collection is running, so the screen cannot be left mid-run.
     * In every other state the key falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && isStartColl == CollStatus.COLLSTATUSING) {
            ToastUtils.showShort("数据采集中")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reads the mode, styles the status bar and installs the keyboard watcher. It creates the AMap
     * view state and then either requests permissions or runs init.
     */
    override fun initData(savedInstanceState: Bundle?) {
        curCjType = intent.getStringExtra("type")
        ImmersionBar.with(this).statusBarView(viewBar).barColor("#17B356").init()

        // Recreates the handler in initData, which runs on the main thread, so the runnables that
        // addCompanyInfo posts here touch views on the UI thread.
        addDataHandler = Handler()
        try {
            // Moves the collect button up by the keyboard height while the soft keyboard is open,
            // so it stays reachable above the keyboard.
            KeyBoardHelper(this, mChatLayout as ChatLayout, object : KeyBoardHelper.KeyBoardHelperListener {
                override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                    try {
                        curkeyboardHeightInPx = keyboardHeightInPx
                        val layoutParams = caijiBt.layoutParams as ConstraintLayout.LayoutParams
                        // Adds the reported height to the current margin. For example, a margin of
                        // 40 px with an 800 px keyboard becomes 840 px.
                        layoutParams.bottomMargin = layoutParams.bottomMargin + keyboardHeightInPx
                        caijiBt.layoutParams = layoutParams
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onSoftKeyboardClosed() {
                    try {
                        val layoutParams = caijiBt.layoutParams as ConstraintLayout.LayoutParams
                        // Subtracts the height stored when the keyboard opened, which returns the
                        // margin to its value from before the keyboard opened.
                        layoutParams.bottomMargin = layoutParams.bottomMargin - curkeyboardHeightInPx
                        caijiBt.layoutParams = layoutParams
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The AMap MapView needs onCreate with the saved state before getMap is used in init.
            // onSaveInstanceState below forwards the state back to it.
            map_gaode.onCreate(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // When permissions are missing, init runs later from onPermissionsGranted; when they are
        // present, it runs right away.
        if (!checkPermissions()) {
            EasyPermissions.requestPermissions(this, "请打开地图定位相关的权限", LOCATION_FILE_RW, *perms)
        } else {
            init()
        }
    }

    /**
     * Permissions this screen itself checks: coarse and fine location only, fewer than the
     * launcher may request.
     */
    public val perms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Keyboard height saved at open time so the close callback subtracts exactly the amount that
     * was added.
     */
    var curkeyboardHeightInPx: Int = 0

    /**
     * Sets up all listeners, starts the three location sources, and chooses the mode-specific
     * panel. It re-checks permissions itself because onPermissionsGranted calls it even when only
     * some of the permissions were granted.
     */
    private fun init() {
        // Returning early here keeps the map and location setup from running without location
        // access.
        if (!checkPermissions()) {
            EasyPermissions.requestPermissions(this, "请打开地图定位相关的权限", LOCATION_FILE_RW, *perms)
            return
        }

        // Shows the start shortcut next to the map-mode keyword field only while the field holds
        // text.
        keywordsEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().length > 0) {
                    keywordsStartTv.visibility = View.VISIBLE
                } else {
                    keywordsStartTv.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        julicaijiLLkeywordsEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().length > 0) {
                    julicaijiLLkeywordsTv.visibility = View.VISIBLE
                } else {
                    julicaijiLLkeywordsTv.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        // Both keyword shortcuts hide the keyboard first and then go through the same startCaiji
        // path as the main button.
        keywordsStartTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                KeyboardUtils.hideSoftInput(this@CjDtActivity)
                startCaiji()
            }

        })
        julicaijiLLkeywordsTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                KeyboardUtils.hideSoftInput(this@CjDtActivity)
                startCaiji()
            }

        })
        // Sets the title by comparing the mode with the three keys; any other value leaves the
        // layout's default title.
        if (curCjType == dtcj) {
            titleTv.setText("地图获客")
        } else if (curCjType == jlcj) {
            titleTv.setText("距离获客")
        } else if (curCjType == hycj) {
            titleTv.setText("行业获客")
        }
        gaodeBt.setOnClickListener({
            chooseMapType(MAP_TYPE.MAP_GAODE)
        })
        baiduBt.setOnClickListener({
            chooseMapType(MAP_TYPE.MAP_BAIDU)
        })
        tengxunBt.setOnClickListener({
            chooseMapType(MAP_TYPE.MAP_TENGXUN)
        })
        // The three map-switch buttons are hidden, so the Baidu choice made at the end of init is
        // the one that stays on screen.
        gaodeBt.visibility = View.GONE
        baiduBt.visibility = View.GONE
        tengxunBt.visibility = View.GONE
        // Position type 0 with the marker hidden turns on AMap positioning without the blue dot
        // following the user. Position fixes still arrive through onLocationChanged.
        gaodeMap = map_gaode.getMap()
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(0)
        myLocationStyle.showMyLocation(false)
        gaodeMap!!.setMyLocationStyle(myLocationStyle)//设置定位蓝点的Style
        gaodeMap!!.setMyLocationEnabled(true)// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        // The AMap client reports to this activity's onLocationChanged(AMapLocation), which stops
        // the client after its first successful fix.
        mlocationClient = AMapLocationClient(mContext)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位回调监听
        mlocationClient!!.setLocationListener(this)
        //设置为高精度定位模式
        mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置定位参数
        mlocationClient!!.setLocationOption(mLocationOption)
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        //启动定位
        mlocationClient!!.startLocation()

        //初始化百度定位
        baiduMap = map_bmapView.getMap()
        // The Baidu "my location" layer stays off. The listener below and baiduDraw still feed it
        // location data, which sets the camera position and the marker.
        baiduMap!!.setMyLocationEnabled(false)

        baiduMap!!.setMyLocationConfigeration(
                MyLocationConfiguration(
                        MyLocationConfiguration.LocationMode.NORMAL, true, null
                )
        )
        // The Baidu client stops itself inside the listener after the first non-null fix, so the
        // 2000 ms scan span set below does not leave it polling.
        mbaiduLocationClient = LocationClient(this)
        val bdAbstractLocationListener = object : BDAbstractLocationListener() {
            // Centers the Baidu map on the device at zoom 14 and drops a marker with the street as
            // the second line of the info window.
            override fun onReceiveLocation(location: BDLocation?) {
                if (location == null || baiduMap == null) {
                    return
                }
                LogE("百度定位  " + location)
                val locData = MyLocationData.Builder()
                        .accuracy(location.radius)
                        .latitude(location.latitude).longitude(location.longitude).build()
                baiduMap!!.setMyLocationData(locData)
                baiduMap!!.setMapStatus(
                        MapStatusUpdateFactory.newLatLngZoom(
                                com.baidu.mapapi.model.LatLng(location.latitude, location.longitude), 14.0f))
                val drawInfoBean = DrawInfoWindowBean()
                drawInfoBean.name = location.addrStr
                drawInfoBean.address = location.street
                drawInfoBean.lat = location.latitude
                drawInfoBean.lng = location.longitude
                baiduDraw(drawInfoBean)
                mbaiduLocationClient!!.stop()
            }
        }

        mbaiduLocationClient!!.registerLocationListener(bdAbstractLocationListener)

        val option = LocationClientOption()
        //打开gps
        option.setOpenGps(true)
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        // 设置坐标系
        option.setCoorType("bd09ll")
        option.setIsNeedAddress(true)
        // Requests a fix every 2000 ms until the listener above calls stop.
        option.setScanSpan(2000)
        mbaiduLocationClient!!.setLocOption(option)

        //开始定位
        mbaiduLocationClient!!.start()

        //初始化腾讯定位
        // 初始化地图信息
        tencentMap = map_tengxun.getMap()
        //设置定位参数：时间间隔、是否需要方向信息
        val confPlot = TencentLocationRequest.create()
        // Requests Tencent updates every 30 seconds. onLocationChanged(TencentLocation) removes
        // them after the first fix reports ERROR_OK.
        confPlot.setInterval(30000).setAllowDirection(true)
        // A return value of 0 means the request was registered; any other value is only logged,
        // and init carries on without Tencent positioning.
        val error = TencentLocationManager.getInstance(this).requestLocationUpdates(confPlot, this)
        if (error == 0) {
            LogUtils.e("this", "注册位置监听器成功！")
        } else {
            LogUtils.e("this", "注册位置监听器失败！")
        }

        // A single shared listener instance opens the address picker overlay for both the map mode
        // and the industry mode.
        val cardView_ShowLLClickListener = showAdressDialogListener

        // The back arrow follows the same rule as the hardware back key: it cannot close the
        // screen while a collection is running.
        leftIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isStartColl == CollStatus.COLLSTATUSING) {
                    ToastUtils.showShort("数据采集中")
                } else {
                    finish()
                }
            }
        }
        )

        // Switches between the map view and the result list. When the switch is checked, the list
        // is shown and the map is hidden.
        switchBt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    if (switchBt.isChecked) {
                        mapLL.visibility = View.GONE
                        recyclerView.visibility = View.VISIBLE
                    } else {
                        mapLL.visibility = View.VISIBLE
                        recyclerView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        // Starts with an empty list. Items are added one at a time, newest first, by
        // addCompanyInfo.
        mCompanyInfoAdapter = CompanyInfoAdapter(R.layout.layout_activity_cj_dt_company_info, ArrayList())
        recyclerView.adapter = mCompanyInfoAdapter

        // The main button goes through the startCaiji state machine, so depending on the state a
        // tap starts, pauses or resumes collection.
        caijiBt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startCaiji()
            }

        })
        // Opens the collected-results screen only when no collection is running. It pauses first
        // so that no items are still being added while the id list is built.
        lookSearchTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (isStartColl == CollStatus.COLLSTATUSING) {
                    ToastUtils.showShort("数据采集中")
                } else {
                    // Sets the state to STOPCOLL, so a later tap on the main button resumes the
                    // run instead of starting a new one.
                    stopCollectionCompany()
                    if (curCjType == dtcj) {
                        val ids = ArrayList<String>()
                        try {
                            // Gathers the ids from the last map-mode response that have no
                            // matching list item. An id matches when some list item has the
                            // same id.
                            for (d in mMapallMapCollectResponse.data) {
                                var isOk = false
                                val iterator = mCompanyInfoAdapter.data.iterator()
                                while (iterator.hasNext()) {
                                    val it = iterator.next()
                                    // Stops scanning at the first match, so each response id is
                                    // added at most once per outer loop.
                                    if (it.id == d.id) {
                                        isOk = true
                                        break
                                    }
                                }

                                if (!isOk) {
                                    ids.add(d.id)
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Any failure while reading the response is caught above, and the screen
                        // still opens with whatever ids were gathered up to that point.
                        CjDtManageActivity.startCaiJiDtEndActivity(mContext, CjDtManageActivity.CJDT_MANAGE_DTCJ, keywordsEt.text.toString(), ids)
                    } else if (curCjType == jlcj) {
                        val ids = ArrayList<String>()
                        try {
                            for (d in mMaprangeCollectResponse.data) {
                                var isOk = false
                                val iterator = mCompanyInfoAdapter.data.iterator()
                                while (iterator.hasNext()) {
                                    val it = iterator.next()
                                    if (it.id.contains(d.id)) {
                                        isOk = true
                                        break
                                    }
                                }

                                if (!isOk) {
                                    ids.add(d.id)
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        CjDtManageActivity.startCaiJiDtEndActivity(mContext, CjDtManageActivity.CJDT_MANAGE_JLCJ, julicaijiLLkeywordsEt.text.toString(), ids)
                    } else if (curCjType == hycj) {
                        val ids = ArrayList<String>()
                        try {
                            for (d in mMapcateCollectResponse.data) {
                                var isOk = false
                                val iterator = mCompanyInfoAdapter.data.iterator()
                                while (iterator.hasNext()) {
                                    val it = iterator.next()
                                    if (it.id.contains(d.id)) {
                                        isOk = true
                                        break
                                    }
                                }

                                if (!isOk) {
                                    ids.add(d.id)
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The industry mode passes the chosen industry label as the keyword, while
                        // the other two modes pass their keyword field text.
                        CjDtManageActivity.startCaiJiDtEndActivity(mContext, CjDtManageActivity.CJDT_MANAGE_HYCJ, hycjLL_hytv.text.toString(), ids)
                    }
                }
            }
        })

        // Shows only the active mode's input panel and attaches that mode's pickers. The distance
        // mode opens a separate address activity instead of the shared overlay.
        if (curCjType == dtcj) {
            quantucaijiLL.visibility = View.VISIBLE
            julicaijiLL.visibility = View.GONE
            hycjLL.visibility = View.GONE

            /**
             * 设置小区采集段地址点击
             */
            quantucaijiLLSp.setOnClickListener(cardView_ShowLLClickListener)
        } else if (curCjType == jlcj) {
            quantucaijiLL.visibility = View.GONE
            julicaijiLL.visibility = View.VISIBLE
            hycjLL.visibility = View.GONE

            /**
             * 设置小区采集段地址点击
             */
            julicaijiLLSp.setOnClickListener({
                // Passes the current city and keyword text to the address chooser. Its result
                // comes back through receiveCjDtChooseAddressEvent.
                CjDtChooseAddressActivity.startCjDtChooseAddressActivity(mContext, "" + city, julicaijiLLkeywordsEt.text.toString())
            })
            // The distance picker needs an address and a center point first; JuLiLLClickListener
            // checks both.
            julicaijiLLJuLiLL.setOnClickListener(JuLiLLClickListener(this))
        } else if (curCjType == hycj) {
            quantucaijiLL.visibility = View.GONE
            julicaijiLL.visibility = View.GONE
            hycjLL.visibility = View.VISIBLE

            /**
             * 设置小区采集段地址点击
             */
            hycjLLSpAdress.setOnClickListener(cardView_ShowLLClickListener)
            // The industry picker needs a city first; HyLLClickListener checks it.
            hycjLL_hyLL.setOnClickListener(HyLLClickListener(this))
        }

        // Fetches the mode's picker options, such as the radius or keyword tabs, before the user
        // opens a picker.
        mapfebore()

        // Baidu is the map shown at start, so the three calls of this method from the hidden
        // buttons are the only other way to change it.
        chooseMapType(MAP_TYPE.MAP_BAIDU)
    }

    /**
     * Shows the address picker overlay 100 ms after a tap, with the delay posted through the
     * activity's mHandler.
     */
    class ShowAdressDialogClickListener(act: CjDtActivity) : View.OnClickListener {
        private var wact: WeakReference<CjDtActivity>? = null; //弱引用
        private var act: CjDtActivity? = null;

        init {
            wact = WeakReference<CjDtActivity>(act)
            this.act = wact!!.get()
        }

        override fun onClick(view: View?) {
            // act is read from the weak reference once in init and then kept in this field.
            act!!.mHandler.postDelayed(object : Runnable {
                override fun run() {
                    try {
                        act!!.YearPickerDialog.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, 100)

        }
    }

    /**
     * Validates that an address and a center point are set, then opens the distance dialog
     * activity with the center, address, current radius and radius options.
     */
    class JuLiLLClickListener(act: CjDtActivity) : View.OnClickListener {
        private var wact: WeakReference<CjDtActivity>? = null; //弱引用
        private var act: CjDtActivity? = null;

        init {
            wact = WeakReference<CjDtActivity>(act)
            this.act = wact!!.get()
        }

        override fun onClick(view: View?) {
            // The address is checked before the coordinates, so with neither set the user sees
            // only the address prompt.
            if (act!!.address.isEmpty()) {
                ToastUtils.showShort("请选择地址！")
                return
            }
            val intent = Intent(act!!.mContext, CjDtActivityJuLiDialog::class.java)
            if (act!!.lng.isNullOrBlank() || act!!.lat.isNullOrBlank()) {
                ToastUtils.showShort("请选择中心点！")
                return
            }
            intent.putExtra("lng", act!!.lng)
            intent.putExtra("lat", act!!.lat)
            intent.putExtra("address", act!!.address)
            // A blank radius is sent as "1km", so the dialog always gets a value in the same form
            // as the tab entries.
            if (act!!.radius.isNullOrBlank()) {
                //设置默认值
                intent.putExtra("radius", "1km")
            } else {
                intent.putExtra("radius", act!!.radius)
            }
            // The radius tabs are filled by mapBeforeRangeCollect; before that response arrives,
            // this list is empty.
            intent.putStringArrayListExtra("radius_tabList", act!!.radius_tabList)
            act!!.startActivity(intent)
        }
    }

    /**
     * Requires a city, then opens the industry dialog activity with the city and the keyword tabs
     * that mapbeforeCateCollect loaded.
     */
    class HyLLClickListener(act: CjDtActivity) : View.OnClickListener {
        private var wact: WeakReference<CjDtActivity>? = null; //弱引用
        private var act: CjDtActivity? = null;

        init {
            wact = WeakReference<CjDtActivity>(act)
            this.act = wact!!.get()
        }

        override fun onClick(view: View?) {
            // city starts as empty text and is filled by the address event or setCityTv, so the
            // industry picker is blocked until a place is chosen.
            if (act!!.city.isNullOrBlank()) {
                ToastUtils.showShort("请选择城市！")
                return
            }
            ToastUtilsFollow.showShort("行业选择器打开中...")
            val intent = Intent(act!!.mContext, CjDtActivityHyDialog::class.java)
            intent.putExtra("city", "" + act!!.city)
            intent.putStringArrayListExtra("keywords_tabList", act!!.keywords_tabList)
            act!!.startActivity(intent)
        }
    }

    /**
     * Writes a picked keyword into whichever input the active mode uses; the industry mode writes
     * it into the label that mapcateCollect later reads.
     */
    public fun setkeywords(key: String) {
        when (curCjType) {
            dtcj -> {
                keywordsEt.setText(printNoNull(key))
            }
            jlcj -> {
                julicaijiLLkeywordsEt.setText(printNoNull(key))
            }
            hycj -> {
                hycjLL_hytv.setText(printNoNull(key))
            }
        }
    }

    /**
     * Industry options loaded by mapbeforeCateCollect; the list is cleared and refilled on each
     * successful response.
     */
    var keywords_tabList = ArrayList<String>()

    /**
     * Selected radius in kilometres as text, for example "3km". drawCircle strips the "km" from
     * this field in place, so later reads may see just "3".
     */
    var radius = ""
    var address = ""
    var lng = ""
    var lat = ""

    /**
     * Created during construction, so this listener holds the activity from the start.
     */
    var showAdressDialogListener: View.OnClickListener = ShowAdressDialogClickListener(this)

    /**
     * 获取某个地图的缩放值
     */
    fun getZoom(mapType: MAP_TYPE, _radius: Float): Float {
        // Divides the input by 1000 and picks a zoom level from fixed thresholds. For example,
        // 5000 gives 5, which maps to 12 on Baidu and 11 on AMap and Tencent; anything below 3
        // gives 13.
        val radius = _radius / 1000
        LogE("getZoom radius:" + radius)
        // AMap and Tencent share the same thresholds. Baidu is one level higher in the 10 to 30
        // and 5 to 10 bands.
        return when (mapType) {
            MAP_TYPE.MAP_BAIDU -> {
                if (radius >= 30) {
                    8.0f
                } else if (radius >= 20) {
                    10.0f
                } else if (radius >= 15) {
                    10.0f
                } else if (radius >= 10) {
                    11.0f
                } else if (radius >= 5) {
                    12.0f
                } else if (radius >= 3) {
                    12.0f
                } else {
                    13.0f
                }
            }
            MAP_TYPE.MAP_GAODE -> {
                if (radius >= 30) {
                    8.0f
                } else if (radius >= 20) {
                    9.0f
                } else if (radius >= 15) {
                    9.0f
                } else if (radius >= 10) {
                    10.0f
                } else if (radius >= 5) {
                    11.0f
                } else if (radius >= 3) {
                    12.0f
                } else {
                    13.0f
                }
            }
            MAP_TYPE.MAP_TENGXUN -> {
                if (radius >= 30) {
                    8.0f
                } else if (radius >= 20) {
                    9.0f
                } else if (radius >= 15) {
                    9.0f
                } else if (radius >= 10) {
                    10.0f
                } else if (radius >= 5) {
                    11.0f
                } else if (radius >= 3) {
                    12.0f
                } else {
                    13.0f
                }
            }
        }
    }

    /**
     * Handles to the circle last drawn on each map, kept so that drawCircle can remove it before
     * drawing a new one.
     */
    var mbaiduCircle: Overlay? = null
    var tencentcircle: com.tencent.tencentmap.mapsdk.maps.model.Circle? = null
    var acircle: com.amap.api.maps.model.Circle? = null

    /**
     * Centers each of the three maps on lat and lng and draws a radius circle there, replacing any
     * previous circle. Each map is handled in its own try block, so a failure on one map does not
     * stop the other two.
     */
    fun drawCircle(isChangeZoom: Boolean) {
        // Returns without drawing when no radius is chosen. As a result, the address event only
        // draws once a distance has been picked.
        if (StringUtils.isEmpty(radius)) {
            return
        }
        try {
            val lngLat = com.amap.api.maps.model.LatLng(lat.toDouble(), lng.toDouble())
            // Strips "km" from the field itself. For example, "3km" becomes "3" here and gives
            // 3000.0 metres below, and the stripped form is what maprangeCollect later sends and
            // stores.
            radius = radius.replace("km", "", false)
            val rad = if (StringUtils.isEmpty(radius)) {
                //设置默认值
                2000.0
            } else {
                radius.toDouble() * 1000
            }
            // With isChangeZoom, the circle radius in metres is passed to getZoom, so 3000 becomes
            // 3 and gives level 12. Without it, the current camera zoom is kept.
            var zoom = gaodeMap!!.cameraPosition.zoom
            LogE("当前缩放：" + gaodeMap!!.cameraPosition.zoom)
            if (isChangeZoom) {
                zoom = getZoom(MAP_TYPE.MAP_GAODE, rad.toFloat())
            }
            val cl = gaodeMap!!
            cl.moveCamera(
                    com.amap.api.maps.CameraUpdateFactory.newCameraPosition(
                            CameraPosition(
                                    com.amap.api.maps.model.LatLng(lat.toDouble(), lng.toDouble())
                                    , zoom, 0f, 0f
                            )
                    )
            )
            // The first call has no circle yet; the resulting null error is caught here so that
            // drawing still goes ahead.
            try {
                acircle!!.remove()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val circleOptions = CircleOptions()
                    .center(lngLat)
                    .radius(rad)
                    .fillColor(Color.parseColor("#7717B356"))
                    .strokeColor(Color.parseColor("#17B356"))
                    .strokeWidth(3f)
                    .visible(true)
                    .zIndex(2f)
            acircle = gaodeMap!!.addCircle(circleOptions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Keeps the accuracy value of the Baidu location layer when moving its location data to
        // the chosen center; if reading it fails, the accuracy is 0.
        try {
            val locationData = baiduMap!!.locationData
            var accuracy = 0.0f
            try {
                // locationData may be null before any fix, in which case this read throws and the
                // accuracy stays 0.
                accuracy = locationData.accuracy
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                locationData.direction // 方向
            } catch (e: Exception) {
                e.printStackTrace()
            }

            radius = radius.replace("km", "", false)
            val rad = if (StringUtils.isEmpty(radius)) {
                //设置默认值
                2000.0
            } else {
                radius.toDouble() * 1000
            }
            var zoom = gaodeMap!!.cameraPosition.zoom
            if (isChangeZoom) {
                zoom = getZoom(MAP_TYPE.MAP_BAIDU, rad.toFloat())
            }
            // Moves the Baidu location data to the center and zooms with the Baidu thresholds. The
            // zoom base is taken from the AMap camera, not from Baidu's.
            val data = MyLocationData.Builder()
                    .accuracy(accuracy)
                    .latitude(lat.toDouble()).longitude(lng.toDouble()).build()
            baiduMap!!.setMyLocationData(data)
            baiduMap!!.setMapStatus(
                    MapStatusUpdateFactory.newLatLngZoom(
                            com.baidu.mapapi.model.LatLng(lat.toDouble(), lng.toDouble()), zoom
                    )
            )
            // The radius was already stripped above, so this pass only reparses the same number,
            // this time for the circle size.
            radius = radius.replace("km", "", false)
            val circleRadius = if (StringUtils.isEmpty(radius)) {
                //设置默认值
                2000.0
            } else {
                radius.toDouble() * 1000
            }
            val latLng = com.baidu.mapapi.model.LatLng(lat.toDouble(), lng.toDouble())
            // Baidu circles take an integer radius, and the fill is given as an ARGB literal equal
            // to the "#7717B356" used by the other two maps.
            val circleOption =
                    com.baidu.mapapi.map.CircleOptions()
                            .center(latLng)
                            .radius(circleRadius.toInt())
                            .fillColor(0x77_17B356)
                            .stroke(com.baidu.mapapi.map.Stroke(3, Color.parseColor("#17B356")))
            try {
                mbaiduCircle!!.remove()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mbaiduCircle = baiduMap!!.addOverlay(circleOption)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The Tencent pass repeats the AMap steps against the Tencent camera and circle API, with
        // the circle not clickable and at z-index 0.
        try {
            val lngLat = com.tencent.tencentmap.mapsdk.maps.model.LatLng(lat.toDouble(), lng.toDouble())
            radius = radius.replace("km", "", false)
            val rad = if (StringUtils.isEmpty(radius)) {
                //设置默认值
                2000.0
            } else {
                radius.toDouble() * 1000
            }
            var zoom = tencentMap!!.cameraPosition.zoom
            LogE("当前缩放：" + tencentMap!!.cameraPosition.zoom)
            if (isChangeZoom) {
                zoom = getZoom(MAP_TYPE.MAP_TENGXUN, rad.toFloat())
            }
            val cl = tencentMap!!
            cl.moveCamera(
                    com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newCameraPosition(
                            com.tencent.tencentmap.mapsdk.maps.model.CameraPosition(
                                    com.tencent.tencentmap.mapsdk.maps.model.LatLng(lat.toDouble(), lng.toDouble())
                                    , zoom, 0f, 0f
                            )
                    )
            )
            try {
                tencentcircle!!.remove()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val circleOptions = com.tencent.tencentmap.mapsdk.maps.model.CircleOptions()
                    .center(lngLat)
                    .radius(rad)
                    .fillColor(Color.parseColor("#7717B356"))
                    .strokeColor(Color.parseColor("#17B356"))
                    .strokeWidth(3f)
                    .clickable(false)
                    .visible(true)
                    .zIndex(0)
            tencentcircle = tencentMap!!.addCircle(circleOptions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the chosen place, or a placeholder prompt when the value is empty, in the active
     * mode's address label.
     */
    fun setCityTv(ad: String) {
        var xqname = ad
        if (StringUtils.isEmpty(xqname)) {
            xqname = "选择城市"
        }
        // The map and industry modes also copy the value into city. The distance mode only updates
        // its label, because its city comes from the address event.
        when (curCjType) {
            dtcj -> {
                city = ""+ad
                adressTv.setText(printNoNull(xqname))
            }
            jlcj -> {
                julicaijiLLadressTv.setText(printNoNull(xqname))
            }
            hycj -> {
                city = ""+ad
                hycjLLadressTv.setText(printNoNull(xqname))
            }
        }
    }

    /**
     * Delivered on the main thread by EventBus after an address is chosen. It stores the address,
     * center and city, updates the label and redraws the radius circle with a zoom derived from
     * the radius.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCjDtChooseAddressEvent(event: MapaddressListResponse.DataBean) {
        LogE("event:" + event.toString())
        address = event.getAddress()
        lat = event.getLat()
        lng = event.getLng()
        city = event.city
        setCityTv(address)
        drawCircle(true)
    }

    /**
     * Lets other screens reset this one through an EventBus event, which stops any running
     * collection and clears the maps and list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveClearCjDtDataEvent(event: ClearCjDtDataEvent) {
        clearCjDtData()
    }

    /**
     * Takes what CjDtActivityJuLiDialog and CjDtActivityHyDialog hand back: a radius is stored and
     * shown and redraws the circle, as the radius picker does; a keyword goes to setkeywords.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCjDtDialogEvent(event: BaseEvent) {
        when (event.action) {
            BaseEvent.CJDT_CHOOSE_RADIUS -> {
                radius = "" + event.data
                julicaijiLLJuliTv.text = if (radius.contains("km")) radius else radius + "km"
                drawCircle(true)
            }
            BaseEvent.CJDT_CHOOSE_KEYWORDS -> setkeywords("" + event.data)
        }
    }

    /**
     * Forwards the lifecycle to the Baidu and AMap views; the Tencent view gets no lifecycle calls
     * here.
     */
    override fun onResume() {
        super.onResume()
        map_bmapView.onResume()
        map_bmapView.onResume()
        map_gaode.onResume()
    }

    override fun onPause() {
        super.onPause()
        map_bmapView.onPause()
        map_bmapView.onPause()
        map_gaode.onPause()
    }

    /**
     * Passes the AMap view state into the bundle, matching the onCreate(savedInstanceState) call
     * in initData.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            map_gaode.onSaveInstanceState(outState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shuts down in this order: the collection, pending UI posts, Tencent updates, the map views,
     * and the AMap and Baidu location clients. Each step has its own try block, so one failure
     * does not skip the rest.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Ending the collection disposes the interval and clears addDataHandler, which stops
        // playout into views that are being destroyed.
        endCollectionCompany()
        try {
            // Runs after endCollectionCompany, so it also removes the end toast and dialog
            // runnables that the call just posted.
            mHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Removes the Tencent listener here as well, because it is only removed on its own after a
        // successful fix.
        TencentLocationManager.getInstance(this).removeUpdates(this)
        try {
            map_bmapView.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            map_gaode.onDestroy()
            mlocationClient?.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            mbaiduLocationClient!!.stop()
            //关闭定位图层
            map_bmapView.getMap()!!.setMyLocationEnabled(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtils.e("onDestroy")
    }

    /**
     * Tencent provider status callback, which is only logged.
     */
    override fun onStatusUpdate(p0: String?, p1: Int, p2: String?) {
        LogUtils.e("p0: $p0  p1: $p1  p2: $p2  ")
    }

    /**
     * Checks only the coarse and fine location permissions held in the perms field.
     */
    private fun checkPermissions(): Boolean {
        return EasyPermissions.hasPermissions(this, *perms)
    }

    /**
     * Either branch shows a dialog that closes the screen when dismissed, so the screen cannot run
     * without location. The permanently-denied branch asks the user to turn the permission on by
     * hand.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        LogE("请求失败：$requestCode")
        LogE("请求失败：" + GsonUtils.toJson(perms))
        // Permanently denied: ask the user to enable it manually
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Shows the message asking the user to enable the permanently denied permission
            // manually.
            val dialog = MaterialDialog(this)
            try {
                dialog.message("请手动打开永久取消的权限")
                dialog.onDismiss {
                    finish()
                }
                dialog.build.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val dialog = MaterialDialog(this)
            try {
                dialog.message("请求权限失败，请打开权限才能准确定位")
                dialog.onDismiss {
                    finish()
                }
                dialog.build.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs init after a grant; init checks all permissions again and asks for the rest if any are
     * still missing.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        LogE("请求成功：" + GsonUtils.toJson(perms))
        init()
    }

    /**
     * Last distance-mode response. The lookSearchTv handler reads its data to gather ids; the
     * request below passes its result to MaprangeCollectObserver.
     */
    var mMaprangeCollectResponse = MaprangeCollectResponse()
    /**
     * Validates the distance-mode inputs, clears the screen when any input differs from the last
     * request, redraws the circle, stores the inputs and requests the current page.
     */
    private fun maprangeCollect() {
        if (StringUtils.isEmpty(city)) {
            ToastUtils.showShort("请选择城市")
            stopCollectionCompany()
            return
        }
        keywords = julicaijiLLkeywordsEt.text.toString()
        if (StringUtils.isEmpty(keywords)) {
            ToastUtils.showShort("请输入搜索信息")
            stopCollectionCompany()
            return
        }
        if (StringUtils.isEmpty(address)) {
            ToastUtils.showShort("请选择地址")
            stopCollectionCompany()
            return
        }
        if (StringUtils.isEmpty(lng) || StringUtils.isEmpty(lat)) {
            ToastUtils.showShort("请选择中心点")
            stopCollectionCompany()
            return
        }
        // Both operands check the same field, so only an empty radius is rejected.
        if (StringUtils.isEmpty(radius) || StringUtils.isEmpty(radius)) {
            ToastUtils.showShort("请选择距离")
            stopCollectionCompany()
            return
        }
        // Any one of the six inputs differing from its stored value clears the counters and the
        // maps and resets the page to 1 before the request is sent.
        var isEmptyInfo =
                if (!keywords.equals(oldmaprangeCollect_keywords)) {
                    true
                } else if (!radius.equals(oldmaprangeCollect_radius)) {
                    true
                } else if (!city.equals(oldmaprangeCollect_city)) {
                    true
                } else if (!address.equals(oldmaprangeCollect_address)) {
                    true
                } else if (!lng.equals(oldmaprangeCollect_lng)) {
                    true
                } else if (!lat.equals(oldmaprangeCollect_lat)) {
                    true
                } else {
                    false
                }
        if (isEmptyInfo) {
            clearViewInfo()
        }
        // drawCircle runs before the inputs are stored, so oldmaprangeCollect_radius and the
        // request both get the radius with "km" stripped.
        drawCircle(false)
        oldmaprangeCollect_keywords = keywords
        oldmaprangeCollect_radius = radius
        oldmaprangeCollect_city = city
        oldmaprangeCollect_address = address
        oldmaprangeCollect_lng = lng
        oldmaprangeCollect_lat = lat

        val ustoken = SPUtils.getInstance().getString("cjjk_cjjk_ustoken")
        // The request runs on the io scheduler and is retried by RetryWithDelay with the app-wide
        // limits. Results are delivered on the main thread to MaprangeCollectObserver.
        ArtUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager()
                .createRepository(CommonRepository::class.java)
                .maprangeCollect(radius, city, address, lng, lat, keywords, "" + page)
                .subscribeOn(Schedulers.io())  //请求网络io线程
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(Consumer<Disposable> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                })
                .subscribe(MaprangeCollectSubscriber(this, ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()))
    }

    /**
     * Returns true when the active mode's inputs differ from those of its last request. Only that
     * mode's inputs are compared, and the keyword fields are read straight from the views.
     */
    fun isValueChange(): Boolean {
        var isEmptyInfo =
                if (curCjType == dtcj && !keywordsEt.text.toString().equals(oldallCollectByAllMap_keywords)) {
                    true
                } else if (curCjType == dtcj && !city.equals(oldallCollectByAllMap_city)) {
                    true
                } else if (curCjType == jlcj && !julicaijiLLkeywordsEt.text.toString().equals(oldmaprangeCollect_keywords)) {
                    true
                } else if (curCjType == jlcj && !radius.equals(oldmaprangeCollect_radius)) {
                    true
                } else if (curCjType == jlcj && !city.equals(oldmaprangeCollect_city)) {
                    true
                } else if (curCjType == jlcj && !address.equals(oldmaprangeCollect_address)) {
                    true
                } else if (curCjType == jlcj && !lng.equals(oldmaprangeCollect_lng)) {
                    true
                } else if (curCjType == jlcj && !lat.equals(oldmaprangeCollect_lat)) {
                    true
                } else if (curCjType == hycj && !city.equals(oldmapcateCollect_city)) {
                    true
                } else if (curCjType == hycj && !hycjLL_hytv.text.toString().equals(oldmapcateCollect_keywords)) {
                    true
                } else {
                    false
                }
        return isEmptyInfo
    }

    /**
     * Last industry-mode response, which the lookSearchTv handler uses for the industry ids.
     */
    var mMapcateCollectResponse = MapcateCollectResponse()
    /**
     * Industry-mode request with city and industry label only. A change in either one clears the
     * screen and resets the page.
     */
    private fun mapcateCollect() {
        if (StringUtils.isEmpty(city)) {
            ToastUtils.showShort("请选择城市")
            stopCollectionCompany()
            return
        }
        keywords = hycjLL_hytv.text.toString()
        if (StringUtils.isEmpty(keywords)) {
            ToastUtils.showShort("请输入搜索信息")
            stopCollectionCompany()
            return
        }
        // Only the city and the industry label are compared; the distance inputs have no effect
        // here.
        var isEmptyInfo =
                if (!city.equals(oldmapcateCollect_city)) {
                    true
                } else if (!keywords.equals(oldmapcateCollect_keywords)) {
                    true
                } else {
                    false
                }
        if (isEmptyInfo) {
            clearViewInfo()
        }
        oldmapcateCollect_city = city
        oldmapcateCollect_keywords = keywords
        val ustoken = SPUtils.getInstance().getString("cjjk_cjjk_ustoken")
        ArtUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager()
                .createRepository(CommonRepository::class.java)
                .mapcateCollect(city, keywords, "" + page)
                .subscribeOn(Schedulers.io())  //请求网络io线程
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(Consumer<Disposable> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                })
                .subscribe(MapcateCollectSubscriber(this, ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()))
    }

    /**
     * Main button state machine. A running collection is paused. A new or finished one is
     * validated, cleared and started at page 1. A paused one is resumed.
     */
    public fun startCaiji() {
        LogE("当前的：" + isStartColl)
        // Tapping while collecting pauses rather than cancels, which moves the state to STOPCOLL
        // and keeps curDataList and curIndex.
        if (isStartColl == CollStatus.COLLSTATUSING) {
            ToastUtils.showShort("采集暂停")
            stopCollectionCompany()
        } else if (isStartColl == CollStatus.NOSTART || isStartColl == CollStatus.ENDCOLL) {
            // 此前没有数据,这次是数据采集，清空数据
            if (isStartColl == CollStatus.NOSTART) {
                // From NOSTART, the maps, list and counters are wiped first. clearCjDtData passes
                // through STOPCOLL and ends in NOSTART.
                clearCjDtData()
            }
            if (curCjType == dtcj) {
                if (StringUtils.isEmpty(city)) {
                    ToastUtils.showShort("请选择城市")
                    return
                }
                keywords = keywordsEt.text.toString()
                if (StringUtils.isEmpty(keywords)) {
                    ToastUtils.showShort("请输入搜索信息")
                    return
                }
            } else if (curCjType == jlcj) {
                if (StringUtils.isEmpty(city)) {
                    ToastUtils.showShort("请选择城市")
                    return
                }
                keywords = julicaijiLLkeywordsEt.text.toString()
                if (StringUtils.isEmpty(keywords)) {
                    ToastUtils.showShort("请输入搜索信息")
                    return
                }
                if (StringUtils.isEmpty(address)) {
                    ToastUtils.showShort("请选择地址")
                    return
                }
                if (StringUtils.isEmpty(lng) || StringUtils.isEmpty(lat)) {
                    ToastUtils.showShort("请选择中心点")
                    return
                }
                if (StringUtils.isEmpty(radius) || StringUtils.isEmpty(radius)) {
                    ToastUtils.showShort("请选择距离")
                    return
                }
            } else if (curCjType == hycj) {
                if (StringUtils.isEmpty(city)) {
                    ToastUtils.showShort("请选择城市")
                    return
                }
                keywords = hycjLL_hytv.text.toString()
                if (StringUtils.isEmpty(keywords)) {
                    ToastUtils.showShort("请输入搜索信息")
                    return
                }
            }
            // clearViewInfo resets page to 1, so a run started after ENDCOLL begins again from the
            // first page.
            clearViewInfo()
            allCollect()
        } else if (isStartColl == CollStatus.STOPCOLL) {
            // A paused run goes to reStartCollectionCompany, which either restarts with new inputs
            // or continues the playout.
            reStartCollectionCompany()
        }
    }

    var mbaiduLocationClient: LocationClient? = null

    /**
     * Resumes a paused run. When the inputs have changed, it issues a new request; otherwise it
     * restarts the interval over curDataList.
     */
    private fun reStartCollectionCompany() {
        isStartColl = CollStatus.COLLSTATUSING
        disenableInputInfoWidget()
        mHandler.post(object : Runnable {
            override fun run() {
                caijiBt.text = "数据采集中..."
            }
        })

        // allCollect here does not clear on its own; the mode's request method clears only when
        // its own inputs differ.
        if (isValueChange()) {
            allCollect()
        } else {
            // Drops any item runnables still queued from before the pause.
            addDataHandler.removeCallbacksAndMessages(null)
            try {
                // The interval emits curDataList.size times again, but curIndex is not reset, so
                // playout continues from where it was paused.
                addAllCompanyDatasubscribe = Observable.interval(0, spendTime, TimeUnit.MILLISECONDS).take(curDataList.size.toLong())
                        .timeInterval()
                        .subscribe(object : Consumer<Timed<Long>> {
                            override fun accept(p0: Timed<Long>) {
                                val dataBean = curDataList.get(curIndex++)
                                addCompanyInfo(dataBean, curIndex)
                            }

                        })
            } catch (e: Exception) {
                e.printStackTrace()
                // If the subscription could not be built, the run is ended on the handler so the
                // button and inputs return to their idle state.
                addDataHandler.post(object : Runnable {
                    override fun run() {
                        endCollectionCompany()
                    }
                })
            }
        }
    }

    /**
     * 清除采集段的数据
     */
    fun clearCjDtData() {
        // Full reset: clears the overlays on all three maps and the list, stops playout and sets
        // NOSTART. Unlike clearViewInfo, it leaves page unchanged.
        tencentMap!!.clearAllOverlays()
        gaodeMap!!.clear()
        baiduMap!!.clear()
        curDataList = ArrayList()
        //先停止采集
        stopCollectionCompany()
        // Overrides the STOPCOLL that stopCollectionCompany just set, so the next tap starts a new
        // run instead of resuming.
        isStartColl = CollStatus.NOSTART
        mCompanyInfoAdapter.setNewData(ArrayList())
        repeatCount = 0
        allCount = 0

        gaodeCount = 0
        baiduCount = 0
        tengxunCount = 0

        collNumberTv.text = "本次采集共" + allCount + "条，去重后" + repeatCount + "条"
        lookSearchTv.text = "查看采集"

    }

    /**
     * Resets the counters, the page, the map overlays and the list for a new set of inputs without
     * changing isStartColl. The request methods call it when their inputs change.
     */
    fun clearViewInfo() {
        repeatCount = 0
        allCount = 0

        gaodeCount = 0
        baiduCount = 0
        tengxunCount = 0

        collNumberTv.text = "本次采集共" + allCount + "条，去重后" + repeatCount + "条"
        // Restarting at page 1 is what makes a change of inputs begin a new query rather than
        // continue paging the old one.
        page = 1
        tencentMap!!.clearAllOverlays()
        gaodeMap!!.clear()
        baiduMap!!.clear()
        mCompanyInfoAdapter.setNewData(ArrayList())
        curDataList = ArrayList()
        lookSearchTv.text = "查看采集"
    }

    /**
     * Locks every input and picker in all three panels while a collection runs, so the inputs
     * cannot change during the run.
     */
    fun disenableInputInfoWidget() {
        quantucaijiLLSp.setEnabled(false)
        keywordsEt.setEnabled(false)
        julicaijiLLSp.setEnabled(false)
        julicaijiLLJuLiLL.setEnabled(false)
        julicaijiLLkeywordsEt.setEnabled(false)
        hycjLLSpAdress.setEnabled(false)
        hycjLL_hyLL.setEnabled(false)
    }

    fun enableInputInfoWidget() {
        quantucaijiLLSp.setEnabled(true)
        keywordsEt.setEnabled(true)
        julicaijiLLSp.setEnabled(true)
        julicaijiLLJuLiLL.setEnabled(true)
        julicaijiLLkeywordsEt.setEnabled(true)
        hycjLLSpAdress.setEnabled(true)
        hycjLL_hyLL.setEnabled(true)
    }

    /**
     * Handler that receives the per-item runnables. Clearing it drops items already scheduled but
     * not yet drawn.
     */
    var addDataHandler = Handler()
    /**
     * Number of items of curDataList already played out. It is set on the interval thread and read
     * when resuming.
     */
    var curIndex = 0

    /**
     * Current playout subscription. Every path that stops, restarts or ends disposes it.
     */
    var addAllCompanyDatasubscribe: Disposable? = null

    /**
     * Pauses: sets STOPCOLL, unlocks the inputs, restores the button text, and stops the interval
     * and pending item runnables without clearing any data.
     */
    private fun stopCollectionCompany() {
        isStartColl = CollStatus.STOPCOLL
        enableInputInfoWidget()
        LogE("停止采集")
        mHandler.post(object : Runnable {
            override fun run() {
                caijiBt.text = "开始采集"
            }
        })
        try {
            addAllCompanyDatasubscribe!!.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            addDataHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inputs of the last request per mode. Each request method compares against and updates only
     * its own group, and isValueChange compares all of them.
     */
    var oldallCollectByAllMap_city = ""
    var oldallCollectByAllMap_keywords = ""
    var oldmaprangeCollect_keywords = ""
    var oldmaprangeCollect_radius = ""
    var oldmaprangeCollect_city = ""
    var oldmaprangeCollect_address = ""
    var oldmaprangeCollect_lng = ""
    var oldmaprangeCollect_lat = ""
    var oldmapcateCollect_city = ""
    var oldmapcateCollect_keywords = ""
    /**
     * Marks the run as collecting and locks the inputs before dispatching. A mode's method that
     * returns early on a failed check pauses the run again.
     */
    private fun allCollect() {
        isStartColl = CollStatus.COLLSTATUSING
        disenableInputInfoWidget()
        if (curCjType == dtcj) {
            allCollectByAllMap()
        } else if (curCjType == jlcj) {
            maprangeCollect()
        } else if (curCjType == hycj) {
            mapcateCollect()
        }
    }

    /**
     * 全面采集通过地图
     */
    private fun allCollectByAllMap() {
        // Map-mode request. The city and keyword checks repeat those in startCaiji because this
        // method is also reached from addCompanyInfo for later pages.
        if (StringUtils.isEmpty(city)) {
            ToastUtils.showShort("请选择城市")
            stopCollectionCompany()
            return
        }
        keywords = keywordsEt.text.toString()
        if (StringUtils.isEmpty(keywords)) {
            ToastUtils.showShort("请输入搜索信息")
            stopCollectionCompany()
            return
        }
        // A change of city or keyword clears the screen and returns to page 1; otherwise the
        // current page is requested, which is how later pages keep the existing results.
        var isEmptyInfo =
                if (!city.equals(oldallCollectByAllMap_city)) {
                    true
                } else if (!keywords.equals(oldallCollectByAllMap_keywords)) {
                    true
                } else {
                    false
                }
        if (isEmptyInfo) {
            clearViewInfo()
        }
        oldallCollectByAllMap_city = city
        oldallCollectByAllMap_keywords = keywords

        /**
         * 获客
         */
        val ustoken = SPUtils.getInstance().getString("cjjk_cjjk_ustoken")
        // Only this request shows a loading view. The later subscribeOn(mainThread) makes
        // doOnSubscribe run on the main thread, while the first subscribeOn keeps the network call
        // on io.
        ArtUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager()
                .createRepository(CommonRepository::class.java)
                .MapallMapCollect(city, keywords, "" + page)
                .subscribeOn(Schedulers.io())  //请求网络io线程
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(Consumer<Disposable> {
                    // showLoading and hideLoading wrap the whole request, including its retries.
                    showLoading()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    hideLoading()
                })
                .subscribe(AllCollectByAllMapSubscriber(this, ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()))

    }

    /**
     * 按采集类型请求采集前的数据
     */
    private fun mapfebore() {
        // Loads the mode's picker options once, from init.
        if (curCjType == dtcj) {
            MapbeforeAllMapCollect()
        } else if (curCjType == jlcj) {
            mapBeforeRangeCollect()
        } else if (curCjType == hycj) {
            mapbeforeCateCollect()
        }
    }

    /**
     * 获客
     */
    private fun MapbeforeAllMapCollect() {
        // Sends the stored token for the map-mode options request; a missing value becomes the
        // text "null" through the string concatenation.
        val ustoken = "" + SPUtils.getInstance().getString("cjjk_cjjk_ustoken")
        ArtUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager()
                .createRepository(CommonRepository::class.java)
                .MapbeforeAllMapCollect(ustoken)
                .subscribeOn(Schedulers.io())  //请求网络io线程
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(Consumer<Disposable> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                })
                .subscribe(object : ErrorHandleSubscriber<MapbeforeAllMapCollectResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    // Reads the status only; nothing is stored from this response.
                    override fun onNext(t: MapbeforeAllMapCollectResponse) {
                        try {
                            val status = t.status
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    /**
     * Loads the radius options for the distance picker and stores them in radius_tabList.
     */
    private fun mapBeforeRangeCollect() {
        val ustoken = "" + SPUtils.getInstance().getString("cjjk_cjjk_ustoken")
        ArtUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager()
                .createRepository(CommonRepository::class.java)
                .mapBeforeRangeCollect(ustoken)
                .subscribeOn(Schedulers.io())  //请求网络io线程
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(Consumer<Disposable> {
                    showLoading()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    hideLoading()
                })
                .subscribe(object : ErrorHandleSubscriber<mapBeforeRangeCollectResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    override fun onNext(t: mapBeforeRangeCollectResponse) {
                        val status = t.status
                        // Only status 1 replaces the options; any other status keeps the current
                        // list.
                        if (status == 1) {
                            radius_tabList.clear()
                            val data = t.data
                            for (i in data.radius_tab) {
                                // Appends "km" to entries that lack it. For example, 3 becomes
                                // "3km" and "5km" stays unchanged, matching the "1km" default
                                // form.
                                if (!"${i}".contains("km")) {
                                    radius_tabList.add("${i}km")
                                } else {
                                    radius_tabList.add("${i}")
                                }
                            }
                        }
                    }
                })
    }

    /**
     * 行业
     */
    private fun mapbeforeCateCollect() {
        val ustoken = "" + SPUtils.getInstance().getString("cjjk_cjjk_ustoken")
        ArtUtils.obtainAppComponentFromContext(mContext)
                .repositoryManager()
                .createRepository(CommonRepository::class.java)
                .mapbeforeCateCollect(ustoken)
                .subscribeOn(Schedulers.io())  //请求网络io线程
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(Consumer<Disposable> {
                    showLoading()
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    hideLoading()
                })
                .subscribe(object : ErrorHandleSubscriber<MapbeforeCateCollectResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    override fun onNext(t: MapbeforeCateCollectResponse) {
                        // Keeps the whole response and, for status 1, copies each keyword tab as
                        // text into keywords_tabList.
                        mMapbeforeCateCollectResponse = t
                        val status = t.status
                        if (status == 1) {
                            keywords_tabList.clear()
                            val data = t.data
                            for (i in data.keywords_tab) {
                                keywords_tabList.add("${i}")
                            }
                        }
                    }
                })
    }

    /**
     * Counts one item and updates the tab labels on the interval thread, then posts the list and
     * map update to the UI handler. After the last item of a page it requests the next page.
     */
    fun addCompanyInfo(dataBean: MapallMapCollectResponse.DataBean, pos: Int) {
        // Every item counts toward the total, but only items with repeat 0 count toward the
        // deduplicated total and go into the list.
        allCount++
        if (dataBean.repeat == 0) {
            repeatCount++
        }
        // Any map_type other than "0", "1" or "2" is counted in the total but on no map tab.
        if ("0".equals(dataBean.map_type)) {
            gaodeCount++
        } else if ("1".equals(dataBean.map_type)) {
            baiduCount++
        } else if ("2".equals(dataBean.map_type)) {
            tengxunCount++
        }
        setCardViewTv()
        curIndex = pos
        // The view work runs on addDataHandler because this method is called from the interval
        // thread.
        addDataHandler.post(object : Runnable {
            override fun run() {
                // Adds new unique items at index 0 and scrolls to the top, so the latest item is
                // always visible.
                if (dataBean.repeat == 0) {
                    mCompanyInfoAdapter.addData(0, dataBean)
                    try {
                        recyclerView.layoutManager!!.scrollToPosition(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Draws the item on the map its map_type names. Duplicates are drawn on the map
                // too, even though they are not added to the list.
                when (dataBean.map_type) {
                    "0" -> {
                        LogE("高德")
                        val drawInfoWindowBean = DrawInfoWindowBean()
                        drawInfoWindowBean.lat = dataBean.lat.toDouble()
                        drawInfoWindowBean.lng = dataBean.lng.toDouble()
                        drawInfoWindowBean.name = dataBean.name
                        drawInfoWindowBean.address = dataBean.address
                        drawInfoWindowBean.tel = dataBean.tel
                        gaodeDraw(drawInfoWindowBean)
                    }
                    "1" -> {
                        LogE("百度")
                        val drawInfoWindowBean = DrawInfoWindowBean()
                        drawInfoWindowBean.lat = dataBean.lat.toDouble()
                        drawInfoWindowBean.lng = dataBean.lng.toDouble()
                        drawInfoWindowBean.name = dataBean.name
                        drawInfoWindowBean.address = dataBean.address
                        drawInfoWindowBean.tel = dataBean.tel
                        baiduDraw(drawInfoWindowBean)
                    }
                    "2" -> {
                        LogE("腾讯")
                        val drawInfoWindowBean = DrawInfoWindowBean()
                        drawInfoWindowBean.lat = dataBean.lat.toDouble()
                        drawInfoWindowBean.lng = dataBean.lng.toDouble()
                        drawInfoWindowBean.name = dataBean.name
                        drawInfoWindowBean.address = dataBean.address
                        drawInfoWindowBean.tel = dataBean.tel
                        tengxunDraw(drawInfoWindowBean)
                    }
                }
                try {
                    lookSearchTv.text = "查看采集(" + repeatCount + ")"
                    collNumberTv.text = "本次采集共" + allCount + "条，去重后" + repeatCount + "条"
                    try {
                        // When the position reaches the page size, the next page is requested. For
                        // example, with 20 items, position 20 sets page to 2 and calls allCollect,
                        // whose request method keeps the results because the inputs are unchanged.
                        if (pos >= curDataList.size) {
                            page++
                            allCollect()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }

    /**
     * Centers the Tencent map on the item at the current zoom and adds a point marker whose info
     * window shows the item's name, address and phone.
     */
    fun tengxunDraw(drawInfoBean: DrawInfoWindowBean) {
        //移动地图到目的地点
        val latLngxzh = com.tencent.tencentmap.mapsdk.maps.model.LatLng(drawInfoBean.lat, drawInfoBean.lng)
        var zoom = tencentMap!!.cameraPosition.zoom
        val cl = tencentMap!!
        cl.moveCamera(
                com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newCameraPosition(
                        com.tencent.tencentmap.mapsdk.maps.model.CameraPosition(latLngxzh, zoom, 0f, 0f)
                )
        )

        // Replaces the map's single info window adapter on every call, with both methods returning
        // the same inflated view filled from this call's item.
        tencentMap!!.setInfoWindowAdapter(object : TencentMap.InfoWindowAdapter {
            override fun getInfoContents(marker: com.tencent.tencentmap.mapsdk.maps.model.Marker?): View {
                val infoWindow = View.inflate(mContext, R.layout.cjdt_custom_infowindow, null)
                val titleTv = infoWindow.findViewById<TextView>(R.id.titleTv)
                val sencondTv = infoWindow.findViewById<TextView>(R.id.sencondTv)
                val telTv = infoWindow.findViewById<TextView>(R.id.telTv)
                titleTv.text = printNoNull(drawInfoBean.name)
                sencondTv.text = printNoNull(drawInfoBean.address)
                telTv.text = drawInfoBean.tel
                return infoWindow
            }

            override fun getInfoWindow(marker: com.tencent.tencentmap.mapsdk.maps.model.Marker?): View {
                val infoWindow = View.inflate(mContext, R.layout.cjdt_custom_infowindow, null)
                val titleTv = infoWindow.findViewById<TextView>(R.id.titleTv)
                val sencondTv = infoWindow.findViewById<TextView>(R.id.sencondTv)
                val telTv = infoWindow.findViewById<TextView>(R.id.telTv)
                titleTv.text = printNoNull(drawInfoBean.name)
                sencondTv.text = printNoNull(drawInfoBean.address)
                telTv.text = drawInfoBean.tel
                return infoWindow
            }
        })
        // The marker is created with its info window disabled; it is enabled right after being
        // added and then shown.
        var latLnglatLng = com.tencent.tencentmap.mapsdk.maps.model.LatLng(drawInfoBean.lat, drawInfoBean.lng)
        val makerOption = MarkerOptions(latLnglatLng)
        makerOption.infoWindowEnable(false)
        makerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point))
        makerOption.alpha(1.0f)
        makerOption.flat(true)
        makerOption.clockwise(false)
        makerOption.rotation(0f)
        makerOption.zIndex(1.0f)
        val marker1 = tencentMap!!.addMarker(makerOption)
        marker1.setInfoWindowEnable(true)
        marker1.showInfoWindow()
    }

    /**
     * Moves the Baidu location data and the camera to the item, adds a point marker with an info
     * window built from a bitmap of the inflated view, and shows that window.
     */
    fun baiduDraw(drawInfoBean: DrawInfoWindowBean) {
        // 构造定位数据
        val locData = MyLocationData.Builder()
                .latitude(drawInfoBean.lat).longitude(drawInfoBean.lng).build()
        // 设置定位数据
        baiduMap!!.setMyLocationData(locData)
        // 更新地图状态
        baiduMap!!.setMapStatus(
                MapStatusUpdateFactory.newLatLng(
                        com.baidu.mapapi.model.LatLng(drawInfoBean.lat, drawInfoBean.lng)
                )
        )
        // The Baidu info window is made with BitmapDescriptorFactory.fromView, so its content is
        // fixed when it is created and does not react to taps.
        val infoWindow: View = View.inflate(mContext, R.layout.cjdt_baidu_custom_infowindow, null)
        val titleTv = infoWindow.findViewById<TextView>(R.id.titleTv)
        val sencondTv = infoWindow.findViewById<TextView>(R.id.sencondTv)
        val telTv = infoWindow.findViewById<TextView>(R.id.telTv)
        titleTv.text = printNoNull(drawInfoBean.name)
        sencondTv.text = printNoNull(drawInfoBean.address)
        telTv.text = drawInfoBean.tel
        val curLatLng = com.baidu.mapapi.model.LatLng(drawInfoBean.lat, drawInfoBean.lng)
        // Offset 0 and a null click listener place the window at the point with no action on tap.
        val mInfoWindow = InfoWindow(
                com.baidu.mapapi.map.BitmapDescriptorFactory.fromView(infoWindow), curLatLng, 0,
                null
        )
        val options = com.baidu.mapapi.map.MarkerOptions()
        options.position(
                curLatLng
        )
                .icon(com.baidu.mapapi.map.BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point))
                .clickable(true)
                .infoWindow(mInfoWindow)
        // Each item adds a new overlay. Overlays stay until clearViewInfo or clearCjDtData calls
        // baiduMap.clear.
        baiduMap!!.addOverlay(options)
        // Hiding first makes sure only the newest item's window is shown on the Baidu map.
        baiduMap!!.hideInfoWindow()
        baiduMap!!.showInfoWindow(mInfoWindow)
        // Re-registered on every call. A tap on any marker shows that marker's own info window and
        // consumes the event; if it fails, it returns false.
        baiduMap!!.setOnMarkerClickListener(object : com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(p0: com.baidu.mapapi.map.Marker?): Boolean {
                try {
                    baiduMap!!.showInfoWindow(p0!!.infoWindow)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            }
        })
    }

    /**
     * Moves the AMap camera to the item and adds a marker whose info window shows the inflated
     * view through InflateInfoWindowAdapter.
     */
    fun gaodeDraw(drawInfoBean: DrawInfoWindowBean) {
        //设置 Marker 覆盖物
        val infoWindow = View.inflate(mContext, R.layout.cjdt_custom_infowindow, null)
        val titleTv = infoWindow.findViewById<TextView>(R.id.titleTv)
        val sencondTv = infoWindow.findViewById<TextView>(R.id.sencondTv)
        val telTv = infoWindow.findViewById<TextView>(R.id.telTv)
        titleTv.text = printNoNull(drawInfoBean.name)
        sencondTv.text = printNoNull(drawInfoBean.address)
        var zoom = gaodeMap!!.cameraPosition.zoom
        // A non-zero zoom on the item overrides the current camera zoom; items from collection
        // leave zoom at 0, so only the location callback's 12 takes effect.
        if (drawInfoBean.zoom != 0) {
            zoom = drawInfoBean.zoom.toFloat()
        }
        telTv.text = drawInfoBean.tel
        //移动地图到
        gaodeMap!!.moveCamera(
                com.amap.api.maps.CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                                com.amap.api.maps.model.LatLng(drawInfoBean.lat, drawInfoBean.lng)
                                , zoom, 0f, 0f
                        )
                )
        )
        // A new adapter is set for each item and wraps this call's inflated view.
        gaodeMap!!.setInfoWindowAdapter(InflateInfoWindowAdapter(infoWindow))
        val curLatLng = com.amap.api.maps.model.LatLng(drawInfoBean.lat, drawInfoBean.lng)

        var bitmap = com.amap.api.maps.model.BitmapDescriptorFactory
                .fromResource(R.drawable.ic_map_point)
        val options = com.amap.api.maps.model.MarkerOptions()
        options.position(curLatLng)
        options.infoWindowEnable(true).icon(bitmap).alpha(1.0f).rotateAngle(0f)
        // The marker is shown right away with its info window open.
        val marker = gaodeMap!!.addMarker(options)
        marker.setInfoWindowEnable(true)
        marker.showInfoWindow()
    }

    /**
     * Handles the AMap location result. The first fix with error code 0 centers the map, draws a
     * marker and stops the client; failures are only logged and the client keeps running.
     */
    override fun onLocationChanged(loc: AMapLocation?) {
        try {
            LogE("高德定位回调")
            if (loc != null) {
                if (loc.errorCode == 0) {
                    //定位成功回调信息，设置相关消息

                    /**
                     * 填充位置信息
                     */
                    val cl = gaodeMap!!
                    // Moves the camera to level 13 first; gaodeDraw then moves it again to level
                    // 12 because the bean's zoom is set to 12.
                    cl.moveCamera(
                            com.amap.api.maps.CameraUpdateFactory.newCameraPosition(
                                    CameraPosition(
                                            com.amap.api.maps.model.LatLng(loc.latitude, loc.longitude)
                                            , 13f, 0f, 0f
                                    )
                            )
                    )
                    val drawInfoWindowBean = DrawInfoWindowBean()
                    drawInfoWindowBean.name = loc.poiName
                    drawInfoWindowBean.address = loc.street
                    drawInfoWindowBean.lat = loc.latitude
                    drawInfoWindowBean.lng = loc.longitude
                    // A non-zero zoom makes gaodeDraw use 12 rather than the current camera zoom.
                    drawInfoWindowBean.zoom = 12
                    gaodeDraw(drawInfoWindowBean)

                    //停止定位
                    try {
                        // Stops after the first success, so AMap gives one fix per init.
                        mlocationClient!!.stopLocation()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Builds the failure text from the SDK's error code and message for the log.
                    val errText = "定位失败," + loc.errorCode + ": " + loc.errorInfo
                    LogE("AmapErr  " + errText)
                    //定位失败
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The AMap client and its options are created in init and destroyed in onDestroy.
     */
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Handles the Tencent location result. On ERROR_OK it unregisters, centers the map at the
     * current zoom and draws a marker; any other result shows a toast asking the user to turn on
     * location and keeps the updates registered.
     */
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        try {
            if (error == TencentLocation.ERROR_OK) {
                // Unregistering first means a second success never draws a duplicate device
                // marker.
                TencentLocationManager.getInstance(this).removeUpdates(this)
                val lat = location!!.latitude   //纬度
                val lon = location!!.longitude //经度
                val latLon = com.tencent.tencentmap.mapsdk.maps.model.LatLng(lat, lon)

                // Keeps the current zoom, so only the center changes.
                var zoom = tencentMap!!.cameraPosition.zoom
                val cameraUpdate =
                        com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newCameraPosition(
                                com.tencent.tencentmap.mapsdk.maps.model.CameraPosition(latLon, zoom, 0f, 0f)
                        )
                LogE("当前位置  " + location!!.address)
                tencentMap!!.moveCamera(cameraUpdate) //移动地图

                /**
                 * 填充位置信息
                 */
                val drawInfoWindowBean = DrawInfoWindowBean()
                drawInfoWindowBean.lat = location!!.latitude
                drawInfoWindowBean.lng = location!!.longitude
                drawInfoWindowBean.name = location!!.getName()
                drawInfoWindowBean.address = location!!.address
                tengxunDraw(drawInfoWindowBean)
            } else {
                // The updates stay registered, so the next 30-second update can still succeed.
                ToastUtils.showShort("定位失败打开位置信息再重试")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Layout that the base activity inflates; all the synthetic view references in this class
     * resolve against it.
     */
    public override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cj_dt
    }
}
