/*
 * Shows one ClassroomItem.DataBean in a row: an image center-cropped through GlideUtils with
 * ic_empty as fallback, plus title, description and number texts, all rewritten on every bind so a
 * recycled holder never shows the previous item.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.ClassroomItem;
import com.zallevex.util.GlideUtils;

public class JingLingKTViewHolder extends BaseViewHolder<ClassroomItem.DataBean> {

    private final ImageView imageImg;
    private final TextView textTitle;
    private final TextView textNum;
    private final TextView textDes;

    public JingLingKTViewHolder(ViewGroup itemView, int resId) {
        super(itemView, resId);
        imageImg = $(R.id.imageImg);
        textTitle = $(R.id.textTitle);
        textNum = $(R.id.textNum);
        textDes = $(R.id.textDes);
    }

    @Override
    public void setData(ClassroomItem.DataBean data) {
        super.setData(data);
        GlideUtils.asBitMapcenterCrop(getContext(), data.getImg(), R.mipmap.ic_empty, imageImg);
        textTitle.setText(data.getTitle());
        textDes.setText(data.getDes());
        textNum.setText(data.getNum());
    }
}
