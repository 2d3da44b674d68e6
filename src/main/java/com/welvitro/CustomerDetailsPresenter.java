/*
 * Presenter for the customer details screen. It fetches a user's info and toggles a per-user look
 * flag through CommonRepository, then reports each outcome to the requesting view as a Message
 * with a code in what. Both requests run on the io scheduler and show the view's loading state
 * while subscribed. When they finish they hide the loading state and recycle the Message. Each
 * request registers its disposable so BasePresenter can cancel it.
 */
package com.welvitro;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.response.CurJson;
import com.welvitro.response.GodDetail;
import com.welvitro.response.GodInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CustomerDetailsPresenter extends BasePresenter<CommonRepository> {

    /**
     * Taken from the AppComponent and cleared in onDestroy, so no request should start after that.
     */
    private RxErrorHandler mErrorHandler = null;

    public CustomerDetailsPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * Expects msg.objs to hold the user id string and then an int look. On status 1 the view gets
     * what 3, and look 1 shows the blocked toast while any other value shows the unblocked one.
     * Any other status only shows the server's info text.
     */
    public void doneLook(Message msg){
        String userId = (String) msg.objs[0];
        int look = (int) msg.objs[1];

        // A failing request is retried up to 2 times, 2 seconds apart, so up to three attempts run
        // before the error reaches the subscriber.
        mModel.doneLook(userId, look)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))
                .doOnSubscribe(disposable -> {
                    // The subscribeOn(mainThread) right after this block makes it run on the main
                    // thread, as the loading UI needs. The first subscribeOn still moves the
                    // request itself to io.
                    addDispose(disposable);
                    msg.getTarget().showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行下面代码
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after the subscriber has handled the result, so the Message
                    // is recycled only after the view has read it. That is why the handlers use
                    // the Unrecycle delivery.
                    msg.getTarget().hideLoading();
                    msg.recycle();
                })
                .subscribe(new ErrorHandleSubscriber<CurJson>(mErrorHandler) {
                    @Override
                    public void onNext(CurJson obj) {
                        if (obj.getStatus() == 1) {
                            msg.what = 3;
                            msg.handleMessageToTargetUnrecycle();

                            if (look == 1) {
                                ToastUtils.showShort("该用户已经屏蔽");
                            }else {
                                ToastUtils.showShort("该用户已经取消屏蔽，可在雷达上收到互动消息");
                            }
                        } else {
                            ToastUtils.showShort(obj.getInfo());
                        }
                    }
                });
    }

    /**
     * Expects msg.objs[0] to be the user id. On status 1 the view gets what 0 with the GodInfo in
     * obj. Any other status only shows the info text and sends nothing.
     */
    public void godInfo(Message msg){
        String userId = (String) msg.objs[0];

        mModel.godInfo(1,userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行下面代码
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    msg.getTarget().hideLoading();
                    msg.recycle();
                })
                .subscribe(new ErrorHandleSubscriber<GodInfo>(mErrorHandler) {
                    @Override
                    public void onNext(GodInfo obj) {
                        if (obj.getStatus() == 1) {
                            msg.what = 0;
                            msg.obj = obj;
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            ToastUtils.showShort(obj.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError without calling super keeps the shared error handler
                        // out of this request. After retries run out, the view gets what 1
                        // instead.
                        msg.what = 1;
                        msg.handleMessageToTargetUnrecycle();
                    }
                });
    } 

    /**
     * Expects msg.objs[0] to be the customer id. On status 1 the view gets what 4 with the
     * GodDetail in obj; any other status only shows the info text.
     */
    public void godDetail(Message msg) {
        String tipId = (String) msg.objs[0];

        mModel.godDetail(tipId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> msg.recycle())
                .subscribe(new ErrorHandleSubscriber<GodDetail>(mErrorHandler) {
                    @Override
                    public void onNext(GodDetail obj) {
                        if (obj.getStatus() == 1) {
                            msg.what = 4;
                            msg.obj = obj;
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            ToastUtils.showShort(obj.getInfo());
                        }
                    }
                });
    }
}
