/*
 * Binds one style card of the category list (a StyleItemCt.DataBean): its cover picture, title and intro.
 * The host screen that creates it is handed in.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.activity.ChaoTActivity;
import com.zallevex.model.StyleItemCt;
import com.zallevex.util.GlideUtils;

public class ChaoTViewHolder extends BaseViewHolder<StyleItemCt.DataBean> {
    private final ImageView imageImg1;
    private final TextView textStyle;
    private final TextView textIntro;
    private final ChaoTActivity activity;

    public ChaoTViewHolder(ViewGroup parent, int res, ChaoTActivity activity) {
        super(parent, res);
        this.activity = activity;
        imageImg1 = $(R.id.imageImg1);
        textStyle = $(R.id.textStyle);
        textIntro = $(R.id.textIntro);
    }

    @Override
    public void setData(StyleItemCt.DataBean data) {
        super.setData(data);
        new GlideUtils.GlideUtilsBuilder().with(getContext()).load(data.getImg()).centerCrop().placeholder(R.mipmap.ic_empty).into(imageImg1);
        textStyle.setText(data.getTitle());
        textIntro.setText(data.getIntro());
    }
}
