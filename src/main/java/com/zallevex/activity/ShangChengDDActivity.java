/*
 * My mall orders: a paged list of the user's orders of the kind the opener asks for ("is_vip" "1"
 * for the VIP orders), from User/order (a path added to Constant.Url for this screen, with its
 * reply in the stand-in server's data), paged as ShengZhuanDDFragment pages Items/order.
 */
package com.zallevex.activity;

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
import com.zallevex.model.UserOrder;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.ShangChengDDViewHolder;

import java.util.HashMap;

import okhttp3.Response;

/**
 * Implements OnRefreshListener so that the list's pull-to-refresh gesture calls onRefresh.
 * initData uses the same method for the first load, so both paths start again at page 1.
 */
public class ShangChengDDActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private View viewBar;
    private TextView textViewTitle;
    private EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<UserOrder.DataBean> adapter;
    /**
     * The next page to ask for; a refresh starts again at 1.
     */
    private int page = 1;
    /**
     * Read from the "is_vip" extra in initIntent and null when the opener sets none. getOkObject
     * then sends an empty string, and initViews shows the mall title.
     */
    private String isVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shang_cheng_dd);
        init(ShangChengDDActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
        isVip = getIntent().getStringExtra("is_vip");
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
        // The bar is made as tall as the title height plus the status bar height, so the bar also
        // covers the status bar area.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        // Only the exact string "1" picks the VIP title. Null or any other value shows the mall
        // title.
        textViewTitle.setText("1".equals(isVip) ? "VIP订单" : "商城订单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerArrayAdapter<UserOrder.DataBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ShangChengDDViewHolder(parent, R.layout.item_shang_cheng_dd);
            }
        };
        // The adapter is set with a progress view, so the list shows progress until the first
        // reply fills it.
        recyclerView.setAdapterWithProgress(adapter);
        // onMoreShow fires when the user reaches the end of the list. It asks for whatever page
        // holds, which the last successful load has already moved on by one.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                load(false);
            }

            @Override
            public void onMoreClick() {
            }
        });
        // These footers are what the list shows once loading more stops: the no-more view, and the
        // error view that pauseMore brings up.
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
        onRefresh();
    }

    /**
     * Built anew for each request, so it reads the current page. It calls userInfo.getUid()
     * without a null check, so this screen expects a signed-in user.
     */
    private OkObject getOkObject() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("p", String.valueOf(page));
        params.put("is_vip", isVip == null ? "" : isVip);
        return new OkObject(params, Constant.HOST + Constant.Url.USER_ORDER);
    }

    @Override
    public void onRefresh() {
        // Setting page back to 1 before load makes getOkObject ask for the first page.
        page = 1;
        load(true);
    }

    /**
     * Asks for the current page; a refresh replaces the list, a later page is added to it.
     */
    private void load(final boolean refresh) {
        // page grows only on status 1, so a page that fails is asked for again next time. Example:
        // after page 1 loads, page is 2. If page 2 fails, page stays 2, and the next onMoreShow
        // asks for 2 again.
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtil.LogShitou("ShangChengDDActivity--onSuccess", s);
                try {
                    UserOrder reply = GsonUtils.parseJSON(s, UserOrder.class);
                    // Status 1 is data. Status 3 brings up the sign-in-again dialog. Any other
                    // status pauses the footer and shows the reply's info text.
                    if (reply.getStatus() == 1) {
                        page++;
                        if (refresh) {
                            // The list is cleared only after a successful reply, so a refresh that
                            // fails leaves the old rows on screen.
                            adapter.clear();
                        }
                        adapter.addAll(reply.getData());
                    } else if (reply.getStatus() == 3) {
                        MyDialog.showReLoginDialog(ShangChengDDActivity.this, reply.getInfo());
                    } else {
                        // pauseMore stops the footer from loading more on its own and shows the
                        // error footer.
                        adapter.pauseMore();
                        Toast.makeText(ShangChengDDActivity.this, reply.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A reply that fails to parse, or that throws while it is handled, ends up
                    // here, with the same pause as a bad status.
                    adapter.pauseMore();
                    Toast.makeText(ShangChengDDActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                adapter.pauseMore();
                Toast.makeText(ShangChengDDActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
