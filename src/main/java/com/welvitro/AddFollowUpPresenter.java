/*
 * Presenter for adding a follow-up. It gets its repository from the app component's repository
 * manager and keeps the shared Rx error handler.
 */
package com.welvitro;

import com.welvitro.response.AddFollowUpRepository;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 添加跟进
 */

public class AddFollowUpPresenter extends BasePresenter<AddFollowUpRepository> {
    private RxErrorHandler mErrorHandler;

    public AddFollowUpPresenter(AppComponent appComponent) {

        super(appComponent.repositoryManager().createRepository(AddFollowUpRepository.class));
        this.mErrorHandler = appComponent.rxErrorHandler();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the error handler reference once the presenter is destroyed.
        this.mErrorHandler = null;
    }

}
