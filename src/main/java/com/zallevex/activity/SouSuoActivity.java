/*
 * Goods search: the user types keywords (the opener may hand them in "content", and a category in
 * "cate_id"); a search asks the Items/index path for them and lists the goods found, a tapped one
 * opening its detail page.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.ItemsIndex;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.JingLingCSNViewHolder;

import java.util.HashMap;

import okhttp3.Response;

/**
 * Pages the same way as ShangChengDDActivity: page, onRefresh and load work alike. The query is
 * rebuilt from the edit box for each request, so every page uses the text shown at that moment.
 */
public class SouSuoActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private View viewBar;
    private TextView textViewTitle;
    private EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<ItemsIndex.DataBean> adapter;
    /**
     * The next page to ask for; a refresh starts again at 1.
     */
    private int page = 1;
    /**
     * Null when the opener sets no "cate_id". getOkObject then sends an empty string.
     */
    private String cate_id;
    private EditText editSouSuo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sou_suo);
        init(SouSuoActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
        cate_id = getIntent().getStringExtra("cate_id");
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        recyclerView = (EasyRecyclerView) findViewById(R.id.recyclerView);
        editSouSuo = (EditText) findViewById(R.id.editSouSuo);
        // The box is filled before initData's first search, so that first request already carries
        // these keywords. A missing extra leaves the box empty.
        editSouSuo.setText(getIntent().getStringExtra("content"));
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("搜索");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerArrayAdapter<ItemsIndex.DataBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JingLingCSNViewHolder(parent, R.layout.item_fan_jia_sh);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        // When the user reaches the end of the list, the next page of the same query is loaded and
        // added below.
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
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnSouSuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searching again resets to page 1 and replaces the list with results for the
                // box's current text.
                onRefresh();
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the detail page with the id of the tapped row, read from the adapter's
                // data at that position.
                Intent intent = new Intent();
                intent.putExtra("id", adapter.getItem(position).getId());
                intent.setClass(SouSuoActivity.this, ChanPinXQXActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        onRefresh();
    }

    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.ITEMS_INDEX;
        HashMap<String, String> params = new HashMap<>();
        // Signed-out users can search too: uid and tokenTime are added only when userInfo is
        // non-null.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("p", String.valueOf(page));
        // The keywords are trimmed, so a box holding only spaces sends an empty string.
        params.put("keywords", editSouSuo.getText().toString().trim());
        params.put("cate_id", cate_id == null ? "" : cate_id);
        // An absent "type" extra falls back to 0 and is sent as "0".
        params.put("type", String.valueOf(getIntent().getIntExtra("type", 0)));
        return new OkObject(params, url);
    }

    @Override
    public void onRefresh() {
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
                LogUtil.LogShitou("SouSuoActivity--onSuccess", s);
                try {
                    ItemsIndex reply = GsonUtils.parseJSON(s, ItemsIndex.class);
                    // Here the status is a string compared with equals. A null status matches
                    // neither "1" nor "3" and goes to the else branch, which pauses the footer.
                    if ("1".equals(reply.getStatus())) {
                        // Advanced only on success. Example: page 1 loads, then page is 2. A
                        // failed page 2 leaves it at 2, so the next try asks for page 2 again.
                        page++;
                        if (refresh) {
                            // Cleared only after a successful reply, so a failed search keeps the
                            // previous results on screen.
                            adapter.clear();
                        }
                        adapter.addAll(reply.getData());
                    } else if ("3".equals(reply.getStatus())) {
                        MyDialog.showReLoginDialog(mContext, reply.getInfo());
                    } else {
                        adapter.pauseMore();
                        Toast.makeText(mContext, reply.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Covers parse failures and any exception thrown while the reply is handled.
                    // Further loading stops until the next refresh or search.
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
