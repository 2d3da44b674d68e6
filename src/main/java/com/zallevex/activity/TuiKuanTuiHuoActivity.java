/*
 * Shows the merchant's refund and return orders as tabs: it requests the order types from the
 * server, builds one ViewPager page and one custom tab per type, and sets a count badge on each
 * tab. initData lays out the title bar and runs the first request through netData. A refresh event
 * from a TuiKuanTuiHuoFragment reruns the same request. The adapter reads typeBeanList, which each
 * successful response clears and refills, so the tabs and pages always follow the latest response.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.databinding.ActivityTuiKuanTuiHuoBinding;
import com.zallevex.fragment.TuiKuanTuiHuoFragment;
import com.zallevex.model.DealRefund_merchantResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 退款退货
 */
public class TuiKuanTuiHuoActivity extends ZjbBaseActivity {

    public static void startTuiKuanTuiHuoActivity(Context context){
        context.startActivity(new Intent(context, TuiKuanTuiHuoActivity.class));
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of this screen in
     * the task and brings that instance forward instead of stacking a second copy.
     */
    public static void startTuiKuanTuiHuoActivityClearTop(Context context){
        Intent intent = new Intent(context, TuiKuanTuiHuoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    ActivityTuiKuanTuiHuoBinding viewDataBinding;
    DealRefund_merchantResponse response;
    /**
     * This list is shared by the adapter (page count and fragment type) and the tab-building loop.
     * Index i in it matches page i and tab i.
     */
    List<DealRefund_merchantResponse.TypeBean> typeBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_kuan_tui_huo);
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_tui_kuan_tui_huo);
        init(TuiKuanTuiHuoActivity.class);
    }

    /**
     * A refresh posted by a fragment reloads everything. The adapter and all custom tab views are
     * rebuilt from the new response.
     */
    @Subscribe
    public void receiveTuiKuanTuiHuoFragmentRefreshEvent(TuiKuanTuiHuoFragment.TuiKuanTuiHuoFragmentRefreshEvent tuiKuanTuiHuoFragmentRefreshEvent){
        netData();
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        View top = viewDataBinding.getRoot().findViewById(R.id.top);
        ViewGroup.LayoutParams layoutParams = top.getLayoutParams();
        // The bar covers the status bar plus the title area. For example, a 24px status bar and a
        // 48px titleHeight give a 72px bar.
        layoutParams.height = (int) (ScreenUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.titleHeight));
        top.setLayoutParams(layoutParams);
        ((TextView)viewDataBinding.getRoot().findViewById(R.id.title)).setText("退款退货");

        viewDataBinding.getRoot().findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        netData();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    /**
     * Every request asks for page 1 with an empty state, so all types come back in one unpaged
     * call.
     */
    private OkObject getOkObject() {
        String URL = Constant.HOST + Constant.Url.DealRefund_merchant;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("state", "");
        map.put("p", "1");
        return new OkObject(map, URL);
    }

    void netData(){
        showLoadingDialog();
        ApiClient.post2(mContext, getOkObject(), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                cancelLoadingDialog();
                LogUtils.e("退款退货:"+data);
                try {
                    response = GsonUtils.parseJSON(data, DealRefund_merchantResponse.class);
                    // The list is cleared before refilling so that repeated refreshes do not
                    // duplicate tabs. If getType() is null, copying it throws and the catch below
                    // shows the data-error toast.
                    List<DealRefund_merchantResponse.TypeBean> types = new ArrayList<>(response.getType());
                    if ("1".equals(response.getStatus())){
                        typeBeanList.clear();
                        typeBeanList.addAll(types);
                        // setupWithViewPager creates one tab per adapter page, which lets
                        // getTabAt(i) below match typeBeanList index i.
                        viewDataBinding.viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
                        viewDataBinding.tablayout.setupWithViewPager(viewDataBinding.viewPager);
                        for (int i = 0; i < typeBeanList.size(); i++) {
                            View view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_tips,null);//自己弄的 布局
                            TextView title = view.findViewById(R.id.title);
                            TextView tipsTv = view.findViewById(R.id.tipsTv);
                            // Badge rule: an empty num hides it, and a num that parses to zero or
                            // less hides it as well. For example, "" and "0" are hidden, while "3"
                            // shows "3". A non-numeric num fails parsing and keeps the visibility
                            // set here.
                            if (StringUtils.isEmpty(typeBeanList.get(i).getNum())){
                                tipsTv.setVisibility(View.GONE);
                            }else {
                                tipsTv.setVisibility(View.VISIBLE);
                            }
                            try {
                                if (Integer.parseInt(typeBeanList.get(i).getNum()) <= 0){
                                    tipsTv.setVisibility(View.GONE);
                                }
                            }catch (Exception e){}
                            title.setText(typeBeanList.get(i).getN());
                            tipsTv.setText(typeBeanList.get(i).getNum());
                            viewDataBinding.tablayout.getTabAt(i).setCustomView(view);
                        }
                    }
                }catch (Exception e){
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String data) {
                // The dialog is closed on failure too, so it never stays on screen after a request
                // ends.
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Each page is a fragment for its type's value getV(), passed with an empty second
            // argument.
            return TuiKuanTuiHuoFragment.newInstance(typeBeanList.get(i).getV(), "");
        }

        @Override
        public int getCount() {
            // The page count follows the current list, so an empty type list yields no pages and
            // no tabs.
            return typeBeanList.size();
        }
    }
}
