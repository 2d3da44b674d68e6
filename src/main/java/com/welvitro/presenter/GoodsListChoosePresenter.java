/*
 * Loads paged goods for a choosing screen into the injected adapter, filtered by the category and
 * keyword taken from the message. A pull-to-refresh resets to page 1 and replaces the list, while
 * other calls append the next page. The request runs on an io thread with delayed retries, and
 * loading is shown on subscribe. doFinally hides loading and recycles the message. The page
 * advances only on a response with status 1.
 */
package com.welvitro.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.adapter.GoodsListChooseAdapter;
import com.welvitro.response.GoodsGet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GoodsListChoosePresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;
    /**
     * Shared between calls: it is reset by refresh and incremented after each accepted page.
     */
    private int page = 1;
    private GoodsListChooseAdapter goodsListAdapter;

    public GoodsListChoosePresenter(AppComponent appComponent, GoodsListChooseAdapter goodsListAdapter) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
        this.goodsListAdapter = goodsListAdapter;
    }

    public void goodsGet(Message msg, boolean pullToRefresh) {
        if (pullToRefresh) {
            page = 1;
        }
        // msg.objs[0] must be an Integer category id and objs[1] the keyword String; a wrong type
        // throws before the request is built.
        int cateId = (int) msg.objs[0];
        String keyword = (String) msg.objs[1];
        mModel.goodsGet(page, cateId, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {
                            // Registering the disposable lets the base presenter cancel the
                            // request with its other subscriptions.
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
                ).subscribe(new ErrorHandleSubscriber<GoodsGet>(mErrorHandler) {
            @Override
            public void onNext(GoodsGet response) {
                if (response.getStatus() == 1) {
                    if (pullToRefresh) {
                        // Refresh replaces the adapter data and sends the response as what 0 so
                        // the view can update.
                        goodsListAdapter.setNewData(response.getData());
                        msg.what = 0;
                        msg.obj = response;
                        msg.handleMessageToTargetUnrecycle();
                    } else {
                        goodsListAdapter.addData(response.getData());
                    }
                    // For example, with a page size of 20, 20 items call loadMoreComplete and page
                    // becomes 2. 5 items call loadMoreEnd, with pullToRefresh as its argument.
                    if (response.getData().size() < response.getPage().getPageSize())
                        goodsListAdapter.loadMoreEnd(pullToRefresh);
                    else {
                        goodsListAdapter.loadMoreComplete();
                    }
                    page++;
                } else {
                    // A rejected status shows the server info only; no what code is sent.
                    ToastUtils.showShort(response.getInfo());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Failures after retries send what 3 and keep the current page.
                msg.what = 3;
                msg.handleMessageToTargetUnrecycle();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        // After this, goodsGet must not be called because the adapter is gone.
        this.goodsListAdapter = null;
    }
}
