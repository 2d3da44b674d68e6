/* Stand-in for the Tencent live demo kit xiaozhibo (not served): its HTTP requests' answer. */
package com.tencent.qcloud.xiaozhibo.common.net;

import org.json.JSONObject;

public class TCHTTPMgr {
    public interface Callback {
        void onSuccess(JSONObject data);

        void onFailure(int code, String msg);
    }
}
