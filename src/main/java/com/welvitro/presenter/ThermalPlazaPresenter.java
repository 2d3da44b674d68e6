/*
 * A presenter holding only its ThermalPlazaRepository and the app's error handler. It defines no
 * request methods, and onDestroy clears the handler after the base cleanup.
 */
package com.welvitro.presenter;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ThermalPlazaPresenter extends BasePresenter<ThermalPlazaRepository> {
    private RxErrorHandler mErrorHandler;

    public ThermalPlazaPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(ThermalPlazaRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
