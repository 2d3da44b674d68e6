/*
 * Fetches tag data for a token from CommonRepository and hands a successful result to the view
 * through the Message. godTags runs the call on the io scheduler with retries and delivers on the
 * main thread. It recycles the Message in doFinally whatever the outcome. Unlike the list
 * presenters, it neither shows nor hides a loading indicator and keeps no paging state.
 */
package com.welvitro.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.response.GodTags;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LabelPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;

    public LabelPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    public void godTags(final Message msg) {
        // objs[0] must hold the token String.
        String token = (String) msg.objs[0];
        mModel.godTags(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> addDispose(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Recycling happens here after the callbacks finish, which is why they
                    // dispatch with the Unrecycle variant.
                    msg.recycle();
                })//无论错误与否,该方法都会执行
                .subscribe(new ErrorHandleSubscriber<GodTags>(mErrorHandler) {
                    @Override
                    public void onNext(GodTags response) {
                        // Status 1 counts as success and sends what 0 with the response as obj.
                        // Any other status only shows the server's info text as a toast and sends
                        // nothing to the target.
                        if (response.getStatus() == 1) {
                            msg.what = 0;
                            msg.obj = response;
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            ToastUtils.showShort(response.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network errors that outlast the retries reach the target as what 1.
                        msg.what = 1;
                        msg.handleMessageToTargetUnrecycle();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
