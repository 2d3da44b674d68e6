/*
 * Edits and saves the user's business card. On start, netData loads the stored card fields from
 * the server into the form and fills a photo grid. The user can pick an avatar, a QR image and up
 * to nine grid photos with PictureSelector, and can share a mini program card through WeChat.
 * Every picker returns to onActivityResult with the same request code, so curChooseIvType, set
 * just before each picker opens, decides how each result is handled. Saving first uploads the
 * grid's local photos one at a time, writes the returned URLs back into the adapter and
 * curImagePaths, and only then calls saveData. Avatar and QR images are uploaded as soon as they
 * are picked, and their URLs wait in fields until saveData reads them.
 */
package com.welvitro

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.welvitro.adapter.GridImageAdapter
import com.welvitro.response.AdgetposterResponse
import com.welvitro.response.UserCardInfoResponse
import com.welvitro.response.UsercardInfoSubmitResponse
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.zallevex.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.android.synthetic.main.activity_card_info_edit.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * 名片资料
 */
class CardInfoEditActivity : MyBaseActivity() {
    /**
     * Created in initData on the main thread, so runnables posted from the background thread in
     * Adgetposter run on the UI thread; null before initData.
     */
    var handler: Handler? = null

    /**
     * Created in initData and used with !! everywhere after that. Its list ends with an empty
     * placeholder bean (path "", not local) while below MaxNumber, and tapping that placeholder
     * adds photos.
     */
    var mGridImageAdapter: GridImageAdapter? = null
    /**
     * Holds which picker was opened last. onActivityResult and upImageFile compare it by equality
     * with the four constants below to route a result. It stays empty until a picker opens.
     */
    var curChooseIvType: String = ""
    val curChooseIvType_Head = "选择头像"
    val curChooseIvType_StoreBg = "选择商铺"
    val curChooseIvType_chooseIv = "添加照片"
    val curChooseIvType_wxewm = "微信二维码"
    /**
     * Grid position that was tapped; a single-photo result replaces the bean at this index.
     */
    var curChooseImageIndex = 0

    /**
     * Remote avatar URL, filled by netData or by a successful upImageFile, and sent as the header
     * image by saveData.
     */
    var iamgeHeadUrl = ""
    var iamgeStoreBgUrl = ""
    /**
     * Remote QR image URL, written only by upImageFile after a QR pick, and sent by saveData.
     */
    var imageWxewm = ""

    /**
     * Remote URLs of grid photos uploaded by uploaduploadFiles and sent as carousel_pics. It is
     * cleared when an upload starts and refilled only when every upload returns a path.
     */
    var curImagePaths = ArrayList<String>()

