/*
 * Fetches the home data for the user token stored in SPUtils and passes the result to a caller's
 * callback on the main thread. The last successful response is also kept in a static field for
 * other code to read. Failed requests are retried using the Constant settings. After the last
 * failure, the app's RxErrorHandler reports the error and the callback receives null, so callers
 * must treat null as failure.
 */
package com.welvitro;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.welvitro.response.JikeHomeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public  class NetDataUtils {

    public interface  NetDataBack<T>{
        void getNetData(T bean);
    }

    /**
     * Set only on success and never cleared here, so after a failed request it still holds the
     * previous result or null.
     */
    public static JikeHomeResponse firstIndexindexResponse;
    public static void indexindex(Context context,NetDataBack<JikeHomeResponse> responseNetDataBack){
        // Appending an empty string always yields a String; if the stored value were null the
        // token would be the text null.
        String token = SPUtils.getInstance().getString("cjjk_cjjk_ustoken")+"";
        // The first subscribeOn puts the request on the io scheduler. The later main-thread
        // subscribeOn only affects doOnSubscribe. retryWhen resubscribes after a delay, and
        // observeOn delivers onNext and onError on the main thread.
        ArtUtils.obtainAppComponentFromContext(context).repositoryManager().createRepository(CommonRepository.class).JikeHome(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> {  })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<JikeHomeResponse>(ArtUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(JikeHomeResponse jikeHomeResponse) {
                        firstIndexindexResponse = jikeHomeResponse;
                        responseNetDataBack.getNetData(jikeHomeResponse);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base onError runs the error handler first, then the callback gets
                        // null so the caller can stop waiting.
                        responseNetDataBack.getNetData(null);
                    }
                });
    }

}
