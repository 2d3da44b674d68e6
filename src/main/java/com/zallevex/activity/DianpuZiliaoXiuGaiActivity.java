/*
 * Edits a single store field. The caller passes a heading and a field key, and the typed text is
 * saved under that key through the same save endpoint used for images. On success it posts
 * RefreshDianPuXiLiaoEvent so the store-info screen reloads, then closes.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.event.RefreshDianPuXiLiaoEvent;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 商家后台-店铺信息
 */
public class DianpuZiliaoXiuGaiActivity extends ZjbBaseActivity {

    EditText editText;
    String titleStr = "";
    /**
     * Filled from the "URL" extra in initIntent and sent unchanged as "key".
     */
    String keyStr = "";
    private TextView textViewTitle, textViewRight;
    private View viewBar;


    /**
     * Despite its name, the "URL" extra carries a field key such as "title" or "phone".
     */
    public static void startDianpuZiliaoXiuGaiActivity(Context context, String title, String url) {
        Intent mIntent = new Intent(context, DianpuZiliaoXiuGaiActivity.class);
        mIntent.putExtra("title", title);
        mIntent.putExtra("URL", url);
        context.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dianpu_ziliao_xiu_gai);
        init(DianpuZiliaoXiuGaiActivity.class);
    }

    @Override
    protected void initIntent() {
        titleStr = getIntent().getStringExtra("title");
        keyStr = getIntent().getStringExtra("URL");
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {
        textViewRight = findViewById(R.id.textViewRight);
        textViewTitle = findViewById(R.id.textViewTitle);
        viewBar = findViewById(R.id.viewBar);
        editText = findViewById(R.id.editText);
        textViewRight.setText("保存");
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams bp = viewBar.getLayoutParams();
        bp.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(bp);
        // The heading comes from the "title" extra supplied by startDianpuZiliaoXiuGaiActivity.
        textViewTitle.setText(StringUtil.printNoNullStr(titleStr));
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        textViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "保存" (save) is the right-hand title-bar action and the only way to submit.
                Store_storeSave();
            }
        });

    }

    @Override
    protected void initData() {

    }


    /**
     * 商家后台-店铺修改
     */
    void Store_storeSave() {
        String mValue = editText.getText().toString();
        // Empty input is rejected before any request is made, so this screen cannot set a field to
        // an empty value.
        if (StringUtil.isEmpty(mValue)) {
            ToastUtils.showShort("请输入信息");
            return;
        }
        String url = Constant.HOST + Constant.Url.Store_storeSave;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        map.put("key", keyStr);
        map.put("value", mValue);

        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("信息：" + result);
                // The screen notifies the store-info screen first and then closes. On error it
                // stays open, so the typed text is kept for a retry.
                EventBus.getDefault().post(new RefreshDianPuXiLiaoEvent());
                ToastUtils.showShort("修改成功");
                finish();
            }

            @Override
            public void onError(String result) {
                ToastUtils.showShort(result);
            }
        });
    }

}
