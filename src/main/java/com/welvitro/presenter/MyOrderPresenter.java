/*
 * Binds a MyOrderRepository to a presenter that keeps the app's RxErrorHandler but issues no
 * requests. onDestroy drops the handler after the base class cleanup.
 */
package com.welvitro.presenter;

import com.welvitro.MyOrderRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyOrderPresenter extends BasePresenter<MyOrderRepository> {
    private RxErrorHandler mErrorHandler;

    public MyOrderPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MyOrderRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
