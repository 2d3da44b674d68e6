/*
 * Fetches a record's current values for editing and submits the edited values, both through the
 * repository, and reports to the view through the Message passed in. Both methods share one
 * pipeline: an io-thread request with delayed retries, loading shown on subscribe, then hidden in
 * doFinally, which also recycles the message. Each outcome has its own what code so one view can
 * tell them apart: 0 and 1 for loading the record, 2 and 3 for submitting it. A server status
 * other than 1 only shows the info text as a toast and sends no message.
 */
package com.welvitro.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.response.CurJson;
import com.welvitro.response.GodEditBefore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class EditorialMaterialsPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;

    public EditorialMaterialsPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }

    /**
     * Expects msg.objs[0] to be the record id as a String.
     */
    public void godEditBefore(Message msg) {
        String id = (String) msg.objs[0];
        mModel.godEditBefore(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {
                            // Registering the disposable ties the request's lifetime to this
                            // presenter's other subscriptions.
                            addDispose(disposable);
                            msg.getTarget().showLoading();
                        }
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                            msg.getTarget().hideLoading();
                            msg.recycle();
                        }
                ).subscribe(new ErrorHandleSubscriber<GodEditBefore>(mErrorHandler) {
            @Override
            public void onNext(GodEditBefore response) {
                if (response.getStatus() == 1) {
                    msg.what = 0;
                    // The whole response goes to the view as msg.obj so it can fill the form.
                    msg.obj = response;
                    msg.handleMessageToTargetUnrecycle();
                } else {
                    // A rejected request shows the server's info and sends no what code, so the
                    // view only sees loading end.
                    ToastUtils.showShort(response.getInfo());
                }
            }

            @Override
            public void onError(Throwable t) {
                msg.what = 1;
                msg.handleMessageToTargetUnrecycle();
            }
        });
    }

    /**
     * msg.objs must carry twelve values in the exact order read below. All are Strings except
     * gender at index 2, which must be an Integer so it can unbox. The same order is passed on to
     * godEditSubmit.
     */
    public void godEditSubmit(Message msg) {
        String id = (String) msg.objs[0];
        String god_name = (String) msg.objs[1];
        int gender = (int) msg.objs[2];
        String category = (String) msg.objs[3];
        String content = (String) msg.objs[4];
        String cover = (String) msg.objs[5];
        String god_price = (String) msg.objs[6];
        String good_parise = (String) msg.objs[7];
        String source = (String) msg.objs[8];
        String tag = (String) msg.objs[9];
        String thumb = (String) msg.objs[10];
        String tid = (String) msg.objs[11];
        // Pipeline matches godEditBefore; only the payload and the what codes differ.
        mModel.godEditSubmit(id, god_name, gender, category, content, cover, god_price, good_parise, source, tag, thumb, tid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {
                            addDispose(disposable);
                            msg.getTarget().showLoading();
                        }
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                            msg.getTarget().hideLoading();
                            msg.recycle();
                        }
                ).subscribe(new ErrorHandleSubscriber<CurJson>(mErrorHandler) {
            @Override
            public void onNext(CurJson response) {
                if (response.getStatus() == 1) {
                    // Success sends only what 2 with no payload.
                    msg.what = 2;
                    msg.handleMessageToTargetUnrecycle();
                } else {
                    ToastUtils.showShort(response.getInfo());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Failures after retries send what 3, distinct from the what 1 used by
                // godEditBefore.
                msg.what = 3;
                msg.handleMessageToTargetUnrecycle();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the error handler is released here; the message-driven calls must not run after
        // destroy.
        this.mErrorHandler = null;
    }
}
