/*
 * Shows a ConversationLayout list with its title bar hidden, a search box above it, and a
 * dismissible top panel whose visibility comes from the server. initView inflates the layout once
 * and caches the ConversationLayout. initData needs that view: it configures the list, connects
 * the search box through KeywordTextWatcher, wires the panel buttons and then calls net. net reads
 * a status, a show flag for the panel and a count that it posts over EventBus, while
 * settingsopenPush sends a request from the panel button and hides the panel on success. onResume
 * and onHiddenChanged reapply the list settings, and lifecycle callbacks are forwarded to a
 * SimpleImmersionProxy.
 */
package com.melnolio.www.mvp.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.welvitro.ChatActivity
import com.welvitro.CommonRepository
import com.welvitro.Constant
import com.welvitro.IMUtils
import com.welvitro.MessagePresenter
import com.welvitro.MessageTipsEvent
import com.welvitro.MessageindexResponse
import com.welvitro.MessageopenPushResponse
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.gyf.immersionbar.components.SimpleImmersionProxy
import com.zallevex.R
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.base.BaseFragment
import me.jessyan.art.mvp.IView
import me.jessyan.art.mvp.Message
import me.jessyan.art.utils.ArtUtils
import me.jessyan.art.utils.Preconditions
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import org.greenrobot.eventbus.EventBus

