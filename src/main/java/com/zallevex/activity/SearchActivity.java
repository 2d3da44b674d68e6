/*
 * Takes a keyword and forwards it to a result screen chosen by the SEARCH_GO_TO_ACTIVITY_KEY
 * extra, keeping a search history for each destination. The history is a JSON string array in
 * SPUtils stored under the destination value itself. getHistorySearchData fills the list at
 * startup, addHistorySearchData records a keyword on search, and removeHistorySearchData drops one
 * when its cancel view is tapped. Tapping a history row only copies the keyword into the search
 * box; the search button does the navigation.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;

/**
 * @Description: (搜索的界面)
 */
public class SearchActivity extends ZjbBaseActivity {
    View viewBar;
    TextView textViewTitle;
    ImageView imageBack;

    EditText editSouSuo;
    ImageView imageSouSuo;
    RecyclerView recyclerView;

    /**
     * Used both as the SPUtils key for the history and as the switch value in goToActivity.
     */
    String goToActivityValue = "";
    /**
     * Sent unchanged to the destination. The empty default is overwritten by getStringExtra, which
     * gives null when the extra is absent.
     */
    String cate_id = "";

    /**
     * Intent extra key under which callers name the destination screen.
     */
    public static String SEARCH_GO_TO_ACTIVITY_KEY = "SEARCH_GO_TO_ACTIVITY_KEY";
    /**
     * The only destination goToActivity handles. It is final so it can serve as a switch case.
     */
    public static final String SEARCH_GO_TO_FITTING_SEARCH_ACTIVITY = "SEARCH_GO_TO_FITTING_SEARCH_ACTIVITY";

    /**
     * Extra key that carries the keyword to the destination screen.
     */
    public static String SEARCH_KEY = "SEARCH_KEY";
    /********************************************** 生命周期 **********************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        init(SearchActivity.class);
    }

    @Override
    protected void initIntent() {
        goToActivityValue = getIntent().getStringExtra(SEARCH_GO_TO_ACTIVITY_KEY);
        try {
            cate_id = getIntent().getStringExtra("cate_id");
        } catch (Exception e) {
        }
    }

    /********************************************** 功能区 **********************************************/
    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The title bar covers the status bar as well: titleHeight in pixels plus the status bar
        // height.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewTitle.setText("搜索");

        imageSouSuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box gives a toast and stops before any navigation or history write.
                if (StringUtil.isEmpty(editSouSuo.getText().toString())) {
                    ToastUtils.showShort("请输入关键字");
                    return;
                }
                goToActivity(editSouSuo.getText().toString());
            }
        });

        // Loaded once and final so the item click listener can read it by position. Searches made
        // later are not added to this list.
        final ArrayList<String> historySearchData = getHistorySearchData();
        LogUtils.e("获取的数据：" + historySearchData.toString());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row shows a keyword. Its cancel view removes the row from the adapter and then
        // deletes the same keyword from stored history, so the screen and storage stay in step.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_activity_item, historySearchData) {
            @Override
            protected void convert(final BaseViewHolder helper, final String item) {
                helper.setText(R.id.textViewMinName, item);
                helper.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because earlier removals shift rows,
                        // and a position captured in convert could be stale.
                        int adapterPosition = helper.getAdapterPosition();
                        remove(adapterPosition);
                        removeHistorySearchData(item);
                    }
                });

            }
        };


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only fills the search box. The search button then records the keyword again only
                // if it is not already stored.
                editSouSuo.setText("" + historySearchData.get(position));

            }
        });

        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {

    }

    public void goToActivity(String value) {
        Intent intent = new Intent();
        // The SEARCH_GO_TO_FITTING_SEARCH_ACTIVITY case targets FittingSearchActivity and sends
        // the keyword under SEARCH_KEY along with cate_id.
        switch (goToActivityValue) {
            case SEARCH_GO_TO_FITTING_SEARCH_ACTIVITY:
                intent.setClass(mContext, FittingSearchActivity.class);
                intent.putExtra(SEARCH_KEY, value);
                intent.putExtra("cate_id", cate_id);
                break;
        }
        // History is written from the box text before leaving. finish closes the search screen, so
        // back from the result skips it.
        addHistorySearchData(editSouSuo.getText().toString());
        startActivity(intent);
        finish();
    }


    public ArrayList<String> getHistorySearchData() {

        // The default value is an empty list serialized by GsonUtils, so a first visit gives an
        // empty history.
        return GsonUtils.parseJSONArrays(
                SPUtils.getInstance().getString(goToActivityValue, GsonUtils.parseObject(new ArrayList<String>()))
                , String.class);
    }

    public void addHistorySearchData(String value) {
        ArrayList<String> min = GsonUtils.parseJSONArrays(
                SPUtils.getInstance().getString(goToActivityValue, GsonUtils.parseObject(new ArrayList<String>()))
                , String.class);
        // Keywords are stored trimmed and only when absent. With ["shoes"] stored, " shoes " trims
        // to "shoes", matches, and nothing is written. "bag" is appended, giving ["shoes","bag"],
        // oldest first.
        if (!min.contains(value.trim())) {
            min.add(value.trim());
            SPUtils.getInstance().put(goToActivityValue, GsonUtils.toJson(min));
        }
    }

    public void removeHistorySearchData(String value) {
        ArrayList<String> min = GsonUtils.parseJSONArrays(
                SPUtils.getInstance().getString(goToActivityValue, GsonUtils.parseObject(new ArrayList<String>()))
                , String.class);
        // ArrayList.remove(Object) drops the first equal entry, or nothing if there is none; the
        // list is written back either way.
        min.remove(value);
        SPUtils.getInstance().put(goToActivityValue, GsonUtils.toJson(min));

    }
}
