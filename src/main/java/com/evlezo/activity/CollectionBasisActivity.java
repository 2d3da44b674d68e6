/*
 * Shows a paged, single-select list fetched from one of four server endpoints chosen by the "type"
 * extra, and acts on the chosen row. initIntent reads type and any earlier choice, and initViews
 * sets the title and loads page 1. Pull-to-refresh, the search field and load-more all go through
 * getData, which replaces the list for page 1 and appends otherwise. Tapping a row makes it the
 * only selected one and stores it in selectData. Confirm either returns the selection to the
 * caller (partner) or opens CollectionInputActivity with it, and then closes.
 */
package com.evlezo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlezo.model.CollectionBasisModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DeviceUtils;
import com.zallevex.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CollectionBasisActivity extends ZjbBaseActivity implements OnRefreshListener {


    android.view.View view;
    android.widget.ImageView imageBack;
    android.widget.TextView tvTitle;
    android.support.v7.widget.RecyclerView rv;
    RelativeLayout rvBottom;
    SmartRefreshLayout refresh;

    TextView tvSure;

    ImageView imageViewRight;

    private BaseQuickAdapter mAdapter;

    /**
     * 1-based page number sent as "p"; onRefresh resets it to 1, and load-more increments it
     * before fetching.
     */
    private int page=1;
    /**
     * Current choice; seeded from the "basicData" extra so the same item is marked again as pages
     * load, and replaced on each row tap.
     */
    private CollectionBasisModel.Data selectData=null;
    /**
     * "partner", "vip" and "sq" select the title, endpoint and confirm behaviour; any other value,
     * including null, takes the default branch.
     */
    private String type;
    /**
     * Search text, sent only with the vip request; load-more reuses the last page-1 search.
     */
    private String keywords="";
    private String searchedKeywords="";

    ConstraintLayout llSearch;
    EditText searchEt;
    View include;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_basis);
        // Binding has to follow setContentView so the layout's views exist to be found.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.view))
                .statusBarDarkFont(true,0.2f)
                .statusBarColor(R.color.white)
                .init();
        init(CollectionBasisActivity.class);
    }

    @Override
    protected void initIntent() {
        Intent intent = getIntent();
        selectData= (CollectionBasisModel.Data) intent.getSerializableExtra("basicData");
        type=intent.getStringExtra("type");

    }

    @Override
    protected void findID() {
    }

    @Override
    protected void initViews() {

        // Reads type, so initIntent must have run before this; only the vip list gets the search
        // icon on the right.
        if ("partner".equals(type)){
            tvTitle.setText("选择合伙人");
        }else if ("vip".equals(type)){
            tvTitle.setText("贵宾卡用户选择");
            imageViewRight.setImageResource(R.drawable.icon_search);
            imageViewRight.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setText("收款依据选择");
        }
        initRv();
        getData();
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps keywords in step with every edit, so the next request sends the current
                // text without reading the field.
                keywords=charSequence+"";

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // The keyboard search action reloads from page 1 with the current keywords;
                // returning false lets the editor continue its default handling.
                if (i== EditorInfo.IME_ACTION_SEARCH){
                    onRefresh(refresh);
                    DeviceUtils.hideSoftKeyboard(mContext,searchEt);

                }

                return false;
            }
        });

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initData() {

    }

    private void initRv(){
        rv.setLayoutManager(new LinearLayoutManager(this));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mAdapter = new BaseQuickAdapter<CollectionBasisModel.Data, BaseViewHolder>(R.layout.item_collection_basis,new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, CollectionBasisModel.Data item) {
                FlexboxLayout flexboxLayout = (FlexboxLayout) helper.getView(R.id.flexBox);
                ImageView ivSelect = (ImageView) helper.getView(R.id.ivSelect);
                helper.setText(R.id.tvTitle,item.getName());
                TextView textView = (TextView) helper.getView(R.id.tvMoney);
                // Partner rows only recolor tvMoney and do not set its text, while other types
                // show money_des there.
                if ("partner".equals(type)){
                    textView.setTextColor(Color.parseColor("#444444"));
                }else {
                    helper.setText(R.id.tvMoney,item.getMoney_des());
                }
                // Rows are recycled, so the old des entries are cleared first; without this a
                // reused row would also show the previous item's pairs. Each des entry adds one
                // name/value view, so three entries give three pairs.
                flexboxLayout.removeAllViews();
                for (int i = 0; i < item.getDes().size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_item_month_bill, null);
                    TextView key = (TextView) view.findViewById(R.id.tvTitle);
                    TextView value = (TextView) view.findViewById(R.id.tvdes);
                    key.setText(item.getDes().get(i).getN());
                    value.setText(item.getDes().get(i).getV());
                    flexboxLayout.addView(view);
                }
                // The icon follows the item's own select flag, which onItemClick and getData's id
                // matching maintain.
                if (item.isSelect()){
                    ivSelect.setImageResource(R.mipmap.icon_basis_select);
                }else {
                    ivSelect.setImageResource(R.mipmap.icon_basis_unselect);
                }
            }
        };
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
        refresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before fetching; getData then appends the result because page
                // is above 1.
                page++;
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Enforces single selection: every loaded item is cleared, the tapped one is
                // flagged, and a full redraw updates all icons.
                CollectionBasisModel.Data data= (CollectionBasisModel.Data) mAdapter.getData().get(position);
                selectData=data;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    ((CollectionBasisModel.Data)mAdapter.getData().get(i)).setSelect(false);
                }
                data.setSelect(true);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getData(){

        showLoadingDialog();
        HashMap map=new HashMap();
        // The uid is added only when the base class's userInfo is present.
        if (userInfo!=null){
            map.put("uid",userInfo.getUid());
        }
        String url="";

        // Each type maps to its own endpoint on HOST_B; only vip also sends keywords.
        if ("partner".equals(type)){
            url=Constant.HOST_B+Constant.Url.StoreSharePartnerindex;
        }else if ("sq".equals(type)){
            url=Constant.HOST_B+Constant.Url.STORE_QUAN_PAYMENT_COUPON;
        }else if ("vip".equals(type)){
            url=Constant.HOST_B+Constant.Url.STORE_SHARE_PAYMENT_VIP;
            if (page==1){
                searchedKeywords=keywords;
            }
            map.put("keywords",searchedKeywords);
        }else {
            url=Constant.HOST_B+Constant.Url.STORE_SHARE_PAYMENT_ADD_COUPON;
        }
        map.put("p",page+"");
        ApiClient.post2(this, new OkObject(map,url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                refresh.finishRefresh();
                CollectionBasisModel module = GsonUtils.parseJSON(response, CollectionBasisModel.class);
                // The bottom confirm bar is hidden when page 1 returns an empty list and shown
                // otherwise.
                if (page==1&&module.getData().size()==0){
                    rvBottom.setVisibility(View.GONE);
                }else {
                    rvBottom.setVisibility(View.VISIBLE);
                }
                // Items are matched to the kept selection by id, so a selection survives refreshes
                // and paging. For example, if selectData has id "7" and page 2 contains id "7",
                // that row arrives already checked.
                if (selectData!=null){
                    for (int i = 0; i < module.getData().size(); i++) {
                        if (module.getData().get(i).getId().equals(selectData.getId())){
                            module.getData().get(i).setSelect(true);
                        }
                    }
                }
                // Page 1 replaces the whole list, as after a refresh or search; later pages end
                // the pending load-more and append.
                if (page==1){
                    mAdapter.setNewData(module.getData());
                }else {
                    mAdapter.loadMoreComplete();
                    mAdapter.addData(module.getData());
                }
                // A short page means the server has nothing more: with pageSize 10, a reply of 4
                // items ends load-more, while a full 10 allows another request.
                if (module.getData().size()<module.getPage().getPageSize()){
                    mAdapter.loadMoreEnd();
                }
            }

            @Override
            public void onError(String msg) {
                // Failure stops the loading indicators and, for a later page, fails the pending
                // load-more and steps the page back; the list stays as it was.
                cancelLoadingDialog();
                refresh.finishRefresh();
                if (page>1){
                    page--;
                    mAdapter.loadMoreFail();
                }
            }
        });
     }

    @Override
    protected void setListeners() {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch refuses to continue without a selection and shows a prompt. Partner
                // returns the item to the caller with result code 258, while the other types pass
                // it and type on to CollectionInputActivity. Every successful path then finishes
                // this screen.
                if ("partner".equals(type)){
                    if (selectData==null){
                        ToastUtils.showShort("请选择合伙人");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("selectData",selectData);
                    setResult(258,intent);
                }else if ("vip".equals(type)){
                    if (selectData==null){
                        ToastUtils.showShort("请选择贵宾卡用户");
                        return;
                    }
                    startActivity(new Intent(CollectionBasisActivity.this,CollectionInputActivity.class).putExtra("basicData",selectData).putExtra("type",type));
                }else {
                    if (selectData==null){
                        ToastUtils.showShort("请选择收款依据");
                        return;
                    }
                    startActivity(new Intent(CollectionBasisActivity.this,CollectionInputActivity.class).putExtra("basicData",selectData).putExtra("type",type));
                }
                finish();
            }
        });
    }
    /**
     * Click handler for the views wired in CollectionBasisActivity_ViewBinding; it branches on the
     * view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.imageViewRight:
                // Opening search swaps the included bar for the search bar.
                llSearch.setVisibility(View.VISIBLE);
                include.setVisibility(View.GONE);

                break;
            // The view bound under this raw id in the binding class reloads from page 1.
            case R.id.searchTv:
                onRefresh(refresh);

                break;
            case R.id.cancelSearch:
                // Cancelling clears keywords and the field, restores the bar, hides the keyboard
                // and reloads the unfiltered list.
                llSearch.setVisibility(View.GONE);
                include.setVisibility(View.VISIBLE);
                keywords="";
                searchEt.setText("");
                DeviceUtils.hideSoftKeyboard(this,searchEt);
                onRefresh(refresh);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes getData replace rather than append.
        page=1;
        getData();
    }
}
