/*
 * Stand-in for MVPArt's GlobalConfigModule: what a ConfigModule sets through the Builder in
 * applyOptions (base url, image loader, printer, okhttp/Gson/Retrofit set-up, http handler, error
 * listener), read by AppComponent when it builds the Retrofit client. This stand-in keeps no
 * RxCache: rxCacheConfiguration is run on a RxCacheBuilder that only records its options.
 */
package me.jessyan.art.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

import me.jessyan.art.http.GlobalHttpHandler;
import me.jessyan.art.http.imageloader.glide.GlideImageLoaderStrategy;
import me.jessyan.art.http.log.FormatPrinter;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class GlobalConfigModule {

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface RxCacheConfiguration {
        Object configRxCache(Context context, RxCacheBuilder builder);
    }

    /** The RxCache options a ConfigModule may set; nothing in this stand-in caches. */
    public static class RxCacheBuilder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public RxCacheBuilder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }
    }

    public String baseUrl;
    public GlideImageLoaderStrategy imageLoaderStrategy;
    public FormatPrinter formatPrinter;
    public OkhttpConfiguration okhttpConfiguration;
    public GlobalHttpHandler globalHttpHandler;
    public ResponseErrorListener responseErrorListener;
    public GsonConfiguration gsonConfiguration;
    public RetrofitConfiguration retrofitConfiguration;
    public RxCacheConfiguration rxCacheConfiguration;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final GlobalConfigModule module = new GlobalConfigModule();

        /**
         * This setter stores any string as given, even null or empty, and does not parse it;
         * MVPArt's builder throws a NullPointerException for an empty url and parses it into an
         * HttpUrl.
         */
        public Builder baseurl(String baseUrl) {
            module.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(GlideImageLoaderStrategy strategy) {
            module.imageLoaderStrategy = strategy;
            return this;
        }

        public Builder formatPrinter(FormatPrinter printer) {
            module.formatPrinter = printer;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            module.okhttpConfiguration = configuration;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            module.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            module.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration configuration) {
            module.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            module.retrofitConfiguration = configuration;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration configuration) {
            module.rxCacheConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return module;
        }
    }
}
