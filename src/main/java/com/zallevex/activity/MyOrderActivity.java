/*
 * Shows the user's order menu as a list, fetched by a POST of uid and tokenTime and replaced in
 * full on every load. initData and pull-to-refresh both go through onRefresh. Its callback either
 * fills the adapter, opens a re-login dialog for status 3, or swaps in an error view whose reload
 * button repeats the same request. Tapping a row routes on that row's jump value. onCreate binds
 * the views with ButterKnife before calling init, because the setup methods dereference those view
 * fields.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.zallevex.model.MyOrder;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.MyOrderViewHolder;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * @Description: (我的订单的界面)
 */
public class MyOrderActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the rows from the last successful load. Item clicks read rows back from it by
     * position, so its order is the displayed order.
     */
    private RecyclerArrayAdapter<MyOrder.ListBean> adapter;

    /********************************************** UI控件 **********************************************/
    LinearLayout viewBar;
    /**
     * Set by MyOrderActivity_ViewBinding; null before ButterKnife.bind and again after unbind.
     */
    TextView textViewTitle;
    EasyRecyclerView recyclerView;

    /********************************************** 生命周期 **********************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        // Binding has to come first so viewBar, textViewTitle and recyclerView are non-null when
        // setup code uses them.
        ButterKnife.bind(this);
        init(MyOrderActivity.class);

    }

    @Override
    protected void initIntent() {

    }

    /********************************************** 功能区 **********************************************/

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar covers the status bar as well as the title. With titleHeight at 144px and a 72px
        // status bar it becomes 216px. getDimension already returns pixels, and the int cast drops
        // any fraction.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("我的订单");

        // initRecycler also registers this activity as the refresh listener, so a pull gesture
        // calls onRefresh.
        initRecycler();
    }

    @Override
    protected void initData() {
        // The first load uses the same request and result handling as pull-to-refresh.
        onRefresh();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(MyOrderActivity.this));
        // The divider is transparent, so it only adds a line_width gap between rows, with no side
        // insets; setDrawLastItem(false) leaves no gap after the final row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.TRANSPARENT, (int) getResources().getDimension(R.dimen.line_width), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // Every row is built from item_my_order through MyOrderViewHolder whatever the viewType.
        // Attaching in progress mode starts the list in its loading state.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<MyOrder.ListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new MyOrderViewHolder(parent, R.layout.item_my_order);
            }
        });
        // Routing follows the row's jump string. UserOrder opens ShangChengDDActivity with the
        // row's is_vip, web opens WebActivity with the row's title and URL, and ItemsOrder opens
        // ShengZhuanDDListActivity. Any other value, including null, does nothing because the
        // constant is on the left of equals.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //UserOrder  个人商城
                //web   一个详情

                if ("UserOrder".equals(adapter.getAllData().get(position).getJump())) {
                    Intent intent = new Intent();
                    intent.setClass(MyOrderActivity.this, ShangChengDDActivity.class);
                    intent.putExtra("is_vip", adapter.getAllData().get(position).getParam().getIs_vip());
                    startActivity(intent);
                } else if ("web".equals(adapter.getAllData().get(position).getJump())) {
                    Intent intent = new Intent();
                    intent.setClass(MyOrderActivity.this, WebActivity.class);
                    intent.putExtra("title", adapter.getAllData().get(position).getTitle());
                    intent.putExtra("URL", adapter.getAllData().get(position).getParam().getUrl());
                    startActivity(intent);
                } else if ("ItemsOrder".equals(adapter.getAllData().get(position).getJump())) {
                    // This branch passes no row data to the next screen.
                    ShengZhuanDDListActivity.startShengZhuanDDListActivity(MyOrderActivity.this);
                }

            }
        });

        recyclerView.setRefreshListener(this);
    }

    /**
     * The binding class calls this when the back view is clicked.
     */
    public void onViewClicked() {
        finish();
    }

    private OkObject getOkObject() {
        // Built from the shared host plus the order-menu path. userInfo and tokenTime come from
        // the base activity and are sent as the only form fields.
        String url = Constant.HOST + Constant.Url.USER_ORDERMENU;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        return new OkObject(map, url);
    }

    @Override
    public void onRefresh() {
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtil.LogShitou("我的订单", s);
                try {
                    MyOrder myOrder = GsonUtils.parseJSON(s, MyOrder.class);
                    // Status 1 clears and then adds all rows, so a refresh replaces earlier rows
                    // instead of appending duplicates.
                    if (myOrder.getStatus() == 1) {
                        List<MyOrder.ListBean> newList = myOrder.getList();
                        adapter.clear();
                        adapter.addAll(newList);
                    } else if (myOrder.getStatus() == 3) {
                        MyDialog.showReLoginDialog(MyOrderActivity.this, myOrder.getInfo());
                    } else {
                        showError(myOrder.getInfo());
                    }

                } catch (Exception e) {
                    // Any failure while handling the body lands here and shows the data-error
                    // message. This includes a null parse result, whose getStatus call throws.
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                // Network failures use the same error view with the network message; the response
                // itself is not read.
                showError("网络出错");
            }

            // Inflates a fresh view_loaderror each time and puts msg into textMsg. Its
            // buttonReLoad shows progress and reruns initData, which is the same request again.
            public void showError(String msg) {
                View view = LayoutInflater.from(MyOrderActivity.this).inflate(R.layout.view_loaderror, null);
                TextView textMsg = (TextView) view.findViewById(R.id.textMsg);
                textMsg.setText(msg);
                view.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Progress is shown first so the list is in its loading state while the
                        // retry runs.
                        recyclerView.showProgress();
                        initData();
                    }
                });
                recyclerView.setErrorView(view);
                recyclerView.showError();
            }
        });
    }

    /********************************************** Intent跳转 **********************************************/
    public static void startMyOrderActivity(Context context) {
        // No extras are added, which matches the empty initIntent.
        context.startActivity(new Intent(context, MyOrderActivity.class));

    }

}
