/*
 * ApiClient against the stand-in server: every post carries the common fields and a sign made
 * from all the other fields, and the reply reaches the callback on the main thread.
 */
package com.zallevex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void startServer() throws Exception {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void postSignsTheFieldsAndCallsBack() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", "12");
        final String[] reply = new String[1];
        ApiClient.post(RuntimeEnvironment.getApplication(), new OkObject(params, Constant.HOST + "Test/sign"),
                new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String responseStr) {
                        reply[0] = responseStr;
                    }

                    @Override
                    public void onError(okhttp3.Response response) {
                        reply[0] = "error";
                    }
                });
        for (int i = 0; i < 100 && reply[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(reply[0]);
        Map<String, String> sent = new TreeMap<>(server.lastRequest("/Test/sign").fields);
        assertEquals("android", sent.get("platform"));
        assertEquals("12", sent.get("uid"));
        String sign = sent.remove("sign");
        assertEquals(AppUtil.getMD5(ASCIIUtil.formatUrlMap(sent)), sign);
    }
}
