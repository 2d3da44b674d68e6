/*
 * Shows a message screen and, on first entry, fetches a home response with the stored user token
 * so the IM credentials it carries can configure TUIKit, initialize it and log in once per
 * process. The request runs on an IO thread with retries, while loading, results and the final UI
 * step run on the main thread. When the request finishes, whether it succeeded or failed, the
 * loading indicator is hidden and MessageFragment is added to the frame layout. Whether the IM is
 * set up is tracked by the application's init flag, which a successful login sets.
 */
package com.welvitro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.welvitro.response.JikeHomeResponse
import com.zallevex.R
import com.zallevex.application.MyApplication
import com.tencent.imsdk.TIMSdkConfig
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.utils.FileUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import me.jessyan.art.utils.ArtUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

class SXGLActivity : MyBaseActivity() {
    private var mDisposable: Disposable? = null

    override fun onDestroy() {
        mDisposable?.dispose()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sxgl
    }

    override fun initData(savedInstanceState: Bundle?) {
        val context = this
        // Returns before any request when TUIKit already has an app context and the application
        // flag says the IM is initialized.
        if (TUIKit.getAppContext() != null && MyApplication.getInstance().isInitIM()){
            supportFragmentManager.beginTransaction().add(R.id.frameLayout, MessageFragment()).commit()
            return
        }
        val mToken = SPUtils.getInstance().getString("cjjk_cjjk_ustoken")
        // The first subscribeOn puts the network call on the IO scheduler; the later
        // subscribeOn(mainThread) governs only doOnSubscribe, so showLoading runs on the main
        // thread.
        ArtUtils.obtainAppComponentFromContext(context).repositoryManager()
            .createRepository(CommonRepository::class.java)
            .JikeHome(mToken + "")
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    Constant.RetryWithDelay_maxRetries,
                    Constant.RetryWithDelay_retryDelaySecond
                )
            )
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    mDisposable = disposable
                    showLoading()
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(object : Action {
                // doFinally fires after completion, after an error once the retries run out, or on
                // dispose, so the fragment is added even when onNext never ran.
                override fun run() {
                    hideLoading()

                    val fragmentManager: FragmentManager =  supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.add(R.id.frameLayout, MessageFragment())
                    fragmentTransaction.commitAllowingStateLoss()
                }
            }).subscribe(object : ErrorHandleSubscriber<JikeHomeResponse>(
                ArtUtils.obtainAppComponentFromContext(context).rxErrorHandler()
            ) {
                // Anything thrown in here, such as toInt failing on a non-numeric imappid, is
                // caught and logged here, so it never reaches the rx error handler.
                override fun onNext(response: JikeHomeResponse) {
                    try {
                        if (response.im != null){
                            val configs: TUIKitConfigs = TUIKit.getConfigs()
                            configs.sdkConfig = TIMSdkConfig(response.im.imappid.toInt())
                            configs.customFaceConfig = CustomFaceConfig()
                            val generalConfig = GeneralConfig()
                            generalConfig.isShowRead = true
                            configs.generalConfig = generalConfig
                            val baseApplication = MyApplication.getInstance()
                            // Checked again because the flag can change between the guard in
                            // initData and the response arriving; it stays false until a login
                            // succeeds.
                            if (!baseApplication.isInitIM()){
                                TUIKit.init(MyApplication.getInstance(), response.im.imappid.toInt(), configs)
                                TUIKit.login(response.im.imid, response.im.sig, object : IUIKitCallBack {
                                    override fun onSuccess(data: Any) {
                                        // Setting the flag here means a later entry whose TUIKit
                                        // context is present skips the whole request.
                                        MyApplication.getInstance().setInitIM(true)
                                        FileUtil.initPath()
                                        GroupChatManagerKit.getInstance()
                                        LogUtils.e("imLogin 登录成功")
                                    }

                                    // A failed login leaves the flag false, so the next entry
                                    // requests and logs in again.
                                    override fun onError(module: String, errCode: Int, errInfo: String) {
                                        ToastUtils.showShort("登录失败, errCode = $errCode, errInfo = $errInfo")
                                        LogUtils.e("imLogin errorCode = $errCode, errorInfo = $errInfo")
                                    }
                                })
                            }else{
                                LogUtils.e("imLogin 已经登录")
                            }

                        }
                    } catch (e: Exception) {
                        LogUtils.e("imLogin init error", e)
                        ToastUtils.showShort("登录失败")
                    }
                }

            })
    }

    companion object {
        /**
         * Starts the activity with a plain intent carrying no extras.
         */
        fun startFkldActivity(context: Context) {
            val intent = Intent(context, SXGLActivity::class.java)
            context.startActivity(intent)
        }
    }

}
