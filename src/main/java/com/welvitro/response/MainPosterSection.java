/*
 * List entry for a sectioned adapter: the two-argument constructor makes a header row, and the
 * other wraps one MainPoster.DataBean.SubDataBean item.
 */
package com.welvitro.response;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MainPosterSection extends SectionEntity<MainPoster.DataBean.SubDataBean> {

    public MainPosterSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MainPosterSection(MainPoster.DataBean.SubDataBean subDataBean) {
        super(subDataBean);
    }
}
