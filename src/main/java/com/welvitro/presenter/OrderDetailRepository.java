/*
 * Model for order details that only keeps the repository manager it is given. It defines no data
 * calls and has nothing to release on destroy.
 */
package com.welvitro.presenter;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class OrderDetailRepository implements IModel {
    private IRepositoryManager mManager;

    public OrderDetailRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }

    @Override
    public void onDestroy() {
    }
}
