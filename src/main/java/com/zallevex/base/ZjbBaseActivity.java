/*
 * Base of the app's screens. A subclass sets its content view in onCreate and then calls
 * init(Class), which names the screen's log TAG, loads the signed-in user (isLogin, userInfo) and
 * token time and runs the screen's hooks in order: initSP, initIntent, findID, initViews,
 * setListeners, initData. It also holds the context, a main-thread handler and the loading dialog
 * shown while a request runs.
 */
package com.zallevex.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zallevex.R;
import com.zallevex.model.UserInfo;
import com.zallevex.util.MySPUtils;

public abstract class ZjbBaseActivity extends AppCompatActivity {
    public Context mContext;
    public Activity activity;
    public Handler handler = new Handler();
    public String TAG = getClass().getSimpleName();
    /**
     * True when a user is signed in.
     */
    public boolean isLogin;
    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public UserInfo userInfo;
    public String tokenTime;
    /**
     * Set when the screen sends the user off to pick or scan a picture.
     */
    public boolean isChoosePic;
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activity = this;
    }

    /**
     * Runs the screen's set-up; cls names the screen in the log.
     */
    protected void init(Class<?> cls) {
        TAG = cls.getSimpleName();
        mContext = this;
        activity = this;
        if (!TextUtils.isEmpty("" + MySPUtils.getBean(this, "userInfo"))) {
            userInfo = (UserInfo) MySPUtils.getBean(this, "userInfo");
        }
        isLogin = userInfo != null;
        tokenTime = SPUtils.getInstance().getString("tokentime");
        initSP();
        initIntent();
        findID();
        initViews();
        setListeners();
        initData();
    }

    /**
     * The set-up hooks, each empty unless the screen overrides it.
     */
    protected void initSP() {
    }

    protected void initIntent() {
    }

    protected void findID() {
    }

    protected void initViews() {
    }

    protected void setListeners() {
    }

    protected void initData() {
    }

    /**
     * Shows the loading dialog; the back key closes it.
     */
    public void showLoadingDialog() {
        if (mAlertDialog == null) {
            View progressView = LayoutInflater.from(this).inflate(R.layout.view_progress01, null);
            mAlertDialog = new AlertDialog.Builder(this, R.style.dialog).setView(progressView)
                    .setCancelable(false).create();
            mAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        cancelLoadingDialog();
                    }
                    return false;
                }
            });
        }
        if (!isFinishing()) {
            mAlertDialog.show();
        }
    }

    public void LogE(String msg) {
        LogUtils.e(TAG, "" + msg);
    }

    public void cancelLoadingDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        mAlertDialog = null;
    }

    @Override
    protected void onDestroy() {
        cancelLoadingDialog();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
