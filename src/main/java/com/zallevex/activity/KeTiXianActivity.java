/*
 * Shows a pull-to-refresh list filled from a single POST request, with a tips line above it.
 * initViews sizes the title bar and builds the recycler and adapter, then initData calls
 * onRefresh, which posts uid and tokenTime and parses the reply. Status 1 replaces the list
 * contents, status 3 opens a re-login dialog, and any other status or failure swaps in an error
 * view. That error view's reload button runs the same request again, so first load,
 * pull-to-refresh and retry all share one path.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zallevex.model.OkObject;
import com.zallevex.model.Withdrawdata;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.KeTiXianViewHolder;

import java.util.HashMap;

import okhttp3.Response;

public class KeTiXianActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * These views are dereferenced in initViews and onRefresh without null checks, so they must be
     * assigned before either runs.
     */
    EasyRecyclerView recyclerView;
    TextView textTips;
    LinearLayout viewBar;
    TextView textViewTitle;

    /**
     * Created in initRecycler, so onRefresh must not run before initViews has built it.
     */
    private RecyclerArrayAdapter<Withdrawdata.DataBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_ti_xian);
        ButterKnife.bind(this);
        init(KeTiXianActivity.class);
    }

    public void onViewClicked() {
        finish();
    }


    @Override
    protected void initViews() {
        ViewGroup.LayoutParams barParams = viewBar.getLayoutParams();
        // The bar height is the title height plus the status bar height, e.g. 48 + 24 = 72 px, so
        // the title sits below the status bar.
        barParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(barParams);
        textViewTitle.setText("可提现");
        initRecycler();
    }

    @Override
    protected void initData() {
        // Delegates to onRefresh so that the initial load uses the same request and handling as a
        // pull or a reload.
        onRefresh();
    }

    @Override
    protected void findID() {

    }


    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void setListeners() {

    }


    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a line_width divider with no insets between rows, and setDrawLastItem(false)
        // leaves no line under the final row.
        DividerDecoration itemDecoration = new DividerDecoration(0, (int) getResources().getDimension(R.dimen.line_width), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // The progress view stays up until the adapter receives data or an error view is shown.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<Withdrawdata.DataBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new KeTiXianViewHolder(parent, R.layout.item_ketixan);
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        // A pull gesture calls back into onRefresh on this activity.
        recyclerView.setRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String mResult) {
                // Logs the raw reply before parsing, so malformed responses still appear in the
                // log.
                LogUtil.LogShitou("我的素材", mResult);
                try {
                    Withdrawdata response = GsonUtils.parseJSON(mResult, Withdrawdata.class);
                    if (response.getStatus() == 1) {
                        textTips.setText(response.getTips());
                        // Clearing before addAll replaces the list instead of appending, so
                        // repeated refreshes never duplicate rows.
                        adapter.clear();
                        adapter.addAll(response.getData());
                    } else if (response.getStatus() == 3) {
                        MyDialog.showReLoginDialog(KeTiXianActivity.this, response.getInfo());
                    } else {
                        showError(response.getInfo());
                    }
                } catch (Exception ex) {

                    // Any exception from parsing or from the success branch, such as a null reply
                    // object, falls back to a generic error view.
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            public void showError(String tip) {
                // Inflates a new error layout on each failure, sets the message, and wires the
                // reload button to show progress and call initData again.
                View view = LayoutInflater.from(KeTiXianActivity.this).inflate(R.layout.view_loaderror, null);
                TextView textMsg = (TextView) view.findViewById(R.id.textMsg);
                textMsg.setText(tip);
                view.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        recyclerView.showProgress();
                        initData();
                    }
                });
                recyclerView.setErrorView(view);
                recyclerView.showError();
            }
        });
    }

    private OkObject getOkObject() {
        String uri = Constant.HOST + Constant.Url.AMOUNT_WITHDRAWDATA;
        HashMap<String, String> map = new HashMap<>();
        // With no logged-in user the map stays empty and the request is sent without uid or
        // tokenTime.
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }
        return new OkObject(map, uri);
    }

    /**
     * Static launcher so callers need only a Context, with no extras passed.
     */
    public static void startKeTiXianActivity(Context context) {
        Intent intent = new Intent(context, KeTiXianActivity.class);
        context.startActivity(intent);
    }

}
