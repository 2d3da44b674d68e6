/*
 * ApiClient against the stand-in server: every post carries the common fields and a sign made
 * from all the other fields but the signed-in user's id, and the reply reaches the callback on the
 * main thread. postJson adds the common fields and its sign beside the caller's JSON members.
 */
package com.zallevex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zallevex.JobTest;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class ApiClientTest extends JobTest {
    @Test
    public void postSignsTheFieldsAndCallsBack() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", "12");
        final String[] reply = new String[1];
        ApiClient.post(app, new OkObject(params, Constant.HOST + "Test/sign"), into(reply));
        waitFor(() -> reply[0] != null, 8000);
        assertNotNull(reply[0]);
        Map<String, String> sent = new TreeMap<>(server.lastRequest("/Test/sign").fields);
        assertEquals("android", sent.get("platform"));
        assertEquals("12", sent.get("uid"));
        // the signed-in user's id goes along, outside the sign
        assertEquals("1", sent.remove("yg_user_id"));
        String sign = sent.remove("sign");
        assertEquals(AppUtil.getMD5(ASCIIUtil.formatUrlMap(sent)), sign);
    }

    @Test
    public void postJsonAddsTheCommonFieldsAndSignToTheBody() {
        final String[] reply = new String[1];
        ApiClient.postJson(app, Constant.HOST + "Test/json", "{\"uid\":\"12\",\"cart\":[\"c1\"]}", into(reply));
        waitFor(() -> reply[0] != null, 8000);
        Map<String, String> sent = server.lastRequest("/Test/json").fields;
        assertEquals("12", sent.get("uid"));
        assertEquals("[\"c1\"]", sent.get("cart"));
        assertEquals("android", sent.get("platform"));
        assertEquals("1700000000", sent.get("tokenTime"));
        assertEquals("1", sent.get("yg_user_id"));
        assertNotNull(sent.get("sign"));
    }

    /** A callback that keeps the reply (or "error") in reply[0]. */
    private static ApiClient.CallBack into(final String[] reply) {
        return new ApiClient.CallBack() {
            @Override
            public void onSuccess(String responseStr) {
                reply[0] = responseStr;
            }

            @Override
            public void onError(okhttp3.Response response) {
                reply[0] = "error";
            }
        };
    }
}
