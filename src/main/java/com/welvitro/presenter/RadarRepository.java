/*
 * A model with no requests of its own: it only keeps the repository manager it is built with, and
 * onDestroy releases nothing.
 */
package com.welvitro.presenter;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class RadarRepository implements IModel {
    private IRepositoryManager mManager;

    public RadarRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
    }
}
