/*
 * Shows a screen that adds, edits or deletes one text entry by sending requests through
 * CommonRepository with RxJava. initData reads the intent's action extra to pick a mode: edit mode
 * takes the id and text from extras, fills the EditText and shows Delete and Save, while add mode
 * shows only Add. onResume attaches the three button handlers and a watcher that shows the live
 * character count. Each handler runs one repository call off the main thread with retries and
 * handles its response on the main thread; add and delete finish the activity when the response
 * status is 1.
 */
package com.welvitro

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.VerbalTrickDelResponse
import com.welvitro.response.VerbalTrickaddResponse
import com.welvitro.response.Verbal_trickeditResponse
import com.zallevex.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import me.jessyan.art.base.BaseActivity
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * Intent extra keys and values for callers: the ACTION extra holds either the ADD or the Edit
 * value, and the ID and STR extras hold the entry's id and text in edit mode.
 */
const val SpeechEditActivity_ACTION = "SpeechEditActivity_ACTION"
const val SpeechEditActivity_ADD = "SpeechEditActivity_ADD"
const val SpeechEditActivity_Edit = "SpeechEditActivity_Edit"
const val SpeechEditActivity_ID = "SpeechEditActivity_ID"
const val SpeechEditActivity_STR = "SpeechEditActivity_STR"

