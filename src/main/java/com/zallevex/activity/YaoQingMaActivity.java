/*
 * Shows an invite-code entry screen after login that has two ways out, both of which open
 * SellerMainActivity and finish this screen. Submit sends the code together with the saved user
 * id, the push device id and tokenTime, and the screen moves on only when the server reports
 * success; on error it shows the server's message and stays. Skip moves on at once and adds the
 * "Main" extra.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evlezo.home.SellerMainActivity;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseNotLeftActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.MySPUtils;

import java.util.HashMap;

public class YaoQingMaActivity extends ZjbBaseNotLeftActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yao_qing_ma);
        init(YaoQingMaActivity.class);
    }

    @Override
    protected void findID() {
        // Looked up by hand in findID because this class does not call ButterKnife.bind.
        yaoqingmaEt = findViewById(R.id.yaoqingmaEt);
    }

    @Override
    protected void initViews() {
        findViewById(R.id.buttonLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inviterCodeSubmit();
            }
        });
        // The skip path puts the "Main" extra on the intent, which the post-submit path below does
        // not do.
        findViewById(R.id.tiaoguo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(YaoQingMaActivity.this, SellerMainActivity.class);
                intent.putExtra("Main", "Main");
                startActivity(intent);
                finish();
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
    protected void initIntent() {

    }

    @Override
    protected void initData() {

    }

    EditText yaoqingmaEt;

    private void inviterCodeSubmit() {
        // The uid comes from the user info saved under the key "userInfo"; the + "" turns a null
        // uid into the text "null".
        String uid = ((UserInfo) MySPUtils.getBean(this, "userInfo")).getUid() + "";
        String inviteCode = yaoqingmaEt.getText().toString() + "";
        // Only an empty field is rejected, with a toast and no request, so a code made only of
        // spaces is still sent.
        if (StringUtils.isEmpty(inviteCode)) {
            ToastUtils.showShort("请输入邀请码");
            return;
        }
        showLoadingDialog();
        String url = Constant.HOST + Constant.Url.inviterCodeSubmit;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        // The entered code is sent under the key "tx_mobile".
        map.put("tx_mobile", inviteCode + "");
        //推送设备ID
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        map.put("deviceId", deviceId);
        map.put("tokenTime", tokenTime);
        OkObject okObject = new OkObject(map, url);
        // The request uses post2 and CallBack2, whose error callback receives a message string
        // rather than a response object.
        ApiClient.post2(this, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String t) {
                cancelLoadingDialog();
                Intent intent = new Intent();
                intent.setClass(YaoQingMaActivity.this, SellerMainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String t) {
                cancelLoadingDialog();
                // Concatenating with an empty string means a null message is shown as the text
                // "null" instead of failing.
                ToastUtils.showShort("" + t);
            }
        });

    }
}
