/*
 * Hosts a chat screen built on the Tencent IM UI kit, with a customer-management bar above it.
 * Callers start it through one of the companion starters, which put a ChatInfo into the intent.
 * initData reads that ChatInfo back, sets up the chat layout, wires the buttons and then calls
 * Imgodinfo to fetch the peer's customer record. That record, kept in mImgodinfoResponse, is
 * shared by every button handler and by the keyboard listener. When it arrives with status 1, it
 * triggers verbalTricklists, which fills the phrase dialog. Goods and contact cards travel as
 * custom JSON messages: receiveEvent builds and sends goods messages, and the draw listener parses
 * incoming JSON to render the cards.
 */
package com.welvitro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.presenter.ChatPresenter
import com.welvitro.response.ChatMessageGoodsBean
import com.welvitro.response.ChatMessageReceivedMessageBean
import com.welvitro.response.CurJson
import com.welvitro.response.GoodsGet
import com.welvitro.response.ImgodinfoResponse
import com.welvitro.response.VerbalTricklistsResponse
import com.gyf.immersionbar.ImmersionBar
import com.zallevex.R
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.conversation.ConversationManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.activity_chat.*

import me.jessyan.art.base.BaseActivity
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.DeviceUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.greenrobot.eventbus.Subscribe

/**
 * Network work runs directly through CommonRepository from this activity, since obtainPresenter
 * supplies no presenter.
 */