//修改话术
class SpeechEditActivity : BaseActivity<SpeechMgtPresenter>(),IView {
    /**
     * Built from the application component taken from this context; the request methods below call
     * the repository themselves rather than going through this presenter.
     */
    override fun obtainPresenter(): SpeechMgtPresenter {
        return SpeechMgtPresenter(ArtUtils.obtainAppComponentFromContext(this))
    }
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_speech_edit
    }

    /**
     * Stays empty in add mode, where verbal_trickedit refuses to send; delete sends whatever this
     * holds.
     */
    var id = ""
    /**
     * Only seeds the EditText; save and add read the current text from the view instead.
     */
    var str = ""

    private val disposables = CompositeDisposable()

    override fun initData(savedInstanceState: Bundle?) {
        // A missing or unknown action matches neither branch, so the buttons keep the visibility
        // set in the layout.
        var str_action = intent.getStringExtra(SpeechEditActivity_ACTION)

        if(
                SpeechEditActivity_Edit == str_action) {
            setTitle("编辑话术")
            id = intent.getStringExtra(SpeechEditActivity_ID)
            str = intent.getStringExtra(SpeechEditActivity_STR)

            // Edit mode hides Add, so an existing entry can only be saved or deleted from here.
            findViewById<Button>(R.id.SpeechEditActivityDel).visibility = View.VISIBLE
            findViewById<Button>(R.id.SpeechEditActivitySave).visibility = View.VISIBLE
            findViewById<Button>(R.id.SpeechEditActivityAdd).visibility = View.GONE
            findViewById<EditText>(R.id.SpeechEditActivityEdit).setText(str)
            findViewById<TextView>(R.id.SpeechEditActivityCount).setText(str.length.toString()+"/300")
        }else if(SpeechEditActivity_ADD == str_action){
            setTitle("增加话术")
            findViewById<Button>(R.id.SpeechEditActivityDel).visibility = View.GONE
            findViewById<Button>(R.id.SpeechEditActivitySave).visibility = View.GONE
            findViewById<Button>(R.id.SpeechEditActivityAdd).visibility = View.VISIBLE
        }

    }

    override fun onResume() {
        super.onResume()
        // Each click handler starts exactly one request method; the results arrive asynchronously
        // in that method's subscriber.
        findViewById<Button>(R.id.SpeechEditActivityDel)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                verbalTrickdelete(id)
            }
        })
        findViewById<Button>(R.id.SpeechEditActivitySave)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                verbal_trickedit()
            }
        })

        findViewById<Button>(R.id.SpeechEditActivityAdd)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                verbalTrickadd()
            }
        })

        // onTextChanged receives the whole current text, so the label tracks its full length, for
        // example 12 characters shows "12/300"; the label does not stop input past 300.
        findViewById<EditText>(R.id.SpeechEditActivityEdit)!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.SpeechEditActivityCount).setText(  s!!.length.toString()+"/300")
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })

    }


    fun verbalTrickadd(  ) {
        var editedt =  findViewById<EditText>(R.id.SpeechEditActivityEdit)
        var str_edit = editedt.getText().toString()
        // Only a zero-length text is rejected here, so text made only of spaces is still sent.
        if( StringUtils.isEmpty(str_edit ) ){
            ToastUtils.showShort("输入为空")
            return
        }

        // The first subscribeOn puts the request on the io scheduler; the later main-thread
        // subscribeOn makes doOnSubscribe call showLoading on the main thread. retryWhen
        // resubscribes after an error using the Constant retry count and delay, observeOn delivers
        // onNext on the main thread so finish can run there, and doFinally calls hideLoading on
        // completion, error or disposal.
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager()
                .createRepository(CommonRepository::class.java).verbalTrickadd(  str_edit)
                        .subscribeOn(Schedulers.io())
                        .retryWhen( RetryWithDelay(Constant.RetryWithDelay_maxRetries,Constant.RetryWithDelay_retryDelaySecond))
                        .doOnSubscribe { showLoading() }
                        .subscribeOn(AndroidSchedulers.mainThread()) //在主线程执行
                        .observeOn(AndroidSchedulers.mainThread()) //切换到主线程操作
                        .doFinally(Action() {
                            hideLoading()
                        })
                        .doOnSubscribe { disposables.add(it) }
                        .subscribe(object : ErrorHandleSubscriber<VerbalTrickaddResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                            override fun onNext(response: VerbalTrickaddResponse) {
                                // Status 1 closes the screen; any other status stays open and
                                // shows the info text passed through printNoNullNetRet.
                                if(response.status==1){
                                    ToastUtils.showShort("添加成功")
                                    finish()
                                }else{
                                    ToastUtils.showShort(printNoNullNetRet(response.info).toString())
                                 }

                            }

                        })
    }
    /**
     * Called with the id field, which initData fills only in edit mode.
     */
    fun verbalTrickdelete(  trick_id :String ) {
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager()
                .createRepository(CommonRepository::class.java).verbalTrickdelete(  trick_id)
                        .subscribeOn(Schedulers.io())
                        .retryWhen( RetryWithDelay(Constant.RetryWithDelay_maxRetries,Constant.RetryWithDelay_retryDelaySecond))
                        .doOnSubscribe { showLoading() }
                        .subscribeOn(AndroidSchedulers.mainThread()) //在主线程执行
                        .observeOn(AndroidSchedulers.mainThread()) //切换到主线程操作
                        .doFinally(Action() {
                            hideLoading()
                        })
                        .doOnSubscribe { disposables.add(it) }
                        .subscribe(object : ErrorHandleSubscriber<VerbalTrickDelResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                            override fun onNext(response: VerbalTrickDelResponse) {
                              // A failed delete shows a fixed message and ignores the response
                              // info.
                              if( response.status == 1 ){
                                  finish()
                              }else{
                                  ToastUtils.showShort("数据请求失败")
                              }

                            }

                        })
    }

    fun verbal_trickedit(  ) {
        // Stops before any request when no id came in the intent.
        if( StringUtils.isEmpty(id) == true ){
            ToastUtils.showShort("id获取失败")
            return
        }
        var editedt =  findViewById<EditText>(R.id.SpeechEditActivityEdit)
        var str_edit = editedt.getText().toString()
        // Sends the current text with an empty string as the third argument.
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager()
                .createRepository(CommonRepository::class.java).verbal_trickedit(  id,str_edit,"")
                        .subscribeOn(Schedulers.io())
                        .retryWhen( RetryWithDelay(Constant.RetryWithDelay_maxRetries,Constant.RetryWithDelay_retryDelaySecond))
                        .doOnSubscribe { showLoading() }
                        .subscribeOn(AndroidSchedulers.mainThread()) //在主线程执行
                        .observeOn(AndroidSchedulers.mainThread()) //切换到主线程操作
                        .doFinally(Action() {
                            hideLoading()
                        })
                        .doOnSubscribe { disposables.add(it) }
                        .subscribe(object : ErrorHandleSubscriber<Verbal_trickeditResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                            override fun onNext(response: Verbal_trickeditResponse) {
                                // Shows the returned info for every status and never finishes, so
                                // the user stays on the screen after saving.
                                ToastUtils.showShort(response.info.toString())
                            }

                        })
    }



    /**
     * Reached from doOnSubscribe and doFinally in every request chain; both bodies are empty, so
     * no indicator appears.
     */
    override fun showLoading() {

    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun hideLoading() {

    }

    /**
     * The IView message callbacks do nothing on this screen.
     */
    override fun showMessage(message: String) {

    }

    override fun handleMessage(message: Message) {

    }

}
