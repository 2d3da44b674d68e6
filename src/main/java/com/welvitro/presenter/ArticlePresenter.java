/*
 * Fetches one page of posts only to read its tab list, copying those tabs into a list the caller
 * owns. It then tells the view through msg.what: 0 when the tabs are in place, or 1 together with
 * a toast when the status is not 1. The request runs on an io thread with retries and shows
 * loading on subscribe; doFinally hides loading and recycles the message.
 */
package com.welvitro.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.CommonRepository;
import com.welvitro.Constant;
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
 * 文章页
 */
public class ArticlePresenter extends BasePresenter<CommonRepository> {

    private RxErrorHandler mErrorHandler;

    /**
     * Kept as the same list object the caller passed, so clearing and refilling it updates what
     * the caller holds.
     */
    private List<AdGet.TabBean> tabBeans;//帖子分类标签

    public ArticlePresenter(AppComponent appComponent, List<AdGet.TabBean> tabBeans) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
        this.tabBeans = tabBeans;
    }

    //获取帖子分类标签
    public void adGet(final Message msg) {
        // Unlike the list presenters, the page number comes from the message: objs holds p,
        // category_id and tab_id as Integers, then kw as a String.
        int p = (Integer) msg.objs[0];
        int category_id = (Integer) msg.objs[1];
        int tab_id = (Integer) msg.objs[2];
        String kw = (String) msg.objs[3];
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
                            //初始化tab
                            tabBeans.clear();
                            // Cleared just before, so a repeated call replaces the tabs rather
                            // than appending duplicates.
                            tabBeans.addAll(adGet.getTab());
                            // Sent only after the list is filled, so the view can build its tabs
                            // from it when it handles code 0.
                            msg.what = 0;
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            ToastUtils.showShort(adGet.getInfo());
                            msg.what = 1;
                            msg.handleMessageToTargetUnrecycle();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.tabBeans = null;
    }
}
