/*
 * Lists the user's reward entries. initViews sets up a list with an empty-state view, and initData
 * posts the user id to the reward endpoint and hands the returned entries to the adapter. A
 * loading dialog covers the request and is closed in both the success and the error callback. Each
 * entry shows its creation time, name and score in one row.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.zallevex.model.Fittingamount_rewardResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class WodebianmeifanyongjiajiangliActivity extends ZjbBaseActivity {


    View viewBar;
    TextView textViewTitle;//标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wodebianmeifanyongjiajiangli);
        ButterKnife.bind(this);
        init(WodebianmeifanyongjiajiangliActivity.class);
    }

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
    protected void initViews() {
        ViewGroup.LayoutParams params1 = viewBar.getLayoutParams();
        params1.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(params1);
        textViewTitle.setText("我的变美返佣+奖励");
        // The adapter shows this view whenever its data list is empty, both before the request
        // returns and after a reply with no entries.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_err_data_view, null);
        ((TextView)noDataView.findViewById(R.id.recyclerview_err_data_view)).setText("暂无结果");
        adapter = new WodeShiyiJianShouRuAdapter(R.layout.item_wo_de_bainmeifanyongjiajiangli, new ArrayList<>());
        adapter.setEmptyView(noDataView);
        // recyclerView is filled by the binding, so this must run after ButterKnife.bind in
        // onCreate.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }


    /**
     * adapter, response and noDataView are created or replaced at runtime; response holds the last
     * parsed reply.
     */
    WodeShiyiJianShouRuAdapter adapter;
    Fittingamount_rewardResponse response;
    View noDataView;

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Bound by the generated binding; it is null until ButterKnife.bind runs.
     */
    RecyclerView recyclerView;


    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
        }
    }

    /**
     * Row adapter for reward entries; the library calls convert for each visible row with that
     * row's DataBean.
     */
    public class  WodeShiyiJianShouRuAdapter extends BaseQuickAdapter<Fittingamount_rewardResponse.DataBean, BaseViewHolder> {

        public WodeShiyiJianShouRuAdapter(int layoutResId, List<Fittingamount_rewardResponse.DataBean> datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, Fittingamount_rewardResponse.DataBean item) {
            helper.setText(R.id.textTime, StringUtil.printNoNullStr(item.getCreate_time()))
                    .setText(R.id.textContent, StringUtil.printNoNullStr(item.getName()))
                    .setText(R.id.textScore,StringUtil.printNoNullStr(item.getScore()));
        }
    }


    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Fittingamount_reward;
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("uid", userInfo.getUid());
        return new OkObject(paramsMap, url);
    }

    private void getData() {
        // The dialog opened here must be closed on every path, which is why both callbacks call
        // cancelLoadingDialog first.
        showLoadingDialog();
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                LogUtils.e("s" + s);
                try {
                    response = GsonUtils.parseJSON(s, Fittingamount_rewardResponse.class);
                    // Only status "1" replaces the list; any other status leaves the current rows,
                    // or the empty view, in place without a message.
                    if ("1".equals(response.getStatus())) {
                        adapter.setNewData(response.getData());
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed shows the same data error toast as a network
                    // failure.
                    ToastUtils.showShort("数据错误");
                }

            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("数据错误");
            }
        });
    }

}
