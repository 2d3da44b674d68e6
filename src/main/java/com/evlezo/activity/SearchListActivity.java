/*
 * Shows a search screen whose only output is the text typed into editName. initViews sizes the
 * title bar and fills the field from the launching intent, and the text watcher shows or hides the
 * clear icon as the text changes. onViewClicked is wired by SearchListActivity_ViewBinding. It
 * either clears the field or hands the current text back to the caller through setResult and then
 * finishes.
 */
package com.evlezo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevex.R;
import com.zallevex.activity.FenSiCZActivity;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.model.UserTeamNew;
import com.zallevex.util.DpUtils;
import com.zallevex.util.ScreenUtils;

public class SearchListActivity extends ZjbBaseActivity {

    ImageView imageDelete;
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout viewBar;
    EasyRecyclerView recyclerView;
    EditText editName;
    private RecyclerArrayAdapter<UserTeamNew.DataBean> adapter;
    private int page = 1;
    private int num;
    private int jointime;
    private String fillter;
    private String type;
    private String keywords = "";

    /**
     * Starts this screen for its result under request code 1, passing type as an extra under the
     * key "type".
     */
    public static void startSearchListActivity(Activity activity, String type) {
        Intent intent = new Intent(activity,SearchListActivity.class);
        intent.putExtra("type",type);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        // Binding must follow setContentView, because the binding looks views up in the window's
        // decor view and its required lookups throw if the layout is not yet inflated.
        ButterKnife.bind(this);
        init(FenSiCZActivity.class);
    }


    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // getDimension already returns pixels as a float, so the status bar height in pixels is
        // added before truncating. For example, 132.0 + 63 gives a 195 px bar.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        initRecycle();
        // getStringExtra returns null when the launching intent carries no "keywords" extra.
        keywords = getIntent().getStringExtra("keywords");
        editName.setText(keywords);
    }

    @Override
    protected void setListeners() {
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout while the field
                // is empty.
                if (s.length() > 0) {
                    imageDelete.setVisibility(View.VISIBLE);
                } else {
                    imageDelete.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void findID() {

    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Builds a 1 dp divider, converted to pixels (for example 3 px at density 3), with color 0
        // and no side padding.
        DividerDecoration dividerDecoration = new DividerDecoration(0,
                (int) DpUtils.convertDpToPixel(1, this), 0, 0);
        // Suppresses the divider after the final row.
        dividerDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(dividerDecoration);
        int color = getResources().getColor(R.color.basic_color);
        recyclerView.setRefreshingColor(color);
    }

    @Override
    protected void initSP() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageDelete:
                // Clearing the text fires afterTextChanged with length 0, which hides this delete
                // icon again.
                editName.setText("");
                break;
            // Back and search both fall through to the same branch, so leaving by either one
            // returns the current text under "data" with result code 2 to the caller's
            // onActivityResult.
            case R.id.imageBack:
            case R.id.textSearch:
                keywords = editName.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("data", keywords);
                setResult(2, intent);
                finish();
                break;
        }
    }
}
