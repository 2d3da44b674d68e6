/*
 * Shows one style option as a name next to an icon marking whether it is selected. The views are
 * found once in the constructor, and every setData picks the icon again and sets the name.
 */
package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.StyleItemCt;

public class ChaoTStyleViewHolder extends BaseViewHolder<StyleItemCt.DataBean.DesBean> {


    private ImageView imageIs;
    private TextView textTitle;

    public ChaoTStyleViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        imageIs = $(R.id.imageIs);

        textTitle = $(R.id.textTitle);


    }

    @Override
    public void setData(StyleItemCt.DataBean.DesBean desBean) {
        super.setData(desBean);
        // Only an is_seleteed value of exactly 1 shows chaoda_yes. Any other value, such as 0 or
        // 2, shows chaoda_no.
        if (desBean.getIs_seleteed() ==1){


            imageIs.setImageResource(R.mipmap.chaoda_yes);

        }else {

            imageIs.setImageResource(R.mipmap.chaoda_no);
        }

        textTitle.setText(desBean.getName());

    }
}
