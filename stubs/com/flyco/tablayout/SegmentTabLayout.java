// Stand-in for FlycoTabLayout's SegmentTabLayout: a rounded, outlined row of equal tabs; the
// chosen tab is filled with the indicator colour and its text turns white.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {

    private int mIndicatorColor = Color.parseColor("#222831");
    private int mCurrentTab;
    private OnTabSelectListener mListener;
    private final float mRadius;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        // The attrs are never read, so the tl_ XML attributes are ignored here, unlike the
        // library, which styles the tabs from them; colour, corner radius and text size stay
        // fixed.
        super(context, attrs);
        mRadius = 4 * getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(mRadius);
        border.setStroke((int) getResources().getDisplayMetrics().density, mIndicatorColor);
        setBackground(border);
    }

    public void setTabData(String[] titles) {
        // The library throws IllegalStateException for null or empty titles; here an empty array
        // just leaves no tabs, and null fails when its length is read.
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(13);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentTab != position) {
                        setCurrentTab(position);
                        if (mListener != null) mListener.onTabSelect(position);
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= titles.length) mCurrentTab = 0;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabs();
    }

    private void updateTabs() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? Color.WHITE : mIndicatorColor);
            if (selected) {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(mIndicatorColor);
                float l = i == 0 ? mRadius : 0;
                float r = i == count - 1 ? mRadius : 0;
                fill.setCornerRadii(new float[]{l, l, r, r, r, r, l, l});
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
        }
    }
}
