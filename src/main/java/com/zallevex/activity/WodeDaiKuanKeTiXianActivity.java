/*
 * A plain screen titled 可提现 that only sizes its title bar and closes on back; it loads no data and
 * reads no intent extras.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.util.ScreenUtils;

public class WodeDaiKuanKeTiXianActivity extends ZjbBaseActivity {

    //初始化
    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    TextView textViewTitle;
    View viewBar;

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar height is the title dimension plus the status bar height in pixels; the int cast
        // drops any fraction.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);

        textViewTitle.setText("可提现");

    }

    @Override
    protected void initSP() {

    }

    //生命周期
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_dai_kuan_ke_ti_xian);
        ButterKnife.bind(this);
        init(WodeDaiKuanKeTiXianActivity.class);

    }

    /**
     * The binding class wires only the back button to this method, so any other id falls through
     * to the default case and does nothing.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
    }
}
