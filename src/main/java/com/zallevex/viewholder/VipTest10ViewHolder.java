/*
 * Binds one option of a VIP test choice page: its picture, its title and whether it is picked
 * (isc), shown by the option's background and the check mark.
 */
package com.zallevex.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.TestStyleVip;
import com.zallevex.util.GlideUtils;

public class VipTest10ViewHolder extends BaseViewHolder<TestStyleVip.DataBeanX.DataBean> {
    private final ImageView imageImg;
    private final ImageView imageIs;
    private final TextView textTitle;

    public VipTest10ViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageImg = $(R.id.imageImg);
        imageIs = $(R.id.imageIs);
        textTitle = $(R.id.textTitle);
    }

    @Override
    public void setData(TestStyleVip.DataBeanX.DataBean data) {
        super.setData(data);
        new GlideUtils.GlideUtilsBuilder().with(getContext()).load(data.getImg()).placeholder(R.mipmap.ic_empty).into(imageImg);
        textTitle.setText(data.getTitle());
        imageIs.setVisibility(data.getIsc() ? View.VISIBLE : View.INVISIBLE);
        itemView.setSelected(data.getIsc());
    }
}
