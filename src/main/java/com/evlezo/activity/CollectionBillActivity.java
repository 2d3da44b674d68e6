/*
 * Shows a paged, pull-to-refresh list of collection bill records, filtered by an optional start
 * date, end date and partner. The initial view setup, each pull and each filter change go through
 * onRefresh, which resets page to 1 and calls getData with the loading dialog; load-more advances
 * page and calls getData without it. Each successful response replaces or extends the list and
 * also rebuilds listPerson and the parallel name array list, which the partner picker reads by
 * position. Long-pressing a row asks for confirmation, posts a delete, then requests the current
 * page again. The date text views double as the filter values sent to the server.
 */
package com.evlezo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
import com.evlezo.model.CollectionBillModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description 收款账单
 */
public class CollectionBillActivity extends ZjbBaseActivity implements OnRefreshListener {

    ImageView imageBack;
    TextView tvTitle;
    TextView tvRight;
    TextView tvStartTime;
    TextView tvEndTime;
    TextView tvShareHolder;
    RecyclerView rv;
    SmartRefreshLayout refresh;

    private BaseQuickAdapter mAdapter;
    private View emptyInflate;

    /**
     * One-based page number sent as "p"; onRefresh sets it back to 1 and the load-more listener
     * increments it before fetching.
     */
    private int page = 1;
    /**
     * Filled together with list by getData so that list[i] is always the name of
     * listPerson.get(i); the partner picker relies on this to turn a picked position into an id.
     */
    private List<CollectionBillModel.Partner> listPerson = new ArrayList<>();//合伙人list
    /**
     * Stays null until the first successful fetch, which the partner click handler checks for.
     */
    private String[] list;//合伙人name
    /**
     * sTime and eTime hold the picked date in epoch milliseconds and the picker's cancel button
     * sets them to 0L; they are compared only when the other date's text is filled in.
     */
    private Long sTime;//开始时间毫秒数
    private Long eTime;//结束时间毫秒数
    /**
     * Stays null until a partner is picked and is sent in the request as it is.
     */
    private String partner_id;//合伙人id
    /**
     * Read from the "type" intent extra and compared with "sq" in getData.
     */
    private String type;//页面类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_bill);
        // Must follow setContentView so the generated binding can find the views and attach the
        // click handlers that call onViewClicked.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.top_view))
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        init(CollectionBillActivity.class);
    }

    @Override
    protected void initIntent() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        tvTitle.setText("收款账单");
        tvRight.setText("月账单");
        // initRv has to run before the first fetch because getData's callback writes into mAdapter
        // and the refresh layout.
        initRv();
        onRefresh(refresh);
    }

    private void initRv() {
        refresh.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Inflated once without a parent and reused as the empty view for every reload.
        emptyInflate = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        // The adapter starts empty; convert fills each row with the name, description, money text
        // and head image of one Data item.
        mAdapter = new BaseQuickAdapter<CollectionBillModel.Data, BaseViewHolder>(R.layout.item_collection_bill, new ArrayList<CollectionBillModel.Data>()) {
            @Override
            protected void convert(BaseViewHolder helper, CollectionBillModel.Data item) {
                helper.setText(R.id.tvName, item.getNickName());
                helper.setText(R.id.tvShareHolder, item.getDes());
                helper.setText(R.id.tvMonthAmount, item.getMoney_des());
                ImageView ivHead = (ImageView) helper.getView(R.id.ivHead);
                GlideUtils.loadHeadImage(mContext, item.getHeadImg(), ivHead);
            }
        };
        rv.setAdapter(this.mAdapter);
        this.mAdapter.setEmptyView(emptyInflate);
        // Advancing page before the call is what makes getData's callback append instead of
        // replace, since it checks page == 1.
        this.mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData(false);
            }
        });
        this.mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The item at position is looked up when the row is long-pressed, and its id is
                // used when the confirm button is pressed.
                CollectionBillModel.Data data = (CollectionBillModel.Data) mAdapter.getData().get(position);
                new AlertDialog.Builder(CollectionBillActivity.this).setTitle("是否确定删除")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                delete(data.getId());
                            }
                        }).setNegativeButton("取消", null).show();
                // Returning false leaves the long-click event unconsumed.
                return false;
            }
        });
    }

    /**
     * 删除账单记录
     *
     * @param id
     */
    private void delete(String id) {
        // Sends uid, when a user is logged in, and the record id; on success it reloads from
        // page 1 without the loading dialog, and on failure the server's message is shown as
        // a toast.
        showLoadingDialog();
        String deleteUrl = Constant.HOST_B + Constant.Url.STORE_SHARE_BILL_OBJ_DEL;
        Map<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("id", id);
        OkObject okObject = new OkObject(map, deleteUrl);
        ApiClient.post2(this, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                cancelLoadingDialog();
                // Reloads from page 1, so the callback replaces the list.
                page = 1;
                getData(false);
            }

            @Override
            public void onError(String err) {
                cancelLoadingDialog();
                ToastUtils.showShort(err);
            }
        });
    }

    /**
     * Single click handler for the five views wired in CollectionBillActivity_ViewBinding; it
     * dispatches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.tvRight:
                Intent intent = new Intent(CollectionBillActivity.this, MonthlyBillActivity.class);
                startActivity(intent);
                break;
            case R.id.llStartTime:
                selectTime("start");
                break;
            case R.id.llEndTime:
                selectTime("end");
                break;
            case R.id.llShareHolder://选择合伙人
                // list is null before any successful fetch and empty when the server returned no
                // partners; in both cases only a toast is shown.
                if (list == null || list.length == 0) {
                    ToastUtils.showShort("暂无合伙人");
                    return;
                }
                new XPopup.Builder(this)
                        .maxHeight(ScreenUtils.dip2px(mContext, 350))
                        .asBottomList("请选择合伙人", list,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String shareHolder) {
                                        tvShareHolder.setText(shareHolder);
                                        // The picked position indexes listPerson directly because
                                        // list was built from it in the same order.
                                        partner_id = listPerson.get(position).getId();
                                        onRefresh(refresh);
                                    }
                                })
                        .show();
                break;
        }
    }

    /**
     * 时间选择器
     *
     * @param type start/end
     */
    private void selectTime(String type) {
        // Builds a date-only picker opened as a dialog, preselected to today and starting on 1
        // January 2021, since Calendar months are zero-based.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2021, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 23);
        TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String getTime = getTime(date);
                // Here type is the method parameter, "start" or "end", which hides the activity's
                // field of the same name.
                if ("start".equals(type)) {
                    if (!TextUtils.isEmpty(tvEndTime.getText().toString().trim())) {
                        // For example, a start of 2021-05-10 against an end of 2021-05-01 gives
                        // sTime greater than eTime, so the toast shows and neither the start text
                        // nor the list changes.
                        if (date.getTime() > eTime) {
                            ToastUtils.showShort("开始时间不得大于结束时间");
                            return;
                        }
                    }
                    sTime = date.getTime();
                    tvStartTime.setText(getTime);
                    onRefresh(refresh);
                } else if ("end".equals(type)) {
                    if (!TextUtils.isEmpty(tvStartTime.getText().toString().trim())) {
                        if (sTime > date.getTime()) {
                            ToastUtils.showShort("结束时间不得小于开始时间");
                            return;
                        }
                    }
                    eTime = date.getTime();
                    tvEndTime.setText(getTime);
                    onRefresh(refresh);
                }
            }
        });
        // Cancelling clears that date's text and millis without refreshing, so the empty value
        // only reaches the server on the next fetch.
        builder.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("start".equals(type)) {
                    tvStartTime.setText("");
                    sTime = 0L;
                } else if ("end".equals(type)) {
                    tvEndTime.setText("");
                    eTime = 0L;
                }
            }
        });
        //取消文字
        builder.setCancelText("取消");
        //确认文字
        builder.setSubmitText("确定");
        //滚轮文字大小
        builder.setContentTextSize(18);
        //标题文字大小
        builder.setTitleSize(20);
        builder.setTitleText("选择时间");
        //标题字体颜色
        builder.setTitleColor(ContextCompat.getColor(mContext, R.color.textFour));
        //分割线颜色
        builder.setDividerColor(ContextCompat.getColor(mContext, R.color.lineSecond));
        //选中项字体颜色
        builder.setTextColorCenter(ContextCompat.getColor(mContext, R.color.textFirst));
        //标题栏背景颜色
        builder.setTitleBgColor(ContextCompat.getColor(mContext, R.color.white));
        //滚轮背景颜色
        builder.setBgColor(ContextCompat.getColor(mContext, R.color.white));
        //确定按钮字体颜色
        builder.setSubmitColor(ContextCompat.getColor(mContext, R.color.textSeven));
        //取消按钮字体颜色
        builder.setCancelColor(ContextCompat.getColor(mContext, R.color.textSeven));
        builder.setDate(selectedDate);// 如果不设置的话，默认是系统时间
        builder.setRangDate(startDate, endDate);//起始终止年月日设定
