/*
 * Shows an earnings-detail screen: it posts the current user's uid to the server, parses the JSON
 * reply into a FittingMoneyLogResponse, and fills a summary label, a total amount and two lists
 * from it. The binding class fills the view fields and routes clicks to onclick. initViews creates
 * both adapters with empty lists. getData's success callback then swaps in the server's tab and
 * data lists. Because the callback uses both adapters, initViews must have run before a reply can
 * arrive.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.FittingMoneyLogResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class WodeHuoDaiShouYiMingXiActivity extends ZjbBaseActivity {
    View viewBar;
    TextView textViewTitle;
    TextView text1;
    TextView textmoney;
    RecyclerView recyclerView;
    RecyclerView ll1;


    /**
     * Starts as an empty object so the field is never null before the first reply; each successful
     * response replaces it.
     */
    FittingMoneyLogResponse response = new FittingMoneyLogResponse();

    TitleRvAdapter titleRvAdapter;
    ContentRvAdapter contentRvAdapter;

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initData() {
        getData();

    }

    @Override
    protected void initViews() {
        // The title bar also covers the status bar area
        ViewGroup.LayoutParams mLayoutParams = viewBar.getLayoutParams();
        // getDimension returns float pixels, so the status bar height is added before truncating;
        // e.g. 144.0 + 72 gives a height of 216 px, and the bar's content can sit below the status
        // bar.
        mLayoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(mLayoutParams);
        textViewTitle.setText("收益明细");
        // Tab cells are laid out three per row, so five tabs fill one full row and a second row of
        // two.
        ll1.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Both adapters start with empty lists, so the lists show nothing until getData succeeds.
        titleRvAdapter = new TitleRvAdapter(R.layout.item_woodehuodaishouyimingxiactivity_title, new ArrayList<>());
        contentRvAdapter = new ContentRvAdapter(R.layout.item_woodehuodaishouyimingxiactivity_content, new ArrayList<>());
        ll1.setAdapter(titleRvAdapter);
        recyclerView.setAdapter(contentRvAdapter);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_huo_dai_shou_yi_ming_xi);
        // Must follow setContentView: binding looks up the fields' views in the window that layout
        // has just filled, and initViews reads viewBar.
        ButterKnife.bind(this);
        init(WodeHuoDaiShouYiMingXiActivity.class);
    }

    /**
     * Reached only through the click listeners the binding class sets on imgViewClose and
     * btnTiXian.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.imgViewClose:
                finish();
                break;
            case R.id.btnTiXian:
                KeTiXianActivity.startKeTiXianActivity(mContext);
                break;

        }
    }

    private OkObject getOkObject() {
        String absolutePath = Constant.HOST + Constant.Url.Fitting_money_log;
        HashMap<String, String> params = new HashMap<>();
        // The request carries only the uid, unlike the other screen's request, which also sends
        // tokenTime.
        params.put("uid", userInfo.getUid());
        return new OkObject(params, absolutePath);
    }

    private void getData() {
        showLoadingDialog();
        // Both callbacks dismiss the loading dialog first, so it closes whether the request
        // succeeds or fails.
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                LogUtils.e("s:" + s);
                response = GsonUtils.parseJSON(s, FittingMoneyLogResponse.class);
                text1.setText(StringUtil.printNoNullStr(response.getSum_des()));
                textmoney.setText(StringUtil.printNoNullStr(response.getSum()));
                // setNewData replaces each adapter's whole list rather than appending to it, so
                // repeated loads do not duplicate rows.
                titleRvAdapter.setNewData(response.getTab());
                contentRvAdapter.setNewData(response.getData());
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                // On a failed request the screen keeps whatever it last showed; the toast is the
                // only signal.
                ToastUtils.showShort("数据错误");
            }
        });
    }

    /**
     * Fills one grid cell per tab entry, putting getN in the name view and getV in the count view.
     */
    class TitleRvAdapter extends BaseQuickAdapter<FittingMoneyLogResponse.TabBean, BaseViewHolder> {

        public TitleRvAdapter(int layoutResId, List<FittingMoneyLogResponse.TabBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, FittingMoneyLogResponse.TabBean item) {
            holder
                    .setText(R.id.name, item.getN())
                    .setText(R.id.text_count, item.getV());
        }
    }

    /**
     * Fills one list row per record with its name, creation time and score; the score goes into
     * the view with id money.
     */
    class ContentRvAdapter extends BaseQuickAdapter<FittingMoneyLogResponse.DataBean, BaseViewHolder> {

        public ContentRvAdapter(int layoutResId, List<FittingMoneyLogResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, FittingMoneyLogResponse.DataBean item) {
            holder
                    .setText(R.id.name, item.getName())
                    .setText(R.id.time, item.getCreate_time())
                    .setText(R.id.money, item.getScore());
        }
    }
}
