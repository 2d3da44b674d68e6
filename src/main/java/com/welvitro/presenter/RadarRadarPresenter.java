/*
 * Loads radar data from CommonRepository and hands results to the view through the framework's
 * Message. radarDesinfo fetches one record by id and sends it to the view as what 2. radarPull
 * pages a list into the RadarRadarAdapter given to the constructor, and keeps its own page counter
 * between calls. Both calls run the request on an io thread and retry on error. They show loading
 * when subscribed, then hide it and recycle the message when the stream ends, whether it succeeded
 * or failed.
 */
package com.welvitro.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.adapter.RadarRadarAdapter;
import com.welvitro.response.Radar;
import com.welvitro.response.RadarDesinfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RadarRadarPresenter extends BasePresenter<CommonRepository> {
    Context context;
    private RxErrorHandler mErrorHandler;
    private RadarRadarAdapter radarRadarAdapter;
    /**
     * Next page to request. It is reset to 1 on pull-to-refresh and advanced only after a page has
     * been applied, so a failed load-more asks for the same page again.
     */
    private int pageIndex=1;

    public RadarRadarPresenter(AppComponent appComponent,RadarRadarAdapter radarRadarAdapter) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
        this.context = appComponent.application();
        this.radarRadarAdapter = radarRadarAdapter;
    }

    public void radarDesinfo(Message msg) {
        // The caller must put the id string in objs[0]; any other type fails the cast before a
        // request is made or loading is shown.
        String id = (String) msg.objs[0];
        mModel.radarDesinfo(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // The later subscribeOn(AndroidSchedulers.mainThread()) is what makes this
                    // block, and so showLoading, run on the main thread rather than the io thread.
                    addDispose(disposable);
                    msg.getTarget().showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    msg.getTarget().hideLoading();
                    // The message is recycled only here, after any dispatch, which is why results
                    // are sent with handleMessageToTargetUnrecycle.
                    msg.recycle();
                })
                .subscribe(new ErrorHandleSubscriber<RadarDesinfo>(mErrorHandler) {
                    @Override
                    public void onNext(RadarDesinfo obj) {
                        // Status 1 hands the record to the view as what 2. Any other status only
                        // shows the server's info text, and the view gets no message beyond
                        // loading ending.
                        if (obj.getStatus()==1){
                            msg.what = 2;
                            msg.obj = obj;
                            msg.handleMessageToTargetUnrecycle();
                        }else {
                            ToastUtils.showShort(obj.getInfo());
                        }

                    }
                });
    }
    /**
     * When isPullToRefresh is true, the list is replaced starting from page 1. When it is false,
     * the page at the current pageIndex is appended.
     */
    public void radarPull(Message msg ,boolean isPullToRefresh){
        if (isPullToRefresh)
            pageIndex=1;
        mModel.radar(pageIndex)
                .subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<Radar>(mErrorHandler) {
                    @Override
                    public void onNext(Radar obj) {
                        try {
                            if (isPullToRefresh) {
                                radarRadarAdapter.setNewData(obj.getData());
                                msg.what = 0;
                                msg.obj = obj;
                                msg.handleMessageToTargetUnrecycle();
                            } else {
                                radarRadarAdapter.addData(obj.getData());
                            }

                            // A short page ends paging. With a page size of 10, a reply of 7 items
                            // calls loadMoreEnd, while a full 10 keeps load-more open.
                            if (obj.getData().size() < obj.getPage().getPageSize()) {
                                radarRadarAdapter.loadMoreEnd(isPullToRefresh);
                            } else {
                                radarRadarAdapter.loadMoreComplete();
                            }
                            pageIndex++;
                        } catch (Exception e) {
                            // Any exception while applying the page, such as getData() or
                            // getPage() returning null, is reported to the view as what 1 and
                            // skips pageIndex++.
                            msg.what = 1;
                            msg.handleMessageToTargetUnrecycle();
                        }

                    }
                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError replaces ErrorHandleSubscriber's default handling.
                        // Once the retries are used up, the view gets what 1 and pageIndex stays
                        // unchanged.
                        msg.what = 1;
                        msg.handleMessageToTargetUnrecycle();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the error handler and the adapter so the destroyed presenter no longer holds
        // them.
        this.mErrorHandler = null;
        this.radarRadarAdapter = null;
    }
}
