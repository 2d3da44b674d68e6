/*
 * Shows sectioned labels. Header rows display the section's header text. Content rows show the
 * name of the wrapped item t, tinted with the pair returned by ProjectUtils.getTagLableColor:
 * index 0 is the background and index 1 the text color. Both kinds of row write into a view with
 * id textTitle.
 */
package com.welvitro.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.ProjectUtils;
import com.welvitro.response.MySection;
import com.zallevex.R;

import java.util.List;

public class LabelAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {

    public LabelAdapter(int layoutResId, int sectionHeadResId, List<MySection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {
        helper.setText(R.id.textTitle,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        helper.setText(R.id.textTitle,item.t.getName());

        // The pair is fetched on every bind and must hold at least two entries.
        int[] lableColors = ProjectUtils.getTagLableColor();
        helper.setBackgroundColor(R.id.textTitle,lableColors[0]);
        helper.setTextColor(R.id.textTitle,lableColors[1]);
    }

}
