/*
 * Sectioned-list entry: one constructor builds a header row, and the other wraps a GodTagsBean.
 */
package com.welvitro.response;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<GodTagsBean> {

    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(GodTagsBean godTagsBean) {
        super(godTagsBean);
    }
}
