/*
 * Shows a paged list of GrowthMy entries under a summary of a description and a total, fetched by
 * POST from the GROWTH_MY endpoint. onRefresh resets the shared page counter to 1, replaces the
 * summary and the list, and keeps the parsed response in indexStyle. The adapter's load-more
 * callback fetches later pages with the same request builder and appends them. Both paths share
 * the page field, which each received response advances by one. onViewClicked handles back and
 * btnDuiHuan, which opens WebActivity with the link from the last refresh response.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.GrowthMy;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.ChengZhangMXViewHolder;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class ChengZhangMXActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private Context mContext;
    /**
     * Next page number to request; refresh sets it to 1, and every refresh response and every
     * successful load-more response advances it, so after a successful refresh the first
     * load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Incremented by each onRefresh; load-more responses from an earlier refresh are ignored.
     */
    private int refreshGeneration = 0;
    private RecyclerArrayAdapter<GrowthMy.DataBean> adapter;
    /**
     * Last response parsed by onRefresh, read by onViewClicked; null until the first refresh
     * response parses, and load-more responses never replace it because they use a local variable
     * of the same name.
     */
    private GrowthMy indexStyle;
    /**
     * These four are assigned by ChengZhangMXActivity_ViewBinding during ButterKnife.bind and are
     * null before that and after unbind.
     */
    LinearLayout viewBar;
    TextView textDes;
    TextView textJiFen;
    EasyRecyclerView recyclerView;

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wo_de_czz);
        // Must follow setContentView, because the binding looks up views in the window's decor
        // view and throws if a required id is missing.
        ButterKnife.bind(this);
        mContext = this;
        init(ChengZhangMXActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams params = viewBar.getLayoutParams();
        // Title height plus status bar height, truncated to int; for example a 144 px title and a
        // 72 px status bar give 216 px, so the bar also covers the strip behind the status bar.
        params.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(params);
        initRecycler();
    }

    @Override
    protected void initData() {
        // The first load runs through the same page-1 path as pull-to-refresh.
        onRefresh();
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A 1 dp gray divider with no side padding; setDrawLastItem(false) leaves the last row
        // without one.
        DividerDecoration itemDecoration = new DividerDecoration(ContextCompat.getColor(this, R.color.line_gray),
                (int) DpUtils.convertDpToPixel(1f, this), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setRefreshingColorResources(R.color.basic_color);
        adapter = new RecyclerArrayAdapter<GrowthMy.DataBean>(mContext) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ChengZhangMXViewHolder(parent, R.layout.item_wo_de_jf);
            }

        };
        recyclerView.setAdapterWithProgress(adapter);
        // Runs when the load-more footer is shown; each showing sends one request for the current
        // page.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                XianShiQGMore();
            }

            @Override
            public void onMoreClick() {

            }

            private void XianShiQGMore() {
                final int generation = refreshGeneration;
                ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtil.LogShitou("XianShiQGFragment--限时抢购更多", "" + result);
                        if (generation != refreshGeneration) {
                            return;
                        }
                        try {
                            // Advanced only after a status 1 page has been appended.
                            GrowthMy indexStyle = GsonUtils.parseJSON(result, GrowthMy.class);
                            int status = indexStyle.getStatus();
                            if (status == 1) {
                                List<GrowthMy.DataBean> styles = indexStyle.getData();
                                // Appends after the rows already shown; page 1 rows come only from
                                // onRefresh.
                                adapter.addAll(styles);
                                page++;
                            } else if (status == 3) {//提示重新登录
                                MyDialog.showReLoginDialog(mContext, indexStyle.getInfo());
                            } else {
                                // Other statuses and parse errors pause load-more, and the
                                // setError listeners below resume it.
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
                // Resumes as soon as the error footer is shown, not only when it is clicked.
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
        recyclerView.setRefreshListener(this);
        // A 5 dp blank header above the first row; it has no data, so onBindView does nothing.
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                View view = new View(ChengZhangMXActivity.this);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DpUtils.convertDpToPixel(5f, ChengZhangMXActivity.this)));
                return view;
            }

            @Override
            public void onBindView(View headerView) {
            }
        });
    }

    /**
     * Builds the request for the current page; uid and tokenTime from the base activity are sent
     * only when userInfo is non-null, otherwise the request carries just p.
     */
    private OkObject getXianShiQGOkObject() {
        String url = Constant.HOST + Constant.Url.GROWTH_MY;
        HashMap map = new HashMap<>();
        if (null != userInfo) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }
        // Sent as a string, for example "2" for the second page.
        map.put("p", page + "");
        return new OkObject(map, url);
    }

    @Override
    public void onRefresh() {
        // Reset first so the request asks for page 1; the success handler then moves it to 2 for
        // the next load-more.
        page = 1;
        refreshGeneration++;
        ApiClient.post(mContext, getXianShiQGOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.LogShitou("限时购", result);
                try {
                    page++;
                    // Stored before the status check, so indexStyle is set for any response that
                    // parses, not only status 1.
                    indexStyle = GsonUtils.parseJSON(result, GrowthMy.class);
                    if (indexStyle.getStatus() == 1) {
                        textDes.setText(indexStyle.getSum_des());
                        textJiFen.setText(indexStyle.getSum());
                        List<GrowthMy.DataBean> styles = indexStyle.getData();
                        // Clearing before addAll replaces all earlier pages with the fresh page 1.
                        adapter.clear();
                        adapter.addAll(styles);
                    } else if (indexStyle.getStatus() == 3) {//提示重新登录
                        MyDialog.showReLoginDialog(mContext, indexStyle.getInfo());
                    } else {
                        // Other statuses show the server's info text and leave the list and
                        // summary unchanged.
                        ToastUtils.showShort(indexStyle.getInfo());
                    }
                } catch (Exception e) {
                    // Parse errors and errors while updating the views land here.
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Inflates a fresh error layout each time, sets its message and wires its reload
            // button to show progress and run initData, which calls onRefresh again; any exception
            // while doing so is swallowed.
            public void showError(String info) {
                try {
                    View loadError = LayoutInflater.from(mContext).inflate(R.layout.view_loaderror, null);
                    TextView textMsg = (TextView) loadError.findViewById(R.id.textMsg);
                    textMsg.setText(info);
                    loadError.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            recyclerView.showProgress();
                            initData();
                        }
                    });
                    recyclerView.setErrorView(loadError);
                    recyclerView.showError();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Click target for back and btnDuiHuan, wired by the view binding; other ids fall through the
     * switch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnDuiHuan:
                // nothing to open until the data has been loaded
                if (indexStyle == null) {
                    break;
                }
                // Opens WebActivity with the title and URL taken from the last refresh response.
                Intent intent = new Intent();
                intent.setClass(this, WebActivity.class);
                intent.putExtra("title", indexStyle.getUrl_title());
                intent.putExtra("URL", indexStyle.getUrl());
                startActivity(intent);
                break;
        }
    }

}
