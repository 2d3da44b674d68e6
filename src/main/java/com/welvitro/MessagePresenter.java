/*
 * Presenter backed by a MessageRepository obtained from the app component's repository manager. It
 * also keeps the app's RxErrorHandler and drops it in onDestroy, after the base presenter's
 * cleanup.
 */
package com.welvitro;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MessagePresenter extends BasePresenter<MessageRepository> {

    private RxErrorHandler mErrorHandler;

    public MessagePresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(MessageRepository.class));
        mErrorHandler=appComponent.rxErrorHandler();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler  = null;
    }
}
