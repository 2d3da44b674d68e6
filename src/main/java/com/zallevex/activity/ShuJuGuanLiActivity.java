/*
 * Shows a store's visit statistics. initData sends one POST to the Store_views endpoint, and a
 * successful reply feeds two views. setLineChart draws two smoothed series per date from the
 * response's dt list, and the RecyclerView lists the goods with their counts and prices. The
 * fields set in findID are read by initViews and by the success callback, so they must be assigned
 * before either runs. The loading dialog shown before the request is dismissed in both the success
 * and the error callback.
 */
package com.zallevex.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.AxisValueFormatter;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.Store_viewsResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShuJuGuanLiActivity extends ZjbBaseActivity {
    /**
     * Header container whose height is resized in initViews so it also covers the status bar.
     */
    private View include;
    LineChart lineChart;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shu_ju_guan_li);
        init(ShuJuGuanLiActivity.class);
    }

    @Override
    protected void findID() {
        include = findViewById(R.id.include);
        lineChart = findViewById(R.id.mLineChart);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initViews() {
        TextView titleTextView = findViewById(R.id.titleTextView);
        titleTextView.setText("累计访问");
        ViewGroup.LayoutParams layoutParams = include.getLayoutParams();
        // getDimension already returns pixels, so both terms are pixels; the float sum is
        // truncated, e.g. 144.0 + 63 gives 207.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        include.setLayoutParams(layoutParams);

        findViewById(R.id.fanhuiImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        net();
    }

    void net() {
        String url = Constant.HOST + Constant.Url.Store_views;
        HashMap<String, String> params = new HashMap<>();
        // With no logged-in user the request is still sent, just with an empty parameter map.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        showLoadingDialog();
        ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                cancelLoadingDialog();
                LogE("Store_views:" + data);
                final Store_viewsResponse response = GsonUtils.parseJSON(data, Store_viewsResponse.class);
                // Any failure while building the chart is swallowed, such as a non-numeric count
                // in parseFloat or a null dt list. The chart is then left without data, but the
                // goods list below is still built.
                try {
                    setLineChart(response);
                } catch (Exception e) {
                }

                // A null goods list is replaced with an empty one, so the adapter always gets a
                // list and shows the empty view instead.
                if (response.getGoods() == null || response.getGoods().size() <= 0) {
                    response.setGoods(new ArrayList<Store_viewsResponse.GoodsBean>());
                }
                // A new layout manager and adapter are created on every successful reply,
                // replacing whatever the list showed before.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                BaseQuickAdapter<Store_viewsResponse.GoodsBean, BaseViewHolder> commonAdapter = new BaseQuickAdapter<Store_viewsResponse.GoodsBean, BaseViewHolder>
                        (R.layout.item_goods_activity_shu_ju_guan_li, response.getGoods()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Store_viewsResponse.GoodsBean item) {
                        final ImageView imageView = helper.getView(R.id.imageView);
                        // If any call throws, the fields after it in this row keep their layout
                        // defaults or the values from a previously bound row.
                        try {
                            GlideUtils.asBitMapcenterCrop(mContext, item.getImg(), imageView);
                            helper.setText(R.id.titleTv, StringUtil.printNoNullStr(item.getTitle()));
                            helper.setText(R.id.contentView, StringUtil.printNoNullStr(
                                    "访问量: " + item.getView() + "   访客量: " + item.getUser()));
                            // The "/" is appended after printNoNullStr is called, so a null price
                            // shows only "/".
                            helper.setText(R.id.priceTv, StringUtil.printNoNullStr(item.getPrice()) + "/");
                            helper.setText(R.id.price2Tv, StringUtil.printNoNullStr(item.getGoods_money()));
                            helper.setText(R.id.xiaoliangTv, StringUtil.printNoNullStr(item.getSale_des()));
                        } catch (Exception e) {
                        }
                    }
                };
                // Inflated without a parent. The adapter displays this view only while its list
                // has no items.
                View errDataView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_err_data_view, null);
                TextView textView = errDataView.findViewById(R.id.recyclerview_err_data_view);
                textView.setText("暂无结果");
                commonAdapter.setEmptyView(errDataView);
                recyclerView.setAdapter(commonAdapter);

            }

            @Override
            public void onError(String msg) {
                // On failure only the message is shown; the chart and list keep their previous
                // state.
                cancelLoadingDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Series x values are positions in response.getDt(), and the x-axis formatter maps them back
     * to that same list. The list must not change between drawing and labelling.
     */
    private void setLineChart(final Store_viewsResponse response) {
        lineChart.setDrawGridBackground(false); //设置不绘制网格背景
        lineChart.setDrawBorders(false);//设置不绘制边框
        lineChart.setDragEnabled(false);//设置不能够拖动
        lineChart.setTouchEnabled(false);//设置不响应触摸
        //设置图表动画效果
        lineChart.animateY(2500);
        // Calling both animations animates both axes together.
        lineChart.animateX(1500);

        /*
         * 1.x轴
         */
        XAxis xAxis = lineChart.getXAxis();

        // x轴标签显示对应日期
        xAxis.setValueFormatter(new AxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String ss = "";
                try {
                    // The axis value is truncated to an int and wrapped by the list size. With 7
                    // dates, value 3 labels dt[3] and value 8 labels dt[1]. An empty list makes
                    // the modulo throw ArithmeticException, which is caught, so the label stays
                    // blank.
                    String dateStr = response.getDt().get((int) value % response.getDt().size()).getDateStr();
                    ss = dateStr;
                } catch (Exception e) {
                }
                return ss;
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();
        //设置x轴数据的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴显示在底部，默认是显示在上面的
        // A granularity of 1 keeps labels on whole indexes, so each one maps to exactly one date.
        xAxis.setGranularity(1f);//设置x轴的最小间隔
        xAxis.setDrawGridLines(false);//是否绘制X轴上的网格线（背后的默认是竖着的网格线）
        rightAxis.setDrawGridLines(false);
        leftAxis.setDrawGridLines(true);//设置y轴网格
        List<Entry> es = new ArrayList<>();

        for (int i = 0; i < response.getDt().size(); i++) {
            // The y value is the user count string parsed as a float. A null or non-numeric string
            // throws here, and the caller catches it.
            Entry entry = new Entry(i, Float.parseFloat(response.getDt().get(i).getUser()));
            es.add(entry);
        }

        LineDataSet mLineDataSet = new LineDataSet(es, "访客量");

        //设置曲线展示为圆滑曲线
        mLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        mLineDataSet.setDrawCircleHole(false);//内层是否填充白点
        //设置折线图填充
        mLineDataSet.setValueTextSize(10);
        mLineDataSet.setDrawFilled(false);
        mLineDataSet.setColor(Color.parseColor("#FEA839"));
        mLineDataSet.setCircleColor(Color.parseColor("#FEA839"));


        List<Entry> es2 = new ArrayList<>();

        for (int i = 0; i < response.getDt().size(); i++) {
            // Same indexing as the first series, so both lines share x positions and date labels.
            Entry entry = new Entry(i, Float.parseFloat(response.getDt().get(i).getView()));
            es2.add(entry);
        }

        LineDataSet mLineDataSet2 = new LineDataSet(es2, "访问量");

        mLineDataSet2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        mLineDataSet2.setDrawCircleHole(false);//内层是否填充白点
        //设置折线图填充
        mLineDataSet2.setValueTextSize(10);
        mLineDataSet2.setDrawFilled(false);
        mLineDataSet2.setColor(Color.parseColor("#FF3333"));
        mLineDataSet2.setCircleColor(Color.parseColor("#FF3333"));

        // The view-count set is added first and the user-count set second; both sets must be
        // complete before setData.
        LineData data = new LineData(mLineDataSet2);
        data.addDataSet(mLineDataSet);
        lineChart.setData(data);
    }

    /**
     * These three hooks are left empty. This screen reads no preferences or intent data, and its
     * only listener is set in initViews.
     */
    @Override
    protected void initSP() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initIntent() {

    }
}
