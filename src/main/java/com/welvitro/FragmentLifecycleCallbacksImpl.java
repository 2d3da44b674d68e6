/*
 * Follows every support fragment of the app through its lifecycle (registered by
 * GlobalConfiguration) and logs each step with the fragment's name.
 */
package com.welvitro;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;

/**
 * Only the eight lifecycle steps overridden here are logged, each as the fragment's simple class
 * name followed by the step. Nothing about the fragment is changed.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // Anonymous fragment classes have an empty simple name, so their lines begin with the
        // dash.
        LogUtils.d(f.getClass().getSimpleName() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        LogUtils.d(f.getClass().getSimpleName() + " - onFragmentCreated");
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        // Paired with onFragmentViewDestroyed, which can fire while the fragment itself stays
        // created, so a fragment may log several view create/destroy pairs.
        LogUtils.d(f.getClass().getSimpleName() + " - onFragmentViewCreated");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        LogUtils.d(f.getClass().getSimpleName() + " - onFragmentResumed");
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        LogUtils.d(f.getClass().getSimpleName() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        LogUtils.d(f.getClass().getSimpleName() + " - onFragmentViewDestroyed");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        // onFragmentDestroyed comes before onFragmentDetached, so these are a fragment's last two
        // lines, in that order.
        LogUtils.d(f.getClass().getSimpleName() + " - onFragmentDestroyed");
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        LogUtils.d(f.getClass().getSimpleName() + " - onFragmentDetached");
    }
}
