/*
 * Base activity that inflates getLayoutID through DataBinding, keeps the binding in mBinding and
 * leaves the view hooks empty.
 */
package com.zallevex.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

/**
 * 本类是基于DataBinding的Activity基类，看具体的需要重写相关代码来达到实际需求
 */

public abstract class DataBindingZjbBaseActivity<B extends ViewDataBinding> extends ZjbBaseActivity {
    public B mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding is null until this runs after super.onCreate.
        mBinding = DataBindingUtil.setContentView(this, getLayoutID());
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    /**
     * Layout resource that DataBindingUtil binds in onCreate.
     */
    public abstract int getLayoutID();
}
