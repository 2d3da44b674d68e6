/*
 * Model that only keeps the repository manager passed to its constructor; onDestroy releases
 * nothing, leaving mManager set.
 */
package com.welvitro.response;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

// 新增跟进
public class AddFollowUpRepository implements IModel {
    private IRepositoryManager mManager;//用于管理网络请求层,以及数据缓存层

    public AddFollowUpRepository(IRepositoryManager repositoryManager) {
        mManager = repositoryManager;
    }

    @Override
    public void onDestroy() {

    }
}
