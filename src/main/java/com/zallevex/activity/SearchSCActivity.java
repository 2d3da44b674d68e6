/*
 * Material search of the elf school: the user types a keyword, and the shared posts of the pid and
 * category that the opener hands to startSearchSCActivity are listed for it (JingLingXYListActivity).
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.util.ScreenUtils;

/**
 * Takes a keyword for the pid and category it was opened with, and hands the search to
 * JingLingXYListActivity. It does not request anything itself.
 */
public class SearchSCActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    private String pid;
    private String cate_id;
    private EditText editSouSuo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_sc);
        init(SearchSCActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
        // Neither value is shown here; both are passed through unchanged to the result list.
        pid = getIntent().getStringExtra("pid");
        cate_id = getIntent().getStringExtra("cate_id");
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        editSouSuo = (EditText) findViewById(R.id.editSouSuo);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("搜索素材");
        // Prefills the box with the keyword the opener passed; a null extra leaves the box empty.
        editSouSuo.setText(getIntent().getStringExtra("keyword"));
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnSouSuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is trimmed, for example "  lipstick " becomes "lipstick". Each tap
                // opens a new result screen on top, and this one stays in the back stack.
                JingLingXYListActivity.startJingLingXYListActivity(SearchSCActivity.this, "搜索结果", pid,
                        editSouSuo.getText().toString().trim(), cate_id);
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Puts the three strings under the keys that initIntent and initViews read back.
     */
    public static void startSearchSCActivity(Context context, String pid, String cate_id, String keyword) {
        Intent intent = new Intent(context, SearchSCActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("cate_id", cate_id);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }
}
