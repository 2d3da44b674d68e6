/*
 * Shows the detail of one sent bulk message. It reads a record id from the launching intent,
 * styles the status bar and toolbar, then asks CommonRepository for that record's detail and fills
 * the screen. initData must copy the id before net() runs, because net() sends whatever id holds
 * at that moment. The request runs on an IO thread and is retried with a delay after errors. A
 * loading indicator is shown on subscribe and hidden in doFinally, whether the call succeeds or
 * fails. On status 1, the reply's phone numbers become chips in a flex layout after a label chip,
 * and the message text goes into contentTv.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.SmslogDetailResponse
import com.google.android.flexbox.FlexboxLayout
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.zallevex.util.StringUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class CjDtSmsSendHistoryDescActivity : MyBaseActivity() {

    companion object {
        /**
         * Callers must pass the record id, which travels under the "id" extra that initData reads
         * back.
         */
        fun startCjDtSmsSendHistoryDescActivity(context: Context, id: String) {
            context.startActivity(Intent(context, CjDtSmsSendHistoryDescActivity::class.java).putExtra(
                "id",
                id
            ))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.viewBar))
            .barColor("#17B356")
            .init();
        setTitle("短信群发")
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.WHITE)
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.parseColor("#17B356"))
        findViewById<ImageView>(R.id.toolbar_backiv).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)


        // The "id" extra is expected to come from startCjDtSmsSendHistoryDescActivity, and this
        // must run before net() so the request carries the right record.
        id = intent.getStringExtra("id")

        net()
    }

    /**
     * Holds an empty string until initData copies the record id from the intent.
     */
    var id: String = ""
    fun net() {

        // The first subscribeOn puts the request on the IO scheduler. The later
        // subscribeOn(mainThread) only moves doOnSubscribe to the main thread, so showLoading
        // touches views on the UI thread.
        ArtUtils.obtainAppComponentFromContext(mContext)
            .repositoryManager()
            .createRepository(CommonRepository::class.java)
            .SmslogDetail(id + "")
            .subscribeOn(
                Schedulers.io()
            )
            //失败后的retry配置
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            //可以显示 Loading 进度
            .observeOn(AndroidSchedulers.mainThread())
            //不要把最后一个 doOnSubscribe(在主线程中执行 doOnSubscribe) 之后的线程切换到主线程中,会导致该操作在主线程中执行
            //不要把最后一个 doOnSubscribe 之前的线程切换到主线程中,否则该操作不一定能在订阅(subscribe)动作前执行，这将无法保证该方法的执行时机，也就无法保证它不会阻塞主线程了
            .doFinally(Action {
                hideLoading()
            })
            .subscribe(object : ErrorHandleSubscriber<SmslogDetailResponse>(
                ArtUtils.obtainAppComponentFromContext(
                    mContext
                ).rxErrorHandler()
            ) {
                // The reply's info text is toasted for every reply, whatever its status; only
                // status 1 changes the screen.
                override fun onNext(response: SmslogDetailResponse) {
                    ToastUtils.showShort(StringUtil.printNoNull(response.info))
                    when (response.status) {
                        1 -> {
                            // Clearing the flex layout first keeps a repeated call from stacking a
                            // second set of chips.
                            findViewById<FlexboxLayout>(R.id.flowLayout).removeAllViews()
                            // The label chip is added first, so it always sits at the start of the
                            // recipient row.
                            LayoutInflater.from(mContext).inflate(R.layout.item_cjdt_sms_send_phone, null).apply {
                                findViewById<TextView>(R.id.conTv).text = "收件人："
                                this@CjDtSmsSendHistoryDescActivity.findViewById<FlexboxLayout>(R.id.flowLayout).addView(this)
                            }
                            // Each number becomes its own chip. An empty tel_arr leaves only the
                            // label chip.
                            response.data.tel_arr.forEach {
                                LayoutInflater.from(mContext).inflate(R.layout.item_cjdt_sms_send_phone, null).apply {
                                    findViewById<TextView>(R.id.conTv).text = "$it"
                                    findViewById<TextView>(R.id.conTv).setTextColor(Color.parseColor("#17B356"))
                                    this@CjDtSmsSendHistoryDescActivity.findViewById<FlexboxLayout>(R.id.flowLayout).addView(this)
                                }
                            }
                            findViewById<TextView>(R.id.contentTv).text = StringUtil.printNoNull( response.data.content)
                        }
                    }
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cj_dt_sms_send_history_desc
    }
}
