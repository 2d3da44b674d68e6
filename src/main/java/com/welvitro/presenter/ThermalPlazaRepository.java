/*
 * A model that only keeps the repository manager it is built with; it has no requests and
 * onDestroy releases nothing.
 */
package com.welvitro.presenter;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class ThermalPlazaRepository implements IModel {
    private IRepositoryManager mManager;

    public ThermalPlazaRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
    }
}
