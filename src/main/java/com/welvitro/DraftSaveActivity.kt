/*
 * Shared constants: the edit-article label and request code 1000.
 */
/*
 * Collects a title, cover image and source for an article, submits them as a draft, opens a web
 * editor for the result and, once publishing reports success, sends the user back to the article
 * list. initData copies launch extras into fields, pre-fills the form and wires the image pickers
 * and the submit button. A picked image returns through onActivityResult under request 188 and
 * goes to upImageFile, which stores the server path in pic. articlegetMp checks the title, pic and
 * source, sends them with url, id and type, keeps the returned id in artcleH5Id and starts
 * MyWebViewActivity for a result. Once artcleH5Id is set, both back paths offer ArticlesaveIt
 * instead of closing at once.
 */
package com.welvitro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.event.ArtocleActivityChooseMyChaoGaoXiangEvent
import com.welvitro.event.ArtocleActivityChooseMySendEvent
import com.welvitro.presenter.ArticlePresenter
import com.welvitro.response.ArticlegetMpResponse
import com.welvitro.response.ArticlesaveItResponse
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.zallevex.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import me.jessyan.art.base.BaseActivity
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.greenrobot.eventbus.EventBus

const val DraftSaveActivity_EDIT="编辑文章"

const val DraftSaveActivityrequestCode=1000

/**
 * Network calls go straight from the activity to CommonRepository rather than through a presenter;
 * the IView loading callbacks drive one shared loading dialog.
 */
class DraftSaveActivity : BaseActivity<ArticlePresenter>(), IView {
    /**
     * Created in initData, so it must not be touched before initData runs; upload results post
     * their UI changes through it.
     */
    lateinit var handler: Handler
    var isNext = false
    var curChoosePrice = 0

    /**
     * Property initializers below run at construction, so every String field already holds "" when
     * this method starts reading extras.
     */
    override fun initData(savedInstanceState: Bundle?) {
        isNext = false
        curChoosePrice = 0
        setTitle("写文章")
        handler = Handler()
        pic = ""
        // Each extra is read in its own try because a missing String extra assigned to a non-null
        // field throws; the catch keeps the field's "" default and lets the later reads still run.
        try {
            id = intent.getStringExtra("id")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            // Only matters after publishing: when true, the resultCode 200 branch also opens the
            // article detail page.
            isEditDraft = intent.getBooleanExtra("编辑文章", false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            url = intent.getStringExtra("url")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            url2 = intent.getStringExtra("url2")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            // If the title extra is absent the assignment throws before setText, so editTitle is
            // left blank rather than filled.
            urltitle = intent.getStringExtra("title")
            findViewById<EditText>(R.id.editTitle).setText(urltitle.printNoNull())

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            // A preset cover URL both satisfies the cover check in articlegetMp and swaps the
            // empty picker for the preview; without the extra, pic stays the "" set above and the
            // picker stays visible.
            pic = intent.getStringExtra("IMAGE_URL")
            if (!StringUtils.isEmpty(pic)) {
                ArtUtils.obtainAppComponentFromContext(this)
                        .imageLoader()
                        .loadImage(
                                this,
                                ImageConfigImpl
                                        .builder()
                                        .url(pic)
                                        .isCenterCrop(true)
                                        .placeholder(R.drawable.fill_info_header)
                                        .imageView(findViewById<ImageView>(R.id.showImage))
                                        .build())
                findViewById<ImageView>(R.id.showImage).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.chooseImage).visibility=View.GONE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            type = intent.getStringExtra("type")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            source=intent.getStringExtra("Source")
            findViewById<EditText>(R.id.sourceTv).setText(source)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Both the empty picker and the preview open the same single-image gallery with camera and
        // a square crop; 188 is the request code onActivityResult matches to collect the cropped
        // file.
        findViewById<ImageView>(R.id.chooseImage).setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(188)
        }

        findViewById<ImageView>(R.id.showImage).setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(188)
        }

        // Submitting runs the form checks and the draft request in articlegetMp.
        findViewById<TextView>(R.id.btnDraft).setOnClickListener {
            articlegetMp()
        }
    }

    /**
     * Sent with articlegetMp and later handed to the detail page; stays "" when the launch
     * supplied no id.
     */
    var id = ""
    var pic = ""
    var url = ""
    var url2 = ""
    var source = ""
    var type = ""
    var urltitle = ""
    /**
     * Empty until articlegetMp receives a non-empty id; from then on, leaving the screen asks
     * whether to save that draft.
     */
    var artcleH5Id = ""

    var isEditDraft = false

