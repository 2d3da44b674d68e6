/*
 * A presenter with no request methods. It builds its model, the WelcomeLanguageSetRepository from
 * the com.welvitro package, through the app's repository manager, and keeps the error handler until
 * onDestroy clears it after the base cleanup.
 */
package com.welvitro.presenter;

import com.welvitro.WelcomeLanguageSetRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WelcomeLanguageSetPresenter extends BasePresenter<WelcomeLanguageSetRepository> {
    private RxErrorHandler mErrorHandler;

    public WelcomeLanguageSetPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(WelcomeLanguageSetRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
