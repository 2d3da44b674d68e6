/*
 * Lets a user attach one video to their card profile. On start it fetches the card info and shows
 * either an upload prompt or the saved cover with play and delete buttons. Picking a video runs in
 * order through a storage permission check, the gallery picker, a 50 MB size check and cover-frame
 * extraction. Then the cover is uploaded, then the video, then both returned URLs are saved to the
 * card. Deleting blanks both URLs and saves them. The cur* fields carry paths and URLs between
 * these asynchronous steps, so each step reads what the one before it stored, and every network
 * call shows the loading dialog while it runs.
 */
package com.welvitro

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.CardView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.GetVideoThumb
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.welvitro.presenter.UploadVideoPresenter
import com.welvitro.response.UploadUploadAudioResonse
import com.welvitro.response.UserCardInfoResponse
import com.welvitro.response.UsercardInfoSubmitResponse
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.zallevex.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import me.jessyan.art.base.BaseActivity
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.Preconditions
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Response

/**
 * Implements IView so the presenter can drive loading and messages, and PermissionCallbacks so
 * EasyPermissions can report the outcome of the storage permission request.
 */
class UploadVideoActivity : BaseActivity<UploadVideoPresenter>(), IView, EasyPermissions.PermissionCallbacks {

    companion object {
        /**
         * Request code for the storage permission request; it is only passed to EasyPermissions
         * and never compared when the result comes back.
         */
        private var LOCATION_FILE_RW: Int = 10001
        init {
            LOCATION_FILE_RW = 10001
        }

        /**
         * Starts the screen with no extras; everything it shows comes from the card-info request
         * made in initData.
         */
        fun startUploadVideoActivity(mContext: Context) {
            val intent = Intent(mContext, UploadVideoActivity::class.java)
            mContext.startActivity(intent)
        }
    }

