/*
 * Base of the app's fragments. A subclass inflates its view in onCreateView and then calls
 * init(), which loads the signed-in user (isLogin, userInfo) and token time and runs initSP,
 * initIntent, findID, initViews, setListeners and initData. It also holds the loading dialog,
 * requireView, the fragment view that initViews works on (only when init() runs from
 * onViewCreated), and onBackPressed for BackHandlerHelper.
 */
package com.zallevex.base;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zallevex.R;
import com.zallevex.interfacepage.FragmentBackHandler;
import com.zallevex.model.UserInfo;
import com.zallevex.util.MySPUtils;

public abstract class ZjbBaseFragment extends Fragment implements FragmentBackHandler {
    public Context mContext;
    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public UserInfo userInfo;
    public String tokenTime;
    /**
     * True when a user is signed in.
     */
    public boolean isLogin;
    public String TAG = getClass().getSimpleName();
    private AlertDialog mAlertDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    protected void init() {
        if (!TextUtils.isEmpty("" + MySPUtils.getBean(mContext, "userInfo"))) {
            userInfo = (UserInfo) MySPUtils.getBean(mContext, "userInfo");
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

    protected abstract void initSP();

    protected abstract void initIntent();

    protected abstract void findID();

    protected abstract void initViews();

    protected abstract void setListeners();

    protected abstract void initData();

    /**
     * Shows the loading dialog; the back key closes it.
     */
    public void showLoadingDialog() {
        if (mContext == null) {
            return;
        }
        if (mAlertDialog == null) {
            View progressView = LayoutInflater.from(mContext).inflate(R.layout.view_progress01, null);
            mAlertDialog = new AlertDialog.Builder(mContext, R.style.dialog).setView(progressView)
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
        mAlertDialog.show();
    }

    /**
     * The fragment's view; fails when it has none yet (before onCreateView has returned).
     */
    public View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " has no view yet");
        }
        return view;
    }

    public void LogE(String msg) {
        LogUtils.e(TAG, "" + msg);
    }

    /**
     * The back key, offered by BackHandlerHelper; a fragment that uses it returns true. Here it is
     * left to the host.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    public void cancelLoadingDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        mAlertDialog = null;
    }

    @Override
    public void onDestroyView() {
        cancelLoadingDialog();
        super.onDestroyView();
    }
}
