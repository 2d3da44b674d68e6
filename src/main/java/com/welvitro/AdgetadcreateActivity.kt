/*
 * Builds a shareable poster screen from an ad record whose id arrives as the "id" intent extra.
 * getData loads the record through CommonRepository and, on status 1, renders its image and wires
 * two buttons. One button opens a bottom list of caption types. Picking a type calls Adgetadcreate
 * to regenerate the poster, but a type whose text contains "商品" first detours through the goods
 * chooser, which answers with a "GoodsGet" event that supplies goodsId. The other button asks the
 * server for share permission before opening ShareDialog with the downloaded bitmap. Every network
 * call follows the same Rx pattern: IO thread, retry with delay, and a loading dialog shown on
 * subscribe and hidden on finish.
 */
package com.welvitro

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.welvitro.response.AdgetadcreateResponse
import com.welvitro.response.AdgetadeditResponse
import com.welvitro.response.AdgetadshareResponse
import com.welvitro.response.GoodsGet
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.zallevex.R
import com.zallevex.activity.QuanyiActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.art.base.BaseActivity
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.Preconditions
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Works without a presenter: obtainPresenter returns null and every request goes straight to the
 * repository, so all flow lives in this class.
 */
class AdgetadcreateActivity : BaseActivity<EditPosterPresenter>(), IView {
    /**
     * Ad record id taken from the intent in initData and sent both to Adgetadedit and to every
     * Adgetadcreate call.
     */
    private var id: String? = null
    lateinit var handler: Handler
    /**
     * Latest edit payload from getData; its adcode list supplies the caption choices and its img
     * is the image sent to Adgetadshare.
     */
    public var response: AdgetadeditResponse = AdgetadeditResponse()
    /**
     * Index into response.adcode chosen in the bottom list; it stays -1 until the user picks an
     * item.
     */
    public var selectTypeIndex = -1
    /**
     * Empty until a "GoodsGet" event arrives, and sent as-is with every Adgetadcreate call.
     */
    public var goodsId: String = ""
    /**
     * Decoded poster image filled by buildBitmap. It is null until the first download finishes or
     * after a failed one, and the share button refuses to continue while it is null.
     */
    var bitmap: Bitmap? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adgetadcreate)
    }

    public override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_adgetadcreate
    }

    /**
     * Creates the Handler before getData runs, because buildBitmap, which getData's success path
     * calls, posts through it.
     */
    public override fun initData(savedInstanceState: Bundle?) {
        setTitle("编辑海报")
        handler = Handler()
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.statu)).init()
        id = intent.getStringExtra("id")
        getData()
    }

    override fun showLoading() {
        LoadingDialogUtils.showLoading(this)
    }

    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadDialog()
    }

    /**
     * Sticky subscription, so EventBus also delivers a "GoodsGet" event that was posted before
     * this subscriber registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: BaseEvent) {
        when (event.action) {
            "GoodsGet" -> {
                val dataBean = event.data as GoodsGet.DataBean
                // Stores the chosen goods id before the regenerate request so Adgetadcreate sends
                // it together with the type saved at selection time.
                goodsId = dataBean.id
                Adgetadcreate(response.adcode.get(selectTypeIndex).v)
            }
        }
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArtUtils.snackbarText(message)
    }

    /**
     * Loads the editable ad record and, only when status is 1, binds the initial poster, the first
     * caption and both click listeners; any other status shows the server's info as a toast.
     */
    fun getData() {
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository::class.java)
            .Adgetadedit(id)
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe { showLoading() } //显示进度条
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<AdgetadeditResponse>(
                ArtUtils.obtainAppComponentFromContext(this)
                    .rxErrorHandler()
            ) {
                // Parsing and view binding run inside try, so an exception here is only printed
                // and leaves the screen without listeners.
                override fun onNext(ret: AdgetadeditResponse) {
                    try {
                        response = ret
                        if (response.status == 1) {
                            buildBitmap(response.img)
                            // The first adcode entry is the default caption shown before the user
                            // picks one.
                            if (!response.adcode.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.descTv).text = printNoNull(response.adcode[0].n)
                            }
                            findViewById<Button>(R.id.buildHaiBaoBt).setOnClickListener(View.OnClickListener {
                                if (response == null || StringUtils.isEmpty(response.img)) {
                                    ToastUtils.showShort("数据获取失败")
                                    return@OnClickListener
                                }
                                if (bitmap == null) {
                                    ToastUtils.showShort("图片获取失败")
                                    return@OnClickListener
                                }
                                // The share request is sent only after both checks above pass, so
                                // it needs loaded data and a decoded bitmap.
                                ArtUtils.obtainAppComponentFromContext(this@AdgetadcreateActivity).repositoryManager()
                                    .createRepository(CommonRepository::class.java).Adgetadshare(response.img)
                                    .subscribeOn(Schedulers.io())
                                    .retryWhen(
                                        RetryWithDelay(
                                            Constant.RetryWithDelay_maxRetries,
                                            Constant.RetryWithDelay_retryDelaySecond
                                        )
                                    ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                                    .doOnSubscribe { showLoading() } //显示进度条
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doFinally { hideLoading() }
                                    .subscribe(object :
                                        ErrorHandleSubscriber<AdgetadshareResponse>(
                                            ArtUtils.obtainAppComponentFromContext(
                                                this@AdgetadcreateActivity
                                            )
                                                .rxErrorHandler()
                                        ) {
                                        // Share permission response; here status is compared as a
                                        // string, unlike the integer statuses of the edit and
                                        // create responses.
                                        override fun onNext(ret: AdgetadshareResponse) {
                                            // Status "2" offers a dialog whose positive button
                                            // opens QuanyiActivity; it returns without sharing.
                                            if ("2" == ret.status) {
                                                val informationDialog: MaterialDialog =
                                                    MaterialDialog(this@AdgetadcreateActivity)
                                                try {
                                                    informationDialog.message(text = printNoNull(ret.info))
                                                    informationDialog.negativeButton(text = "取消") { }
                                                    informationDialog.positiveButton(text = "前往开通") {
                                                        QuanyiActivity.startQuanyiActivity(this@AdgetadcreateActivity)
                                                    }
                                                    informationDialog.build.show()
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                                return
                                            }
                                            // Any status other than "1" or "2" only toasts the
                                            // server's info.
                                            if ("1" != ret.status) {
                                                ToastUtils.showShort(printNoNull(ret.info))
                                                return
                                            }
                                            // Hands ShareDialog both the image URL and the already
                                            // decoded bitmap, with the poster ImageView as an
                                            // extra argument.
                                            val shareBean: ShareUtils.ShareBean = ShareUtils.ShareBean()
                                            shareBean.type = 1
                                            shareBean.image = response.img
                                            shareBean.bitmap = bitmap
                                            ShareDialog.share(
                                                this@AdgetadcreateActivity,
                                                shareBean,
                                                findViewById<ImageView>(R.id.imagePoster),
                                                booleanArrayOf(
                                                    true,
                                                    true,
                                                    false,
                                                    false,
                                                    true,
                                                    false
                                                ),
                                                null
                                            )
                                        }
                                    })
                            })
                            // Builds the caption picker from the n field of each adcode entry, in
                            // list order, so a list position maps straight back to adcode.
                            findViewById<LinearLayout>(R.id.descChangeBt).setOnClickListener(View.OnClickListener {
                                if (response.adcode == null || response.adcode.size == 0) {
                                    ToastUtils.showShort("数据为空")
                                    return@OnClickListener
                                }
                                val strings = arrayOfNulls<String>(response.adcode.size)
                                for (i in response.adcode.indices) {
                                    strings[i] = response.adcode[i].n
                                }
                                // The chosen position is saved before any branch, because the
                                // goods path reads it later in onMessageEvent.
                                XPopup.Builder(this@AdgetadcreateActivity).asBottomList(
                                    "请选择一项",
                                    strings
                                ) { position, text ->
                                    selectTypeIndex = position
                                    val textView = findViewById<TextView>(R.id.descTv)
                                    textView.text = text
                                    // Captions containing "商品" need a goods id first, so the
                                    // request waits for the chooser's event instead of running
                                    // here.
                                    if (text!!.contains("商品")) {
                                        GoodsListChooseActivity.startGoodsListActivity(this@AdgetadcreateActivity,false)
                                        return@asBottomList
                                    }
                                    // Sends the v code of the chosen entry as the type.
                                    Adgetadcreate(response.adcode.get(selectTypeIndex).v)
                                }
                                    .show()
                            })
                        } else {
                            ToastUtils.showShort(printNoNull("${response.info}"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Asks the server to regenerate the poster for the given type together with id and goodsId.
     * Status 2 shows the QuanyiActivity dialog, status 1 reloads the poster from the returned img,
     * and any other status toasts info.
     */
    fun Adgetadcreate(type: String) {
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository::class.java)
            .Adgetadcreate(id,type,goodsId)
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            ) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .doOnSubscribe { showLoading() } //显示进度条
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .subscribe(object : ErrorHandleSubscriber<AdgetadcreateResponse>(
                ArtUtils.obtainAppComponentFromContext(this)
                    .rxErrorHandler()
            ) {
                override fun onNext(ret: AdgetadcreateResponse) {
                    try {
                        // Keeps the result in a field so later checks read the same object.
                        mAdgetadcreateResponse = ret
                        if (mAdgetadcreateResponse!!.status == 2) {
                            val informationDialog: MaterialDialog = MaterialDialog(this@AdgetadcreateActivity)
                            try {
                                informationDialog.message(text = printNoNull(mAdgetadcreateResponse!!.info))
                                informationDialog.negativeButton(text = "取消") { }
                                informationDialog.positiveButton(text = "前往开通") {
                                    QuanyiActivity.startQuanyiActivity(this@AdgetadcreateActivity)
                                }
                                informationDialog.build.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return
                        }
                        if (mAdgetadcreateResponse!!.status == 1) {
                            buildBitmap(mAdgetadcreateResponse!!.img)
                        } else {
                            ToastUtils.showShort(printNoNull("${mAdgetadcreateResponse!!.info}"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Last regenerate result; it is only read inside Adgetadcreate's callback.
     */
    var mAdgetadcreateResponse: AdgetadcreateResponse? = null
    /**
     * Downloads imageUrl into bitmap and shows it. The work is posted 500 ms later on the main
     * Handler, which first shows a loading dialog and a placeholder, and then starts a plain
     * thread. A blocking Glide fetch cannot run on the main thread, hence that thread; the view
     * updates are posted back to the Handler.
     */
    fun buildBitmap(imageUrl: String) {
        handler.postDelayed(Runnable {
            showLoading()
            findViewById<ImageView>(R.id.imagePoster).setImageResource(R.drawable.loading_square)
            Thread {
                try {
                    // submit() with no size asks Glide for the image at its original dimensions,
                    // and get() blocks this worker thread until it is decoded or fails.
                    val futureTarget = Glide.with(this).asBitmap().load(imageUrl).submit()
                    // The field is written off the main thread before the UI post, so the share
                    // button sees a non-null bitmap only once decoding has succeeded.
                    bitmap = futureTarget.get()
                    handler.post {
                        hideLoading()
                        findViewById<ImageView>(R.id.imagePoster).setImageBitmap(bitmap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On failure the bitmap is cleared on the main thread, which keeps sharing
                    // blocked until a later load succeeds.
                    handler.post(Runnable {
                        bitmap = null
                        hideLoading()
                        findViewById<ImageView>(R.id.imagePoster).setImageResource(R.drawable.loading_square)
                        ToastUtils.showShort("图片加载错误")
                    })


                }
            }.start()
        }, 500)
    }

    override fun handleMessage(message: Message) {}
    /**
     * No presenter is created; handleMessage is empty for the same reason.
     */
    override fun obtainPresenter(): EditPosterPresenter? {
        return null
    }
}
