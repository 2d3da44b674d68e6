/*
 * Shows the user's shipping templates in a pull-to-refresh list and lets the user pick one as the
 * default. Every refresh resets the page to 1 and posts the uid and page to the list endpoint. The
 * parsed items replace the adapter's data. Tapping a row opens YFMBDescActivity in edit mode for
 * that item's id, and the title-bar button opens it in create mode. Checking a row's checkbox
 * calls ShipmbsetDefault, which reloads the list and posts a YFMBEvent on the default EventBus.
 * onRefresh uses the adapter, so initRv must have run before the first onResume.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.event.YFMBEvent;
import com.zallevex.model.OkObject;
import com.zallevex.model.ShipmbindexResponse;
import com.zallevex.model.ShipmbsetDefaultResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YFMBListActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.textViewRight)
    TextView textViewRight;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    YFMBAdapter adapter;
    Boolean isOnLoadMore = false;
    /**
     * Page number sent as "p". It is reset to 1 by onRefresh, raised by one on each load-more
     * request and never lowered, even when a request fails.
     */
    int curParge = 1;
    /**
     * Inflated once in initRv and reused as the adapter's empty view, both for an empty result and
     * for a failed request.
     */
    View noDataView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yfmb);
        ButterKnife.bind(this);
        init(YFMBListActivity.class);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar is as tall as the title dimension plus the status bar height, so it spans both
        // the status bar area and the title row.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(0xFF000000);

        findViewById(R.id.backImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewTitle.setText("运费模板");
        textViewRight.setText("新建");
        textViewRight.setTextColor(getResources().getColor(R.color.basic_color));
        textViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YFMBDescActivity.startYFMBDescActivity(mContext,"",YFMBDescActivity.TYPE_XINJIAN);
            }
        });
        initRv();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after YFMBDescActivity closes, so
        // edits and new templates show without a manual pull.
        onRefresh();
    }

    private void initRv() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The adapter starts empty and is filled only by Shipmbindex callbacks.
        adapter = new YFMBAdapter(R.layout.item_yfmb, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the outer adapter field rather than the callback parameter; both
                // refer to the same adapter here.
                ShipmbindexResponse.DataBean dataBean = YFMBListActivity.this.adapter.getData().get(position);
                YFMBDescActivity.startYFMBDescActivity(mContext, dataBean.getId(),YFMBDescActivity.TYPE_BIANJI);
            }
        });
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so a page request cannot run alongside the page-1 reload.
        adapter.setEnableLoadMore(false);
        //刷新时，不让点击加载更多
        curParge = 1;
        // The spinner is hidden at once, before the request completes, so no progress stays
        // visible while waiting.
        mSwipeRefreshLayout.setRefreshing(false);
        Shipmbindex();
    }

    @Override
    public void onLoadMoreRequested() {
        isOnLoadMore = true;
        curParge++;
        Shipmbindex();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initSP() {

    }

    public void Shipmbindex() {
        String url = Constant.HOST + Constant.Url.Shipmbindex;
        HashMap<String, String> get = new HashMap<>();
        if (userInfo != null) {
            get.put("uid", userInfo.getUid());
        }
        // For example, after two load-more requests curParge is 3 and "p" is sent as "3".
        get.put("p", curParge + "");
        OkObject okObject = new OkObject(get, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("Shipmbindex:    " + result);
                ShipmbindexResponse res = GsonUtils.parseJSON(result, ShipmbindexResponse.class);
                List<ShipmbindexResponse.DataBean> datas = new ArrayList<>();
                try {
                    // If the response or its data list is null, addAll throws, and the catch
                    // clears the list, shows the no-data view and an error message.
                    datas.addAll(res.getData());
                    if (datas.size() == 0) {
                        adapter.setNewData(new ArrayList<>());
                        adapter.setEmptyView(noDataView);
                        return;
                    }
                }catch (Exception e){
                    ToastUtils.showShort("请求错误");
                    adapter.setNewData(new ArrayList<>());
                    adapter.loadMoreComplete();
                    adapter.setEmptyView(noDataView);
                    return;
                }
                // The adapter's list is replaced by this page, not appended to, and load-more is
                // then ended, so no further page is requested after a success.
                adapter.setNewData(datas);
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort("请求错误");
                // Finishes any pending load-more and shows the no-data view; existing rows stay in
                // the adapter.
                adapter.loadMoreComplete();
                adapter.setEmptyView(noDataView);
            }
        });
    }

    /**
     * name is only forwarded in the YFMBEvent. id is the template sent to the server.
     */
    public void ShipmbsetDefault(String name,String id) {
        String url = Constant.HOST + Constant.Url.ShipmbsetDefault;
        HashMap<String, String> get = new HashMap<>();
        if (userInfo != null) {
            get.put("uid", userInfo.getUid());
        }
        // If id is null, the concatenation sends the text "null" rather than omitting the key.
        get.put("id", id + "");
        OkObject okObject = new OkObject(get, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("ShipmbsetDefault:    " + result);
                // The response body is logged but not parsed, so any successful reply is treated
                // as the default having been set.
                ShipmbsetDefaultResponse res =new ShipmbsetDefaultResponse();

                // Reloads page 1 so every row's checkbox matches the server's new default.
                onRefresh();
                YFMBEvent yfmbEvent =new YFMBEvent(name,id);
                // Subscribers to YFMBEvent on the default bus receive the chosen template's title
                // and id.
                EventBus.getDefault().post(yfmbEvent);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort("请求错误");
                adapter.loadMoreComplete();
                adapter.setEmptyView(noDataView);
            }
        });
    }

    class YFMBAdapter extends BaseQuickAdapter<ShipmbindexResponse.DataBean, BaseViewHolder> {

        public YFMBAdapter(int layoutResId, List<ShipmbindexResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShipmbindexResponse.DataBean item) {
            helper.setText(R.id.titleTv, StringUtil.printNoNullStr(item.getTitle()));
            CheckBox checkBox = helper.getView(R.id.checkbox);
            // Literal-first comparison keeps a null getDefa from throwing; any value other than
            // "1" shows as unchecked.
            checkBox.setChecked("1".equals(item.getDefa()));
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // Only a tap that leaves the box checked sends a request. Unchecking changes
                  // only the local view, and the next refresh restores the server state.
                  if(checkBox.isChecked()){
                      ShipmbsetDefault(item.getTitle(),item.getId());
                  }
                }
            });
        }
    }

}
