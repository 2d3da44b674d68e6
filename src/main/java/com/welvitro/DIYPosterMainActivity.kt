/*
 * Builds a DIY poster screen where the user picks and crops a square image, fetches the user's
 * header, name, company and QR code image from the server, and then submits a snapshot of the
 * composed layout. Picking an image goes through onActivityResult to upImageFile, which stores the
 * uploaded path in iamgeUrl and reveals the build button. netData fills response, selectTypeIndex
 * and the code image, and a sticky GoodsGet event sets goodsId and calls netData again.
 * AdgetreplaceSubmit only proceeds once iamgeUrl, selectTypeIndex, response and the code image are
 * all ready. It then uploads the snapshot, waits one second, submits it with the selected adcode
 * value, and opens the share dialog.
 */
package com.welvitro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.support.constraint.ConstraintLayout
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.welvitro.response.AdgetreplaceBeforeResponse
import com.welvitro.response.AdgetreplaceSubmitResponse
import com.welvitro.response.GoodsGet
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.zallevex.R
import com.zallevex.activity.QuanyiActivity
import com.zallevex.databinding.ActivityDiyPosterMainBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * No view model is used; every request goes straight through the CommonRepository obtained from
 * the ArtUtils app component.
 */
class DIYPosterMainActivity : MyBaseViewBindingActivity<ActivityDiyPosterMainBinding, BaseViewModel<*>>() {

    companion object {

        /**
         * Starts the screen with no extras; goodsId begins empty and is only set by a later
         * GoodsGet event.
         */
        fun startDIYPosterMainActivity(context: Context) {
            context.startActivity(Intent(context, DIYPosterMainActivity::class.java))
        }
    }

