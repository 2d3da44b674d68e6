/*
 * Lists coupons for one tab, sharing DiscountFragment's request and paging but with a plain
 * adapter. Unlike its siblings, it reads the tab id and starts the first refresh in onCreateView,
 * before the base view is created. initAdapter only installs the adapter. getData posts uid,
 * tab_id and page number to Couponmanage, and the sticky event handlers change the tab or reload.
 */
package com.zallevex.leo.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zallevex.base.BaseRecyclerViewFragment;
import com.zallevex.constant.Constant;
import com.zallevex.leo.adapter.DiscountAdapter;
import com.zallevex.model.DiscountModel;
import com.zallevex.model.FragmentEventbus;
import com.zallevex.model.NotifiEventbus;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscountFragmentC extends BaseRecyclerViewFragment {

    public static String DISCOUNT_TYPE="DISCOUNT_TYPE";
    /**
     * Tab id sent as tab_id; overwritten from the arguments in onCreateView, and null if they hold
     * no DISCOUNT_TYPE.
     */
    private String fragmentIndex="2";
    public DiscountFragmentC() {
    }

    public static DiscountFragment newInstance(String type) {
        DiscountFragment fragment = new DiscountFragment();
        Bundle args = new Bundle();
        args.putString(DISCOUNT_TYPE,type);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The tab id is set ahead of the call to super.onCreateView, so any request from here on
        // uses the argument's tab.
        fragmentIndex=getArguments().getString(DISCOUNT_TYPE);
        onRefresh(refreshLayout);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    //接收event事件
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(FragmentEventbus index){
        // The event's index becomes the tab id, so 0 gives tab_id "0", and the list reloads for
        // that tab.
        fragmentIndex=index.getIndex()+"";
        onRefresh(refreshLayout);
    }

    //接收event事件
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(NotifiEventbus notifi){
        onRefresh(refreshLayout);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        // Only the adapter is created here; this class sets no item listener and does no EventBus
        // registration.
        mAdapter = new DiscountAdapter();
    }

    @Override
    protected void getData() {
        super.getData();
        String url =  Constant.HOST_B  + Constant.Url.Couponmanage;
        HashMap<String, String> mapValue = new HashMap<>();
        // Without userInfo the map stays empty and the request carries no uid, tab_id or page.
        if (userInfo != null) {
            mapValue.put("uid", userInfo.getUid());
            mapValue.put("tab_id", fragmentIndex);
            mapValue.put("p", "" + mPageNum);
        }
        OkObject okObject = new OkObject(mapValue, url);
        ApiClient.post2(getActivity(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                Log.e("getDataonSuccess",result);
                hideRefreshView();
                DiscountModel discountModel= JSON.parseObject(result, DiscountModel.class);
                // Page 1 replaces the list; later pages append and mark the load-more done.
                if (mPageNum == 1) {
                    mAdapter.setNewData(discountModel.getData());
                } else {
                    mAdapter.addData(discountModel.getData());
                    mAdapter.loadMoreComplete();
                }
                // A page shorter than the page size, such as 3 items against 10, ends paging with
                // loadMoreEnd.
                if ( discountModel.getData().size() < discountModel.getPage().getPageSize()) {
                    mAdapter.loadMoreEnd();
                }
            }
            @Override
            public void onError(String error) {
                hideRefreshView();
                if (mPageNum > 1) {
                    mPageNum--;
                    mAdapter.loadMoreFail();
                }
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
