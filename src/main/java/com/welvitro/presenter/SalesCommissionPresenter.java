/*
 * A presenter holding only its SalesCommissionRepository and the app's error handler. It defines
 * no request methods, and onDestroy clears the handler after the base class's own cleanup.
 */
package com.welvitro.presenter;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SalesCommissionPresenter extends BasePresenter<SalesCommissionRepository> {
    private RxErrorHandler mErrorHandler;

    public SalesCommissionPresenter(AppComponent appComponent) {
        // The model instance comes from the app's repository manager, not from direct
        // construction.
        super(appComponent.repositoryManager().createRepository(SalesCommissionRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
