/*
 * Base pager adapter that remembers the fragment the pager last made primary; the reference is
 * weak, so it does not keep that fragment alive after it is destroyed.
 */
package com.welvitro;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class ExpandingViewPagerAdapter extends FragmentStatePagerAdapter {
    WeakReference<Fragment> currentFragmentReference;

    public ExpandingViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public Fragment getCurrentFragment() {
        if (this.currentFragmentReference != null) {
            return this.currentFragmentReference.get();
        }
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The reference is replaced only when the primary fragment changes, so repeated calls for
        // the same page create nothing new.
        if (getCurrentFragment() != object) {
            this.currentFragmentReference = new WeakReference<>((Fragment) object);
        }
    }
}
