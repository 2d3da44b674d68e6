/*
 * Lets the streamer pick a product for a live session from a bottom sheet. On every resume, net()
 * posts uid, ids and live_id and fills recyclerView from the reply, marking a row selectable only
 * when act is "0". Tapping chooseBt on a row whose act is not "1" calls Livelog_push_cg_done with
 * tab_id and the product id, then dismisses at once without waiting for the reply. When that
 * request succeeds, the chosen DataBean is posted on the default EventBus. Set uid, ids, live_id
 * and tab_id before showing.
 */
package com.zallevex.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.constant.Constant;
import com.zallevex.model.Livelog_push_ugResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.StringUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 主播选择直播商品
 */
public class LiveShowChooseGoodDialog extends DialogFragment {
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    String uid;
    String live_id;

    public String getTab_id() {
        return tab_id;
    }

    public void setTab_id(String tab_id) {
        this.tab_id = tab_id;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    /**
     * Sent as the ids parameter of net(); null becomes "null".
     */
    String ids;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    /**
     * Reapplied on each start once the dialog window exists: bottom gravity, full width and a
     * transparent background, and it closes on an outside tap or back.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM; // 显示在底部
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_layout_live_choose_goods, null);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        return view;
    }

    /**
     * Holds the most recent parsed reply; each successful net() overwrites it.
     */
    Livelog_push_ugResponse response;
/**
 * Read when a row's button is tapped, so the value current at tap time is sent, not the value at
 * load time.
 */
String tab_id;
    @Override
    public void onResume() {
        super.onResume();
        net();
    }
    /**
     * Runs on every resume, so the list and its act states are refetched each time the sheet comes
     * back to the front.
     */
    void net() {
        String url = Constant.HOST + Constant.Url.Livelog_push_cg;
        HashMap hashMap = new HashMap();
        // uid comes from the field set by the caller and is put in as-is, even when null.
        // Livelog_push_cg_done instead reads uid from the saved userInfo.
        hashMap.put("uid", uid);
        hashMap.put("ids", ids + "");
        hashMap.put("live_id", live_id + "");
        OkObject okObject = new OkObject(hashMap, url);
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String s) {
                // Clears the pull-to-refresh spinner; onError does the same, so neither outcome
                // leaves it spinning.
                swipeRefreshLayout.setRefreshing(false);
                LogUtils.e("Livelog_push_cg s:" + s);
                response = GsonUtils.parseJSON(s, Livelog_push_ugResponse.class);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // A new adapter is built on every reply from response.getData(), replacing the
                // previous list.
                BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<Livelog_push_ugResponse.DataBean, BaseViewHolder>(R.layout.item_dialog_layout_live_choose_goods, response.getData()) {
                    @Override
                    protected void convert(BaseViewHolder helper, final Livelog_push_ugResponse.DataBean item) {
                        ImageView imageIv = helper.getView(R.id.imageIv);
                        TextView priceTv = helper.getView(R.id.priceTv);
                        TextView titleTv = helper.getView(R.id.titleTv);
                        TextView numberTv = helper.getView(R.id.numberTv);
                        // Registers xiajiaBt with the adapter's child-click dispatch for this row.
                        helper.addOnClickListener(R.id.xiajiaBt);
                        // Binding errors are swallowed, so a failing field leaves the remaining
                        // views in the row unset, but the button styling and listener below still
                        // run.
                        try {
                            GlideUtils.asBitMapcenterCrop(getContext(), item.getImg(), imageIv);
                            titleTv.setText(StringUtil.printNoNullStr(item.getTitle()));
                            priceTv.setText(StringUtil.printNoNullStr(item.getPrice()));
                            numberTv.setText(StringUtil.printNoNullStr(helper.getAdapterPosition() + 1));
                        } catch (Exception e) {
                        }
                        TextView chooseBt = helper.getView(R.id.chooseBt);
                        // Only act "0" gets the selectable style; any other value, including null,
                        // is drawn as "已选择" in grey.
                        if ("0".equals(item.getAct())) {
                            chooseBt.setText("选择");
                            chooseBt.setTextColor(0xFFFFFFFF);
                            chooseBt.setBackgroundResource(R.drawable.shape_basic_color_60dp);
                        } else {
                            chooseBt.setText("已选择");
                            chooseBt.setTextColor(Color.parseColor("#999999"));
                            chooseBt.setBackgroundResource(R.drawable.shape_gray_stoke_white_60dp);
                        }

                        chooseBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only act "1" blocks the tap, and every other value submits the
                                // product.
                                if (!"1".equals(item.getAct())) {
                                    Livelog_push_cg_done(tab_id,item.getId(),item);
                                    // The sheet closes right after the request is sent. The reply
                                    // callback uses only LogUtils, ToastUtils and EventBus, none
                                    // of this fragment's views.
                                    dismiss();
                                }
                            }
                        });
                    }
                };
                recyclerView.setAdapter(baseQuickAdapter);
            }

            @Override
            public void onError(String msg) {
                swipeRefreshLayout.setRefreshing(false);
                // Shows a fixed message rather than the server's msg, and leaves the current list
                // in place.
                ToastUtils.showShort("请求错误");
            }
        });
    }

    void Livelog_push_cg_done(String tab_id,String id,Livelog_push_ugResponse.DataBean bean) {
        String url = Constant.HOST + Constant.Url.Livelog_push_cg_done;
        HashMap hashMap = new HashMap();
        UserInfo userBean = null;
        // Same stored-bean check as elsewhere: a missing bean becomes "null", which is not empty,
        // so the null check below decides whether uid is sent.
        if (!TextUtils.isEmpty(MySPUtils.getBean(getContext(), "userInfo") + "")) {
            userBean = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
        }
        if (userBean != null) {
            hashMap.put("uid", userBean.getUid());
        }
        // live_id, tab_id and id are all converted with + "", so any null among them is sent as
        // the text "null".
        hashMap.put("live_id", live_id + "");
        hashMap.put("tab_id", tab_id + "");
        hashMap.put("id", id + "");
        OkObject okObject = new OkObject(hashMap, url);
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("Livelog_push_cg_done:"+s);
                // Posts the same DataBean instance that was bound to the tapped row, so
                // subscribers receive that row's data, including its id.
                EventBus.getDefault().post(bean);
            }

            @Override
            public void onError(String msg) {
                // On failure nothing is posted and the sheet is already gone, so the toast is the
                // only feedback shown.
                ToastUtils.showShort(msg);
                LogUtils.e("Livelog_push_cg_done："+msg);
            }
        });
    }

    public void doclick(View view) {
    }
}
