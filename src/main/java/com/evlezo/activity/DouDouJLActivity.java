/*
 * Shows a paged list of the current user's records in a pull-to-refresh RecyclerView, and lets
 * each row either save its image to the device gallery or delete the record. The page counter
 * pagNo is shared by every path that loads data. Initial load and pull-to-refresh request page 1.
 * Load-more bumps the counter first. A successful delete resets it to 1 and reloads. storeDyIndex
 * uses that counter to decide whether the response replaces the list or is appended to it.
 * setListeners needs the adapter that initViews creates.
 */
package com.evlezo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvitro.response.CurJson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evlezo.adapter.DouDouJLAdapter;
import com.evlezo.model.StoreDyModel;
import com.zallevex.R;
import com.zallevex.application.MyApplication;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.MySPUtils;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

/**
 * 抖抖精灵记录
 *
 */
public class DouDouJLActivity extends ZjbBaseActivity {

    private TextView tvTitle;
    private ImageView imageBack;
    private SmartRefreshLayout mRefresh;
    /**
     * Page number sent as "p". It starts at 1, is reset to 1 by refresh and after a delete, and is
     * incremented by load-more and taken back when that page fails to load.
     */
    private int pagNo = 1;
    private RecyclerView rv;
    private DouDouJLAdapter douDouJLAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dou_dou_j_l);
        init(DouDouJLActivity.class);
    }

    /**
     * @desc findViewById
     */
    @Override
    protected void findID() {
        imageBack = findViewById(R.id.imageBack);
        tvTitle = findViewById(R.id.tvTitle);
        mRefresh = findViewById(R.id.mRefresh);
        rv = findViewById(R.id.rv);
    }

    /**
     * @desc 初始化显示 ,以及相关变量的初始化
     */
    @Override
    protected void initSP() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
    }

    /**
     * @desc 获取传过来的Intent额外信息
     */
    @Override
    protected void initIntent() {
    }

    /**
     * @desc 初始化显示的数据
     */
    @Override
    protected void initViews() {
        tvTitle.setText("抖抖精灵");
        // The adapter starts empty and is filled only by storeDyIndex responses. Its rows carry
        // the btnDown and btnDelete children handled in setListeners.
        douDouJLAdapter = new DouDouJLAdapter(R.layout.item_dou_dou_jl, new ArrayList<>());
        rv.setAdapter(douDouJLAdapter);
    }

    @Override
    protected void setListeners() {
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request, so storeDyIndex asks for the next
                // page and appends instead of replacing.
                pagNo += 1;
                storeDyIndex();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagNo = 1;
                storeDyIndex();
            }
        });
        //添加子控件点击事件的监听
        douDouJLAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch is by child view id: btnDown saves that row's image, btnDelete deletes
                // that row's record by id, and any other child click is ignored.
                if (view.getId() == R.id.btnDown) {
                    savePic(douDouJLAdapter.getItem(position).getImg());
                } else if (view.getId() == R.id.btnDelete) {
                    storeDyobjDel(douDouJLAdapter.getItem(position).getId());
                }
            }
        });
    }

    /**
     * @desc 当前页面布局加载完成之后，自动加载数据
     */
    @Override
    protected void initData() {
        storeDyIndex();
    }

    /**
     * Fetches page pagNo of the records for the stored user and either replaces or appends the
     * adapter data, also deciding whether load-more stays available.
     */
    private void storeDyIndex() {
        String url = Constant.HOST_B + Constant.Url.StoreDyIndex;
        HashMap<String, String> params = new HashMap<>();
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(MyApplication.getContext(), "userInfo");
        // When no userInfo bean is stored, the request is sent without a uid.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        params.put("p", pagNo + "");
        OkObject okObject = new OkObject(params, url);
        ApiClient.post2(MyApplication.getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String rlt) {
                StoreDyModel storeDyModel = JSON.parseObject(rlt, StoreDyModel.class);
                // Load-more stays enabled only while getDataTotal is above 1. For example, 3
                // enables it, while 1 or 0 disables it.
                if (storeDyModel.getPage().getDataTotal() <= 1) {
                    mRefresh.setEnableLoadMore(false);
                } else {
                    mRefresh.setEnableLoadMore(true);
                }
                // Page 1 covers the initial load, pull refresh and the reload after a delete, so
                // it replaces the whole list. Any later page is appended. Each branch ends only
                // its own indicator, after an 800 ms delay.
                if (pagNo == 1) {
                    douDouJLAdapter.setNewData(storeDyModel.getData());
                    mRefresh.finishRefresh(800);
                } else {
                    douDouJLAdapter.addData(storeDyModel.getData());
                    mRefresh.finishLoadMore(800);
                }
            }

            // A failure shows no message and leaves the list unchanged. It ends the indicator that
            // started it, and a failed next page takes the counter back so the next pull asks again.
            @Override
            public void onError(String err) {
                if (pagNo > 1) {
                    pagNo -= 1;
                    mRefresh.finishLoadMore();
                } else {
                    mRefresh.finishRefresh();
                }
            }
        });
    }

    /**
     * Deletes one record by id while a loading dialog is shown. Status 1 reloads from page 1 so
     * the removed row disappears. Any other status shows the server's info text in a long toast.
     */
    private void storeDyobjDel(String id) {
        String url = Constant.HOST_B + Constant.Url.StoreDyobjDel;
        HashMap<String, String> params = new HashMap<>();
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(MyApplication.getContext(), "userInfo");
        if (userInfo != null)
            params.put("uid", userInfo.getUid());
        params.put("id", id);
        OkObject okObject = new OkObject(params, url);
        showLoadingDialog();
        ApiClient.post2(MyApplication.getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String rlt) {
                cancelLoadingDialog();
                CurJson cur = JSON.parseObject(rlt, CurJson.class);
                if (cur.getStatus() == 1) {
                    pagNo = 1;
                    storeDyIndex();
                } else {
                    ToastUtil.toastLongMessage(cur.getInfo());
                }
            }

            @Override
            public void onError(String err) {
                cancelLoadingDialog();
            }
        });
    }


    /**
     * @param url 图片地址
     * @desc //保存图片
     */
    private void savePic(String url) {
        // The dialog is shown before the empty-URL check, so that early exit has to cancel it
        // itself.
        showLoadingDialog();
        if (TextUtils.isEmpty(url)) {
            cancelLoadingDialog();
            ToastUtils.showShort("暂无图片");
            return;
        }
        //子线程保存图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                // submit().get() blocks until Glide has downloaded and decoded the bitmap, which
                // is why this work runs on a separate thread.
                FutureTarget<Bitmap> bitmapFutureTarget = Glide.with(DouDouJLActivity.this).asBitmap().load(url).submit();
                Bitmap bitmap = null;
                try {
                    bitmap = bitmapFutureTarget.get();
                    //保存图片
                    String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator
                            + Environment.DIRECTORY_DCIM
                            + File.separator + "Camera" + File.separator
                            + System.currentTimeMillis() + ".png";
                    boolean save = ImageUtils.save(bitmap, absolutePath, Bitmap.CompressFormat.PNG, false);
                    //刷新相册
                    Uri uri = Uri.fromFile(new File(absolutePath));
                    ToastUtils.showShort(save ? "保存成功" : "保存失败");
                    cancelLoadingDialog();
                    // The media-scan broadcast makes the new file show up in the gallery. It is
                    // sent whether or not the save reported success.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    cancelLoadingDialog();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    cancelLoadingDialog();
                }

            }
        }).start();


    }
}
