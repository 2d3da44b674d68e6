/*
 * Retrofit callback for an upload that reports its progress: a reply is handed to onSuccess, a
 * failure to onFailure, and FileRequestBody calls onLoading as the bytes of the file are written.
 */
package com.welvitro;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onSuccess(call, response);
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    public void onLoading(long total, long progress) {
    }
}
