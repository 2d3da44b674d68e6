/*
 * Lets the user enter an account name and submit it to the server's add-account endpoint,
 * prefilling the field with the value passed to startBindWXActivity. Tapping the bind button
 * checks the field, builds the request map from the text plus the inherited userInfo and
 * tokenTime, and posts it through ApiClient while a loading dialog shows. Only a response whose
 * status is 1 closes the screen; every other outcome shows a toast and leaves it open.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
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

public class BindWXActivity extends ZjbBaseActivity {
    @BindView(R.id.textView_title)
    TextView textViewTitle;
    @BindView(R.id.view_bar)
    LinearLayout viewBar;
    @BindView(R.id.editName)
    EditText editName;

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.textView_title)).setText("绑定微信号");
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar is stretched to cover the title height plus the status bar, e.g. a 48 px title
        // dimension and a 24 px status bar give 72 px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        // Reads the "wecat" extra that startBindWXActivity puts; if the extra is absent the field
        // stays empty.
        editName.setText(getIntent().getStringExtra("wecat"));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_wx);
        // Binding has to come before init so that viewBar and editName are assigned before any
        // later code uses them.
        ButterKnife.bind(this);
        init(BindWXActivity.class);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void findID() {

    }

    @OnClick({R.id.view_back, R.id.btnBind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBind:
                // isEmpty only tests for zero length, so a whitespace-only entry still passes and
                // is sent.
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    ToastUtils.showShort("请输入微信号");
                    break;
                }
                setBind();
                break;
            case R.id.view_back:
                finish();
                break;

        }
    }

    private OkObject getOkObject2() {
        String url = Constant.HOST + Constant.Url.USERACCOUNT_ADDWXDONE;
        HashMap<String, String> map = new HashMap<>();
        map.put("account", editName.getText().toString());
        // userInfo and tokenTime come from the base class; when userInfo is null the request
        // carries only the account and no uid or tokenTime.
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);

        }
        return new OkObject(map, url);


    }

    private void setBind() {
        // Both callbacks cancel this dialog, so every request path closes it.
        showLoadingDialog();
        ApiClient.post(this, getOkObject2(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                LogUtil.LogShitou("RenZhengFragment--获取短信", "" + response);
                try {
                    // Any failure in parsing or reading the result, including a null result, lands
                    // in the catch and shows the generic data-error toast.
                    SimpleInfo jCode = GsonUtils.parseJSON(response, SimpleInfo.class);
                    Toast.makeText(BindWXActivity.this, jCode.getInfo(), Toast.LENGTH_SHORT).show();
                    // Only status 1 closes the screen; any other status leaves it open after
                    // showing the server's info text.
                    if (jCode.getStatus() == 1) {
                        //绑定成功
                        finish();

                    }
                } catch (Exception e) {
                    Toast.makeText(BindWXActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(BindWXActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * The extra key must match the "wecat" key read in initViews, or the field will not be
     * prefilled.
     */
    public static void startBindWXActivity(Context context,String wecat) {
        Intent intent = new Intent(context, BindWXActivity.class);
        intent.putExtra("wecat",wecat);
        context.startActivity(intent);
    }
}
