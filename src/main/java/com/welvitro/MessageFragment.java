/*
 * The message centre: three tabs over a pager, the IM conversations (MessageIMFragment), the notices
 * (MessageNoticeFragment) and the subscriptions (MessageSubscribeFragment).
 */
package com.welvitro;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melnolio.www.mvp.ui.fragment.MessageIMFragment;
import com.melnolio.www.mvp.ui.fragment.MessageNoticeFragment;
import com.melnolio.www.mvp.ui.fragment.MessageSubscribeFragment;

/**
 * The whole screen is built in code with no layout file: a vertical column with the tab strip on
 * top and the pager below it, and the three pages are child fragments of this fragment.
 */
public class MessageFragment extends Fragment {

    /**
     * The length of this array sets the page count, the tab count and the offscreen limit, so
     * adding a title adds a page; getItem would then serve the subscription page for any position
     * past 1.
     */
    private static final String[] TITLES = {"消息", "通知", "订阅"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabLayout = new TabLayout(inflater.getContext());
        tabLayout.setBackgroundColor(Color.WHITE);
        // Unselected tab text is grey and the selected tab's text is green, and the indicator uses
        // the same green.
        tabLayout.setTabTextColors(Color.parseColor("#949396"), Color.parseColor("#17B356"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#17B356"));
        ViewPager viewPager = new ViewPager(inflater.getContext());
        // FragmentPagerAdapter adds its pages into the pager by the pager's view id, so a pager
        // built in code needs an id before the adapter is set.
        viewPager.setId(View.generateViewId());
        layout.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with a weight of 1 makes the pager take all the height left under the tab
        // strip.
        layout.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // A limit of 3 with three pages keeps every page that has been created in place, so
        // switching tabs does not tear down and rebuild their views.
        viewPager.setOffscreenPageLimit(TITLES.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only positions 0 and 1 are matched; every other position, 2 here, gets the
                // subscription page.
                switch (position) {
                    case 0:
                        return MessageIMFragment.newInstance();
                    case 1:
                        return MessageNoticeFragment.newInstance("", "");
                    default:
                        return MessageSubscribeFragment.newInstance("", "");
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // The tabs are built from the adapter's page titles, and a tap on a tab and a swipe of the
        // pager each move the other.
        tabLayout.setupWithViewPager(viewPager);
        return layout;
    }
}
