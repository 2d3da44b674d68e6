/*
 * Sends the app's HTTP requests through OkGo and hands the results to callbacks supplied by the
 * caller. The POST helpers add the common fields platform, version and tokenTime, then compute a
 * sign as the MD5 of ASCIIUtil.formatUrlMap over the fields present at that moment. They add the
 * stored user's yg_user_id and post everything as JSON, tagged with the Context. post passes the
 * raw body through, while post2 and post3 first read a status/info envelope into CommonBean to
 * split success from failure. postSyncImage uploads images one after another on a background
 * thread, and get and downLoadFile fetch without adding any fields.
 */
package com.zallevex.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.RespondAppimgadd;
import com.zallevex.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ApiClient {

    /**
     * Raw-response callback used by post, postJson, get and downLoadFile; onError receives
     * OkHttp's raw response as OkGo reports it.
     */
    public interface CallBack {
        void onSuccess(String responseStr);

        void onError(okhttp3.Response response);
    }

    /**
     * Signs and posts okObject and forwards the response body unparsed, so the caller decides what
     * counts as success. okObject's own params map is changed in place and stays changed after the
     * call.
     */
    public static void post(final Context context, final OkObject okObject,
                            final CallBack callBack) {
        UserInfo userInfo = null;
        // The stored user is read only to add yg_user_id; when the cast gives null, the request is
        // still sent without that field.
        if (!TextUtils.isEmpty("" + MySPUtils.getBean(context, "userInfo"))) {
            userInfo = (UserInfo) MySPUtils.getBean(context, "userInfo");
        }

        HashMap<String, String> stringStringHashMap = okObject.getParams();
        // The common fields must be in the map before sign is computed, so that the signature
        // covers them.
        stringStringHashMap.put("platform", "android");
        stringStringHashMap.put("version", "" + VersionUtils.getCurrVersion(context));
        stringStringHashMap.put("tokenTime",""+ SPUtils.getInstance().getString("tokentime"));
        // sign is an MD5 over the map as it stands here; yg_user_id is put afterwards, so it is
        // sent but not covered by the signature.
        stringStringHashMap.put("sign", AppUtil.getMD5(ASCIIUtil.formatUrlMap(stringStringHashMap)));
        if (userInfo != null)
            stringStringHashMap.put("yg_user_id", userInfo.getYg_user_id());
        okObject.setParams(stringStringHashMap);
        LogUtils.e("ApiClient "+okObject.getUrl()+"--发送", "" + okObject.getJson());

        // Tagging with the Context lets OkGo cancel these requests by that tag.
        OkGo.<String>post(okObject.getUrl()).tag(context).upJson(okObject.getJson()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                LogUtils.e("ApiClient "+okObject.getUrl()+"--接收", "" + s);
                callBack.onSuccess(s);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callBack.onError(response.getRawResponse());
            }
        });
    }


    /**
     * Same signing and posting as post, but it reads the reply's status first: "1" calls onSuccess
     * with the whole body, and any other status calls onError with the reply's info text.
     */
    public static void post2(final Context context, final OkObject okObject,
                             final CallBack2 callBack) {
        UserInfo userInfo = null;
        if (!TextUtils.isEmpty("" + MySPUtils.getBean(context, "userInfo"))) {
            userInfo = (UserInfo) MySPUtils.getBean(context, "userInfo");
        }

        HashMap<String, String> stringStringHashMap = okObject.getParams();
        stringStringHashMap.put("platform", "android");
        stringStringHashMap.put("version", "" + VersionUtils.getCurrVersion(context));
        stringStringHashMap.put("tokenTime", ""+SPUtils.getInstance().getString("tokentime"));
        stringStringHashMap.put("sign", AppUtil.getMD5(ASCIIUtil.formatUrlMap(stringStringHashMap)));
        if (userInfo != null)
            stringStringHashMap.put("yg_user_id", userInfo.getYg_user_id());
        okObject.setParams(stringStringHashMap);
        LogUtils.e("ApiClient "+okObject.getUrl()+"--发送", "" + okObject.getJson());

        OkGo.<String>post(okObject.getUrl()).tag(context).upJson(okObject.getJson()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                try {
                    String s = response.body();
                    // Turns off the LogUtils border before printing the body; this is a global
                    // setting and stays off for all later logs.
                    LogUtils.getConfig().setBorderSwitch(false);
                    LogUtils.e("ApiClient "+okObject.getUrl()+"--接收", "" + s);
                    CommonBean commonBean = GsonUtils.parseJSON(s, CommonBean.class);
                    if ("1".equals(commonBean.status)) {
                        callBack.onSuccess(s);
                    } else {
                        // status and url are stored on the callback before onError runs, so the
                        // handler can read them while it handles the error.
                        callBack.status = commonBean.getStatus();
                        callBack.url = commonBean.getUrl();
                        callBack.onError(commonBean.info);
                    }
                }catch (Exception e){
                    LogUtils.e("错误："+e.getMessage());
                    callBack.onError("数据错误");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Keeps the no-network text when reading the raw response's message throws, for
                // example when there is no raw response.
                String mes = "无网络";
                try {
                    mes = response.getRawResponse().message();
                } catch (Exception e) {
                }
                callBack.onError(mes);
            }
        });
    }

    /**
     * Callback for post2; status and url are plain fields that post2 fills only for a status other
     * than "1", just before it calls onError.
     */
    public static abstract class CallBack2 {
        public abstract void onSuccess(String response);
        public abstract void onError(String errMes);
        public String status;
        public String url;
    }


    /**
     * Generic form of post2: the body is parsed twice, once as CommonBean to test for status "1"
     * and once into tClass for onSuccess. Unlike post2, it does not copy status or url onto the
     * callback.
     */
    public static <T> void post3(final Context context, final OkObject okObject,final Class<T> tClass,
                             final CallBack3<T> callBack) {
        UserInfo userInfo = null;
        if (!TextUtils.isEmpty("" + MySPUtils.getBean(context, "userInfo"))) {
            userInfo = (UserInfo) MySPUtils.getBean(context, "userInfo");
        }

        HashMap<String, String> stringStringHashMap = okObject.getParams();
        stringStringHashMap.put("platform", "android");
        stringStringHashMap.put("version", "" + VersionUtils.getCurrVersion(context));
        stringStringHashMap.put("tokenTime", ""+SPUtils.getInstance().getString("tokentime"));
        stringStringHashMap.put("sign", AppUtil.getMD5(ASCIIUtil.formatUrlMap(stringStringHashMap)));
        if (userInfo != null)
            stringStringHashMap.put("yg_user_id", userInfo.getYg_user_id());
        okObject.setParams(stringStringHashMap);
        LogUtils.e("ApiClient "+okObject.getUrl()+"--发送", "" + okObject.getJson());

        OkGo.<String>post(okObject.getUrl()).tag(context).upJson(okObject.getJson()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String s = response.body();
                    LogUtils.e("ApiClient "+okObject.getUrl()+"--接收", "" + s);
                    CommonBean commonBean = GsonUtils.parseJSON(s, CommonBean.class);
                    if ("1".equals(commonBean.status)){
                        T t = GsonUtils.parseJSON(s,tClass);
                        callBack.onSuccess(t);
                    }else{
                        callBack.onError(commonBean.info);
                    }
                }catch (Exception e){
                    LogUtils.e("错误："+e.getMessage());
                    callBack.onError("数据错误");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                try {
                    callBack.onError(response.getRawResponse().message());
                }catch (Exception e){
                    callBack.onError("数据错误");
                }
            }
        });
    }


    public static interface CallBack3<T>{
         void onSuccess(T data);
         void onError(String errMes);
    }

    /**
     * Posts a JSON string built by the caller after merging the common fields and a sign into it,
     * instead of taking an OkObject params map.
     */
    public static void postJson(final Context context, final String url, final String json,
                                final CallBack callBack) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("platform", "android");
        stringStringHashMap.put("version", "" + VersionUtils.getCurrVersion(context));
        stringStringHashMap.put("tokenTime", ""+SPUtils.getInstance().getString("tokentime"));
        UserInfo userInfo = null;
        if (!TextUtils.isEmpty("" + MySPUtils.getBean(context, "userInfo"))) {
            userInfo = (UserInfo) MySPUtils.getBean(context, "userInfo");
        }
        if (userInfo != null)
            stringStringHashMap.put("yg_user_id", userInfo.getYg_user_id());
        // Flattens each top-level JSON value to a string so the caller's fields are covered by
        // sign. Getters are tried in the order boolean, double, int, long, string. For {"page":5},
        // getBoolean fails and getDouble succeeds, so page is signed as "5.0"; text values fall
        // through to getString.
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    stringStringHashMap.put(key, jsonObject.getBoolean(key) + "");
                } catch (Exception b) {
                    try {
                        stringStringHashMap.put(key, jsonObject.getDouble(key) + "");
                    } catch (Exception a) {
                        try {
                            stringStringHashMap.put(key, jsonObject.getInt(key) + "");
                        } catch (Exception c) {
                            try {
                                stringStringHashMap.put(key, jsonObject.getLong(key) + "");
                            } catch (Exception d) {
                                try {
                                    stringStringHashMap.put(key, jsonObject.getString(key) + "");
                                } catch (Exception ed) {}
                            }
                        }
                    }
                }
            }
        } catch (Exception e) { }
        // yg_user_id is already in the map here, so unlike in post it is covered by sign.
        stringStringHashMap.put("sign", AppUtil.getMD5(ASCIIUtil.formatUrlMap(stringStringHashMap)));
        String body = json;
        // Only keys missing from the caller's JSON are added, so the original values keep their
        // JSON types. If json does not parse, the body stays the raw json, with neither the common
        // fields nor sign.
        try {
            JSONObject jsonObject = new JSONObject(json);
            for (String key : stringStringHashMap.keySet()) {
                if (!jsonObject.has(key)) jsonObject.put(key, stringStringHashMap.get(key));
            }
            body = jsonObject.toString();
        } catch (Exception e) { }

        LogUtils.e("ApiClient--   " + url + "   发送", "" + body);

        // The response is handed over unparsed and, unlike in post, is not logged.
        OkGo.<String>post(url).tag(context).upJson(body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                callBack.onSuccess(s);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                callBack.onError(response.getRawResponse());
            }
        });
    }

    /**
     * Uploads each image path as base64 in list order, waiting for each response before sending
     * the next. The image values returned by the server go to onSuccess in the same order. The
     * first status other than 1, or any exception, stops the loop and reports the upload-failure
     * text, dropping the results collected so far; an empty list succeeds with an empty list.
     */
    public static void postSyncImage(final Context context, final List<String> imageList,
                                     final CallBackObject<List<String>> callBack) {
        final List<String> retStrList = new ArrayList<>();
        // The blocking execute calls run in doInBackground on the thread-pool executor, and
        // onPostExecute delivers the callback on the main thread.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    for (int i = 0; i < imageList.size(); i++) {

                        String url = Constant.HOST + Constant.Url.RESPOND_APPIMGADD;
                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                        // A missing stored user makes getUid throw, which is swallowed here, so
                        // the upload goes on without uid or yg_user_id.
                        try {
                            UserInfo userInfo = (UserInfo) MySPUtils.getBean(context, "userInfo");
                            stringStringHashMap.put("uid", userInfo.getUid());
                            if (userInfo != null)
                                stringStringHashMap.put("yg_user_id", userInfo.getYg_user_id());
                        } catch (Exception e) { }
                        stringStringHashMap.put("code", "headimg");
                        stringStringHashMap.put("brand", "android");
                        stringStringHashMap.put("platform", "android");
                        stringStringHashMap.put("version", "" + VersionUtils.getCurrVersion(context));
                        stringStringHashMap.put("tokenTime", ""+SPUtils.getInstance().getString("tokentime"));
                        // Unlike in post, uid and yg_user_id are signed here, while img is put
                        // after sign and so is sent unsigned.
                        stringStringHashMap.put("sign", AppUtil.getMD5(ASCIIUtil.formatUrlMap(stringStringHashMap)));
                        stringStringHashMap.put("img", ImgToBase64.toBase64(imageList.get(i)));
                        OkObject okObject = new OkObject(stringStringHashMap, url);
                        LogUtils.e("ApiClient postSync "+okObject.getUrl()+"--发送图片");
                        okhttp3.Response response = OkGo.post(okObject.getUrl()).tag(context).upJson(okObject.getJson()).execute();
                        String json = response.body().string();
                        RespondAppimgadd respondAppimgadd = GsonUtils.parseJSON(json, RespondAppimgadd.class);
                        if (respondAppimgadd.getStatus() == 1) {
                            retStrList.add(respondAppimgadd.getImg());
                        } else {
                            return false;
                        }
                    }
                } catch (Exception e) {
                    return false;
                }

                return true;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                if (aBoolean) {
                    callBack.onSuccess(retStrList);
                } else {
                    callBack.onError("图片上传失败");
                }
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends a plain GET to okObject's URL with no added params or sign; the empty header set adds
     * nothing, and the body is forwarded unparsed.
     */
    public static void get(final Context context, OkObject okObject, final CallBack callBack) {
        HttpHeaders headers = new HttpHeaders();

        OkGo.<String>get(okObject.getUrl()).tag(context).headers(headers).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                callBack.onSuccess(s);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                okhttp3.Response response1 = response.getRawResponse();
                callBack.onError(response1);
            }
        });
    }

    /**
     * Downloads url to fileName under fileParent in the external storage root, and onSuccess
     * receives the saved file's path. When external storage is not mounted, it only shows a toast
     * and never calls the callback. Resolving the canonical path can throw, and that exception
     * passes to the caller.
     */
    public static void downLoadFile(final Context context, String url, String fileParent, String fileName, final CallBack callBack) throws Exception {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String cachePath = "";

            cachePath = Environment.getExternalStorageDirectory().getCanonicalPath()
                    + "/" + fileParent;

            OkGo.<File>get(url).tag(context).execute(new FileCallback(cachePath, fileName) {
                @Override
                public void onSuccess(Response<File> response) {
                    File file = response.body();

                    callBack.onSuccess(file.toString());

                    // The media-scanner broadcast makes the saved file visible to other apps, and
                    // it is sent after the callback has run.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                }

                @Override
                public void onError(Response<File> response) {
                    super.onError(response);
                    LogUtil.LogShitou("ApiClient--onError","" + response.message());
                    callBack.onError(response.getRawResponse());

                }
            });
        } else {
            Toast.makeText(context, "SD卡不存在或者不可读写", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Envelope for post2 and post3 replies: status is compared as the string "1", info is the
     * error text passed to onError, and url is copied onto CallBack2.
     */
    public class CommonBean {
        private String status;
        private String info;
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }

    /**
     * Callback for postSyncImage; onError gets a message text, not a response.
     */
    public static interface CallBackObject<T>{
         void onSuccess(T cla);
         void onError(String msg);
    }
}
