/*
 * Carries a single chosen video list item as the payload of the choose-video event; the item can
 * be read or replaced afterwards.
 */
package com.welvitro.event;

import com.welvitro.response.VideoIndexResponse;

//选择视频 事件
public class ChooseVideoEvent {

    VideoIndexResponse.DataBean.ListBean bean;

    public ChooseVideoEvent(VideoIndexResponse.DataBean.ListBean bean) {
        this.bean = bean;
    }

    public VideoIndexResponse.DataBean.ListBean getBean() {
        return bean;
    }

    public void setBean(VideoIndexResponse.DataBean.ListBean bean) {
        this.bean = bean;
    }
}
