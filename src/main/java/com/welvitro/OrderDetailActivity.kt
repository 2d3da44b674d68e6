/*
 * Shows one order's details, fetched from CommonRepository by the order_id passed in the launching
 * intent. Every onResume reads the id again and calls myOrderDetail, which runs the request off
 * the main thread and shows a loading dialog while it runs. On a status 1 response it fills the
 * status image, address, price lines, order number and an item list; any other status only shows a
 * toast with the response info. Callers open the screen through startOrderDetailActivity, which
 * stores the id under the key onResume reads.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.welvitro.adapter.MyOrderDerailItemItemAdapter
import com.welvitro.presenter.OrderDetailPresenter
import com.welvitro.response.MyOrderDetailResponse
import com.zallevex.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.base.BaseActivity
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.Preconditions
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class OrderDetailActivity : BaseActivity<OrderDetailPresenter>(), IView {
    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.OrderDetailTitle)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_detail
    }

    /**
     * myOrderDetail below calls the repository directly, not through this presenter.
     */
    override fun obtainPresenter(): OrderDetailPresenter {
        return OrderDetailPresenter(ArtUtils.obtainAppComponentFromContext(this))
    }

    /**
     * showLoading and hideLoading wrap LoadingDialogUtils and are called from the request's
     * subscribe and finally hooks.
     */
    override fun showLoading() {
        LoadingDialogUtils.showLoading(this)
    }

    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadDialog()
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArtUtils.snackbarText(message)
    }

    /**
     * No message codes are handled, so every message is ignored after the null check.
     */
    override fun handleMessage(message: Message) {
        Preconditions.checkNotNull(message)
        when (message.what) {
        }
    }
    /**
     * Empty until onResume fills it from the intent.
     */
    var order_id:String = ""

    private var mOrderDetailDisposable: Disposable? = null

    override fun onResume() {
        super.onResume()
        order_id = intent.getStringExtra("order_id")
        // Fetching here instead of in initData reloads the order every time the screen returns to
        // the foreground, for example after coming back from another page.
        myOrderDetail()


    }

    override fun onPause() {
        mOrderDetailDisposable?.dispose()
        mOrderDetailDisposable = null
        super.onPause()
    }

    /**myOrderDetail*/
    fun myOrderDetail(){
        val mCommonRepository = ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(
            CommonRepository::class.java)
        // The first subscribeOn decides where the request itself runs (io). The second only moves
        // the doOnSubscribe hook to the main thread, so showLoading touches views on the UI
        // thread.
        mCommonRepository.myOrderDetail(order_id)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()) //在主线程中执行
            .doFinally(
                object : Action {
                    override fun run() {
                        //在主线程中执行
                        hideLoading()
                    }

                }
            )
            .subscribe(object : ErrorHandleSubscriber<MyOrderDetailResponse>(ArtUtils.obtainAppComponentFromContext(this@OrderDetailActivity).rxErrorHandler()
            ) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    mOrderDetailDisposable = d
                }
                override fun onNext(response: MyOrderDetailResponse) {
                    // Only status 1 fills the page. Any other status leaves the views as they were
                    // and shows the response info as a toast.
                    if (response.getStatus() == 1) {

                        // The raw status text drives both the state image and the status label.
                        changeState(response.getDetail().order_status.toString())
                        findViewById<TextView>(R.id.text_order_status).setText(response.getDetail().order_status.toString())
                        findViewById<TextView>(R.id.textTime).setText(response.getDetail().time.toString())
                        // Name and phone are joined with a space; for example, consignee "A" and
                        // tel "123" show "A 123 " with a trailing space.
                        findViewById<TextView>(R.id.textName).setText(response.getDetail().consignee +" "+ response.getDetail().tel + " ")


                        findViewById<TextView>(R.id.textAddress).setText(response.getDetail().address.toString())
                        findViewById<TextView>(R.id.OrderDetailActivityTotal_price).setText("¥" + response.getDetail().total_price)
                        // The discount is shown as a negative amount; for example, 5 becomes -¥5.
                        findViewById<TextView>(R.id.OrderDetailActivitydiscount).setText("-¥" + response.getDetail().discount)
                        findViewById<TextView>(R.id.OrderDetailActivityshipping_fee).setText("¥" + response.getDetail().shipping_fee)
                        findViewById<TextView>(R.id.total_price).setText("¥" + response.getDetail().price)
                        findViewById<TextView>(R.id.total_priceTT).setText("小计：")

                        findViewById<TextView>(R.id.OrderDetailActivity_order_sn).setText("订单编号：" + response.getDetail().order_sn)
                        findViewById<TextView>(R.id.OrderDetailActivity_time).setText("创建时间：" + response.getDetail().time)
                        findViewById<TextView>(R.id.OrderDetailActivity_order_amount).setText("获佣金¥" + response.getDetail().order_amount)

                        // A new layout manager and adapter are set on every successful load,
                        // replacing the previous list.
                        var layoutManager = LinearLayoutManager(this@OrderDetailActivity)
                        findViewById<RecyclerView>(R.id.OrderDetailActivityRv).setLayoutManager(layoutManager)
                        val mMyOrderItemItemAdapter = MyOrderDerailItemItemAdapter(R.layout.item_my_order_item, response.getList())
                        findViewById<RecyclerView>(R.id.OrderDetailActivityRv).setAdapter(mMyOrderItemItemAdapter)
                    }else{
                        ToastUtils.showShort(printNoNullNetRet(response.getInfo()).toString())
                    }

                }
            })
    }

    fun changeState(type:String){
        // The default image is set first, so a status string that matches no branch keeps it.
        findViewById<ImageView>(R.id.imageState).setImageResource(R.drawable.order_detail_image_daifukuan)
        when (type) {
            "已取消" -> {
                findViewById<ImageView>(R.id.imageState).setImageResource(R.drawable.order_detail_image_yiquxiao)
            }
            "已完成" -> {
                findViewById<ImageView>(R.id.imageState).setImageResource(R.drawable.order_detail_image_jiaoyiwancheng)
            }
            "已拒绝" -> {
                findViewById<ImageView>(R.id.imageState).setImageResource(R.drawable.order_detail_image_yijujue)
            }
            "待付款" -> {
                findViewById<ImageView>(R.id.imageState).setImageResource(R.drawable.order_detail_image_daifukuan)
            }
            "待发货" -> {
                findViewById<ImageView>(R.id.imageState).setImageResource(R.drawable.order_detail_image_daifahuo)
            }
            "已通过" -> {
                // 已通过 shares the same image as 已完成.
                findViewById<ImageView>(R.id.imageState).setImageResource(R.drawable.order_detail_image_jiaoyiwancheng)

            }
            "待收货" -> {
                findViewById<ImageView>(R.id.imageState).setImageResource(R.drawable.order_detail_image_daishouhuo)

            }
            "待评价" -> {
                findViewById<ImageView>(R.id.imageState).setImageResource(R.drawable.order_detail_image_daipinggu)
            }
            "退款申请中" -> {
                findViewById<ImageView>(R.id.imageState).setImageResource(R.drawable.order_detail_image_tuikuanshenqing)
            }
            "退款成功" -> {
                findViewById<ImageView>(R.id.imageState).setImageResource(R.drawable.order_detail_image_tuikuanzhong)

            }
        }
    }

    companion object {
        /**
         * The extra key must match the one onResume reads, and order_id is stored as given.
         */
        fun startOrderDetailActivity(mContext:Context,order_id:String){
            var intent = Intent(mContext,OrderDetailActivity::class.java)
            intent.putExtra("order_id",order_id)
            mContext.startActivity(intent)
        }
    }
}
