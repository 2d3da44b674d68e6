/*
 * Shows the user's cards as a paged list fetched from the server, with pull-to-refresh, load-more,
 * delete and an add button. Paging state lives in `page`: onRefresh resets it to 1, load-more
 * increments it, and both then call getData, which replaces the list on page 1 and appends on
 * later pages. Each row's look follows consume_state: 2 shows the fail icon, the reason text and a
 * greyscale image, 0 shows the examine icon, and any other value shows the pass icon. A successful
 * delete or an ADD_SQ_CARD event goes through onRefresh, so the list reloads from page 1.
 */
package com.evlezo.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.BaseEvent
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evlezo.model.SqkModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GlideUtils
import com.zallevex.util.GsonUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SqkManageActivity : ZjbBaseActivity(), View.OnClickListener,OnRefreshListener {

    /**
     * Page number sent as "p"; getData treats 1 as a full replacement of the list.
     */
    var page: Int = 1
    /**
     * Assigned in initAdapter and used by getData's callback, so initAdapter must run before
     * getData, as initViews orders them.
     */
    lateinit var mAdapter: BaseQuickAdapter<SqkModel.DataBean, BaseViewHolder>
    /**
     * Both clicks are dispatched through onClick: back finishes the activity, and tvAdd opens
     * AddSqkActivity.
     */
    override fun setListeners() {//简单的控件监听写在这里
        findViewById<TextView>(R.id.tvAdd).setOnClickListener(this)
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sqk_manage)
        init(SqkManageActivity::class.java)
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.titleLayout)).init()
        // The isRegistered check keeps the same subscriber from being registered twice.
        if (!EventBus.getDefault().isRegistered(this@SqkManageActivity)) {
            EventBus.getDefault().register(this@SqkManageActivity)
        }
    }


    /**
     * Runs on the main thread so it can touch views; any action other than ADD_SQ_CARD is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: BaseEvent) {
        if (event.action == "ADD_SQ_CARD") {
            onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
        }
    }

    override fun initIntent() {

    }

    override fun initSP() {

    }

    override fun findID() {

    }

    /**
     * Builds the adapter before the first request so the response has an adapter to fill.
     */
    override fun initViews() {
        findViewById<TextView>(R.id.tvTitle).text = "商圈卡管理"
        initAdapter()
        getData()
    }

    override fun initData() {
    }

    /**
     * Inflated once in initAdapter and attached as the adapter's empty view only when a page
     * returns no items.
     */
    lateinit var emptyInflate: View

    private fun initAdapter() {
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        emptyInflate = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        mAdapter = object : BaseQuickAdapter<SqkModel.DataBean, BaseViewHolder>(R.layout.item_sqk_manage, ArrayList<SqkModel.DataBean>()) {

            // item is force-unwrapped, so a null entry throws.
            override fun convert(helper: BaseViewHolder, item: SqkModel.DataBean?) {
                val ivBg = helper.getView<ImageView>(R.id.ivBg)
                val ivState = helper.getView<ImageView>(R.id.ivState)
                helper.setText(R.id.tvTitle, item!!.title)
                helper.setText(R.id.tvKa, item.no_des)
                helper.setText(R.id.tvStore, item.des)
                helper.setText(R.id.tvSqPrice, item.price)
                val tvFailDes = helper.getView<TextView>(R.id.tvFailDes)
                val tvDel = helper.getView<TextView>(R.id.tvDel)
                // The delete link is shown only when is_del equals 1.
                if (item.is_del == 1) {
                    tvDel.visibility = View.VISIBLE
                } else {
                    tvDel.visibility = View.GONE
                }
                // For consume_state 2 this image is later replaced by the greyscale copy below.
                GlideUtils.loadImage(mContext, item.img, ivBg, R.drawable.icon_default_img)
                ivBg.setTag(R.id.ivBg, item)
                if (item.consume_state == 2) {
                    ivState.setImageResource(R.drawable.icon_sqk_fail)
                    tvFailDes.visibility = View.VISIBLE
                    tvFailDes.text = item.state_des
                    // Load the image as a bitmap off the main thread and show it in greyscale
                    Thread(Runnable {
                        // submit().get() blocks until Glide delivers the bitmap, which is why it
                        // runs on a new Thread; postDelayed with 0 hands the result back to the
                        // view's UI thread.
                        val target = Glide.with(mContext)
                            .asBitmap()
                            .load(item.img)
                            .submit()
                        val bitmap = try {
                            target.get()
                        } catch (e: Exception) {
                            null
                        } ?: return@Runnable
                        val faceIconGreyBitmap = grey(bitmap!!)
                        ivBg.postDelayed(Runnable {
                            if (ivBg.getTag(R.id.ivBg) === item) {
                                ivBg.setImageBitmap(faceIconGreyBitmap)
                            }
                        }, 0)
                    }).start()
                } else {
                    tvFailDes.visibility = View.GONE
                    // 0 means under examination; every value other than 0 and 2 gets the pass
                    // icon.
                    if (item.consume_state == 0) {
                        ivState.setImageResource(R.drawable.icon_sqk_examine)
                    } else {
                        ivState.setImageResource(R.drawable.icon_sqk_pass)
                    }
                }

                // The listener is reattached on every bind, so it captures the current row's id;
                // confirming the dialog calls deleteSqk, and cancelling does nothing.
                tvDel.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(view: View?) {
                        AlertDialog.Builder(this@SqkManageActivity)
                            .setTitle("是否确定删除")
                            .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                                deleteSqk(item.id)
                            })
                            .setNegativeButton("取消",null)
                            .show()
                    }

                })




            }
        }
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                page++
                getData()
            }
        })

    }

    /**
     * Posts uid, when user info exists, and id to the delete endpoint. On success it reloads from
     * page 1 and shows a toast; on error it only closes the loading dialog. id must not be null.
     */
    fun deleteSqk(id: String?) {
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_QUAN_OBJ_DEL
        val map = HashMap<String, String>()
        if (userInfo != null) {
            map["uid"] = userInfo.uid
        }
        map["id"] = id!!
        val okObject = OkObject(map, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(s: String) {
                cancelLoadingDialog()
                onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
                ToastUtils.showShort("操作成功")
            }

            override fun onError(errMessage: String) {
                cancelLoadingDialog()
            }
        })
    }

    /**
     * Draws the source into a new ARGB_8888 bitmap of the same size through a colour matrix with
     * saturation 0, so every pixel becomes a grey of its own brightness; the source bitmap is not
     * modified.
     */
    fun grey(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val faceIconGreyBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(faceIconGreyBitmap)
        val paint = Paint()
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        val colorMatrixFilter = ColorMatrixColorFilter(colorMatrix)
        paint.setColorFilter(colorMatrixFilter)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return faceIconGreyBitmap
    }


    /**
     * Requests the current page; for example, after two load-more calls `page` is 3 and "p" is
     * sent as "3".
     */
    private fun getData() {
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_QUAN_CARD_MANAGE
        val map = HashMap<String, String>()
        if (userInfo != null) {
            map["uid"] = userInfo.uid
        }
        map["p"] = "" + page
        val okObject = OkObject(map, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(s: String) {
                cancelLoadingDialog()
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                val model = GsonUtils.parseJSON(s, SqkModel::class.java)
                // Page 1 replaces the list, so a refresh drops any appended pages; later pages
                // stop the load-more spinner and append their items.
                if (page == 1) {
                    mAdapter.setNewData(model.data)
                } else {
                    mAdapter.loadMoreComplete()
                    mAdapter.addData(model.data)
                }
                // A short page means no more data. With pageSize 10, a page of 7 ends load-more,
                // while a page of exactly 10 leaves it open for one more request.
                if (model.data.size < model.page.pageSize) {
                    mAdapter.loadMoreEnd()
                }

                // The empty view is attached only when the page just loaded has no items.
                if (model.data.size == 0) {
                    mAdapter.emptyView = emptyInflate
                }

            }

            // On failure the loading dialog and the refresh spinner are closed; a failed later
            // page steps `page` back and marks the load-more as failed.
            override fun onError(errMessage: String) {
                cancelLoadingDialog()
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                if (page > 1) {
                    page--
                    mAdapter.loadMoreFail()
                }
            }

        })

    }

    override fun onClick(v: View?) {
        // v is force-unwrapped; ids other than these two are ignored.
        when (v!!.id) {
            R.id.imageBack -> {
                finish()
            }
            R.id.tvAdd -> {
                addCard()
            }
        }
    }

    private fun addCard() {
        startActivity(Intent(this, AddSqkActivity::class.java))
    }

    /**
     * Called by pull-to-refresh, by the event handler and after a delete; resetting `page` to 1
     * makes getData replace the list rather than append to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }

    /**
     * Unregisters so the bus keeps no reference to the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this@SqkManageActivity)) {
            EventBus.getDefault().unregister(this@SqkManageActivity)
        }
    }


}
