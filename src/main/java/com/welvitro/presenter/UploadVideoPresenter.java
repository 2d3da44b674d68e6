/*
 * A presenter holding only its UploadVideoRepository and the app's error handler. It defines no
 * request methods, and onDestroy clears the handler after the base cleanup.
 */
package com.welvitro.presenter;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UploadVideoPresenter extends BasePresenter<UploadVideoRepository> {
    private RxErrorHandler mErrorHandler;

    public UploadVideoPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(UploadVideoRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
