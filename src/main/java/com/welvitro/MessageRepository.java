/*
 * Model that only stores the repository manager passed to it; onDestroy does nothing.
 */
package com.welvitro;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

public class MessageRepository implements IModel {
    private IRepositoryManager mManager;

    public MessageRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }

    @Override public void onDestroy() {
    }



}
