/*
 * Handles the reply to a range-collection request for CjDtActivity. Status 1 stores the reply on
 * the activity. It then either loads the returned entries into the activity's current list, or
 * ends collection when none came back. Status 2 ends collection and posts a dialog that can open
 * QuanyiActivity. Any other status shows a toast and ends collection. Stream errors go to the
 * RxErrorHandler given to ErrorHandleSubscriber and end collection. A reply that comes while
 * collection is paused waits for the resume.
 */
package com.welvitro

import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.MapallMapCollectResponse
import com.welvitro.response.MaprangeCollectResponse
import com.zallevex.activity.QuanyiActivity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class MaprangeCollectSubscriber(private val mActivity: CjDtActivity,  handler: RxErrorHandler?) :
    ErrorHandleSubscriber<MaprangeCollectResponse>(handler) {
    override fun onNext(response: MaprangeCollectResponse) {
        if (response.status == 1) {
            mActivity.mMaprangeCollectResponse = response
            if (response.count > 0) {
                // Each entry is copied field by field into the DataBean type that curDataList
                // holds, since the reply's own entry type differs.
                var mCurDataList = ArrayList<MapallMapCollectResponse.DataBean>()
                val data = response.data

                for(beanX in data){
                    val dataBean = MapallMapCollectResponse.DataBean()
                    dataBean.name = beanX.name
                    dataBean.tel = beanX.tel
                    dataBean.location = beanX.location
                    dataBean.address = beanX.address
                    dataBean.lng = beanX.lng
                    dataBean.lat = beanX.lat
                    dataBean.repeat = beanX.repeat
                    dataBean.id = beanX.id
                    dataBean.map_type = beanX.map_type
                    mCurDataList.add(dataBean)
                }

                // A fresh list replaces curDataList rather than being cleared, so an old list held
                // elsewhere keeps its contents. addAllCompanyData runs only after the list is
                // filled, and only when collection is not paused.
                mActivity.curDataList = ArrayList()
                mActivity.curDataList.addAll(mCurDataList)
                if (mActivity.isStartColl == CollStatus.STOPCOLL) {
                    mActivity.curIndex = 0
                } else {
                    mActivity.addAllCompanyData()
                }
            } else {
                mActivity.endCollectionCompany()
            }
        }
        else if (response.status == 2) { //没有开通权益
            // Collection is ended before the dialog is queued, so it stops whatever the user
            // picks.
            mActivity.endCollectionCompany()
            // The dialog is built inside a Runnable on the activity's mHandler. Any exception
            // while building or showing it is only printed and never reaches the subscriber.
            mActivity.mHandler.post(Runnable {
                val mCityTvDialog = MaterialDialog(mActivity.mContext)
                try {
                    mCityTvDialog.message(printNoNull(response.info))
                    mCityTvDialog.negativeButton(
                        "取消",
                        { null })
                    mCityTvDialog.positiveButton("前往开通", {
                        QuanyiActivity.startQuanyiActivity(mActivity.mContext)
                    })
                    mCityTvDialog.getBuild().show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
        } else {
            ToastUtils.showShort("数据错误")
            mActivity.endCollectionCompany()
        }
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        mActivity.endCollectionCompany()
    }
}
