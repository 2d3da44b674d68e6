/*
 * Offline marketing hub screen that sends taps on its tiles to a camera-permission check or to
 * other screens. After layout inflation and view binding, initViews makes the top bar taller by
 * the status bar height. The scan tile gets camera permission through EasyPermissions and then
 * opens a QR capture screen with request code 2032. onActivityResult takes the decoded string from
 * that screen and passes it to scanCode. scanCode posts the string with the user's uid and shows
 * the server's info message in a toast.
 */
package com.zallevex.leo.marketing;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ruffian.library.widget.RLinearLayout;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.constant.Globals;
import com.zallevex.leo.mine.ChargeOffHisActivity;
import com.zallevex.leo.mine.DiscountActivity;
import com.zallevex.leo.mine.FissionConsumeActivity;
import com.zallevex.model.NewResultModel;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.ScreenUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 线下营销
 *
 */
public class MarktingToolActivity extends ZjbBaseActivity {

    /**
     * Populated by the generated MarktingToolActivity_ViewBinding during ButterKnife.bind and set
     * back to null on unbind, so these are only valid between those calls.
     */
    ImageView mImageBack;
    TextView mTextViewTitle;
    ImageView mImageViewRight;
    TextView mTextViewRight;
    LinearLayout mViewBar;
    RLinearLayout mHexiaoLin;
    RLinearLayout mYouhuiLin;
    RLinearLayout mJiluLin;
    RLinearLayout mLiebianLin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_markting_tool);
        // Must come after setContentView: the binding searches the window's decor view, and a
        // missing required id throws IllegalStateException.
        ButterKnife.bind(this);
        init(MarktingToolActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        //动态改变ViewBar高度
        ViewGroup.LayoutParams layoutParams = mViewBar.getLayoutParams();
        // The bar covers the status bar area plus the normal title height. For example, a 144px
        // title dimension and a 72px status bar give 216px; the float dimension is truncated to
        // int.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        mViewBar.setLayoutParams(layoutParams);
        mTextViewTitle.setText("线下营销");
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initData() {

    }

    /**
     * Shared handler that the binding class attaches to all five clickable views; ids not listed
     * here are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.hexiao_lin:
                checkPermission();
                break;
            case R.id.youhui_lin:
                ActivityUtils.startActivity(this, DiscountActivity.class);
                break;
            case R.id.jilu_lin:
                ActivityUtils.startActivity(this, ChargeOffHisActivity.class);
                break;
            case R.id.liebian_lin:
                ActivityUtils.startActivity(this, FissionConsumeActivity.class);
                break;
        }
    }

    private static final int CAMERA = 1991;
    @AfterPermissionGranted(CAMERA)
    public void checkPermission() {
        String[] perms = {Manifest.permission.CAMERA};
        // On the second entry after a grant, this branch is taken and the scanner opens without
        // another prompt.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            // Already have permission, do the thing
            Intent intent = new Intent();
            intent.setClass(mContext, CaptureActivity.class);
            // 2032 is the code that onActivityResult matches to recognize the scanner's reply.
            startActivityForResult(intent, 2032);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请授权拍照功能后再使用功能", CAMERA, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is only logged; a cancelled scan is told apart only by whether data is null.
        LogE("xxxxxx onActivityResult"+ requestCode + "    " + resultCode +"   2032");
        if (requestCode == 2032) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                // An intent with no extras returns silently, with no toast.
                if (bundle == null) {
                    return;
                }
                // result_type is read only for the log; only result_string reaches the server.
                LogE("xxxxxx onActivityResult 2 "+  bundle.getInt("result_type") + "    " + bundle.getString("result_string"));
                scanCode(bundle.getString("result_string"));
            } else {
                Toast.makeText(mContext, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void scanCode(String str){
        // When userInfo is null the map stays empty, and the request is still posted without uid
        // or str.
        String apiURL = Constant.HOST_B + Constant.Url.CouponRetry;
        Map<String, String> map = new HashMap<String, String>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("str", str);
        }
        // The dialog is closed in both onSuccess and onError, so every finished request dismisses
        // it.
        showLoadingDialog();
        ApiClient.post(this, new OkObject(map, apiURL), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                // The toast shows the info text from the parsed response whatever outcome the
                // server reports, so any success or error text comes from the server.
                NewResultModel newResultModel = JSON.parseObject(result,NewResultModel.class);

                String content = newResultModel.getInfo();
                ToastUtils.showShort(content);
                Globals.log("xxxxxx ApiClient"+result);

            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                // On failure the HTTP response's status message is shown instead of a body.
                ToastUtils.showShort(response.message());
            }
        });

    }
}
