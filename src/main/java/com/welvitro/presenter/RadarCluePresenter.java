/*
 * Drives a radar clue screen. It pages clues into a RadarClueAdapter and sends two user actions,
 * doneLook and doneGod, through CommonRepository. Every call fetches on the io scheduler, retries
 * twice, shows loading once on the main thread, and delivers there. It then hides loading and
 * recycles the Message in doFinally. The view tells outcomes apart by msg.what: 0 refreshed list,
 * 1 list request failed, 11 page could not be applied, 2 doneLook succeeded, 3 doneGod succeeded.
 * Only radarCluePull reads or changes the page field.
 */
package com.welvitro.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.CommonRepository;
import com.welvitro.adapter.RadarClueAdapter;
import com.welvitro.response.CurJson;
import com.welvitro.response.RadarClue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RadarCluePresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;
    private RadarClueAdapter radarClueAdapter;

    public RadarCluePresenter(AppComponent appComponent, RadarClueAdapter radarClueAdapter) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
        this.radarClueAdapter = radarClueAdapter;
    }

    /**
     * Next clue page. It is reset to 1 by pull and incremented only when a page was applied
     * without exception, so a page that failed is requested again.
     */
    private int page = 1;

    public void radarCluePull(final Message msg, final boolean pull) {
        if (pull) {
            page = 1;
        }
        // objs[0] must be the token String and objs[1] the type String sent with it.
        String token = (String) msg.objs[0];
        String type = (String) msg.objs[1];
        mModel.radarClue(page, token, type).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                .subscribe(new ErrorHandleSubscriber<RadarClue>(mErrorHandler) {
                    @Override
                    public void onNext(RadarClue response) {
                        // Any exception while applying the page, such as a null data list, is
                        // caught here. It is reported as what 11 instead of reaching onError, and
                        // page is not advanced.
                        try {
                            if (pull) {
                                radarClueAdapter.setNewData(response.getData());
                                msg.what = 0;
                                msg.obj = response;
                                msg.handleMessageToTargetUnrecycle();
                            } else {
                                radarClueAdapter.addData(response.getData());
                            }
                            // A short page ends paging: with pageSize 10, a page of 3 clues calls
                            // loadMoreEnd(pull).
                            if (response.getData().size() < response.getPage().getPageSize()) {
                                radarClueAdapter.loadMoreEnd(pull);
                            } else {
                                radarClueAdapter.loadMoreComplete();
                            }
                            page++;
                        }catch (Exception e){
                            msg.what = 11;
                            msg.handleMessageToTargetUnrecycle();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // what 1 marks a request that failed after retries, as distinct from 11
                        // for a page that could not be applied.
                        msg.what = 1;
                        msg.handleMessageToTargetUnrecycle();
                    }
                });
    }

    /**
     * Sends a look flag for the token. objs[1] must be a boxed Integer, which is unboxed here. The
     * toasts below treat 1 as blocking and any other value as unblocking.
     */
    public void doneLook(final Message msg) {
        String token = (String) msg.objs[0];
        int look = (int) msg.objs[1];
        mModel.doneLook(token, look).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                .subscribe(new ErrorHandleSubscriber<CurJson>(mErrorHandler) {
                    @Override
                    public void onNext(CurJson response) {
                        // Status 1 sends what 2 and then a toast chosen by look. A look of 1 says
                        // the user is now blocked; other values say the block is lifted and radar
                        // interaction messages resume. Other statuses show the server's info text.
                        if (response.getStatus() == 1) {
                            msg.what = 2;
                            msg.handleMessageToTargetUnrecycle();
                            if (look == 1) {
                                ToastUtils.showShort("该用户已经屏蔽");
                            } else {
                                ToastUtils.showShort("该用户已经取消屏蔽，可在雷达上收到互动消息");
                            }
                        } else {
                            ToastUtils.showShort(response.getInfo());
                        }
                    }
                });
    }

    /**
     * Calls doneGod with only the token from objs[0]. Status 1 sends what 3 with no toast, and
     * other statuses toast the server info.
     */
    public void doneGod(final Message msg) {
        String token = (String) msg.objs[0];
        mModel.doneGod(token).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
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
                .subscribe(new ErrorHandleSubscriber<CurJson>(mErrorHandler) {
                    @Override
                    public void onNext(CurJson response) {
                        if (response.getStatus() == 1) {
                            msg.what = 3;
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            ToastUtils.showShort(response.getInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        // super.onDestroy runs first, then the adapter reference is dropped along with the error
        // handler.
        this.radarClueAdapter = null;
    }
}
