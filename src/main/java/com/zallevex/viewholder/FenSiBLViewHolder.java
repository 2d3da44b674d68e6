package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.UserTeamNew;
import com.zallevex.util.GlideUtils;

public class FenSiBLViewHolder extends BaseViewHolder<UserTeamNew.DataBean> {
    private final ImageView imageHeader,image01;
    private final TextView textName,textGrade,textNum,textInvite;
    public FenSiBLViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        imageHeader = $(R.id.imageHeader);
        textName= $(R.id.textName);
        textGrade= $(R.id.textGrade);
        textNum= $(R.id.textNum);
        textInvite= $(R.id.textInvite);
        image01= $(R.id.image01);
    }

    @Override
    public void setData(UserTeamNew.DataBean data) {
        super.setData(data);
        // The two images use different placeholders. The avatar falls back to ic_empty, while the
        // grade image falls back to icon_fensi_hg until its URL loads.
        GlideUtils.asBitMapcenterCrop(getContext(),data.getHeadImg(),R.mipmap.ic_empty,imageHeader);
        GlideUtils.asBitMapcenterCrop(getContext(),data.getGradeImg(),R.mipmap.icon_fensi_hg,image01);
        textName.setText(data.getNickName());
        textGrade.setText(data.getGrade());
        textNum.setText(data.getTeam_num());
        textInvite.setText(data.getInvite_name());
    }
}
