/*
 * Binds one IndexStyleMy.DataBean.DesBean row: its name as text and a chaoda_yes or chaoda_no icon
 * that follows the is_seleteed flag.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.IndexStyleMy;

public class MYStyleViewHolder extends BaseViewHolder<IndexStyleMy.DataBean.DesBean> {

    private ImageView imageIs;

    private TextView textTitle;

    public MYStyleViewHolder(ViewGroup itemView, int resId) {
        super(itemView, resId);
        imageIs = $(R.id.imageIs);
        textTitle = $(R.id.textTitle);
    }

    @Override
    public void setData(IndexStyleMy.DataBean.DesBean data) {
        super.setData(data);
        // Only value 1 shows chaoda_yes; every other value, 0 included, shows chaoda_no, and both
        // branches set an image, so recycled rows never keep an old icon.
        if (data.getIs_seleteed()==1){
            imageIs.setImageResource(R.mipmap.chaoda_yes);
        }else {
            imageIs.setImageResource(R.mipmap.chaoda_no);
        }
        textTitle.setText(data.getName());
    }
}
