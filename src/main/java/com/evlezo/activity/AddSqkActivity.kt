/*
 * Runs the screen for creating a new card: the user picks a background from a horizontally paged
 * card carousel, types a name and price, uploads a share poster, chooses a city and selects
 * stores, then submits everything in one request. initViews builds both adapters before getData
 * fetches the background list and display values. Store choices come back as a STORE_SELECT
 * EventBus event, which reloads those values and the selected-store list. The fields img,
 * share_img, suids, selectNum and the act flags on the adapter beans hold the shared state that
 * save validates and sends. On success, save broadcasts ADD_SQ_CARD and closes.
 */
package com.evlezo.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SnapHelper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvitro.BaseEvent
import com.welvitro.CommonRepository
import com.welvitro.ShowCityChooseDialog
import com.welvitro.UploadImageFile
import com.welvitro.response.CurJson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.ScreenUtils
import com.evlezo.model.SqkBeforeModel
import com.evlezo.model.StoreModel
import com.zallevex.R
import com.zallevex.base.ZjbBaseActivity
import com.zallevex.constant.Constant
import com.zallevex.leo.SpannableStringUtils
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

import kotlinx.android.synthetic.main.activity_add_sqk.*

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 新增商圈卡
 */
class AddSqkActivity : ZjbBaseActivity(), View.OnClickListener {
    /**
     * Background choices; the bean whose act is 1 is the highlighted one, and every card also
     * previews cardName, cardPrice and noDes.
     */
    lateinit var cardAdapter: BaseQuickAdapter<SqkBeforeModel.BgImgBean, BaseViewHolder>
    /**
     * Count shown in the selected-store counter; getSelectStoreData resets it to the number of
     * selected stores returned, and the select icon changes it by one per tap.
     */
    var selectNum = 0
    lateinit var shopAdapter: BaseQuickAdapter<StoreModel.DataBean, BaseViewHolder>
    /**
     * Makes only the first successful getData load the background list, so later reloads after a
     * store selection keep the user's chosen background.
     */
    var isFirst = true
    /**
     * Mirrored from edtName on every keystroke so the card previews can show it.
     */
    var cardName = ""
    var cardPrice = ""
    /**
     * Comma-joined store ids sent to both fetch endpoints; stays empty until stores are chosen.
     */
    var suids = "";
    /**
     * Text from the server drawn on every card; cards show a new value on their next rebind.
     */
    var noDes = ""
    /**
     * Server path of the uploaded poster; save refuses to submit while it is empty.
     */
    var share_img = "";
    /**
     * Chosen background URL, set from the first server-marked card, a settled scroll or a tap.
     */
    var img = "";
    /**
     * Every listener routes to onClick, which dispatches on the view id.
     */
    override fun setListeners() {
        imageBack.setOnClickListener(this)
        tvSave.setOnClickListener(this)
        tvAdd.setOnClickListener(this)
        ivPic.setOnClickListener(this)
        llCity.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_sqk)
        init(AddSqkActivity::class.java)
        ImmersionBar.with(this).statusBarView(view_title).statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white).init()
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun findID() {
    }

    override fun initData() {
    }

    override fun initIntent() {
    }

    override fun initSP() {
    }

    /**
     * Order matters: getData's callback and the text watchers both use cardAdapter, so the
     * adapters must exist before either can run.
     */
    override fun initViews() {
        tvTitle.text = "新增商圈卡"
        initCardAdapter()
        initStoreAdapter()
        initEditText()
        // The counter starts at zero: grey prefix, green number, grey suffix, the same styling
        // used wherever the count changes.
        tvSelectShop.text = SpannableStringUtils.getBuilder("（已选择")
            .setForegroundColor(Color.parseColor("#666666")).append("0")
            .setForegroundColor(Color.parseColor("#17B356")).append("家）")
            .setForegroundColor(Color.parseColor("#666666")).create();
        getData()
    }

    private fun initEditText() {
        edtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Rebinds every card, not just the visible one, so each preview shows the current text
            // as it is typed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                cardName = s.toString()
                cardAdapter.notifyDataSetChanged()
            }
        })
        edtPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                cardPrice = s.toString()
                cardAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * Only STORE_SELECT is handled; its data is used as the new comma-joined id list, then display
     * values and the store list are both refetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(event: BaseEvent) {
        if (event.action == "STORE_SELECT") {
            suids = event.data.toString()
            getData()
            getSelectStoreData()
        }
    }

    /**
     * Keeps only stores whose act is 1 in the response; for example five stores returned with
     * three marked gives a list of three and a counter of 3.
     */
    private fun getSelectStoreData() {
        val url = Constant.HOST_B + Constant.Url.STORE_QUAN_UN
        val map = HashMap<String, String>()
        // The uid parameter is sent only when a user is available; suids is always sent, even when
        // empty.
        if (userInfo != null) {
            map["uid"] = userInfo.uid
        }
        map["suids"] = suids
        val okObject = OkObject(map, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(result: String) {
                cancelLoadingDialog()
                val model = GsonUtils.parseJSON(result, StoreModel::class.java)
                val listBean = ArrayList<StoreModel.DataBean>()
                model.data.forEach {
                    if (it.act == 1) {
                        listBean.add(it)
                    }
                }
                selectNum = listBean.size
                tvSelectShop.text = SpannableStringUtils.getBuilder("（已选择")
                    .setForegroundColor(Color.parseColor("#666666")).append(listBean.size.toString())
                    .setForegroundColor(Color.parseColor("#17B356")).append("家）")
                    .setForegroundColor(Color.parseColor("#666666")).create();
                shopAdapter.setNewData(listBean)
            }

            override fun onError(errMessage: String) {
                cancelLoadingDialog()
            }
        })
    }

    /**
     * Builds the vertical list of selected stores; the act flag on each bean is the selection read
     * later by addShop and save.
     */
    private fun initStoreAdapter() {
        rvShop.layoutManager = LinearLayoutManager(this)
        shopAdapter = object : BaseQuickAdapter<StoreModel.DataBean, BaseViewHolder>(
            R.layout.item_share_store,
            ArrayList()
        ) {
            // Binds the title and description and shows the select or unselect icon from act.
            override fun convert(helper: BaseViewHolder, item: StoreModel.DataBean) {
                val ivSelect = helper.getView<ImageView>(R.id.ivSelect)
                helper.setText(R.id.tvName, item.title)
                helper.setText(R.id.tvMonth, item.des)
                if (item.act == 1) {
                    ivSelect.setImageResource(R.mipmap.icon_basis_select)
                } else {
                    ivSelect.setImageResource(R.mipmap.icon_basis_unselect)
                }
                // Flips act on the bean itself and adjusts selectNum, so the list data remains the
                // source of truth; notifyDataSetChanged then redraws the icons.
                ivSelect.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (item.act == 1) {
                            item.act = 0
                            selectNum--
                        } else {
                            item.act = 1
                            selectNum++
                        }
                        tvSelectShop.text = SpannableStringUtils.getBuilder("（已选择")
                            .setForegroundColor(Color.parseColor("#666666"))
                            .append(selectNum.toString())
                            .setForegroundColor(Color.parseColor("#17B356")).append("家）")
                            .setForegroundColor(Color.parseColor("#666666")).create();
                        notifyDataSetChanged()
                    }
                })
            }
        }
        rvShop.adapter = shopAdapter;
        // Tapping the row outside the icon opens the gift bag screen in list mode for that row's
        // store id.
        shopAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    this,
                    GiftBagManageActivity::class.java
                ).putExtra("type", "list").putExtra("suid", shopAdapter.data[position].suid)
            );
        }
    }

    /**
     * Builds the horizontal background carousel with one-card paging and keeps the highlight and
     * img in step with the card the user settles on or taps.
     */
    private fun initCardAdapter() {
        var linearLayoutManager = LinearLayoutManager(this);
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL;
        rvCard.layoutManager = linearLayoutManager
        cardAdapter = object : BaseQuickAdapter<SqkBeforeModel.BgImgBean, BaseViewHolder>(
            R.layout.item_add_sqk_card
        ) {
            // Each card is the screen width minus 50dp wide and 170dp tall; on a 360dp screen that
            // is 310dp.
            override fun convert(helper: BaseViewHolder, item: SqkBeforeModel.BgImgBean?) {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.width = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 50f)
                params.height = ScreenUtils.dip2px(mContext, 170f)
                val position = helper.adapterPosition
                // First card gets 22dp left and 11dp right margin, the last 22dp right, others
                // 11dp right; a single card takes the first-card margins.
                if (position == 0) {
                    params.leftMargin = ScreenUtils.dip2px(mContext, 22f)
                    params.rightMargin = ScreenUtils.dip2px(mContext, 11f)
                } else if (position == cardAdapter.data.size - 1) {
                    params.rightMargin = ScreenUtils.dip2px(mContext, 22f)
                } else {
                    params.rightMargin = ScreenUtils.dip2px(mContext, 11f)
                }
                val ivPic = helper.getView<ImageView>(R.id.ivPic)
                val rlView = helper.getView<RelativeLayout>(R.id.rlView)
                helper.setText(R.id.tvCon, noDes)
                helper.setText(R.id.tvName, cardName)
                helper.setText(R.id.tvCardOverPrice, cardPrice)
                GlideUtils.loadNormalImage(
                    mContext,
                    item!!.img,
                    ivPic
                )
                rlView.layoutParams = params
                // The highlighted card gets a selection frame as background; the rest are
                // transparent.
                if (item.act == 1) {
                    ivPic.setBackgroundResource(R.drawable.icon_select_sqk)
                } else {
                    ivPic.setBackgroundColor(Color.TRANSPARENT)
                }
            }

        }

        // Paging makes each swipe settle on one card, so when scrolling stops a card is fully
        // visible for the listener to pick.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(rvCard)
        rvCard.adapter = cardAdapter
        // Index of the last card highlighted by scrolling; starts at 0, and taps do not update it.
        var lastCus = 0
        rvCard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // On stop, img always takes the first fully visible card, but the highlight is
                // redrawn only when that index differs from lastCus.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//在停止的时候获取第一个可见view的position
                    val position = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position == RecyclerView.NO_POSITION) return
                    img = cardAdapter.data[position].img
                    if (lastCus != position || cardAdapter.data[position].act != 1) {
                        lastCus = position
                        cardAdapter.data.forEach {
                            it.act = 0
                        }
                        cardAdapter.data[position].act = 1
                        cardAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        // A tap selects any card, including a partly visible neighbour, and clears every other
        // highlight.
        cardAdapter.setOnItemClickListener { adapter, view, position ->
            img = cardAdapter.data[position].img
            cardAdapter.data.forEach {
                it.act = 0
            }
            cardAdapter.data[position].act = 1
            cardAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows the loading dialog and posts uid and suids; the callback closes it on success or
     * error.
     */
    private fun getData() {
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_QUAN_ADD_BEFORE
        val map = HashMap<String, String>()
        if (userInfo != null) {
            map["uid"] = userInfo.uid
        }
        map["suids"] = suids
        val okObject = OkObject(map, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            override fun onSuccess(result: String) {
                cancelLoadingDialog()
                val model = GsonUtils.parseJSON(result, SqkBeforeModel::class.java)
                // On the first load the server's list becomes the carousel and img takes the first
                // card marked act 1; with none marked, img stays empty until the user scrolls or
                // taps.
                if (isFirst) {
                    isFirst = false
                    cardAdapter.setNewData(model.bgimg)
                    tvPriceDes.text = model.old_price_des
                    for (bg in cardAdapter.data) {
                        if (bg.act == 1) {
                            img = bg.img;
                            break
                        }
                    }
                }
                // These values refresh on every call, so they follow the current store selection.
                noDes = model.no_des;
                tvValue.text = model.price;
            }

            override fun onError(errMessage: String) {
                cancelLoadingDialog()
            }
        })
    }

    /**
     * Dispatches the click listeners set in setListeners; unmatched ids do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivPic -> showPic()
            R.id.tvAdd -> addShop()
            R.id.imageBack -> finish()
            R.id.llCity -> selectCity()
            R.id.tvSave -> save()
        }
    }

    /**
     * Joins the chosen region parts with dashes, for example two parts A and B become "A-B"; the
     * trailing dash is removed.
     */
    private fun selectCity() {
        val wp = ShowCityChooseDialog()
        wp.setIsNeedQu(false)
        wp.show(this, Handler(), object : ShowCityChooseDialog.CallBack {
            override fun chooseData(data: MutableList<String>?) {
                // An empty or null choice throws inside the try, is caught, and leaves the city
                // text unchanged.
                try {
                    val city_info = StringBuffer()
                    for (i in data!!.indices) {
                        city_info.append(data.get(i)).append("-")
                    }
                    city_info.deleteCharAt(city_info.length - 1)
                    tvCity.text = city_info.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Opens the gallery for one image with camera and preview, cropped square at 750 by 750; the
     * result returns under request code 188.
     */
    private fun showPic() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .isCamera(true)
            .enableCrop(true)// 是否裁剪
            .withAspectRatio(750, 750)
            .forResult(188)
    }

    /**
     * Only a successful result for code 188 is handled; the first selected item's cropped file is
     * uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK ->
                when (requestCode) {
                    188 -> {
                        val selectList = PictureSelector.obtainMultipleResult(data)
                        val media = selectList[0]
                        upImageFile(File(media.cutPath))
                    }

                    else -> {
                    }
                }

            else -> {
            }
        }
    }

    /**
     * 上传图片文件
     *
     */
    fun upImageFile(file: File) {
        // Uploads on the io scheduler with retries and delay set by the shared constants; the
        // loading dialog shows on subscribe and doFinally closes it after success or error.
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager()
            .createRepository(CommonRepository::class.java)
            .upImageFile(file)
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    com.welvitro.Constant.RetryWithDelay_maxRetries,
                    com.welvitro.Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe(Consumer<Disposable> { disposable -> showLoadingDialog() })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(Action {
                cancelLoadingDialog()
            })
            .subscribe(object : ErrorHandleSubscriber<UploadImageFile>(
                ArtUtils.obtainAppComponentFromContext(
                    this
                ).rxErrorHandler()
            ) {
                // Status 1 stores the server path in share_img and shows the local cropped file in
                // ivPic; any other status shows a snackbar and leaves share_img as it was.
                override fun onNext(upfile: UploadImageFile) {
                    if (upfile.status == 1) {
                        share_img = upfile.path
                        ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(
                            mContext,
                            ImageConfigImpl
                                .builder()
                                .url(file.absolutePath)
                                .isCenterCrop(true)
                                .placeholder(R.drawable.icon_add_pic)
                                .imageView(ivPic)
                                .build()
                        )
                    } else {
                        ArtUtils.snackbarText("上传失败")
                    }
                }
            })
    }

    /**
     * Collects ids of stores marked act 1 and drops the trailing comma, for example 7 and 9 give
     * "7,9"; with none marked, suids keeps its previous value.
     */
    private fun addShop() {
        val buff = StringBuffer()
        shopAdapter.data.forEach {
            if (it.act == 1) {
                buff.append(it.suid).append(",")
            }
        }
        if (!TextUtils.isEmpty(buff.toString())) {
            suids = buff.toString().substring(0, buff.length - 1)
        }
        // Opens the store picker with the current ids so it can show them as already chosen.
        startActivity(Intent(this, SelectShareSjActivity::class.java).putExtra("suids", suids));
    }

    /**
     * Checks run in order: background, name, price, poster, city, stores; the first failure shows
     * its prompt and stops without a request.
     */
    fun save() {
        if (TextUtils.isEmpty(img)) {
            ToastUtils.showShort("请选择卡片背景")
            return
        }
        // Name and price count as empty when blank after trimming and are sent trimmed; the city
        // text is sent as shown.
        val name = edtName.text.toString()
        if (TextUtils.isEmpty(name.trim())) {
            ToastUtils.showShort("请输入卡片名称")
            return
        }
        val price = edtPrice.text.toString()
        if (TextUtils.isEmpty(price.trim())) {
            ToastUtils.showShort("请输入卡片价值")
            return
        }
        if (TextUtils.isEmpty(share_img)) {
            ToastUtils.showShort("请上传分享海报")
            return
        }
        val area = tvCity.text.toString()
        if (TextUtils.isEmpty(area.trim())) {
            ToastUtils.showShort("请选择所在城市")
            return
        }
        // Store ids are rebuilt from the current list rather than taken from the suids field, so
        // icon toggles made on this screen are included.
        val buff = StringBuffer()
        shopAdapter.data.forEach {
            if (it.act == 1) {
                buff.append(it.suid).append(",")
            }
        }
        if (TextUtils.isEmpty(buff.toString())) {
            ToastUtils.showShort("请选择商家")
            return
        }
        val suids = buff.toString().substring(0, buff.length - 1)
        showLoadingDialog()
        val url = Constant.HOST_B + Constant.Url.STORE_QUAN_ADD_SUBMIT
        val map = HashMap<String, String>()
        if (userInfo != null) {
            map["uid"] = userInfo.uid
        }
        map["suids"] = suids
        map["name"] = edtName.text.toString().trim()
        map["old_price"] = edtPrice.text.toString().trim()
        map["img"] = img
        map["share_img"] = share_img
        map["area"] = tvCity.text.toString()
        val okObject = OkObject(map, url)
        ApiClient.post2(this, okObject, object : ApiClient.CallBack2() {
            // Shows the server's info message, broadcasts ADD_SQ_CARD so other screens can react,
            // and closes.
            override fun onSuccess(result: String) {
                cancelLoadingDialog()
                val model = GsonUtils.parseJSON(result, CurJson::class.java)
                ToastUtils.showShort(model.info)
                EventBus.getDefault().post(BaseEvent("ADD_SQ_CARD", ""))
                finish()
            }

            // On error the message is shown and the screen stays open with its input kept, so the
            // user can submit again.
            override fun onError(errMessage: String) {
                ToastUtils.showShort(errMessage)
                cancelLoadingDialog()
            }
        })
    }

    /**
     * Unregisters from EventBus to match the guarded registration in onCreate, so no events reach
     * a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
