/*
 * Provides a screen where the user enters a public-account article link, which is resolved through
 * CommonRepository and forwarded to DraftSaveActivity. initData pre-fills the field from the "url"
 * extra and wires the button to ArticlempForwardSource. That method checks the input and runs the
 * request on an IO thread with retries. It shows a loading dialog until the request ends, and on
 * status 1 it starts the draft screen with the article data and closes this one. No presenter is
 * created, because the request goes directly through the app component's repository manager.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.presenter.ArticlePresenter
import com.welvitro.response.ArticlegetmpForwardSourceResponse
import com.zallevex.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.base.BaseActivity
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class PublicAcBuildActivity : BaseActivity<ArticlePresenter>(), IView {
    /**
     * Written only from the launch extra and otherwise not read.
     */
    var url: String = ""
    override fun handleMessage(message: Message) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_public_ac_build
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "转发公众号文章"

        try {
            var intentString = intent.getStringExtra("url")
            // If the extra is missing, !! throws, the catch swallows it, and the field stays
            // blank.
            url = intentString!!
            findViewById<EditText>(R.id.urlEdit).setText(printNoNull(url))
        } catch (e: Exception) {
            e.printStackTrace()
        }


        findViewById<TextView>(R.id.getUrlBt).setOnClickListener {
            ArticlempForwardSource()
        }
    }

    override fun obtainPresenter(): ArticlePresenter? {
        // Null means there is no presenter, so requests bypass MVP.
        return null
    }

    override fun showLoading() {
        LoadingDialogUtils.showLoading(this)
    }

    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadDialog()
    }

    override fun showMessage(message: String) {
    }

    fun ArticlempForwardSource() {
        var editTitle = findViewById<EditText>(R.id.urlEdit)
        var title = editTitle.text.toString()

        // Blank input stops here with a toast, and no request is made.
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入文章链接")
            return
        }

        val context: Context = this

        // The typed text is sent, not the launch extra.
        ArtUtils.obtainAppComponentFromContext(context).repositoryManager()
            .createRepository(CommonRepository::class.java)
            .ArticlempForwardSource(title)
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe {

                // Runs on the main thread, because the nearest subscribeOn below this is the
                // main-thread scheduler.
                showLoading()
            }

            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {  hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<ArticlegetmpForwardSourceResponse>(
                ArtUtils.obtainAppComponentFromContext(context).rxErrorHandler()
            ) {
                override fun onNext(t: ArticlegetmpForwardSourceResponse) {

                    // Any status other than 1 shows the server's info and leaves the user on this
                    // screen.
                    if (t.status != 1) {
                        ToastUtils.showShort("" + t.info)
                        return
                    }

                    var imageUrl = ""

                    try {
                        // A missing or empty picture list leaves imageUrl empty instead of failing
                        // the navigation.
                        imageUrl = t.pic.get(0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    //intent跳转页面
                    val intent = Intent(this@PublicAcBuildActivity, DraftSaveActivity::class.java)
                    intent.putExtra("type", DraftSaveActivity.GONGZHONGHAO)
                    intent.putExtra("url", title)
                    intent.putExtra("title", t.title)
                    intent.putExtra("IMAGE_URL", imageUrl)
                    intent.putExtra("Source", t.source)
                    this@PublicAcBuildActivity.startActivity(intent)
                    // Finishing removes this screen, so Back from the draft skips it.
                    this@PublicAcBuildActivity.finish()
                }

                override fun onError(t: Throwable) {
                    // Errors go to the shared rxErrorHandler, and doFinally still hides the
                    // loading dialog.
                    super.onError(t)
                }
            })

    }

}
