/*
 * Binds each DiscountModel.Data to an item_discount_new row, showing its amount, two descriptions,
 * a label/value pair and an on/off state, and wires the row's actions. A manage flag switches rows
 * between a selection icon and the normal action bar. Tapping a row keeps a single selected item
 * through preItem, redraws the list and reports the id to the registered listener. Delete, state
 * toggle and share each post a uid/id form through ApiClient.post2 and, on success, update the
 * list, switch or share dialog; spread opens SpreadPlanActivity. A listener must be set before
 * share runs, because itemShare calls it without a null check.
 */
package com.zallevex.leo.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlezo.activity.SpreadPlanActivity;
import com.zallevex.R;
import com.zallevex.application.MyApplication;
import com.zallevex.base.MyDialog;
import com.zallevex.constant.Constant;
import com.zallevex.constant.Globals;
import com.zallevex.model.DiscountModel;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.NewResultModel;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.MySPUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class DiscountAdapter extends BaseQuickAdapter<DiscountModel.Data, BaseViewHolder> {
    /**
     * These view fields are overwritten on every convert call, so between bindings they hold the
     * views of the row bound most recently.
     */
    private TextView itemUnit;
    private TextView itemMoney;
    private TextView itemTerm;
    private TextView itemTime;
    private TextView itemHas;
    private TextView itemNumber;
    private TextView itemDelete;
    private TextView itemUpload;
    private TextView itemShare;
    private TextView itemSpread;
    private Switch itemSwitch;
    private ItemOnClickListener mItemOnClickListener;
    /**
     * The single item whose select flag the row click set; the click and convert clear its flag
     * before another selection is shown.
     */
    private DiscountModel.Data preItem;//上一次选中的item

    /**
     * Creates the adapter with no initial data list, so rows appear only once data is supplied
     * through the base adapter.
     */
    public DiscountAdapter() {
        super(R.layout.item_discount_new, null);
    }

    /**
     * Starts false, meaning normal mode; setManage does not notify, so rows change only when they
     * are next bound.
     */
    private boolean isManage ;

    public void setManage(boolean manage) {
        isManage = manage;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountModel.Data item) {
        itemUnit = helper.getView(R.id.item_unit);
        itemMoney = helper.getView(R.id.item_money);
        itemTerm = helper.getView(R.id.item_term);
        itemTime = helper.getView(R.id.item_time);
        itemHas = helper.getView(R.id.item_has);
        itemNumber = helper.getView(R.id.item_number);
        itemDelete = helper.getView(R.id.item_delete);
        itemUpload = helper.getView(R.id.item_upload);
        itemShare = helper.getView(R.id.item_share);
        itemSwitch = helper.getView(R.id.item_switch);
        itemSpread = helper.getView(R.id.item_spread);
        ImageView ivSelect = helper.getView(R.id.ivSelect);
        ImageView ivRecommend = helper.getView(R.id.ivRecommend);
        RelativeLayout rlRight = helper.getView(R.id.rlRight);
        LinearLayout llItem = helper.getView(R.id.llItem);
        LinearLayout ll_nomal = helper.getView(R.id.ll_nomal);
        LinearLayout ll_share = helper.getView(R.id.ll_share);
        LinearLayout ll_spread = helper.getView(R.id.ll_spread);
        LinearLayout ll_delte = helper.getView(R.id.ll_delete);

        //编辑模式
        if (isManage){
            ivSelect.setVisibility(View.VISIBLE);
            ll_nomal.setVisibility(View.GONE);
        }else {
            ivSelect.setVisibility(View.GONE);
            ll_nomal.setVisibility(View.VISIBLE);
            //恢复默认选中item
            if (preItem!= null){
                preItem.setSelect(false);
            }
        }
        //根据是否选中设置背景
        if (item.isSelect()){
            ivSelect.setImageResource(R.drawable.icon_coupon_select);
            rlRight.setBackgroundResource(R.drawable.icon_coupon_shadow);
        }else {
            ivSelect.setImageResource(R.drawable.icon_coupon_unselect);
            rlRight.setBackgroundResource(R.color.transparent);
        }
        //是否是推荐功能
        if (item.getIs_recom() == 1){
            ivRecommend.setVisibility(View.VISIBLE);
        }else {
            ivRecommend.setVisibility(View.GONE);
        }

        itemMoney.setText("  "+item.getMoney());
        itemTerm.setText(item.getDes());
        itemTime.setText(item.getDes2());
        itemHas.setText(item.getRightName());
        itemNumber.setText(item.getRightValue());
        // State 1 shows the text "上架" with the switch checked; every other state shows "下架" with
        // the switch unchecked.
        if (1==item.getState()) {
            itemUpload.setText("上架");
            itemSwitch.setChecked(true);
        } else {
            itemUpload.setText("下架");
            itemSwitch.setChecked(false);
        }

        //删除
        ll_delte.setOnClickListener(v -> new AlertDialog.Builder(mContext).setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    itemDelete(helper.getAdapterPosition(), item.getId());
                }).setTitle("确定删除").create().show());
        //分享
        ll_share.setOnClickListener(v -> {
            itemShare(item.getId());
        });
        //上下架
        itemSwitch.setOnClickListener(v -> {
            itemUpLoad(helper.getView(R.id.item_upload), (Switch) v, item);
        });
        //传播
        ll_spread.setOnClickListener(v -> {
            itemSpread(item.getId());
        });
        //点击选择
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (preItem != null) {
                    preItem.setSelect(false);
                }
                item.setSelect(true);
                preItem = item;
                notifyDataSetChanged();
                if (mItemOnClickListener!= null){
                    mItemOnClickListener.ItemClick(item.getId());
                }
            }
        });

    }

    // 删除
    public void itemDelete(int position, int id) {
        // The request is built from the CouponDel path on HOST_B.
        String url = Constant.HOST_B + Constant.Url.CouponDel;

        Map<String, String> map = new HashMap<>();
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(MyApplication.getContext(), "userInfo");

        // With no stored user info, neither uid nor id is added, so the form is posted empty.
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("id", id + "");
        }
        OkObject okObject = new OkObject(map, url);
        ApiClient.post2(MyApplication.getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                // A successful response always toasts the server message and removes the row,
                // whatever status the response carries.
                NewResultModel resultModel = JSON.parseObject(json, NewResultModel.class);
                ToastUtils.showShort(resultModel.getInfo());

                Globals.log("xxxxxxx onSuccess");
                remove(position);
                notifyItemRemoved(position);
                notifyDataSetChanged();
            }

            // Network errors are ignored, so the row stays in the list.
            @Override
            public void onError(String msg) {

            }
        });
    }

    //上下架
    public void itemUpLoad(TextView tvUpLoad, Switch switchUpLoad, DiscountModel.Data item) {
        int id = item.getId(), upLoadStatus = item.getState();
        String url;
        // State 1 posts to CouponOff, anything else to CouponOn; for example, with state 1 a
        // status-1 reply shows "下架" and unchecks the switch.
        if (upLoadStatus == 1) {
            url = Constant.HOST_B + Constant.Url.CouponOff;
        } else {
            url = Constant.HOST_B + Constant.Url.CouponOn;
        }

        UserInfo userInfo = (UserInfo) MySPUtils.getBean(MyApplication.getContext(), "userInfo");


        Map<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("id", id + "");
        }
        OkObject okObject = new OkObject(map, url);
        ApiClient.post2(MyApplication.getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                NewResultModel resultModel = JSON.parseObject(json, NewResultModel.class);
                // Only status 1 flips the item's state, text and switch; any other status leaves
                // them unchanged and toasts the server message.
                if (resultModel.getStatus() == 1) {
                    item.setState(upLoadStatus == 1 ? 0 : 1);
                    if (upLoadStatus == 1) {
                        tvUpLoad.setText("下架");
                        switchUpLoad.setChecked(false);
                    } else {
                        tvUpLoad.setText("上架");
                        switchUpLoad.setChecked(true);
                    }
                } else {
                    ToastUtils.showShort(resultModel.getInfo());
                }
            }

            @Override
            public void onError(String msg) {
                switchUpLoad.setChecked(upLoadStatus == 1);
                ToastUtils.showShort(msg);
            }
        });
    }

    //分享
    public void itemShare(int id) {
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(MyApplication.getContext(), "userInfo");
        if (userInfo == null) {
            return;
        }
        // WaitClick(1) is sent before the request, and WaitClick(2) is sent on both success and
        // error, so every start is paired with a finish.
        mItemOnClickListener.WaitClick(1);
        String url = Constant.HOST_B + Constant.Url.ShareDone;
        Map<String, String> map = new HashMap<>();

        map.put("id", id + "");
        // Uses the uid of the stored user info read above.
        map.put("uid", userInfo.getUid());

        OkObject okObject = new OkObject(map, url);

        ApiClient.post2(MyApplication.getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                mItemOnClickListener.WaitClick(2);
                // Copies the response's share fields into an MpshareBean: poster becomes the share
                // image, and shareImg becomes the mini-program image.
                LiveshareResponse res = GsonUtils.parseJSON(json, LiveshareResponse.class);

                IndexMoney.MpshareBean share = new IndexMoney.MpshareBean();
                share.setShareImg(res.getShare().getPoster());
                share.setXiaochengxuImage(res.getShare().getShareImg());
                share.setWebpageUrl(res.getShare().getWebpageUrl());
                share.setUserName(res.getShare().getUserName());
                share.setTitle(res.getShare().getShareTitle());
                share.setPath(res.getShare().getPath());
                share.setDes(res.getShare().getShareDes());
                share.setMiniprogramType(res.getShare().getMiniprogramType());

                // A WeChat API instance is created with Constant.WXAPPID on each share and handed
                // to the share dialog together with the URL, title, description and poster.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
                MyDialog.share3(mContext, share, api, res.getShare().getWebpageUrl(), res.getShare().getShareTitle(), res.getShare().getShareDes(), res.getShare().getPoster());
            }

            @Override
            public void onError(String msg) {
                mItemOnClickListener.WaitClick(2);
            }
        });

    }

    //传播
    private void itemSpread(int id) {
        // The coupon id is passed as a string extra named "discountId".
        Intent activity = new Intent(mContext, SpreadPlanActivity.class);
        activity.putExtra("discountId", id+"");
        ActivityUtils.startActivity(activity);
    }


    /**
     * ItemClick receives the item id despite its parameter name; WaitClick takes 1 when a share
     * request starts and 2 when it ends.
     */
    public interface ItemOnClickListener {
        void ItemClick(int position);

        void WaitClick(int mode);
    }

    /**
     * Replaces any earlier listener; itemShare depends on it being set.
     */
    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }
}
