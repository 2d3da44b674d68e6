/*
 * Model for the speech management screen; it keeps the repository manager it was built with, holds
 * no other state and has nothing to release on destroy.
 */
package com.welvitro;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class SpeechMgtRepository implements IModel {
    private IRepositoryManager mManager;

    public SpeechMgtRepository(IRepositoryManager repositoryManager) {
        this.mManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
    }
}
