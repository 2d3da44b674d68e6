package com.zallevex.event;

/**
 * Description: 刷新店铺洗料页面
 */
public class RefreshDianPuXiLiaoEvent {
}
