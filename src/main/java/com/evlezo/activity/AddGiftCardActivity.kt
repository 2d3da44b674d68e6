/*
 * Screen for adding or editing a gift card. In edit mode it loads the card from the server, fills
 * the form and shows delete and save. In add mode it shows an empty form with an add button. The
 * flag extra picks the endpoints for load, save and delete: store share card when it is "vip",
 * gift bag otherwise. Start and end times come from a picker dialog and are kept twice: as display
 * text, which is what gets sent, and as milliseconds, used only to check that start is not after
 * end. The cover is cropped and uploaded first, and its server path in sharePic must be non-empty
 * before a save is sent.
 */
package com.evlezo.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.BaseEvent
import com.welvitro.CommonRepository
import com.welvitro.response.CurJson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.ruffian.library.widget.RImageView
import com.evlezo.model.GiftCardInfo
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.model.OkObject
import com.zallevex.util.ApiClient
import com.zallevex.util.GlideUtils
import com.zallevex.util.GsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.greenrobot.eventbus.EventBus
import com.welvitro.UploadImageFile

class AddGiftCardActivity : ZjbBaseActivity(), View.OnClickListener {
    /**
     * Millisecond times of the chosen end and start. They are null until a picker choice or a
     * loaded card sets them, and 0 after the picker's cancel clears that field.
     */
    private var eTime: Long? = null
    private var sTime: Long? = null
    /**
     * 0 means add mode; any other value from the intent means edit mode.
     */
    var type: Int? = 0
    var is_main: String? = ""
    var id: String? = ""
    /**
     * Server path of the uploaded cover. Empty means no cover, and giftCard refuses to save.
     */
    var sharePic: String? = ""
    /**
     * Missing extras leave type at 0 and the string fields null. id is later forced with !! by
     * load, edit and delete, and is_main by every save, so callers must supply them for those
     * paths.
     */
    override fun initIntent() {
        this.type = intent.getIntExtra("type", 0)
        this.is_main = intent.getStringExtra("is_main")
        this.id = intent.getStringExtra("id")
        this.flag = intent.getStringExtra("flag")
    }

