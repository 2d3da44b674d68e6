/*
 * Adding a return address: the form of a new address, the one field that THDZActivity's rows show.
 * 保存 posts it to Store/addressAdd (a path added to Constant.Url for this screen, with its reply in
 * the stand-in server's data), then sends the "address" broadcast that reloads THDZActivity's list
 * and closes.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * A one-field form. Validation happens in the click listener, and save sends the request and
 * handles the reply.
 */
public class THDZXinZengDZActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    private EditText editAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thdz_xin_zeng_dz);
        init(THDZXinZengDZActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        editAddress = (EditText) findViewById(R.id.editAddress);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("新增地址");
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.buttonSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so an address of only spaces is refused
                // and no request is sent.
                if (TextUtils.isEmpty(editAddress.getText().toString().trim())) {
                    Toast.makeText(THDZXinZengDZActivity.this, "请输入地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                save();
            }
        });
    }

    private void save() {
        HashMap<String, String> params = new HashMap<>();
        // userInfo.getUid() is called without a null check, so this form expects a signed-in user.
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        // Sends the same trimmed text that the check looked at.
        params.put("address", editAddress.getText().toString().trim());
        // The loading dialog shows before the post, and each callback cancels it first, whatever
        // the outcome.
        showLoadingDialog();
        ApiClient.post(this, new OkObject(params, Constant.HOST + Constant.Url.Store_addressAdd), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                LogUtil.LogShitou("THDZXinZengDZActivity--新增地址", s);
                try {
                    SimpleInfo simpleInfo = GsonUtils.parseJSON(s, SimpleInfo.class);
                    // The reply's info is shown for every parsed status, including success. On
                    // status 3 it also appears in the dialog.
                    Toast.makeText(THDZXinZengDZActivity.this, simpleInfo.getInfo(), Toast.LENGTH_SHORT).show();
                    if (simpleInfo.getStatus() == 1) {
                        // Only status 1 sends the broadcast and closes. Any other status leaves
                        // the form open so the user can try again.
                        sendBroadcast(new Intent("address"));
                        finish();
                    } else if (simpleInfo.getStatus() == 3) {
                        MyDialog.showReLoginDialog(THDZXinZengDZActivity.this, simpleInfo.getInfo());
                    }
                } catch (Exception e) {
                    // A parse failure keeps the form open. The loading dialog was already
                    // cancelled above.
                    Toast.makeText(THDZXinZengDZActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(THDZXinZengDZActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
