/*
 * Loads the tags for an ids string, gives each tag four display colours by its position, and hands
 * the list to the adapter the presenter was built with; a second request reports a click on one
 * tag. Both requests run on an io thread, are retried by RetryWithDelay, deliver on the main
 * thread and end in doFinally, which hides loading and recycles the Message. The view learns of
 * success through msg.what: 0 after the tag list loads, 1 after a click succeeds. Any status other
 * than 1 shows the server info as a toast instead.
 */
package com.welvitro.presenter;

import android.graphics.Color;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.CommonRepository;
import com.welvitro.Constant;
import com.welvitro.adapter.AddLabelsAdapter;
import com.welvitro.response.GodTagBefore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 添加标签
 */
public class AddLabelsPresenter extends BasePresenter<CommonRepository> {

    private RxErrorHandler mErrorHandler;
    /**
     * Owned by the caller; godTagBefore fills it and onDestroy drops it, so requests must not be
     * started after onDestroy.
     */
    private AddLabelsAdapter addLabelsAdapter;

    /**
     * Each palette is indexed modulo its own length, so lengths may differ without error; with all
     * four at six entries, a tag's four colours always come from the same column.
     */
    int[] titleColor = {Color.parseColor("#90DED7"), Color.parseColor("#EAB4B6"), Color.parseColor("#F7CDAB"),
            Color.parseColor("#8DCAE8"), Color.parseColor("#CCCEEE"), Color.parseColor("#ECCAE8")};
    int[] selectBgColor = {Color.parseColor("#ff53cdc0"), Color.parseColor("#ffe57d8d"), Color.parseColor("#fff8b936"),
            Color.parseColor("#ff39aedb"), Color.parseColor("#ff8e96ed"), Color.parseColor("#ffd87dcd")};
    int[] unselectBgColor = {Color.parseColor("#E5F9F7"), Color.parseColor("#FEF0F2"), Color.parseColor("#FFF5E0"),
            Color.parseColor("#E7F5FC"), Color.parseColor("#F1F2FF"), Color.parseColor("#FDF1FB")};
    int[] unselectTvColor = {Color.parseColor("#42B4AB"), Color.parseColor("#D17377"), Color.parseColor("#E1A574"),
            Color.parseColor("#6FA8C4"), Color.parseColor("#8D91D6"), Color.parseColor("#D87DCD")};

    public AddLabelsPresenter(AppComponent appComponent, AddLabelsAdapter addLabelsAdapter) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
        this.addLabelsAdapter = addLabelsAdapter;
    }


    //获取标签, 按位置循环分配颜色
    public void godTagBefore(final Message msg) {
        // objs[0] must be a String holding the ids sent to the server, or the cast throws before
        // any request.
        String ids = (String) msg.objs[0];
        mModel.godTagBefore(ids)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    msg.getTarget().hideLoading();//隐藏进度条
                    msg.recycle();//回收
                })
                .subscribe(new ErrorHandleSubscriber<GodTagBefore>(mErrorHandler) {
                    @Override
                    public void onNext(GodTagBefore godTagBefore) {
                        if (godTagBefore.getStatus() == 1) {
                            msg.what = 0;
                            msg.handleMessageToTargetUnrecycle();
                            addLabelsAdapter.setNewData(godTagBefore.getData());
                            // Colours cycle by position: with six entries per palette, tag 7 uses
                            // index 7 % 6 = 1, the same colours as tag 1.
                            for (int i = 0; i < godTagBefore.getData().size(); i++) {
                                GodTagBefore.DataBean bean = godTagBefore.getData().get(i);
                                bean.setTitleColor(titleColor[i % titleColor.length]);
                                bean.setSelectBgColor(selectBgColor[i % selectBgColor.length]);
                                bean.setUnselectBgColor(unselectBgColor[i % unselectBgColor.length]);
                                bean.setUnselectTvColor(unselectTvColor[i % unselectTvColor.length]);
                            }
                            // Set again after the loop so the adapter holds the list whose beans
                            // now carry their colours.
                            addLabelsAdapter.setNewData(godTagBefore.getData());
                        } else {
                            ToastUtils.showShort(godTagBefore.getInfo());
                        }
                    }
                });
    }

    //点击 编号,  标签 名称
    public void godTagClick(final Message msg) {
        // objs[0] is the bid and objs[1] the tag name, both Strings; swapping them sends the wrong
        // values to the server.
        String bid = (String) msg.objs[0];
        String tag = (String) msg.objs[1];
        mModel.godTagClick(bid, tag)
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
                .subscribe(new ErrorHandleSubscriber<GodTagBefore>(mErrorHandler) {
                    @Override
                    public void onNext(GodTagBefore godTagBefore) {
                        if (godTagBefore.getStatus() == 1) {
                            // Only code 1 is sent; the response body is not passed on to the view.
                            msg.what = 1;
                            msg.handleMessageToTargetUnrecycle();
                        } else {
                            ToastUtils.showShort(godTagBefore.getInfo());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the error handler and adapter references once the view is gone.
        this.mErrorHandler = null;
        this.addLabelsAdapter = null;
    }
}
