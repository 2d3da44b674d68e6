/*
 * Loads paged lists for an interaction screen from CommonRepository and feeds each page into an
 * InteractionAdapter. godFollow and godInfo build the same Rx chain. It fetches on the io
 * scheduler and retries, shows loading once on subscribe, and delivers on the main thread. When
 * the stream ends it hides loading and recycles the Message. Both methods share one page counter,
 * so calling one after the other continues the other's paging unless pull resets it. The view
 * learns the outcome from msg.what: 0 after a refresh, 1 on error.
 */
package com.welvitro.presenter;

import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.InteractionAdapter;
import com.welvitro.response.GodInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class InteractionPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;
    /**
     * Adapter that receives each page. A pull replaces its data and a load-more appends to it. Set
     * to null in onDestroy.
     */
    private InteractionAdapter interactionAdapter;

    public InteractionPresenter(AppComponent appComponent, InteractionAdapter interactionAdapter) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
        this.interactionAdapter = interactionAdapter;
    }

    /**
     * Next page to request, starting at 1. It is reset to 1 on pull and incremented after each
     * page is handled. For example, a pull fetches page 1 and leaves 2, so the next load-more asks
     * for page 2. A failed request leaves it unchanged, so the same page is asked for again.
     */
    private int page = 1;

    public void godFollow(final Message msg, final boolean pull) {
        // A pull refresh always restarts from page 1, while load-more keeps the current value.
        if (pull) {
            page = 1;
        }
        // The caller must put the token String in objs[0]; any other type throws
        // ClassCastException here.
        String token = (String) msg.objs[0];
        mModel.godFollow(page, token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    msg.getTarget().hideLoading();
                    msg.recycle();
                })//无论错误与否,该方法都会执行
                .subscribe(new ErrorHandleSubscriber<GodInfo>(mErrorHandler) {
                    @Override
                    public void onNext(GodInfo response) {
                        if (pull) {
                            interactionAdapter.setNewData(response.getData());
                            msg.what = 0;
                            msg.obj = response;
                            // Only a refresh notifies the target, with the whole response as obj.
                            // The Unrecycle dispatch leaves recycling to doFinally, which runs
                            // afterwards.
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            interactionAdapter.addData(response.getData());
                        }
                        // A page shorter than the server's page size means there is no more data.
                        // With pageSize 10, a page of 7 items ends load-more, while 10 items keeps
                        // it open.
                        if (response.getData().size() < response.getPage().getPageSize()) {
                            interactionAdapter.loadMoreEnd(pull);
                        } else {
                            interactionAdapter.loadMoreComplete();
                        }
                        // Advanced only after a page has been applied, for pull and load-more
                        // alike.
                        page++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // what 1 tells the target the request still failed once the retries were
                        // used up.
                        msg.what = 1;
                        msg.handleMessageToTargetUnrecycle();
                    }
                });
    }

    /**
     * Same flow as godFollow but calls mModel.godInfo. It shares the page field, so mixing the two
     * without a pull makes one continue the other's page count.
     */
    public void godInfo(final Message msg, final boolean pull) {
        if (pull) {
            page = 1;
        }
        String token = (String) msg.objs[0];
        mModel.godInfo(page, token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    msg.getTarget().hideLoading();
                    msg.recycle();
                })//无论错误与否,该方法都会执行
                .subscribe(new ErrorHandleSubscriber<GodInfo>(mErrorHandler) {
                    @Override
                    public void onNext(GodInfo response) {
                        if (pull) {
                            interactionAdapter.setNewData(response.getData());
                            msg.what = 0;
                            msg.obj = response;
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            interactionAdapter.addData(response.getData());
                        }
                        if (response.getData().size() < response.getPage().getPageSize()) {
                            interactionAdapter.loadMoreEnd(pull);
                        } else {
                            interactionAdapter.loadMoreComplete();
                        }
                        page++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        msg.what = 1;
                        msg.handleMessageToTargetUnrecycle();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.interactionAdapter = null;
    }
}
