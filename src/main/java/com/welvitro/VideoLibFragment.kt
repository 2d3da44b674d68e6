/*
 * Shows a vertical list of videos in a RecyclerView and rebuilds it every time the fragment
 * becomes visible. initData creates the backing list, hands it to VideoLibFragmentAdapter and
 * calls refreshData, which onResume repeats. refreshData either scans a local video directory or
 * waits for Video_Temp to deliver beans through a callback, then notifies the adapter. Two helpers
 * show or hide the emptyTv label.
 */
package com.welvitro

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.welvitro.presenter.SalesCommissionPresenter
import com.zallevex.R

import me.jessyan.art.mvp.Message

import java.io.File
import java.util.Collections

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
const val VideoLibFragment_ISCHOOSE_KEY = "VideoLibFragment_ISCHOOSE_KEY"
const val VideoLibFragment_TYPE_KEY = "VideoLibFragment_TYPE_KEY"

/**
 * A simple [Fragment] subclass.
 */
class VideoLibFragment : BaseFragment() {

    var rv: RecyclerView? = null
    var list: ArrayList<VideoListDataBean>? = null

    var adapter: VideoLibFragmentAdapter? = null

    /**
     * Chooses the source in refreshData: 1 scans local files, and any other value takes the
     * Video_Temp callback path.
     */
    private var type = 0

    override fun obtainPresenter(): SalesCommissionPresenter? {
        return null
    }
    override fun handleMessage(message: Message) {}
    override fun showMessage(message: String) {}
    override fun setData(data: Any?) {}
    override fun showLoading() {}
    override fun hideLoading() {}



    override fun initData(savedInstanceState: Bundle?) {

        // Must exist before the adapter is built, because the adapter receives this list and
        // refreshData clears it through !!.
        list = ArrayList()
        arguments?.getString(VideoLibFragment_TYPE_KEY)?.let { type = it.toInt() }
        rv = view.findViewById<RecyclerView>(R.id.rv)
        adapter = VideoLibFragmentAdapter(list, activity!!, super.getChildFragmentManager())
        rv!!.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        rv!!.adapter = adapter
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    private fun refreshData() {
        // Clearing first keeps the back-to-back calls from initData and onResume from piling up
        // duplicate rows in the local-file path.
        list!!.clear()
        if (type == 1) {
            // This local list shadows the field, so the beans below are added through the
            // adapter's list instead.
            val list = FileUtils.getVideoDir(File(FileUtils.getMyFile(activity!!, false, activity!!.applicationContext.packageName)))
            if (list == null || list.size == 0) {
                // A null or empty scan shows "No videos yet" and returns before any bean is built.
                showEmptyViewS("暂无视频")
                adapter!!.notifyDataSetChanged()
                return
            }
            for (ii in list.indices) {
                // Each file is converted inside its own try, so one failing entry is logged and
                // skipped while the rest still load.
                try {
                    val item = list.get(ii)
                    val bean = VideoListDataBean()
                    bean.url = item.absolutePath
                    bean.name = item.name
                    // The file path is reused as the thumbnail source.
                    bean.imageUrl = item.absolutePath
                    bean.isLoc = true
                    adapter!!.list!!.add(bean)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Reversing puts the last file returned by the scan first, so files A, B, C show as C,
            // B, A.
            Collections.reverse(adapter!!.list)
            adapter!!.notifyDataSetChanged()
            dismissEmptyViewS()
            adapter!!.notifyDataSetChanged()
            return
        } else {
            Video_Temp(object : GetVideolibFragmentData {
                override fun getVideoList(videoListDataBeans: java.util.ArrayList<VideoListDataBean>?) {
                    try {
                        // The cast throws when the callback passes null; the catch logs it and the
                        // adapter is still notified with whatever the list holds.
                        list!!.addAll(videoListDataBeans as java.util.ArrayList<VideoListDataBean>)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    adapter!!.notifyDataSetChanged()
                }
            })
        }
    }



    private fun showEmptyViewS(s: String) {
        try {
            // Any failure, such as the layout having no emptyTv, is printed and ignored so
            // refreshData carries on.
            var text: TextView? = this.view.findViewById(R.id.emptyTv)
            text!!.text = s
            text.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun dismissEmptyViewS() {
        try {
            var text: TextView? = this.view.findViewById(R.id.emptyTv)
            text!!.text = ""
            text.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_video_lib
    }

    companion object {
        /**
         * A page of VideoIndexActivity: type picks the page's source, isChoose and item_id are the
         * screen's extras, all kept in the arguments.
         */
        @JvmStatic
        fun newInstance(type: String, isChoose: Boolean, item_id: String) =
            VideoLibFragment().apply {
                arguments = Bundle().apply {
                    putString(VideoLibFragment_TYPE_KEY, type)
                    putBoolean(VideoLibFragment_ISCHOOSE_KEY, isChoose)
                    putString(VideoIndexActivity_KEY_item_id, item_id)
                }
                this.type = type.toInt()
            }
    }
}
