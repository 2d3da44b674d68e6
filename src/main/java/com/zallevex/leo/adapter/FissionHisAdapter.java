/*
 * Binds one history row per ChargeOffHisModel.Data: a circle-cropped avatar, the nickname, the
 * state text and a set of name/value rows built from des. The des rows are rebuilt from scratch on
 * each bind.
 */
package com.zallevex.leo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.application.MyApplication;
import com.zallevex.model.ChargeOffHisModel;
import com.zallevex.util.GlideUtils;

public class FissionHisAdapter extends BaseQuickAdapter<ChargeOffHisModel.Data, BaseViewHolder> {
    
    private ImageView mItemImg;
    private TextView mItemName;
    private TextView mItemStatus;
    private LinearLayout mItemLin;
    
    public FissionHisAdapter() {
        super(R.layout.item_fission_his, null);
    }
    
    @Override
    protected void convert(BaseViewHolder helper, ChargeOffHisModel.Data item) {
        mItemImg = (ImageView) helper.getView(R.id.item_img);
        mItemName = (TextView) helper.getView(R.id.item_name);
        mItemStatus = (TextView) helper.getView(R.id.item_status);
        mItemLin = (LinearLayout) helper.getView(R.id.item_lin);
        
        GlideUtils.asBitMapcircleCrop(MyApplication.getContext(), item.getHeadimg(), mItemImg);
        mItemName.setText(item.getNickName());
        mItemStatus.setText(item.getState());
        
        // Clearing first is needed because rows are reused. Without it, a reused row would keep
        // the previous item's des views and append the new ones after them.
        mItemLin.removeAllViews();
        
        for (int i = 0; i < item.getDes().size(); i++) {
            //动态添加view
            View item_tv_tv = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_tv_tv, null);
            TextView itemAttribute = (TextView) item_tv_tv.findViewById(R.id.item_attribute);
            TextView itemValue = (TextView) item_tv_tv.findViewById(R.id.item_value);
            
            // getN fills the attribute label and getV fills the value.
            itemAttribute.setText(item.getDes().get(i).getN());
            itemValue.setText(item.getDes().get(i).getV());
            
            mItemLin.addView(item_tv_tv);
        }
    }
}
