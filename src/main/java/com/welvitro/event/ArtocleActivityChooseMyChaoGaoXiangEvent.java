package com.welvitro.event;

/**
 * 文章页 选择我的草稿箱 文章  事件
 */
public class ArtocleActivityChooseMyChaoGaoXiangEvent {

}
