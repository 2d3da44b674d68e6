/*
 * Presenter for the web view screen: it builds its MyWebViewRepository through the app component's
 * repository manager and keeps the component's RxErrorHandler until it is destroyed.
 */
package com.welvitro;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyWebViewPresenter extends BasePresenter<MyWebViewRepository> {

    private RxErrorHandler mErrorHandler;

    public MyWebViewPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MyWebViewRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is dropped after the base cleanup so a destroyed presenter no longer holds
        // it.
        this.mErrorHandler = null;
    }

}
