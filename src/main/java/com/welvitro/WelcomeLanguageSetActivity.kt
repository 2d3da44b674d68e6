/*
 * An Android screen that loads a remote greeting-message setting, lets the user switch it on or
 * off and edit its text, and submits the result. initData runs a fetch with status "0" that fills
 * the switch, the text field and the restore-default button, and stores the record id. Toggling
 * the switch fetches again with "1" or "2", and that response only shows or hides the edit area.
 * Submitting sends the id, the text and the switch state, so it needs the first fetch to have
 * succeeded. Both requests run on an IO thread, retry on error and deliver results on the main
 * thread.
 */
package com.welvitro

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.presenter.WelcomeLanguageSetPresenter
import com.welvitro.response.Verbal_trickeditResponse
import com.welvitro.response.Verbal_trickwelcomeResponse
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_welcome_language_set.*
import me.jessyan.art.base.BaseActivity
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.Preconditions
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class WelcomeLanguageSetActivity : BaseActivity<WelcomeLanguageSetPresenter>(), IView {

    companion object {
        /**
         * Starts this screen with a bare intent that carries no extras, since all of its state
         * comes from the network.
         */
        fun startWelcomeLanguageSetActivity(mContext: Context) {
            val intent = Intent(mContext, WelcomeLanguageSetActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    //欢迎语ID
    var id = ""
    /**
     * Overwritten by every fetch, including the switch fetches. The restore-default listener reads
     * this field when it is clicked, not when it is set up.
     */
    var mVerbal_trickwelcomeResponse = Verbal_trickwelcomeResponse()

    private val mDisposables = CompositeDisposable()

    override fun onDestroy() {
        mDisposables.clear()
        super.onDestroy()
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "招呼设置"
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewBar)).init()
        // Until this "0" fetch succeeds, id stays empty and the submit button only shows a toast.
        verbalTricklists("0")

        // isChecked already holds the new state inside the click handler, so a switch turned on
        // fetches with "1" and one turned off fetches with "2".
        switch3.setOnClickListener {
            if (switch3.isChecked) {
                verbalTricklists("1")
            } else {
                verbalTricklists("2")
            }
        }

        WelcomeLanguageSetActivityEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 500, so 12 typed characters display "12/500".
                // Nothing here stops input past 500.
                textNum.text = s!!.length.toString() + "/500"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        WelcomeLanguageSetActivityUpBt.setOnClickListener {
            verbal_trickedit()
        }

    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_welcome_language_set
    }

    override fun obtainPresenter(): WelcomeLanguageSetPresenter {
        // The presenter is built here, but both requests below call the repository directly.
        return WelcomeLanguageSetPresenter(ArtUtils.obtainAppComponentFromContext(this))
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArtUtils.snackbarText(message)
    }

    /**
     * showLoading and hideLoading are empty, so the doOnSubscribe and doFinally hooks in the
     * request chains have no visible effect.
     */
    override fun showLoading() {

    }


    override fun hideLoading() {
    }

    override fun handleMessage(message: Message) {
        Preconditions.checkNotNull(message)
        when (message.what) {

        }
    }

    /**
     * 欢迎语获取
     */
    @SuppressLint("CheckResult")
    fun verbalTricklists(status: String) {

        // The first subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) only moves the doOnSubscribe call onto the main thread.
        // RetryWithDelay resubscribes on failure, and only after the retries run out does the
        // error reach the rxErrorHandler.
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager()
                .createRepository(CommonRepository::class.java)
                .verbal_trickwelcome(status)
                .subscribeOn(Schedulers.io())
                //转为IO线程
                .retryWhen(
                        RetryWithDelay(//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                                Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(io.reactivex.functions.Consumer<Disposable> { disposable -> showLoading() }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //执行在UI线程
                .doFinally(io.reactivex.functions.Action { this.hideLoading() })
                .doOnSubscribe(io.reactivex.functions.Consumer<Disposable> { disposable -> mDisposables.add(disposable) })
                .subscribe(object:ErrorHandleSubscriber<Verbal_trickwelcomeResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    override fun onNext(ret: Verbal_trickwelcomeResponse) {

                        mVerbal_trickwelcomeResponse=ret

                        // Switch fetches ("1" or "2") only change visibility. The form and the id
                        // are filled only for status "0".
                        if ("2" == status) {
                            WelcomeLanguageSetActivityShowLL.visibility=View.GONE
                        } else if ("1" == status) {
                            WelcomeLanguageSetActivityShowLL.visibility=View.VISIBLE
                        } else {
                            // Response status 1 means the request succeeded. The nested
                            // data.status of 1 means the greeting is turned on.
                            if (mVerbal_trickwelcomeResponse != null && mVerbal_trickwelcomeResponse.getData() != null
                                    && mVerbal_trickwelcomeResponse.status == 1) {
                                // This is the id that verbal_trickedit sends back, and it makes
                                // the empty-id check pass.
                                id = mVerbal_trickwelcomeResponse.data!!.id.toString()
                                if (mVerbal_trickwelcomeResponse.data!!.status == 1) {
                                    switch3.isChecked = true
                                    WelcomeLanguageSetActivityShowLL.visibility=View.VISIBLE
                                } else {
                                    switch3.isChecked = false
                                    WelcomeLanguageSetActivityShowLL.visibility=View.GONE
                                }
                                //欢迎语
                                WelcomeLanguageSetActivityEt.setText(printNoNull(mVerbal_trickwelcomeResponse.data!!.content).toString())
                                //默认
                                textReduction.setOnClickListener {
                                    // Puts the default text into the field only. Nothing is saved
                                    // until the submit button is pressed.
                                    WelcomeLanguageSetActivityEt.setText(printNoNull(mVerbal_trickwelcomeResponse.data!!.defa).toString())
                                }
                            } else {
                                // When the response status is not 1, or data is missing, the
                                // server's info text is shown and id stays empty.
                                ToastUtils.showShort(printNoNullNetRet(ret.info).toString())
                            }

                        }


                    }
                })

    }

    /**
     * 接口编辑欢迎语
     */
    @SuppressLint("CheckResult")
    fun verbal_trickedit() {

        // The id check runs before the text check, so "id获取失败" takes priority over an empty
        // message.
        if (StringUtils.isEmpty(id)){
            ToastUtils.showShort("id获取失败")
            return
        }

        val mWelcomeLanguage=WelcomeLanguageSetActivityEt.text.toString()
        // Uses the same "1" on / "2" off mapping as the switch fetch.
        val mSwitch=if (switch3.isChecked) "1" else "2"

        if (StringUtils.isEmpty(mWelcomeLanguage)) {
            ToastUtils.showShort("请先输入欢迎语")
            return
        }

        ArtUtils.obtainAppComponentFromContext(this).repositoryManager()
                .createRepository(CommonRepository::class.java)
                .verbal_trickedit(id,mWelcomeLanguage,mSwitch)
                .subscribeOn(Schedulers.io())
                //转为IO线程
                .retryWhen(
                        RetryWithDelay(//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                                Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(io.reactivex.functions.Consumer<Disposable> { disposable -> showLoading() }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //执行在UI线程
                .doFinally(io.reactivex.functions.Action { this.hideLoading() })
                .doOnSubscribe(io.reactivex.functions.Consumer<Disposable> { disposable -> mDisposables.add(disposable) })
                .subscribe(object : ErrorHandleSubscriber<Verbal_trickeditResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    override fun onNext(ret: Verbal_trickeditResponse) {
                        // The success toast shows and the screen closes only when the response
                        // status is 1.
                        if (ret.status == 1){
                            ToastUtils.showShort("设置成功")
                            finish()
                        }

                    }
                })

    }

}
