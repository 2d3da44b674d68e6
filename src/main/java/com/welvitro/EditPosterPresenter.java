/*
 * Presenter of the poster edit screens: fetches one poster's info by its id (objs[0]) through
 * CommonRepository and hands a successful reply to the view as what 0; any other status shows the
 * server's info text.
 */
package com.welvitro;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.response.PosterInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for a single poster's info request. The repository comes from the app component, and
 * the view is reached only through each Message's target.
 */
public class EditPosterPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;

    public EditPosterPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * msg.objs[0] must hold the poster id as a String, or the cast fails before any request is
     * made.
     */
    public void posterInfo(final Message msg) {
        String id = (String) msg.objs[0];
        // The request runs on an IO thread. Because doOnSubscribe sits before
        // subscribeOn(mainThread), showLoading runs on the main thread, and results are observed
        // there too.
        mModel.posterInfo(id).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    msg.getTarget().hideLoading();
                    // The message is recycled here once the stream ends by success, error or
                    // disposal, which is why onNext hands it on with the unrecycle variant.
                    msg.recycle();
                }).subscribe(new ErrorHandleSubscriber<PosterInfo>(mErrorHandler) {
            @Override
            public void onNext(PosterInfo response) {
                // Only a reply with status 1 reaches the view. Errors thrown by the request go to
                // mErrorHandler, not here.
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
