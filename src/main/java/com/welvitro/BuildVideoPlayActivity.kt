/*
 * Lets the user assemble and publish a short video: take a local video, extract and upload a cover
 * frame, upload the video, attach goods or a form, a category, a poster background and texts, then
 * submit it all in one Videodone request. initData reads the launch extras into fields, wires the
 * click handlers and ends with VideobeforeDone, whose response fills the open-screen URL, category
 * label, poster and remark line. Picker results come back through onActivityResult, which picks
 * its branch from curChoosePriceType, set just before the picker opens. Goods, form and cover
 * changes arrive as EventBus events in onMessageEvent. The upload chain runs upLocationVideo, then
 * upImageFile, then uploadUploadAudio, and each step starts only when the previous one succeeds.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.GetVideoThumb
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.welvitro.presenter.SignInPresenter
import com.welvitro.response.ActivityFormindexResponse
import com.welvitro.response.GoodsGet
import com.welvitro.response.VideoBeforeDoneResponse
import com.welvitro.response.VideodetailsResponse
import com.welvitro.response.VideodoneResponse
import com.welvitro.tencent.qcloud.xiaoshipin.mainui.list.TCVideoInfo
import com.welvitro.tencent.qcloud.xiaoshipin.play.TCVodPlayerActivity
import com.welvitro.video.BuildVideoShowFormPreviewDialog
import com.welvitro.video.BuildVideoShowPreviewDialog
import com.welvitro.video.ChooseFormActivity
import com.welvitro.video.UpFileProgressDialog
import com.welvitro.video.VideoGoodsListChooseAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.ScreenUtils
import com.zallevex.R
import com.zallevex.util.CenterAlignImageSpan
import com.zallevex.util.DataCleanManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.Serializable
import java.util.ArrayList


import me.jessyan.art.base.BaseActivity
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IView only for its loading hooks. obtainPresenter returns null, so every request here
 * is made straight through a repository taken from the app component, not through SignInPresenter.
 */
class BuildVideoPlayActivity : BaseActivity<SignInPresenter>(), IView {
    lateinit var mContext: Context

    /**
     * Used only to post the failure runnables from upload callbacks. initData recreates it, so
     * this instance is replaced before any upload can start.
     */
    var handler = Handler()

    /**
     * Video id from the "id" extra. Empty means a new video: initData shows the publish toolbar
     * title and upImageFile reveals ivPicIvdelIv. A non-empty value selects the edit title and,
     * when isShelf is true, is sent as the vid.
     */
    var id = ""

    /**
     * Attachment kind sent as the type in Videodone. It becomes "1" when showGoodsList gets a
     * non-empty list and "2" on a POST_FORM_TASK event. While it is still "0", tapping
     * chooseGoodsLL does nothing.
     */
    var curChooseType = "0"

    /**
     * When false, initData discards the passed title, share text and goods list, so only callers
     * that pass true get them prefilled. Videodone also prefers id over curAudioUrl as the vid
     * only when this is true.
     */
    var isShelf = false

    lateinit var chooseCateTvTv: TextView

    var titleStr = ""

    var shareTitleStr = ""

    //0 视频 、1判断 选择视频背景海报

    var curChoosePriceType = ChoosePriceType.CHOOSE_VIDEO

    /**
     * Goods attached to the video, whose ids Videodone joins with commas. The launch extra or a
     * GOODSGETList event replaces the whole list; nothing is merged into it.
     */
    var goodsList = ArrayList<GoodsGet.DataBean>()

    /**
     * Form chosen through a POST_FORM_TASK event. Its id is sent only when curChooseType is "2".
     */
    var formDataBean = ActivityFormindexResponse.DataBean()

    /**
     * Cover reference sent as the picture in Videodone, which will not publish while it is empty.
     * It starts as the LOCATION_PIC_PATH extra and is overwritten by the server path once
     * upImageFile succeeds.
     */
    var curAudioPicUrl = ""

    /**
     * Local path of the chosen video. upLocationVideo sets it before validating, and
     * uploadUploadAudio uploads the file at this path.
     */
    var curAudioPath = ""

    /**
     * Vid received through the VIDEO_URL_PATH extra. Videodone uses it when not on the shelf path,
     * or when id is empty.
     */
    var curAudioUrl = ""

    /**
     * Server path of the poster background. upPosterBgImageFile or the bg_pic of the before-done
     * response fills it, and Videodone sends it as bg_pic.
     */
    var curPosterBgPathUrl = ""

    /**
     * Category id sent with Videodone. VideobeforeDone sets it from the server data.
     */
    var cate_id=""

    var chooseCateStr = ""

    /**
     * Holds the latest before-done response. Until the response arrives this is a
     * default-constructed instance, which is what the bottomTv click reads h5_url from.
     */
    var mVideoBeforeDoneResponse=VideoBeforeDoneResponse()

    /**
     * Shows the cover. Several image callbacks resize it by casting its params to
     * FrameLayout.LayoutParams, so its parent in the layout must stay a FrameLayout or those casts
     * throw.
     */
    lateinit var picIvIv: LoadingImgView

    lateinit var ivPicIvdelIv:LinearLayout

    /**
     * A new adapter is built on every showGoodsList call; the existing one is not updated in
     * place.
     */
    private var goodsListAdapter: VideoGoodsListChooseAdapter? = null