class MessageIMFragment : BaseFragment<MessagePresenter>(), IView,
    SimpleImmersionOwner {
    /**
     * Set in initView and then read with !! here and by KeywordTextWatcher, so nothing may use it
     * before the view exists.
     */
    var mConversationLayout: ConversationLayout? = null

    companion object {
        /**
         * 使用 @JvmStatic 注解 Kotlin 静态方法才能被 Java 调用  否则默认使用单例对象调用
         * MessageIMFragment.newInstance()
         */
        @JvmStatic
        fun newInstance(): MessageIMFragment {
            return MessageIMFragment()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // 布局只加载一次，之后复用
    private var mInflate: View? = null
    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On a second call the cached view is returned as is, and findViewById runs again on that
        // same view, so mConversationLayout keeps pointing at the same layout.
        mInflate = if (mInflate == null) inflater.inflate(R.layout.fragment_im_message, container, false) else mInflate
        mConversationLayout =mInflate!!.findViewById(R.id.conversationLayout);
        return mInflate!!
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Needs initView to have run first, because mConversationLayout is read with !! and the
        // other lookups go through the fragment's view.
        val titleBar = mConversationLayout!!.titleBar
        titleBar.visibility = View.GONE
        mConversationLayout!!.initDefault()
        mConversationLayout!!.conversationList.enableItemRoundIcon(true)
        mConversationLayout!!.conversationList.disableItemUnreadDot(true)
        // A click passes the host activity and the clicked item's bean to
        // ChatActivity.startChatActivity; the same three list settings are repeated in
        // changeStatusView and KeywordTextWatcher.
        mConversationLayout!!.conversationList.setOnItemClickListener { view, position, conversationBean ->
            ChatActivity.startChatActivity(
                activity!!, conversationBean
            )
        }
        // Every edit of the search box reruns the list setup through KeywordTextWatcher, using the
        // typed text.
        var inputTv = view!!.findViewById<EditText>(R.id.inputTv);
        inputTv.addTextChangedListener(KeywordTextWatcher(this));

        // Closing the panel only hides it locally; a later net response with is_show 1 shows it
        // again.
        view!!.findViewById<ImageView>(R.id.topLLCloseBt)
            .setOnClickListener {
                val topLL = view!!.findViewById<ConstraintLayout>(R.id.topLL)
                topLL.visibility = View.GONE
            }
        // The panel stays visible until the settingsopenPush request succeeds.
        view!!.findViewById<TextView>(R.id.openBt).setOnClickListener {
            settingsopenPush()
        }
        net();
    }

    override fun obtainPresenter(): MessagePresenter {
        return MessagePresenter(ArtUtils.obtainAppComponentFromContext(mContext))
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArtUtils.snackbarText(message)
    }

    /**
     * After the null check every what value falls into the empty else branch, so no message leads
     * to any action.
     */
    override fun handleMessage(message: Message) {
        Preconditions.checkNotNull(message)
        when (message.what) {
            else -> {
            }
        }
    }


    override fun immersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Uses the viewBar view from this layout as the status bar placeholder, so it needs the
     * fragment view to exist; it also requests dark status bar text.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarView(view!!.findViewById<View>(R.id.viewBar))
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun setData(data: Any?) {
    }

    override fun showLoading() {
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState)
    }

    /**
     * Declared after the overrides but initialized with the instance, before any lifecycle
     * callback runs; each forwarding override calls super first and then the proxy.
     */
    private val mSimpleImmersionProxy = SimpleImmersionProxy(this)

    override fun onDestroy() {
        super.onDestroy()
        mSimpleImmersionProxy.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mSimpleImmersionProxy.onHiddenChanged(hidden)
        // The list settings are reapplied only when the fragment is shown again, not when it is
        // hidden.
        if (!hidden) {
            changeStatusView()
        }
    }

    override fun hideLoading() {
    }

    override fun onResume() {
        super.onResume()
        changeStatusView()
        // Runs on every resume, after the list settings are reapplied.
        IMUtils.countUnReadNumber()
    }

    /**
     * Repeats the list configuration from initData: round item icons, the unread dot disabled and
     * the click handler that starts ChatActivity.
     */
    private fun changeStatusView() {
        mConversationLayout!!.conversationList.enableItemRoundIcon(true)
        mConversationLayout!!.conversationList.disableItemUnreadDot(true)
        mConversationLayout!!.conversationList.setOnItemClickListener { view, position, conversationBean ->
            ChatActivity.startChatActivity(
                activity!!, conversationBean
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mSimpleImmersionProxy.onConfigurationChanged(newConfig)
    }

    /**
     * Loads the Messageindex response, which controls the top panel and the count posted over
     * EventBus.
     */
    fun net() {
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager()
            .createRepository(CommonRepository::class.java).Messageindex()
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe(object : Consumer<Disposable?> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable?) {
                    // The subscribeOn(mainThread) placed after this hook makes showLoading run on
                    // the main thread, while the earlier subscribeOn(io) still decides where the
                    // request runs; showLoading and hideLoading have empty bodies here.
                    showLoading()
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                override fun run() {
                    // doFinally runs after completion, error or disposal, so hideLoading is always
                    // paired with showLoading.
                    hideLoading()
                }
            }).subscribe(
                object :
                    ErrorHandleSubscriber<MessageindexResponse>(
                        ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()
                    ) {
                    override fun onNext(response: MessageindexResponse) {
                        // The + "" turns status into a string, so a status of 1 passes, while any
                        // other value, such as 0, shows info and leaves the panel unchanged.
                        if ("1" != (response.status.toString() + "")) {
                            ToastUtils.showShort(response.info)
                            return
                        }
                        // An is_show of 1 shows the panel, and any other value hides it.
                        if ("1" == (response.is_show.toString() + "")) {
                            val topLL = view?.findViewById<ConstraintLayout>(R.id.topLL)
                            topLL?.visibility = View.VISIBLE

                        } else {
                            val topLL = view?.findViewById<ConstraintLayout>(R.id.topLL)
                            topLL?.visibility = View.GONE
                        }
                        // A dy_count of 3 posts MessageTipsEvent(1, "3"), while 0 or a negative
                        // count posts an empty string; exceptions here are only printed, so the
                        // panel state set above is kept.
                        try {
                            val cn = response.dy_count
                            if (cn > 0) {
                                EventBus.getDefault().post(MessageTipsEvent(1, cn.toString()))
                            } else {
                                EventBus.getDefault().post(MessageTipsEvent(1, ""))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    /**
     * Uses the same request chain as net, but with MessageopenPush; a status of 1 hides the panel,
     * and any other status shows info in a toast.
     */
    fun settingsopenPush() {
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager()
            .createRepository(CommonRepository::class.java).MessageopenPush()
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe(object : Consumer<Disposable?> {
                @Throws(Exception::class)
                override fun accept(disposable: Disposable?) {
                    showLoading()
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                @Throws(Exception::class)
                override fun run() {
                    hideLoading()
                }
            }).subscribe(
                object :
                    ErrorHandleSubscriber<MessageopenPushResponse>(
                        ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()
                    ) {
                    override fun onNext(response: MessageopenPushResponse) {
                        if ("1" != (response.status.toString() + "")) {
                            ToastUtils.showShort(response.info)
                            return
                        }
                        val topLL = view?.findViewById<ConstraintLayout>(R.id.topLL)
                        topLL?.visibility = View.GONE
                    }
                })
    }

}
