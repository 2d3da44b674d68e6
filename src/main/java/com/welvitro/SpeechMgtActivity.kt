/*
 * Speech management: lists the user's verbal-trick groups (Verbal_trick/lists), each with its
 * texts, and opens SpeechEditActivity to add a new text, or, from a text, to edit or delete it
 * (its id and text); the list reloads on return.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.response.VerbalTricklistsResponse
import com.zallevex.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.art.base.BaseActivity
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * Shows the user's phrase groups, each row carrying a group name and a column of its phrase texts
 * built in code. The add button opens SpeechEditActivity in add mode. Tapping a phrase opens it in
 * edit mode with the phrase id and text. The list is fetched in onResume, so it refreshes whenever
 * the screen comes back from the editor, and the pending request is disposed in onPause.
 */
class SpeechMgtActivity : BaseActivity<SpeechMgtPresenter>(), IView {
    private var speechAdapter: BaseQuickAdapter<VerbalTricklistsResponse.DataBean, BaseViewHolder>? = null
    private var speechDisposable: Disposable? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_speech_mgt
    }

    override fun obtainPresenter(): SpeechMgtPresenter {
        return SpeechMgtPresenter(ArtUtils.obtainAppComponentFromContext(this))
    }

    /**
     * Sets up the title, the back and add buttons, and an adapter that starts with an empty list
     * until the first fetch arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.textViewTitle).text = "话术管理"
        findViewById<android.view.View>(R.id.imageBack).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.btnAdd).setOnClickListener {
            val intent = Intent(this, SpeechEditActivity::class.java)
            intent.putExtra(SpeechEditActivity_ACTION, SpeechEditActivity_ADD)
            startActivity(intent)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        speechAdapter = object : BaseQuickAdapter<VerbalTricklistsResponse.DataBean, BaseViewHolder>(R.layout.item_speech_mgt, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: VerbalTricklistsResponse.DataBean) {
                helper.setText(R.id.textTitle, item.name)
                val viewPhrases = helper.getView<LinearLayout>(R.id.viewPhrases)
                // Rows are recycled, so the phrase views of the item bound earlier must be removed
                // first, or they would pile up under the new group.
                viewPhrases.removeAllViews()
                // A null subData leaves the row with just its name. A null content shows as empty
                // text but is passed to the editor unchanged.
                item.subData?.forEach { phrase ->
                    val textPhrase = TextView(this@SpeechMgtActivity)
                    textPhrase.text = phrase.content ?: ""
                    textPhrase.setPadding(0, 20, 0, 20)
                    textPhrase.setOnClickListener {
                        val intent = Intent(this@SpeechMgtActivity, SpeechEditActivity::class.java)
                        intent.putExtra(SpeechEditActivity_ACTION, SpeechEditActivity_Edit)
                        intent.putExtra(SpeechEditActivity_ID, phrase.id)
                        intent.putExtra(SpeechEditActivity_STR, phrase.content)
                        startActivity(intent)
                    }
                    viewPhrases.addView(textPhrase)
                }
            }
        }
        recyclerView.adapter = speechAdapter
    }

    override fun onResume() {
        super.onResume()
        // Fetches the groups off the main thread and retries a failed request using the count and
        // delay set in Constant. The reply is delivered on the main thread, and doOnSubscribe
        // keeps the Disposable for onPause.
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager()
                .createRepository(CommonRepository::class.java)
                .verbalTricklists("0")
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { speechDisposable = it }
                .subscribe(object : ErrorHandleSubscriber<VerbalTricklistsResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    override fun onNext(response: VerbalTricklistsResponse) {
                        // Only a status of 1 replaces the rows. Any other reply leaves the list as
                        // it was, and errors go to the app's rxErrorHandler.
                        if (response.status == 1) {
                            speechAdapter!!.setNewData(response.data)
                        }
                    }
                })
    }

    override fun onPause() {
        // Disposing drops an unfinished request, so no reply reaches the adapter while the screen
        // is paused. The next onResume starts a new request.
        speechDisposable?.dispose()
        speechDisposable = null
        super.onPause()
    }

    override fun showMessage(message: String) {
        ArtUtils.snackbarText(message)
    }

    override fun handleMessage(message: Message) {
    }

    companion object {
        /**
         * Starts this screen with no extras.
         */
        fun startSpeechMgtActivity(context: Context) {
            context.startActivity(Intent(context, SpeechMgtActivity::class.java))
        }
    }
}
