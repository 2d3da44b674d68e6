/*
 * Carries one boolean outcome, fixed by the constructor and changeable by the setter; the false
 * initializer is always overwritten by the constructor.
 */
package com.zallevex.event;

/**
 * Description:支付成功的eventbus
 */
public class EventBusZhiFuEvent {
    boolean isPaySuccess = false;

    public EventBusZhiFuEvent(boolean isPaySuccess) {
        this.isPaySuccess = isPaySuccess;
    }

    public boolean isPaySuccess() {
        return isPaySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        isPaySuccess = paySuccess;
    }
}
