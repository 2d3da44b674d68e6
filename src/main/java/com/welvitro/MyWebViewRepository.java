/*
 * Model for the web view screen that only keeps the repository manager it was built with;
 * onDestroy releases nothing.
 */
package com.welvitro;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * 数据仓库
 */
public class MyWebViewRepository implements IModel {

    private IRepositoryManager mManager;

    public MyWebViewRepository(IRepositoryManager componentManager) {
        this.mManager = componentManager;
    }


    @Override
    public void onDestroy() {

    }
}