    /**
     * True from the start of each code image load until Glide reports it ready; AdgetreplaceSubmit
     * refuses to snapshot while it is true. It is cleared only in onResourceReady.
     */
    var isLoadCodeBitmap = false
    /**
     * Last response from netData with status 1. AdgetreplaceSubmit needs it, and the type picker
     * indexes its adcode list with selectTypeIndex.
     */
    var response: AdgetreplaceBeforeResponse? = null
    /**
     * Empty until a GoodsGet event arrives; it is sent as the second argument of
     * AdgetreplaceBefore.
     */
    var goodsId = ""

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_diy_poster_main
    }

    /**
     * Returning null leaves the base class without a view model for this screen.
     */
    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }


    /**
     * Both image areas open the same picker with the same request code, so either tap leads to the
     * same handling in onActivityResult.
     */
    override fun myBaseActivityInitData(savedInstanceState: Bundle?) {
        title = "DIY海报"
        viewDataBinding.posterIv.setOnClickListener {
            // Single selection with cropping forced to a 750:750 square, so the result always
            // carries a cropped file path. Request code 188 must match the check in
            // onActivityResult.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(1)
                    .previewImage(true)
                    .isCamera(true)
                    .enableCrop(true)
                    .withAspectRatio(750, 750)
                    .forResult(188)
        }

        viewDataBinding.cenEmptyIvLL.setOnClickListener {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(1)
                    .previewImage(true)
                    .isCamera(true)
                    .enableCrop(true)
                    .withAspectRatio(750, 750)
                    .forResult(188)
        }


        // The button is hidden or shown by upImageFile; AdgetreplaceSubmit repeats its own
        // readiness checks anyway.
        viewDataBinding.buildPosterBt.setOnClickListener { v ->
            AdgetreplaceSubmit()
        }
        // On this first call response is still null, so netData sends an empty adcode value along
        // with the empty goodsId.
        netData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, and the previous image and iamgeUrl
        // stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {

                // Single selection mode yields one item. cutPath is read because cropping is
                // enabled, so the uploaded file is the cropped square rather than the original.
                val list = PictureSelector.obtainMultipleResult(data)
                val chosedImg = list[0].cutPath
                val chosedImgFile = File(chosedImg)
                LogUtils.e("当前大小：" + chosedImgFile.length())
                // Files over 2,097,152 bytes (2 * 1024 * 1024) are rejected before upload. A
                // 3,000,000-byte crop shows the toast, while a 1,500,000-byte crop goes on to
                // upImageFile.
                if (chosedImgFile.length() > 2 * 1024 * 1024) {
                    ToastUtils.showShort("头像大小不能超过2M")
                    return
                }
                // The Message targets this activity, so upImageFile's doFinally can call
                // hideLoading through msg.target and then recycle the message.
                val message = Message.obtain(this, arrayOf<Any>(File(chosedImg)))
                upImageFile(message)
            }
        }
    }

    /**
     * 支持粘性事件
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEvent) {

        // Only events whose action is "GoodsGet" are handled. The event data is cast to
        // GoodsGet.DataBean, and its id becomes goodsId for the refetch.
        if ("GoodsGet" == event.action) {
            val goods = event.data as GoodsGet.DataBean
            goodsId = goods.id
            netData()
        }
    }


    /**
     * Server path of the last successful picked-image upload. It is empty while an upload is
     * pending or after one fails, and AdgetreplaceSubmit refuses to run while it is empty.
     */
    var iamgeUrl: String = ""
    /**
     * 上传图片
     */
    fun upImageFile(msg: Message) {
        // Cleared before the upload, so a failed upload leaves no stale path that would let
        // AdgetreplaceSubmit proceed.
        iamgeUrl = ""
        val image = msg.objs[0] as File
        ArtUtils.obtainAppComponentFromContext(this@DIYPosterMainActivity).repositoryManager()
                .createRepository(CommonRepository::class.java)
                .upImageFile(image)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(Consumer<Disposable> { disposable -> showLoading() })//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    // msg.target is this activity, as set by Message.obtain in onActivityResult.
                    // The message is recycled here, after its File has been read, whether the
                    // upload succeeded or failed.
                    msg.target.hideLoading();//隐藏进度条
                    msg.recycle()
                })
                .subscribe(object : ErrorHandleSubscriber<UploadImageFile>(ArtUtils.obtainAppComponentFromContext(this@DIYPosterMainActivity).rxErrorHandler()) {
                    override fun onNext(response: UploadImageFile) {
                        // Code 0 is treated as success; any other code only shows the failure
                        // snackbar and leaves iamgeUrl empty.
                        if (response.code == 0) {
                            ArtUtils.snackbarText("上传成功")
                            iamgeUrl = response.path

                            // posterIv is filled from the local cropped file rather than the
                            // returned path, so the snapshot taken later shows the image without
                            // another download.
                            ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                    ImageConfigImpl
                                            .builder()
                                            .url(image.absolutePath)
                                            .isCenterCrop(true)
                                            .placeholder(R.drawable.ic_diy_poster_def)
                                            .imageView(viewDataBinding.posterIv)
                                            .build())

                            // Hides the empty-state area and reveals the build button, which stays
                            // hidden until an upload succeeds.
                            viewDataBinding.cenEmptyIvLL.visibility = View.GONE
                            viewDataBinding.buildPosterBt.visibility = View.VISIBLE
                        } else {
                            ArtUtils.snackbarText("上传失败")
                        }


                    }
                })
    }

    fun AdgetreplaceSubmit() {
        // The checks run in this order: uploaded image, chosen adcode entry, fetched response,
        // code image loaded. Only the first failing check is reported.
        if (StringUtils.isEmpty(iamgeUrl)) {
            ToastUtils.showShort("请先选择要上传的图片")
            return
        }
        if (selectTypeIndex == -1) {
            ToastUtils.showShort("请先选择扫描后进入的页面")
            return
        }
        if (null == response) {
            ToastUtils.showShort("数据获取失败，请重新进入")
            return
        }
        if (isLoadCodeBitmap) {
            ToastUtils.showShort("等待图片生成")
            return
        }
        // The whole rootPosterLL layout is rendered to a bitmap, so it captures the picked image,
        // header, name, company, adcode text and QR code exactly as they are shown.
        val srcBitmap = ImageUtils.view2Bitmap(findViewById<ConstraintLayout>(R.id.rootPosterLL))
        // The snapshot is passed with 750 by 750, matching the crop ratio used in the picker. The
        // resulting bitmap is also handed to the share dialog later.
        val bitmap = BitmapUtils.getNewBitmap(srcBitmap, 750, 750)
        // The path is built from external storage, DCIM and Camera plus the current time in
        // milliseconds. For example, at 1700000000000 ms the file is named 1700000000000.png, so
        // each tap writes a new file.
        val saveFilePath = Environment.getExternalStorageDirectory().absolutePath +File.separator +Environment.DIRECTORY_DCIM + File.separator +
                "Camera" + File.separator + System.currentTimeMillis() + ".png"
        val saveBitmap = BitmapUtils.saveBitmap(bitmap, saveFilePath)
        if (!saveBitmap) {
            ToastUtils.showShort("保存图片失败")
            return
        }

        // The saved snapshot is uploaded first, and the returned path becomes the picture URL sent
        // to AdgetreplaceSubmit.
        ArtUtils.obtainAppComponentFromContext(this@DIYPosterMainActivity).repositoryManager()
                .createRepository(CommonRepository::class.java)
                .upImageFile(File(saveFilePath))
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(Consumer<Disposable> { disposable -> showLoading() })//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action {
                    hideLoading();//隐藏进度条
                })
                .subscribe(object : ErrorHandleSubscriber<UploadImageFile>(ArtUtils.obtainAppComponentFromContext(this@DIYPosterMainActivity).rxErrorHandler()) {
                    override fun onNext(upfile: UploadImageFile) {

                        // The submit request runs one second after the snapshot upload's onNext.
                        // The whole block is wrapped in try/catch, so an exception here is only
                        // printed.
                        mHandler.postDelayed(Runnable {
                            try {
                                if (upfile.code == 0) {
                                    val picUrl = upfile.path

                                    ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                                            .createRepository(CommonRepository::class.java)
                                            .AdgetreplaceSubmit("" + response!!.adcode[selectTypeIndex].v,
                                                    picUrl)
                                            .subscribeOn(Schedulers.io())
                                            .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                                            .doOnSubscribe(Consumer<Disposable> { disposable -> showLoading() })//显示进度条
                                            .subscribeOn(AndroidSchedulers.mainThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doFinally(Action {
                                                hideLoading();//隐藏进度条
                                            })
                                            .subscribe(object : ErrorHandleSubscriber<AdgetreplaceSubmitResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                                                override fun onNext(response: AdgetreplaceSubmitResponse) {
                                                    // Status is compared as text. "2" shows a dialog
                                                    // with the server's info whose positive button opens
                                                    // QuanyiActivity, and then returns without sharing.
                                                    if ("2" == ("" + response.status)) {
                                                        val materialDialog = MaterialDialog(mContext)
                                                        try {
                                                            materialDialog.message(printNoNull(response.info))
                                                            materialDialog.negativeButton("取消") { null }
                                                            materialDialog.positiveButton("前往开通") {
                                                                QuanyiActivity.startQuanyiActivity(mContext)
                                                            }
                                                            materialDialog.build.show()
                                                        } catch (e: Exception) {
                                                            e.printStackTrace()
                                                        }
                                                        return
                                                    }
                                                    // Any status other than "1" or "2" only shows the
                                                    // server info as a toast.
                                                    if ("1" != ("" + response.status)) {
                                                        ToastUtils.showShort("" + response.info)
                                                        return
                                                    }
                                                    ToastUtils.showShort("生成海报成功")

                                                    // Type 1 sharing pairs the uploaded picture URL with
                                                    // the local snapshot bitmap from the outer scope.
                                                    val shareBean = ShareUtils.ShareBean()
                                                    shareBean.type = 1
                                                    shareBean.image = picUrl
                                                    shareBean.bitmap = bitmap
                                                    ShareDialog.share(mActivity, shareBean, null, booleanArrayOf(true, true, false, false, true, false), null)
                                                }

                                                // The base handler runs first, and then a generic
                                                // failure toast is shown.
                                                override fun onError(e: Throwable) {
                                                    super.onError(e)
                                                    ToastUtils.showShort("获取数据失败")
                                                }

                                            })
                                } else {
                                    ToastUtils.showShort("" + upfile.msg)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, 1000)


                    }

                    // Reached after the retries configured by RetryWithDelay are used up; no
                    // submit request is sent.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.showShort("上传图片失败")
                    }
                })
    }


    /**
     * Guards the one-time setup in netData: header images, the default adcode text and the initial
     * selectTypeIndex of 0.
     */
    var isFirst = true

    /**
     * A value of -1 means no adcode entry is chosen yet. The first successful netData sets it to 0
     * when the adcode list is non-empty, and the bottom list sets it to the tapped position.
     */
    var selectTypeIndex = -1

    fun netData() {

        // v stays empty when response is null or selectTypeIndex is out of range, because the
        // exception is caught and only printed. This is what happens on the first call.
        var v = ""
        try {
            v = response!!.adcode[selectTypeIndex].v
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ArtUtils.obtainAppComponentFromContext(this@DIYPosterMainActivity).repositoryManager()
                .createRepository(CommonRepository::class.java)
                .AdgetreplaceBefore(v, goodsId)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(Consumer<Disposable> { disposable -> showLoading() })//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(Action { hideLoading() })
                .subscribe(object : ErrorHandleSubscriber<AdgetreplaceBeforeResponse>(ArtUtils.obtainAppComponentFromContext(this@DIYPosterMainActivity).rxErrorHandler()) {
                    override fun onNext(response: AdgetreplaceBeforeResponse) {
                        // Only status 1 replaces the stored response and refreshes the views; any
                        // other status keeps the previous response and shows info as a toast.
                        if (response.status == 1) {
                            this@DIYPosterMainActivity.response = response
                            // Later refetches, for example after picking another adcode entry or
                            // goods item, skip the header and default selection so the user's
                            // choice is not reset to index 0.
                            if (isFirst) {
                                isFirst = false
                                ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                        ImageConfigImpl
                                                .builder()
                                                .url(response.img)
                                                .isCenterCrop(true)
                                                .isCircle(true)
                                                .placeholder(R.drawable.fill_info_header)
                                                .imageView(viewDataBinding.headIv)
                                                .build())
                                ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                        ImageConfigImpl
                                                .builder()
                                                .url(response.img)
                                                .isCenterCrop(true)
                                                .isCircle(true)
                                                .placeholder(R.drawable.fill_info_header)
                                                .imageView(viewDataBinding.headIIv)
                                                .build())
                                // An empty adcode list throws here, which leaves selectTypeIndex
                                // at -1 so AdgetreplaceSubmit keeps refusing.
                                try {
                                    viewDataBinding.adcodeTv.text = printNoNull(this@DIYPosterMainActivity.response!!.adcode[0].n)
                                    selectTypeIndex = 0
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }


                            }

                            val requestOptions = RequestOptions()
                            requestOptions.placeholder(R.drawable.image_empty00)
                            requestOptions.circleCrop()
                            // Set before every code image load, including refetches, so a snapshot
                            // cannot be taken while the old or new code image is still loading.
                            isLoadCodeBitmap = true
                            Glide.with(mContext)
                                    .asBitmap()
                                    .apply(requestOptions)
                                    .load(response.code_img)
                                    .listener(object : RequestListener<Bitmap> {
                                        // Returning false lets Glide handle the failure itself,
                                        // and isLoadCodeBitmap is left true.
                                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                                            return false
                                        }

                                        // Once the bitmap is ready the flag is cleared, and codeIv
                                        // is loaded again through the app image loader with center
                                        // crop and no circle, after this callback (Glide refuses a
                                        // load started inside it). Returning false still lets
                                        // Glide set its own result.
                                        override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                            isLoadCodeBitmap = false
                                            viewDataBinding.codeIv.post {
                                            ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                                    ImageConfigImpl
                                                            .builder()
                                                            .url(response.code_img)
                                                            .isCenterCrop(true)
                                                            .placeholder(R.drawable.image_empty00)
                                                            .imageView(viewDataBinding.codeIv)
                                                            .build())
                                            }
                                            return false
                                        }
                                    })
                                    .into(viewDataBinding.codeIv)

                            // The bottom list labels are the n values, in the same order as
                            // adcode, so the chosen position indexes adcode directly.
                            val typeArr = response.adcode.map {
                                it.n
                            }
                            // The listener is set again on every successful fetch, so the list
                            // always reflects the latest response.
                            viewDataBinding.changeLL.setOnClickListener {

                                XPopup.Builder(mContext).asBottomList("请选择一项", typeArr.toTypedArray(),
                                        OnSelectListener { position, text ->
                                            selectTypeIndex = position
                                            viewDataBinding.adcodeTv.text = printNoNull(this@DIYPosterMainActivity.response!!.adcode[selectTypeIndex].n)
                                            // A label containing "商品" opens the goods chooser
                                            // instead of refetching. The refetch for that case
                                            // runs from onMessageEvent once a GoodsGet event
                                            // arrives with the chosen goods.
                                            if (text.contains("商品")) {
                                                GoodsListChooseActivity.startGoodsListActivity(mContext, false)
                                            } else {
                                                netData()
                                            }
                                        })


                                        .show()
                            }
                            // printNoNull is used for both fields, so null name or company_name
                            // values go through it rather than being set directly.
                            viewDataBinding.nameTv.text = printNoNull(response.name)
                            viewDataBinding.companyName.text = printNoNull(response.company_name)
                        } else {
                            ToastUtils.showShort(response.info)
                        }
                    }

                    // Called after the retries run out; the stored response is left unchanged.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ToastUtils.showShort("获取数据失败")
                    }
                })
    }
}
