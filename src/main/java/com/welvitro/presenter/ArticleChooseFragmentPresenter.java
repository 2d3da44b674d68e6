/*
 * Pages through posts for a chosen category, tab and keyword, keeping a caller-owned list and the
 * adapter filled in step. A pull refresh restarts at page 1, replaces both the list and the
 * adapter data, and sends what 0 with the category name; a load more appends to both. After each
 * successful page, the adapter's load-more state is ended or completed and the page counter
 * advances. A request error sends what 3.
 */
package com.welvitro.presenter;

import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.adapter.ArticleChooseAdapter;
import com.welvitro.response.AdGet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 选择文章 列表页
 */
public class ArticleChooseFragmentPresenter extends BasePresenter<CommonRepository> {

    private RxErrorHandler mErrorHandler;
    /**
     * Next page to request; reset to 1 on refresh and raised only after a status-1 response, so a
     * failed page is asked for again next time.
     */
    private int p = 1;//当前页数

    private ArticleChooseAdapter articleAdapter;
    /**
     * Shared with the caller and changed in place here, so the caller's reference sees every page
     * added.
     */
    private List<AdGet.DataBean> dataBeans;//选择作为 所有帖子 列表 数据集合

    public ArticleChooseFragmentPresenter(AppComponent appComponent, List<AdGet.DataBean> dataBeans, ArticleChooseAdapter articleAdapter) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
        this.dataBeans = dataBeans;
        this.articleAdapter = articleAdapter;
    }

    //分页获取帖子
    public void adGet(final Message msg, boolean isPullRefresh) {
        if (isPullRefresh) p = 1;
        // objs must hold category_id and tab_id as Integers and kw as a String, in that order; a
        // null Integer fails on unboxing.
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
                                dataBeans.clear();
                                dataBeans.addAll(adGet.getData());
                                articleAdapter.setNewData(adGet.getData());
                                msg.what = 0;
                                msg.obj = adGet.getCate_name();
                                msg.handleMessageToTargetUnrecycle();
                            } else {
                                dataBeans.addAll(adGet.getData());
                                articleAdapter.addData(adGet.getData());
                            }
                            //如果没了
                            if (adGet.getData().size() < adGet.getPage().getPageSize()) {
                                // A short page means no more remain: with a page size of 20, a
                                // page of 12 items ends loading, while 20 items leaves it open for
                                // another page.
                                articleAdapter.loadMoreEnd(isPullRefresh);
                            } else {
                                articleAdapter.loadMoreComplete();
                            }
                            p++;
                        } else {
                            // A bad status on refresh sends nothing to the view; only a load more
                            // is marked as failed.
                            if (!isPullRefresh) articleAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overrides onError without calling super; code 3 tells the view the
                        // request failed.
                        msg.what = 3;
                        msg.handleMessageToTargetUnrecycle();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.dataBeans = null;
        this.articleAdapter = null;
    }
}
