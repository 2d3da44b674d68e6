/*
 * Binds a flat list of GodTagsBean tags to rows with one text view. Null names pass through
 * StringUtil.printNoNull.
 */
package com.welvitro.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.ProjectUtils;
import com.welvitro.response.GodTagsBean;
import com.zallevex.R;
import com.zallevex.util.StringUtil;

import java.util.List;

public class LabelAdapter2 extends BaseQuickAdapter<GodTagsBean,BaseViewHolder> {

    public LabelAdapter2(int layoutResId, @Nullable List<GodTagsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GodTagsBean item) {
        helper.setText(R.id.textTitle, StringUtil.printNoNull(item.getName()));

        // The pair is fetched on every bind. Element 0 is used as the background color and element
        // 1 as the text color, so the array needs at least two entries.
        int[] lableColors = ProjectUtils.getTagLableColor();
        helper.setBackgroundColor(R.id.textTitle,lableColors[0]);
        helper.setTextColor(R.id.textTitle,lableColors[1]);
    }

}
