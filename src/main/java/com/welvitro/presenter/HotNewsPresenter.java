/*
 * Fetches one page of items together with a category list and copies the categories into a list
 * shared with the caller at construction. Unlike the list presenters, it keeps no page state: the
 * caller passes the page in msg.objs on every call. Results reach the view as what 0 or 1, and
 * doFinally hides loading and recycles the message.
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

public class HotNewsPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;
    /**
     * Owned by the caller and refilled in place, so anyone holding the same list sees the new
     * categories.
     */
    private List<AdGet.CateBean> cateBeans;

    public HotNewsPresenter(AppComponent appComponent, List<AdGet.CateBean> cateBeans) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
        this.cateBeans = cateBeans;
    }

    public void adGet(Message msg) {
        // msg.objs must hold three Integers (cate_type, cate_id, page) followed by the title
        // String.
        int cate_type = (int) msg.objs[0];
        int cate_id = (int) msg.objs[1];
        int page = (int) msg.objs[2];
        String title = (String) msg.objs[3];
        mModel.adGet(cate_type, cate_id, page, title, "1")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {
                            // Registering the disposable lets the base presenter cancel this
                            // request on destroy.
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
                ).subscribe(new ErrorHandleSubscriber<AdGet>(mErrorHandler) {
            @Override
            public void onNext(AdGet response) {
                if (response.getStatus() == 1) {
                    // Clearing before addAll replaces the contents rather than appending, so
                    // repeated calls do not duplicate categories.
                    cateBeans.clear();
                    cateBeans.addAll(response.getCate());
                    msg.what = 0;
                    msg.handleMessageToTargetUnrecycle();
                } else {
                    // A rejected request both toasts the server info and sends what 1, so the view
                    // is told either way.
                    ToastUtils.showShort(response.getInfo());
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
    }
}
