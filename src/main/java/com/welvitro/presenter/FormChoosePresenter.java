/*
 * Loads paged lists for a selection screen into the injected adapter and keeps the page number
 * between calls. A pull-to-refresh resets to page 1 and replaces the adapter data; any other call
 * appends the next page. The request runs on an io thread with delayed retries. The view's loading
 * indicator spans the whole stream and is closed in doFinally, which also recycles the message.
 */
package com.welvitro.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.response.ActivityFormindexResponse;
import com.welvitro.video.FormChooseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FormChoosePresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;
    /**
     * Next page to request. Advanced only when the server status is 1, so a rejected or failed
     * load repeats the same page.
     */
    private int page = 1;
    private FormChooseAdapter goodsListAdapter;

    public FormChoosePresenter(AppComponent appComponent, FormChooseAdapter goodsListAdapter) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
        this.goodsListAdapter = goodsListAdapter;
    }

    public void ActivityFormindex(Message msg, boolean pullToRefresh) {
        if (pullToRefresh) {
            page = 1;
        }
        // page + "" turns the counter into the String the repository takes, for example 3 becomes
        // "3".
        mModel.ActivityFormindex(page + "")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {
                            // Disposable goes to the base presenter so the request is cancelled
                            // with its other subscriptions.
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
                ).subscribe(new ErrorHandleSubscriber<ActivityFormindexResponse>(mErrorHandler) {
            @Override
            public void onNext(ActivityFormindexResponse response) {
                if (response.getStatus() == 1) {
                    // Refresh replaces the list and sends the response as what 0; load-more only
                    // appends, with no message.
                    if (pullToRefresh) {
                        goodsListAdapter.setNewData(response.getData());
                        msg.what = 0;
                        msg.obj = response;
                        msg.handleMessageToTargetUnrecycle();
                    } else {
                        goodsListAdapter.addData(response.getData());
                    }
                    // Fewer items than the page size marks the last page. loadMoreEnd receives
                    // pullToRefresh as its argument, so the call differs between a refresh and a
                    // load-more.
                    if (response.getData().size() < response.getPage().getPageSize())
                        goodsListAdapter.loadMoreEnd(pullToRefresh);
                    else {
                        goodsListAdapter.loadMoreComplete();
                    }
                    page++;
                } else {
                    // A status other than 1 shows the server info and leaves page and adapter
                    // untouched.
                    ToastUtils.showShort(response.getInfo());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Failures after retries send what 3 without changing page.
                msg.what = 3;
                msg.handleMessageToTargetUnrecycle();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        // Releasing the adapter means ActivityFormindex must not run after onDestroy.
        this.goodsListAdapter = null;
    }
}
