/*
 * Screen for setting the withdrawal password: the user types the password twice, and tapping
 * xiayiboBt validates both fields locally, then posts the uid and the password to the
 * StoreAmount_setPaypwd endpoint. The two EditTexts are filled in by the matching _ViewBinding
 * class during ButterKnife.bind, so bind must run before anything reads them. A loading dialog
 * stays up for the length of the request and is dismissed on both outcomes. Success only closes
 * the screen, so a caller sees the new state only if it reloads when it resumes.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

public class CaiWuGuanLiTiXianShezhiMiMaActivity extends ZjbBaseActivity {

    EditText mimaEt;
    EditText mimaEeEt;

    private View include;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cai_wu_guan_li_ti_xian_mi_ma_setzhi);
        ButterKnife.bind(this);
        init(CaiWuGuanLiTiXianShezhiMiMaActivity.class);
    }

    @Override
    protected void findID() {
        include = findViewById(R.id.include);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.textViewTitle)).setText("设置提现密码");
        //改变头部大小
        ViewGroup.LayoutParams linearParams = include.getLayoutParams();
        // The header height is the title bar dimension plus the status bar height, so the title
        // sits below the status bar. For example, a 144px title and a 72px status bar give 216.
        // getDimension returns pixels as a float, and the cast truncates any fraction.
        linearParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        include.setLayoutParams(linearParams);

        findViewById(R.id.returnImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.xiayiboBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreAmount_setPaypwd();
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops every pending callback and message on the shared handler, so nothing posted
        // earlier runs against the destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    void StoreAmount_setPaypwd() {
        String url = Constant.HOST + Constant.Url.StoreAmount_setPaypwd;
        HashMap<String, String> map = new HashMap<String, String>();

        //检验内容
        String mimastr = mimaEt.getText().toString();
        String mimaEestr = mimaEeEt.getText().toString();
        // Emptiness is checked before equality so that two blank fields, which would compare
        // equal, are still rejected. After that, "1234" against "1243" fails the match check and
        // nothing is sent.
        if (StringUtils.isEmpty(mimastr)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (!mimastr.equals(mimaEestr)) {
            ToastUtils.showShort("两次密码必须一致");
            return;
        }

        map.put("uid", userInfo.getUid());
        map.put("paypwd", mimastr);
        showLoadingDialog();
        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String httpInfo) {
                LogE("StoreAmount_setPaypwd:" + httpInfo);
                cancelLoadingDialog();
                finish();
            }

            @Override
            public void onError(String msg) {
                cancelLoadingDialog();
                ToastUtils.showShort(msg);
            }
        });
    }
}
