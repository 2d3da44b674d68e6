/*
 * Shows a paged list of either materials or bonus plans for the store, choosing titles and
 * endpoints from the "type" extra read in initIntent. initViews needs that value already set,
 * because the titles, the endpoint and the row layout all depend on it. initViews builds the
 * RecyclerView and loads page 1. getData posts the page number and user id, then replaces or
 * appends adapter rows according to page. objPost sends the delete and reorder requests raised by
 * ShareBonusAdapter rows and reloads from page 1 on success, while savePic downloads a row image
 * into the camera folder on a worker thread.
 */
package com.evlezo.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.BaseEvent
import com.welvitro.response.CurJson
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.evlezo.model.ShareBonusModel
import com.zallevex.R
import com.zallevex.application.MyApplication
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.model.UserInfo
import com.zallevex.util.ApiClient
import com.zallevex.util.GsonUtils
import com.zallevex.util.MySPUtils
import java.io.File
import java.util.HashMap
import java.util.concurrent.ExecutionException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareBonusActivity : ZjbBaseActivity() {
    /**
     * Holds the "type" intent extra. Only the value "materiel" is tested, so any other value,
     * including null, selects the bonus-plan endpoints and title. ShareBonusAdapter also reads it
     * to pick row content and request URLs.
     */
    var type: String? = null
    /**
     * Current page, posted as "p". Refresh, matching events and a successful objPost reset it to
     * 1, and load-more increments it, so onSuccess uses it to choose between replacing and
     * appending rows.
     */
    var page = 1
    /**
     * Assigned in initRv. ShareBonusAdapter reads its data size to decide which sort arrows a row
     * shows.
     */
    lateinit var adapter: BaseQuickAdapter<ShareBonusModel.Data, BaseViewHolder>

    override fun setListeners() {
        findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            // Forwards the same type so the add screen works on the same kind of entry.
            startActivity(
                Intent(this, AddShareBonusActivity::class.java).putExtra(
                    "type",
                    type
                )
            )
        }
        findViewById<ImageView>(R.id.imageBack).setOnClickListener {
            finish()
        }
    }

    override fun initViews() {
        // Only material mode relabels the add button; the bonus-plan mode keeps the layout's own
        // label.
        if ("materiel" == type) {
            findViewById<TextView>(R.id.tvTitle).text = "物料设置"
            findViewById<TextView>(R.id.tvAdd).text = "添加物料"
        } else {
            findViewById<TextView>(R.id.tvTitle).text = "分红方案"
        }
        // initRv must run before getData, because getData's callback uses the adapter field.
        initRv()
        getData(true)
    }
    override fun findID() {

    }

    override fun initData() {

    }

    override fun initSP() {

    }

    private fun initRv() {
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        adapter = ShareBonusAdapter(this, R.layout.item_share_bonus, ArrayList())
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        val emptyView = layoutInflater.inflate(R.layout.view_empty, null)
        adapter.emptyView = emptyView
        // Pull-to-refresh reloads from page 1 without the dialog; both callbacks of getData stop
        // the refresh indicator.
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            page = 1
            getData(false)
        }
        // Load-more advances page before fetching, so onSuccess sees a value above 1 and appends.
        adapter.setOnLoadMoreListener {
            page++
            this.getData(false)
        }
    }

    /**
     * isShow only decides whether the loading dialog appears; both callbacks dismiss it either
     * way.
     */
    fun getData(isShow: Boolean) {
        if (isShow) {
            showLoadingDialog()
        }
        val url =
            if ("materiel" == type) {
                Constant.HOST_B + Constant.Url.STORE_WL_INDEX
            } else {
                Constant.HOST_B + Constant.Url.STORE_SHARE_PLAN_INDEX
            }

        val map = HashMap<String, String>()
        map["p"] = "" + page.toString()
        val usersBean = MySPUtils.getBean(MyApplication.getContext(), "userInfo") as UserInfo?
        if (usersBean != null) {
            val uid = usersBean.uid
            map["uid"] = uid
        }
        val okObject = OkObject(map, url)
        val call2 = object : ApiClient.CallBack2() {
            override fun onSuccess(s: String) {
                cancelLoadingDialog()
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                val getData = GsonUtils.parseJSON(s, ShareBonusModel::class.java)
                // Page 1 replaces the whole list, which also covers refresh and reloads after
                // reorder or delete. Later pages end the current load-more and append.
                if (page == 1) {
                    adapter.setNewData(getData.data)
                } else {
                    adapter.loadMoreComplete()
                    adapter.addData(getData.data)
                    adapter.notifyDataSetChanged()
                }
                // A short page ends paging. For example, with pageSize 10 and 7 rows returned,
                // loadMoreEnd is called and no further load-more fires; a full page of 10 leaves
                // paging enabled.
                if (getData.data.size < getData.page.pageSize) {
                    adapter.loadMoreEnd()
                }
            }

            override fun onError(errMessage: String) {
                if (page > 1) {
                    page--
                    adapter.loadMoreFail()
                }
                cancelLoadingDialog()
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                ToastUtils.showShort(errMessage)
            }
        }

        ApiClient.post2(this, okObject, call2)

    }


    /**
     * Shared by the delete and both sort actions of ShareBonusAdapter. The caller's url decides
     * the action, and a sort of -1 leaves the sort field out, which is how delete calls it.
     */
    fun objPost(id: String, url: String, sort: Int) {
        showLoadingDialog()
        val map = HashMap<String, String>()
        map["id"] = id
        val usersBean = MySPUtils.getBean(MyApplication.getContext(), "userInfo") as UserInfo?
        if (usersBean != null) {
            val uid = usersBean.uid
            map["uid"] = uid
        }
        if (sort != -1)
            map["sort"] = "" + sort.toString()
        val okObject = OkObject(map, url)
        val call2 = object : ApiClient.CallBack2() {
            // The reload runs without a new dialog, and its own callback dismisses the dialog
            // opened here. The server's info message is shown after that.
            override fun onSuccess(s: String) {
                page = 1
                getData(false)
                val json = GsonUtils.parseJSON(s, CurJson::class.java)
                ToastUtils.showShort(json.info)

            }

            override fun onError(errMessage: String) {
                cancelLoadingDialog()
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                ToastUtils.showShort(errMessage)
            }
        }

        ApiClient.post2(this, okObject, call2)
    }

    /**
     * Called from a row's download button with the row's image URL. An empty URL returns before
     * any thread starts.
     */
    internal fun savePic(img: String) {
        showLoadingDialog()
        if (TextUtils.isEmpty(img)) {
            cancelLoadingDialog()
            ToastUtils.showShort("暂无图片")
            return
        }
        //开启一个新线程进行保存，防止ANR
        Thread() {
            //使用Glide获取bitmap
            val futureTarget =
                Glide.with(this@ShareBonusActivity)
                    .asBitmap()
                    .load(img)
                    .submit()
            try {
                // get blocks the worker thread until Glide delivers the bitmap.
                val bitmap = futureTarget.get()
                val SDPic = Environment.getExternalStorageDirectory()
                // The current time in milliseconds forms the file name, so repeated saves write
                // separate PNGs under DCIM/Camera.
                val imgFilePath =
                    SDPic.absolutePath + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator + System.currentTimeMillis() + ".png"
                //保存bitmap为png
                val isSuccess = ImageUtils.save(bitmap, imgFilePath, Bitmap.CompressFormat.PNG, false)
                ToastUtils.showShort("保存" + if (isSuccess) "成功" else "失败")
                val file = File(imgFilePath)
                val uri = Uri.fromFile(file)
                cancelLoadingDialog()
                //更新索引
                mContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            } catch (e: ExecutionException) {
                runOnUiThread { cancelLoadingDialog() }
                ToastUtils.showShort("保存失败")
            } catch (e: InterruptedException) {
                runOnUiThread { cancelLoadingDialog() }
                ToastUtils.showShort("保存失败")
            } finally {
                Glide.with(this@ShareBonusActivity).clear(futureTarget)
            }

        }.start()
    }

    /**
     * Any BaseEvent whose action is SHARE_BONUS reloads page 1 with the dialog shown; all other
     * actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: BaseEvent) {
        if ("SHARE_BONUS"==event.action) {
            page = 1
            getData(true)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_bonus_activity)
        // Pairs with the unregister call in onDestroy, so events only reach the activity while it
        // exists.
        EventBus.getDefault().register(this)
        init(ShareBonusActivity::class.java)
        ImmersionBar.with(this).statusBarView(findViewById(R.id.view))
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white).init()
    }

    override fun initIntent() {
        type = intent.getStringExtra("type")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