    /**
     * Returns the layout for the base class to inflate. Every view id looked up in initData and
     * the callbacks must exist in it.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_build_video_play
    }

    /**
     * Views are looked up first because the extras handling below loads images into picIvIv and
     * shows ivPicIvdelIv.
     */
    override fun initData(savedInstanceState: Bundle?) {
        handler = Handler()
        ivPicIvdelIv =findViewById(R.id.ivPicIvdel)
        chooseCateTvTv = findViewById(R.id.chooseCateTv)
        picIvIv = findViewById(R.id.picIv)
        try {
            // getStringExtra returns null for a missing key. The !! then throws, the catch logs it
            // and the field falls back to an empty string. The same pattern repeats for each
            // string extra below.
            id = intent.getStringExtra("id")!!
        } catch (e: Exception) {
            e.printStackTrace()
            id = ""
        }

        try {
            titleStr = intent.getStringExtra(BuildVideoPlayActivity_KEY_VIDEO_TITLE)!!
        } catch (e: Exception) {
            e.printStackTrace()
            titleStr = ""
        }

        try {
            shareTitleStr = intent.getStringExtra(BuildVideoPlayActivity_KEY_VIDEO_SHARE_TITLE)!!
        } catch (e: Exception) {
            e.printStackTrace()
            shareTitleStr =  ""
        }

        try {
            // A missing key yields false, which later clears the prefilled title, share text and
            // goods.
            isShelf = intent.getBooleanExtra(BuildVideoPlayActivity_KEY_VIDEO_IS_SHLEF,false)
        } catch (e: Exception) {
            e.printStackTrace()
            titleStr =  ""
        }

        try {
            curAudioUrl = intent.getStringExtra(BuildVideoPlayActivity_KEY_VIDEO_URL_PATH)!!
        } catch (e: Exception) {
            e.printStackTrace()
            titleStr =  ""
        }

        // The toolbar's right text becomes an orange pill-shaped publish button. It and btnPublish
        // both call Videodone, so either one submits.
        findViewById<TextView>(R.id.textRight).setText("发布")
        findViewById<TextView>(R.id.textRight).setPadding(
            resources.getDimension(R.dimen.dp_15).toInt(),
            resources.getDimension(R.dimen.dp_5).toInt(),
            resources.getDimension(R.dimen.dp_15).toInt(),
            resources.getDimension(R.dimen.dp_5).toInt()
        )
        findViewById<TextView>(R.id.textRight).setBackgroundResource(R.drawable.shape_orange_90)
        findViewById<TextView>(R.id.textRight).setTextColor(Color.WHITE)

        findViewById<TextView>(R.id.textRight).setOnClickListener {
            Videodone()
        }
        findViewById<Button>(R.id.btnPublish).setOnClickListener {
            Videodone()
        }

        mContext = this

        findViewById<LinearLayout>(R.id.chooseLL).setOnClickListener(ChooseInsertClickListener(this))

        findViewById<ImageView>(R.id.yulanIV).setOnClickListener {
            BuildVideoShowPreviewDialog.show(this@BuildVideoPlayActivity)
        }

        // Inflates a fresh sample dialog on every tap and loads the built-in sample drawable into
        // it center-cropped.
        findViewById<ImageView>(R.id.demoIv).setOnClickListener {
            //示例
            val view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_build_preview, null)

            val dialog = AlertDialog.Builder(mContext, R.style.dialog).setView(view).create()

            view.findViewById<ImageView>(R.id.iv_2).setOnClickListener(DismissClickListener(dialog))

            val imageView = view.findViewById<ImageView>(R.id.iv_1)

            Glide.with(mContext).asBitmap().apply(RequestOptions().centerCrop()).load(R.drawable.ic_shili)
                .into(imageView)

            dialog.show()
        }

        findViewById<ImageView>(R.id.formPreIv).setOnClickListener {
            //表单实例
            BuildVideoShowFormPreviewDialog.show(this@BuildVideoPlayActivity)
        }

        // Opens the picker for the current attachment type: the goods list for "1", the form
        // chooser for "2". The new selection is applied later in onMessageEvent, when a
        // GOODSGETList or POST_FORM_TASK event arrives, not in onActivityResult.
        findViewById<LinearLayout>(R.id.chooseGoodsLL).setOnClickListener{
            if("1".equals(curChooseType)){
                GoodsListChooseActivity.startGoodsListActivity(this@BuildVideoPlayActivity,true);
            }else if("2".equals(curChooseType)){
                findViewById<LinearLayout>(R.id.choose_content_ll).visibility = View.VISIBLE

                        val intent = Intent(this@BuildVideoPlayActivity,ChooseFormActivity::class.java)
                        mContext.startActivity(intent)
            }
        }

        // curChoosePriceType must be set before the picker opens, because onActivityResult reads
        // it to tell the two request-code-188 results apart.
        picIvIv.setOnClickListener {
            //0 视频 、1判断 选择视频背景海报
                curChoosePriceType = ChoosePriceType.CHOOSE_VIDEO
                chooseVideo()
        }

        //视频背景海报
        findViewById<ImageView>(R.id.chooseBgIv).setOnClickListener {
            //0 视频 、1判断 选择视频背景海报
            curChoosePriceType = ChoosePriceType.CHOOSE_BG_POSTER
            // Both pickers use request code 188, so this flag is the only thing that routes the
            // result to upPosterBgImageFile instead of upLocationVideo.
            chooseImage()
        }

        ivPicIvdelIv.setOnClickListener{
            if(StringUtils.isEmpty(curAudioPath)&&StringUtils.isEmpty(curAudioUrl)){
                ToastUtils.showShort("暂无视频")
                return@setOnClickListener
            }
        }

