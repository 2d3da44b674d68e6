/*
 * Runs a points-exchange screen: a header showing the user's point total, an auto-turning banner,
 * a paged list of exchange items, and three dropdown filters for region, category and sort order.
 * onRefresh sets page back to 1 and fetches the first page. Its response fills the item list, the
 * score, the banner, the web-link fields and the three shared option lists behind the dropdown
 * adapters. Scrolling to the end fetches later pages through the same getOkObject request. Picking
 * a filter option stores its id in region, cate or sort and calls onRefresh, so getOkObject always
 * sends the latest choices with the page number.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.ScoreIndex;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.JiFenDHViewHolder;
import com.zallevex.viewholder.JiFenImageHolderView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class JiFenDHActivity extends ZjbBaseActivity implements View.OnClickListener {

    private ConvenientBanner banner;
    private TextView textScore;
    private TextView textViewTitle;
    private View viewBar;
    private EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<ScoreIndex.DataBean> adapter;
    private TextView textViewRight;
    /**
     * The filter values sent with every request. They stay null until the user picks an option in
     * a dropdown, and getOkObject puts them into the params as they are.
     */
    private String region;
    private String cate;
    private String sort;
    private View viewQuYu;
    private View viewCate;

    @Override
    protected void initSP() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because findID looks up views from this content
        // view.
        setContentView(R.layout.activity_ji_fen_dhx);
        init(JiFenDHActivity.class);
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = findViewById(R.id.textViewTitle);
        textScore = findViewById(R.id.textScore);
        textViewRight = findViewById(R.id.textViewRight);
        imageUrl = findViewById(R.id.imageUrl);
        banner = findViewById(R.id.banner);
        recyclerView = findViewById(R.id.recyclerView);
        viewQuYu = findViewById(R.id.viewQuYu);
        viewCate = findViewById(R.id.viewCate);
        viewPaiXu = findViewById(R.id.viewPaiXu);
    }


    private ImageView imageUrl;
    private String webTitle;
    private String webUrl;

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar covers the status bar plus the title area, and the sum is truncated to int. For
        // example, a 24 px status bar plus a 48.5 px titleHeight gives 72 px.
        layoutParams.height = (int) ((ScreenUtils.getStatusBarHeight(JiFenDHActivity.this) + getResources().getDimension(R.dimen.titleHeight)));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("积分兑换");
        textViewRight.setText("兑换记录");
        //设置动画时间
        banner.setScrollDuration(1000);
        //开始自动翻页
        banner.startTurning(3000);
        // The adapter is built here, before initData issues the first request that fills it.
        initRecycler();
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.title_back).setOnClickListener(this);
        imageUrl.setOnClickListener(this);
        textViewRight.setOnClickListener(this);
        textScore.setOnClickListener(this);
        viewQuYu.setOnClickListener(this);
        viewCate.setOnClickListener(this);
        viewPaiXu.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The first load uses the same path as a filter change or a reload, so page starts at 1
        // and the list is replaced, not appended.
        onRefresh();
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider in line_color at line_width thickness, inset 10 on each side. The last item
        // draws no divider, so no line sits under the final row.
        DividerDecoration itemDecoration = new DividerDecoration(ContextCompat.getColor(this, R.color.line_color), (int) getResources().getDimension(R.dimen.line_width), 10, 10);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // Each row is a JiFenDHViewHolder built on the item_jifen layout.
        adapter = new RecyclerArrayAdapter<ScoreIndex.DataBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new JiFenDHViewHolder(parent, R.layout.item_jifen);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        // Fires when the "more" footer comes into view and fetches the page that page currently
        // points to. Results are appended after the rows already shown.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                ApiClient.post(JiFenDHActivity.this, getOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // page advances only after a page of items has been appended.
                            ScoreIndex model = GsonUtils.parseJSON(result, ScoreIndex.class);
                            int status = model.getStatus();
                            if (status == 1) {
                                List<ScoreIndex.DataBean> dataBeans = model.getData();
                                // Status 1 appends this page's items. Status 3 shows the re-login
                                // dialog with the server message.
                                adapter.addAll(dataBeans);
                                page++;
                            } else if (status == 3) {
                                MyDialog.showReLoginDialog(JiFenDHActivity.this, model.getInfo());
                            } else {
                                // Any other status, a parse failure or a network error calls
                                // pauseMore. This halts paging until the error listener below
                                // calls resumeMore.
                                adapter.pauseMore();
                            }

                        } catch (Exception e) {
                            adapter.pauseMore();
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        adapter.pauseMore();
                    }
                });
            }

            @Override
            public void onMoreClick() {

            }
        });
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {

            }
        });
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                // resumeMore runs both when the error footer appears and when it is tapped, so the
                // pending page is requested again.
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    /**
     * The next page number to request. After onRefresh succeeds with p=1 it holds 2, so the first
     * onMoreShow asks for p=2, the next for p=3, and so on.
     */
    private int page = 1;

    /**
     * Builds the request from the current page and filter fields, so it must be called after those
     * fields are updated.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.SCORE_INDEX;
        HashMap<String, String> params = new HashMap<>();
        // uid and tokenTime are sent only when the inherited userInfo is set. Anonymous requests
        // carry just the page and the filters.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("p", page + "");
        params.put("cate", cate);
        params.put("region", region);
        params.put("sort", sort);
        return new OkObject(params, url);
    }

    /**
     * Reloads from page 1 with the current filters. It rebuilds the list, the banner, the score,
     * the web link and the dropdown option lists.
     */
    private void onRefresh() {
        page = 1;
        // The loading dialog is cancelled in onSuccess and onError.
        showLoadingDialog();
        ApiClient.post(JiFenDHActivity.this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtil.LogShitou("积分兑换", result);
                try {
                    // The request above was sent with p=1, so after a successful parse page
                    // becomes 2, ready for the first load-more.
                    page++;
                    ScoreIndex model = GsonUtils.parseJSON(result, ScoreIndex.class);
                    int status = model.getStatus();
                    if (status == 1) {
                        List<ScoreIndex.DataBean> dataBeans = model.getData();
                        // The dropdown adapters hold these same list objects, so the lists are
                        // cleared and refilled in place rather than replaced. Each popup is
                        // inflated again whenever it opens, so its ListView reads the lists as
                        // they are then.
                        cityBeans.clear();
                        cityBeans.addAll(model.getCity());
                        cateBeans.clear();
                        cateBeans.addAll(model.getCate());
                        sortBeans.clear();
                        sortBeans.addAll(model.getSort());
                        // Clearing before addAll makes a refresh replace the rows instead of
                        // adding to them.
                        adapter.clear();
                        adapter.addAll(dataBeans);
                        textScore.setText(model.getScore() + "");
                        // Banner pages come from model.getBanner(), each shown by a
                        // JiFenImageHolderView, with green dot indicators for the normal and
                        // selected page.
                        banner.setPages(new CBViewHolderCreator() {
                            @Override
                            public JiFenImageHolderView createHolder() {
                                return new JiFenImageHolderView();
                            }
                        }, model.getBanner())
                                .setPageIndicator(new int[]{R.mipmap.green_indicator_normal, R.mipmap.green_indicator_selected});
                        // Stored for the imageUrl click, which opens WebActivity with these
                        // values. Before the first successful refresh both are null.
                        webTitle = model.getUrl_title();
                        webUrl = model.getUrl();
                    } else if (model.getStatus() == 3) {
                        MyDialog.showReLoginDialog(JiFenDHActivity.this, model.getInfo());
                    } else {
                        showError(model.getInfo());
                    }
                } catch (Exception e) {
                    // A parse failure or a missing field lands here and replaces the list with the
                    // error view.
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                showError("网络出错");
            }

            // Shows an inflated error layout with the given message in place of the list. Its
            // reload button shows the progress view and runs initData, which repeats onRefresh.
            public void showError(String info) {
                View errorView = LayoutInflater.from(JiFenDHActivity.this).inflate(R.layout.view_loaderror, null);
                TextView tv = (TextView) errorView.findViewById(R.id.textMsg);
                tv.setText(info);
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

    @Override
    protected void initIntent() {

    }

    @Override
    public void onClick(View v) {
        // One Intent is created for every click, but only the navigation cases use it.
        Intent mIntent = new Intent();
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Opens the web page whose title and URL came from the last successful refresh.
            case R.id.imageUrl:
                mIntent.setClass(JiFenDHActivity.this, WebActivity.class);
                mIntent.putExtra("title", webTitle);
                mIntent.putExtra("URL", webUrl);
                startActivity(mIntent);
                break;
            case R.id.textViewRight:
                mIntent.setClass(JiFenDHActivity.this, DuiHuanJLActivity.class);
                startActivity(mIntent);
                break;
            case R.id.textScore:
                mIntent.setClass(JiFenDHActivity.this, JiFenMXActivity.class);
                startActivity(mIntent);
                break;
            case R.id.viewQuYu:
                // Each filter view toggles its popup. A click while the popup is showing closes
                // it, and otherwise a new popup is built and shown.
                if (qyPopupWindow != null && qyPopupWindow.isShowing()) {
                    qyPopupWindow.dismiss();
                } else {
                    showQuYuWindow();
                }
                break;
            case R.id.viewCate:
                if (catePopupWindow != null && catePopupWindow.isShowing()) {
                    catePopupWindow.dismiss();
                } else {
                    showCateWindow();
                }
                break;
            case R.id.viewPaiXu:
                if (sortPopupWindow != null && sortPopupWindow.isShowing()) {
                    sortPopupWindow.dismiss();
                } else {
                    showSortWindow();
                }
                break;
        }
    }

    private PopupWindow qyPopupWindow;
    private View viewPaiXu;
    private List<ScoreIndex.CityBean> cityBeans = new ArrayList<>();
    /**
     * Left column of the region popup, listing cities. The city at quyuPos is drawn in basic_color
     * and all others in textColor.
     */
    private CommonAdapter leftAdapter = new CommonAdapter<ScoreIndex.CityBean>(this, R.layout.item_cate, cityBeans) {
        @Override
        protected void convert(ViewHolder holder, ScoreIndex.CityBean bean, int position) {
            holder.setText(R.id.text, bean.getName());
            if (quyuPos == position) {
                holder.setTextColor(R.id.text, ContextCompat.getColor(JiFenDHActivity.this, R.color.basic_color));
            } else {
                holder.setTextColor(R.id.text, ContextCompat.getColor(JiFenDHActivity.this, R.color.textColor));
            }
        }
    };
    private List<ScoreIndex.CityBean.AreaBean> areaBeans = new ArrayList<>();
    /**
     * Right column of the region popup. It lists the areas of the city last tapped on the left and
     * is refilled on each such tap.
     */
    private CommonAdapter rightAdapter = new CommonAdapter<ScoreIndex.CityBean.AreaBean>(this, R.layout.item_cate, areaBeans) {
        @Override
        protected void convert(ViewHolder holder, ScoreIndex.CityBean.AreaBean bean, int position) {
            holder.setText(R.id.text, bean.getName());
        }
    };
    /**
     * Index of the highlighted city. Position 0 means no region filter is applied.
     */
    private int quyuPos = 0;

    /**
     * A new PopupWindow and view are made on every open, while the adapters and selection fields
     * live on the activity. This keeps the highlighted choices across openings.
     */
    private void showQuYuWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_quyu, null);
        qyPopupWindow = new PopupWindow(view);
        qyPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        qyPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listLeft = (ListView) view.findViewById(R.id.listLeft);
        ListView listRight = (ListView) view.findViewById(R.id.listRight);
        listLeft.setAdapter(leftAdapter);
        listLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                quyuPos = position;
                leftAdapter.notifyDataSetChanged();
                // Tapping the first city clears the region filter with an empty string and
                // refreshes at once. Tapping any other city only loads its areas into the right
                // column and waits for an area tap.
                if (position == 0) {
                    region = "";
                    qyPopupWindow.dismiss();
                    onRefresh();
                } else {
                    areaBeans.clear();
                    // For example, tapping position 2 fills the right column with the areas of
                    // cityBeans[2], replacing those of any city tapped before.
                    areaBeans.addAll(cityBeans.get(position).getArea());
                    rightAdapter.notifyDataSetChanged();
                }
            }
        });
        listRight.setAdapter(rightAdapter);
        listRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The region filter is the id of the tapped area, and choosing it closes the popup
                // and reloads from page 1.
                region = areaBeans.get(position).getId();
                qyPopupWindow.dismiss();
                onRefresh();
            }
        });
        // Scrolls the city list so the highlighted city is visible when the popup opens.
        listLeft.setSelection(quyuPos);
        qyPopupWindow.setOutsideTouchable(true);
        qyPopupWindow.showAsDropDown(viewQuYu);
    }

    private PopupWindow catePopupWindow;
    private List<ScoreIndex.CateBean> cateBeans = new ArrayList<>();
    private int catePos = 0;
    /**
     * Category options. catePos marks the highlighted row, and its id becomes the cate filter.
     */
    private CommonAdapter cateAdapter = new CommonAdapter<ScoreIndex.CateBean>(this, R.layout.item_cate, cateBeans) {
        @Override
        protected void convert(ViewHolder holder, ScoreIndex.CateBean bean, int position) {
            holder.setText(R.id.text, bean.getName());
            if (catePos == position) {
                holder.setTextColor(R.id.text, ContextCompat.getColor(JiFenDHActivity.this, R.color.basic_color));
            } else {
                holder.setTextColor(R.id.text, ContextCompat.getColor(JiFenDHActivity.this, R.color.textColor));
            }
        }
    };

    private void showCateWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_cate, null);
        catePopupWindow = new PopupWindow(view);
        catePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listCate = (ListView) view.findViewById(R.id.listCate);
        listCate.setAdapter(cateAdapter);
        listCate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                catePos = position;
                // The category choice is stored before onRefresh, because getOkObject reads cate
                // when it builds the request.
                cate = cateBeans.get(position).getId();
                catePopupWindow.dismiss();
                onRefresh();
            }
        });
        catePopupWindow.setOutsideTouchable(true);
        catePopupWindow.showAsDropDown(viewCate);
    }

    private PopupWindow sortPopupWindow;
    private List<ScoreIndex.SortBean> sortBeans = new ArrayList<>();
    private int sortPos = 0;
    /**
     * Sort options show getN() as their label and send getV() as their value. Both are read from
     * the sortBeans filled by onRefresh.
     */
    private CommonAdapter sortAdapter = new CommonAdapter<ScoreIndex.SortBean>(this, R.layout.item_cate, sortBeans) {
        @Override
        protected void convert(ViewHolder holder, ScoreIndex.SortBean bean, int position) {
            holder.setText(R.id.text, bean.getN());
            if (sortPos == position) {
                holder.setTextColor(R.id.text, ContextCompat.getColor(JiFenDHActivity.this, R.color.basic_color));
            } else {
                holder.setTextColor(R.id.text, ContextCompat.getColor(JiFenDHActivity.this, R.color.textColor));
            }
        }
    };

    /**
     * Uses the same single-list popwindow_cate layout as the category dropdown and opens below
     * viewCate.
     */
    private void showSortWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_cate, null);
        sortPopupWindow = new PopupWindow(view);
        sortPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sortPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listCate = (ListView) view.findViewById(R.id.listCate);
        listCate.setAdapter(sortAdapter);
        listCate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sortPos = position;
                // Stores the chosen sort value, highlights its row through sortPos, closes the
                // popup and reloads from page 1.
                sort = sortBeans.get(position).getV();
                sortPopupWindow.dismiss();
                onRefresh();
            }
        });
        sortPopupWindow.setOutsideTouchable(true);
        sortPopupWindow.showAsDropDown(viewCate);
    }
}
