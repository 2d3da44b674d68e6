/*
 * Presenter for the speech management screen: it takes its SpeechMgtRepository from the app
 * component's repository manager and keeps the shared RxErrorHandler until it is destroyed.
 */
package com.welvitro;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SpeechMgtPresenter extends BasePresenter<SpeechMgtRepository> {
    private RxErrorHandler mErrorHandler;

    public SpeechMgtPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(SpeechMgtRepository.class));
        mErrorHandler = appComponent.rxErrorHandler();
    }
    @Override
    public void onDestroy() {
        // The base class tears down first, and then the handler reference is dropped so it is not
        // held after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
