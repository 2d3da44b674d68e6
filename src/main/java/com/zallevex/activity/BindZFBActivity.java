/*
 * Screen that binds an account to the signed-in user through three server calls. initData asks the
 * server for the user's phone, shows its display form in textPhone and keeps the raw value in
 * phone. Tapping textGetCode sends an SMS code to that phone and starts a 60-second lockout on the
 * button. Tapping btnBind checks that name, account and code are filled, then posts them with
 * phone and closes the screen on status 1. Every request adds uid and tokenTime only when userInfo
 * is set, and every tap arrives through onViewClicked, which the view binding class wires up.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.AddBefore;
import com.zallevex.model.OkObject;
import com.zallevex.model.SimpleInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;

import okhttp3.Response;

public class BindZFBActivity extends ZjbBaseActivity {

    // Views are bound by BindZFBActivity_ViewBinding
    ImageView imageBack;
    TextView textViewTitle;
    LinearLayout viewBar;
    EditText editName;
    EditText editZhiFuBao;
    TextView textPhone;
    EditText editCode;
    TextView textGetCode;

    /**
     * Raw phone number from the initData response. It stays null until that request returns status
     * 1, and both the SMS request and the bind request send it.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_zfb);
        // Binding must come before init so that fields such as viewBar and textGetCode are set
        // before any later step reads them.
        ButterKnife.bind(this);
        init(BindZFBActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        TextView textView = findViewById(R.id.textViewTitle);
        textView.setText("绑定支付宝");

        ViewGroup.LayoutParams barLayoutParams = viewBar.getLayoutParams();
        // The bar height is the title height plus the status bar height, so the title content sits
        // below the status bar; for example, 48 plus 24 gives 72 pixels.
        barLayoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(barLayoutParams);

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initData() {
        showLoadingDialog();
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                try {
                    AddBefore addBefore = GsonUtils.parseJSON(response, AddBefore.class);
                    // Status 1 fills in the phone, and status 3 shows the re-login dialog with the
                    // server's message. Any other status only toasts the server's info text.
                    if (addBefore.getStatus() == 1) {
                        // 成功
                        textPhone.setText(addBefore.getPhone_des());
                        phone=addBefore.getPhone();
                    }else if (addBefore.getStatus()==3){
                        MyDialog.showReLoginDialog(BindZFBActivity.this,addBefore.getInfo());
                    }else {
                        Toast.makeText(BindZFBActivity.this,addBefore.getInfo(),Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(BindZFBActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(BindZFBActivity.this,"请求失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the pre-bind request. Without userInfo, the request carries the URL alone with an
     * empty parameter map.
     */
    private OkObject getOkObject(){
        String url = Constant.HOST + Constant.Url.USERACCOUNT_ADDBEFORE;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        return new OkObject(params, url);
    }

    /**
     * A 60-second countdown that ticks once a second, started only after the server confirms the
     * SMS was sent. Integer division truncates, so 45300 ms left shows "45s重新获取", and the button
     * stays disabled until onFinish re-enables it.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            textGetCode.setText(millisUntilFinished / 1000 + "s重新获取");
            textGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            textGetCode.setText("重新获取");
            textGetCode.setEnabled(true);
        }
    };

    /**
     * type is always "0" here. userName is the phone taken from initData, so the code goes to the
     * number the server returned, not to anything the user typed.
     */
    private OkObject getOkObject1() {
        String url = Constant.HOST + Constant.Url.LOGIN_BINDSMS;
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", phone);
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("type", "0");
        return new OkObject(params, url);
    }

    private void getSms() {
        showLoadingDialog();
        ApiClient.post(this, getOkObject1(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                LogUtil.LogShitou("RenZhengFragment--获取短信", response + "");

                try {
                    SimpleInfo simpleInfo = GsonUtils.parseJSON(response, SimpleInfo.class);
                    Toast.makeText(BindZFBActivity.this, simpleInfo.getInfo(), Toast.LENGTH_SHORT).show();
                    // The server's info text is toasted whatever the status. Only status 1 starts
                    // the lockout, so a failed send leaves textGetCode tappable.
                    if (simpleInfo.getStatus() == 1) {
                        // 验证码发送成功
                        // 获取验证码起计时
                        timer.start();
                    }

                } catch (Exception e) {
                    Toast.makeText(BindZFBActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(BindZFBActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Reads the three inputs at call time, so it has to be built after onViewClicked has checked
     * that they are non-empty.
     */
    private OkObject getOkObject2(){
        String url = Constant.HOST + Constant.Url.USERACCOUNT_ADDDONE;
        HashMap<String, String> params = new HashMap<>();
        params.put("code",editCode.getText().toString());
        params.put("account",editZhiFuBao.getText().toString());
        params.put("name",editName.getText().toString());
        params.put("phone",phone);
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        return new OkObject(params, url);
    }

    private void setBind(){
        showLoadingDialog();
        ApiClient.post(this, getOkObject2(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                LogUtil.LogShitou("RenZhengFragment--获取短信", response + "");

                try {
                    SimpleInfo simpleInfo = GsonUtils.parseJSON(response, SimpleInfo.class);
                    Toast.makeText(BindZFBActivity.this, simpleInfo.getInfo(), Toast.LENGTH_SHORT).show();
                    // Only status 1 closes the screen. Any other status keeps the inputs in place
                    // so the user can correct them.
                    if (simpleInfo.getStatus() == 1) {
                        finish();
                    }
                } catch (Exception e) {
                    Toast.makeText(BindZFBActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(BindZFBActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One click handler for all three bound clickable views. The bind branch returns at the first
     * empty field, checking name, then account, then code, and posts only when all three are
     * filled.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.textGetCode:
                getSms();
                break;
            case R.id.btnBind:
                if (TextUtils.isEmpty(editName.getText().toString())){
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(editZhiFuBao.getText().toString())){
                    ToastUtils.showShort("请输入支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(editCode.getText().toString())){
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                setBind();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating textGetCode after the screen is gone.
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    /**
     * Callers open this screen with no extras; everything it needs comes from the server and the
     * inherited user state.
     */
    public static void startBindZFBActivity(Context context){
        Intent intent=new Intent(context,BindZFBActivity.class);
        context.startActivity(intent);
    }
}
