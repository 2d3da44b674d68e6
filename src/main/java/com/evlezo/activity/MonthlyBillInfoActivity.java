/*
 * Shows one month's bill detail as a paged, pull-to-refresh list and lets the user switch to
 * another month from a bottom list. The id from the launching Intent selects the month. getData
 * posts that id with the page and user id, then fills the adapter, replacing the list on page 1
 * and appending otherwise. The same response rewrites the header fields, the title and the month
 * choices. listPerson and list are rebuilt together on every success, so a pick at index i maps
 * back to the Cate whose id goes into the next request. Refresh and month selection both reset
 * page to 1, while load-more increments it.
 */
package com.evlezo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlezo.model.MonthBillDetailModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MonthlyBillInfoActivity extends ZjbBaseActivity implements OnRefreshListener {

    ImageView imageBack;
    TextView tvTitle;
    RecyclerView rv;
    SmartRefreshLayout refresh;
    TextView tvSelect;
    RelativeLayout rlBar;
    LinearLayout llBar;
    TextView tvPrice;
    TextView tvPlan;
    ImageView ivBj;
    private View emptyInflate;
    /**
     * Page sent as "p"; the value 1 makes the next response replace the list instead of appending
     * to it.
     */
    private int page = 1;
    private BaseQuickAdapter mAdapter;
    /**
     * Month names shown in the picker, index-aligned with listPerson; null until the first
     * successful response, which the picker click checks for.
     */
    private String[] list;
    /**
     * Id of the month being shown; taken from the Intent and replaced whenever a month is picked.
     */
    private String id="";
    /**
     * Cate entries from the latest response, used to turn a picker position back into an id.
     */
    private List<MonthBillDetailModel.Cate> listPerson=new ArrayList<MonthBillDetailModel.Cate>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_bill_info);
        ButterKnife.bind(this);
        init(MonthlyBillInfoActivity.class);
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
    protected void initViews() {
        rlBar.setBackgroundColor(Color.parseColor("#2CCB81"));
        tvTitle.setText("月账单详情");
        tvTitle.setTextColor(Color.parseColor("#ffffff"));
        imageBack.setImageResource(R.mipmap.icon_white_back);
        // Colours the status bar area with the same green as the title bar.
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.view))
                .statusBarColor("#2CCB81")
                .init();
        Intent intent = getIntent();
        // Read before getData runs, because the request sends it as "id".
        id=intent.getStringExtra("id");
        String cate = intent.getStringExtra("cate");
        tvSelect.setText(cate);
        // The adapter has to exist before getData, whose callback writes into it.
        initRv();
        getData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // list stays null until a response arrives, and is empty when the server returned
                // no categories.
                if (list==null||list.length==0){
                    ToastUtils.showShort("暂无其他数据");
                }else{
                    new XPopup.Builder(MonthlyBillInfoActivity.this)
                            .maxHeight(ScreenUtils.dip2px(mContext, 350))
                            .asBottomList("请选择时间", list, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    tvSelect.setText(text);
                                    // position indexes list, which was built in the same order as
                                    // listPerson, so this picks the id of the chosen month.
                                    id=listPerson.get(position).getId();
                                    // Reloads from page 1 for the newly chosen month.
                                    onRefresh(refresh);
                                }
                            })
                            .show();
                }
            }
        });
    }

    private void initRv() {
        refresh.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // One empty view is kept and reattached in getData whenever a page comes back with no
        // rows.
        emptyInflate = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        // Each row shows nickname, description, money text and avatar of one Data entry.
        mAdapter = new BaseQuickAdapter<MonthBillDetailModel.Data, BaseViewHolder>(R.layout.item_collection_bill, new ArrayList()) {

            @Override
            protected void convert(BaseViewHolder helper, MonthBillDetailModel.Data item) {
                helper.setText(R.id.tvName,item.getNickName());
                helper.setText(R.id.tvInfo,item.getDes());
                helper.setText(R.id.tvPrice,item.getMoney_des());
                ImageView ivHead=helper.getView(R.id.ivHead);
                GlideUtils.loadHeadImage(mContext,item.getHeadImg(),ivHead);
            }
        };
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyInflate);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before requesting, because getData reads page to choose between
                // appending and replacing.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        showLoadingDialog();
        String url = Constant.HOST_B + Constant.Url.STORE_SHARE_BILL_MONTH_INFO;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("p", "" + page);
        map.put("id", id);
        ApiClient.post2(this, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                // Stops the pull-to-refresh spinner whether the call came from a pull, a month
                // change or load-more.
                refresh.finishRefresh();
                MonthBillDetailModel model = GsonUtils.parseJSON(result, MonthBillDetailModel.class);
                // Page 1 replaces the list; later pages first close the load-more state and then
                // append.
                if (page == 1) {
                    mAdapter.setNewData(model.getData());
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.addData(model.getData());
                }
                // A page shorter than the page size is taken as the last one. For example, 7 rows
                // with a page size of 10 stops further loading.
                if (model.getData().size() < model.getPage().getPageSize()) {
                    mAdapter.loadMoreEnd();
                }
                if (model.getData().size() == 0) {
                    mAdapter.setEmptyView(emptyInflate);
                }
                // Header fields are rewritten by every response, including load-more pages, so the
                // latest page decides them.
                tvPrice.setText(model.getAmount()+" ");
                tvPlan.setText(model.getPlan());
                if (model.getIs_bj()==1){
                    ivBj.setVisibility(View.VISIBLE);
                }else{
                    ivBj.setVisibility(View.GONE);
                }
                tvTitle.setText(model.getTop_title());
                // Cleared before refilling so repeated loads don't stack duplicate months.
                listPerson.clear();
                listPerson.addAll(model.getCate());
                // Built in the same order as listPerson, which keeps picker positions aligned with
                // ids.
                list = new String[model.getCate().size()];
                for (int i = 0; i < model.getCate().size(); i++) {
                    list[i] = model.getCate().get(i).getName();
                }
            }

            @Override
            public void onError(String result) {
                cancelLoadingDialog();
                refresh.finishRefresh();
                if (page > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset to 1 so the response replaces the list instead of appending.
        page = 1;
        getData();
    }
}
