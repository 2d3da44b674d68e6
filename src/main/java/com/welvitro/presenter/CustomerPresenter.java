/*
 * Loads pages of records from the repository into the injected adapter and reports outcomes to the
 * view through the Message it was given. Each call to god reads its filter strings from msg.objs
 * and runs the request on an io thread with delayed retries. Loading is shown on subscribe, then
 * hidden, and the message recycled, when the stream ends. The page counter is the only state kept
 * between calls: a pull-to-refresh resets it to 1 and each successful response advances it, so
 * load-more calls fetch the following page.
 */
package com.welvitro.presenter;

import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.RadarFragment;
import com.welvitro.adapter.CustomerAdapter;
import com.welvitro.response.God;
import com.zallevex.util.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.greenrobot.eventbus.EventBus;

public class CustomerPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;
    /**
     * Next page to request. Reset to 1 on refresh and advanced only in onNext, so a failed
     * load-more asks for the same page again.
     */
    private int page = 1;
    private CustomerAdapter customerAdapter;

    public CustomerPresenter(AppComponent appComponent, CustomerAdapter adapter) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
        this.customerAdapter = adapter;
    }

    public void god(Message msg, boolean pullToRefresh) {
        if (pullToRefresh) {
            page = 1;
        }
        // msg.objs must hold three Strings in the order god_order, god_hasphone, god_name (the
        // fragment's sort, fillter, keywords); any other type fails the cast before a request is made.
        String god_name = (String) msg.objs[2];
        String god_hasphone = (String) msg.objs[1];
        String god_order = (String) msg.objs[0];
        mModel.god(page, god_name, god_hasphone, god_order)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {
                            // Registering the disposable lets the base presenter dispose this
                            // request together with its other subscriptions.
                            addDispose(disposable);
                            msg.getTarget().showLoading();
                        }
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                            msg.getTarget().hideLoading();
                            // Runs after both success and error, so the message is recycled once,
                            // after the results below were sent with the unrecycle variant.
                            msg.recycle();
                        }
                ).subscribe(new ErrorHandleSubscriber<God>(mErrorHandler) {
            @Override
            public void onNext(God response) {
                if (pullToRefresh) {
                    // A refresh replaces the adapter contents and hands the whole response to the
                    // view as what 0; a load-more only appends.
                    customerAdapter.setNewData(response.getData());
                    msg.what = 0;
                    msg.obj = response;
                    msg.handleMessageToTargetUnrecycle();
                } else {
                    customerAdapter.addData(response.getData());
                }
                // A short page is taken as the last one. With a page size of 20, a response of 20
                // items keeps load-more open and moves page from 1 to 2. A response of 7 ends it
                // and sends what 2.
                if (response.getData().size() < response.getPage().getPageSize()) {
                    customerAdapter.loadMoreEnd(true);
                    msg.what = 2;
                    msg.handleMessageToTargetUnrecycle();
                } else {
                    customerAdapter.loadMoreComplete();
                }
                page++;
                // Posts the adapter's total item count, for example 27 after pages of 20 and 7, as
                // right-title data through EventBus.
                EventBus.getDefault().post(new RadarFragment.UpTitleData(RadarFragment.UpTitleData.Companion.getTYPE_RIGHT_TITLE(), StringUtil.printNoNull(customerAdapter.getData().size())));
            }

            @Override
            public void onError(Throwable t) {
                // Failures after retries send what 1 and leave page unchanged.
                msg.what = 1;
                msg.handleMessageToTargetUnrecycle();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the adapter released, god must not be called after onDestroy.
        this.mErrorHandler = null;
        this.customerAdapter = null;
    }
}
