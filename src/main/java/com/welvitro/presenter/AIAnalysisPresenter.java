/*
 * Sends a url from a Message to the repository's godAi or radarInfo call and reports the result to
 * that message's target view. Each request runs on an io thread and is retried by RetryWithDelay.
 * Loading is shown when the request is subscribed; doFinally hides it and recycles the message.
 * godAi sends what 10 with the GodAi body, or 1 if the request fails; radarInfo sends what 0 with
 * the RadarInfo body. A status other than 1 only shows the server info as a toast.
 */
package com.welvitro.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.response.GodAi;
import com.welvitro.response.RadarInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * AI 分析页
 */
public class AIAnalysisPresenter extends BasePresenter<CommonRepository> {

    private RxErrorHandler mErrorHandler;

    public AIAnalysisPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        // Kept for the subscribers below; onDestroy sets it to null, so neither request may be
        // started after that.
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    //AI 分析
    public void godAi(final Message msg) {
        String url = (String) msg.objs[0];
        mModel.godAi(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    msg.getTarget().hideLoading();//隐藏进度条
                    msg.recycle();//回收
                })
                .subscribe(new ErrorHandleSubscriber<GodAi>(mErrorHandler) {
                    @Override
                    public void onNext(GodAi godAi) {
                        if (godAi.getStatus() == 1) {
                            msg.what = 10;
                            msg.obj = godAi;
                            // The unrecycled variant is used because doFinally recycles the
                            // message once the stream ends.
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            ToastUtils.showShort(godAi.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        msg.what = 1;
                        msg.handleMessageToTargetUnrecycle();
                    }
                });
    }


    //获取雷达评分
    public void radarInfo(final Message msg) {
        String post_url = (String) msg.objs[0];
        // The first argument is always 1 here; only the url comes from the message.
        mModel.radarInfo(1, post_url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    msg.getTarget().hideLoading();//隐藏进度条
                    msg.recycle();//回收
                })
                .subscribe(new ErrorHandleSubscriber<RadarInfo>(mErrorHandler) {
                    @Override
                    public void onNext(RadarInfo radarInfo) {
                        if (radarInfo.getStatus() == 1) {
                            msg.what = 0;
                            msg.obj = radarInfo;
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            ToastUtils.showShort(radarInfo.getInfo());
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
