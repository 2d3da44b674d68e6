/*
 * Shows a paged list of recommended videos from the server and lets the user mark an item as
 * recommended, edit its keywords or replace its picture. initViews builds the adapter and loads
 * page 1. Pull-to-refresh resets the page to 1 and load-more moves it up by one, and both go
 * through getVideoData, which either replaces the list or appends to it. Keyword edits go from
 * showEditTagDialog to editContent. Picture edits go through the gallery picker, onActivityResult
 * and upImageFile, which uploads the file and hands the returned path to editContent, with
 * curPosition and recomVideoId carrying the chosen row across that round trip.
 */
package com.evlezo.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.CommonRepository
import com.welvitro.UploadImageFile
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.evlezo.model.RecomVideoModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GsonUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * Implements OnRefreshListener so the SmartRefreshLayout can call onRefresh, and the edit actions
 * also call onRefresh directly to reload from page 1 after the server accepts a change.
 */
class RecommendVideoActivity : ZjbBaseActivity(), OnRefreshListener {

    /**
     * These base-class hooks are left empty: views are looked up with findViewById where they are
     * used, and no intent extras or preferences are read.
     */
    override fun findID() {}

    override fun initIntent() {}

    override fun initSP() {}

    override fun initData() {}

    override fun setListeners() {
        findViewById<ImageView>(R.id.imageBack).setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recommend_video)

        init(RecommendVideoActivity::class.java)

