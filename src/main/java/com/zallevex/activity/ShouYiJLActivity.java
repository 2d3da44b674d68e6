/*
 * Shows an earnings summary screen: a top bar sized to the title height plus the status bar, and
 * an EasyRecyclerView. The list's header holds the totals, a tab grid and a withdraw button, and
 * two report rows follow it. Data flows from onRefresh, which posts uid and tokenTime to the
 * amount-index endpoint and parses an AmountIndex. It stores that object in amountIndex for the
 * header and builds the two ShouYiIndex rows from its day and month fields. initData triggers the
 * first load, and pull-to-refresh and the error view's reload button repeat it; title-bar clicks
 * go through onViewClicked.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.AmountIndex;
import com.zallevex.model.OkObject;
import com.zallevex.model.ShouYiIndex;
import com.zallevex.model.TimeBean;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.ShouYiJLViewHolder;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class ShouYiJLActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    // Bound in ShouYiJLActivity_ViewBinding
    TextView textViewTitle;
    TextView textViewRight;
    LinearLayout viewBar;
    EasyRecyclerView recyclerView;

    private int viewBarHeight;
    /**
     * Assigned inside initRecycler when the adapter is handed to the recycler view; onRefresh's
     * success path calls clear and addAll on it, so the recycler must be set up before a reply
     * arrives.
     */
    private RecyclerArrayAdapter<ShouYiIndex> adapter;
    /**
     * Reused buffer for the two report rows; it is cleared and refilled on every successful
     * refresh, so rows never accumulate.
     */
    private List<ShouYiIndex> shouYiIndices = new ArrayList<>();
    /**
     * Null until the first reply with status 1; the header binds nothing while it is null, and
     * each later success replaces it whole.
     */
    private AmountIndex amountIndex;

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_yi_jl);
        // Binding must follow setContentView, because the binding searches the window's decor view
        // and the bound views exist only once the layout is set.
        ButterKnife.bind(this);
        init(ShouYiJLActivity.class);
    }


    @Override
    protected void initViews() {

        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Height is the title dimension plus the status bar height, truncated after adding: a 48.5
        // px title over a 24 px status bar gives 72, so the bar also covers the status bar area.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);
        viewBarHeight = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        textViewTitle.setText("收益记录");
        textViewRight.setText("明细");

        initRecycler();
    }

    @Override
    protected void setListeners() {
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Transparent dividers one line_width thick with no side insets, giving spacing between
        // rows rather than a visible line, and none after the last item.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.TRANSPARENT,
                (int) getResources().getDimension(R.dimen.line_width), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // The refresh spinner scales as it appears and moves between offsets of 30 and 220 px from
        // the top.
        recyclerView.getSwipeToRefresh().setProgressViewOffset(true, 30, 220);
        // setAdapterWithProgress shows the loading state until data or an error view replaces it;
        // every row uses the same ShouYiJLViewHolder layout whatever the viewType.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<ShouYiIndex>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ShouYiJLViewHolder(parent, R.layout.item_shouyi_jl);
            }
        });
        // The header is inflated once in onCreateView and filled in onBindView; the fields below
        // keep its inner views between those two calls.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            private View viewBarH;
            private TextView textDes;
            private TextView textJiFen;
            private TextView btnTiXian;
            private GridView gridView;
            private TextView textTips;

            @Override
            public View onCreateView(ViewGroup parent) {
                View header = LayoutInflater.from(ShouYiJLActivity.this).inflate(R.layout.view_header_shouyi_jl, null);
                viewBarH = header.findViewById(R.id.viewBar);
                textDes = header.findViewById(R.id.textDes);
                textJiFen = header.findViewById(R.id.textJiFen);
                btnTiXian = header.findViewById(R.id.btnTiXian);
                gridView = header.findViewById(R.id.gridView);
                textTips = header.findViewById(R.id.textTips);

                // The header's own bar gets the same title-plus-status-bar height, so the header
                // content starts after the space the top bar occupies.
                ViewGroup.LayoutParams layoutParams = viewBarH.getLayoutParams();
                layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(ShouYiJLActivity.this));
                viewBarH.setLayoutParams(layoutParams);
                // The withdraw button does not depend on amountIndex, so it works even before any
                // data has loaded.
                btnTiXian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeTiXianActivity.startKeTiXianActivity(ShouYiJLActivity.this);
                    }
                });
                return header;
            }

            @Override
            public void onBindView(View headerView) {
                // Before the first successful load, this leaves the header's texts and grid as the
                // layout defines them.
                if (amountIndex != null) {
                    textDes.setText(amountIndex.getSum_des());
                    textJiFen.setText(amountIndex.getSum());
                    textTips.setText(amountIndex.getTips());
                    // A new grid adapter is created on every bind; each TimeBean supplies its n
                    // value as the title and its v value as the description.
                    gridView.setAdapter(new CommonAdapter<TimeBean>(ShouYiJLActivity.this, R.layout.item_shouyi_header, amountIndex.getTab()) {
                        @Override
                        protected void convert(ViewHolder viewHolder, TimeBean timeBean, int i) {
                            viewHolder.setText(R.id.textTitle, timeBean.getN());
                            viewHolder.setText(R.id.textDes, timeBean.getV());
                        }
                    });
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                getResources().getDimension(R.dimen.chanPinXQBanner);
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        // Pull-to-refresh calls this activity's onRefresh, the same path initData uses.
        recyclerView.setRefreshListener(this);
    }

    @Override
    protected void findID() {
    }

    @Override
    protected void initData() {
        // The first load reuses the pull-to-refresh request, so both share the same parsing and
        // error handling.
        onRefresh();
    }

    /**
     * Receives clicks from backView and textViewRight as wired by the binding; any other id falls
     * through and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.textViewRight:
                ShouYiMXNActivity.startShouYiMXNActivity(this);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The reply is handled in onSuccess or onError; network errors, parse errors and any
        // status other than 1 or 3 end in showError, which replaces the list with an error view.
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtil.LogShitou("我的素材", data);
                try {
                    AmountIndex index = GsonUtils.parseJSON(data, AmountIndex.class);
                    // Status 1 replaces the data, status 3 opens a re-login dialog with the
                    // server's info and leaves the list as it is, and any other status shows that
                    // info as an error; a reply with status 0 and info "x" shows an error view
                    // reading "x".
                    if (index.getStatus() == 1) {
                        amountIndex = index;
                        // Adapter and buffer are both cleared before adding, so after a refresh
                        // the list holds exactly two rows: the day report first, then the month
                        // report.
                        adapter.clear();
                        shouYiIndices.clear();
                        shouYiIndices.add(new ShouYiIndex("今日日报", "查看更多", index.getDay()));
                        shouYiIndices.add(new ShouYiIndex("本月月报", "历史月报", index.getMonth()));
                        adapter.addAll(shouYiIndices);
                    } else if (index.getStatus() == 3) {
                        MyDialog.showReLoginDialog(ShouYiJLActivity.this, index.getInfo());
                    } else {
                        showError(index.getInfo());
                    }
                } catch (Exception e) {
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Builds a fresh error view each time; its reload button brings back the progress
            // state and reruns initData, which issues a new request.
            public void showError(String msg) {
                View errorView = LayoutInflater.from(ShouYiJLActivity.this).inflate(R.layout.view_loaderror, null);
                TextView textMsg = errorView.findViewById(R.id.textMsg);
                textMsg.setText(msg);
                errorView.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerView.showProgress();
                        initData();
                    }
                });
                recyclerView.setErrorView(errorView);
                recyclerView.showError();
            }
        });
    }

    /**
     * Without userInfo the map stays empty and the request is posted with no uid or tokenTime;
     * both values come from fields inherited from the base activity.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.AMOUNT_INDEX;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        return new OkObject(params, url);
    }

    /**
     * Needs only a Context, since the screen reads no extras, which matches the empty initIntent.
     */
    public static void startShouYiJLActivity(Context context) {
        context.startActivity(new Intent(context, ShouYiJLActivity.class));
    }
}
