/*
 * Renders one category chip in a recycler list, showing its name and highlighting it when its id
 * equals the shared Constant.CID selection.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.constant.Constant;
import com.zallevex.model.SkillIndex;

public class PcateViewHolder extends BaseViewHolder<SkillIndex.CateBean> {
    private final TextView textPcate;

    public PcateViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        textPcate = $(R.id.textPcate);
    }

    @Override
    public void setData(SkillIndex.CateBean data) {
        super.setData(data);
        textPcate.setText(data.getName());
        // Both branches set a background, so a recycled row never keeps the highlight of a
        // category it showed before.
        if (Constant.CID==data.getId()){
            textPcate.setBackgroundResource(R.drawable.youdian_bg2);
        }else {
            textPcate.setBackgroundResource(R.drawable.youdian_bg1);
        }

    }
}