        // A caller can pass a local video path here to start the cover-then-video upload at once.
        // When the extra is absent the !! throws and nothing is uploaded;
        // startBuildVideoPlayActivity never sets this key.
        try {
            val locationVideoPathExtra = intent.getStringExtra(BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PATH)
            LogUtils.e("locationVideoPath:"+locationVideoPathExtra)
            upLocationVideo(locationVideoPathExtra!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            curAudioPicUrl = intent.getStringExtra(BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PIC_PATH)
            LogUtils.e("locationVideoPicPath:"+curAudioPicUrl)

            Glide.with(mContext).asBitmap().apply(
                RequestOptions()
                    .placeholder(R.drawable.person_set_image01)
            ).load(curAudioPicUrl)
                .into(object : SimpleTarget<Bitmap?>() {
                    // Landscape means strictly wider than tall, so a square frame takes the
                    // portrait branch. A 1920x1080 frame makes the view 335x188 dp; a 1080x1920
                    // frame makes it 190x340 dp.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        val isLan = resource.width>resource.height
                        Log.e("111","isLan= "+isLan)
                        val layoutParams1 = picIvIv.getLayoutParams() as FrameLayout.LayoutParams
                        if(isLan){
                            layoutParams1!!.width = mContext.resources.getDimension(R.dimen.dp_335).toInt()
                            layoutParams1!!.height = mContext.resources.getDimension(R.dimen.dp_188).toInt()
                        }else{
                            layoutParams1!!.width = mContext.resources.getDimension(R.dimen.dp_190).toInt()
                            layoutParams1!!.height = mContext.resources.getDimension(R.dimen.dp_340).toInt()
                        }



                        picIvIv.setLayoutParams(layoutParams1)
                        picIvIv.setImageBitmap(resource)
                    }
                })


            Glide.with(mContext).asBitmap().apply(
                RequestOptions()
                    .placeholder(R.drawable.image_empty00)
            ).load(curAudioPicUrl)
                .into(object : SimpleTarget<Bitmap?>() {
                    // This load sizes by orientation differently: landscape keeps a 188 dp height
                    // and fills the width, portrait keeps a 266 dp width and fills the height.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        val layoutParams1 = picIvIv.getLayoutParams() as FrameLayout.LayoutParams
                        if(resource.width>resource.height){
                            layoutParams1!!.height = mContext.resources.getDimension(R.dimen.dp_188).toInt()
                            layoutParams1!!.width = ViewGroup.LayoutParams.MATCH_PARENT
                        }else{
                            layoutParams1!!.width = mContext.resources.getDimension(R.dimen.dp_266).toInt()
                            layoutParams1!!.height = ViewGroup.LayoutParams.MATCH_PARENT
                        }

                        picIvIv.setLayoutParams(layoutParams1)
                        picIvIv.setImageBitmap(resource)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The cast checks only the ArrayList class, not the element type. If the extra is
            // missing the cast of null throws, and goodsList stays the empty list.
            goodsList = intent.getSerializableExtra(BuildVideoPlayActivity_KEY_VIDEO_GOODLIST) as ArrayList<GoodsGet.DataBean>
        } catch (e: Exception) {
            e.printStackTrace()

        }
        // This runs after the extras are read, so a non-shelf launch always starts with an empty
        // title, share text and goods list, whatever the caller passed.
        if(!isShelf){
            titleStr = ""
            shareTitleStr = ""
            goodsList = ArrayList()
        }
        try {
            // Read after the isShelf reset so that this title survives it. When present, it
            // overrides both the passed title and the reset.
            titleStr = intent.getStringExtra(BuildVideoPlayActivity_KEY_VIDEO_TITLE_CAIJI)!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        findViewById<EditText>(R.id.titleTv).setText(titleStr)
        findViewById<EditText>(R.id.contentStr).setText(shareTitleStr)
        // The toolbar shows the publish title when no id was passed, and the edit title otherwise.
        if (StringUtils.isEmpty(id)) {
            title = "发布视频"
        } else {
            title = "编辑视频"
        }

        findViewById<TextView>(R.id.toolbar_title).setText(title)
        findViewById<ImageView>(R.id.toolbar_backiv).setOnClickListener { finish() }

        // With an empty list this still installs an adapter and shows a count of zero, but it
        // leaves curChooseType unchanged.
        showGoodsList(goodsList)

        // Any focus change on contentStr, gained or lost, hides the soft keyboard.
        findViewById<EditText>(R.id.contentStr).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.contentStr))
        }

        findViewById<LinearLayout>(R.id.chooseCateLL).setOnClickListener(CateClickListener(this))

        // Built-in notice shown until VideobeforeDone replaces bottomTv's text or clears it.
        val spannableString = SpannableString(printNoNull(" 可可链接抖音、快手、淘宝、天猫等7个平台等开屏广告链接，潜在客户只要打开过你发布的视频链接，不管使用7款APP中的任意一款软件都会出现开屏广告。       "))
        // 创建ImageSpan，指定要替换的图标资源
        val drawable: Drawable = mContext!!.resources.getDrawable(R.drawable.ic_shouming)

