/*
 * Stand-in for the Alibaba cloud push SDK (not served): a phone not registered for push, whose
 * device id is empty.
 */
package com.alibaba.sdk.android.push.noonesdk;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService();

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    public static class CloudPushService {
        public String getDeviceId() {
            return "";
        }
    }
}
