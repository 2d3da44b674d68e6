/*
 * The sign-in screen: signs in by account and password (SignInPresenter.login) or by phone and SMS
 * code (SignInPresenter.getLogin). On success it stores the signed-in user that every screen
 * reads (MySPUtils "userInfo", SPUtils "tokentime", and the MVPArt screens' "cjjk_uid" and
 * "cjjk_cjjk_ustoken") and opens the invite-code screen (YaoQingMaActivity), whose ways out open
 * the seller's main screen; otherwise the presenter shows the server's info.
 */
package com.zallevex.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.welvitro.presenter.SignInPresenter;
import com.welvitro.response.LoginResponse;
import com.welvitro.response.LoginSms;
import com.zallevex.R;
import com.zallevex.activity.YaoQingMaActivity;
import com.zallevex.model.UserInfo;
import com.zallevex.util.MySPUtils;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

public class ToLoginActivity extends BaseActivity<SignInPresenter> implements IView {
    /**
     * Account and password fields; their trimmed text is sent, in that order, to the presenter's
     * login.
     */
    private EditText editZhangHao;
    private EditText editMiMa;
    /**
     * Phone and SMS-code fields; their trimmed text is sent, in that order, to the presenter's
     * getLogin.
     */
    private EditText editPhone;
    private EditText editCode;

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity sets this layout as the content view before initData runs, so the
        // findViewById lookups there can find the fields.
        return R.layout.activity_to_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.textViewTitle)).setText("登录");
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        editZhangHao = findViewById(R.id.editZhangHao);
        editMiMa = findViewById(R.id.editMiMa);
        editPhone = findViewById(R.id.editPhone);
        editCode = findViewById(R.id.editCode);
        // The listeners read the fields only when clicked, so they send whatever was typed by
        // then.
        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message targets this screen, so the presenter's reply comes back through
                // handleMessage.
                mPresenter.login(Message.obtain(ToLoginActivity.this,
                        new Object[]{editZhangHao.getText().toString().trim(), editMiMa.getText().toString().trim()}));
            }
        });
        findViewById(R.id.btnCodeLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getLogin(Message.obtain(ToLoginActivity.this,
                        new Object[]{editPhone.getText().toString().trim(), editCode.getText().toString().trim()}));
            }
        });
    }

    @Override
    public SignInPresenter obtainPresenter() {
        return new SignInPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException here, before snackbarText is reached.
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        Preconditions.checkNotNull(message);
        // Only what 2 carries a signed-in user; any other code returns with nothing stored and the
        // screen left open.
        if (message.what != 2) {
            return;
        }
        LoginResponse.DataBean data;
        // Both reply types hand back a LoginResponse.DataBean; any obj that is not a LoginResponse
        // is cast to LoginSms.
        if (message.obj instanceof LoginResponse) {
            LoginResponse loginResponse = (LoginResponse) message.obj;
            data = loginResponse.getData();
        } else {
            LoginSms loginSms = (LoginSms) message.obj;
            data = loginSms.getData();
        }
        // Without data nothing is stored and the screen stays open.
        if (data == null) {
            return;
        }
        // Only uid, yg_user_id and userName go into the stored user.
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(data.getUid());
        userInfo.setYg_user_id(data.getYg_user_id());
        userInfo.setUserName(data.getUserName());
        // These are written before the next screen starts, so its init in ZjbBaseActivity reads
        // the new "userInfo" and "tokentime".
        MySPUtils.putBean(this, "userInfo", userInfo);
        SPUtils.getInstance().put("tokentime", data.getTokenTime());
        SPUtils.getInstance().put("cjjk_uid", data.getUid());
        SPUtils.getInstance().put("cjjk_cjjk_ustoken", data.getUstoken());
        Intent intent = new Intent(this, YaoQingMaActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task, so back from the invite screen does
        // not return to this screen or to those before it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the sign-in screen, also from a context that is no activity.
     */
    public static void toLoginActivity(Context context) {
        Intent intent = new Intent(context, ToLoginActivity.class);
        // Starting an activity from a context that is not an activity without
        // FLAG_ACTIVITY_NEW_TASK throws on Android; from an activity, the screen joins the
        // caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
