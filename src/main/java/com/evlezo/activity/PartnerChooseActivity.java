/*
 * Lets the user pick one or more partners from a paged, refreshable list and return their ids and
 * names to the caller. Ids passed in as "pids" mark matching rows as selected as each page
 * arrives, so earlier choices show up again. Row taps toggle single items, and the select-all
 * control flips every loaded row. The confirm button gathers the selected rows into two parallel
 * lists and returns them with result code 258. Refresh, the search action and closing the search
 * bar reset page to 1; load-more increments it.
 */
package com.evlezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlezo.adapter.CollectionBasisAdapter;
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
import java.util.List;

public class PartnerChooseActivity extends ZjbBaseActivity implements OnRefreshListener {
    ImageView imageBack;
    ImageView imageViewRight;
    TextView tvTitle;
    View view;
    RecyclerView rv;
    SmartRefreshLayout refresh;
    ImageView imageSelect;
    TextView textSelect;
    View viewSelect;
    RelativeLayout rvBottom;
    TextView tvSure;
    EditText searchEt;
    ConstraintLayout llSearch;
    View include;
    /**
     * Page sent as "p"; the value 1 makes the response replace the list.
     */
    private int page = 1;
    private CollectionBasisAdapter mAdapter;
    /**
     * Mirrors the search box text on each change and is cleared when the search bar is closed.
     */
    private String keywords = "";
    /**
     * The keywords sent with page 1, kept so that later pages of the same list ask for them too.
     */
    private String searchedKeywords = "";
    /**
     * State of the select-all control; flipped by it, and dropped to false when any row is
     * deselected.
     */
    private boolean selectAll = false;
    /**
     * Ids preselected by the caller; null when the launching Intent carries no such extra.
     */
    private List<String> pids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_choose);
        ButterKnife.bind(this);
        // Status bar gets a white background with dark icons.
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.view))
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        init(PartnerChooseActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {
        // Read here so getData can mark these ids as selected on every page it loads.
        pids = getIntent().getStringArrayListExtra("pids");
    }

    @Override
    protected void initViews() {

        tvTitle.setText("选择合伙人");
        // The adapter must exist before the first getData, whose callback fills it.
        initRv();
        getData();
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the text as typed; nothing reloads until the search action fires.
                keywords = s.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action reloads from page 1 and hides the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh(refresh);
                    DeviceUtils.hideSoftKeyboard(mContext, searchEt);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        viewSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag flips first so that the label and every row follow the new value.
                selectAll = !selectAll;
                setBtn();
                // Covers only rows loaded so far; later pages arrive with their own selection
                // state.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelect(selectAll);
                }
                // A single range notification redraws all loaded rows.
                mAdapter.notifyItemRangeChanged(0, mAdapter.getData().size());
            }
        });
    }

    /**
     * Syncs the select-all label and icon with selectAll; called whenever selectAll changes.
     */
    private void setBtn() {
        textSelect.setText(selectAll ? "取消全选" : "全选");
        imageSelect.setImageResource(selectAll ? R.mipmap.icon_sk_select : R.mipmap.icon_sk_unselect);
    }

    private void initRv() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        View emptyInflate = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        mAdapter = new CollectionBasisAdapter(R.layout.item_collection_basis, new ArrayList<CollectionBasisModel.Data>());
        rv.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyInflate);
        refresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped row, so a selected row becomes unselected and the reverse.
                mAdapter.getData().get(position).setSelect(!mAdapter.getData().get(position).isSelect());
                mAdapter.notifyItemChanged(position);
                // Deselecting any row clears select-all; selecting the last unselected row does
                // not set it back to true.
                if (!mAdapter.getData().get(position).isSelect()) {
                    selectAll = false;
                    setBtn();
                }
            }
        });
    }

    private void getData() {
        showLoadingDialog();
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        String url = Constant.HOST_B + Constant.Url.StoreSharePartnerindex;
        map.put("p", "" + page);
        if (page == 1) {
            searchedKeywords = keywords;
        }
        map.put("keywords", searchedKeywords);
        ApiClient.post2(this, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                refresh.finishRefresh();
                CollectionBasisModel model = GsonUtils.parseJSON(result, CollectionBasisModel.class);
                // The bottom bar is shown or hidden depending on whether this response has rows.
                if (page == 1 && model.getData().size() == 0) {
                    rvBottom.setVisibility(View.GONE);
                } else {
                    rvBottom.setVisibility(View.VISIBLE);
                }
                // Marks rows the caller passed in before they reach the adapter, so each page
                // restores earlier choices.
                if (pids != null) {
                    for (int i = 0; i < model.getData().size(); i++) {
                        if (pids.contains(model.getData().get(i).getId())) {
                            model.getData().get(i).setSelect(true);
                        }
                    }
                }
                // Page 1 replaces the list; later pages close the load-more state and append.
                if (page == 1) {
                    mAdapter.setNewData(model.getData());
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.addData(model.getData());
                }
                // A short page ends load-more. For example, 3 rows with a page size of 10 stops
                // further requests.
                if (model.getData().size() < model.getPage().getPageSize()) {
                    mAdapter.loadMoreEnd();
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
    protected void initData() {

    }

    @Override
    protected void setListeners() {
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ids and names are added together, so index i in both lists refers to the same
                // partner.
                List<String> selectPids = new ArrayList<>();
                List<String> selectNames = new ArrayList<>();
                for (CollectionBasisModel.Data data : mAdapter.getData()) {
                    if (data.isSelect()) {
                        selectPids.add(data.getId());
                        selectNames.add(data.getName());
                    }
                }
                // With nothing selected it warns and stays on screen without setting a result.
                if (selectPids.size() == 0) {
                    ToastUtils.showShort("请选择合伙人");
                    return;
                }
                Intent intent = new Intent();
                // The casts hold because both lists were created as ArrayList just above.
                intent.putStringArrayListExtra("selectPids", (ArrayList<String>) selectPids);
                intent.putStringArrayListExtra("selectNames", (ArrayList<String>) selectNames);
                // The caller receives result code 258 together with both lists.
                setResult(258, intent);
                finish();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list rather than append.
        page = 1;
        selectAll = false;
        setBtn();
        getData();
    }

    /**
     * Dispatches clicks by view id to search, back and reload actions.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backSearch:
                // Closes the search bar: shows the other header, clears keywords and the box,
                // hides the keyboard and reloads from page 1.
                llSearch.setVisibility(View.GONE);
                include.setVisibility(View.VISIBLE);
                keywords = "";
                searchEt.setText("");
                DeviceUtils.hideSoftKeyboard(this, searchEt);
                onRefresh(refresh);
                break;
            case R.id.imageBack:
                finish();
                break;
            case R.id.imageViewRight:
                // Opens the search bar in place of the other header without reloading.
                llSearch.setVisibility(View.VISIBLE);
                include.setVisibility(View.GONE);
                break;
            case R.id.searchTv:
                // Reloads the list from page 1.
                onRefresh(refresh);
                break;
        }
    }
}
