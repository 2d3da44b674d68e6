/*
 * Downloads an image and saves it to the phone's Pictures folder, where the gallery finds it;
 * the callback hears the start, the failure or the success on the main thread.
 */
package com.zallevex.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DonwloadSaveImg {

    public interface OnSaveImageChange {
        void onStart();

        void onFail();

        void onSuccess();
    }

    public void donwloadImg(final Context context, final String url, final OnSaveImageChange callBack) {
        final Handler handler = new Handler(Looper.getMainLooper());
        callBack.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = save(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (file == null) {
                            callBack.onFail();
                        } else {
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                            callBack.onSuccess();
                        }
                    }
                });
            }
        }).start();
    }

    private File save(String url) {
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                if (response.body() != null) {
                    response.body().close();
                }
                return null;
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            return file;
        } catch (Exception e) {
            LogUtil.LogShitou("DonwloadSaveImg--save", "" + e.getMessage());
            return null;
        }
    }
}
