/*
 * Shows a paged list of scenic spots that can be searched and filtered. Typing in the search box,
 * picking a city, star level or comment grade from the tabs, or coming back to the screen all
 * reset to page 1 and call Ctrip_scenicList. Scrolling to the end asks for the next page instead.
 * The filter fields name, city, star and comment are shared state that every request reads, and
 * curParge plus isOnLoadMore tell the response handler whether to replace the list or append to
 * it. The star and comment tab dialogs build their options from the last parsed response, so they
 * need an earlier successful load.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.dialog.ShowChooseCateItemDialog;
import com.zallevex.dialog.ShowChooseCityDialog;
import com.zallevex.model.Ctrip_scenicListResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JingLingChuXingActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.imageViewRight)
    ImageView imageViewRight;
    @BindView(R.id.textViewRight)
    TextView textViewRight;
    @BindView(R.id.wdzbSwipeRefreshLayout)
    SwipeRefreshLayout wdzbSwipeRefreshLayout;
    @BindView(R.id.wdzbRecyclerView)
    RecyclerView wdzbRecyclerView;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.textSouSuo)
    EditText textSouSuo;

    /**
     * Starts the screen with no extras, so every filter begins empty.
     */
    public static void startJingLingChuXingActivity(Context mContext) {
        Intent intent = new Intent(mContext, JingLingChuXingActivity.class);
        mContext.startActivity(intent);
    }

    BeanAdapter adapter;
    View noDataView;
    /**
     * Page size used to detect the last page; it starts at 10 and each successful response
     * overwrites it with the server's page size.
     */
    int PARGE_MAX_ROW = 10;
    /**
     * Set by onLoadMoreRequested and cleared by a refresh, an error or the next successful reply,
     * so that reply appends rows rather than replacing them.
     */
    Boolean isOnLoadMore = false;
    /**
     * One-based page number sent as p: onRefresh resets it to 1 and onLoadMoreRequested adds one.
     */
    int curParge = 1;
    /**
     * Filter values sent with every request, where an empty string sends an empty field; the
     * ...Str fields hold the displayed name of the chosen option and the others hold its value.
     */
    String name = "";
    String city = "";
    String commentStr = "";
    String comment = "";
    String starStr = "";
    String star = "";
    /**
     * Last parsed reply, read again by the star and comment tab dialogs for their option lists.
     */
    Ctrip_scenicListResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jing_ling_chu_xing);
        // Binding runs before init so the @BindView fields are already set when the setup steps
        // use them.
        ButterKnife.bind(this);
        init(JingLingChuXingActivity.class);
    }


    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void setListeners() {
        textSouSuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit, even a single character, stores the new text as the name filter and
            // reloads from page 1, so each keystroke sends a request.
            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
                onRefresh();
            }
        });
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar covers the title height plus the status bar: for example, a title of 144px and a
        // status bar of 72px give a 216px bar.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);
        findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        textViewTitle.setText("精灵出行");

        initRv();
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTabLayout(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the same tab reopens its dialog, because onTabSelected does not fire
            // again while that tab stays selected.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                selectTabLayout(tab);
            }

        });

        List<String> tabList = new ArrayList<>();
        tabList.add("城市");
        tabList.add("景区级别");
        tabList.add("景区评分");
        // Each tab is added with setSelected false so that none starts selected, and the first tap
        // on any tab still fires onTabSelected.
        for (int i = 0; i < tabList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_wxws, null);
            TextView textView = (TextView) view.findViewById(R.id.textTitle);
            textView.setText(tabList.get(i));
            view.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
            tablayout.addTab(tablayout.newTab().setCustomView(view), false);
        }

    }

    /**
     * Opens the chooser for the tapped tab: position 0 picks a city, 1 a star level and 2 a
     * comment grade. Each choice stores its filter and reloads from page 1.
     */
    void selectTabLayout(TabLayout.Tab tab) {
        int tabPosition = tab.getPosition();
        tab.getCustomView();
        if (tabPosition == 0) {//城市
            new ShowChooseCityDialog().show(mContext, tablayout, 1, new ShowChooseCityDialog.ChooseEndListener() {
                @Override
                public void chooseEnd(String province, String chooseCity, String endAreaId) {
                    city = chooseCity;
                    onRefresh();
                }
            });
        } else if (tabPosition == 1 && response != null) {//景区级别
            ShowChooseCateItemDialog showChooseCateItemDialog = new ShowChooseCateItemDialog();
            List<String> strings = new ArrayList<>();
            // The option names come from the star list of the last response, and the chosen index
            // maps back into that same list. For example, index 2 gives that entry's name for
            // display and its value as the star filter.
            for (int i = 0; i < response.getTab().getStar().size(); i++) {
                strings.add(response.getTab().getStar().get(i).getName());
            }
            showChooseCateItemDialog.show(mContext, strings, starStr, tablayout, new ShowChooseCateItemDialog.ChooseEndListener() {
                @Override
                public void chooseEnd(int chooseItem) {
                    starStr = response.getTab().getStar().get(chooseItem).getName();
                    // The value is joined to an empty string because every request field is a
                    // string.
                    star = response.getTab().getStar().get(chooseItem).getValue() + "";
                    onRefresh();
                }
            });
        } else if (tabPosition == 2 && response != null) {//景区评分
            ShowChooseCateItemDialog showChooseCateItemDialog = new ShowChooseCateItemDialog();
            List<String> strings = new ArrayList<>();
            // Options here come from the comment list of the last response, and the chosen index
            // selects both the displayed name and the value sent as comment.
            for (int i = 0; i < response.getTab().getComment().size(); i++) {
                strings.add(response.getTab().getComment().get(i).getName());
            }
            showChooseCateItemDialog.show(mContext, strings, commentStr, tablayout, new ShowChooseCateItemDialog.ChooseEndListener() {
                @Override
                public void chooseEnd(int chooseItem) {
                    commentStr = response.getTab().getComment().get(chooseItem).getName();
                    comment = response.getTab().getComment().get(chooseItem).getValue() + "";
                    onRefresh();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first one after onCreate, so this also
        // sends the first request.
        onRefresh();
    }

    private void initRv() {
        // The same empty view is used both when a refresh returns no rows and when a request
        // fails.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);
        wdzbRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wdzbRecyclerView.setHasFixedSize(true);
        wdzbSwipeRefreshLayout.setOnRefreshListener(this);

        // The adapter starts empty, and rows arrive later through setNewData or addData in the
        // response handler.
        adapter = new BeanAdapter(R.layout.item_activity_jing_ling_chu_xing, new ArrayList<Ctrip_scenicListResponse.DataBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The spot is read by position from the activity's adapter field, and its ID is
                // passed to the detail screen.
                Ctrip_scenicListResponse.DataBean bean = JingLingChuXingActivity.this.adapter.getData().get(position);
                JingLingChuXingDescActivity.startJingLingChuXingDescActivity(mContext, bean.getScenicSpotID());
            }
        });
        adapter.setOnLoadMoreListener(this);
        wdzbRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        try {
            // Load more is switched off while page 1 is requested, and the pull spinner is hidden
            // at once instead of waiting for the reply; exceptions here are caught and ignored.
            adapter.setEnableLoadMore(false);
            curParge = 1;
            isOnLoadMore = false;
            wdzbSwipeRefreshLayout.setRefreshing(false);
            Ctrip_scenicList();
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoadMoreRequested() {
        try {
            // The flag is set before the page counter moves, so the reply is appended. For
            // example, after page 1 this request sends p=2.
            isOnLoadMore = true;
            curParge++;
            Ctrip_scenicList();
        } catch (Exception e) {
        }
    }

    class BeanAdapter extends BaseQuickAdapter<Ctrip_scenicListResponse.DataBean, BaseViewHolder> {
        public BeanAdapter(int layoutResId, List<Ctrip_scenicListResponse.DataBean> listBeans) {
            super(layoutResId, listBeans);
        }

        /**
         * Binds one spot to a row: the image, the name passed to printStrMaxMore with 15, the
         * level, the grade, the city, the price, and the Ctrip price shown as the old price.
         */
        @Override
        protected void convert(BaseViewHolder helper, Ctrip_scenicListResponse.DataBean item) {
            ImageView imageIv02 = helper.getView(R.id.imageIv);
            GlideUtils.asBitMapcenterCrop(mContext, item.getImageURL(), imageIv02);
            helper.setText(R.id.titleTv, StringUtil.printStrMaxMore(item.getName(), 15));//景区名称
            helper.setText(R.id.startTv, StringUtil.printNoNullStr(item.getStar())); // 景区等级
            helper.setText(R.id.CommentGradeTv, StringUtil.printNoNullStr(item.getCommentGrade()));//景区评分

            helper.setText(R.id.locationTv, StringUtil.printNoNullStr(item.getCityName())); // 景区的城市名字

            helper.setText(R.id.priceTv, StringUtil.printNoNullStr(item.getPrice()));
            helper.setText(R.id.oldpriceTv, StringUtil.printNoNullStr(item.getCtripPrice()));
        }
    }


    public void Ctrip_scenicList() {
        String url = Constant.HOST + Constant.Url.Ctrip_scenicList;
        HashMap<String, String> reqBody = new HashMap();
        // The uid field is sent only when userInfo is set; the page number and all four filters
        // are always sent.
        if (userInfo != null) {
            reqBody.put("uid", userInfo.getUid());
        }
        reqBody.put("p", curParge + "");
        reqBody.put("name", name + "");
        reqBody.put("city", city + "");
        reqBody.put("comment", comment + "");
        reqBody.put("star", star + "");
        OkObject okObject = new OkObject(reqBody, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String responseStr) {
                LogE("Livemy_yg:    " + responseStr);
                // The parsed reply is kept in a field so the tab dialogs can read its star and
                // comment options.
                response = GsonUtils.parseJSON(responseStr, Ctrip_scenicListResponse.class);
                // The server's page size replaces the default, so any page shorter than it marks
                // the last one.
                PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());

                List<Ctrip_scenicListResponse.DataBean> datas = response.getData();
                // A load-more reply first stops the loading footer. An empty page ends paging;
                // otherwise the rows are appended and a short page ends paging. For example, with
                // a page size of 10, appending 7 rows means there is no next page.
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    adapter.loadMoreComplete();// 加载更多完成
                    if (datas.size() <= 0) {
                        LogE("加载更多，没有数据");
                        adapter.loadMoreEnd();
                    } else {
                        LogE("加载更多，updateRecyclerView");
                        adapter.loadMoreComplete();// 不是最后一页，完成
                        adapter.addData(datas);
                        if (datas.size() < PARGE_MAX_ROW) {
                            LogE("isOnLoadMore 数量不够多，最后一页数据：" + datas.size());
                            adapter.loadMoreEnd();
                        }
                    }
                } else {
                    // A refresh reply replaces the whole list. A short first page ends paging (for
                    // example, 4 rows at page size 10), and an empty one clears the list and shows
                    // the no-data view.
                    if (datas.size() > 0) {
                        LogE("刷新，添加数据");
                        adapter.setNewData(datas);
                        if (datas.size() < PARGE_MAX_ROW) {
                            LogE("刷新 数量不够多，最后一页数据：" + datas.size());
                            adapter.loadMoreEnd();
                        }
                    } else {
                        LogE("刷新，没有数据");
                        adapter.setNewData(new ArrayList<>());
                        adapter.loadMoreEnd();
                        adapter.setEmptyView(noDataView);
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort("请求错误");
                isOnLoadMore = false;
                adapter.loadMoreEnd();
                adapter.setEmptyView(noDataView);
            }
        });


    }
}
