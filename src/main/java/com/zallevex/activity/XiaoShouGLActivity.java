/*
 * Shows a paged list of store sales records from the server, filtered by a start date and an end
 * date chosen in date pickers. onRefresh resets to page 1, fetches, and replaces the list.
 * Scrolling to the footer fetches the next page and appends it. Both paths build their request
 * from the shared fields page, s_time and e_time through getOkObject. Status 1 carries data,
 * status 3 opens a re-login dialog, and any other status ends in an error view or a paused footer.
 */
package com.zallevex.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.StoreSalesmanage;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.XiaoShouGLViewHolder;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class XiaoShouGLActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    private TextView textStartTime,textEndTime;
    private EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<StoreSalesmanage.DataBean> adapter;
    /**
     * Holds the page number sent as "p". onRefresh resets it to 1, and every refresh reply and
     * every status 1 load-more reply adds one. For example, a refresh sends p=1 and leaves page at
     * 2, then the first load-more sends p=2 and leaves it at 3.
     */
    int page = 1;
    /**
     * Both values stay null until the user picks a date, and a null value goes into the request
     * map as is. The format is year-month-day without zero padding.
     */
    private String s_time, e_time;
    private View viewBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_shou_gl);

        init(XiaoShouGLActivity.class);
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textStartTime = findViewById(R.id.textStartTime);
        textEndTime = findViewById(R.id.textEndTime);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initViews() {
        TextView textView = findViewById(R.id.textViewTitle);
        textView.setText("销售管理");

        //导航栏高度
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar height is the title dimension plus the status bar height, so the title sits
        // below the status bar. For example, a 48px title and a 24px status bar give 72px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);

        viewBar.setBackgroundColor(Color.BLACK);
        initRecycler();
    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(XiaoShouGLActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        // The divider is line_width thick, and setDrawLastItem(false) leaves no line under the
        // final row.
        DividerDecoration dividerDecoration = new DividerDecoration(0, (int) getResources().getDimension(R.dimen.line_width), 0, 0);
        dividerDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(dividerDecoration);


        //设置刷新时动画的颜色
        recyclerView.setRefreshingColorResources(R.color.basic_color);


        adapter = new RecyclerArrayAdapter<StoreSalesmanage.DataBean>(XiaoShouGLActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new XiaoShouGLViewHolder(parent, R.layout.item_yejigl);
            }
        };
        // This variant shows the progress view until the adapter first receives data.
        recyclerView.setAdapterWithProgress(adapter);



        // Runs when the "more" footer comes into view and requests whatever page currently holds.
        // That value was advanced by the previous response.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                ApiClient.post(XiaoShouGLActivity.this, getOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String data) {
                        LogUtil.LogShitou("DingDanGLActivity--加载更多", "" + data);
                        try {
                            StoreSalesmanage t = GsonUtils.parseJSON(data, StoreSalesmanage.class);
                            int status = t.getStatus();
                            if (status == 1) {
                                page++;
                                List<StoreSalesmanage.DataBean> all_dingdan = t.getData();
                                adapter.addAll(all_dingdan);
                            } else if (status == 3) {
                                MyDialog.showReLoginDialog(XiaoShouGLActivity.this, t.getInfo());
                            } else {
                                // Any status other than 1 or 3, or a parse failure, pauses the
                                // footer instead of showing a full error view.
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
        //设置全部加载完毕
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
            }
        });
        //设置错误
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            // Resuming when the error footer is shown or tapped lets the footer request the same
            // page again.
            @Override
            public void onErrorShow() {
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });

        //设置条目点击事件
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            // Tapping an item currently does nothing.
            @Override
            public void onItemClick(int position) {
            }
        });
        // A pull-to-refresh gesture calls onRefresh below.
        recyclerView.setRefreshListener(this);

    }

    @Override
    protected void setListeners() {
        //开始时间
        findViewById(R.id.viewStartTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(XiaoShouGLActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is 0-based, hence the +1. Single-digit months and
                        // days are not padded.
                        s_time = year + "-" + (month + 1) + "-" + dayOfMonth;
                        textStartTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        // Picking a date restarts from page 1 so the list matches the new filter.
                        onRefresh();

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Future dates cannot be picked.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());//最晚可选当前日期
                dialog.show();
            }
        });
        //结束时间
        findViewById(R.id.viewEndTime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(XiaoShouGLActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        e_time = year + "-" + (month + 1) + "-" + dayOfMonth;
                        textEndTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        onRefresh();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());//最晚可选当前日期
                dialog.show();
            }
        });
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initData() {
        onRefresh();
    }

    @Override
    protected void initIntent() {

    }

    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.STORE_SALESMANAGE;
        HashMap<String, String> hashMap = new HashMap<>();
        // uid and tokenTime are inherited values and are sent only when the user is logged in.
        // Otherwise the request carries just the page and the dates.
        if (isLogin) {
            hashMap.put("uid", userInfo.getUid());
            hashMap.put("tokenTime", tokenTime);
        }
        hashMap.put("p", String.valueOf(page));
        hashMap.put("s_time", s_time);
        hashMap.put("e_time", e_time);
        return new OkObject(hashMap, url);
    }

    @Override
    public void onRefresh() {
        // The reset must happen before getOkObject is called so that a refresh always asks for
        // p=1.
        page = 1;
        ApiClient.post(XiaoShouGLActivity.this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtil.LogShitou("", data);
                try {
                    page++;
                    StoreSalesmanage t = GsonUtils.parseJSON(data, StoreSalesmanage.class);
                    if (t.getStatus() == 1) {
                        List<StoreSalesmanage.DataBean> all_dingdan = t.getData();
                        // Clearing before adding makes a refresh replace the list rather than
                        // append to it.
                        adapter.clear();
                        adapter.addAll(all_dingdan);
                    } else if (t.getStatus() == 3) {
                        MyDialog.showReLoginDialog(XiaoShouGLActivity.this, t.getInfo());
                    } else {
                        // A server-side failure shows the server's info text in the error view.
                        showError(t.getInfo());
                    }
                } catch (Exception e) {
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Replaces the list area with an error layout that holds the message and a reload
            // button.
            private void showError(String errString) {
                try {
                    View inflate = LayoutInflater.from(XiaoShouGLActivity.this).inflate(R.layout.view_loaderror, null);
                    TextView textView = inflate.findViewById(R.id.textMsg);
                    textView.setText(errString);
                    inflate.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reload shows the progress view and then runs initData, which calls
                            // onRefresh again from page 1.
                            recyclerView.showProgress();
                            initData();
                        }
                    });
                    recyclerView.setErrorView(inflate);
                    recyclerView.showError();
                } catch (Exception e) {
                }
            }
        });
    }
}
