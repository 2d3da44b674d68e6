/*
 * Withdrawal of one kind of balance: shows the kind that the opener hands in "type" and takes an
 * amount; 提现 posts the type and amount to Amount/withdraw (a path added to Constant.Url for this
 * screen beside Amount/withdrawdata, with its reply in the stand-in server's data), shows the reply
 * and closes on success.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.SimpleInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;

import okhttp3.Response;

public class TXActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    private EditText editMoney;
    /**
     * Read from the "type" extra, shown in the type label and sent unchanged as the type
     * parameter.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tx);
        init(TXActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        editMoney = (EditText) findViewById(R.id.editMoney);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        // Beneath the title, the type label shows the kind handed in by the opener.
        textViewTitle.setText("提现");
        ((TextView) findViewById(R.id.textType)).setText("提现类型：" + type);
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.buttonTiXian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Float.parseFloat decides validity. "12.5" passes. "0" and "-3" fail the <= 0
                // check. "" and "abc" throw NumberFormatException, which is caught. Either way the
                // same toast shows and nothing is sent.
                String money = editMoney.getText().toString().trim();
                try {
                    if (Float.parseFloat(money) <= 0) {
                        Toast.makeText(TXActivity.this, "请输入有效金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(TXActivity.this, "请输入有效金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the trimmed text, not the parsed float, so "12.50" goes out as "12.50".
                withdraw(money);
            }
        });
    }

    private void withdraw(String money) {
        HashMap<String, String> params = new HashMap<>();
        // userInfo.getUid() is called without a null check, so this screen expects a signed-in
        // user.
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("type", type);
        params.put("money", money);
        // The loading dialog shows before the post, and both callbacks cancel it first.
        showLoadingDialog();
        ApiClient.post(this, new OkObject(params, Constant.HOST + Constant.Url.AMOUNT_WITHDRAW), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                LogUtil.LogShitou("TXActivity--提现", s);
                try {
                    SimpleInfo simpleInfo = GsonUtils.parseJSON(s, SimpleInfo.class);
                    // Only status 1 closes the screen. Status 3 asks for sign-in again. Any other
                    // status shows the info and keeps the amount entered, so the user can retry.
                    if (simpleInfo.getStatus() == 1) {
                        Toast.makeText(TXActivity.this, simpleInfo.getInfo(), Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (simpleInfo.getStatus() == 3) {
                        MyDialog.showReLoginDialog(TXActivity.this, simpleInfo.getInfo());
                    } else {
                        Toast.makeText(TXActivity.this, simpleInfo.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed leaves the screen open with the amount kept.
                    Toast.makeText(TXActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(TXActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
