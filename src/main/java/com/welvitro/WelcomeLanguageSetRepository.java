/*
 * Model that only stores the given repository manager and does nothing when it is destroyed.
 */
package com.welvitro;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class WelcomeLanguageSetRepository implements IModel {
    private IRepositoryManager mManager;

    public WelcomeLanguageSetRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
    }
}