    /**
     * The listener is set again on every resume and reads artcleH5Id at click time, so it follows
     * the latest submit result.
     */
    override fun onResume() {
        super.onResume()
        findViewById<FrameLayout>(R.id.toolbar_back).setOnClickListener {
            if (!StringUtils.isEmpty(artcleH5Id)) {
                // Choosing save calls ArticlesaveIt, which closes the screen only when the server
                // reports status 1; choosing not to save closes it straight away.
                MaterialDialog.Builder(this)
                    .content("是否要保存到草稿箱")
                    .negativeText("不保存")
                    .onNegative(MaterialDialog.SingleButtonCallback { dialog, which -> finish() })
                    .positiveText("保存")
                    .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                        ArticlesaveIt(artcleH5Id)
                    })
                    .show()
            } else {
                finish()
            }
        }
    }

    /**
     * The back key runs the same branch as the toolbar back button, acting on key release.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        //如果触摸的是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!StringUtils.isEmpty(artcleH5Id)) {
                MaterialDialog.Builder(this)
                    .content("是否要保存到草稿箱")
                    .negativeText("不保存")
                    .onNegative(MaterialDialog.SingleButtonCallback { dialog, which -> finish() })
                    .positiveText("保存")
                    .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                        ArticlesaveIt(artcleH5Id)
                    })
                    .show()
            } else {
                finish()
            }
            //抛弃默认动作
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * This layout has to contain every id the methods look up: editTitle, sourceTv, showImage,
     * chooseImage, btnDraft and toolbar_back.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_draft_save
    }

    /**
     * No presenter is supplied; all requests in this class build their own repository calls.
     */
    override fun obtainPresenter(): ArticlePresenter? {
        return null
    }

    override fun showMessage(message: String) {

    }

    /**
     * Called from doOnSubscribe in each request and closed by hideLoading in doFinally, so the
     * dialog spans every retry and closes on success or error alike.
     */
    override fun showLoading() {
        LoadingDialogUtils.showLoading(this)
    }

    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadDialog()
    }

    override fun handleMessage(message: Message) {

    }

    /**
     * Two independent checks follow: RESULT_OK for the image picker, and resultCode 200 for any
     * returning screen, whatever the request code.
     */
    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.e("requestCode:" + requestCode + "    resultCode:" + resultCode + "    ")

        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // Single selection mode yields one entry, and because cropping is on, cutPath
                    // is the cropped copy that gets uploaded.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val media = selectList[0]
                    upImageFile(media.cutPath)
                }
            }
        }

        // Matched on result code alone, so a 200 from the editor started under request 1000 ends
        // here.
        if (resultCode == MyWebViewActivity.finishSuccess) {
            //发布成功 直接退出
            LogUtils.e("发布成功，直接退出")
            // Both a string-keyed BaseEvent and a typed event are posted sticky, so a list screen
            // that registers after this point still receives them; ArticleActivity is then opened
            // with 2.
            EventBus.getDefault().postSticky(BaseEvent("ARTOCLE_ACTIVITY_CHOOSE_MY_SEND", null))
            EventBus.getDefault().postSticky(ArtocleActivityChooseMySendEvent())
            val intent = Intent(this, ArticleActivity::class.java)
            ArticleActivity.startChooseArticleActivity(this, 2)
            // When editing an existing article, the detail page also opens, with url2, id and the
            // current cover pic.
            if (isEditDraft) {
                LogUtils.e("发布成功，是编辑文章")
                MyWebViewActivity.startShareMyWebViewActivity(this, "文章详情", "" + url2, id, "", "", "", pic)
            }
            finish()
        }
    }

    @SuppressLint("CheckResult")
    fun ArticlesaveIt(id: String) {

        // The request runs on the io scheduler and is retried by RetryWithDelay using the Constant
        // limits; the later subscribeOn(mainThread) makes doOnSubscribe run on the main thread,
        // and results arrive there through observeOn.
        ArtUtils.obtainAppComponentFromContext(this)
            .repositoryManager()
            .createRepository(CommonRepository::class.java)
            .ArticlesaveIt(id)
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe {
                showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers
                .mainThread()).doFinally {
                hideLoading()
            }
            .subscribe(object :
                ErrorHandleSubscriber<ArticlesaveItResponse>(
                    ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()
                ) {
                override fun onNext(registerResponse: ArticlesaveItResponse) {
                    if (registerResponse.status == 1) {
                        // finish only schedules the close, so the events and the start call that
                        // follow still run with this activity as context.
                        finish()
                        EventBus.getDefault().postSticky(BaseEvent("ARTOCLE_ACTIVITY_CHOOSE_MY_CHAOGAOXING", null))
                        EventBus.getDefault().postSticky(ArtocleActivityChooseMyChaoGaoXiangEvent())
                        ArticleActivity.startChooseArticleActivity(this@DraftSaveActivity, 2)
                    } else {
                        ToastUtils.showShort(registerResponse.info)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }


    @SuppressLint("CheckResult")
    fun articlegetMp() {

        val title = findViewById<EditText>(R.id.editTitle).text.toString()
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题")
            return;
        }

        // pic is set only by the IMAGE_URL extra or a successful upload, so a cover that is merely
        // shown does not pass this check.
        if (StringUtils.isEmpty(pic)) {
            ToastUtils.showShort("请选择文章封面")
            return;
        }

        val sourceTv = findViewById<EditText>(R.id.sourceTv).text.toString()
        if (StringUtils.isEmpty(sourceTv)) {
            ToastUtils.showShort("请输入来源")
            return;
        }

        // url and type come only from launch extras and are sent as "" when they were not
        // supplied.
        ArtUtils.obtainAppComponentFromContext(this)
            .repositoryManager()
            .createRepository(CommonRepository::class.java)
            .articlegetMp(url, sourceTv, pic, title, id,type)
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe {
                showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers
                .mainThread()).doFinally {
                hideLoading()
            }
            .subscribe(object :
                ErrorHandleSubscriber<ArticlegetMpResponse>(
                    ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()
                ) {
                override fun onNext(registerResponse: ArticlegetMpResponse) {
                    if (registerResponse.status == 1) {
                        // Stored before the emptiness check, so an empty id still leaves both back
                        // paths closing without the save prompt.
                        artcleH5Id = registerResponse.id
                        if (StringUtils.isEmpty(artcleH5Id)) {
                            ToastUtils.showShort("文章id返回为空")
                            return;
                        }
                        // The editor page opens at the server's url under request 1000; when it
                        // returns 200, onActivityResult treats the article as published.
                        val intent = Intent(this@DraftSaveActivity, MyWebViewActivity::class.java)
                        intent.putExtra("title", "文章编辑")
                        intent.putExtra("url", registerResponse.url)
                        startActivityForResult(intent, 1000)
                    } else {
                        ToastUtils.showShort(registerResponse.info)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    companion object {
        val BIANJI = "3"
        val GONGZHONGHAO = "2"
        val YUANCANG = "1"
    }

    @SuppressLint("CheckResult")
    fun upImageFile(localFilePath: String?) {

        ArtUtils.obtainAppComponentFromContext(this)
            .repositoryManager()
            .createRepository(CommonRepository::class.java)
            .upImageFile(File(localFilePath))
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe {
                showLoading()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers
                .mainThread()).doFinally {
                hideLoading()
            }
            .subscribe(object :
                ErrorHandleSubscriber<UploadImageFile>(
                    ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()
                ) {
                override fun onNext(registerResponse: UploadImageFile) {
                    if (registerResponse.status == 1) {
                        // The callback already runs on the main thread through observeOn; posting
                        // defers the UI change to the next turn of the main looper.
                        handler.post {
                            ArtUtils.snackbarText("上传成功")
                            findViewById<ImageView>(R.id.chooseImage).visibility = View.GONE
                            findViewById<ImageView>(R.id.showImage).visibility = View.VISIBLE
                            pic = registerResponse.path
                            // The preview is loaded from localFilePath, so it shows the local crop
                            // while pic holds the server path.
                            ArtUtils.obtainAppComponentFromContext(this@DraftSaveActivity)
                                .imageLoader()
                                .loadImage(
                                    this@DraftSaveActivity,
                                    ImageConfigImpl
                                        .builder()
                                        .url(localFilePath)
                                        .isCenterCrop(true)
                                        .placeholder(R.drawable.fill_info_header)
                                        .imageView(findViewById<ImageView>(R.id.showImage))
                                        .build())
                        }
                    } else {
                        // A failed upload restores the picker but leaves pic untouched. For
                        // example, if an earlier upload succeeded, pic still holds that path and
                        // the cover check in articlegetMp still passes.
                        handler.post {
                            ArtUtils.snackbarText("上传失败")
                            findViewById<ImageView>(R.id.chooseImage).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.showImage).visibility = View.GONE
                        }
                    }
                }

                // The base handler reports the error first, then the picker is restored just as
                // for a non-1 status.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    handler.post {
                        ArtUtils.snackbarText("上传失败")
                        findViewById<ImageView>(R.id.chooseImage).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.showImage).visibility = View.GONE
                    }
                }
            })
    }
}
