/*
 * First step of setting a withdrawal password. Each time the screen resumes, it fetches the user's
 * phone from the server, shows it in tipTv, and starts a 60-second countdown on getYanzhenmaTv,
 * driven by runnable on the inherited handler. The next button then sends that phone and the code
 * typed in yanzmEt; on success this screen closes and CaiWuGuanLiTiXianShezhiMiMaActivity opens.
 * The fetched response is kept in a field because the next step reads its user name.
 */
package com.zallevex.activity;

import android.content.Intent;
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
import com.zallevex.model.StoreAmount_paypwdSmsBeforeResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;

public class CaiWuGuanLiTiXianMiMaActivity extends ZjbBaseActivity {

    private View include;
    /**
     * Null until the fetch succeeds, and StoreAmount_paypwdSms refuses to run while it is null.
     */
    StoreAmount_paypwdSmsBeforeResponse response;//获取手机号

    // Bound through ButterKnife.bind
    TextView getYanzhenmaTv;
    EditText yanzmEt;
    TextView tipTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cai_wu_guan_li_ti_xian_mi_ma);
        ButterKnife.bind(this);
        init(CaiWuGuanLiTiXianMiMaActivity.class);
    }

    @Override
    protected void findID() {
        include = (View) this.findViewById(R.id.include);
        tipTv = (TextView) this.findViewById(R.id.tipTv);
    }

    @Override
    protected void initViews() {
        TextView textView = (TextView) this.findViewById(R.id.textViewTitle);
        textView.setText("设置提现密码");
        ViewGroup.LayoutParams barLayoutParams = include.getLayoutParams();
        barLayoutParams.height = (int) (this.getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        include.setLayoutParams(barLayoutParams);
        this.findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.xiayiboBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreAmount_paypwdSms();
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks stops runnable from reposting itself and touching views after the
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so returning to this screen fetches the phone again
        // and restarts the countdown.
        StoreAmount_paypwdSmsBefore();
    }

    /**
     * Shared countdown state, reset to 60 by each successful fetch before the countdown starts.
     */
    int timeCount = 60;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Decrements first and then shows the value, so the first run after posting shows 59s.
            // The last disabled state is 1s; after that the count reaches 0 and the text is
            // restored.
            timeCount = timeCount - 1;
            if (timeCount > 0) {
                getYanzhenmaTv.setEnabled(false);
                getYanzhenmaTv.setText(timeCount + "s");
                // Each run reposts itself one second later until the count reaches zero, so a
                // single post drives the whole countdown.
                handler.postDelayed(this, 1000);

            } else {
                getYanzhenmaTv.setEnabled(true);
                getYanzhenmaTv.setText("获取验证码");
            }


        }
    };

    void StoreAmount_paypwdSmsBefore() {
        String url = Constant.HOST + Constant.Url.StoreAmount_paypwdSmsBefore;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        showLoadingDialog();
        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {

            @Override
            public void onSuccess(String response) {
                LogE("StoreAmount_withdrawBefore:" + response);
                cancelLoadingDialog();
                // The callback parameter shadows the field, hence the qualified name used to store
                // the parsed result.
                CaiWuGuanLiTiXianMiMaActivity.this.response = GsonUtils.parseJSON(response, StoreAmount_paypwdSmsBeforeResponse.class);

                getYanzhenmaTv.setEnabled(false);
                // Removing before posting keeps only one chain of runnable alive, so repeated
                // resumes cannot make the count drop twice a second.
                handler.removeCallbacks(runnable);
                timeCount = 60;
                handler.post(runnable);
                tipTv.setText("手机号码：" + CaiWuGuanLiTiXianMiMaActivity.this.response.getUserName());

            }

            @Override
            public void onError(String message) {
                cancelLoadingDialog();
                ToastUtils.showShort(message);

            }
        });
    }

    void StoreAmount_paypwdSms() {

        if (response == null) {
            ToastUtils.showShort("数据获取失败，请重新进入界面");
            return;
        }
        // Both checks run before any request is sent, and the request uses the phone from the
        // fetched response rather than any typed number.
        String userName = response.getUserName() == null ? "" : "" + response.getUserName();
        String qh = "" + yanzmEt.getText().toString();
        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort("请先获取手机号");
            return;

        }
        if (StringUtils.isEmpty(qh)) {
            ToastUtils.showShort("请先输入验证码");
            return;

        }

        String url = Constant.HOST + Constant.Url.StoreAmount_paypwdSms;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("userName", userName);
        map.put("qh", qh);
        showLoadingDialog();
        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {

            @Override
            public void onSuccess(String response) {
                LogE("StoreAmount_paypwdSms:" + response);
                cancelLoadingDialog();

                // The response body is only logged; reaching onSuccess is enough to close this
                // screen and open the password-setting screen.
                finish();
                startActivity(new Intent(mContext,CaiWuGuanLiTiXianShezhiMiMaActivity.class));


            }

            @Override
            public void onError(String message) {
                cancelLoadingDialog();
                ToastUtils.showShort(message);

            }
        });
    }

}
