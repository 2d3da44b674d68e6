/*
 * Collects an Alipay real name and an account entered twice, then submits them for the logged-in
 * user. The next button runs net, which checks the fields in order and stops with a toast at the
 * first failure. On success the loading dialog is cancelled, this screen closes and the Alipay
 * withdrawal screen opens. On error the message is toasted and the entered values stay in place.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;

/**
 * 提现到支付宝  输入支付宝账号
 */
public class TiXianShuRuZhiFuBaoZhangHaoActivity extends ZjbBaseActivity {

    /**
     * Title-bar container found in findID and resized in initViews, so findID must run before
     * initViews.
     */
    private View include;
    @BindView(R.id.nameEt)
    EditText nameEt;// 输入支付宝真实姓名
    @BindView(R.id.cardEt)
    EditText cardEt; // 输入支付宝账号
    @BindView(R.id.cardReEt)
    EditText cardReEt; //确认支付宝账号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shu_ru_zhi_fu_bao_zhang_hao);
        ButterKnife.bind(this);
        init(TiXianShuRuZhiFuBaoZhangHaoActivity.class);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findID() {
        include = findViewById(R.id.include);
    }

    @Override
    protected void initViews() {
        TextView t = (TextView) findViewById(R.id.textViewTitle);
        t.setText("输入支付宝账号");
        // The bar height is the status bar plus the title dimension, so the content starts below
        // the status bar.
        ViewGroup.LayoutParams layoutParams = include.getLayoutParams();
        float titleHeight = getResources().getDimension(R.dimen.titleHeight);
        int h = ScreenUtils.getStatusBarHeight(this);
        layoutParams.height = (int) (titleHeight + h);
        include.setLayoutParams(layoutParams);
        findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.xiayiboBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                net();
            }
        });
    }

    /**
     * Checks run in a fixed order: name, then account, then the match. The confirmation field is
     * tested only by the equality check, so an empty confirmation fails as a mismatch.
     */
    void net() {
        String name = nameEt.getText().toString();

        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入支付宝真实姓名");
            return;
        }

        String card = cardEt.getText().toString();
        String cardRe = cardReEt.getText().toString();

        if (StringUtils.isEmpty(card)) {
            ToastUtils.showShort("请输入支付宝账号");
            return;
        }

        // The comparison is exact and case-sensitive, and neither input is trimmed, so a trailing
        // space in one field counts as a difference.
        if (!card.equals(cardRe)) {
            ToastUtils.showShort("支付宝账号两次输入请相同");
            return;
        }

        // The request carries uid, account and name; the confirmation value is used only for the
        // local check.
        String url = Constant.HOST + Constant.Url.StoreAmount_addAlipayAccount;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("account", card);
        map.put("name", name);
        OkObject okObject = new OkObject(map, url);

        // The dialog is shown before the request, and both callbacks cancel it.
        showLoadingDialog();
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String s) {
                LogE("StoreAmount_addAlipayAccount:" + s);
                // The dialog is cancelled before finish so it is not left on the closing activity.
                // The withdrawal screen then opens with the Alipay type constant.
                cancelLoadingDialog();
                finish();
                CaiwuGuanLiTiXianDaoZhiFuBaoActivity.CaiwuGuanLiTiXianDaoZhiFuBaoActivity(mContext, CaiwuGuanLiTiXianDaoZhiFuBaoActivity.CaiwuGuanLiTiXianDaoZhiFuBaoActivity_TYPE_Al);
            }

            @Override
            public void onError(String s) {
                cancelLoadingDialog();
                // The error string from ApiClient is shown as it is, and the entered values remain
                // so the user can retry.
                ToastUtils.showShort(s);
            }
        });

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }


    @Override
    protected void initData() {
    }


}