//设置年月日时分秒的显示与否
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.setLineSpacingMultiplier(1.2f);//设置间距倍数
        builder.setTextXOffset(0, 0, 0, 40, 0, -40);
        builder.isCenterLabel(false);
        builder.isDialog(true);
        builder.build().show();
    }

    /**
     * Produces the text shown in the date views and later sent as s_time or e_time, for example
     * 2021-05-10.
     */
    private String getTime(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyy-MM-dd");
        return formatter.format(date);
    }

    /**
     * Reached from the pull gesture, from initViews and from every filter change; the
     * refreshLayout argument is not used.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData(true);
    }

    /**
     * Builds the request from page, partner_id and the date texts; the loading dialog is shown
     * only for refreshes, while load-more relies on the adapter's own footer.
     */
    private void getData(boolean isRefresh) {
        if (isRefresh) {
            showLoadingDialog();
        }
        String url = "";
        if ("sq".equals(type)) {
            url = Constant.HOST_B + Constant.Url.STORE_SHARE_BILL_INDEX;
        } else {
            url = Constant.HOST_B + Constant.Url.STORE_SHARE_BILL_INDEX;
        }
        Map<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }
        map.put("p", "" + page);
        map.put("partner_id", partner_id);//合伙人id
        // Dates go out as the displayed text, an empty string when none is picked or after a
        // cancel.
        map.put("s_time", tvStartTime.getText().toString().trim());
        map.put("e_time", tvEndTime.getText().toString().trim());
        OkObject okObject = new OkObject(map, url);
        ApiClient.post2(this, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                cancelLoadingDialog();
                // Called on every response, so it also runs when the fetch was not started by a
                // pull.
                refresh.finishRefresh();
                CollectionBillModel model = GsonUtils.parseJSON(data, CollectionBillModel.class);
                // Page 1 replaces the rows; later pages first end the load-more spinner and then
                // append.
                if (page == 1) {
                    mAdapter.setNewData(model.getData());
                } else {
                    mAdapter.loadMoreComplete();
                    mAdapter.addData(model.getData());
                }
                // A short page means there is nothing more: with a page size of 10 and 7 rows
                // returned, loadMoreEnd stops further load-more calls.
                if (model.getData().size() < model.getPage().getPageSize()) {
                    mAdapter.loadMoreEnd();
                }
                if (model.getData().size() == 0) {
                    mAdapter.setEmptyView(emptyInflate);
                }
                // The partner list is rebuilt from every successful response, load-more pages
                // included.
                listPerson.clear();
                listPerson.addAll(model.getPartner());
                list = new String[model.getPartner().size()];
                for (int i = 0; i < model.getPartner().size(); i++) {
                    list[i] = model.getPartner().get(i).getName();
                }
            }

            @Override
            public void onError(String err) {
                // On failure the dialog and the pull spinner are cleared, a failed load-more is
                // reported to the adapter with page stepped back, the message is shown as a toast
                // and the rows stay as they were.
                cancelLoadingDialog();
                refresh.finishRefresh();
                if (page > 1) {
                    page--;
                    mAdapter.loadMoreFail();
                }
                ToastUtils.showShort(err);
            }
        });
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void setListeners() {

    }
}
