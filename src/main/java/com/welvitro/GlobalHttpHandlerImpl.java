/*
 * Global HTTP hook for the network framework. Before a request is sent it adds login, device and
 * version fields: query parameters for GET, and extra fields plus a sign for form-encoded POST. It
 * also adds an smsKey header, plus 60-second timeout headers for URLs containing /Article/getMp.
 * After a response arrives it parses the body as CurJson, and for status 3 it shows the server
 * message and restarts the app.
 */
package com.welvitro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.response.CurJson;
import com.zallevex.application.MyApplication;
import com.zallevex.model.UserInfo;
import com.zallevex.util.DeviceUtils;
import com.zallevex.util.MySPUtils;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.art.http.GlobalHttpHandler;
import me.jessyan.art.http.log.RequestInterceptor;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Used for the MAC lookup, the version name and the restart; it is the context given in
     * GlobalConfiguration.applyOptions.
     */
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }


    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        String paramsString = "";
        LogUtils.e("response.request().url()" + "    " + response.request().url() + "    httpResult", httpResult);
        try {
            // Invalid JSON or any failure in the branches below ends in the catch, and the
            // response is still returned.
            CurJson data = GsonUtils.fromJson(httpResult, CurJson.class);

            if (data != null) {
                if (data.getStatus() == 2) {
                    String info = "";
                    try {
                        info = data.getInfo();
                    } catch (Exception e) {
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });

                } else if (data.getStatus() == 3) {//名片已失效
                    String info = "您的名片已失效";
                    try {
                        info = data.getInfo();
                    } catch (Exception e) {
                    }
                    ToastUtils.showLong("" + info);
                    response.body().close();

                    // The stored context is passed to the restart after the body has been closed.
                    ReStartApp.reStart(this.context);
                }
            }

        } catch (Exception e) {
            Map<String, String> params = new HashMap<>();

            try {
                // If parseParams fails, the error is only logged, and the map is filled with an
                // empty body string.
                paramsString = RequestInterceptor.parseParams(response.request());
            } catch (Exception ee) {
                ee.printStackTrace();
            }

            params.put("url", response.request().url().toString());
            params.put("headers", response.request().headers().toString());
            params.put("body", paramsString);
            params.put("platform", "android");
            params.put("version", DeviceUtils.getVersionName(context));
        }
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        String method = request.method();
        Request finalRequest = request;
        LogUtils.e("httpResult", "method:" + method);
        // The empty default means a signed-out user sends an empty ustoken on GET, while POST
        // leaves the field out.
        String ustoken = SPUtils.getInstance().getString("cjjk_cjjk_ustoken", "");
        String mid = MacAdressUtils.getMacFromHardware(context);
        String uid = "";
        String ygUid;
        // If no user bean is stored, the cast or getUid throws and both ids stay empty; if only
        // getYg_user_id throws, uid keeps its value.
        try {
            UserInfo userInfo = (UserInfo) MySPUtils.getBean(MyApplication.getInstance(), "userInfo");
            uid = userInfo.getUid();
            ygUid = userInfo.getYg_user_id();
        } catch (Exception e) {
            // Java requires ygUid to be definitely assigned before the builders below read it,
            // hence the assignment here.
            ygUid = "";
        }
        // Only GET and POST are changed; any other method is returned unchanged at the end.
        if ("GET".equals(method)) {
            // The "" + value form turns a null mid or uid into the text "null".
            HttpUrl newUrl = request.url()
                    .newBuilder()
                    .addQueryParameter("loginType", "1")
                    .addQueryParameter("platform", "android")
                    .addQueryParameter("ustoken", "" + ustoken)
                    .addQueryParameter("mid", "" + mid)
                    .addQueryParameter("uid", "" + uid)
                    .addQueryParameter("yg_user_id", "" + ygUid)
                    .addQueryParameter("version", "" + AppUtils.getAppVersionCode())
                    .build();
            // The copy is built from chain.request() with the new URL and an smsKey header.
            finalRequest = chain.request()
                    .newBuilder()
                    .addHeader("smsKey", MD5Util.getMD5Time())
                    .url(newUrl)
                    .build();
            // For this endpoint the request is rebuilt with CONNECT_TIMEOUT and READ_TIMEOUT set
            // to 60, which the interceptor in GlobalConfiguration reads as seconds, giving 60000
            // ms.
            if (finalRequest.url().toString().contains("/Article/getMp")) {
                LogUtils.e("GET 延长链路时间");
                finalRequest = chain.request()
                        .newBuilder()
                        .addHeader("smsKey", MD5Util.getMD5Time())
                        .addHeader(GlobalConfiguration.CONNECT_TIMEOUT, "60")
                        .addHeader(GlobalConfiguration.READ_TIMEOUT, "60")
                        .url(newUrl)
                        .build();
            }

        } else if ("POST".equals(method)) {
            RequestBody requestBody = request.body();
            // Only form-encoded bodies are rewritten; JSON, multipart or missing POST bodies go
            // out unchanged.
            if (requestBody instanceof FormBody) {
                FormBody.Builder builder = new FormBody.Builder();
                FormBody formBody = (FormBody) requestBody;
                // The original fields are copied first, so the added fields follow them in the new
                // form.
                for (int i = 0; i < formBody.size(); i++) {
                    builder.add(formBody.name(i), formBody.value(i));
                }


                builder.add("loginType", "1");
                String distinctid = SPUtils.getInstance().getString("cjjk_did", "");
                // did and ustoken are added only when non-empty; the other fields are always
                // added.
                if (!StringUtils.isEmpty(distinctid))
                    builder.add("did", distinctid);
                if (!StringUtils.isEmpty(ustoken))
                    builder.add("ustoken", ustoken);
                builder.add("mid", "" + mid);
                builder.add("platform", "android");
                builder.add("version", "" + AppUtils.getAppVersionCode());
                builder.add("uid", "" + uid);
                builder.add("yg_user_id", "" + ygUid);
                // getSign receives the form as built so far, so it covers every field above but
                // not sign itself; fields added after this line would not be in that form.
                builder.add("sign", MD5Util.getSign(builder.build()));
                formBody = builder.build();
                finalRequest = chain.request()
                        .newBuilder()
                        .addHeader("smsKey", MD5Util.getMD5Time())
                        .post(formBody)
                        .build();
                // As in the GET branch, this endpoint gets 60-second connect and read timeout
                // headers on top of the signed form.
                if (finalRequest.url().toString().contains("/Article/getMp")) {
                    LogUtils.e("POST 延长链路时间");
                    finalRequest = chain.request()
                            .newBuilder()
                            .addHeader("smsKey", MD5Util.getMD5Time())
                            .addHeader(GlobalConfiguration.CONNECT_TIMEOUT, "60")
                            .addHeader(GlobalConfiguration.READ_TIMEOUT, "60")
                            .post(formBody)
                            .build();
                }
            }
        }
        // The original request is returned when no branch rewrote it.
        return finalRequest;
    }
}
