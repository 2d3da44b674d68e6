package com.welvitro.event;

/**
 * 文章页 选择我的发布的 文章  事件
 */
public class ArtocleActivityChooseMySendEvent {

}
