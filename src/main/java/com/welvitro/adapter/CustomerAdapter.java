/*
 * Rows of the customer list: each customer's name and mobile, with the call, message, copy-name and
 * add-follow-up buttons reported to the screen as child clicks.
 */
package com.welvitro.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.God;
import com.zallevex.R;
import com.zallevex.util.StringUtil;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<God.DataBean, BaseViewHolder> {

    public CustomerAdapter(List<God.DataBean> data) {
        super(R.layout.item_customer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, God.DataBean item) {
        helper.setText(R.id.item_customer_weixin_nicename, StringUtil.printNoNull(item.getNickName()))
                .setText(R.id.item_customer_mobile, StringUtil.printNoNull(item.getMobile()))
                .addOnClickListener(R.id.item_customer_call_tel, R.id.item_customer_weixin,
                        R.id.item_customer_weixin_nicename, R.id.addFloolowUpBt);
    }
}
