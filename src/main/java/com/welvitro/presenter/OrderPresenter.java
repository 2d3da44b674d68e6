/*
 * Pages orders into an OrderAdapter supplied at construction. godOrder follows the same chain as
 * the other list presenters. It fetches on io with retries, shows loading once on the main thread,
 * and delivers results there. In doFinally it hides loading and recycles the Message. The page
 * field carries paging state between calls. The view gets what 0 with the response after a refresh
 * and what 1 on failure.
 */
package com.welvitro.presenter;

import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.adapter.OrderAdapter;
import com.welvitro.response.GodOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class OrderPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;
    private OrderAdapter orderAdapter;

    public OrderPresenter(AppComponent appComponent, OrderAdapter orderAdapter) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
        this.orderAdapter = orderAdapter;
    }

    /**
     * Next page to fetch. A pull sets it to 1 and every delivered page adds one, so a pull
     * followed by two load-mores requests pages 1, 2 and 3.
     */
    private int page = 1;

    public void godOrder(final Message msg, final boolean pull) {
        if (pull) {
            page = 1;
        }
        // objs[0] must be the token String.
        String token = (String) msg.objs[0];
        mModel.godOrder(page, token).subscribeOn(Schedulers.io())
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
                .subscribe(new ErrorHandleSubscriber<GodOrder>(mErrorHandler) {
                    @Override
                    public void onNext(GodOrder response) {
                        // There is no status check here, so any response that arrives is written
                        // to the adapter.
                        if (pull) {
                            orderAdapter.setNewData(response.getData());
                            msg.what = 0;
                            msg.obj = response;
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            orderAdapter.addData(response.getData());
                        }
                        // A short page ends paging. With pageSize 20, 12 orders calls loadMoreEnd
                        // and 20 orders calls loadMoreComplete.
                        if (response.getData().size() < response.getPage().getPageSize()) {
                            orderAdapter.loadMoreEnd(pull);
                        } else {
                            orderAdapter.loadMoreComplete();
                        }
                        page++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // what 1 once the retries are used up.
                        msg.what = 1;
                        msg.handleMessageToTargetUnrecycle();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.orderAdapter = null;
    }
}
