/*
 * Serves four pager pages, each a new ShouYiMXFragment created without arguments.
 */
package com.zallevex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zallevex.fragment.ShouYiMXFragment;

public class ShouYiFragmentAdapter extends FragmentPagerAdapter {
    public ShouYiFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position gets the same kind of fragment with no arguments.
        return new ShouYiMXFragment();
    }

    @Override
    public int getCount() {
        return 4;
    }
}
