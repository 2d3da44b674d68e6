/*
 * Fetches one radar record for the number string in objs[0] and hands it to the view as what 0
 * when status is 1. Other statuses only show a toast with the server's info. The request runs on
 * an io thread with retry. Loading is shown on the main thread at subscription, then hidden, and
 * the message recycled, when the stream ends.
 */
package com.welvitro.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.response.RadarInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VisitorDetailsPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;

    public VisitorDetailsPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }
    public void  radarInfo(Message msg){
        // Fixed at 1 in the slot where VistorInteractionPresenter passes its page index, so this
        // call always asks for the first page.
        int radarinfo = 1;
        String number= (String) msg.objs[0];
        mModel.radarInfo(radarinfo,number)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    msg.getTarget().showLoading();//显示进度条
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    msg.getTarget().hideLoading();
                    msg.recycle();
                })
                .subscribe(new ErrorHandleSubscriber<RadarInfo>(mErrorHandler) {
                    @Override
                    public void onNext(RadarInfo obj) {
                        if (obj.getStatus()==1){
                            msg.what = 0;
                            msg.obj = obj;
                            msg.handleMessageToTargetUnrecycle();
                        }else {
                            // No message reaches the view on this path, so the view only sees
                            // loading end.
                            ToastUtils.showShort(obj.getInfo());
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
