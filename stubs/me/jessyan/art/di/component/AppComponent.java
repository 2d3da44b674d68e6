/*
 * Stand-in for MVPArt's AppComponent: builds, from the GlobalConfigModule that the ConfigModules
 * filled, the Gson, the okhttp client (with RequestInterceptor running the GlobalHttpHandler), the
 * Retrofit (RxJava2 call adapter, Gson converter) behind the repository manager, the RxErrorHandler
 * with the ResponseErrorListener, and the image loader; and hands them out.
 * The Retrofit base url is the system property "zallevex.server" (default http://127.0.0.1:8686/,
 * the stand-in server), which replaces the configured base url, so no outside host is called.
 */
package me.jessyan.art.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import me.jessyan.art.di.module.GlobalConfigModule;
import me.jessyan.art.http.imageloader.ImageLoader;
import me.jessyan.art.http.log.RequestInterceptor;
import me.jessyan.art.mvp.IRepositoryManager;
import me.jessyan.art.mvp.RepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppComponent {

    public static final String SERVER_PROPERTY = "zallevex.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8686/";

    private final Application application;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;

    public AppComponent(Application application, GlobalConfigModule config) {
        this.application = application;

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration != null) {
            config.gsonConfiguration.configGson(application, gsonBuilder);
        }
        Gson gson = gsonBuilder.create();

        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(config.globalHttpHandler, config.formatPrinter));
        if (config.okhttpConfiguration != null) {
            config.okhttpConfiguration.configOkhttp(application, okhttpBuilder);
        }

        String baseUrl = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(okhttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (config.retrofitConfiguration != null) {
            config.retrofitConfiguration.configRetrofit(application, retrofitBuilder);
        }
        if (config.rxCacheConfiguration != null) {
            config.rxCacheConfiguration.configRxCache(application, new GlobalConfigModule.RxCacheBuilder());
        }
        repositoryManager = new RepositoryManager(retrofitBuilder.build());
        rxErrorHandler = new RxErrorHandler(application, config.responseErrorListener);
        imageLoader = new ImageLoader(config.imageLoaderStrategy);
    }

    public Application application() {
        return application;
    }

    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    public ImageLoader imageLoader() {
        return imageLoader;
    }
}