    /**
     * Every listed view routes its click to onClick in this activity.
     */
    override fun setListeners() {
        findViewById<TextView>(R.id.tvAdd).setOnClickListener(this)
        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvDel).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSave).setOnClickListener(this)
        findViewById<RImageView>(R.id.ivPic).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<TextView>(R.id.tvStime).setOnClickListener(this)
        findViewById<TextView>(R.id.tvEtime).setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_gift_card)
        init(AddGiftCardActivity::class.java)
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.statusBarView))
            .statusBarDarkFont(true, 0.2f).barColor("#ffffff").init() //底色
    }

    /**
     * Depends on type already being read by initIntent. Edit mode swaps the add button for the
     * edit row (delete and save) and fetches the card to prefill the form.
     */
    override fun initViews() {
        if(type!=0){
            findViewById<TextView>(R.id.tvTitle).text="编辑礼券"
            findViewById<LinearLayout>(R.id.llEdit).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tvAdd).visibility=View.GONE
            getCardInfo()

        }else{
            findViewById<TextView>(R.id.tvTitle).text="新增礼券"
            findViewById<LinearLayout>(R.id.llEdit).visibility=View.GONE
        }
    }

    /**
     * Posts id and uid to the flag-selected edit-before endpoint. Both callbacks dismiss the
     * loading dialog before handling the result.
     */
    private fun getCardInfo() {
        showLoadingDialog()
        var url = ""
        if (flag == "vip") {
            url = Constant.HOST_B + Constant.Url.STORE_SHARE_CARD_EDIT_BEFORE
        } else {
            url = Constant.HOST_B + Constant.Url.GIFT_BAG_EDIT_BEFORE
        }
        val params: MutableMap<String, String> = HashMap()
        params["id"] = id!!
        params["uid"] = userInfo.uid
        val okObject = OkObject(params, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(response: String?) {
                cancelLoadingDialog()
                // The raw response is parsed straight into GiftCardInfo and passed on for display.
                val beanCommon = GsonUtils.parseJSON(response, GiftCardInfo::class.java)
                showData(beanCommon)
            }

            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }
        })
    }
    /**
     * Copies each card field into the form; response!! throws if parsing produced null.
     */
    private fun showData(response: GiftCardInfo?) {
        findViewById<EditText>(R.id.edtCardName).setText(response!!.name)
        findViewById<EditText>(R.id.edtLimit).setText(response!!.limitMoney)
        findViewById<EditText>(R.id.edtMoney).setText(response!!.money)
        findViewById<EditText>(R.id.edtNum).setText(response!!.total_num)
        findViewById<TextView>(R.id.tvStime).text=response!!.s_time
        findViewById<TextView>(R.id.tvEtime).text=response!!.e_time
        findViewById<EditText>(R.id.editUseDes).setText(response!!.use_des)
        findViewById<EditText>(R.id.edtDay).setText(response!!.dayNum)
        // The existing cover is shown with its close button visible, matching the state after a
        // fresh upload.
        GlideUtils.loadNormalImage(mContext, response!!.share_img, findViewById<RImageView>(R.id.ivPic))
        findViewById<ImageView>(R.id.ivClose).visibility= View.VISIBLE
        // Times are also parsed into milliseconds so the picker's start/end check works in edit
        // mode. getDateTime throws if the server text is not yyyy-MM-dd HH:mm:ss.
        sTime=getDateTime(response.s_time).time
        eTime =  getDateTime(response.e_time).time
        // Keeping the existing path lets a save pass the cover check without re-uploading.
        sharePic=response!!.share_img

    }

    /**
     * tvAdd saves a new card and tvSave saves an edit of id; both go through giftCard with a
     * different mode string.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageBack -> this.finish()
            R.id.tvStime -> selectTime("start")
            R.id.tvEtime -> selectTime("end")
            // Clearing sharePic together with the preview makes giftCard refuse to save until a
            // new cover is uploaded.
            R.id.ivClose -> {
                findViewById<ImageView>(R.id.ivClose).visibility= View.GONE
                sharePic=""
                findViewById<RImageView>(R.id.ivPic).setImageResource(R.drawable.icon_add_pic)
            }
            R.id.ivPic -> {
                showPic()
            }
            R.id.tvDel -> {
                deleteCard()
            }
            R.id.tvAdd -> {
                giftCard("add")
            }
            R.id.tvSave -> {
                giftCard("edit")
            }
        }
    }

    /**
     * "vip" selects the store share card endpoints in every request; anything else, including
     * null, selects the gift bag ones.
     */
    var flag: String? = ""
    /**
     * time is "start" or "end" and decides which field the dialog's confirm and cancel write to.
     * The picker opens on the current time.
     */
    private fun selectTime(time: String) {
        val selectedDate = Calendar.getInstance() //系统当前时间
        val startDate = Calendar.getInstance()
        // Calendar.set(year, zero-based month, day): month 11 is December, so the earliest
        // selectable date is 2 December 2020.
        startDate[2020, 11] = 2
        val endDate = Calendar.getInstance()
        endDate[2050, 11] = 23
        //时间选择器
        val pickerView = TimePickerBuilder(mContext,
            OnTimeSelectListener { date, view ->
                val timeStr = getTime(date)
                // The order check runs only when the other field shows text, so the !! on the
                // other Long is reached only after that field was set. For example, picking a
                // start with no end chosen yet skips the check entirely.
                if ("start" == time) {
                var str=findViewById<TextView>(R.id.tvEtime).text.toString()

                    // When start is later than end, it shows a toast and returns before writing
                    // the text, so the shown start keeps its previous value.
                    if(!TextUtils.isEmpty(str.trim().toString())&&date.time>eTime!!){
                        ToastUtils.showShort("开始时间不得大于结束时间")
                        return@OnTimeSelectListener
                    }
                    sTime =date.time
                    findViewById<TextView>(R.id.tvStime).text=timeStr
                } else if ("end" == time) {
                    var str=findViewById<TextView>(R.id.tvStime).text.toString()
                    if(!TextUtils.isEmpty(str.trim().toString())&&sTime!!>date.time) {
                        ToastUtils.showShort("结束时间不得小于开始时间")
                        return@OnTimeSelectListener
                    }
                    eTime =date.time
                    findViewById<TextView>(R.id.tvEtime).text=timeStr
                }
            }).addOnCancelClickListener({ view ->
            if ("start" == time) {
                findViewById<TextView>(R.id.tvStime).text=""
                sTime=0
            } else if ("end" == time) {
                findViewById<TextView>(R.id.tvEtime).text=""
                eTime=0
            }
        })
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setContentTextSize(18)//滚轮文字大小
            .setTitleSize(20)//标题文字大小
            .setTitleText("选择时间")//标题文字
            .setTitleColor(ContextCompat.getColor(mContext, R.color.textFour))//标题文字颜色
            .setDividerColor(ContextCompat.getColor(mContext, R.color.lineSecond)) //设置分割线的颜色
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.textFirst)) //设置选中项的颜色
            .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white)) //标题背景颜色
            .setBgColor(ContextCompat.getColor(mContext, R.color.white)) //滚轮背景颜色
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.textSeven))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(mContext, R.color.textSeven))//取消按钮文字颜色
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false) //是否只显示中间选中项的Label文字
            .isDialog(true) //是否显示为对话框样式
            .build()
        // Each call builds and shows a new picker dialog.
        pickerView.show()
    }

    /**
     * Formats a picked date for the time fields; this text is what giftCard later sends as s_time
     * and e_time.
     */
    private fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyy-MM-dd HH:mm:ss")
        return format.format(date)
    }
    /**
     * Turns server time text back into a Date. Text that does not match the pattern makes parse
     * throw.
     */
    private fun getDateTime(str: String): Date {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str)
    }

    /**
     * Deletes card id through the flag-selected endpoint. On success it shows the server's info
     * message, posts the same ADD_GIFT_CARD event as a save so listeners can refresh, and closes
     * the screen.
     */
    private fun deleteCard() {
        showLoadingDialog()
        var url = ""
        if (flag == "vip") {
            url = Constant.HOST_B + Constant.Url.STORE_SHARE_CARD_OBJ_DEL
        } else {
            url = Constant.HOST_B + Constant.Url.GIFT_BAG_OBJ_DEL
        }
        val params: MutableMap<String, String> = HashMap()
        params["id"] = id!!
        params["uid"] = userInfo.uid
        val okObject = OkObject(params, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(response: String?) {
                cancelLoadingDialog()
                val beanCommon = GsonUtils.parseJSON(response, CurJson::class.java)
                ToastUtils.showShort(beanCommon.info)
                EventBus.getDefault().post(BaseEvent("ADD_GIFT_CARD",""))
                finish()

            }

            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }
        })
    }

    /**
     * Opens the gallery, with camera allowed, for one image cropped to a 1:1 ratio. Request code
     * 188 must match the branch in onActivityResult.
     */
    private fun showPic() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .isCamera(true)
            .enableCrop(true)
            .withAspectRatio(750, 750)
            .forResult(188)
    }

    /**
     * type is "add" or "edit". Required fields are checked in order: name, face value, quantity,
     * start, end, valid days, then cover. It stops at the first missing one with a toast. Limit
     * amount and usage description may be left empty.
     */
    private fun giftCard(type: String) {
       val  name =  findViewById<EditText>(R.id.edtCardName).text.toString()
        if (TextUtils.isEmpty(name.trim().toString())) {
            ToastUtils.showShort("请输入礼券名称")
            return
        }
        val price =  findViewById<EditText>(R.id.edtMoney).text.toString()
        if (TextUtils.isEmpty(price.trim().toString())) {
            ToastUtils.showShort("请输入优惠券面额")
            return
        }
        var num =findViewById<EditText>(R.id.edtNum).text.toString()
        if (TextUtils.isEmpty(num.trim().toString())) {
            ToastUtils.showShort("请输入礼券数量")
            return
        }
        // These locals shadow the Long fields, so this check is on the displayed text only.
        val sTime =  findViewById<TextView>(R.id.tvStime).text.toString()
        if (TextUtils.isEmpty(sTime.trim().toString())) {
            ToastUtils.showShort("请选择开始时间")
            return
        }
        val eTime =  findViewById<TextView>(R.id.tvEtime).text.toString()
        if (TextUtils.isEmpty(eTime.trim().toString())) {
            ToastUtils.showShort("请选择结束时间")
            return
        }
        val day =  findViewById<EditText>(R.id.edtDay).text.toString()
        if (TextUtils.isEmpty(day.trim().toString())) {
            ToastUtils.showShort("请输入有效时间")
            return
        }
        if(TextUtils.isEmpty(sharePic)){
            ToastUtils.showShort("请上传礼券封面")
            return
        }
        showLoadingDialog()
        var url = ""
        var param: MutableMap<String, String> = HashMap()
        // Both modes pick their URL by flag, and only edit adds the card id to the parameters.
        if ("add" == type) {
            if (flag == "vip") {
                url = Constant.HOST_B + Constant.Url.STORE_SHARE_CARD_ADDCC
            } else {
                url = Constant.HOST_B + Constant.Url.GIFT_BAG_ADD_CC
            }

        } else {
            if (flag == "vip") {
                url = Constant.HOST_B + Constant.Url.STORE_SHARE_CARD_EDIT_INFO
            } else {
                url = Constant.HOST_B + Constant.Url.GIFT_BAG_EDIT_INFO
            }
            param.put("id",id!!)
        }

        // Values are read again from the views and trimmed, so surrounding spaces are never sent.
        param["money"] = findViewById<EditText>(R.id.edtMoney).text.toString().trim()
        param["name"] = findViewById<EditText>(R.id.edtCardName).text.toString().trim()
        param["limitMoney"] = findViewById<EditText>(R.id.edtLimit).text.toString().trim()
        param["total_num"] = findViewById<EditText>(R.id.edtNum).text.toString().trim()
        // Times go to the server as the formatted picker text, not as the millisecond fields.
        param["s_time"] = findViewById<TextView>(R.id.tvStime).text.toString().trim()
        param["e_time"] = findViewById<TextView>(R.id.tvEtime).text.toString().trim()
        param["dayNum"] = findViewById<EditText>(R.id.edtDay).text.toString().trim()
        param["use_des"] = findViewById<EditText>(R.id.editUseDes).text.toString().trim()
        // sharePic is non-empty here because of the check above. is_main must have come from the
        // intent, or !! throws.
        param["share_img"] = sharePic!!
        param["is_main"] = is_main!!
        param["uid"] = userInfo.uid
        val okObject = OkObject(param, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(response: String?) {
                cancelLoadingDialog()
                val beanCommon = GsonUtils.parseJSON(response, CurJson::class.java)
                // A fixed success message is shown rather than text from the parsed response.
                ToastUtils.showShort("操作成功")
                // Same event as delete, so a listener can refresh its list after either change.
                EventBus.getDefault().post(BaseEvent("ADD_GIFT_CARD",""))
                finish()
            }

            override fun onError(errMessage: String?) {
                cancelLoadingDialog()
                ToastUtils.showShort(errMessage)
            }
        })
    }
    /**
     * Only a successful result for request 188 is handled. The first item's cutPath is used
     * because cropping is on, and that file is uploaded at once.
     */
    override fun onActivityResult(index: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(index, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            when (index) {

                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val localMedia = selectList[0]
                    val path = localMedia.cutPath
                    var file = File(path)
                    upImageFile(file)
                }
            }
        }
    }


    /**
     * Clears sharePic first, so no save can go out with the old cover while the upload runs or
     * after it fails.
     */
    fun upImageFile(file: File) {
        sharePic=""
        ArtUtils.obtainAppComponentFromContext(this)
            .repositoryManager()
            .createRepository<CommonRepository>(CommonRepository::class.java).let {
                // The upload runs on io and retries on error using the shared retry constants. The
                // subscribeOn(mainThread) after doOnSubscribe makes the loading dialog show on the
                // main thread, and doFinally hides it after success or error.
                it.upImageFile(file)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(RetryWithDelay(com.welvitro.Constant.RetryWithDelay_maxRetries, com.welvitro.Constant.RetryWithDelay_retryDelaySecond)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(Consumer<Disposable> { disposable: Disposable? -> showLoadingDialog() }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(Action { cancelLoadingDialog() }).subscribe(object : ErrorHandleSubscriber<UploadImageFile>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                        override fun onNext(upImageFile: UploadImageFile) {
                            // Status 1 means success. Only then is the server path stored and the
                            // local cropped file previewed in ivPic.
                            if (upImageFile.status == 1) {
                                sharePic=upImageFile.path
                                ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(
                                    mContext, ImageConfigImpl
                                        .builder()
                                        .url(file.absolutePath)
                                        .isCenterCrop(true)
                                        .placeholder(R.drawable.icon_add_pic)
                                        .imageView(findViewById<RImageView>(R.id.ivPic))
                                        .build()
                                )
                                findViewById<ImageView>(R.id.ivClose).visibility=View.VISIBLE
                            } else {
                                // On any other status, sharePic stays empty, so a save remains
                                // blocked.
                                ArtUtils.snackbarText("上传失败")
                            }
                        }

                    })
            }
    }
    /**
     * Left empty: views are looked up with findViewById where they are used.
     */
    override fun findID() {

    }

    override fun initSP() {

    }

    override fun initData() {

    }
}
