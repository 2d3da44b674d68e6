/*
 * Binds an IndexStyle.DataBean.DesBean to a row showing its name and a marker image chosen from
 * its selection flag.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.IndexStyle;

public class CDStyleViewHolder extends BaseViewHolder<IndexStyle.DataBean.DesBean> {

    private ImageView imageIs;
    private TextView textTitle;

    public CDStyleViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        imageIs = $(R.id.imageIs);
        textTitle = $(R.id.textTitle);
    }

    @Override
    public void setData(IndexStyle.DataBean.DesBean data) {
        super.setData(data);
        // A flag equal to 1 selects chaoda_yes. Every other value falls to chaoda_no, and both
        // branches set an image so a recycled row is always overwritten.
        if (data.getIs_seleteed() == 1) {
            imageIs.setImageResource(R.mipmap.chaoda_yes);
        } else {
            imageIs.setImageResource(R.mipmap.chaoda_no);
        }
        textTitle.setText(data.getName());
    }
}
