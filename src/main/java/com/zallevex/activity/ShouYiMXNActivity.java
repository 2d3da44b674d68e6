/*
 * Shows a paged list of AmountMy.DataBean rows under a header that displays a summary from the
 * same response. onRefresh and the load-more footer both call ApiClient.post with getOkObject,
 * which reads the shared page field, so page has to hold the wanted number before the request is
 * built and is advanced when an answer comes back. A successful refresh stores the whole response
 * in amountIndex, replaces the list and lets the header bind from it, while load-more only appends
 * rows. Views come from ShouYiMXNActivity_ViewBinding through ButterKnife.bind, and initData
 * starts the first load through onRefresh.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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
import com.zallevex.model.AmountMy;
import com.zallevex.model.OkObject;
import com.zallevex.model.TimeBean;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.RecycleViewDistancaUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.ShouYiMXNViewHolder;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class ShouYiMXNActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Package-private, not private, because ShouYiMXNActivity_ViewBinding in the same package
     * assigns these views directly and clears them again in unbind.
     */
    TextView textViewTitle;
    TextView textViewRight;
    LinearLayout viewBar;
    EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<AmountMy.DataBean> adapter;
    /**
     * Last refresh response whose status was 1; the header's onBindView reads its sum, sum text
     * and tab list, and shows nothing from it while this is still null.
     */
    private AmountMy amountIndex;
    /**
     * Page number sent as p by getOkObject; onRefresh resets it to 1 and its onSuccess adds one, as
     * does every load-more answer with status 1, so after a refresh the first load-more sends p=2
     * and the next p=3.
     */
    private int page = 1;
    private int viewBarHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_yi_jl);
        // Must follow setContentView: the binding looks the views up in the window's decor view
        // and throws if a required id is not there yet.
        ButterKnife.bind(this);
        init(ShouYiMXNActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar covers the status bar plus the title area, e.g. a titleHeight of 144.6px and a
        // 72px status bar give 216.6, cast down to 216.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));

        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);

        viewBarHeight = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        textViewTitle.setText("收益明细");
        initRecycler();
    }

    @Override
    protected void initSP() {

    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A divider of colour 0 (transparent), one line_width tall with no side padding, so rows
        // are separated by a gap; setDrawLastItem(false) leaves no gap after the final row.
        DividerDecoration itemDecoration = new DividerDecoration(0, (int) getResources().getDimension(R.dimen.line_width), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setRefreshingColorResources(R.color.basic_color);
        recyclerView.getSwipeToRefresh().setProgressViewOffset(true, 30, 220);

        // setAdapterWithProgress shows the progress view until the adapter gets data; the adapter
        // field is assigned inside the call, and the header, footers and callbacks below all use
        // that field.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<AmountMy.DataBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ShouYiMXNViewHolder(parent, R.layout.item_wo_de_jf);
            }
        });
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            private TextView textDes;
            private TextView textJiFen;
            private TextView btnTiXian;
            private GridView gridView;
            private TextView textTips;
            private View viewBarH;

            @Override
            public View onCreateView(ViewGroup parent) {
                // Inflated without a parent; viewBarH is a child of the inflated root, so its
                // layout params exist and can be resized the same way as the activity's bar.
                View view = LayoutInflater.from(ShouYiMXNActivity.this).inflate(R.layout.view_header_shouyi_mx, null);
                viewBarH = view.findViewById(R.id.viewBar);
                textDes = (TextView) view.findViewById(R.id.textDes);
                textJiFen = (TextView) view.findViewById(R.id.textJiFen);
                btnTiXian = (TextView) view.findViewById(R.id.btnTiXian);
                gridView = (GridView) view.findViewById(R.id.gridView);
                textTips = (TextView) view.findViewById(R.id.textTips);
                ViewGroup.LayoutParams layoutParams = viewBarH.getLayoutParams();
                layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(ShouYiMXNActivity.this));
                viewBarH.setLayoutParams(layoutParams);
                btnTiXian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeTiXianActivity.startKeTiXianActivity(ShouYiMXNActivity.this);
                    }
                });
                return view;
            }

            @Override
            public void onBindView(View headerView) {
                // Before the first successful refresh the header stays as inflated; once
                // amountIndex is set, the grid gets a new adapter over amountIndex.getTab() on
                // every bind.
                if (amountIndex != null) {
                    textDes.setText(amountIndex.getSum_des());
                    textJiFen.setText(amountIndex.getSum());
                    gridView.setAdapter(new CommonAdapter<TimeBean>(ShouYiMXNActivity.this, R.layout.item_shouyi_header, amountIndex.getTab()) {
                        @Override
                        protected void convert(ViewHolder holder, final TimeBean timeBean, final int position) {
                            holder.setText(R.id.textTitle, timeBean.getN());
                            holder.setText(R.id.textDes, timeBean.getV());
                        }
                    });
                }
            }
        });

        // When the more footer comes into view, onMoreShow posts for the current page; the
        // adapter's own state decides when the no-more footer replaces it, as nothing here calls
        // stopMore.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {

                ApiClient.post(ShouYiMXNActivity.this, getOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            AmountMy indexBean = GsonUtils.parseJSON(data, AmountMy.class);
                            int status = indexBean.getStatus();
                            if (status == 1) {
                                page++;
                                List<AmountMy.DataBean> data1 = indexBean.getData();
                                // Appends to the rows already shown; unlike onRefresh, amountIndex
                                // and therefore the header are left as they were.
                                adapter.addAll(data1);
                            } else if (status == 3) {
                                MyDialog.showReLoginDialog(ShouYiMXNActivity.this, indexBean.getInfo());
                                adapter.pauseMore();
                            } else {
                                // Any status other than 1 or 3, a parse failure or a network error
                                // pauses loading, which brings up the error footer set below.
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

        // resumeMore takes the adapter out of the paused state so the more footer can show and
        // call onMoreShow again; tapping the error footer does this as a retry.
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int distance = RecycleViewDistancaUtil.getDistance(recyclerView, 0);
                if (distance <= getResources().getDimension(R.dimen.chanPinXQBanner) - viewBarHeight) {
                    if (distance >= 0) {
                        int alpha = viewBar.getHeight();
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        // Pull-to-refresh calls onRefresh on this activity, the same path initData takes for the
        // first load.
        recyclerView.setRefreshListener(this);

    }

    @Override
    protected void initData() {
        onRefresh();
    }

    @Override
    protected void setListeners() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reset before getOkObject runs, so this request sends p=1 and, once answered, page
        // becomes 2 for the first load-more.
        page = 1;
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtil.LogShitou("我的素材", data);
                try {

                    page++;
                    AmountMy indexBean = GsonUtils.parseJSON(data, AmountMy.class);
                    int status = indexBean.getStatus();
                    if (status == 1) {
                        // Storing the response before replacing the rows lets the header show its
                        // sum and tabs when it is bound along with the new list.
                        amountIndex = indexBean;
                        // clear followed by addAll replaces the list instead of appending to the
                        // rows of an earlier load.
                        adapter.clear();
                        adapter.addAll(indexBean.getData());
                    } else if (status == 3) {
                        MyDialog.showReLoginDialog(ShouYiMXNActivity.this, indexBean.getInfo());
                    } else {
                        showError(indexBean.getInfo());
                    }


                } catch (Exception e) {
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Builds a fresh error view with the message and a reload button; reload shows the
            // progress view and goes through initData, so page starts again at 1.
            public void showError(String message) {
                View view = LayoutInflater.from(ShouYiMXNActivity.this).inflate(R.layout.view_loaderror, null);
                TextView textView = (TextView) view.findViewById(R.id.textMsg);
                textView.setText(message);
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
        // Built anew on every call so p reflects page at that moment; uid and tokenTime come from
        // the base activity and are left out when userInfo is null, leaving only p.
        String url = Constant.HOST + Constant.Url.AMOUNT_MY;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }
        map.put("p", "" + page);
        return new OkObject(map, url);
    }

    /**
     * Starts the screen with no extras, which is why initIntent has nothing to read.
     */
    public static void startShouYiMXNActivity(Context context) {
        context.startActivity(new Intent(context, ShouYiMXNActivity.class));
    }
}