class ChatActivity : BaseActivity<ChatPresenter>(), IView {
    /**
     * Customer record of the chat peer, set by Imgodinfo or by the phone button's request. It
     * stays null until one of them delivers, so the copy and editor buttons only toast until then.
     */
    private var mImgodinfoResponse: ImgodinfoResponse? = null
    /**
     * Conversation target read from the "chatInfo" intent extra. Every record request uses its id,
     * so initData sets it before Imgodinfo runs, and onResume reads its chatName for the toolbar
     * title.
     */
    private var mChatInfo: ChatInfo? = null
    /**
     * Holds the last phrase-list response; it is read only for the status check in
     * verbalTricklists.
     */
    private var mVerbalTricklistsResponse: VerbalTricklistsResponse? = null
    /**
     * Created in initData before customizeChatLayout, so the phrase action's listener finds it
     * initialised; verbalTricklists refills its arrayList.
     */
    lateinit var mShowVerbalTrickListDialog: ShowVerbalTrickListDialog
    /**
     * Limits the record's message_tips toast to one attempt per activity instance: initData resets
     * it, and the first keyboard opening sets it to true.
     */
    var isShowTips: Boolean = false
    private var mTitleBar: TitleBarLayout? = null
    /**
     * The base activity inflates this layout, and the synthetic views used below (tv1,
     * mChatLayout, bottomLL, showLL and the ChatActivity buttons) resolve against it.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_chat
    }

    /**
     * Order matters here: the chat info is read before the layout is bound, the custom actions and
     * draw hook are installed before setChatInfo, and the record request starts last, once
     * mChatInfo and every view it touches are ready.
     */
    override fun initData(savedInstanceState: Bundle?) {
        isShowTips = false
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewBar)).barColor("#ffffff").init()
        tv1.textSize = 13f
        tv2.textSize = 13f
        tv3.textSize = 13f
        // The profile arrives asynchronously, so shelfTIMUserProfile stays uninitialised until
        // onSuccess runs; receiveEvent therefore checks isInitialized before reading it. Errors
        // are ignored.
        TIMFriendshipManager.getInstance().getSelfProfile(object : TIMValueCallBack<TIMUserProfile?> {
            override fun onError(code: Int, desc: String) {}
            override fun onSuccess(timUserProfile: TIMUserProfile?) {
                shelfTIMUserProfile = timUserProfile!!
                LogUtils.e("tag", "getSelfProfile succ")
                LogUtils.e("tag", "identifier: " + timUserProfile.identifier + " nickName: " + timUserProfile.nickName + " allow: " + timUserProfile.allowType + "image:" + timUserProfile.faceUrl)
            }
        })
        // Throws if the activity was started without extras or without a ChatInfo under
        // "chatInfo"; both companion starters always put one there.
        mChatInfo = intent.extras!!.getSerializable("chatInfo") as ChatInfo
        // initDefault runs before titleBar is read and before the layout is customised. The kit's
        // own title bar is hidden, and onResume writes the chat name into the toolbar_title view
        // instead.
        mChatLayout.initDefault()
        mTitleBar = mChatLayout.titleBar
        mTitleBar!!.visibility = View.GONE
        mShowVerbalTrickListDialog = ShowVerbalTrickListDialog(this)
        customizeChatLayout(mChatLayout)
        // Only logs the size of each batch of read receipts.
        ConversationManager.getInstance().setMessageReceiptListener { receiptList ->
            LogUtils.e("获取到新的数据：" + receiptList.size)
        }
        // Runs for each custom message that is drawn. The payload bytes of element 0 are decoded
        // to a string and parsed as JSON, and its "type" field picks the card. For example,
        // {"type":"goods","title":"Tea",...} inflates item_chat_message and fills its image,
        // title, price and sale_des. A "contact" type re-parses the JSON as
        // ChatMessageReceivedMessageBean. Any other type adds no content view, and bad JSON throws
        // into the catch, where it is only printed.
        mChatLayout.messageLayout.setOnCustomMessageDrawListener { parent, messageInfo ->
            val timCustomElem = messageInfo!!.timMessage.getElement(0) as TIMCustomElem
            val data = String(timCustomElem.data!!)
            LogUtils.e("显示接收到自定义数据：$data")
            try {
                val chatMessageGoodsBean: ChatMessageGoodsBean = GsonUtils.fromJson(data, ChatMessageGoodsBean::class.java)
                // Putting the literal first means a missing type just fails both comparisons, so
                // no card is added.
                if ("goods" == chatMessageGoodsBean.type) {
                    val context: Context = this
                    val contentView: View = LayoutInflater.from(context).inflate(R.layout.item_chat_message, null, false)
                    val imageGoods: ImageView = contentView.findViewById(R.id.imageGoods)
                    val textTitle: TextView = contentView.findViewById(R.id.textTitle)
                    val textPrice: TextView = contentView.findViewById(R.id.textPrice)
                    val textDesc: TextView = contentView.findViewById(R.id.textDesc)

                    // Loads the goods image center-cropped into imageGoods, showing
                    // fill_info_header until it arrives.
                    ArtUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context, ImageConfigImpl
                            .builder()
                            .url(chatMessageGoodsBean.img)
                            .isCenterCrop(true)
                            .placeholder(R.drawable.fill_info_header)
                            .imageView(imageGoods)
                            .build())
                    textTitle.text = chatMessageGoodsBean.title.printNoNull()
                    textPrice.text = chatMessageGoodsBean.price.printNoNull()
                    textDesc.text = chatMessageGoodsBean.sale_des.printNoNull()
                    parent!!.addMessageContentView(contentView)
                } else if ("contact" == chatMessageGoodsBean.type) {
                    val chatMessageReceivedMessageBean: ChatMessageReceivedMessageBean = GsonUtils.fromJson(data, ChatMessageReceivedMessageBean::class.java)
                    // One contact message carries two texts. The device that sent it shows
                    // sendContent, and the receiving device shows receiveContent.
                    val receivedMessageStr: String = if (messageInfo.isSelf) {
                        chatMessageReceivedMessageBean.sendContent.printNoNull()
                    } else {
                        chatMessageReceivedMessageBean.receiveContent.printNoNull()
                    }
                    val context: Context = this
                    val contentView: View = LayoutInflater.from(context).inflate(R.layout.item_chat_message_receive_message, null, false)
                    val textTitle: TextView = contentView.findViewById(R.id.contentTv)

                    textTitle.text = receivedMessageStr
                    parent!!.addMessageContentView(contentView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Binds the chat layout to the conversation read from the intent.
        mChatLayout.setChatInfo(mChatInfo)
        mChatLayout.messageLayout.onItemClickListener = object : MessageLayout.OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                mChatLayout.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                val contactItemBean: ChatInfo = ChatInfo()
                contactItemBean.id = messageInfo.fromUser
            }
        }
        // The copy button needs a record first; it then copies the record's nickName to the
        // clipboard and confirms with a toast.
        ChatActivityAddChat.setOnClickListener(View.OnClickListener {
            if (mImgodinfoResponse == null) {
                ToastUtils.showShort("数据获取失败")
                return@OnClickListener
            }
            ClipboardUtils.copyText(mImgodinfoResponse!!.nickName.printNoNull())
            ToastUtils.showShort("复制成功")
        })
        // Each tap requests the record again instead of reusing the cached one, and the result
        // replaces mImgodinfoResponse. If the status is 1 and a mobile number is present, the
        // dialler opens; if the status is 1 but the mobile is empty, a toast suggests sending a
        // message instead. Any other status shows the failure toast.
        ChatActivityTel.setOnClickListener(View.OnClickListener {
            // The first subscribeOn keeps the request on io, while the later one moves the
            // doOnSubscribe showLoading call to the main thread. Errors are retried per
            // RetryWithDelay with the Constant limits, then go to the app's rxErrorHandler.
            // doFinally hides the loading dialog on success, on error or on disposal.
            ArtUtils.obtainAppComponentFromContext(this@ChatActivity).repositoryManager().createRepository(CommonRepository::class.java)
                    .Imgodinfo(mChatInfo!!.id)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries,
                            Constant.RetryWithDelay_retryDelaySecond))
                    .doOnSubscribe { disposable -> showLoading() }
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { hideLoading() }
                    .subscribe(object : ErrorHandleSubscriber<ImgodinfoResponse>(ArtUtils.obtainAppComponentFromContext(this@ChatActivity).rxErrorHandler()) {
                        override fun onNext(imgodinfoResponse: ImgodinfoResponse) {
                            mImgodinfoResponse = imgodinfoResponse
                            if (mImgodinfoResponse != null && mImgodinfoResponse!!.status == 1) {
                                if (StringUtils.isEmpty(mImgodinfoResponse!!.mobile)) {
                                    ToastUtils.showShort("该用户没有对您公开号码，您可以尝试发消息给TA！")
                                } else {
                                    DeviceUtils.openDial(this@ChatActivity, mImgodinfoResponse!!.mobile)
                                }
                            } else {
                                ToastUtils.showShort("客户信息获取失败，请重新进入")
                            }
                        }
                    })
        })
        // Opens EditorialMaterialsActivity for the record id. If there is no record or its id is
        // empty, it shows a toast and closes the chat screen.
        ChatActivityEditor.setOnClickListener(View.OnClickListener {
            if (mImgodinfoResponse != null && !StringUtils.isEmpty(mImgodinfoResponse!!.id)) {
                EditorialMaterialsActivity.startEditorialMaterialsActivity(this, mImgodinfoResponse!!.id, false)
            } else {
                ToastUtils.showShort("客户信息获取失败，请重新进入")
                finish()
            }
        })
        // Asks for confirmation before converting the peer into a customer; confirming calls
        // doneGod. Any exception while building the dialog is only printed.
        ChatActivityAddGod.setOnClickListener(View.OnClickListener {
            val dialog = MaterialDialog(this)
            try {
                dialog.title("提示")
                dialog.message("确定转为客户？")
                        .positiveButton("确定") {
                            doneGod()
                        }
                        .negativeButton("取消")
                dialog.build.show()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        })
        // The result of this request decides which of the convert and editor buttons are shown.
        Imgodinfo()
    }

    /**
     * Called through doOnSubscribe by every request in this activity.
     */
    override fun showLoading() {
        LoadingDialogUtils.showLoading(this)
    }

    /**
     * Called through doFinally by every request, so the dialog closes however a request ends.
     */
    override fun hideLoading() {
        LoadingDialogUtils.dismissLoadDialog()
    }

    override fun showMessage(message: String) {}
    override fun handleMessage(message: Message) {}
    /**
     * Runs on every return to the foreground, so the toolbar title always shows mChatInfo's
     * chatName.
     */
    override fun onResume() {
        super.onResume()
        val mTvTitle = findViewById<TextView>(com.luck.picture.lib.R.id.toolbar_title)
        mTvTitle.text = mChatInfo!!.chatName.toString()
        LogUtils.e(javaClass.name, "getChatName:" + mChatInfo!!.chatName)
    }

    /**
     * Stops any voice message playback when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * Leaves the kit's chat before the activity itself is torn down.
     */
    override fun onDestroy() {
        mChatLayout.exitChat()
        super.onDestroy()
    }

    /**
     * EventBus handler that reacts only to the "GoodsGet" action, whose data must be a
     * GoodsGet.DataBean; other actions are ignored. The goods are copied into a
     * ChatMessageGoodsBean with type "goods", and img_des becomes sale_des. The user's own face
     * URL and nickname are added when the profile has arrived. The bean is then serialised to JSON
     * and sent as a custom message, which the draw listener renders as a goods card.
     */
    @Subscribe
    fun receiveEvent(baseEvent: BaseEvent) {
        when (baseEvent.action) {
            "GoodsGet" -> {
                val bean: GoodsGet.DataBean = baseEvent.data as GoodsGet.DataBean
                LogUtils.e("自定义 获取到商品数据：" + bean.toString())
                val chatMessageGoodsBean1: ChatMessageGoodsBean = ChatMessageGoodsBean()
                if (this::shelfTIMUserProfile.isInitialized) {
                    chatMessageGoodsBean1.setFaceURL(shelfTIMUserProfile.faceUrl)
                    chatMessageGoodsBean1.setNickname(shelfTIMUserProfile.nickName)
                }
                chatMessageGoodsBean1.setType("goods")
                chatMessageGoodsBean1.setId(bean.id)
                chatMessageGoodsBean1.setImg(bean.img)
                chatMessageGoodsBean1.setTitle(bean.title)
                chatMessageGoodsBean1.setPrice(bean.price)
                chatMessageGoodsBean1.setSale_des(bean.img_des)
                val toJson: String = ProjectDateUtils.unicodeToUtf8(GsonUtils.toJson(chatMessageGoodsBean1))
                LogUtils.e("自定义    选择的商品：$toJson")
                val infoMsg: MessageInfo = MessageInfoUtil.buildCustomMessage(toJson)
                mChatLayout.sendMessage(infoMsg, false)
            }
        }
    }

    //自定义消息按钮
    fun customizeChatLayout(chatLayout: ChatLayout?) {
        // Draws message avatars at 48 by 48 with a corner radius of 50.
        val messageLayout: MessageLayout = chatLayout!!.messageLayout
        messageLayout.setAvatarRadius(50)
        messageLayout.setAvatarSize(intArrayOf(48, 48))

        //输入更多布局自定义示例
        val inputLayout: InputLayout = chatLayout.inputLayout

        //话术
        val inputMoreActionUnit: InputMoreActionUnit = InputMoreActionUnit()
        inputMoreActionUnit.setIconResId(R.drawable.ic_speech_storehouse)
        inputMoreActionUnit.setTitleId(R.string.chat_bottom_ic_speech_storehouse)
        // Opens the phrase dialog that verbalTricklists fills. The chosen phrase replaces the
        // input box text rather than being sent.
        inputMoreActionUnit.setOnClickListener(View.OnClickListener {
            mShowVerbalTrickListDialog.showVerbalTrickListDialog(object : ShowVerbalTrickListDialog.ChooseEndCallBack {
                override fun chooseEndCallBack(message: String) {
                    LogUtils.e(localClassName, "选择了：$message")
                    mChatLayout.inputLayout.inputText.setText(message)
                }
            })
        })
        inputLayout.addAction(inputMoreActionUnit)

        //商城
        val inputMoreActionUnit3: InputMoreActionUnit = InputMoreActionUnit()
        inputMoreActionUnit3.setIconResId(R.drawable.ic_shopping)
        inputMoreActionUnit3.setTitleId(R.string.chat_bottom_ic_shopping)
        // Opens the goods chooser in its non-default mode; the boolean passed here is false.
        inputMoreActionUnit3.setOnClickListener(View.OnClickListener { GoodsListChooseActivity.startGoodsListActivity(this@ChatActivity, false) })
        inputLayout.addAction(inputMoreActionUnit3)
        //购物券
        val inputMoreActionUnit2: InputMoreActionUnit = InputMoreActionUnit()
        inputMoreActionUnit2.setIconResId(R.drawable.ic_coupon)
        inputMoreActionUnit2.setTitleId(R.string.chat_bottom_ic_coupon)
        inputMoreActionUnit2.setOnClickListener(View.OnClickListener {
        })
        try {
            // On keyboard open, this listener shows message_tips at most once and sets bottomLL's
            // height to the keyboard height. For example, an 800 px keyboard makes bottomLL 800 px
            // tall. On close, bottomLL is hidden. Each step has its own try, so a failure in one
            // does not stop the other.
            KeyBoardHelper.KeyBoardHelper(this, mChatLayout, object : KeyBoardHelper.KeyBoardHelperListener {
                override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
                    try {
                        if (!isShowTips) {
                            isShowTips = true
                            if (!StringUtils.isEmpty(mImgodinfoResponse!!.message_tips)) {
                                ToastUtils.showShort(mImgodinfoResponse!!.message_tips)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    try {
                        bottomLL.visibility = View.VISIBLE
                        // The cast requires bottomLL's layout params to be LinearLayout params;
                        // otherwise the exception is printed and the height stays as it was.
                        val bottomLLRPLayoutParams = bottomLL.layoutParams as LinearLayout.LayoutParams
                        bottomLLRPLayoutParams.height = keyboardHeightInPx
                        bottomLL.layoutParams = bottomLLRPLayoutParams
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onSoftKeyboardClosed() {
                    try {
                        LogUtils.e("onSoftKeyboardClosed")
                        bottomLL.visibility = View.GONE
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the customer record for mChatInfo's id. With status 1 it loads the phrases, then
     * shows the convert button when is_god is 0 and the editor button otherwise. showLL is visible
     * only when is_show is the string "1". Any other status shows a toast and closes the screen.
     * If the retries run out, the error goes to the rxErrorHandler and mImgodinfoResponse stays as
     * it was.
     */
    fun Imgodinfo() {
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository::class.java)
                .Imgodinfo(mChatInfo!!.id)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe { disposable -> showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<ImgodinfoResponse>(ArtUtils.obtainAppComponentFromContext(this@ChatActivity).rxErrorHandler()) {
                    override fun onNext(imgodinfoResponse: ImgodinfoResponse) {
                        mImgodinfoResponse = imgodinfoResponse
                        if (mImgodinfoResponse != null && mImgodinfoResponse!!.status == 1) {
                            verbalTricklists()
                            if (mImgodinfoResponse != null && mImgodinfoResponse!!.status == 1) {
                                if (mImgodinfoResponse!!.is_god == 0) {
                                    ChatActivityAddGod.visibility = View.VISIBLE
                                    ChatActivityEditor.visibility = View.GONE
                                } else {
                                    ChatActivityAddGod.visibility = View.GONE
                                    ChatActivityEditor.visibility = View.VISIBLE
                                }
                                if ("1" == mImgodinfoResponse!!.is_show) {
                                    showLL.visibility = View.VISIBLE
                                } else {
                                    showLL.visibility = View.GONE
                                }
                            }
                        } else {
                            ToastUtils.showShort("客户信息获取失败，请重新进入")
                            finish()
                        }
                    }
                })
    }

    /**
     * Needs mImgodinfoResponse to be set; Imgodinfo calls it only after a status-1 record. On
     * status 1 the dialog list is cleared and rebuilt: each group becomes a VerbalTrickBean with
     * its name, and each subData content becomes one child. Both groups and children start as
     * NO_CHOOSE_Bean. For example, groups holding 3 and 1 phrases give 2 beans with 3 and 1
     * children. On any other status the old list is kept and a toast is shown.
     */
    fun verbalTricklists() {
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository::class.java)
                .verbalTricklists(mImgodinfoResponse!!.id)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe { disposable -> showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<VerbalTricklistsResponse>(ArtUtils.obtainAppComponentFromContext(this@ChatActivity).rxErrorHandler()) {
                    override fun onNext(verbalTricklistsResponse: VerbalTricklistsResponse) {
                        mVerbalTricklistsResponse = verbalTricklistsResponse
                        if (mVerbalTricklistsResponse != null && mVerbalTricklistsResponse!!.status == 1) {
                            mShowVerbalTrickListDialog.arrayList.clear()
                            for (dataBean in verbalTricklistsResponse.data) {
                                val verbalTrickChildBeans: MutableList<VerbalTrickBean.VerbalTrickChildBean> = ArrayList<VerbalTrickBean.VerbalTrickChildBean>()
                                for (verbalTrickDataBean in dataBean.subData) {
                                    verbalTrickChildBeans.add(VerbalTrickBean.VerbalTrickChildBean(verbalTrickDataBean.content, NO_CHOOSE_Bean))
                                }
                                val verbalTrickBean: VerbalTrickBean = VerbalTrickBean(dataBean.name, NO_CHOOSE_Bean, verbalTrickChildBeans)
                                mShowVerbalTrickListDialog.arrayList.add(verbalTrickBean)
                            }
                        } else {
                            ToastUtils.showShort("获取术语失败")
                        }
                    }
                })
    }

    /**
     * Sends the record id, or null when there is no record. Status 1 switches to the editor
     * button, as Imgodinfo does for a non-zero is_god; any other status toasts the server's info
     * text.
     */
    fun doneGod() {
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository::class.java)
                .doneGod(mImgodinfoResponse?.id)
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe { disposable -> showLoading() }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { hideLoading() }
                .subscribe(object : ErrorHandleSubscriber<CurJson>(ArtUtils.obtainAppComponentFromContext(this@ChatActivity).rxErrorHandler()) {
                    override fun onNext(godTagBefore: CurJson) {
                        if (godTagBefore.status == 1) {
                            ChatActivityAddGod.visibility = View.GONE
                            ChatActivityEditor.visibility = View.VISIBLE
                        } else {
                            ToastUtils.showShort(godTagBefore.info)
                        }
                    }
                })
    }

    override fun obtainPresenter(): ChatPresenter? {
        return null
    }

    /**
     * Set only by getSelfProfile's success callback; receiveEvent reads it only behind an
     * isInitialized check.
     */
    lateinit var shelfTIMUserProfile: TIMUserProfile

    companion object {
        @JvmStatic
        fun startChatActivity(activity: Activity, conversationInfo: ConversationInfo) {
            if (TUIKit.getAppContext() != null && TUIKit.getAppContext().resources != null) {
                val chatInfo: ChatInfo = ChatInfo()
                chatInfo.type = if (conversationInfo.isGroup) TIMConversationType.Group else TIMConversationType.C2C
                chatInfo.id = conversationInfo.id
                chatInfo.chatName = conversationInfo.title
                val intent: Intent = android.content.Intent(activity, ChatActivity::class.java)
                intent.putExtra("chatInfo", chatInfo)
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } else {
                ToastUtils.showShort("im初始化失败，请从新打开程序")
            }
        }

        @JvmStatic
        fun startChatActivity(activity: Activity, chatInfo: ChatInfo?) {
            if (TUIKit.getAppContext() != null && TUIKit.getAppContext().resources != null) {
                if (StringUtils.isEmpty(chatInfo!!.id)) {
                    ToastUtils.showShort("当前用户暂未登录App，暂不可发送消息")
                    return
                }
                val intent: Intent = android.content.Intent(activity, ChatActivity::class.java)
                intent.putExtra("chatInfo", chatInfo)
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } else {
                ToastUtils.showShort("im初始化失败，请从新打开程序")
            }
        }
    }

}
