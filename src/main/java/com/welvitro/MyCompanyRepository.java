/*
 * Model that only keeps the repository manager it is given; onDestroy does nothing.
 */
package com.welvitro;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class MyCompanyRepository implements IModel {
    private IRepositoryManager mManager;

    public MyCompanyRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }

    @Override public void onDestroy() {
    }



}
