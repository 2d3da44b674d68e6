/*
 * Search of the elf school's articles: the typed keyword is sent to the News/zxy path and the
 * articles found are listed; a tapped one opens in WebviewDetailActivity. The views come from
 * SearchXYActivity_ViewBinding.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.NewsZxy;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.ShangXYViewHolder;

import java.util.HashMap;

import okhttp3.Response;

/**
 * Searches the article list by the text in editSearch, page by page. The first load, a swipe and a
 * tap on the search text all restart at page 1 through onRefresh().
 */
public class SearchXYActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * These views have no lookup in findID; they are filled by ButterKnife.bind in onCreate.
     */
    ImageView imageDelete;
    LinearLayout viewBar;
    EasyRecyclerView recyclerView;
    EditText editSearch;
    private RecyclerArrayAdapter<NewsZxy.DataBean> adapter;
    /**
     * The next page to ask for; a refresh starts again at 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_xy);
        // Binding comes before init(...) so that viewBar, recyclerView and editSearch are set when
        // the setup methods read them.
        ButterKnife.bind(this);
        init(SearchXYActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void findID() {
    }

    @Override
    protected void initViews() {
        // The bar height is the title height plus the status bar height. For example, 96px + 50px
        // = 146px.
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerArrayAdapter<NewsZxy.DataBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ShangXYViewHolder(parent, R.layout.item_shang_xy);
            }
        };
        // The progress view shows until the first page's rows arrive.
        recyclerView.setAdapterWithProgress(adapter);
        // The load-more footer appends the next page; tapping it does nothing.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                load(false);
            }

            @Override
            public void onMoreClick() {
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        recyclerView.setRefreshListener(this);
    }

    @Override
    protected void setListeners() {
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The clicked row's DataBean is handed straight to the detail screen.
                WebviewDetailActivity.startWebviewDetailActivity(mContext, adapter.getItem(position));
            }
        });
    }

    @Override
    protected void initData() {
        // The first request sends whatever text the search box holds at start.
        onRefresh();
    }

    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.NEWS_ZXY;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("p", String.valueOf(page));
        // The keyword is read fresh for each request. An edit made without searching again
        // therefore filters the next load-more page, while the earlier rows stay.
        params.put("keyword", editSearch.getText().toString().trim());
        return new OkObject(params, url);
    }

    @Override
    public void onRefresh() {
        // page must be 1 before load(), because getOkObject reads it right away.
        page = 1;
        load(true);
    }

    /**
     * Asks for the current page; a refresh replaces the list, a later page is added to it.
     */
    private void load(final boolean refresh) {
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtil.LogShitou("SearchXYActivity--onSuccess", s);
                try {
                    NewsZxy reply = GsonUtils.parseJSON(s, NewsZxy.class);
                    // Status 1 advances the page; a refresh clears the old results first so a new
                    // search replaces them instead of appending.
                    if (reply.getStatus() == 1) {
                        page++;
                        if (refresh) {
                            adapter.clear();
                        }
                        adapter.addAll(reply.getData());
                    } else if (reply.getStatus() == 3) {
                        // Status 3 opens the re-login dialog; loading is not paused.
                        MyDialog.showReLoginDialog(mContext, reply.getInfo());
                    } else {
                        // Other statuses pause on the error footer and toast the server's info.
                        adapter.pauseMore();
                        Toast.makeText(mContext, reply.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Parsing or adding failures are treated like a rejected status.
                    adapter.pauseMore();
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                adapter.pauseMore();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clicks of the delete icon (clears the keyword), the back button and the search text.
     */
    public void onViewClicked(View view) {
        // Clearing the text with the delete icon does not touch the list; the results change only
        // when textSearch triggers a refresh.
        switch (view.getId()) {
            case R.id.imageDelete:
                editSearch.setText("");
                break;
            case R.id.btnBack:
                finish();
                break;
            case R.id.textSearch:
                onRefresh();
                break;
        }
    }
}
