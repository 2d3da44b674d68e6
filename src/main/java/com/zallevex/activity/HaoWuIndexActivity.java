/*
 * The goods of one category: hosts HaoWuPageFragment for the category id and under the category
 * name that the opener hands to startHaoWuIndexActivity.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.fragment.HaoWuPageFragment;
import com.zallevex.util.ScreenUtils;

public class HaoWuIndexActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    /**
     * The category id, taken from the "id" extra; it is null when the opener left it out.
     */
    private String id;
    /**
     * The category name from the "name" extra. initViews uses it as the title, so it must be read
     * before initViews runs.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hao_wu_index);
        init(HaoWuIndexActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar height is the title height plus the status bar height, truncated to int.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        // A missing name leaves the title empty, since setText(null) shows no text.
        textViewTitle.setText(name);
        // After a re-creation the fragment manager restores the earlier fragment, so a fragment is
        // added only when the container is empty; this avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment) == null) {
            // The category id is passed through to the fragment together with the fixed arguments
            // "" and "2".
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, HaoWuPageFragment.newInstance(id, "", "2")).commit();
        }
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    public static void startHaoWuIndexActivity(Context context, String id, String name) {
        Intent intent = new Intent(context, HaoWuIndexActivity.class);
        // The keys match the ones initIntent reads.
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
}
