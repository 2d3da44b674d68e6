/*
 * Binds a PersonSetRepository to a presenter that keeps the app's RxErrorHandler and issues no
 * requests. onDestroy clears the handler after base cleanup.
 */
package com.welvitro.presenter;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PersonSetPresenter extends BasePresenter<PersonSetRepository> {
    private RxErrorHandler mErrorHandler;

    public PersonSetPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(PersonSetRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
