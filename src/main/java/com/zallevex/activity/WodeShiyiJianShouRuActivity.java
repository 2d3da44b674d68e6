/*
 * Shows a list of income records for the current user, fetched with one POST request. ButterKnife
 * fills the view fields during onCreate. initViews sizes the bar, sets the title and attaches an
 * adapter that starts empty and shows a "no result" view. initData then calls getData, which posts
 * the uid and, when the status is "1", replaces the adapter's list with the returned entries. Each
 * row holds two nested lists: a vertical one built from the item's des entries and a horizontal
 * one built from its tab entries.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.zallevex.model.Fittingmy_incomeResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class WodeShiyiJianShouRuActivity extends ZjbBaseActivity {

    /**
     * These fields are assigned by the ButterKnife binding, not by findID, which stays empty.
     */
    View viewBar;
    RecyclerView recyclerView;
    TextView textViewTitle;
    View noDataView;
    WodeShiyiJianShouRuAdapter adapter;
    /**
     * Holds the last parsed reply; only getData writes it.
     */
    Fittingmy_incomeResponse response;

    @Override
    protected void findID() {}

    @Override
    protected void initIntent() {}

    @Override
    protected void initSP() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_shiyi_jian_shou_ru);
        // Must follow setContentView, because the binding searches the decor view; it fills
        // viewBar, textViewTitle and recyclerView and routes back clicks to onclick.
        ButterKnife.bind(this);
        init(WodeShiyiJianShouRuActivity.class);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar spans the title height plus the status bar. For example, a title height of
        // 48.5px plus a 24px status bar gives 72.5, which the int cast truncates to 72.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("我的分店奖励");

        // Inflated without a parent. The adapter shows it whenever its list is empty, which covers
        // the period before data arrives, a status other than "1", and failed requests.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.recyclerview_err_data_view,null);
        TextView textView = noDataView.findViewById(R.id.recyclerview_err_data_view);
        textView.setText("暂无结果");

        // Starts with an empty list; setNewData later replaces it completely.
        adapter = new WodeShiyiJianShouRuAdapter(R.layout.item_wodeshiyijianshouruactivity_item,new ArrayList<>());
        adapter.setEmptyView(noDataView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void setListeners() {
    }


    /**
     * Called by the binding's listener. Only back is handled, and any other ID is ignored.
     */
    public void onclick(View view){
        switch (view.getId()){
            case R.id.back:{
                finish();
                break;
            }
        }
    }

    /**
     * The request carries only the uid taken from the inherited userInfo.
     */
    private OkObject getOkObject() {
        String mURL = Constant.HOST + Constant.Url.Fitting_my_income;

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());

        return new OkObject(params, mURL);
    }

    private void getData() {
        // Both callbacks dismiss the dialog, so it closes on success, on a parse failure and on an
        // error.
        showLoadingDialog();
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                LogUtils.e("s"+s);
                try {
                    response = GsonUtils.parseJSON(s,Fittingmy_incomeResponse.class);
                    // Any status other than "1" leaves the list unchanged and shows no message. A
                    // parse failure, or a null response reaching getStatus, lands in the catch and
                    // shows a toast.
                    if ("1".equals(response.getStatus())) {
                        adapter.setNewData(response.getData());
                    }
                }catch (Exception e){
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


    /**
     * Binds one income record per row: its create time, plus two nested lists built from the
     * record's des and tab entries.
     */
    public class WodeShiyiJianShouRuAdapter extends BaseQuickAdapter<Fittingmy_incomeResponse.DataBean, BaseViewHolder> {
        public WodeShiyiJianShouRuAdapter(int layoutResId, @Nullable List<Fittingmy_incomeResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Fittingmy_incomeResponse.DataBean item) {
            // Despite the names, ll1 and ll2 are RecyclerViews inside each row layout.
            RecyclerView ll1 = helper.getView(R.id.ll1);
            RecyclerView ll2 = helper.getView(R.id.ll2);

            helper.setText(R.id.time, StringUtil.printNoNullStr(item.getCreate_time()));
            //ll1
            LL1Adapter ll1Adapter = new LL1Adapter(R.layout.item_wodeshiyijianshouruactivity_item_1, new ArrayList<>());
            ll1.setLayoutManager(new LinearLayoutManager(mContext));
            ll1.setAdapter(ll1Adapter);
            //ll2
            LL2Adapter ll2Adapter = new LL2Adapter(R.layout.item_wodeshiyijianshouruactivity_item_2, new ArrayList<>());
            ll2.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));
            ll2.setAdapter(ll2Adapter);

            // The data is set after the adapters are attached, which lets each nested list render
            // its entries directly.
            ll1Adapter.setNewData(item.getDes());
            ll2Adapter.setNewData(item.getTab());
        }
    }

    /**
     * Renders one des entry in the vertical nested list, putting its n and v into the R.id.n and
     * R.id.v texts.
     */
    public class LL1Adapter extends BaseQuickAdapter<Fittingmy_incomeResponse.DataBean.DesBean, BaseViewHolder> {

        public LL1Adapter(int layoutResId, @Nullable List<Fittingmy_incomeResponse.DataBean.DesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Fittingmy_incomeResponse.DataBean.DesBean item) {
            helper.setText(R.id.n, StringUtil.printNoNullStr(item.getN())).setText(R.id.v, StringUtil.printNoNullStr(item.getV()));
        }
    }

    /**
     * Uses the same n and v text fields as LL1Adapter, but its rows come from the tab entries and
     * sit in the horizontal list.
     */
    public class LL2Adapter extends BaseQuickAdapter<Fittingmy_incomeResponse.DataBean.TabBean, BaseViewHolder> {

        public LL2Adapter(int layoutResId, @Nullable List<Fittingmy_incomeResponse.DataBean.TabBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Fittingmy_incomeResponse.DataBean.TabBean item) {
            helper.setText(R.id.n, StringUtil.printNoNullStr(item.getN())).setText(R.id.v, StringUtil.printNoNullStr(item.getV()));
        }
    }
}
