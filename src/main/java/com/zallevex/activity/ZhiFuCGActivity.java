/*
 * Payment done: tells the user that the order handed in "id" is paid; closing it reports OK to the
 * opener.
 */
package com.zallevex.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.util.ScreenUtils;

public class ZhiFuCGActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    /**
     * The order id shown in the message. It is 0 when "id" is absent, or when it was put as a
     * non-int value such as the String extra ZhiFuXActivity uses for a non-numeric id.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhi_fu_cg);
        init(ZhiFuCGActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
        // getIntExtra returns the default 0 both for a missing key and for a value of another
        // type.
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("支付成功");
        ((TextView) findViewById(R.id.textDes)).setText("订单 " + id + " 支付成功");
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both buttons only finish; the result code is set in finish itself.
        findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Every exit that goes through finish, including the back key, sets RESULT_OK. setResult must
     * come before super.finish so the result is recorded for the opener.
     */
    @Override
    public void finish() {
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}
