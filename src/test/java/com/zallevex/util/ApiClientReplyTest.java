/*
 * ApiClient's post2 and post3 on the server's status: 1 reaches onSuccess, any other status
 * reaches onError with the server's info (post2 also hands on the status).
 */
package com.zallevex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evlezo.model.AddShareHolderModel;
import com.zallevex.JobTest;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;

import org.junit.Test;

import java.util.HashMap;

/**
 * Each test gets its own instance under JUnit 4, so got starts as two nulls. got[0] keeps a
 * success reply and got[1] an error message, and each wait ends once one of them is set.
 */
public class ApiClientReplyTest extends JobTest {
    private final String[] got = new String[2];

    private ApiClient.CallBack2 callBack2() {
        return new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String response) {
                got[0] = response;
            }

            @Override
            public void onError(String errMes) {
                got[1] = errMes;
            }
        };
    }

    private OkObject call(String path) {
        return new OkObject(new HashMap<>(), Constant.HOST + path);
    }

    @Test
    public void post2CallsOnSuccessOnStatus1() {
        // post2 answers asynchronously, so the assertions below run only after got is filled or
        // the wait gives up.
        ApiClient.post2(app, call("Activity/getShareUrl"), callBack2());
        waitFor(() -> got[0] != null || got[1] != null, 3000);
        assertEquals(null, got[1]);
        // The reply is passed to onSuccess as the raw string, so it is parsed back into
        // AddShareHolderModel to read the info the server sent.
        assertEquals("操作成功", GsonUtils.parseJSON(got[0], AddShareHolderModel.class).getInfo());
    }

    @Test
    public void post2HandsOnTheServersInfoAndStatus() {
        ApiClient.CallBack2 callBack = callBack2();
        // The callback is kept in a local because status is a field on it. Test/none is a path the
        // server does not know, and it answers with status 0.
        ApiClient.post2(app, call("Test/none"), callBack);
        waitFor(() -> got[0] != null || got[1] != null, 3000);
        assertNull(got[0]);
        assertEquals("unknown path: /Test/none", got[1]);
        // post2 sets status on the callback it was given, so the refused status "0" can be read
        // after onError ran.
        assertEquals("0", callBack.status);
    }

    @Test
    public void post3ParsesOnStatus1AndHandsOnInfoElse() {
        // A one-element array lets the anonymous callback hand out the parsed model, since a
        // captured local must be effectively final.
        final AddShareHolderModel[] model = new AddShareHolderModel[1];
        ApiClient.CallBack3<AddShareHolderModel> callBack = new ApiClient.CallBack3<AddShareHolderModel>() {
            @Override
            public void onSuccess(AddShareHolderModel data) {
                model[0] = data;
            }

            @Override
            public void onError(String errMes) {
                got[1] = errMes;
            }
        };
        ApiClient.post3(app, call("Activity/getShareUrl"), AddShareHolderModel.class, callBack);
        waitFor(() -> model[0] != null || got[1] != null, 3000);
        assertEquals(1, model[0].getStatus());
        // The same callback is reused. got[1] is still null because the success path only wrote
        // model[0], so the next wait ends only on the error reply.
        ApiClient.post3(app, call("Test/none"), AddShareHolderModel.class, callBack);
        waitFor(() -> got[1] != null, 3000);
        assertEquals("unknown path: /Test/none", got[1]);
    }
}
