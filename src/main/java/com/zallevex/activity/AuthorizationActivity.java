/*
 * Shows a consent screen that loads policy text from the server into a TextView. It offers buttons
 * to leave the app, to agree, or to open the user agreement or privacy policy in WebActivity.
 * Agreeing does not finish at once: it dims the window and opens a confirmation popup, and only
 * that popup's confirm button stores IS_AGREE as 1 in SPUtils, sets the result and finishes after
 * a short delay. Cancel exits the whole app through MyApplication, and the back key is swallowed,
 * so the screen can only be left through one of these paths.
 */
package com.zallevex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.evlezo.model.UserpolicyModel;
import com.zallevex.R;
import com.zallevex.application.MyApplication;
import com.zallevex.base.ZjbBaseNotLeftActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;

import java.util.HashMap;

import okhttp3.Response;

public class AuthorizationActivity extends ZjbBaseNotLeftActivity implements View.OnClickListener {

    /**
     * Bound to the main looper, so the delayed finish posted from the popup runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){};
    private TextView data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_authorization);

        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.agree).setOnClickListener(this);
        findViewById(R.id.textXieYi).setOnClickListener(this);
        findViewById(R.id.textXieYi2).setOnClickListener(this);

        data = (TextView) findViewById(R.id.data);

        init(AuthorizationActivity.class);

    }

    @Override
    protected void initData() {
        // Fetches the policy text with no parameters. The loading dialog shown before the post is
        // cancelled in both the success and the error callback.
        String url = Constant.HOST_B + Constant.Url.USERPOLICY;
        HashMap<String, String> params = new HashMap<>();
        showLoadingDialog();
        OkObject okObject = new OkObject(params, url);
        ApiClient.post(this, okObject, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                // The txt field of the parsed model is shown as the policy body.
                UserpolicyModel userpolicyModel = JSON.parseObject(json, UserpolicyModel.class);
                data.setText(userpolicyModel.getTxt());


            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(AuthorizationActivity.this, "请求失败", Toast.LENGTH_SHORT).show();

            }
        });


    }

    @Override
    public void onClick(View v) {

        // A new Intent is made on every click; only the two policy-link cases use it.
        Intent intent = new Intent();
        switch (v.getId()) {

            case R.id.cancel:
                //直接关掉当前APP
                MyApplication.getInstance().exit();
                break;

            case R.id.agree:
                //调暗背景并弹出确认窗口
                setBackgroundAlpha(this, 0.618f);
                // The dimming set just above is undone by the popup, whose dismiss listener and
                // both buttons reset the alpha to 1.
                showCateWindow();
                break;

            case R.id.textXieYi:
                intent.setClass(AuthorizationActivity.this, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("URL", "http://api.app.example/App201907/Index/info/id/73");
                startActivity(intent);

                break;
            case R.id.textXieYi2:
                intent.setClass(AuthorizationActivity.this, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("URL", "http://api.app.example/App201907/Index/info/id/72");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 改变窗口背景的透明度
     */
    private static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        // Window alpha runs from 0 to 1. A value of 0.618 makes the whole activity window partly
        // transparent while the popup is up, and 1 restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    private void showCateWindow() {

        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_authorization, null);
        final PopupWindow popupWindow = new PopupWindow(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key and touch input, and with outside touches disabled a
        // tap outside it does not close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 2);

        TextView textPopupXieYi = (TextView) inflate.findViewById(R.id.textPopupXieYi);
        TextView textPopupXieYi2 = (TextView) inflate.findViewById(R.id.textPopupXieYi2);

        TextView buzhidao = (TextView) inflate.findViewById(R.id.buzhidao);
        TextView zhidaole = (TextView) inflate.findViewById(R.id.zhidaole);

        // Restores full opacity whenever the popup is dismissed, whatever closed it.
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(AuthorizationActivity.this, 1f));
        // One Intent is shared by both link handlers. Each click sets the class and overwrites the
        // same title and URL extras, so the link clicked last decides what opens.
        Intent intent = new Intent();
        //用户
        textPopupXieYi.setOnClickListener(v -> {
            //点击事件
            intent.setClass(AuthorizationActivity.this, WebActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("URL", "http://api.app.example/App201907/Index/info/id/73");
            startActivity(intent);
        });

        //隐私
        textPopupXieYi2.setOnClickListener(v -> {
            //点击事件
            intent.setClass(AuthorizationActivity.this, WebActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("URL", "http://api.app.example/App201907/Index/info/id/72");
            startActivity(intent);
        });

        //不知道
        buzhidao.setOnClickListener(v -> {
            // Declining only closes the popup and leaves the user on the consent screen.
            setBackgroundAlpha(AuthorizationActivity.this, 1f);
            popupWindow.dismiss();

        });
        //知道了
        zhidaole.setOnClickListener(v -> {
            setBackgroundAlpha(AuthorizationActivity.this, 1f);
            popupWindow.dismiss();

            //进去页面
            mHandler.postDelayed(() -> {
                // Runs 500 ms after the popup closes. The result code and the stored IS_AGREE flag
                // are both set before finish, so they are in place when the screen closes.
                setResult(274, new Intent());
                SPUtils.getInstance().put("IS_AGREE", 1);
                finish();
            }, 500);
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Every back press is consumed, so the user has to choose cancel or agree.
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }
}
