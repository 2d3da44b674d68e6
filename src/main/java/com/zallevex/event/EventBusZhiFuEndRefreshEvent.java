package com.zallevex.event;

/**
 * Description: 支付结束的刷新
 */
public class EventBusZhiFuEndRefreshEvent {
}
