/*
 * The exchange record: a paged list of the gifts the signed-in user exchanged for points, from the
 * Usergift/index path; a record opens its exchange code (DuiHuanMaActivity) by its id.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserGiftIndex;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.JiFenDHJLViewHolder;

import java.util.HashMap;

import okhttp3.Response;

/**
 * Implements OnRefreshListener so that a pull on the list calls onRefresh(). The more footer calls
 * load(false) for the next pages.
 */
public class DuiHuanJLActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private View viewBar;
    private TextView textViewTitle;
    private EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<UserGiftIndex.DataBean> adapter;
    /**
     * The next page to ask for; a refresh starts again at 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dui_huan_jl);
        init(DuiHuanJLActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        recyclerView = (EasyRecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("兑换记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerArrayAdapter<UserGiftIndex.DataBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JiFenDHJLViewHolder(parent, R.layout.item_dui_huan_jl);
            }
        };
        // The adapter is set with a progress view, which shows until the first reply fills the
        // list.
        recyclerView.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                // Passes the tapped record's id as the "id" extra to the exchange-code screen. The
                // type getId returns decides which putExtra overload is used.
                intent.putExtra("id", adapter.getItem(position).getId());
                intent.setClass(DuiHuanJLActivity.this, DuiHuanMaActivity.class);
                startActivity(intent);
            }
        });
        // When the more footer comes into view, the next page loads. A tap on the footer does
        // nothing.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                load(false);
            }

            @Override
            public void onMoreClick() {
            }
        });
        // Layouts for the no-more and error footers.
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        recyclerView.setRefreshListener(this);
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
        // The first load is a refresh: it asks for page 1 and replaces the list.
        onRefresh();
    }

    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.USERGIFT_INDEX;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        // p is the page number, sent as text, so page 3 goes as "3".
        params.put("p", String.valueOf(page));
        return new OkObject(params, url);
    }

    @Override
    public void onRefresh() {
        // Reset before loading, so the request built in getOkObject carries p=1.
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
                LogUtil.LogShitou("DuiHuanJLActivity--onSuccess", s);
                try {
                    UserGiftIndex reply = GsonUtils.parseJSON(s, UserGiftIndex.class);
                    if (reply.getStatus() == 1) {
                        // page advances only on status 1, so a failed page is asked for again the
                        // next time. For example, after pages 1 and 2 load, page is 3.
                        page++;
                        if (refresh) {
                            // A refresh clears the old rows only once a good reply arrives, so a
                            // failed refresh keeps what was shown.
                            adapter.clear();
                        }
                        adapter.addAll(reply.getData());
                    } else if (reply.getStatus() == 3) {
                        // Status 3 shows the sign-in-again dialog. In that case the footer is not
                        // paused, unlike the other failures.
                        MyDialog.showReLoginDialog(mContext, reply.getInfo());
                    } else {
                        // Any other status, like a parse exception or a failed request, pauses
                        // loading more and shows a toast.
                        adapter.pauseMore();
                        Toast.makeText(mContext, reply.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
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
}
