/*
 * Shows a user's invoice application records as two lists, each in its own RecyclerView. initData
 * creates both adapters with empty data, attaches them, then calls onRefresh, which resets the
 * page to 1 and runs netWork. netWork fetches the record log and, when the response status is 1,
 * replaces list A with lista and list B with listb. Tapping the status view on a list B row sends
 * Invoiceretry for that row's id, and a successful reply triggers onRefresh again. Both requests
 * show the loading indicator when subscribed and hide it when they end.
 */
package com.welvitro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.response.InvoiceLogResponse
import com.welvitro.response.InvoiceretryResponse
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.mvp.IView
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/*
 * 发票记录
 */
class InvoiceManageListActivity : MyBaseActivity(), IView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    lateinit var mContext: Activity

    internal var isOnLoadMore = false

    /**
     * Both adapters are created in initData before anything reads them, which the !! dereferences
     * elsewhere rely on.
     */
    private var mMyAdapterA: MyAdapterA? = null
    private var mMyAdapterB: MyAdapterB? = null

    /**
     * Reassigned on every initRecycle call, so after initData it holds the view built during the
     * second call.
     */
    var noDataView: View? = null

    /**
     * Returns the layout resource id instead of inflating a view here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invoice_manage_list
    }

    override fun initData(savedInstanceState: Bundle?) {

        title = "发票申请记录"

        ImmersionBar.with(this).statusBarView(findViewById(R.id.viewBar)).init()
        RecyclerViewUtils.configRecyclerView(findViewById(R.id.mRecyclerViewA), LinearLayoutManager(this))
        RecyclerViewUtils.configRecyclerView(findViewById(R.id.mRecyclerViewB), LinearLayoutManager(this))
        initRecycle(findViewById(R.id.mRecyclerViewA))
        initRecycle(findViewById(R.id.mRecyclerViewB))
        // Both lists start empty and are filled only by setNewData in netWork.
        mMyAdapterA = MyAdapterA(R.layout.item_activity_invoicemanage_list_a, ArrayList())
        mMyAdapterB = MyAdapterB(R.layout.item_activity_invoicemanage_list_b, ArrayList())

        // BaseQuickAdapter delivers child clicks only for views registered with
        // addOnClickListener, which MyAdapterB.convert does for stutesTv.
        mMyAdapterB!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {

                when (view.id) {
                    R.id.stutesTv -> {
                        val data = mMyAdapterB!!.data.get(position)

                        Invoiceretry(data.id)
                    }

                }
            }
        })

        findViewById<RecyclerView>(R.id.mRecyclerViewA)!!.adapter = mMyAdapterA
        findViewById<RecyclerView>(R.id.mRecyclerViewB)!!.adapter = mMyAdapterB

        // Runs only after both adapters are attached, so the first response has lists to fill.
        onRefresh()
    }

    var PARGE_MAX_ROW = 10
    /**
     * Page number starts at 1, is reset to 1 by onRefresh, and is sent to InvoiceLog as a string.
     */
    var curParge = 1

    /**
     * The parameter is forced with !!, so a missing view id throws here.
     */
    private fun initRecycle(mRecyclerView: RecyclerView?) {
        val linearLayoutManager = LinearLayoutManager(this)
        mRecyclerView!!.layoutManager = linearLayoutManager
        noDataView = DataStatusViewUtils.getView(mActivity, 3, "", null)
    }



    /**
     * Also called after a successful retry, so the lists are reloaded from page 1.
     */
    override fun onRefresh() {
        LogUtils.e("refresh")
        curParge = 1
        netWork()
    }

    override fun onLoadMoreRequested() {
        isOnLoadMore = true
        LogUtils.e("loadMore")
        curParge++
    }


    /**
     * Prefixes the message with TAG and a full-width colon before logging.
     */
    fun netLogE(e: String) {
        LogE(TAG + "：" + e)
    }


    /**
     * Called from doOnSubscribe of each request to show the loading indicator.
     */
    fun enablemSwipeRefreshLayout() {

        LogE("enablemSwipeRefreshLayout")
        showLoading()
    }

    /**
     * Called from doFinally, so any exception from hideLoading is printed and swallowed rather
     * than thrown out of the stream.
     */
    fun disenablemSwipeRefreshLayout() {

        LogE("disenablemSwipeRefreshLayout")

        try {
            hideLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Requests a retry for the record with id eid. The call runs on the io scheduler and is
     * resubscribed by RetryWithDelay using the limits in Constant, and the result is handled on
     * the main thread.
     */
    private fun Invoiceretry(  eid: String) {
        LogE(TAG.toString())
        ArtUtils.obtainAppComponentFromContext(mActivity).repositoryManager()
                .createRepository(CommonRepository::class.java)
                .Invoiceretry(eid)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(object : Consumer<Disposable> {
                    // Runs on the main thread because of the subscribeOn(mainThread) placed after
                    // it, so showLoading touches the UI from the UI thread.
                    override fun accept(disposable: Disposable) {
                        enablemSwipeRefreshLayout()
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(object : Action {
                    // doFinally runs after success, error or disposal, so the indicator is always
                    // hidden once the request ends.
                    override fun run() {
                        disenablemSwipeRefreshLayout()
                    }
                })
                .subscribe(object : ErrorHandleSubscriber<InvoiceretryResponse>(ArtUtils.obtainAppComponentFromContext(mActivity).rxErrorHandler()) {
                    override fun onNext(response: InvoiceretryResponse) {

                        // Status 1 means success. Any other status only shows the server's info
                        // text.
                        if (response.status != 1) {
                            ToastUtils.showShort(response.info)

                        }else{
                            onRefresh()
                           }
                    }
                })

    }

    /**
     * Loads page curParge of the invoice log with the same threading, retry and loading handling
     * as Invoiceretry.
     */
    private fun netWork(  ) {
        LogE(TAG.toString())
        ArtUtils.obtainAppComponentFromContext(mActivity).repositoryManager()
                .createRepository(CommonRepository::class.java)
                .InvoiceLog(curParge.toString() )
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(disposable: Disposable) {
                        enablemSwipeRefreshLayout()
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(object : Action {
                    override fun run() {
                        disenablemSwipeRefreshLayout()
                    }
                })
                .subscribe(object : ErrorHandleSubscriber<InvoiceLogResponse>(ArtUtils.obtainAppComponentFromContext(mActivity).rxErrorHandler()) {
                    override fun onNext(response: InvoiceLogResponse) {
                        // setNewData replaces each list's contents rather than appending to them.
                        if (response.status == 1) {


                            // Each list is filled inside its own try, so a failure on list A still
                            // lets list B be filled.
                            try {
                                mMyAdapterA!!.setNewData(response.lista)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            try {
                                mMyAdapterB!!.setNewData(response.listb)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } else {
                            ToastUtils.showShort(printNoNullNetRet(response.info).toString())
                        }
                    }
                })

    }


    /**
     * Binds a lista row: n goes to titleTv and price to priceTv. Null items are left unbound.
     */
    internal class MyAdapterA(layoutResId: Int, data: List<InvoiceLogResponse.ListaBean>) : BaseQuickAdapter<InvoiceLogResponse.ListaBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: InvoiceLogResponse.ListaBean?) {
            if (item != null) {
                helper.setText(R.id.titleTv, printNoNull(item.n))
                helper.setText(R.id.priceTv, printNoNull(item.price))

            }
        }
    }

    /**
     * Binds a listb row with its title, price, payment time and email.
     */
    internal class MyAdapterB(layoutResId: Int, data: List<InvoiceLogResponse.ListbBean>) : BaseQuickAdapter<InvoiceLogResponse.ListbBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: InvoiceLogResponse.ListbBean?) {
            if (item != null) {

                helper.setText(R.id.titleTv, printNoNull(item.title))
                helper.setText(R.id.priceTv, printNoNull(item.price))
                helper.setText(R.id.payTimeTv, printNoNull(item.pay_time))
                helper.setText(R.id.tv_email, printNoNull(item.email))



            }
            // Registered outside the null check, so every row's stutesTv forwards clicks to the
            // listener set in initData.
            helper.addOnClickListener(R.id.stutesTv)
        }
    }

    companion object {


        /**
         * Starts the screen with a plain intent that carries no extras. Everything it shows is
         * fetched in initData.
         */
        fun startInvoiceManageListActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, InvoiceManageListActivity::class.java))
        }
    }

}
