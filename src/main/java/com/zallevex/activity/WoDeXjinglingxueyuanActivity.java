/*
 * Shows a screen titled "精灵学院" with a back button and one image whose address comes from the
 * server. onCreate wires the bar, title and back button directly. initData posts the
 * empty-parameter request built by getXianShiQGOkObject. On success it parses the reply into
 * WEIXINBean and loads its url into the image with Glide.
 */
package com.zallevex.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseXActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.WEIXINBean;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;

import okhttp3.Response;

public class WoDeXjinglingxueyuanActivity extends ZjbBaseXActivity {

    private View viewBar;
    private TextView textViewTitle;
    /**
     * Looked up in onCreate and used later by the initData success callback as the Glide target.
     */
    ImageView iamge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wo_de_xjinglingxueyuan);

        viewBar = findViewById(R.id.viewBar);
        viewBar.setBackgroundColor(Color.BLACK);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        iamge = (ImageView) findViewById(R.id.activity_wo_de_xjinglingxueyuan_image);
        findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cast assumes viewBar sits inside a FrameLayout; with any other parent this throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBar.getLayoutParams();
        // The 45 dp height is converted to pixels for the current screen density by ScreenUtils.
        layoutParams.height = ScreenUtils.convertDpToPixel(this, 45);
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("精灵学院");
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {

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
        ApiClient.post(this, getXianShiQGOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                // The raw response is logged before parsing.
                LogUtil.LogShitou("getXianShiQGOkObject:" + json);
                WEIXINBean videoListBean = GsonUtils.parseJSON(json, WEIXINBean.class);
                if (videoListBean == null) {
                    return;
                }
                // Glide.with(this activity) ties the load to the activity's lifecycle.
                Glide.with(WoDeXjinglingxueyuanActivity.this).load(videoListBean.getUrl()).into(iamge);
            }

            // Failures are ignored, so the image keeps whatever the layout gives it.
            @Override
            public void onError(Response response) {
            }
        });
    }

    private OkObject getXianShiQGOkObject() {
        // The URL is HOST followed by the WEIXIN path, and the request sends no fields.
        String url = Constant.HOST + Constant.Url.WEIXIN;
        HashMap<String, String> params = new HashMap<>();
        return new OkObject(params, url);
    }
}
