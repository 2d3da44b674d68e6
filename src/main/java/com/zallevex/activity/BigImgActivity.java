/*
 * Shows the pictures that the opener hands in "bigImg" (a BigImgList) one page each, starting at
 * "bigImgPosition", under the title it hands in "value".
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.model.BigImgList;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through imgs, a list of picture addresses, with a ViewPager. position is only the starting
 * page, and textNum shows the page on screen as "n/total".
 */
public class BigImgActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    /**
     * Stays empty when the extra or its list is missing. The pager then has no pages and the
     * counter reads "1/0", from 0 + 1 over a size of 0.
     */
    private List<String> imgs = new ArrayList<>();
    private int position;
    private ViewPager viewPager;
    private TextView textNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_img);
        init(BigImgActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
        BigImgList bigImgList = (BigImgList) getIntent().getSerializableExtra("bigImg");
        if (bigImgList != null && bigImgList.getImgs() != null) {
            imgs = bigImgList.getImgs();
        }
        // Defaults to the first picture when the opener hands no position.
        position = getIntent().getIntExtra("bigImgPosition", 0);
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        textNum = (TextView) findViewById(R.id.textNum);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar also covers the status bar: its height is the title height in pixels plus the
        // status bar height, so the title sits below the status bar.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText(getIntent().getStringExtra("value"));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgs.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, as instantiateItem returns it, so a
                // view matches only itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new ImageView, added to the container here and removed again in
                // destroyItem, so only the pages the pager keeps are attached.
                ImageView imageView = new ImageView(BigImgActivity.this);
                GlideUtils.asBitMapcenterCrop(BigImgActivity.this, imgs.get(position), R.mipmap.ic_empty, imageView);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Opens on the handed page and shows its number at once; the page listener updates the
        // counter on later swipes. For example, position 2 of 5 pictures reads "3/5".
        viewPager.setCurrentItem(position);
        textNum.setText((position + 1) + "/" + imgs.size());
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages count from 0 and the counter from 1, hence the + 1.
                textNum.setText((position + 1) + "/" + imgs.size());
            }
        });
    }

    @Override
    protected void initData() {
    }
}
