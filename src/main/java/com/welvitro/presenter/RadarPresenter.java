/*
 * Binds a RadarRepository to a presenter that holds the app's RxErrorHandler and issues no
 * requests. onDestroy releases the handler after the base class cleanup.
 */
package com.welvitro.presenter;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RadarPresenter extends BasePresenter<RadarRepository> {
    private RxErrorHandler mErrorHandler;

    public RadarPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(RadarRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
