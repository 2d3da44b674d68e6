/*
 * A model that only stores the repository manager passed in; it defines no requests and releases
 * nothing on destroy.
 */
package com.welvitro.presenter;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class SalesCommissionRepository implements IModel {
    private IRepositoryManager mManager;

    public SalesCommissionRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
    }
}
