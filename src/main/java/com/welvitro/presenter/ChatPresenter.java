/*
 * Holds the common repository and the app's error handler for the message page but issues no
 * requests; onDestroy only releases the handler after the base cleanup.
 */
package com.welvitro.presenter;

import com.welvitro.CommonRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息页
 */
public class ChatPresenter extends BasePresenter<CommonRepository> {

    private RxErrorHandler mErrorHandler;

    public ChatPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
