/*
 * Binds an IndexStyleDiv.DataBean.DesBean to a row showing its name next to a marker image chosen
 * by its selection flag.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.IndexStyleDiv;

public class CDStyleDivViewHolder extends BaseViewHolder<IndexStyleDiv.DataBean.DesBean> {

    private ImageView imageIs;
    private TextView textTitle;

    public CDStyleDivViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageIs = $(R.id.imageIs);
        textTitle = $(R.id.textTitle);
    }

    @Override
    public void setData(IndexStyleDiv.DataBean.DesBean data) {
        super.setData(data);
        // Only an is_seleteed value of exactly 1 shows chaoda_yes. Any other value, such as 0 or
        // 2, shows chaoda_no, so a reused row never keeps a stale marker.
        if (data.getIs_seleteed() == 1) {
            imageIs.setImageResource(R.mipmap.chaoda_yes);
        } else {
            imageIs.setImageResource(R.mipmap.chaoda_no);
        }
        textTitle.setText(data.getName());
    }
}
