/*
 * Lists coupons for one tab in a paged RecyclerView, using the same request and paging as
 * DiscountFragment but without its click handling or manage-mode events. initAdapter installs a
 * plain DiscountAdapter, takes the tab id from the arguments and refreshes. getData posts uid,
 * tab_id and page number to Couponmanage. The sticky event handlers change the tab id or just
 * reload through onRefresh.
 */
package com.zallevex.leo.mine.fragment;

import android.os.Bundle;
import android.util.Log;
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

public class DiscountFragmentB extends BaseRecyclerViewFragment {

    public static String DISCOUNT_TYPE="DISCOUNT_TYPE";
    /**
     * Tab id sent as tab_id; its initial value is replaced by the argument in initAdapter, and it
     * becomes null if the arguments hold no DISCOUNT_TYPE.
     */
    private String fragmentIndex="1";
    public DiscountFragmentB() {
    }

    public static DiscountFragment newInstance(String type) {
        DiscountFragment fragment = new DiscountFragment();
        Bundle args = new Bundle();
        args.putString(DISCOUNT_TYPE,type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    //接收event事件
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(FragmentEventbus index){
        // Switches to the event's tab and reloads; for example, index 2 sends tab_id "2" on the
        // next request.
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
        // No item listener is set, so taps on rows post no events here.
        mAdapter = new DiscountAdapter();

        fragmentIndex=getArguments().getString(DISCOUNT_TYPE);
        onRefresh(refreshLayout);
    }

    @Override
    protected void getData() {
        super.getData();
        String url =  Constant.HOST_B  + Constant.Url.Couponmanage;
        HashMap<String, String> mapValue = new HashMap<>();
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
                // With a page size of 10, a reply of 4 items calls loadMoreEnd and stops further
                // paging, while a full page of 10 keeps it open.
                if ( discountModel.getData().size() < discountModel.getPage().getPageSize()) {
                    mAdapter.loadMoreEnd();
                }
            }
            @Override
            public void onError(String error) {
                hideRefreshView();
                if (mPageNum != 1) {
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
