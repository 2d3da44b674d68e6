/*
 * EventBus event: a report (举报) was sent from the web page, so the screens that offered it can
 * close or refresh.
 */
package com.welvitro;

public class JuBaoSuccessEvent {
}
