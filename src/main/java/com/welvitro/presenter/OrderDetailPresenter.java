/*
 * Binds an OrderDetailRepository, created through the app's repository manager, to a presenter
 * that holds the RxErrorHandler and sends no requests. onDestroy releases the handler.
 */
package com.welvitro.presenter;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class OrderDetailPresenter extends BasePresenter<OrderDetailRepository> {
    private RxErrorHandler mErrorHandler;

    public OrderDetailPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(OrderDetailRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
