/*
 * Shows a form for one SMS template (a title and a content field) and sends it to the server as an
 * add, an edit or a delete, chosen by the "type" extra. The companion starters put type, id and
 * optionally the prefilled title and content into the Intent, and initData reads them back, styles
 * the bar and wires the buttons. The main button calls Smsadd when type equals NewTemplate and
 * Smsedit otherwise; only in edit mode does the right toolbar text offer a confirm dialog that
 * calls smsDel. All three requests share one Rx chain shape, and the screen closes only when the
 * response status is 1.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.SmsaddResponse
import com.welvitro.response.SmsdelResponse
import com.welvitro.response.SmseditResponse
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.zallevex.util.StringUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_cj_dt_sms_send_sms_template_desc.*

import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class CjDtSmsSendSmsTemplateDescActivity : MyBaseActivity() {

    companion object {

        /**
         * Passes no "title" or "DATA" extras, so initData has nothing to prefill the two fields
         * with.
         */
        fun startCjDtSmsSendSmsTemplateDescActivity(context: Context,type: String,id:String) {
            val intent = Intent(context, CjDtSmsSendSmsTemplateDescActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("id",id)
            context.startActivity(intent)
        }

        /**
         * Used when existing text should appear in the form; conStr goes under the "DATA" key,
         * which initData reads into contentTv.
         */
        fun startCjDtSmsSendSmsTemplateDescActivity(context: Context, type: String, id: String, title: String , conStr:String) {
            val intent = Intent(context, CjDtSmsSendSmsTemplateDescActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("id",id)
            intent.putExtra("title",title)
            intent.putExtra("DATA",conStr)
            context.startActivity(intent)
        }

        /**
         * Callers pass one of these as type; initData compares type against them by string
         * equality, so any other value behaves like the edit case for the main button but shows no
         * delete option.
         */
        const val NewTemplate = "新增短信模板"
        const val EditTemplate = "编辑短信模板"
    }

    /**
     * Both are filled from the Intent in initData and read later by the request methods; id stays
     * "" when no id was passed, which the edit and delete checks reject.
     */
    var type = ""
    var id: String = ""
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_cj_dt_sms_send_sms_template_desc
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarView(viewBar)
                .barColor("#17B356")
                .init()
        type = intent.getStringExtra("type")
        id = intent.getStringExtra("id")
        // The screen title is the type string itself, so it shows the add or edit label.
        title = type
        toolbar_title.setTextColor(Color.WHITE)
        // The delete option exists only for EditTemplate, since a new template has no server id to
        // delete.
        if (EditTemplate == type){
            textRight.text = "删除模板"
            textRight.setTextColor(Color.WHITE)
            textRight.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    MaterialDialog(mContext).apply { 
                        try{
                            title("确定要删除模板？")
                            // The confirm action sits on the negative button and the cancel on the
                            // positive one, so the labels, not the button roles, decide which does
                            // what.
                            negativeButton("确定") {
                                smsDel()
                            }
                            positiveButton("取消") {

                            }
                            getBuild().show()
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }

            })
        }
        toolbar.setBackgroundColor(Color.parseColor("#17B356"));
        toolbar_backiv.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        try {
            titleTv.setText("${StringUtil.printNoNull(intent.getStringExtra("title"))}")
        }catch (e:Exception){e.printStackTrace()}
        try {
            contentTv.setText("${StringUtil.printNoNull(intent.getStringExtra("DATA"))}")
        }catch (e:Exception){e.printStackTrace()}

        // Any type other than NewTemplate goes to Smsedit, which then needs a non-empty id.
        caijiBt.setOnClickListener {
            if (NewTemplate == type) {
                Smsadd()
            } else {
                Smsedit()
            }
        }
    }

    /**
     * Stops with a toast before any request when id is null or empty.
     */
    fun smsDel() {
        if (StringUtils.isEmpty(id)) {
            ToastUtils.showShort("id为空")
            return
        }
        // The first subscribeOn puts the network call on the io scheduler; the later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading runs on the main
        // thread. doFinally then hides the loading view after success, final error or disposal.
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository::class.java).Smsdel(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe { showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<SmsdelResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    // The server message is shown whatever the status; only status 1 closes the
                    // screen, so on any other value the user stays with the form to try again.
                    override fun onNext(response: SmsdelResponse) {
                        ToastUtils.showShort(StringUtil.printNoNull(response.info))
                        if (response.status == 1) {
                            finish()
                        }
                    }

                })
    }

    /**
     * StringUtils.isEmpty treats only null or zero-length text as empty, so a title of spaces
     * passes the check and is sent.
     */
    fun Smsadd() {
        val title = "" + titleTv.text.toString()
        val content = "" + contentTv.text.toString()
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题")
            return
        }
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容")
            return
        }
        // Failed attempts are retried up to Constant.RetryWithDelay_maxRetries times with the
        // given delay; only after that does the error go to the shared rxErrorHandler, and onNext
        // never runs.
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository::class.java).Smsadd(title, content)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe { showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<SmsaddResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    override fun onNext(response: SmsaddResponse) {
                        ToastUtils.showShort(StringUtil.printNoNull(response.info))
                        if (response.status == 1) {
                            finish()
                        }
                    }

                })
    }

    /**
     * Checks id first, then title, then content, so the user sees only the first missing value per
     * tap.
     */
    fun Smsedit() {
        if (StringUtils.isEmpty(id)) {
            ToastUtils.showShort("id为空")
            return
        }
        val title = "" + titleTv.text.toString()
        val content = "" + contentTv.text.toString()
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题")
            return
        }
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容")
            return
        }
        // Sends the same id that came in the Intent, so the edit replaces that template's title
        // and content.
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository::class.java).Smsedit(id, title, content)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe { showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<SmseditResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    override fun onNext(response: SmseditResponse) {
                        ToastUtils.showShort(StringUtil.printNoNull(response.info))
                        // As with add and delete, status 1 is the only success value this screen
                        // acts on.
                        if (response.status == 1) {
                            finish()
                        }
                    }

                })
    }
}
