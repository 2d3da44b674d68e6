/*
 * Pages through posts for a category, tab and keyword into the adapter it was given. A pull
 * refresh resets to page 1, replaces the adapter data and sends what 0 with the whole AdGet
 * response; a load more appends. The request runs on an io thread with retries. Loading is shown
 * on subscribe and hidden in doFinally, which also recycles the Message. A status other than 1
 * shows the server info as a toast and sends what 3.
 */
package com.welvitro.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.adapter.ArticleAdapter;
import com.welvitro.response.AdGet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 文章列表页
 */
public class ArticleFragmentPresenter extends BasePresenter<CommonRepository> {

    private RxErrorHandler mErrorHandler;
    /**
     * Page to request next; set to 1 on refresh and increased only after a status-1 page, so after
     * a bad status the same page is requested again.
     */
    private int p = 1;//当前页数

    private ArticleAdapter articleAdapter;

    public ArticleFragmentPresenter(AppComponent appComponent, ArticleAdapter articleAdapter) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
        this.articleAdapter = articleAdapter;
    }

    //分页获取帖子
    public void adGet(final Message msg, boolean isPullRefresh) {
        if (isPullRefresh) p = 1;
        // objs order is category_id, tab_id, kw; the first two must be non-null Integers and the
        // third a String.
        int category_id = (Integer) msg.objs[0];
        int tab_id = (Integer) msg.objs[1];
        String kw = (String) msg.objs[2];
        mModel.adGet(p, category_id, tab_id, kw, "1")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    msg.getTarget().hideLoading();//隐藏进度条
                    msg.recycle();//回收
                })
                .subscribe(new ErrorHandleSubscriber<AdGet>(mErrorHandler) {
                    @Override
                    public void onNext(AdGet adGet) {
                        if (adGet.getStatus() == 1) {
                            if (isPullRefresh) {
                                articleAdapter.setNewData(adGet.getData());
                                msg.what = 0;
                                msg.obj = adGet;
                                msg.handleMessageToTargetUnrecycle();
                            } else {
                                articleAdapter.addData(adGet.getData());
                            }
                            //如果没了
                            if (adGet.getData().size() < adGet.getPage().getPageSize()) {
                                // Fewer items than the server's page size means no pages remain: 8
                                // items with size 10 ends loading; exactly 10 keeps it open, and
                                // the next request then returns 0 items, which ends it.
                                articleAdapter.loadMoreEnd(isPullRefresh);
                            } else {
                                articleAdapter.loadMoreComplete();
                            }
                            p++;
                        } else {
                            ToastUtils.showShort(adGet.getInfo());
                            msg.what = 3;
                            msg.handleMessageToTargetUnrecycle();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the handler and adapter; requests must not be started after this.
        this.mErrorHandler = null;
        this.articleAdapter = null;
    }
}
