/*
 * City choice: shows the city stored in the "location" cache and stores the city the user types
 * there, where the home tabs read it.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.util.ACache;
import com.zallevex.util.ScreenUtils;

/**
 * Reads and writes one value, "city" in the "location" cache. Nothing is passed back to the opener
 * as a result.
 */
public class ChengShiXZActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    private TextView textCity;
    private EditText editCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheng_shi_xz);
        init(ChengShiXZActivity.class);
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
        textCity = (TextView) findViewById(R.id.textCity);
        editCity = (EditText) findViewById(R.id.editCity);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("选择城市");
        // getAsString gives null when no city is stored. The label is then followed by nothing.
        String city = ACache.get(this, "location").getAsString("city");
        textCity.setText("当前城市：" + (city == null ? "" : city));
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty and is refused with a
                // toast.
                String city = editCity.getText().toString().trim();
                if (TextUtils.isEmpty(city)) {
                    Toast.makeText(ChengShiXZActivity.this, "请输入城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Written under the same cache and key that initViews reads, then the screen
                // closes.
                ACache.get(ChengShiXZActivity.this, "location").put("city", city);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
