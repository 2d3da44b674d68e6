/*
 * Lists coupons for one tab in a paged RecyclerView. initAdapter installs a DiscountAdapter,
 * registers with EventBus, takes the tab id from the arguments and refreshes. getData then posts
 * uid, tab_id and page number to Couponmanage and replaces or appends the list by page. Sticky
 * events change the tab or just reload, and BaseEvent actions switch the adapter's manage mode.
 * Row taps are posted back out as BaseEvents.
 */
package com.zallevex.leo.mine.fragment;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.welvitro.BaseEvent;
import com.zallevex.base.BaseRecyclerViewFragment;
import com.zallevex.constant.Constant;
import com.zallevex.constant.Globals;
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

public class DiscountFragment extends BaseRecyclerViewFragment {

    /**
     * Bundle key under which newInstance stores the tab id that initAdapter reads back.
     */
    public static String DISCOUNT_TYPE="DISCOUNT_TYPE";
    /**
     * Tab id sent as tab_id; replaced from the arguments in initAdapter and by FragmentEventbus
     * events.
     */
    private String fragmentIndex="0";
    private DiscountAdapter discountAdapter;
    public DiscountFragment() {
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
        // The index is turned into text, so an index of 1 sends tab_id "1" on the next request.
        fragmentIndex=index.getIndex()+"";
        onRefresh(refreshLayout);
    }

    //接收event事件
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(NotifiEventbus notifi){
        Globals.log("xxxxxxx  00 onSuccess");
        onRefresh(refreshLayout);
    }
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    protected void initAdapter() {
        super.initAdapter();

        discountAdapter = new DiscountAdapter();
        mAdapter = discountAdapter;
        // Registration comes before the arguments are read. If a sticky FragmentEventbus was
        // posted, EventBus delivers it during register, and the argument read below then
        // overwrites the index it set, so this fragment's own tab id wins.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        fragmentIndex=getArguments().getString(DISCOUNT_TYPE);
        onRefresh(refreshLayout);
        discountAdapter.setItemOnClickListener(new DiscountAdapter.ItemOnClickListener() {
            @Override
            public void ItemClick(int position) {
                // This fragment also receives the BaseEvent, but receiveData matches neither of
                // its actions, so the event only affects other subscribers.
                EventBus.getDefault().post(new BaseEvent("SELECT_COUPON_DATA", position));
            }

            @Override
            public void WaitClick(int position) {
                EventBus.getDefault().post(new BaseEvent("GENERATE_IMAGES_IN", position));
            }
        });
    }
    // Called on the main thread when a BaseEvent is posted; toggles the adapter's manage mode
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveData(BaseEvent event) {
        Log.e("eventbus=","ddd= "+event.getAction());
        if (event.getAction().equals("SET_COUPON_SHOW"))
        {
            discountAdapter.setManage(true);
            // notifyDataSetChanged rebinds every row so the new manage flag shows on all visible
            // items.
            discountAdapter.notifyDataSetChanged();
        }
        if (event.getAction().equals("SET_COUPON_GONE"))
        {
            discountAdapter.setManage(false);
            discountAdapter.notifyDataSetChanged();
        }
    }
    @Override
    protected void getData() {
        super.getData();
        Log.e("gxxxxxxinitDa  etData",fragmentIndex);
        String url =  Constant.HOST_B  + Constant.Url.Couponmanage;
        HashMap<String, String> mapValue = new HashMap<>();
        // Without userInfo the map stays empty, so no uid, tab_id or page is sent.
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
                DiscountModel discountModel= JSON.parseObject(result, DiscountModel.class);
                hideRefreshView();
                // Page 1 replaces the list, as after a refresh; later pages append and mark the
                // load-more done.
                if (mPageNum == 1) {
                    mAdapter.setNewData(discountModel.getData());
                } else {
                    mAdapter.addData(discountModel.getData());
                    mAdapter.loadMoreComplete();
                }
                // A short page ends paging: with a page size of 10, a reply of 7 items calls
                // loadMoreEnd, while exactly 10 leaves load-more open.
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
