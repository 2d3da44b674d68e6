/*
 * Binds one item of the VIP test photo page: its title and the photo uploaded for it (imgUrl),
 * or the sample picture (img) until then. Tapping the photo asks the page to pick one for this
 * row.
 */
package com.zallevex.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.fragment.VipTest4Fragment;
import com.zallevex.model.TestStyleVip;
import com.zallevex.util.GlideUtils;

public class VipTest4ViewHolder extends BaseViewHolder<TestStyleVip.DataBeanX.DataBean> {
    private final ImageView imageImg;
    private final TextView textTitle;
    private final VipTest4Fragment fragment;

    public VipTest4ViewHolder(ViewGroup parent, int res, VipTest4Fragment fragment) {
        super(parent, res);
        this.fragment = fragment;
        imageImg = $(R.id.imageImg);
        textTitle = $(R.id.textTitle);
        imageImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipTest4ViewHolder.this.fragment.setImage(getAdapterPosition());
            }
        });
    }

    @Override
    public void setData(TestStyleVip.DataBeanX.DataBean data) {
        super.setData(data);
        textTitle.setText(data.getTitle());
        String url = TextUtils.isEmpty(data.getImgUrl()) ? data.getImg() : data.getImgUrl();
        new GlideUtils.GlideUtilsBuilder().with(getContext()).load(url).placeholder(R.mipmap.ic_empty).into(imageImg);
    }
}
