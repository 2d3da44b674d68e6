/*
 * Binds a NewsIndex.DataBean to a list row, showing its title and its intro text. Both text views
 * are looked up once in the constructor and refilled on every setData call as rows are reused.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.NewsIndex;

public class BangZhuZXViewHolder extends BaseViewHolder<NewsIndex.DataBean> {

    private final TextView textTitle;
    private final TextView textIntro;

    public BangZhuZXViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        textTitle = $(R.id.textTitle);
        textIntro = $(R.id.textIntro);
    }

    @Override
    public void setData(NewsIndex.DataBean data) {
        super.setData(data);
        textTitle.setText(data.getTitle());
        textIntro.setText(data.getIntro());
    }
}
