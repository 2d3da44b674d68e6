/*
 * Requests a page of operation-centre info from the server and shows its video_info entries in a
 * vertical RecyclerView. initData wires the list to VideoLibFragmentAdapter and sends the first
 * request. onResume sends another, so the list refreshes whenever the fragment returns. Each
 * response flows from refreshData into setGetDataInfo, which replaces the list contents and
 * notifies the adapter.
 */
package com.welvitro

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.welvitro.presenter.SalesCommissionPresenter
import com.welvitro.response.GetyunyingCenter_getyunying_infoResponse
import com.zallevex.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class VideoLibFragmentNews : BaseFragment() {

    var rv: RecyclerView? = null
    /**
     * Shared with the adapter from initData; setGetDataInfo changes its contents but never the
     * reference.
     */
    var list: ArrayList<VideoListDataBean>? = null

    var adapter: VideoLibFragmentAdapter? = null

    private var type = 0

    override fun obtainPresenter(): SalesCommissionPresenter? {
        return null
    }
    override fun handleMessage(message: Message) {

    }

    override fun showMessage(message: String) {}
    override fun setData(data: Any?) {}
    override fun showLoading() {}
    override fun hideLoading() {}


    override fun initData(savedInstanceState: Bundle?) {

        list = ArrayList()
        rv = view.findViewById(R.id.rv)
        adapter = VideoLibFragmentAdapter(list, activity!!, super.getChildFragmentManager())
        rv!!.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        rv!!.adapter = adapter
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Sent to the server as text, so page 1 becomes "1".
     */
    var page = 1
    var pageSize = 20
    /**
     * The subscribeOn(io) nearest the source runs the request on a background thread. The later
     * subscribeOn(mainThread) makes showLoading in doOnSubscribe run on the main thread, and
     * observeOn(mainThread) delivers results there too. retryWhen resubscribes after errors using
     * the retry count and delay constants. Errors left after the retries go to the
     * ErrorHandleSubscriber's handler rather than to this class.
     */
    private fun refreshData() {

        //获取运营中心基本信息
        ArtUtils.obtainAppComponentFromContext(activity).repositoryManager()!!
                .createRepository(CommonRepository::class.java)!!.GetyunyingCenter_getyunying_info("" + page)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe { showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<GetyunyingCenter_getyunying_infoResponse>(ArtUtils.obtainAppComponentFromContext(activity).rxErrorHandler()!!) {
                    override fun onNext(entity: GetyunyingCenter_getyunying_infoResponse) {
                        // A status of 1 means success; any other value shows the server's info
                        // text and leaves the list unchanged.
                        if (entity!!.status!!.toInt() != 1) {
                            ToastUtils.showShort(entity!!.info)
                            return
                        }

                        setGetDataInfo(entity)
                    }
                })

    }

    private fun setGetDataInfo(entity: GetyunyingCenter_getyunying_infoResponse?) {

        try {
            // Each response clears the list first, so when the initData and onResume requests both
            // return, the list holds only the later response's videos.
            list!!.clear()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val data = entity!!.data
            val list = data!!.video_info

            // A null data or video_info throws here; the catch leaves the list empty and the empty
            // label untouched.
            this.list!!.addAll(list!!)

            dismissEmptyViewS()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Kept outside both try blocks so the adapter redraws after every successful response,
        // even one whose data failed to parse.
        adapter!!.notifyDataSetChanged()
    }

    private fun dismissEmptyViewS() {
        try {
            var text: TextView? = this.view.findViewById<TextView>(R.id.emptyTv)
            text!!.text = ""
            text!!.setVisibility(View.GONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_video_lib_news
    }

    companion object {
        /**
         * A page of VideoIndexActivity: type picks the page's source, isChoose and item_id are the
         * screen's extras, all kept in the arguments.
         */
        @JvmStatic
        fun newInstance(type: String, isChoose: Boolean, item_id: String) =
            VideoLibFragmentNews().apply {
                arguments = Bundle().apply {
                    putString(VideoLibFragment_TYPE_KEY, type)
                    putBoolean(VideoLibFragment_ISCHOOSE_KEY, isChoose)
                    putString(VideoIndexActivity_KEY_item_id, item_id)
                }
                this.type = type.toInt()
            }
    }


}
