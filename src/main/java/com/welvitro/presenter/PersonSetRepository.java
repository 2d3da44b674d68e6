/*
 * Model for person settings that only stores the repository manager it is given. It has no data
 * calls and an empty onDestroy.
 */
package com.welvitro.presenter;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class PersonSetRepository implements IModel {
    private IRepositoryManager mManager;

    public PersonSetRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }


    @Override
    public void onDestroy() {
    }

}
