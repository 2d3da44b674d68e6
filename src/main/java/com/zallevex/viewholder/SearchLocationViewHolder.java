/*
 * Fills a location search row from an AMap input tip, with the tip's name as the title and its
 * address on the description line.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;

public class SearchLocationViewHolder extends BaseViewHolder<Tip> {
    private final TextView textName, textDes;

    public SearchLocationViewHolder(ViewGroup parent, int res) {
        super(parent, res);

        textName = $(R.id.textName);
        textDes = $(R.id.textDes);


    }

    @Override
    public void setData(Tip data) {
        super.setData(data);


        textName.setText(data.getName());
        textDes.setText(data.getAddress());


    }
}