        // dip2px converts dp to pixels so the icons keep the same physical size on any density:
        // 14x14 dp for the first icon and 46x16 dp for the second.
        val bounds = Rect()
        bounds.left = 0
        bounds.right = ScreenUtils.dip2px(mContext!!, 14f)
        bounds.top = 0
        bounds.bottom = ScreenUtils.dip2px(mContext!!, 14f)
        drawable.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)

        val drawable1: Drawable = mContext!!.resources.getDrawable(R.drawable.ic_caozuoshuoming)

        val bounds1 = Rect()
        bounds1.left = 0
        bounds1.right = ScreenUtils.dip2px(mContext!!, 46f)
        bounds1.top = 0
        bounds1.bottom = ScreenUtils.dip2px(mContext!!, 16f)
        drawable1.setBounds(bounds1.left, bounds1.top, bounds1.right, bounds1.bottom)

        // Guarded so that a failure setting a span or the text only loses the notice and does not
        // stop the rest of initData, including the final VideobeforeDone call.
        try {
            spannableString.setSpan(CenterAlignImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(CenterAlignImageSpan(drawable1), spannableString.length - 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.bottomTv).setText(spannableString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //注意
        findViewById<TextView>(R.id.bottomTv).setOnClickListener{
            // Opens the instruction page at the h5_url from the before-done response, so the link
            // has content only after VideobeforeDone has stored a response.
            try {
                LogUtils.e("开屏连接操作说明:"+mVideoBeforeDoneResponse.h5_url)
                MyWebViewActivity.startMyWebViewActivity(mContext, "开屏连接操作说明", mVideoBeforeDoneResponse.h5_url)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        // Called last, once the fields and views are ready, because its response writes into
        // openUrlTv, chooseCateTvTv, chooseBgIv and bottomTv, and sets cate_id and
        // curPosterBgPathUrl.
        VideobeforeDone()
    }

    /**
     * Sticky delivery means the latest event of this type posted before the subscriber registers
     * is still delivered when it registers. Delivery happens on the main thread, so the view
     * updates here need no thread switch. Three actions are handled: a goods list, a chosen form,
     * and a new cover file path.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(baseEvent: BaseEvent) {
        if ("GOODSGETList".equals(baseEvent.action)) {
            // Goods and form are shown one at a time: the form card is hidden and the goods list
            // is shown.
            findViewById<LinearLayout>(R.id.formLL).visibility = View.GONE
            findViewById<RecyclerView>(R.id.goodsRv).visibility = View.VISIBLE

            try {
                // If data is null or not an ArrayList the cast throws, the previous goodsList is
                // kept, and that list is shown again below.
                val listresponse = baseEvent.data as ArrayList<GoodsGet.DataBean>
                goodsList = listresponse
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (goodsList == null) {
                goodsList = ArrayList()
            }
            try {
                showGoodsList(goodsList)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if ("POST_FORM_TASK".equals(baseEvent.action)) {
            //表单
            try {
                findViewById<LinearLayout>(R.id.formLL).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.goodsRv).visibility = View.GONE

                // A wrong data type throws here. The catch then leaves the views toggled above,
                // but formDataBean and curChooseType stay unchanged.
                val formData = baseEvent.data as ActivityFormindexResponse.DataBean

                formDataBean = formData

                findViewById<TextView>(R.id.chooseTv).setText("表单")
                // Switching to "2" makes Videodone check formEt and formDataBean and send the form
                // fields. goodsList is not cleared, so its ids are still joined into curGoodsId.
                curChooseType = "2"

                findViewById<LinearLayout>(R.id.choose_content_ll).visibility = View.VISIBLE

                findViewById<TextView>(R.id.goodsChooseTv).setText("已推荐1个表单")

                // The form card shows back_img center-cropped with a header placeholder. Title and
                // description pass through printNoNull before display.
                ArtUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(
                        mContext,
                        ImageConfigImpl.builder()
                            .url(formDataBean.back_img)
                            .isCenterCrop(true)
                            .placeholder(R.drawable.fill_info_header)
                            .imageView(findViewById<ImageView>(R.id.foromLLimage))
                            .build()
                    )

                findViewById<TextView>(R.id.foromLLtitle).setText(printNoNull(formDataBean.title))

                findViewById<TextView>(R.id.foromLLdesc).setText(printNoNull(formDataBean.describe))


                val spannableTimeString = ProjectTextSpanUtils.spanNumberStr(formDataBean.des, Color.parseColor("#FD7205"))

                findViewById<TextView>(R.id.foromLLtime).setText(printNoNull(spannableTimeString))


            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if ("CHANGE_COVER_PATH".equals(baseEvent.action)) {
            //封面
            val imagePath = baseEvent.data as String

            // The new cover file is shown from disk right away, whatever the upload below returns,
            // and sized by orientation the same way as the second load in initData.
            Glide.with(mContext).asBitmap().apply(
                RequestOptions()
                    .placeholder(R.drawable.image_empty00)
            ).load(File(imagePath))
                .into(object : SimpleTarget<Bitmap?>() {//此处不用设置大小
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        val layoutParams1 = picIvIv.getLayoutParams() as FrameLayout.LayoutParams
                        if(resource.width>resource.height){
                            layoutParams1!!.height = mContext.resources.getDimension(R.dimen.dp_188).toInt()
                            layoutParams1!!.width = ViewGroup.LayoutParams.MATCH_PARENT
                        }else{
                            layoutParams1!!.width = mContext.resources.getDimension(R.dimen.dp_266).toInt()
                            layoutParams1!!.height = ViewGroup.LayoutParams.MATCH_PARENT
                        }

                        picIvIv.setLayoutParams(layoutParams1)
                        picIvIv.setImageBitmap(resource)
                    }
                })

            // Uploads the cover file through the same retry and loading chain as upImageFile, but
            // passes the result to CoverUploadObserver instead of an inline subscriber.
            val mRxManager = ArtUtils.obtainAppComponentFromContext(this).repositoryManager()

            mRxManager.createRepository(CommonRepository::class.java)
                .upImageFile(File(imagePath))
                .subscribeOn(Schedulers.io())
                .retryWhen(
                    RetryWithDelay(
                        Constant.RetryWithDelay_maxRetries,
                        Constant.RetryWithDelay_retryDelaySecond
                    )
                ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(object : Consumer<Disposable> {
                    @Throws(Exception::class)
                    override fun accept(disposable: Disposable) {
                        showLoading()
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(object : Action {
                    @Throws(Exception::class)
                    //请求完成
                    override fun run() {
                        hideLoading()
                    }
                })
                .subscribe(
                    CoverUploadSubscriber(this,ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler())
                )

        }
    }

    //显示加载 loading 框
    override fun showLoading() {
        // Both showLoading overloads and hideLoading go through LoadingDialogUtils with mContext,
        // so they depend on initData having assigned mContext.
        LoadingDialogUtils.showLoading(mContext)
    }


    //显示加载 loading 框
    fun showLoading(str:String) {
        LoadingDialogUtils.showLoading(mContext,str)

    }

    //隐藏加载 loading 框
    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadDialog()
    }

    /**
     * Sets curChooseType to "1" only for a non-empty list, so an empty list leaves an earlier form
     * choice in place.
     */
    private fun showGoodsList(list: ArrayList<GoodsGet.DataBean>) {

        if (list.size > 0) {
            findViewById<TextView>(R.id.chooseTv).setText("商品")
            curChooseType = "1"
            findViewById<LinearLayout>(R.id.choose_content_ll).visibility = View.VISIBLE
        }

        goodsListAdapter = VideoGoodsListChooseAdapter(R.layout.item_video_goods_list_choose, list)

        findViewById<RecyclerView>(R.id.goodsRv).layoutManager = LinearLayoutManager(this@BuildVideoPlayActivity)
        findViewById<RecyclerView>(R.id.goodsRv).adapter = goodsListAdapter
        findViewById<TextView>(R.id.goodsChooseTv).setText("已推荐" + list.size + "个商品")
    }


    /**
     * Opens the gallery for exactly one video, with the camera button shown. The result returns to
     * onActivityResult under request code 188, the same code chooseImage uses.
     */
    private fun chooseVideo(){
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .maxSelectNum(1)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .imageSpanCount(4)// 每行显示个数 int
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
            .previewVideo(true)// 是否可预览视频 true or false
            .enablePreviewAudio(false) // 是否可播放音频 true or false
            .isCamera(true)// 是否显示拍照按钮 true or false
            .enableCrop(true)// 是否裁剪 true or false
            .compress(true)// 是否压缩 true or false
            .synOrAsy(true)//同步true或异步false 压缩 默认同步
            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
            .isGif(false)// 是否显示gif图片 true or false
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
            .circleDimmedLayer(true)// 是否圆形裁剪 true or false
            .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
            .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
            .openClickSound(false)// 是否开启点击声音 true or false
            .minimumCompressSize(100)
            .forResult(188)        //结果回调onActivityResult code
    }
    /**
     * Single image selection with cropping turned off. It shares code 188 with chooseVideo, so
     * curChoosePriceType must be set before this is called.
     */
    private fun chooseImage(){
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .maxSelectNum(1)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .imageSpanCount(4)// 每行显示个数 int
            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
            .previewVideo(true)// 是否可预览视频 true or false
            .enablePreviewAudio(false) // 是否可播放音频 true or false
            .isCamera(true)// 是否显示拍照按钮 true or false
            .enableCrop(false)// 是否裁剪 true or false
            .compress(true)// 是否压缩 true or false
            .synOrAsy(true)//同步true或异步false 压缩 默认同步
            .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
            .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
            .isGif(false)// 是否显示gif图片 true or false
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
            .circleDimmedLayer(false)// 是否圆形裁剪 true or false
            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
            .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
            .openClickSound(false)// 是否开启点击声音 true or false
            .minimumCompressSize(100)
            .forResult(188)        //结果回调onActivityResult code
    }

    /**
     * Only a successful result with code 188 is handled; a cancel or any other code changes
     * nothing. Any exception, such as an empty selection list making selectList[0] throw, ends in
     * a generic error toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //结果回调
        if (resultCode == RESULT_OK && requestCode == 188) {
            //返回数据
            try {
                if(curChoosePriceType == ChoosePriceType.CHOOSE_VIDEO){
                    //拿到选择的相册文件
                    val selectList = PictureSelector.obtainMultipleResult(data)

                    //地址
                    var audioPath = selectList[0].path
                    // Content-URI paths are turned into a file path with UriUtils, because
                    // upLocationVideo measures the video with FileUtils.getFileLength on a plain
                    // path.
                    if (audioPath.contains("content:/")) {
                        val file = UriUtils.uri2File(Uri.parse(audioPath))
                        audioPath = file.absolutePath
                    }
                    LogUtils.e("选择的视频：" + audioPath)
                    if (StringUtils.isEmpty(audioPath)) {
                        ToastUtils.showShort("视频地址有问题")
                        return
                    }

                    upLocationVideo(audioPath)
                }else if(curChoosePriceType == ChoosePriceType.CHOOSE_BG_POSTER){
                    //拿到选择的相册文件
                    val selectList = PictureSelector.obtainMultipleResult(data)

                    // The cropped path is preferred; the original path is used when it is empty.
                    var audioPath = selectList[0].cutPath

                    if(StringUtils.isEmpty(audioPath)){
                        audioPath = selectList[0].path
                    }

                    LogUtils.e("选择的图片：" + audioPath)

                    //需要访问服务器
                    upPosterBgImageFile(audioPath)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShort("选择出错")
            }
        }
    }
    var locationIvPath = ""
    var locationVideoPath = ""
    /**
     * Checks a local video and starts the upload chain: it measures the size, extracts a cover
     * frame and hands the frame to upImageFile, whose success then uploads the video. curAudioPath
     * is set before the checks, so a rejected file still replaces the previous path.
     */
    fun upLocationVideo(path: String) {
        var audioPath = path
        if (!StringUtils.isEmpty(audioPath)) {
            curAudioPath = audioPath
            //获取文件大小
            var len: Long = -1
            try {
                len = FileUtils.getFileLength(curAudioPath)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            LogUtils.e("getFileLength 当前视频文件（" + curAudioPath + "）：" + DataCleanManager.getFormatSize(len))

            //判断长度是否合理
            if(len<=0){
                ToastUtils.showShort("重新选择视频，视频选择错误")
                return
            }

            //判断视频大小
            val leng = len/(1024L*1024L)

            if(leng>50){
                ToastUtils.showShort("视频文件不能大于50M")
                return
            }

            //获取视频截图作为封面并上传
            GetVideoThumb.getImageForVideo(curAudioPath, object : GetVideoThumb.OnLoadVideoImageListener {
                // The frame path is kept in locationIvPath so that onDestroy can delete the file.
                override fun onLoadImage(file: File?) {
                    // A null frame stops the chain, so neither a cover nor the video is uploaded.
                    if (file == null) {
                        ToastUtils.showShort("获取封面失败，请重新编辑失败")
                        return
                    }

                    locationIvPath = file.absolutePath

                    upImageFile(file.absolutePath)
                }

                override fun onLoadImageBitmap(bitmap: Bitmap?) {
                }
            })
        } else {
            ToastUtils.showShort("选择视频有误")
        }
    }

    /**
     * Called only from upImageFile's success, so the video is uploaded after its cover is on the
     * server. It hides the loading dialog first because this upload does not go through the Rx
     * loading chain and reports through AudioUploadCallback instead.
     */
    fun uploadUploadAudio() {
        hideLoading()

        val mRxManager = ArtUtils.obtainAppComponentFromContext(this).repositoryManager()

        val file = File(curAudioPath)

        locationVideoPath = curAudioPath

        UpFileProgressDialog.ProgressDialogBean()

        //上传视频
        mRxManager.createRepository(CommonRepository::class.java).uploaduploadVideo(
            file,
            AudioUploadCallback(this)
        )

    }

    /**
     * Uploads the cover frame. On success it stores the server path as curAudioPicUrl, shows it,
     * and starts the video upload.
     */
    fun upImageFile(file_path:String?){
        val mRxManager = ArtUtils.obtainAppComponentFromContext(this).repositoryManager()

        // The first subscribeOn runs the upload on the io scheduler. The later
        // subscribeOn(mainThread) only makes doOnSubscribe, and so showLoading, run on the main
        // thread, and observeOn delivers onNext and onError there. retryWhen sits above
        // doOnSubscribe, so a retry resubscribes only the upload and showLoading runs once.
        // doFinally hides the dialog on success, error or disposal.
        mRxManager.createRepository(CommonRepository::class.java)
            .upImageFile(File(file_path))
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                //请求完成
                override fun run() {
                    hideLoading()
                }
            })
            .subscribe(
                object :
                    ErrorHandleSubscriber<UploadImageFile>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    override fun onNext(response: UploadImageFile) {

                        try{
                            val code = response.status
                            // Status 1 with a null path counts as a rejected image: a toast, and
                            // no video upload.
                            if (code == 1) {
                                if(response.path==null){
                                    ToastUtils.showShort("图片不合规")
                                    return
                                }

                                curAudioPicUrl = response.path!!

                                //服务器上的图片
                                ArtUtils.obtainAppComponentFromContext(mContext).imageLoader()
                                    .loadImage(
                                        mContext,
                                        ImageConfigImpl.builder()
                                            .url(curAudioPicUrl)
                                            .isCenterCrop(true)
                                            .placeholder(R.drawable.image_empty00)
                                            .imageView(picIvIv)
                                            .build()
                                    )

                                // ivPicIvdelIv is shown only for a new video, that is, when id is
                                // empty.
                                if(StringUtils.isEmpty(id)){
                                    ivPicIvdelIv.visibility = View.VISIBLE
                                }

                                ArtUtils.snackbarText("上传封面成功")

                                uploadUploadAudio()
                            } else {
                                // Any other status is reported through ImageUploadFailedToastRunnable on
                                // the handler, and the video is not uploaded.
                                handler.post(ImageUploadFailedToastRunnable)
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        // super.onError keeps the base subscriber's error handling before the
                        // failure runnable is posted.
                        handler.post(ImageUploadErrorToastRunnable)
                    }
                })
    }

    /**
     * Same upload chain as upImageFile, but success only sets curPosterBgPathUrl and shows the
     * image in chooseBgIv. It starts no further upload.
     */
    fun upPosterBgImageFile(file_path:String?){
        val mRxManager = ArtUtils.obtainAppComponentFromContext(this).repositoryManager()

        mRxManager.createRepository(CommonRepository::class.java)
            .upImageFile(File(file_path))
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                //请求完成
                override fun run() {
                    hideLoading()
                }
            })
            .subscribe(
                object :
                    ErrorHandleSubscriber<UploadImageFile>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    override fun onNext(response: UploadImageFile) {

                        try {
                            val code = response.status
                            if (code == 1) {
                                if (response.path == null) {
                                    ToastUtils.showShort("图片不合规")
                                    return
                                }

                                curPosterBgPathUrl = response.path!!

                                //服务器上的图片
                                ArtUtils.obtainAppComponentFromContext(mContext).imageLoader()
                                    .loadImage(
                                        mContext,
                                        ImageConfigImpl.builder()
                                            .url(curPosterBgPathUrl)
                                            .placeholder(R.drawable.image_empty00)
                                            .imageView(findViewById<ImageView>(R.id.chooseBgIv))
                                            .build()
                                    )

                                ArtUtils.snackbarText("上传视频背景海报")

                            } else {
                                handler.post(PosterBgFailedToastRunnable)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        handler.post(PosterBgErrorToastRunnable)
                    }
                })
    }

    //0 视频 、1判断 选择视频背景海报
    enum class ChoosePriceType {
        /**
         * Sends a code-188 result to upLocationVideo.
         */
        CHOOSE_VIDEO,
        /**
         * Sends a code-188 result to upPosterBgImageFile, preferring the cropped path.
         */
        CHOOSE_BG_POSTER
    }

    /**
     * Checks the form and submits it in one request. Each failed check shows a toast and returns
     * before any network call, in this order: vid, cover, title, then the form fields.
     */
    private fun Videodone(){
        // Choosing the vid: isShelf with a non-empty id sends id; otherwise curAudioUrl is sent.
        // For example, isShelf true with id "" falls back to curAudioUrl, and if that is empty
        // too, publishing stops.
        var lastVid = curAudioUrl
        if(isShelf){
            lastVid = id
        }
        if(StringUtils.isEmpty(lastVid)){
            LogUtils.e("没有vid")
            lastVid=curAudioUrl

        }


        LogUtils.e("最后的vid:"+lastVid)

        if(StringUtils.isEmpty(lastVid)){
            ToastUtils.showShort("请选择视频")
            return
        }

        var locationImgUrl = "" +curAudioPicUrl

        if(StringUtils.isEmpty(locationImgUrl)){
            ToastUtils.showShort("视频封面不存在")
            return
        }

        //视频名称
        var  videoTitle = ""+findViewById<EditText>(R.id.titleTv).text.toString()
        if(StringUtils.isEmpty(videoTitle)){
            ToastUtils.showShort("请输入标题")
            return
        }else if(videoTitle.length>40){
            ToastUtils.showShort("标题不能超过40个字")
            return
        }

        //外链类型，0无，1商品，2表单

        //检验是否有链接类型
        var curType = ""+curChooseType
        var curFormId = ""
        var curFormTitle = ""

        var curGoodsId = ""

        // Ids are joined with a trailing comma, which the substring then removes: ids 3 and 7 give
        // "3,7," and then "3,7". For an empty list substring(0, -1) throws, and the catch keeps
        // the empty string.
        goodsList.forEach(){
            curGoodsId = curGoodsId+it.id+","
        }

        try {
            curGoodsId=curGoodsId.substring(0,curGoodsId.length-1)
        }catch (e:Exception){
            e.printStackTrace()
        }

        // Form fields are checked and sent only for type "2". For other types curFormTitle and
        // curFormId stay empty.
        if("2".equals(curType)){
            //检验表单选择

            curFormTitle = findViewById<EditText>(R.id.formEt).text.toString()

            if(StringUtils.isEmpty(curFormTitle)){
                ToastUtils.showShort("请输入表单按键名称")
                return
            }

            if(formDataBean == null || StringUtils.isEmpty(""+formDataBean.id)){
                ToastUtils.showShort("请输入选择表单")
                return
            }

            curFormId = ""+formDataBean.id
        }

        //分享内容
        var curShareText = ""+findViewById<EditText>(R.id.contentStr).text.toString()
        //开屏连接
        var curOpenUrlStr = ""+findViewById<EditText>(R.id.openUrlTv).text.toString()

        // Poster and category are sent as they are; leaving them empty is not an error here.
        var bg_pic = curPosterBgPathUrl

        var cate = cate_id

        val mRxManager = ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager()

        // All these arguments are strings, so a wrong order would still compile. Keep it matched
        // to the parameter order of CommonRepository.Videodone.
        val observable = mRxManager.createRepository(CommonRepository::class.java)
            .Videodone(
                lastVid,
                locationImgUrl,
                videoTitle,
                curType,
                curGoodsId,
                curFormTitle,
                curFormId,
                curShareText,
                curOpenUrlStr,
                bg_pic,
                cate
            )
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔

            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                //请求完成
                override fun run() {
                    hideLoading()
                }
            })
        val mErrorHandler =
            ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()

        observable.subscribe(
            object :
                ErrorHandleSubscriber<VideodoneResponse>(mErrorHandler) {
                override fun onNext(response: VideodoneResponse) {

                    // On status 1 the screen finishes and opens VideoIndexActivity, posts
                    // VIDEO_FRAGMENT_REFRESH, then opens the player for the new video. Any other
                    // status shows the server's info and keeps the form open for editing.
                    if (response.status == 1) {
                        ToastUtils.showShort("发布成功")
                        // finish() only schedules the close, so the startActivity calls below
                        // still run from this activity.
                        finish()
                        startActivity(Intent(this@BuildVideoPlayActivity,VideoIndexActivity::class.java))
                        EventBus.getDefault().post(BaseEvent("VIDEO_FRAGMENT_REFRESH",null))

                        val  intent =  Intent(this@BuildVideoPlayActivity,TCVodPlayerActivity::class.java)
                        var videoList = ArrayList<TCVideoInfo>()
                        // The response becomes a one-item TCVideoInfo list for
                        // TCVodPlayerActivity. response.data must be present, or the !! throws
                        // inside onNext.
                        val item = TCVideoInfo()
                        val data = response.data!!

                        item.apply{
                            review_status =1

                            inform_url=data.inform_url

                            share_title=data.share_title

                            userid=""
                            groupid=""
                            viewerCount=data.views_num
                            likeCount=data.like_num
                            share_num=data.share_num
                            str=data.str

                            title=""+data.title
                            playurl=""+data.video


                            fileid=""
                            nickname=""+data.user_name
                            user_company_name=""+data.user_company_name
                            headpic=""+data.user_pic
                            frontcover=""+data.pic
                            location=""
                            avatar=""
                            createTime=""
                            startTime=""

                            hlsPlayUrl=""+data.file

                            can_delete = data.can_delete

                            is_boss = data.is_boss

                            id = ""+data.id
                            goods_list = ArrayList()

                            // Each returned goods entry is mapped into a GoodsGet.DataBean, with
                            // reference_price carried in img_des. The loop's own item variable
                            // shadows the outer TCVideoInfo item.
                            for( goods in data.goods_list){
                                val item = GoodsGet.DataBean()

                                item.img = ""+goods.img
                                item.title = goods.title
                                item.id = ""+goods.id
                                item.price = goods.price
                                item.img_des = goods.reference_price

                                goods_list.add(item)

                            }

                            Log.e("111","222= "+data.id)
                        };
                        videoList.add(item);

                        // The list is passed as Serializable with position 0 and single-play set
                        // to true, so the player opens just this video. Page 0 and empty cate,
                        // sub_cate and sort extras go with it.
                        intent.putExtra("txlive_info_list",videoList as Serializable)
                        intent.putExtra("txlive_info_position",0)
                        intent.putExtra("TCLIVE_INFO_PAGE",0)
                        intent.putExtra("TCLIVE_INFO_cate","")
                        intent.putExtra("TCLIVE_INFO_sub_cate","")
                        intent.putExtra("TCLIVE_INFO_sort","")
                        intent.putExtra("TCLIVE_INFO_SINGLE_PLAY",true)
                        startActivity(intent)
                    }else{
                        ToastUtils.showShort(printNoNull(response.info))
                    }
                }
            }
        )
    }


    /**
     * Fetches the pre-publish data for id (empty for a new video) and applies it to the form. The
     * response is stored before the status check, so bottomTv's click can read h5_url even when
     * the status is not 1.
     */
    private fun VideobeforeDone(){
        //获取到相应需要的数据
        val mRxManager = ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager()

        val observable = mRxManager.createRepository(CommonRepository::class.java)
            .VideobeforeDone(id)
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔

            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                //请求完成
                override fun run() {
                    hideLoading()
                }
            })
        val mErrorHandler =
            ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()

        observable.subscribe(object :
            ErrorHandleSubscriber<VideoBeforeDoneResponse>(mErrorHandler) {
            override fun onNext(response: VideoBeforeDoneResponse) {
                mVideoBeforeDoneResponse =response

                // A status other than 1 shows the info and returns, so bottomTv keeps the notice
                // set in initData.
                if(mVideoBeforeDoneResponse.status != 1){
                    ToastUtils.showShort(""+mVideoBeforeDoneResponse.info)
                    return
                }

                // Everything that depends on data and cate is in one try. A null data or cate
                // stops the remaining fields from being filled, but the remark handling below
                // still runs.
                try {
                    //开屏
                    findViewById<EditText>(R.id.openUrlTv).setText(printNoNull(mVideoBeforeDoneResponse.data!!.open_url))

                    cate_id = ""+ mVideoBeforeDoneResponse.data!!.cate_id
                    // Every entry is checked without breaking, so when several match cate_id the
                    // last one's label wins. If none matches, the label is left as it was.
                    for( cate in  mVideoBeforeDoneResponse.cate!!){
                        if(cate.v.toString().equals(cate_id)){
                            chooseCateTvTv.text = printNoNull(cate.n)
                        }
                    }

                    // The server's poster is used only when it is non-empty, so a poster already
                    // chosen is not overwritten with nothing.
                    if(!StringUtils.isEmpty(mVideoBeforeDoneResponse.data!!.bg_pic)){
                        curPosterBgPathUrl = mVideoBeforeDoneResponse.data!!.bg_pic

                        ArtUtils.obtainAppComponentFromContext(mContext)
                            .imageLoader().loadImage(
                                mContext,
                                ImageConfigImpl.builder()
                                    .url(mVideoBeforeDoneResponse.data!!.bg_pic)
                                    .placeholder(R.drawable.image_empty00)
                                    .imageView(findViewById<ImageView>(R.id.chooseBgIv))
                                    .build()
                            )
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

                //检验提示是否为空
                if(StringUtils.isEmpty(mVideoBeforeDoneResponse.remark)){
                    // An empty remark clears bottomTv, replacing the notice set in initData.
                    findViewById<TextView>(R.id.bottomTv).setText("")
                }else{
                    // The leading space and the last trailing space are placeholders that the two
                    // icon spans replace. For example, remark "abc" gives " abc  " of length 6;
                    // the spans cover 0..1 and 5..6, which leaves one space before the second
                    // icon.
                    val remarkStr = " "+mVideoBeforeDoneResponse.remark+"  "
                    var spannableString =SpannableString(printNoNull(remarkStr));
                    //创建ImageSpan，指定要替换的图标资源
                    val drawable = mContext!!.resources.getDrawable(R.drawable.ic_shouming);

                    val bounds =  Rect();
                    bounds.left = 0;
                    bounds.right = ScreenUtils.dip2px(mContext!!,14f)
                    bounds.top = 0;
                    bounds.bottom = ScreenUtils.dip2px(mContext!!,14f)

                    drawable.setBounds(bounds.left,bounds.top,bounds.right,bounds.bottom)

                    val drawable1 = mContext!!.resources.getDrawable(R.drawable.ic_caozuoshuoming);

                    val bounds1 =  Rect();
                    bounds1.left = 0;
                    bounds1.right = ScreenUtils.dip2px(mContext!!,46f)
                    bounds1.top = 0;
                    bounds1.bottom = ScreenUtils.dip2px(mContext!!,16f)

                    drawable1.setBounds(bounds1.left,bounds1.top,bounds1.right,bounds1.bottom)

                    try {
                        spannableString.setSpan(CenterAlignImageSpan(drawable),0 ,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(CenterAlignImageSpan(drawable1),remarkStr.length - 1 ,remarkStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        findViewById<TextView>(R.id.bottomTv).setText(spannableString)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun netWork() {
        //获取到相应需要的数据
        val mRxManager =
            ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager()

        val observable = mRxManager.createRepository(CommonRepository::class.java)
            .Videodetails(
                id
            )
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔

            .doOnSubscribe(object : Consumer<Disposable> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable) {
                    showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                //请求完成
                override fun run() {
                    hideLoading()
                }
            })
        val mErrorHandler =
            ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()

        observable.subscribe(object :
            ErrorHandleSubscriber<VideodetailsResponse>(mErrorHandler) {
            override fun onNext(response: VideodetailsResponse) {
            }
        })
    }

    /**
     * Deletes the cover frame file that upLocationVideo extracted and asks ProjectFileUtils to
     * rescan that path. The delete result is only logged, and a failure is caught so it cannot
     * break teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        //删除文件
        try{
            LogUtils.e("删除 视频文件封面："+ File(locationIvPath).delete())
            ProjectFileUtils.scannerFile(this, locationIvPath, null)
        }catch (e:Exception){
            e.printStackTrace()
            LogUtils.e("删除 视频文件封面：失败")
        }
    }

    override fun handleMessage(message: Message) {
    }

    /**
     * With no presenter, all requests in this screen go straight to repositories.
     */
    override fun obtainPresenter(): SignInPresenter? {
        return null
    }

    override fun showMessage(message: String) {
    }


    companion object {

        /**
         * Starts the screen for editing or republishing. It does not set the LOCATION_PATH or
         * TITLE_CAIJI extras, so initData skips the immediate upload and the alternate title.
         * goodsList is sent as a Serializable ArrayList and read back with getSerializableExtra.
         */
        @JvmStatic
        fun startBuildVideoPlayActivity(
            mContext: Context,
            id: String,
            videoUrl: String,
            videoPicpath: String,
            title: String,
            shareTitle: String,
            goodsList: ArrayList<GoodsGet.DataBean>,
            isShelf: Boolean
        ) {
            val  intent =  Intent(mContext,BuildVideoPlayActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra(BuildVideoPlayActivity_KEY_VIDEO_URL_PATH,videoUrl)
            intent.putExtra(BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PIC_PATH,videoPicpath)
            intent.putExtra(BuildVideoPlayActivity_KEY_VIDEO_TITLE,title)
            intent.putExtra(BuildVideoPlayActivity_KEY_VIDEO_SHARE_TITLE,shareTitle)
            intent.putExtra(BuildVideoPlayActivity_KEY_VIDEO_IS_SHLEF,isShelf)
            intent.putExtra(BuildVideoPlayActivity_KEY_VIDEO_GOODLIST,goodsList)
            mContext.startActivity(intent)
        }
    }
}

/*
 * Shared string keys for video title, share title, URL, local file and picture paths, goods list
 * and shelf flag. Each value equals its variable's own name, so no two keys collide. They are
 * declared var, so any code can reassign them.
 */
var BuildVideoPlayActivity_KEY_VIDEO_TITLE_CAIJI = "BuildVideoPlayActivity_KEY_VIDEO_TITLE_CAIJI"
var BuildVideoPlayActivity_KEY_VIDEO_TITLE = "BuildVideoPlayActivity_KEY_VIDEO_TITLE"
var BuildVideoPlayActivity_KEY_VIDEO_SHARE_TITLE = "BuildVideoPlayActivity_KEY_VIDEO_SHARE_TITLE"
var BuildVideoPlayActivity_KEY_VIDEO_URL_PATH = "BuildVideoPlayActivity_KEY_VIDEO_URL_PATH"
var BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PATH = "BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PATH"
var BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PIC_PATH = "BuildVideoPlayActivity_KEY_VIDEO_LOCATION_PIC_PATH"
var BuildVideoPlayActivity_KEY_VIDEO_GOODLIST = "BuildVideoPlayActivity_KEY_VIDEO_GOODLIST"
var BuildVideoPlayActivity_KEY_VIDEO_IS_SHLEF = "BuildVideoPlayActivity_KEY_VIDEO_IS_SHLEF"