        // Tints the status bar white with dark icons, using the view with id view as the
        // status-bar placeholder.
        ImmersionBar.with(this)
                .statusBarView(findViewById<View>(R.id.view))
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init()

    }


    /**
     * One-based page index sent as "p". onRefresh sets it back to 1, and the load-more listener
     * increases it before each further request.
     */
    var page = 1


    override fun initViews() {
        findViewById<TextView>(R.id.tvTitle).text = "推荐视频"

        initRv()
        // Must follow initRv, because the response callback uses the lateinit mAdapter and the
        // refresh layout listener that initRv sets up.
        getVideoData()

    }

    /**
     * Posts uid and page and parses the reply into RecomVideoModel. When page is 1 the adapter
     * data is replaced. For any later page it is appended after loadMoreComplete.
     */
    private fun getVideoData() {
        showLoadingDialog()

        val url = Constant.HOST_B + Constant.Url.STORE_VIDEO_RECOM_INDEX
        val map = HashMap<String, String>()
        val uid = userInfo.uid
        map["uid"] = uid
        map["p"] = page.toString()
        val okObject = OkObject(map, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(response: String) {
                cancelLoadingDialog()
                // finishRefresh runs on both success and error, so the pull indicator stops
                // whether or not a pull started the request.
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                var model: RecomVideoModel = GsonUtils.parseJSON(response, RecomVideoModel::class.java)
                if (page == 1) {
                    mAdapter.setNewData(model.data)
                } else {
                    mAdapter.loadMoreComplete()
                    mAdapter.addData(model.data)
                }

                // A short page marks the end of the list. For example, with pageSize 10 a reply of
                // 7 items calls loadMoreEnd and no further load-more fires, while exactly 10
                // leaves load-more enabled.
                if (model.data.size < model.page.pageSize) {
                    mAdapter.loadMoreEnd()
                }

                // When the returned list is empty, the shared emptyInflate view is installed as
                // the adapter's empty view.
                if (model.data.size == 0) {
                    mAdapter.emptyView = emptyInflate
                }
            }

            override fun onError(errMessage: String) {
                cancelLoadingDialog()
                findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                if (page > 1) {
                    page -= 1
                    mAdapter.loadMoreFail()
                }
                ToastUtils.showShort(errMessage)
            }
        })
    }

    /**
     * Opens the shared category dialog layout reused for keywords. id is the video id and name is
     * its current keywords, which prefill the field. A blank or whitespace-only entry is refused
     * with a toast, while a valid entry is sent untrimmed as type "keywords".
     */
    fun showEditTagDialog(id: String, name: String) {
        val dialog = MaterialDialog.Builder(mContext!!)
                .customView(R.layout.dialog_video_cate_modify, false)
                .show()

        val customView = dialog.customView!!
        val edtName = customView.findViewById<EditText>(R.id.edtName)!!
        val tvConfirm = customView.findViewById<TextView>(R.id.tvConfirm)!!
        val llBottom = customView.findViewById<LinearLayout>(R.id.llBottom)


        edtName.hint = "请填写关键词"
        tvConfirm.setOnClickListener {
            val keyword = edtName.text.toString()
            if (TextUtils.isEmpty(keyword.trim())) {
                ToastUtils.showShort("请填写关键词")
                return@setOnClickListener
            }

            // Hides the keyboard before dismiss, while the dialog window that owns the field's
            // token is still showing.
            hideSoftKeyboard(edtName)
            //确认修改
            editContent(id, "keywords", edtName.text.toString())
            dialog.dismiss()
        }

        val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "编辑关键词"

        edtName.setText(name)

        llBottom.visibility = View.GONE
    }


    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyboard(view: View?) {
        // Does nothing for a null view. Otherwise it asks the InputMethodManager to hide the
        // keyboard bound to that view's window token, but only when the input method is active.
        if (view == null) return
        val inputMethodManager = mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    /**
     * Adapter position of the row whose picture button was last tapped. editContent reads it after
     * a successful "pic" edit to patch that row in place.
     */
    var curPosition = 0
    /**
     * Id of the video whose picture is being replaced. It is set before the picker opens and read
     * in upImageFile once the upload returns.
     */
    var recomVideoId = ""
    /**
     * Request code passed to the picker's forResult and matched in onActivityResult.
     */
    var CHOOSE_PIC = 4097
    /**
     * Posts uid, type, id and value. For "pic" a success updates the local item's pic and redraws
     * without refetching. Any other type, such as "keywords", reloads the list from page 1 through
     * onRefresh.
     */
    private fun editContent(id: String, type: String, value: String) {
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_VIDEO_RECOM_OBJ_DEL
        val map = HashMap<String, String>()
        val uid = userInfo.uid
        map["uid"] = uid
        map["type"] = type
        map["id"] = id
        map["value"] = value

        val okObject = OkObject(map, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(response: String) {
                cancelLoadingDialog()
                if ("pic" == type) {
                    var item: RecomVideoModel.DataBean = mAdapter.data[curPosition]
                    item.pic = value
                    mAdapter.notifyDataSetChanged()

                } else {
                    onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
                }

            }

            override fun onError(errMessage: String) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }

        })
    }


    /**
     * Inflated once in initRv and reused whenever a response comes back empty.
     */
    lateinit var emptyInflate: View
    lateinit var mAdapter: BaseQuickAdapter<RecomVideoModel.DataBean, BaseViewHolder>

    private fun initRv() {
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)

        emptyInflate = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null)
        // Starts with an empty list, and getVideoData fills it.
        mAdapter = object : BaseQuickAdapter<RecomVideoModel.DataBean, BaseViewHolder>(R.layout.item_recommend_video, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: RecomVideoModel.DataBean?) {
                val tvLog = helper.getView<TextView>(R.id.tvLog)
                val tvTag = helper.getView<TextView>(R.id.tvTag)
                val llTag = helper.getView<LinearLayout>(R.id.llTag)
                val llRecom = helper.getView<LinearLayout>(R.id.llRecom)
                val tvSetRecom = helper.getView<TextView>(R.id.tvSetRecom)
                val tvSetPic = helper.getView<TextView>(R.id.tvSetPic)
                val ivImage = helper.getView<ImageView>(R.id.ivImage)

                if (item == null) {
                    throw  NullPointerException()
                }
                // When is_recom is 0 only the set-recommend control shows. Otherwise the tag and
                // picture controls show. Both branches set all three views, so a recycled row does
                // not keep the previous item's layout.
                if (item.is_recom == 0) {
                    tvSetPic.visibility = View.GONE
                    llTag.visibility = View.GONE
                    llRecom.visibility = View.VISIBLE
                } else {
                    llRecom.visibility = View.GONE
                    llTag.visibility = View.VISIBLE
                    tvSetPic.visibility = View.VISIBLE
                }
                if (!TextUtils.isEmpty(item.keywords))
                    tvTag.text = item.keywords
                else
                    tvTag.text = ""

                helper.setText(R.id.tvTitle, item.title)
                helper.setText(R.id.tvSubTitle, item.des)
                // Loads item.pic into the row image, showing the default icon while loading and on
                // failure.
                val imageConfig = ImageConfigImpl.builder()
                        .errorPic(R.drawable.icon_default_img)
                        .placeholder(R.drawable.icon_default_img)
                        .imageView(ivImage)
                        .url(item.pic)
                        .build()
                ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, imageConfig)

                // Click listeners are rebound on every bind, so each one captures the item
                // currently shown in that row.
                tvLog.setOnClickListener {
                    startActivity(Intent(mContext, LookHistoryActivity::class.java)
                            .putExtra("itemId", item.id.toString()))
                }

                tvSetRecom.setOnClickListener { setRecomDone(item) }

                llTag.setOnClickListener { showEditTagDialog(item.id.toString(), item.keywords) }

                // Stores the row position and video id before opening the picker, because the
                // chosen image returns later through onActivityResult. The picker is set to single
                // selection with a square crop.
                tvSetPic.setOnClickListener {
                    curPosition = helper.adapterPosition
                    recomVideoId = item.id.toString()

                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage()).selectionMode(PictureConfig.SINGLE)
                            .previewImage(true) // 是否可预览图片
                            .isCamera(true) // 是否显示拍照按钮
                            .enableCrop(true)
                            .withAspectRatio(750, 750)
                            .forResult(CHOOSE_PIC)
                }
            }
        }
        // Each load-more request advances page by one and fetches it. getVideoData then appends
        // the results and calls loadMoreComplete.
        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                page += 1
                getVideoData()
            }
        })

        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }

    /**
     * Sends uid, the item's title as name and its id. On success it reloads page 1, so the
     * server's updated is_recom decides which controls the row shows.
     */
    fun setRecomDone(item: RecomVideoModel.DataBean) {
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_VIDEO_RECOM_RECOM_DONE
        val map = HashMap<String, String>()
        val uid = userInfo.uid
        map["uid"] = uid
        map["name"] = item.title
        map["id"] = item.id.toString()

        val okObject = OkObject(map, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(response: String) {
                cancelLoadingDialog()
                onRefresh(findViewById<SmartRefreshLayout>(R.id.refresh))
            }

            override fun onError(errMessage: String) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }

        })
    }

    /**
     * Restarts paging from the first page. This is also called directly with the refresh layout
     * after server-side edits succeed.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getVideoData()
    }

    /**
     * Acts only on RESULT_OK for CHOOSE_PIC. It takes the first selection's cutPath, the cropped
     * file's path because cropping is enabled, and uploads it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSE_PIC) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // 图片选择结果回调
                val localFilePath = selectList[0].cutPath
                upImageFile(localFilePath)
            }
        }
    }

    /**
     * Uploads the file through CommonRepository on the io scheduler, retrying with a delay as set
     * by the com.welvitro constants, and shows the loading dialog on subscribe. Results are handled on
     * the main thread. A status of 1 passes the returned path to editContent as a "pic" edit for
     * recomVideoId, and editContent then closes the dialog.
     */
    fun upImageFile(localFilePath: String) {

        val file = File(localFilePath)

        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository::class.java)
                .upImageFile(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(com.welvitro.Constant.RetryWithDelay_maxRetries, com.welvitro.Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(Consumer<Disposable> { disposable -> showLoadingDialog() }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { })
                .subscribe(object : ErrorHandleSubscriber<UploadImageFile>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    override fun onNext(upfile: UploadImageFile) {
                        try {
                            if (upfile.status == 1) {
                                editContent(recomVideoId, "pic", upfile.getPath())

                            } else {
                                cancelLoadingDialog()
                                ArtUtils.snackbarText("上传失败")

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    // After the error handler runs, the loading dialog is closed and an
                    // upload-failed snackbar is shown.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        cancelLoadingDialog()
                        ArtUtils.snackbarText("上传失败")
                    }
                })


    }
}
