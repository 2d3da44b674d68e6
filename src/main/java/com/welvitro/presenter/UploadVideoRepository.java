/*
 * A model that only keeps the repository manager it is built with; it has no requests and
 * onDestroy releases nothing.
 */
package com.welvitro.presenter;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class UploadVideoRepository implements IModel {
    private IRepositoryManager mManager;

    public UploadVideoRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
    }
}
