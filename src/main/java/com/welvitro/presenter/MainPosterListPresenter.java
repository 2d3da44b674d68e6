/*
 * Loads pages of poster categories into a MainPosterListAdapter passed in by the caller.
 * posterCate resets or keeps the page counter, fetches on the io scheduler with retries, and
 * delivers on the main thread. In doFinally it hides loading and recycles the Message. Only
 * responses with status 1 touch the adapter and advance the page. The view hears what 0 after a
 * successful refresh and what 1 on error.
 */
package com.welvitro.presenter;

import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.adapter.MainPosterListAdapter;
import com.welvitro.response.PosterCate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPosterListPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;
    /**
     * Adapter given at construction, filled by posterCate and set to null in onDestroy.
     */
    private MainPosterListAdapter mainPosterAdapter;

    public MainPosterListPresenter(AppComponent appComponent, MainPosterListAdapter mainPosterAdapter) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
        this.mainPosterAdapter = mainPosterAdapter;
    }

    /**
     * Next page to request. It starts at 1, is reset by pull, and is incremented only after a
     * status-1 page. After a pull it is 2, so the next load-more asks for page 2.
     */
    private int page = 1;

    public void posterCate(final Message msg, final boolean pull) {
        if (pull) {
            page = 1;
        }
        // objs[0] must hold the token String.
        String token = (String) msg.objs[0];
        mModel.posterCate(page, token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on completion or error. The Message is recycled here, so the callbacks
                    // below dispatch without recycling.
                    msg.getTarget().hideLoading();
                    msg.recycle();
                })//无论错误与否,该方法都会执行
                .subscribe(new ErrorHandleSubscriber<PosterCate>(mErrorHandler) {
                    @Override
                    public void onNext(PosterCate response) {
                        // A status other than 1 is ignored silently: the adapter is not changed,
                        // no message is sent, and page stays put, so the same page is requested
                        // next time.
                        if (response.getStatus() == 1) {
                            if (pull) {
                                mainPosterAdapter.setNewData(response.getData());
                                msg.what = 0;
                                // On refresh the target gets what 0 without the response in obj.
                                msg.handleMessageToTargetUnrecycle();
                            } else {
                                mainPosterAdapter.addData(response.getData());
                            }

                            // Fewer items than pageSize, for example 4 of 10, ends load-more. A
                            // full page of 10 keeps it open for the next page.
                            if (response.getData().size() < response.getPage().getPageSize()) {
                                mainPosterAdapter.loadMoreEnd(pull);
                            } else {
                                mainPosterAdapter.loadMoreComplete();
                            }
                            page++;
                        }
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
        this.mainPosterAdapter = null;
    }
}
