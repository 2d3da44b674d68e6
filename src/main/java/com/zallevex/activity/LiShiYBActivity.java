/*
 * Shows a screen of monthly records: one endpoint returns a list, tab labels and footer notes, and
 * the reply rebuilds the segmented tabs, fills the list and keeps the notes for the footer grid.
 * The query depends on two pieces of shared state, type (set by picking a tab) and timestr (set by
 * a broadcast), and every change to either reruns onRefresh. Pull-to-refresh, the error view's
 * reload button and initData all pass through onRefresh as well. Failed or rejected replies
 * replace the list with an error view.
 */
package com.zallevex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.model.Monthdata;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.LiShiYBViewHolder;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class LiShiYBActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    SegmentTabLayout tl3;
    TextView textViewTitle;
    LinearLayout viewBar;
    EasyRecyclerView recyclerView;
    /**
     * Time filter sent as the timestr parameter; it stays null until a broadcast supplies one, so
     * the first request carries a null value for it.
     */
    private String timestr;
    /**
     * Tab value sent as the type parameter; starts at "1" and is replaced by the value of
     * whichever tab the user picks.
     */
    private String type = "1";

    private RecyclerArrayAdapter<Monthdata.ListBean> adapter;
    /**
     * Tab entries from the latest successful reply; tab positions index into this list, so it is
     * refilled in the same order as the labels handed to tl3.
     */
    private List<Monthdata.TypeBean> typeBeans = new ArrayList<>();
    /**
     * Footer notes from the latest successful reply; while this is null the footer grid gets no
     * adapter.
     */
    private List<Monthdata.DesBean> desBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_li_shi_yb);
        // Binding fills tl3, the title, bar and list fields and wires the back button to
        // onViewClicked, so it must run before anything touches those fields.
        ButterKnife.bind(this);
        init(LiShiYBActivity.class);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("timestr");
        registerReceiver(reciver, intentFilter);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Bar height is the title height plus the status bar height, e.g. 48 + 24 pixels gives 72,
        // so the title clears the status bar.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("历史月报");
        initRecycler();

    }

    @Override
    protected void setListeners() {
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The picked tab's value becomes the new type, which every row takes at its next
                // bind, and drives a refetch; the position matches typeBeans because the labels
                // were built from that list in order.
                type = typeBeans.get(position).getV();
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initData() {
        onRefresh();
    }

    private BroadcastReceiver reciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the "timestr" action is handled; its extra becomes the new time filter before
            // the data is refetched.
            switch (action) {
                case "timestr":
                    timestr = intent.getStringExtra("timestr");
                    onRefresh();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(reciver);
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Transparent divider one line_width tall with no side padding, and none after the last
        // row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.TRANSPARENT, (int) getResources().getDimension(R.dimen.line_width), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // Places the refresh spinner so it starts 30 and ends 220 pixels down, with scaling on.
        recyclerView.getSwipeToRefresh().setProgressViewOffset(true,30,220);

        adapter = new RecyclerArrayAdapter<Monthdata.ListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LiShiYBViewHolder(parent, R.layout.item_lishi_yubao, type);
            }

            @Override
            public void OnBindViewHolder(BaseViewHolder holder, int position) {
                // Each bind hands the row the current type.
                ((LiShiYBViewHolder) holder).setImage(type);
                super.OnBindViewHolder(holder, position);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        adapter.addFooter(new RecyclerArrayAdapter.ItemView() {
            private GridView4ScrollView gridView;
            @Override
            public View onCreateView(ViewGroup parent) {
                View footerView = LayoutInflater.from(LiShiYBActivity.this).inflate(R.layout.view_footer_tips, null);
                gridView = (GridView4ScrollView) footerView.findViewById(R.id.gridView);
                return footerView;
            }

            @Override
            public void onBindView(View headerView) {
                // Footer binding reads desBeans at bind time, so notes from the newest reply
                // appear the next time the footer is bound.
                if (desBeans != null) {
                  gridView.setAdapter(new CommonAdapter<Monthdata.DesBean>(LiShiYBActivity.this,R.layout.item_text_des,desBeans) {
                        @Override
                        protected void convert(ViewHolder viewHolder, Monthdata.DesBean item, int position) {
                            TextView view = viewHolder.getView(R.id.textDes);
                            view.setText(item.getValue());
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The note's color and text are wrapped in a font tag, e.g. color
                                // ff0000 and text abc give <font color=#ff0000>abc</font>; API 24
                                // and up take the extra mode argument.
                                view.setText(Html.fromHtml("<font color=#" + item.getColor() + ">" + item.getValue() + "</font>", Html.FROM_HTML_MODE_LEGACY));
                            } else {
                                view.setText(Html.fromHtml("<font color=#" + item.getColor() + ">" + item.getValue() + "</font>"));
                            }

                            // Only "center" and "left" change alignment; any other value leaves
                            // the gravity the view already has.
                            if ("center".equals(item.getTxtalgin())) {
                                view.setGravity(Gravity.CENTER);
                            } else if ("left".equals(item.getTxtalgin())) {
                                view.setGravity(Gravity.START);
                            }
                        }
                    });
                }
            }
        });

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        recyclerView.setRefreshListener(this);
    }

    public static void startLiShiYBActivity(Context context) {
        Intent intent = new Intent(context, LiShiYBActivity.class);
        context.startActivity(intent);
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Reply handling: status 1 rebuilds the tabs, replaces the list and stores the notes;
        // status 3 asks the user to log in again; any other status, or a failure while parsing,
        // shows the error view with a message.
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String res) {
                LogUtil.LogShitou("我的素材", res);
                try {
                    Monthdata monthdata = GsonUtils.parseJSON(res, Monthdata.class);
                    if (monthdata.getStatus() == 1) {
                        typeBeans.clear();
                        typeBeans.addAll(monthdata.getType());
                        // Labels are copied in list order, e.g. entries named A and B make tabs A
                        // and B whose positions 0 and 1 map back to those same entries.
                        String[] stringArray = new String[typeBeans.size()];
                        for (int i = 0; i < typeBeans.size(); i++) {
                            stringArray[i] = typeBeans.get(i).getN();
                        }
                        tl3.setTabData(stringArray);
                        // Clearing before adding replaces the rows rather than appending, so each
                        // refresh shows only the latest reply.
                        adapter.clear();
                        adapter.addAll(monthdata.getList());
                        desBeans = monthdata.getDes();

                    } else if (monthdata.getStatus() == 3) {
                        MyDialog.showReLoginDialog(LiShiYBActivity.this, monthdata.getInfo());
                    } else {
                        showError(monthdata.getInfo());
                    }
                } catch (Exception e) {
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response res) {
                showError("网络出错");
            }

            // Builds a fresh error view each time; its reload button shows the progress view and
            // calls initData, which reruns onRefresh with the current type and timestr.
            public void showError(String errorinfo) {
                View errorview = LayoutInflater.from(LiShiYBActivity.this).inflate(R.layout.view_loaderror, null);
                TextView textMsg = (TextView) errorview.findViewById(R.id.textMsg);
                textMsg.setText(errorinfo);
                errorview.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        recyclerView.showProgress();
                        initData();
                    }
                });
                recyclerView.setErrorView(errorview);
                recyclerView.showError();
            }
        });
    }

    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.AMOUNT_MONTHDATA;
        HashMap<String, String> params = new HashMap<>();
        // uid and tokenTime are sent only when the base class holds a user; timestr and type are
        // always sent, timestr even while it is still null.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("timestr", timestr);
        params.put("type", type);
        return new OkObject(params, url);
    }

    @Override
    protected void findID() {

    }

}
