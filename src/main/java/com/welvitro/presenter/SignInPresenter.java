/*
 * Runs the two sign-in requests of CommonRepository and reports the outcome to the view through
 * the Message. login and getLogin each send the two strings from objs, retry on error, and show
 * loading on the main thread while running. When the stream ends, each hides loading and recycles
 * the message. Status 1 delivers the response as what 2. Any other status shows the server's info
 * in a snackbar and sends what 3 without a payload.
 */
package com.welvitro.presenter;

import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.response.LoginResponse;
import com.welvitro.response.LoginSms;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SignInPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;

    public SignInPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }
    /**
     * objs[0] and objs[1] must both be strings. A shorter array or another type throws before the
     * request starts, so no loading is shown.
     */
    public void login(Message msg){
        String zhanghao = (String) msg.objs[0];
        String mima = (String) msg.objs[1];

        mModel.login(zhanghao,mima)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    msg.getTarget().hideLoading();
                    // This runs once for success, failure and disposal alike, after any snackbar
                    // or dispatch has used the message.
                    msg.recycle();
                })
                .subscribe(new ErrorHandleSubscriber<LoginResponse>(mErrorHandler) {
                    @Override
                    public void onNext(LoginResponse obj) {
                        if (obj.getStatus() == 1){
                            msg.what = 2;
                            msg.obj = obj;
                            msg.handleMessageToTargetUnrecycle();
                        }else {
                            // The string concatenation turns a null info into the text "null"
                            // instead of passing null on.
                            ArtUtils.snackbarText(""+obj.getInfo());
                            msg.what = 3;
                            msg.handleMessageToTargetUnrecycle();
                        }
                    }
                });
    }

    /**
     * Uses the same what codes as login, so a view that issues both calls can tell the replies
     * apart only by the type of msg.obj on success.
     */
    public void getLogin(Message msg ){
        String dianhua = (String) msg.objs[0];
        String code = (String) msg.objs[1];

        mModel.getLogin(dianhua,code).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    msg.getTarget().hideLoading();
                    msg.recycle();
                })
                .subscribe(new ErrorHandleSubscriber<LoginSms>(mErrorHandler) {
                    @Override
                    public void onNext(LoginSms obj) {

                        if (obj.getStatus() ==1  ){
                            msg.what = 2;
                            msg.obj = obj;
                            msg.handleMessageToTargetUnrecycle();
                        }else {
                            // Unlike login, info is passed as it is, with no conversion of null.
                            ArtUtils.snackbarText(obj.getInfo());
                            msg.what = 3;
                            msg.handleMessageToTargetUnrecycle();
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
