/*
 * Shows one Withdrawdata.DataBean entry with n as the title and v as the description, and a button
 * that starts TXActivity with the entry's type in the "type" extra.
 */
package com.zallevex.viewholder;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.activity.TXActivity;
import com.zallevex.model.Withdrawdata;

public class KeTiXianViewHolder extends BaseViewHolder<Withdrawdata.DataBean> {
    private final TextView textTitle;
    private final TextView textDes;
    private final TextView textTiXian;
    /**
     * Set in setData and read by the click listener, so the button always opens TXActivity for
     * whichever entry is currently bound to this recycled holder.
     */
    private Withdrawdata.DataBean dataBean;

    public KeTiXianViewHolder(ViewGroup itemView, int resId) {
        super(itemView, resId);
        textTitle = $(R.id.textTitle);
        textDes = $(R.id.textDes);
        textTiXian = $(R.id.textTiXian);
        textTiXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),TXActivity.class);
                intent.putExtra("type",dataBean.getType());
                getContext().startActivity(intent);

            }
        });
    }

    @Override
    public void setData(Withdrawdata.DataBean data) {
        dataBean = data;
        textTitle.setText(data.getN());
        textDes.setText(data.getV());
    }
}