    /**
     * Supplies the layout resource for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_card_info_edit
    }

    /**
     * Wires the click listeners, builds the grid adapter and then requests the card data. The
     * handler is created first so that later network callbacks can post to it.
     */
    override fun initData(savedInstanceState: Bundle?) {

        handler = Handler()
        ImmersionBar.with(this)
            .statusBarView(findViewById<View>(R.id.viewBar))
            .barColor("#ffffff")
            .init()
        title = "填写名片资料"

        //设置头像
        EssentialInfoActivityEditImageLL.setOnClickListener {
            // The picker result arrives later in onActivityResult carrying only the request code,
            // so the type must be recorded before the picker opens.
            curChooseIvType = curChooseIvType_Head
            // Single selection with a 1:1 crop, so onActivityResult gets a cropped file through
            // cutPath.
            PictureSelector.create(this@CardInfoEditActivity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }

        //提交资料
        activity_person_set_save.setOnClickListener {
            // Uploads any local grid photos first; saveData runs only after they succeed, or at
            // once if there are none.
            uploaduploadFiles()
        }

        //选择图片
        mGridImageAdapter = GridImageAdapter(R.layout.cjjk_gv_filter_image, ArrayList())
        // Each grid tap opens a picker whose result onActivityResult handles in its
        // curChooseIvType_chooseIv branch.
        mGridImageAdapter!!.setmGridImageAdapterListener(object : GridImageAdapter.GridImageAdapterListener {
            override fun onclickItem(position: Int) {
                curChooseIvType = curChooseIvType_chooseIv
                //当前可选几张
                var maxNum = 1
                //点击最后一项时可多选
                if (position == mGridImageAdapter!!.data.size - 1) {
                    maxNum = 9 - mGridImageAdapter!!.data.size + 1
                } else {
                    maxNum = 1
                }
                // Position 8 is the ninth cell, so only one photo can go there whatever the branch
                // above chose.
                if (position == 8) {
                    maxNum = 1
                }
                // Cropping is turned on only for a single pick; a multi-pick result is read
                // through path rather than cutPath.
                val enableCrop = if (maxNum > 1) false else true
                curChooseImageIndex = position
                PictureSelector.create(this@CardInfoEditActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxNum)
                    .minSelectNum(1)
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .isCamera(true)
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(enableCrop)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(160, 160)// glide 加载宽高
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
        })

        //Gallery
        val manager_GridImage = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        // Three columns, so nine photos fill three rows.
        PersonSetActivityImageRv.layoutManager = manager_GridImage
        PersonSetActivityImageRv.adapter = mGridImageAdapter

        //分享小程序
        radarRadarFragmentPostCard.setOnClickListener {
            // Fetches the share data and sends a mini program card to a WeChat chat.
            Adgetposter()
        }

        //设置地址
        llAddress.setOnClickListener(showAdressDialogListener)
        // Opens a single-image picker for the QR code; the video row opens the upload-video
        // screen.
        rlWx.setOnClickListener(showPic)
        rlVideo.setOnClickListener(showVideo)

        // 请求网络
        netData()

    }


    /**
     * Requests the share data for the uid kept in SharedPreferences, retrying as Constant sets,
     * and shows loading while subscribed. On status 1 it downloads the thumbnail and builds the
     * WeChat mini program message. Status 2 is ignored silently, and any other status shows the
     * server's info text.
     */
    fun Adgetposter() {
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository::class.java)
            .Adgetposter(SPUtils.getInstance().getString("cjjk_uid"))
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe { showLoading() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<AdgetposterResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {

                override fun onNext(response: AdgetposterResponse) {
                    if (response.status == 1) {
                        // Glide's submit().get() blocks until the image is downloaded, so it runs
                        // on a new plain thread rather than the main thread.
                        Thread(Runnable {
                            try {
                                val target = Glide.with(mContext)
                                    .asBitmap()
                                    .load(response.data.shareImg)
                                    .submit()
                                val bitmap = target.get()
                                // The message is built and sent on the main thread through
                                // handler, after the bitmap is ready.
                                handler?.post(object : Runnable {
                                    override fun run() {
                                        hideLoading()
                                        val miniProgram = WXMiniProgramObject()
                                        // The web page URL is the fallback shown by WeChat clients
                                        // too old to open mini programs.
                                        miniProgram.webpageUrl = response.data.shareUrl // 兼容低版本的网页链接
                                        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
                                        miniProgram.userName = response.data.userName// 小程序原始id
                                        miniProgram.path = response.data.path//小程序页面路径
                                        val msg = WXMediaMessage(miniProgram)
                                        msg.title = response.data.shareTitle // 小程序消息title
                                        msg.description = response.data.shareDes // 小程序消息desc
                                        // The downloaded bitmap becomes the card's preview image.
                                        msg.setThumbImage(bitmap) // 設置小程序展位圖
                                        Glide.with(mContext.applicationContext).clear(target)
                                        val req = SendMessageToWX.Req()
                                        // Each request carries a transaction string from
                                        // ShareUtils, tagged "miniProgram".
                                        req.transaction = ShareUtils.buildTransaction("miniProgram")
                                        req.message = msg
                                        req.scene = SendMessageToWX.Req.WXSceneSession // 会话
                                        ShareUtils.getIWXAPI().sendReq(req)
                                    }
                                })

                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Any failure during download or decoding ends in a toast on the
                                // main thread, and nothing is shared.
                                handler?.post(object : Runnable {
                                    override fun run() {
                                        hideLoading()
                                        ToastUtils.showShort("获取图片失败")
                                    }
                                })
                            }
                        }).start()
                    } else if (response.status != 2) {
                        ToastUtils.showShort(response.info.toString())
                    }
                }
            })
    }


    /**
     * Uploads every grid photo still marked local, one after another, and records the returned
     * URLs. If nothing is local, or once all uploads succeed, it calls saveData. Any error, or any
     * upload that returns an empty path, stops the save and shows a failure toast.
     */
    private fun uploaduploadFiles() {
        val mRepository = ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository::class.java)
        val fileUrls = ArrayList<String>()
        val files = ArrayList<DownImageBean>()
        //重新排序
        for (i in mGridImageAdapter!!.data.indices) {
            val item = mGridImageAdapter!!.data[i]
            item.reIndex = i
        }
        // Each local file is paired with its grid position so that its uploaded URL can be written
        // back to the right cell. For example, the grid [remote, A local, B local, placeholder]
        // gives files [(A,1), (B,2)]. The placeholder is not local, so it is skipped.
        for (i in mGridImageAdapter!!.data.indices) {
            val imageBean = mGridImageAdapter!!.data[i]
            if (imageBean.isLocalFile) {
                val file = DownImageBean(File("" + imageBean.path), i)
                files.add(file)
            }
        }
        // With no local photos there is nothing to upload, so the save goes straight to the
        // server.
        if (files.size <= 0) {
            saveData()
            return
        }
        // Shared by the callbacks below; onError sets it, and onComplete reads it.
        var isError = false
        val imageSubcritions = ArrayList<Observable<UploadImageFile>>()
        for (fileBean in files) {
            // If building an upload throws, that file is skipped, so fileUrls ends up smaller than
            // files and onComplete reports failure.
            try {
                LogUtils.e("file:" + fileBean.file.absolutePath)
                val observable = mRepository.upImageFile(fileBean.file)
                imageSubcritions.add(observable)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        showLoading("上传照片中...")
        // The counter starts at 1 and is incremented after the progress text is built. After the
        // nth result it is n+1, so files[index - 2] is files[n - 1]. For the first result, the
        // text shows 1, index becomes 2, and files[0] is used.
        var index = 1
        curImagePaths.clear()
        GlobalScope.launch(Dispatchers.IO) {
            // concat subscribes to each upload only after the previous one completes, so results
            // arrive in the same order as files, which the index arithmetic relies on.
            Observable.concat(imageSubcritions)
                .subscribe(object : Observer<UploadImageFile> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onComplete() {
                        // The RxJava callbacks arrive off the main thread, so UI work and the save
                        // are moved to Dispatchers.Main.
                        GlobalScope.launch(Dispatchers.Main) {
                            hideLoading()
                            LogUtils.e("事件的完成 isError:$isError")
                            // Success needs no error and one non-empty path per file. For example,
                            // two files where one returns an empty path leave fileUrls with size
                            // 1, and the save is refused.
                            if (!isError && fileUrls.size == files.size) {
                                curImagePaths.clear()
                                curImagePaths.addAll(fileUrls)
                                saveData()
                            } else {
                                ToastUtils.showShort("图片上传失败，请重新保存")
                            }
                        }
                    }

                    override fun onNext(t: UploadImageFile) {
                        GlobalScope.launch(Dispatchers.Main) {
                            showLoadingText("第${index++}张图...")
                            LogUtils.e("t: $t")
                            // An empty path is not recorded, and that cell stays local.
                            if (!StringUtils.isEmpty(t.path)) {
                                fileUrls.add(t.path)
                                //获取当前位置,设置网络图片对象
                                val downImage = files[index - 2]
                                val pos = downImage.index
                                // The cell now holds the remote URL and is marked non-local, so a
                                // later save does not upload it again.
                                mGridImageAdapter!!.data[pos]!!.path = t.path
                                mGridImageAdapter!!.data[pos]!!.isLocalFile = false
                            }
                        }
                    }

                    // concat stops at the first error and onComplete is not called, so saveData is
                    // not reached from this upload.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        GlobalScope.launch {
                            isError = true
                            mHandler.post(object : Runnable {
                                override fun run() {
                                    hideLoading()
                                    ToastUtils.showShort("图片上传失败，请重新保存")
                                }
                            })
                        }
                    }
                })
        }

    }

    /**
     * Handles every picker result. A result other than RESULT_OK (for example a cancel) does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    var localMedia: List<LocalMedia>? = null
                    // Grid picks are handled here. A single pick replaces the tapped cell; a
                    // multiple pick appends photos at the end.
                    if (curChooseIvType == curChooseIvType_chooseIv) {
                        localMedia = PictureSelector.obtainMultipleResult(data)
                        if (localMedia.size <= 0) {
                            return
                        }
                        if (localMedia.size == 1) {
                            // Prefers the cropped file and falls back to the original path. If
                            // neither exists, it shows a toast and the cell is left unchanged.
                            var path: String? = localMedia[0].cutPath
                            if (path == null || isEmptyStr(path))
                                path = localMedia[0].path
                            if (path == null || isEmptyStr(path)) {
                                ToastUtils.showShort("选择错误")
                                return
                            }
                            LogUtils.e("当前选择的：$path")
                            val imageBean = mGridImageAdapter!!.getItem(curChooseImageIndex)
                            imageBean!!.path = path
                            imageBean.isLocalFile = true
                            // When the placeholder itself was filled, a new empty placeholder is
                            // appended, but only while the grid is below MaxNumber.
                            if (curChooseImageIndex == mGridImageAdapter!!.data.size - 1) {
                                //添加Item
                                if (mGridImageAdapter!!.data.size < mGridImageAdapter!!.MaxNumber) {
                                    mGridImageAdapter!!.addData(GridImageAdapter.GridImageBean("", false))
                                }
                            }
                            mGridImageAdapter!!.notifyItemChanged(curChooseImageIndex)
                            return
                        } else if (localMedia.size > 1) {
                            // Only a tap on the placeholder can allow more than one photo. The
                            // placeholder is removed, the picks are appended after the existing
                            // photos, and a new placeholder is added if there is still room.
                            val dataList = ArrayList<GridImageAdapter.GridImageBean>()
                            for (l in localMedia) {
                                val item = l.path
                                dataList.add(GridImageAdapter.GridImageBean(item, true))
                            }
                            mGridImageAdapter!!.remove(mGridImageAdapter!!.data.size - 1)
                            mGridImageAdapter!!.addData(dataList)
                            if (mGridImageAdapter!!.data.size < mGridImageAdapter!!.MaxNumber) {
                                mGridImageAdapter!!.addData(GridImageAdapter.GridImageBean("", false))
                            }
                            return
                        }
                    }
                        // The first chosen image is taken as the avatar or QR file; the cropped
                        // path is preferred, and the uncropped path is used when there is none
                        // (the QR picker has cropping off).
                        localMedia = PictureSelector.obtainMultipleResult(data)
                        var headImageUrl: String? = localMedia[0].cutPath
                        if (headImageUrl == null || isEmptyStr(headImageUrl))
                            headImageUrl = localMedia[0].path
                        var file = File(headImageUrl!!)
                        LogUtils.e("当前大小：" + file.length())
                        //如果头像大于一定大小，需要压缩
                        val allowFileImage = (1024 * 1024 * 2).toLong()
                        if (file.length() > allowFileImage) {
                            //大于2M需要压缩
                            val bitmap = BitmapFactory.decodeFile(headImageUrl)
                            val compressed = ImageUtils.compressImage(bitmap, allowFileImage.toInt(), 60)
                            val cacheDirPath = cacheDir.absolutePath + "_temp.jpg"
                            //重新形成文件
                            file = File(cacheDirPath)
                            try {
                                val outputStream = FileOutputStream(file)
                                val outPutStream = BufferedOutputStream(outputStream)
                                outPutStream.write(compressed)
                                outPutStream.flush()
                                outPutStream.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }

                            LogUtils.e(file.absolutePath + " 压缩后大小：" + file.length())
                            // If the rewritten file is still over the limit, the pick is dropped
                            // without uploading and a toast asks for another image.
                            if (file.length() > allowFileImage) {
                                ToastUtils.showShort("头像图片选择过大,请重新选择")
                                return
                            }
                        }
                        // upImageFile reads the file from objs[0] of this Message.
                        val msg = Message.obtain(this, arrayOf<Any>(file))
                        // The upload runs asynchronously while the local file is shown as a
                        // preview right away.
                        upImageFile(msg)
                        if (!TextUtils.isEmpty(headImageUrl)) {
                            //-----------拍摄照片后回调使用------
                            if (curChooseIvType == curChooseIvType_Head) {
                                ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                                    ImageConfigImpl.builder()
                                        .url(headImageUrl)
                                        .isCenterCrop(true)
                                        .isCircle(true)
                                        .placeholder(R.drawable.image_empty00)
                                        .imageView(findViewById(R.id.essentialInfoActivityImageIv))
                                        .build()
                                )
                            } else if (curChooseIvType == curChooseIvType_StoreBg) {

                            } else if (curChooseIvType == curChooseIvType_wxewm) {
                                // The QR preview uses the same circular center-crop as the avatar.
                                ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                                    ImageConfigImpl.builder()
                                        .url(headImageUrl)
                                        .isCenterCrop(true)
                                        .isCircle(true)
                                        .placeholder(R.drawable.image_empty00)
                                        .imageView(findViewById(R.id.ivWx))
                                        .build()
                                )
                            }
                        }
                }

            }
        }
    }

    //微信二维码
    var showPic = View.OnClickListener {
        // Marks the pick as the QR code before opening a single-image picker without cropping.
        curChooseIvType = curChooseIvType_wxewm
        PictureSelector.create(this@CardInfoEditActivity)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .isCamera(true)
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .enableCrop(false)// 是否裁剪 true or false
            .compress(true)// 是否压缩 true or false
            .synOrAsy(true)//同步true或异步false 压缩
            .glideOverride(160, 160)// glide 加载宽高
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }
    //视频
    var showVideo = View.OnClickListener {
        UploadVideoActivity.startUploadVideoActivity(this@CardInfoEditActivity)
    }

    //添加城市
    var showAdressDialogListener = object : View.OnClickListener {
        // Closes the keyboard before the city dialog opens over the form.
        override fun onClick(v: View?) {
            KeyboardUtils.hideSoftInput(v!!)
            val chooserDialog = ShowCityChooseDialog()
            chooserDialog.show(mActivity, Handler(), object : ShowCityChooseDialog.CallBack {
                override fun chooseData(list: List<String>) {
                    try {
                        val stringBuffer = StringBuffer()
                        for (i in list.indices) {
                            // Joins the chosen levels with "-", and deleteCharAt then removes the
                            // trailing dash; ["A","B","C"] gives "A-B-C". With an empty list,
                            // deleteCharAt(-1) throws, the catch swallows it, and the address text
                            // stays as it was.
                            stringBuffer.append(list[i]).append("-")
                        }
                        stringBuffer.deleteCharAt(stringBuffer.length - 1)
                        (findViewById<TextView>(R.id.tvAddress) as TextView).text = printNoNull(stringBuffer.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            })
        }
    }


    /**
     * Uploads one avatar or QR file, retrying as Constant sets, and shows loading while it runs.
     * On status 1 the returned URL is stored in the field matching curChooseIvType when the
     * response arrives. Any other status only shows a snackbar.
     */
    fun upImageFile(msg: Message) {
        val file = msg.objs[0] as File
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository::class.java)
                .upImageFile(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe { showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<UploadImageFile>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    override fun onNext(upfile: UploadImageFile) {
                        if (upfile.status == 1) {
                            ArtUtils.snackbarText("上传成功")
                            if (curChooseIvType == curChooseIvType_Head) {
                                iamgeHeadUrl = upfile.path
                            } else if (curChooseIvType == curChooseIvType_StoreBg) {
                                iamgeStoreBgUrl = upfile.path
                            } else if (curChooseIvType == curChooseIvType_wxewm) {
                                imageWxewm = upfile.path
                            }
                        } else {
                            ArtUtils.snackbarText("上传失败")
                        }
                    }
                })
    }


    /**
     * 请求数据
     */
    fun netData() {
        // Loads the card for the token stored in SharedPreferences and fills the text fields, the
        // QR and avatar images, and the grid. A status other than 1 shows the server's info text.
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository::class.java)
                .UserCardInfo(SPUtils.getInstance().getString("cjjk_cjjk_ustoken"))
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe { showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<UserCardInfoResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                    override fun onNext(response: UserCardInfoResponse) {
                        if (response.status == 1) {
                            nameEt.setText(printNoNull(response.card_name))
                            phoneEt.setText(printNoNull(response.card_phone))
                            PersonSetActivityIntroduction.setText(printNoNull(response.card_intro))
                            postionEt.setText(printNoNull(response.card_des))
                            edtWx.setText(printNoNull(response?.card_wx))
                            edtEmail.setText(printNoNull(response?.card_email))
                            edtAddress.setText(printNoNull(response?.card_address))
                            tvAddress.text= printNoNull(response?.card_area)
                            imageWxewm = printNoNull(response?.card_wxewm)
                            //微信二维码
                            ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigImpl.builder()
                                    .url(response?.card_wxewm)
                                    .isCenterCrop(true)
                                    .isCircle(true)
                                    .placeholder(R.drawable.image_empty00)
                                    .imageView(findViewById(R.id.ivWx))
                                    .build()
                            )
                            // The avatar URL is kept so that saveData sends it back unchanged if
                            // the user picks no new avatar.
                            iamgeHeadUrl = printNoNull(response?.card_pic)
                            if (!StringUtils.isEmpty(iamgeHeadUrl)) {
                                ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                    ImageConfigImpl.builder()
                                        .url(iamgeHeadUrl)
                                        .isCenterCrop(true)
                                        .isCircle(true)
                                        .placeholder(R.drawable.image_empty00)
                                        .imageView(findViewById(R.id.essentialInfoActivityImageIv))
                                        .build()
                                )
                            }

                            // Server photos are added as remote beans, with empty URLs skipped. A
                            // placeholder is then added if there is room. With no photos, the grid
                            // holds only the placeholder.
                            if (response.card_pics != null && response.card_pics.size > 0) {
                                for (item in response.card_pics) {
                                    //跳过空地址
                                    if (StringUtils.isEmpty(item)) {
                                        continue
                                    }
                                    val it = GridImageAdapter.GridImageBean(item, false)
                                    mGridImageAdapter!!.data.add(it)
                                }
                                //添加一个空数据
                                if (mGridImageAdapter!!.data.size < mGridImageAdapter!!.MaxNumber) {
                                    mGridImageAdapter!!.addData(GridImageAdapter.GridImageBean("", false))
                                }
                            } else {
                                mGridImageAdapter!!.addData(GridImageAdapter.GridImageBean("", false))
                            }

                            // Beans were added directly to data above, so the whole list is
                            // refreshed here.
                            mGridImageAdapter!!.notifyDataSetChanged()
                        } else {
                            ToastUtils.showShort(response.info.toString())
                        }
                    }
                })
    }

    //保存资料
    fun saveData() {

        val ust_token = "" + SPUtils.getInstance().getString("cjjk_cjjk_ustoken")
        val name = "" + nameEt.text.toString()
        val phone = "" + phoneEt.text.toString()
        val position = "" + postionEt.text.toString()
        val personDesc = "" + PersonSetActivityIntroduction.text.toString()
        val headerImageUrl = "" + iamgeHeadUrl
        // Sent as an empty list on every save.
        val storeBgUrl = ArrayList<String>()
        // Holds the remote URLs of every photo in the grid, including those uploaded by
        // uploaduploadFiles in this save.
        val carousel_pics = ArrayList<String>()
        for (item in mGridImageAdapter!!.data) {
            val p = item?.path
            if (item != null && !item.isLocalFile && !StringUtils.isEmpty(p)) {
                carousel_pics.add(p!!)
            }
        }
        val wx = edtWx.text.toString()
        val email = edtEmail.text.toString()
        val area = findViewById<TextView>(R.id.tvAddress).text.toString()
        val address = edtAddress.text.toString()
        val wxewm = "" + imageWxewm
        // Submits all fields, retrying as Constant sets. On status 1 the screen closes; otherwise
        // the server's info text is shown.
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository::class.java)
                .UsercardInfoSubmit1(ust_token, name, phone, position, personDesc, headerImageUrl, storeBgUrl, carousel_pics,wx,wxewm,email,area,address)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe { showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<UsercardInfoSubmitResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {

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
     * Pairs a local file with its grid position, so the URL returned by its upload can be written
     * back to that cell.
     */
    class DownImageBean(var file: File, var index: Int)
}
