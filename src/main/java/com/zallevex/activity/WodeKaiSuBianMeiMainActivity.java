/*
 * Builds a menu screen with a title bar and five tappable rows. Rows 1 and 2 open two order lists,
 * both passing type "1". Row 3 opens the loan screen and row 5 opens the income screen. Row 4
 * first asks the server for a page address and title, then opens that page in WebActivity. All
 * taps arrive through onclick, which the binding class attaches to each row and to the close
 * image.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.Fitting_my_bmRepsonse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;

import okhttp3.Response;

public class WodeKaiSuBianMeiMainActivity extends ZjbBaseActivity {
    View viewBar;
    TextView textViewTitle;

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    /**
     * Nothing is loaded when the screen opens; the only network call happens when row 4 is tapped.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The title bar also covers the status bar area
        ViewGroup.LayoutParams mLayoutParams = viewBar.getLayoutParams();
        // Adds the status bar height to the title height so the bar extends under the status bar,
        // as on the earnings screen.
        mLayoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(mLayoutParams);
        textViewTitle.setText("我的-快速变美");
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_kai_su_bian_mei_main);
        ButterKnife.bind(this);
        init(WodeKaiSuBianMeiMainActivity.class);
    }

    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.imgViewClose:
                finish();
                break;
            case R.id.ll_1:
                Intent intent2 = new Intent();
                // The type is passed as the string "1", not an int, so the receiving screen must
                // read it as a string extra.
                intent2.putExtra("type", "1");
                intent2.setClass(mContext, WodeShiYiDingDanActivity.class);
                startActivity(intent2);
                break;
            case R.id.ll_2:
                Intent intent = new Intent();
                intent.putExtra("type", "1");
                intent.setClass(mContext, WodeKuaiSuBianMeiDingDanActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_3:
                startActivity(new Intent(mContext,WodeDaiKuanActivity.class));
                break;
            case R.id.ll_4:
                String path = Constant.HOST + Constant.Url.Fitting_my_bm;
                HashMap<String, String> params = new HashMap<>();
                // Without a logged-in user the request still goes out, but with no parameters.
                if (userInfo != null) {
                    params.put("uid", userInfo.getUid());
                    params.put("tokenTime", tokenTime);
                }
                OkObject okObject = new OkObject(params, path);
                // The dialog is shown before posting and cancelled in both callbacks.
                showLoadingDialog();
                ApiClient.post(mContext, okObject, new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String s) {
                        cancelLoadingDialog();
                        // Any exception during parsing or while building the intent, such as a
                        // malformed reply, is caught and shown as the same failure toast the error
                        // path uses.
                        try {
                            Fitting_my_bmRepsonse repsonse = GsonUtils.parseJSON(s, Fitting_my_bmRepsonse.class);
                            Intent intent = new Intent();
                            intent.setClass(mContext, WebActivity.class);
                            intent.putExtra("title", repsonse.getBmamount_url_title());
                            // The extra keys are case-sensitive: the address goes under "URL" and
                            // the heading under "title".
                            intent.putExtra("URL", repsonse.getBmamount_url());
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.showShort("网络请求失败");
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        cancelLoadingDialog();
                        ToastUtils.showShort("网络请求失败");
                    }
                });
                break;
            case R.id.ll_5:
                startActivity(new Intent(mContext,WodeShiyiJianShouRuActivity.class));
                break;
        }
    }
}