    /**
     * Both storage permissions must be held before the gallery picker opens; checkPermissions and
     * the permission request read this same array.
     */
    val perms = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Used to post snackbars and progress redraws onto the main thread from callbacks; initData
     * replaces it with a fresh Handler.
     */
    var handler = Handler()
    /**
     * Placeholder view shown from initData until the card-info response arrives.
     */
    var mEmptyViewUtils = EmptyViewUtils()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188 is the request code given to forResult in chooseVideo, so only the picker's result
        // is handled here; a cancelled pick is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)
            // The picker allows exactly one item, so only the first entry is read.
            var path = selectList[0].path
            LogUtils.e("选择的视频：" + path)
            // A content URI is turned into a real file path, because the later steps open the
            // video through File.
            if (path.contains("content:/")) {
                path = UriUtils.uri2File(Uri.parse(path)).absolutePath
            }
            if (!StringUtils.isEmpty(path)) {
                curAudioPath = path
                findViewById<TextView>(R.id.UploadVideoActivityErrInfo).text = "当前文件大小：" + FileUtils.getSize(path)
                LogUtils.e("当前文件大小：" + FileUtils.getSize(curAudioPath))
                // The byte length is compared directly, so any file larger than 50 MiB
                // (52,428,800 bytes) is rejected.
                if (FileUtils.getFileLength(curAudioPath) > 50L * 1024 * 1024) {
                    ToastUtils.showShort("视频文件不能大于50M")
                    return
                }
                /**
                 * get video one picture temp
                 */
                GetVideoThumb.getImageForVideo(curAudioPath, object : GetVideoThumb.OnLoadVideoImageListener {
                    // The extracted frame file becomes the cover; the upload chain starts with
                    // upImageFile only when that file exists.
                    override fun onLoadImage(file: File?) {
                        if (file == null || !file.exists()) {
                            ToastUtils.showShort("获取封面失败，请重新编辑")
                            return
                        }
                        upImageFile(file.absolutePath)
                    }

                    // Only the file callback is used; a bitmap result is ignored.
                    override fun onLoadImageBitmap(bitmap: Bitmap?) {

                    }
                })
            } else {
                ToastUtils.showShort("视频获取失败")
            }


        }
    }

    /**
     * Builds the presenter from the app component held by this context.
     */
    override fun obtainPresenter() = UploadVideoPresenter(ArtUtils.obtainAppComponentFromContext(this))

    override fun handleMessage(message: Message) {
        // No message codes are handled, so every message is ignored after the null check.
        Preconditions.checkNotNull(message)
        when (message.what) {
        }
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArtUtils.snackbarText(message)
    }

    /**
     * Shared by every request below, which show it in doOnSubscribe and hide it in doFinally.
     */
    override fun showLoading() {
        LoadingDialogUtils.showLoading(this)
    }

    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadDialog()
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_upload_video
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The placeholder goes up first and is taken down only in the onNext of CardbasicInfo.
        addFirstView()
        handler = Handler()
        ImmersionBar.with(this)
                .statusBarView(findViewById<View>(R.id.viewBar))
                .init()
        setTitle("上传视频")
        // Delete asks for confirmation. It then blanks both local URLs and the card's video fields
        // and submits the empty values through cardInfoSubmit, which closes the screen on success.
        findViewById<ImageView>(R.id.UploadVideoActivityupImage2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val dialog = MaterialDialog(this@UploadVideoActivity)
                try {
                    dialog.show {
                        title(text = "提示")
                        message(text = "请确认是否删除，不可恢复哦")
                        this.positiveButton(text = "确定") {
                            if (mCardbasicInfoResponse == null) {
                                ToastUtils.showShort("用户信息错误请重新登录")
                                return@positiveButton
                            }
                            curAudioUrl = ""
                            curAudioPicUrl = ""
                            mCardbasicInfoResponse.card_video = ""
                            mCardbasicInfoResponse.card_videoimg = ""
                            cardInfoSubmit()
                        }
                        this.negativeButton(text = "取消") {
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Choosing a video needs both storage permissions. If they are missing they are requested,
        // and the user must tap again after granting, since onPermissionsGranted only logs.
        findViewById<ImageView>(R.id.UploadVideoActivityupImage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // 相机或者内存权限
                if (!checkPermissions()) {
                    LogUtils.e(this@UploadVideoActivity.javaClass.name, "用户没有权限")
                    EasyPermissions.requestPermissions(this@UploadVideoActivity, "请求程序需要用到的权限", LOCATION_FILE_RW, *perms)
                } else {
                    chooseVideo()
                }
            }
        })
        findViewById<ImageView>(R.id.UploadVideoActivityShowVideoViewImagePlayBt).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Plays the video already saved on the card, not one just picked; an empty
                // card_video means nothing has been saved.
                if (StringUtils.isEmpty(mCardbasicInfoResponse.card_video)) {
                    ToastUtils.showShort("无视频数据")
                    return
                }
                playVideo(mCardbasicInfoResponse.card_videoimg, mCardbasicInfoResponse.card_video)
            }
        })
        // Fetches the card; its response decides whether the upload prompt or the video preview is
        // visible.
        CardbasicInfo()
    }

    fun addFirstView() {
        Log.e(localClassName, "addFirstView")
        mEmptyViewUtils.addView()
    }

    /**
     * 移除EmptyView
     */
    fun removeFirstView() {
        Log.e(localClassName, "removeFirstView")
        mEmptyViewUtils.removeView()
    }

    /**
     * 选择视频文件
     */
    private fun chooseVideo() {
        // Opens the gallery restricted to videos, with exactly one selection required; the pick
        // returns to onActivityResult under request code 188.
        PictureSelector.create(this@UploadVideoActivity)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
               .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高
                .hideBottomControls(true)// 是否显示uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the local cover frame that was extracted from the video; any exception is only
        // logged.
        try {
            File(curAudioPicPath).delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 检查权限
     */
    private fun checkPermissions() =
            EasyPermissions.hasPermissions(this, *perms)

    /**
     * Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /** EasyPermissions接口方法，请求权限成功。 */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Granting only logs; the picker is not reopened automatically.
        LogUtils.e("请求成功：" + GSONUtil.toJson(perms))
    }

    /** EasyPermissions接口方法，请求权限失败。 */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        LogUtils.e("请求失败：" + requestCode)
        LogUtils.e("请求失败：" + GSONUtil.toJson(perms))
        /**
         * 若是在权限弹窗中，用户勾选了'NEVER ASK AGAIN.'or'不再提示'，且拒绝权限。
         * 这时候，需要让用户手动开启。
         */
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Permanently denied permissions cannot be requested again from here, so the user is
            // told to enable them by hand. In both branches, dismissing the dialog finishes the
            // activity.
            val dialog = MaterialDialog(this)
            try {
                dialog.show {
                    message(text = "请手动打开永久取消的权限")
                    this.onDismiss {
                        this@UploadVideoActivity.finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val dialog = MaterialDialog(this)
            try {
                dialog.show {
                    message(text = "请求权限失败，请重新登陆，打开权限")
                    this.onDismiss {
                        this@UploadVideoActivity.finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Local path of the extracted cover frame; onDestroy deletes this file.
     */
    var curAudioPicPath = ""
    /**
     * Server URL of the uploaded cover, set by upImageFile and sent with every save.
     */
    var curAudioPicUrl = ""
    /**
     * Local path of the picked video, set in onActivityResult and read by the size check, the
     * preview and uploadUploadAudio.
     */
    var curAudioPath = ""
    /**
     * Server URL of the uploaded video, set when the upload succeeds and sent with every save.
     */
    var curAudioUrl = ""

    /**
     * Step one of the upload chain. It shows the preview card with a frame from the local video,
     * then uploads the cover file. Only status 1 moves on to uploadUploadAudio, so the video is
     * never sent without a cover URL.
     */
    fun upImageFile(localFilePath: String?) {
        // The !! throws for null; the only caller passes the absolute path of a file it has just
        // checked exists.
        curAudioPicPath = localFilePath!!
        try {
            findViewById<CardView>(R.id.UploadVideoActivityShowVideoViewImageLL).visibility = View.VISIBLE
            // Glide decodes the preview frame from the video file at curAudioPath, not from the
            // extracted cover.
            Glide.with(this@UploadVideoActivity).asBitmap().load(File(curAudioPath)).into(findViewById<LoadingImgView>(R.id.UploadVideoActivityShowVideoViewImage))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The network call subscribes on the io scheduler. The later subscribeOn(mainThread) only
        // moves the doOnSubscribe callback, so showLoading runs on the UI thread, and observeOn
        // delivers results there. doFinally hides the dialog after success, error or disposal. The
        // same chain repeats in the methods below.
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository::class.java)
                .upImageFile(File(localFilePath))
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(t: Disposable) {
                        showLoading()
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(object : Action {
                    override fun run() {
                        hideLoading()
                    }
                })
                .subscribe(object : ErrorHandleSubscriber<UploadImageFile>(ArtUtils.obtainAppComponentFromContext(this@UploadVideoActivity).rxErrorHandler()) {
                    override fun onNext(upfile: UploadImageFile) {
                        if (upfile.status == 1) {
                            curAudioPicUrl = upfile.path
                            ArtUtils.snackbarText("上传封面成功")
                            uploadUploadAudio()
                        } else {
                            // onNext already runs on the main thread because of observeOn; the
                            // post only defers the snackbar to a later pass of the loop.
                            handler.post {
                                ArtUtils.snackbarText("上传封面失败")
                            }
                        }
                    }

                    override fun onError(t: Throwable) {
                        // The base subscriber's error handler runs first, then the generic failure
                        // snackbar is posted.
                        super.onError(t)
                        handler.post {
                            ArtUtils.snackbarText("上传失败")
                        }
                    }
                })
    }

    /**
     * Step two uploads the video through a callback-based call that reports progress. On success
     * it stores the URL, saves both URLs with saveData and opens the player at once, without
     * waiting for the save to finish.
     */
    fun uploadUploadAudio() {
        val repository = ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository::class.java)
        val file = File(curAudioPath)
        // Last whole percent drawn. The callback keeps it so the preview redraws only when the
        // integer percent changes.
        var curProgress: Int = 0
        repository.uploaduploadVideo(file, object : RetrofitCallback<UploadUploadAudioResonse>() {
            override fun onFailure(call: retrofit2.Call<UploadUploadAudioResonse>, t: Throwable) {
                // Failure only shows a toast; the cover URL from step one stays in curAudioPicUrl.
                ToastUtils.showShort("上传失败")
            }

            override fun onSuccess(call: retrofit2.Call<UploadUploadAudioResonse>?, response: Response<UploadUploadAudioResonse>?) {
                // A status other than 1 is dropped silently; nothing is saved or played.
                if (response!!.body()!!.status == 1) {
                    ToastUtils.showShort(response.body()!!.info)
                    curAudioUrl = response.body()!!.path
                    saveData()
                    playVideo(curAudioPicUrl, curAudioUrl)
                }
            }

            override fun onLoading(total: Long, progress: Long) {
                super.onLoading(total, progress)
                // Worked example: 3,000,000 of 12,000,000 bytes gives 0.25, then 25.0, then 25. A
                // later 3,050,000 gives 25.4, which truncates to 25, so nothing new is posted.
                val per = progress.toFloat() / total
                val dPer = per.toDouble() * 100
                val mPer = dPer.toInt()
                LogUtils.e("进度：   " + mPer)
                if (curProgress != mPer) {
                    curProgress = mPer
                    LogUtils.e("更新progress")
                    // The posted block reads curProgress when it runs, so it draws the latest
                    // percent, passed as a fraction (25 becomes 0.25).
                    handler.post {
                        LogUtils.e("更新progress   " + curProgress)
                        findViewById<LoadingImgView>(R.id.UploadVideoActivityShowVideoViewImage).startLoading()
                        findViewById<LoadingImgView>(R.id.UploadVideoActivityShowVideoViewImage).setPer(curProgress / 100f)
                    }
                }

            }
        })
    }

    /**
     * Card as last fetched from the server. It starts as an empty response so the play and delete
     * handlers have an object to read before the fetch returns.
     */
    var mCardbasicInfoResponse = UserCardInfoResponse()
    /**
     * 基本信息
     */
    private fun CardbasicInfo() {
        // Reads the stored login token from SPUtils and fetches the card, using the same threading
        // and loading chain as upImageFile.
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository::class.java)
                .UserCardInfo(SPUtils.getInstance().getString("cjjk_cjjk_ustoken"))
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(t: Disposable) {
                        showLoading()
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(object : Action {
                    override fun run() {
                        hideLoading()
                    }
                })
                .subscribe(object : ErrorHandleSubscriber<UserCardInfoResponse>(ArtUtils.obtainAppComponentFromContext(this@UploadVideoActivity).rxErrorHandler()) {
                    override fun onNext(data: UserCardInfoResponse) {
                        mCardbasicInfoResponse = data
                        // The placeholder is removed for any status, including the error path that
                        // closes the screen.
                        removeFirstView()
                        if (data.status == 1) {
                            //设置其他
                            if (StringUtils.isEmpty(data.card_videoimg)) {
                                findViewById<ImageView>(R.id.UploadVideoActivityupImage2).visibility = View.GONE
                                chooseVideoState("无封面")
                            } else {
                                findViewById<ImageView>(R.id.UploadVideoActivityupImage2).visibility = View.VISIBLE
                                chooseVideoState("有封面")
                                try {
                                    Glide
                                            .with(this@UploadVideoActivity)
                                            .asBitmap()
                                            .load(mCardbasicInfoResponse.card_videoimg)
                                            .into(object : SimpleTarget<Bitmap>() {
                                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                                    // resource is your loaded Bitmap
                                                    val mWidth = resource.width
                                                    val mHeith = resource.height
                                                    findViewById<LoadingImgView>(R.id.UploadVideoActivityShowVideoViewImage).setImageBitmap(resource)
                                                }
                                            })
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        } else {
                            ToastUtils.showShort(data.info.toString())
                            // A status other than 1 closes the screen after showing the server's
                            // message.
                            finish()
                        }
                    }
                })
    }

    /**
     * 基本信息保存
     */
    fun cardInfoSubmit() {
        // Sends the token with the current video and cover URLs. The delete path calls this after
        // blanking both, so empty values are stored.
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository::class.java)
                .UsercardInfoSubmitVideo(SPUtils.getInstance().getString("cjjk_cjjk_ustoken") + "", curAudioUrl + "", curAudioPicUrl + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(t: Disposable) {
                        showLoading()
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(object : Action {
                    override fun run() {
                        hideLoading()
                    }
                })
                .subscribe(object : ErrorHandleSubscriber<UsercardInfoSubmitResponse>(ArtUtils.obtainAppComponentFromContext(this@UploadVideoActivity).rxErrorHandler()) {
                    override fun onNext(data: UsercardInfoSubmitResponse) {
                        if (data.status == 1) {
                            ToastUtils.showShort("保存成功")
                            // Success ends the screen; a failure keeps it open and shows the
                            // server's message.
                            finish()
                        } else {
                            ToastUtils.showShort(data.info.toString())
                        }
                    }
                })
    }

    /**
     * 选择视频状态，无封面、有封面
     */
    fun chooseVideoState(type: String) {
        // Only the two cover states change visibility; any other string, such as the one playVideo
        // passes, leaves the layout as it is.
        LogUtils.e(type.toString())
        when (type) {
            "无封面" -> {
                findViewById<LinearLayout>(R.id.UploadVideoActivityupImageLL).visibility = View.VISIBLE
                findViewById<CardView>(R.id.UploadVideoActivityShowVideoViewImageLL).visibility = View.GONE
            }
            "有封面" -> {
                findViewById<LinearLayout>(R.id.UploadVideoActivityupImageLL).visibility = View.GONE
                findViewById<CardView>(R.id.UploadVideoActivityShowVideoViewImageLL).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Saves the card with only the video and cover URLs filled; every other field goes out as an
     * empty string or an empty list. It runs after the video upload succeeds and finishes the
     * screen on success.
     */
    fun saveData() {
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository::class.java)
                .UsercardInfoSubmit(SPUtils.getInstance().getString("cjjk_cjjk_ustoken") + "", "", "", "", "", "", arrayListOf<String>(), arrayListOf<String>(), "", "", "", "", "", curAudioUrl + "", curAudioPicUrl + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(t: Disposable) {
                        showLoading()
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(object : Action {
                    override fun run() {
                        hideLoading()
                    }
                })
                .subscribe(object : ErrorHandleSubscriber<UsercardInfoSubmitResponse>(ArtUtils.obtainAppComponentFromContext(this@UploadVideoActivity).rxErrorHandler()) {
                    override fun onNext(response: UsercardInfoSubmitResponse) {
                        if (response.status == 1) {
                            ToastUtils.showShort("保存成功")
                            finish()
                        } else {
                            ToastUtils.showShort(response.info.toString())
                        }
                    }
                })
    }

    /**
     * Opens the player with the given cover and video URLs; the state string matches no branch of
     * chooseVideoState, so the layout here is not changed.
     */
    fun playVideo(videoImage: String, videoUrl: String) {
        chooseVideoState("播放")
        VideoPlayActivity.startVideoPlayActivity(this, videoImage, videoUrl)
    }
}
