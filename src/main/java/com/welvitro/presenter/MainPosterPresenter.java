/*
 * Fetches the main poster data once, with no paging and no token, and passes a successful response
 * to the view. The call runs on the io scheduler and is retried twice with an interval of 2
 * between tries. It shows loading on subscribe, then hides it and recycles the Message in
 * doFinally. Status 1 sends what 0 with the response, and other statuses show the server's info as
 * a toast.
 */
package com.welvitro.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.CommonRepository;
import com.welvitro.response.MainPoster;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPosterPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;

    public MainPosterPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    public void mainPoster(final Message msg) {
        mModel.mainPoster().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    msg.getTarget().hideLoading();
                    msg.recycle();
                }).subscribe(new ErrorHandleSubscriber<MainPoster>(mErrorHandler) {
            @Override
            public void onNext(MainPoster response) {
                if (response.getStatus() == 1) {
                    msg.what = 0;
                    msg.obj = response;
                    msg.handleMessageToTargetUnrecycle();
                } else {
                    ToastUtils.showShort(response.getInfo());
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
