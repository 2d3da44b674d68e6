/*
 * Loads paged goods into the injected adapter for a list screen, filtered by the category and
 * keyword carried in the message. page persists between calls: a pull-to-refresh resets it to 1
 * and replaces the list, while other calls append. The request runs on an io thread with delayed
 * retries. The view's loading state spans the whole stream and ends in doFinally, which also
 * recycles the message.
 */
package com.welvitro.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.adapter.GoodsListAdapter;
import com.welvitro.response.GoodsIndex;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GoodsListPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;
    /**
     * Advanced only after a response with status 1, so a rejected or failed call repeats the same
     * page next time.
     */
    private int page = 1;
    private GoodsListAdapter goodsListAdapter;

    public GoodsListPresenter(AppComponent appComponent, GoodsListAdapter goodsListAdapter) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
        this.goodsListAdapter = goodsListAdapter;
    }

    public void goodsIndex(Message msg, boolean pullToRefresh) {
        if (pullToRefresh) {
            page = 1;
        }
        // msg.objs[0] must be an Integer cate_id and objs[1] the keyword String.
        int cate_id = (int) msg.objs[0];
        String keyword = (String) msg.objs[1];
        mModel.goodsindex(page, cate_id, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {
                            // The disposable is tracked by the base presenter so the request ends
                            // with the presenter.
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
                ).subscribe(new ErrorHandleSubscriber<GoodsIndex>(mErrorHandler) {
            @Override
            public void onNext(GoodsIndex response) {
                if (response.getStatus() == 1) {
                    if (pullToRefresh) {
                        // Logs each refresh before the adapter contents are replaced.
                        LogUtils.e("刷新数据");
                        goodsListAdapter.setNewData(response.getData());
                        msg.what = 0;
                        // Refresh passes the full response to the view as what 0; appends send
                        // nothing.
                        msg.obj = response;
                        msg.handleMessageToTargetUnrecycle();
                    } else {
                        goodsListAdapter.addData(response.getData());
                    }
                    // A page shorter than the page size is taken as the last. For example, 12
                    // items against a size of 20 call loadMoreEnd with pullToRefresh, and 20 call
                    // loadMoreComplete.
                    if (response.getData().size() < response.getPage().getPageSize())
                        goodsListAdapter.loadMoreEnd(pullToRefresh);
                    else {
                        goodsListAdapter.loadMoreComplete();
                    }
                    page++;
                } else {
                    // A non-1 status shows the server info and changes neither page nor adapter.
                    ToastUtils.showShort(response.getInfo());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Failures after retries send what 3.
                msg.what = 3;
                msg.handleMessageToTargetUnrecycle();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        // goodsIndex must not be called after this because the adapter reference is cleared.
        this.goodsListAdapter = null;
    }
}
