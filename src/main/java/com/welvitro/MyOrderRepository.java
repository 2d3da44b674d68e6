/*
 * Model that only stores the repository manager passed in; onDestroy does nothing.
 */
package com.welvitro;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class MyOrderRepository implements IModel {
    private IRepositoryManager mManager;

    public MyOrderRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }

    @Override public void onDestroy() {
    }



}
