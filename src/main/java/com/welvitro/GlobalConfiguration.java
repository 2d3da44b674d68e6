/*
 * Framework config module that sets up networking and lifecycle hooks. applyOptions fills the
 * framework's builder with the base URL, Glide image loading, a log printer, OkHttp extras, the
 * global HTTP handler, the error listener, Gson options and RxCache options. The inject methods
 * add this app's callbacks to lists the framework supplies. The timeout header constants are
 * shared with GlobalHttpHandlerImpl, which puts them on requests, while the interceptor here reads
 * them.
 */
package com.welvitro;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.base.delegate.AppLifecycles;
import me.jessyan.art.di.module.GlobalConfigModule;
import me.jessyan.art.http.imageloader.glide.GlideImageLoaderStrategy;
import me.jessyan.art.http.log.FormatPrinter;
import me.jessyan.art.integration.ConfigModule;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 配置框架的全局配置信息
 *
 */

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl("http://app.example")//域名
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .formatPrinter(new FormatPrinter() {
                    @Override
                    public void printJsonRequest(Request request, String bodyString) {
                        // Request logging prints the body text and the URL through LogUtils at
                        // error level.
                        LogUtils.e("printJsonRequest:" + bodyString, "request url:" + request.url());
                    }

                    // The body is left empty, so this printer logs nothing for JSON responses.
                    @Override
                    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType, String bodyString, List<String> segments, String message, String responseUrl) {
                    }

                    @Override
                    public void printFileRequest(Request request) {
                        LogUtils.e("printFileRequest:" + request.url().toString());
                    }

                    @Override
                    public void printFileResponse(long chainMs, boolean isSuccessful, int code, String headers, List<String> segments, String message, String responseUrl) {
                        // For file responses only the response URL is logged.
                        LogUtils.e("printFileResponse:" + responseUrl);
                    }
                })
                .okhttpConfiguration((context1, okhttpBuilder)
                        -> {
                    //按请求头中的值覆盖连接、读、写超时时间
                    okhttpBuilder.addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The values start from the chain's current timeouts, so a request
                            // without these headers keeps the client settings.
                            Request request = chain.request();
                            int connectTimeout = chain.connectTimeoutMillis();
                            int readTimeout = chain.readTimeoutMillis();
                            int writeTimeout = chain.writeTimeoutMillis();
                            String connectNew = request.header(CONNECT_TIMEOUT);
                            String readNew = request.header(READ_TIMEOUT);
                            String writeNew = request.header(WRITE_TIMEOUT);
                            // Each header gives whole seconds: "60" becomes 60000 ms. A value that
                            // is not a number throws NumberFormatException out of intercept.
                            if (!TextUtils.isEmpty(connectNew)) {
                                connectTimeout = Integer.valueOf(connectNew) * 1000;
                                LogUtils.e("connectNew" + " 延长链路时间" + connectTimeout);
                            }
                            if (!TextUtils.isEmpty(readNew)) {
                                readTimeout = Integer.valueOf(readNew) * 1000;
                                LogUtils.e("readNew" + " 延长链路时间" + readTimeout);
                            }
                            if (!TextUtils.isEmpty(writeNew)) {
                                writeTimeout = Integer.valueOf(writeNew) * 1000;
                                LogUtils.e("writeNew" + " 延长链路时间" + writeTimeout);
                            }
                            // The with...Timeout calls apply to this call only, and the request
                            // goes on unchanged, with the timeout headers still attached.
                            return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                                    .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
                                    .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
                                    .proceed(request);
                        }
                    });
                    // HTTPS connections use the socket factory and trust manager returned by
                    // HttpsUtils.
                    okhttpBuilder
                            .sslSocketFactory(HttpsUtils.initSSLSocketFactory(), HttpsUtils.initTrustManager());
                    //这里可以自己自定义配置Okhttp的参数
                    okhttpBuilder.writeTimeout(15, TimeUnit.SECONDS);

                    //使用一行代码监听 Retrofit／Okhttp 上传下载进度监听,以及 Glide 加载进度监听
                    ProgressManager.getInstance().with(okhttpBuilder);

                    //让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                })
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))//这里可以提供一个全局处理http响应结果的处理类,这里可以比客户端提前一步拿到服务器返回的结果,可以做一些操作，比如token超时，重新获取
                .responseErrorListener(new ResponseErrorListenerImpl())//这里可以提供一个全局处理retrofit的RxJava的onError的回调，可以做一些全局弹窗提示或其他上报操作
                .gsonConfiguration((context1, gsonBuilder)//这里可以自己自定义配置Gson的参数
                        -> gsonBuilder
                        .serializeNulls()
                        .enableComplexMapKeySerialization())
                .retrofitConfiguration((context1, retrofitBuilder)//这里可以自己自定义配置 Retrofit 的参数, 甚至您可以替换框架配置好的 OkHttpClient 对象 (但是不建议这样做, 这样做您将损失框架提供的很多功能)
                        -> {
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {//这里可以自己自定义配置 RxCache 的参数, 甚至您可以替换框架配置好的 RxCache 对象 (但是不建议这样做, 这样做您将损失框架提供的很多功能)
                    // Cached data is returned even after it has expired when the loader cannot
                    // supply fresh data.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;//返回 null 则代表不需要更改 RxCache 配置
                });
    }

    /**
     * The header names must match the strings GlobalHttpHandlerImpl adds, or the interceptor
     * ignores them.
     */
    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    public static final String READ_TIMEOUT = "READ_TIMEOUT";
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //向 Application 的生命周期中注入一些自定义逻辑
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //向 Activity 的生命周期中注入一些自定义逻辑
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //向 Fragment 的生命周期中注入一些自定义逻辑
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

}
