/*
 * Turns map collection responses into one shared list of points and ends the collection run when a
 * response is empty or fails. Two subscribers handle the category search and the whole-map search.
 * Both copy their results into curDataList, replacing the old list, and then call
 * addAllCompanyData. A status of 2 ends the run and posts a dialog that can open QuanyiActivity.
 * Two click listeners fill the radius and keywords fields that later requests use, and picking a
 * radius redraws the circle once a city and coordinates are known.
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

class CjDtActivity : BaseActivity() {


    //采集数据缓存
    protected var curDataList: ArrayList<MapallMapCollectResponse.DataBean> = ArrayList()
    //高德地图全类型所有的返回bean
    var mMapallMapCollectResponse: MapallMapCollectResponse? = null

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
                        mActivity.addAllCompanyData()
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

    }

    private val MaprangeCollectConsumer = Consumer<Disposable> {
    }
    private val MaprangeCollectAction = Action {
    }

    //区域地图格式返回bean
    var mMapbeforeCateCollectResponse: MapbeforeCateCollectResponse? = null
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
                // addAllCompanyData; zero ends collection.
                if (response.count > 0) {
                    mActivity.curDataList = ArrayList()
                    mActivity.curDataList.addAll(response.data)
                    mActivity.addAllCompanyData()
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
    }

    //半径选择数组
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
                        val tx = mActivity.radius_tabList[options1] as String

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
        // one carries ProjectSPUtils.setIsNoCaijiEnd(true).
        endCollectionCompany({}, {
            ProjectSPUtils.setIsNoCaijiEnd(true)
        }, {})
    }

    fun endCollectionCompany(endcallBack1: () -> Unit, endcallBack2: () -> Unit, endcallBack3: () -> Unit) {
    }

    public fun addAllCompanyData() {

    }
}
