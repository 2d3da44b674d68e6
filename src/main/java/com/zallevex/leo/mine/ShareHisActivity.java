/*
 * Shows a share record list for one share id. initData reads the id from the launching intent and
 * attaches a ShareHisAdapter with an empty-view layout. getData then posts uid and id to the
 * ShareLog endpoint, and the reply's title replaces the bar text while its data replaces the list.
 * Tapping a row opens another instance of this screen for the tapped id, and the back image
 * finishes the current one. ButterKnife fills the view fields before the base init runs.
 */
package com.zallevex.leo.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.leo.adapter.ShareHisAdapter;
import com.zallevex.model.OkObject;
import com.zallevex.model.ShareHisModel;
import com.zallevex.util.ApiClient;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;

import okhttp3.Response;

/**
 * 简述：分享记录
 */
public class ShareHisActivity extends ZjbBaseActivity {


    ImageView mImageBack;
    TextView mTextViewTitle;
    ImageView mImageViewRight;
    TextView mTextViewRight;
    LinearLayout mViewBar;
    FrameLayout mTopLL;
    RecyclerView mRecycler;
    SmartRefreshLayout mSmartRefresh;

    private ShareHisAdapter mShareHisAdapter;
    /**
     * Share id sent as the request's id; null when the intent carries no shareId extra.
     */
    private String mShareId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_his);
        // Must follow setContentView, since the binding looks its views up in the window's decor
        // view and throws if a required one is absent.
        ButterKnife.bind(this);
        init(ShareHisActivity.class);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        mTextViewTitle.setText("分享记录");
        ViewGroup.LayoutParams layoutParams = mViewBar.getLayoutParams();
        // Bar height is the titleHeight dimension in pixels plus the status bar height, truncated
        // to int; for example 132.0 px plus 72 px gives 204.
        layoutParams.height = (int) (this.getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        mViewBar.setLayoutParams(layoutParams);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        mShareId = getIntent().getStringExtra("shareId");
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mShareHisAdapter = new ShareHisAdapter(new ShareHisAdapter.ShareInter() {
            @Override
            public void shareAction(String shareId) {
                mShareId = shareId;
                Intent intent2 = new Intent();
                intent2.putExtra("shareId", shareId);
                intent2.setClass(activity, ShareHisActivity.class);
                ActivityUtils.startActivity(intent2);
            }
        });
        mShareHisAdapter.setEmptyView(R.layout.layout_empty_view, mRecycler);
        mRecycler.setAdapter(mShareHisAdapter);

        getData(mShareId);
    }

    private void getData(String shareId) {
        String url = Constant.HOST_B + Constant.Url.ShareLog;
        HashMap<String, String> mapValue = new HashMap<>();
        // Without userInfo the map stays empty and the request goes out with no uid or id.
        if (userInfo != null) {
            mapValue.put("uid", userInfo.getUid());
            mapValue.put("id", shareId);
        }
        OkObject object = new OkObject(mapValue, url);
        showLoadingDialog();
        ApiClient.post(this, object, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                // The loading dialog opened before the post is closed in both callbacks, so a
                // failed request does not leave the dialog on screen.
                cancelLoadingDialog();
                ShareHisModel shareHisModel = JSON.parseObject(result, ShareHisModel.class);
                mTextViewTitle.setText(shareHisModel.getTopTitle());
                mShareHisAdapter.setNewData(shareHisModel.getData());
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
            }
        });
    }

    public void onViewClicked() {
        finish();
    }
}
