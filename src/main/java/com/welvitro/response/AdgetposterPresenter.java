/*
 * Presenter whose constructor asks the AppComponent's repository manager for a CommonRepository,
 * hands it to BasePresenter, and keeps the app's RxErrorHandler.
 */
package com.welvitro.response;

import com.welvitro.CommonRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AdgetposterPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler mErrorHandler;

    public AdgetposterPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }
    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the handler reference is dropped.
        super.onDestroy();
        this.mErrorHandler = null;
    }

}
