/*
 * Binds a SkillIndex.DataBean into a search header row, copying its head image, nickname, distance
 * and description straight into the views.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.SkillIndex;
import com.zallevex.util.GlideUtils;

public class HeaderSerarchXViewHolder extends BaseViewHolder<SkillIndex.DataBean> {

    private final ImageView imageImg;
    private final TextView textName;
    private final TextView textDes;
    private final TextView textDistance;

    public HeaderSerarchXViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageImg = $(R.id.imageImg);
        textName = $(R.id.textName);
        textDes = $(R.id.textDes);
        textDistance = $(R.id.textDistance);
    }

    /**
     * The head image is center-cropped through GlideUtils with ic_empty as the fallback image;
     * distance text is shown exactly as the bean gives it, with no unit or formatting added here.
     */
    @Override
    public void setData(SkillIndex.DataBean data) {
        super.setData(data);
        GlideUtils.asBitMapcenterCrop(getContext(), data.getHeadImg(), R.mipmap.ic_empty, imageImg);
        textName.setText(data.getNickName());
        textDistance.setText(data.getDistance());
        textDes.setText(data.getDes());
    }
}
