/*
 * Pages visitor interaction records for the number in objs[0] into the VistorInteractionAdapter
 * given at construction. A refresh resets the page counter to 1, replaces the adapter data and
 * sends the response to the view as what 0. A load-more appends the page and sends no message. The
 * counter advances only after a non-null page was applied, and failures left after the retries
 * reach the view as what 1.
 */
package com.welvitro.presenter;

import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.adapter.VistorInteractionAdapter;
import com.welvitro.response.RadarInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VistorInteractionPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;
    private VistorInteractionAdapter vistorInteractionAdapter;
    /**
     * Page sent as the first argument of radarInfo; it starts at 1 and is kept between calls.
     */
    private int pageIndex=1;

    public VistorInteractionPresenter(AppComponent appComponent,VistorInteractionAdapter vistorInteractionAdapter) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
        this.vistorInteractionAdapter = vistorInteractionAdapter;
    }
    public void radarInfo(Message msg,boolean isPullToRefresh){
        if (isPullToRefresh){
            pageIndex =1;
        }

        String number =(String) msg.objs[0];
        mModel.radarInfo(pageIndex,number)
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
                .subscribe(new ErrorHandleSubscriber<RadarInfo>(mErrorHandler) {
                    @Override
                    public void onNext(RadarInfo obj) {
                        if (isPullToRefresh){
                            vistorInteractionAdapter.setNewData(obj.getData());
                            msg.what = 0;
                            msg.obj = obj;
                            msg.handleMessageToTargetUnrecycle();
                        }else {
                            vistorInteractionAdapter.addData(obj.getData());
                        }

                        // A null page leaves paging open with loadMoreComplete and returns before
                        // pageIndex++, so the next load-more requests the same page again.
                        if (obj.getData()==null){
                            vistorInteractionAdapter.loadMoreComplete();
                            return;
                        }else {
                            // With a page size of 20, a reply of 20 items keeps load-more open,
                            // while a reply of 12 calls loadMoreEnd.
                            if (obj.getData().size() < obj.getPage().getPageSize()) {
                                vistorInteractionAdapter.loadMoreEnd(isPullToRefresh);
                            } else {
                                vistorInteractionAdapter.loadMoreComplete();
                            }
                        }
                        pageIndex++;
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
        this.vistorInteractionAdapter = null;
    }
}
