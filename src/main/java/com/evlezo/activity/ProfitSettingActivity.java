/*
 * Lists the store's profit categories page by page and lets the user add, edit, delete or move
 * them up and down. getData posts the current pagNo: page 1 replaces the adapter's data and later
 * pages are appended. Pull-to-refresh and every successful move or delete reset pagNo to 1, while
 * load-more increments it. onResume fetches again, so changes made on the add and edit screens
 * show on return. The adapter reports row actions through ProfitInter, which routes them to the
 * request methods here.
 */
package com.evlezo.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evlezo.adapter.ProfitSettingAdapter;
import com.evlezo.model.ProfitModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.NewResultModel;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;

import okhttp3.Response;

public class ProfitSettingActivity extends ZjbBaseActivity {


    private LinearLayout mViewBar;
    private ImageView mImageBack;
    private TextView mTextViewTitle;
    private ImageView mImageViewRight;
    private TextView mTextViewRight;
    private SmartRefreshLayout mSmartRefresh;
    private RecyclerView mRecycler;

    /**
     * The page number sent as "p", starting at 1. Every caller sets it before getData reads it,
     * and getData uses it to choose between replacing and appending.
     */
    private int pagNo = 1;
    private ProfitSettingAdapter mProfitSettingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_setting);

        init(ProfitSettingActivity.class);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        mViewBar = (LinearLayout) findViewById(R.id.viewBar);
        mImageBack = findViewById(R.id.imageBack);
        mTextViewTitle = findViewById(R.id.textViewTitle);
        mImageViewRight = findViewById(R.id.imageViewRight);
        mTextViewRight = findViewById(R.id.textViewRight);
        mSmartRefresh = findViewById(R.id.smartRefresh);
        mRecycler = findViewById(R.id.recycler);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));

        ViewGroup.LayoutParams layoutParams = mViewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils
                .getStatusBarHeight(this));
        mViewBar.setLayoutParams(layoutParams);

        mTextViewTitle.setText("利润设置");

        mImageBack.setOnClickListener(view -> {
            finish();
        });

        // Move up and move down pass the row's adapter position along with the id. Edit opens the
        // editor, and delete asks for confirmation first.
        mProfitSettingAdapter = new ProfitSettingAdapter(new ProfitSettingAdapter.ProfitInter() {
            @Override
            public void itemUp(String id, int position) {
                itemUpHttp(id, position);
            }

            @Override
            public void itemDown(String id, int position) {
                itemDownHttp(id, position);
            }

            @Override
            public void itemEdit(String id) {
                itemEditHttp(id);
            }

            @Override
            public void itemDelete(String id) {
                itemDeleteHttp(id);
            }
        });
        // The empty layout is shown by the adapter whenever its data list is empty.
        mProfitSettingAdapter.setEmptyView(R.layout.layout_empty_view, mRecycler);
        mRecycler.setAdapter(mProfitSettingAdapter);
    }

    @Override
    protected void setListeners() {
        // No result is read back from the add screen; the list reloads through onResume when this
        // screen returns.
        findViewById(R.id.addTv).setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(ProfitSettingActivity.this, AddProfitActivity.class);
            ActivityUtils.startActivity(intent);
        });

        mImageBack.setOnClickListener(view -> {
            finish();
        });

        //刷新
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override//此方法是主动调用加载下一页的方法
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request, so getData appends the reply. For
                // example, with page 1 shown, a load-more asks for p=2 and adds those rows below.
                // The footer is finished after 500 ms whether or not the reply has arrived.
                pagNo++;
                getData();
                mSmartRefresh.finishLoadMore(500);
            }

            @Override//此方法是主动调用刷新页面的方法
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes getData replace the adapter data instead of appending.
                pagNo = 1;
                getData();
                mSmartRefresh.finishRefresh(500);
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return, reloading from page 1 so the rows are
        // replaced rather than appended.
        pagNo = 1;
        getData();
    }

    private void getData() {
        String url = Constant.HOST_B + Constant.Url.StoreShareCateIndex;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("p", pagNo + "");
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String body) {
                cancelLoadingDialog();
                ProfitModel model = JSON.parseObject(body, ProfitModel.class);
                // The status here is compared as the string "1", while the action replies below
                // are read through NewResultModel and compared with the int 1.
                if ("1".equals(model.getStatus())) {
                    if (pagNo == 1) {
                        // Page 1 replaces all rows; any other page is added after the existing
                        // ones.
                        mProfitSettingAdapter.setNewData(model.getData());
                    } else {
                        mProfitSettingAdapter.addData(model.getData());
                    }
                } else {
                    if (pagNo > 1) pagNo--;
                    ToastUtils.showShort(model.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                if (pagNo > 1) pagNo--;
                ToastUtils.showShort(response.message());
            }
        });
    }

    public void itemUpHttp(String id, int position) {
        String url = Constant.HOST_B + Constant.Url.StoreShareCateobjAsc;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("id", id);
        // sort carries the adapter position exactly as the adapter reported it.
        map.put("sort", position + "");
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String body) {
                cancelLoadingDialog();
                NewResultModel model = JSON.parseObject(body, NewResultModel.class);
                if (1 == model.getStatus()) {
                    // A successful move resets to page 1 and refetches so the list shows the
                    // server's new order from the top.
                    pagNo = 1;
                    getData();
                } else {
                    ToastUtils.showShort(model.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort(response.message());
            }
        });
    }

    public void itemDownHttp(String id, int position) {
        String url = Constant.HOST_B + Constant.Url.StoreShareCateobjDesc;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("id", id);
        // This mirrors itemUpHttp except for the endpoint.
        map.put("sort", position + "");
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String body) {
                cancelLoadingDialog();
                NewResultModel model = JSON.parseObject(body, NewResultModel.class);
                if (1 == model.getStatus()) {
                    pagNo = 1;
                    getData();
                } else {
                    ToastUtils.showShort(model.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort(response.message());
            }
        });
    }

    //编辑
    public void itemEditHttp(String id) {
        Intent intent = new Intent();
        intent.setClass(ProfitSettingActivity.this, ProfitClassifyActivity.class);
        // The id travels as the "profitId" extra, which ProfitClassifyActivity reads in its
        // initData.
        intent.putExtra("profitId", id);
        ActivityUtils.startActivity(intent);
    }

    //删除
    public void itemDeleteHttp(String id) {
        // Only the positive button leads to itemDelete. The negative button has a null listener,
        // so it just dismisses the dialog.
        new AlertDialog.Builder(ProfitSettingActivity.this)
                .setMessage("确定删除")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        itemDelete(id);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void itemDelete(String id) {
        String url = Constant.HOST_B + Constant.Url.StoreShareCateobjDel;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("id", id);
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String body) {
                cancelLoadingDialog();
                NewResultModel model = JSON.parseObject(body, NewResultModel.class);
                if (1 == model.getStatus()) {
                    // After a delete the list reloads from page 1, so rows from later pages are
                    // dropped until they are loaded again.
                    pagNo = 1;
                    getData();
                } else {
                    ToastUtils.showShort(model.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort(response.message());
            }
        });
    }
}
