package com.zallevex.event;

/**
 * 刷新设置拉采的页面
 */
public class RefreshSZZBFragmentEvent {
}
