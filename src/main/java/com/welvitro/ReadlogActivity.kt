/*
 * Who read one article: lists the readers that Job/readlog gives for the article (job) id handed
 * to startReadlogActivity, under the article's title; tapping the title opens the article's url.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.adapter.ReadlogAdapter
import com.welvitro.response.JobreadlogResponse
import com.zallevex.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * initView hands the base activity the layout id, and initData then reads the extras, wires the
 * views and loads the readers.
 */
class ReadlogActivity : MyBaseActivity() {
    /**
     * Backing list given to the adapter; setNewData on a reply replaces the rows rather than
     * adding to them.
     */
    private val dataBeans = ArrayList<JobreadlogResponse.DataBean>()
    private var readlogAdapter: ReadlogAdapter? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_readlog
    }

    override fun initData(savedInstanceState: Bundle?) {
        // These keys must match those that startReadlogActivity puts; a missing extra comes back
        // as null.
        val jobId = intent.getStringExtra("job_id")
        val uid = intent.getStringExtra("uid")
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        findViewById<TextView>(R.id.textViewTitle).text = "阅读记录"
        findViewById<android.view.View>(R.id.imageBack).setOnClickListener { finish() }
        val textArticle = findViewById<TextView>(R.id.textArticle)
        textArticle.text = title
        // url may be null, since the starter accepts a null url, and it is passed on to the web
        // view screen as it is.
        textArticle.setOnClickListener { MyWebViewActivity.startMyWebViewActivity(mContext, title, url) }
        val recyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        readlogAdapter = ReadlogAdapter(R.layout.item_readlog, dataBeans)
        recyclerView.adapter = readlogAdapter
        // The request runs on an io thread and is retried with the delays from Constant.
        // doOnSubscribe sits below retryWhen, so showLoading runs once and not on each retry, and
        // the second subscribeOn moves it to the main thread. The result is handled on the main
        // thread, and doFinally hides the loading view after a reply, an error or disposal. Errors
        // go to the app's rxErrorHandler.
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager()
                .createRepository(CommonRepository::class.java)
                .jobreadlog(uid, jobId)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe { showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<JobreadlogResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    override fun onNext(response: JobreadlogResponse) {
                        // Only status 1 shows the readers; any other status leaves the list as it
                        // was and shows the reply's info as a toast.
                        if (response.status == 1) {
                            // The adapter is assigned earlier in initData, before the request is
                            // made, so it is set by the time a reply arrives.
                            readlogAdapter!!.setNewData(response.data)
                        } else {
                            ToastUtils.showShort(response.info)
                        }
                    }
                })
    }

    companion object {
        /**
         * All values travel as string extras; only url may be null.
         */
        fun startReadlogActivity(context: Context, job_id: String, uid: String, title: String, url: String?) {
            val intent = Intent(context, ReadlogActivity::class.java)
            intent.putExtra("job_id", job_id)
            intent.putExtra("uid", uid)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
