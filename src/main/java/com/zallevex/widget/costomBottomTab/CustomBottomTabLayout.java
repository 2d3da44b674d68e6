/*
 * The bottom tab bar of the main screen: one icon-and-name cell per BottomTabModel, the current
 * one in its selected icon and colour. Tapping a cell asks the listener to select it; paging the
 * linked ViewPager reports the new page to the listener.
 */
package com.zallevex.widget.costomBottomTab;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps three parallel lists that setBottomTabData fills to the same length: index i in tabs,
 * icons and names is the same cell.
 */
public class CustomBottomTabLayout extends LinearLayout {
    private final List<BottomTabModel> tabs = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> names = new ArrayList<>();
    /**
     * Set by setUpWithViewPager; while it is null, every tap selects its cell.
     */
    private onUpWithViewPagerListener listener;
    /**
     * Index of the selected cell; it survives calls to setBottomTabData.
     */
    private int currentTab;

    public interface onUpWithViewPagerListener {
        /**
         * A tab was tapped; true selects it.
         */
        boolean onTabSelect(int position);

        /**
         * Called when the linked pager settles on a page; the bar does not change its own
         * selection here, so following the pager is left to the listener.
         */
        void onPageSelected(int position);
    }

    public CustomBottomTabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public CustomBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Rebuilds every cell from scratch: old views are removed and the lists refilled, so it can be
     * called again with new data.
     */
    public void setBottomTabData(List<BottomTabModel> data) {
        tabs.clear();
        tabs.addAll(data);
        icons.clear();
        names.clear();
        removeAllViews();
        // 24 dp converted to pixels for the icon; e.g. at density 3 this is 72 px.
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        for (int i = 0; i < tabs.size(); i++) {
            // Copied into a final local so each click listener keeps its own cell's index.
            final int position = i;
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            cell.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView name = new TextView(getContext());
            name.setText(tabs.get(i).getName());
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            cell.addView(name);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener the tap selects at once; otherwise the listener's result
                    // decides, so returning false keeps the current tab.
                    if (listener == null || listener.onTabSelect(position)) {
                        setCurrentTab(position);
                    }
                }
            });
            // Zero width with weight 1 splits the bar evenly among the cells.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            names.add(name);
        }
        // Keeps the earlier selection if it still exists, otherwise falls back to 0; e.g. tab 3
        // selected, then new data with 2 tabs, selects tab 0. With empty data no cell is touched.
        setCurrentTab(currentTab < tabs.size() ? currentTab : 0);
    }

    /**
     * Restyles every cell, not only the old and new one; a position outside the range leaves all
     * cells in their unselected look.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.size(); i++) {
            BottomTabModel tab = tabs.get(i);
            boolean selected = i == position;
            String url = selected ? tab.getSelectIconUrl() : tab.getUnSelectIconUrl();
            // A non-null url takes the place of the resource icon; an empty string still counts as
            // set and is handed to Glide.
            if (url != null) {
                Glide.with(getContext()).load(url).into(icons.get(i));
            } else {
                icons.get(i).setImageResource(selected ? tab.getSelectIcon() : tab.getUnSelectIcon());
            }
            // The stored colours are resource ids, resolved to colours here.
            names.get(i).setTextColor(ContextCompat.getColor(getContext(), selected ? tab.getSelectColor() : tab.getUnSelectColor()));
        }
    }

    /**
     * Only links events: it adds a page listener to the pager but does not move the pager on taps.
     * Each call adds one more page listener.
     */
    public void setUpWithViewPager(ViewPager viewPager, onUpWithViewPagerListener listener) {
        this.listener = listener;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The field is read when the event fires, so a later call with a new listener
                // takes over from the old one.
                if (CustomBottomTabLayout.this.listener != null) {
                    CustomBottomTabLayout.this.listener.onPageSelected(position);
                }
            }
        });
    }
}
