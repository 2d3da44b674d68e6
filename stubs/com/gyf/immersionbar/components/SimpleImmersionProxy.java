// Stand-in for ImmersionBar's SimpleImmersionProxy: follows a fragment's lifecycle and calls its
// initImmersionBar() whenever it becomes the visible one.
package com.gyf.immersionbar.components;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SimpleImmersionProxy {

    private Fragment mFragment;
    private SimpleImmersionOwner mOwner;
    private boolean mIsActivityCreated;

    public SimpleImmersionProxy(Fragment fragment) {
        mFragment = fragment;
        mOwner = (SimpleImmersionOwner) fragment;
    }

    public boolean isUserVisibleHint() {
        return mFragment != null && mFragment.getUserVisibleHint();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        setImmersionBar();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mIsActivityCreated = true;
        setImmersionBar();
    }

    public void onDestroy() {
        mFragment = null;
        mOwner = null;
    }

    public void onHiddenChanged(boolean hidden) {
        if (mFragment != null) mFragment.setUserVisibleHint(!hidden);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        setImmersionBar();
    }

    private void setImmersionBar() {
        if (mFragment != null && mIsActivityCreated && mFragment.getUserVisibleHint()
                && mOwner.immersionBarEnabled()) {
            mOwner.initImmersionBar();
        }
    }
}
