/*
 * Presenter backed by a MyCompanyRepository obtained from the app component's repository manager.
 * It also keeps the app's RxErrorHandler and releases it in onDestroy, after the base presenter's
 * cleanup.
 */
package com.welvitro;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyCompanyPresenter extends BasePresenter<MyCompanyRepository> {

    private RxErrorHandler mErrorHandler;

    public MyCompanyPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MyCompanyRepository.class));
        mErrorHandler=appComponent.rxErrorHandler();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler  = null;
    }
}
