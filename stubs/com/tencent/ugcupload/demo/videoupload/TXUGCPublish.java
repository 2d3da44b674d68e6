/*
 * Stand-in for the Tencent VOD upload demo (com.tencent.ugcupload, not served): there is no video cloud here, so the video is "uploaded" into the app's
 * files (ugc/), reporting progress as it is copied, and the result URL is that copy's file URL.
 */
package com.tencent.ugcupload.demo.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class TXUGCPublish {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context, String customKey) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Starts the upload; 0 when it started, else an error code (1012: no signature, 1013: no file). */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        // Only emptiness is checked here, whereas the real SDK sends the signature to the VOD
        // server, which refuses an upload whose signature does not verify.
        if (param.signature == null || param.signature.isEmpty()) {
            return 1012;
        }
        final File source = param.videoPath == null ? null : new File(param.videoPath);
        if (source == null || !source.isFile()) {
            return 1013;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                File dir = new File(context.getFilesDir(), "ugc");
                dir.mkdirs();
                File target = new File(dir, System.currentTimeMillis() + "_" + source.getName());
                final long total = source.length();
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[64 * 1024];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        final long sent = done;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onPublishProgress(sent, total);
                            }
                        });
                    }
                    result.retCode = 0;
                    result.descMsg = "";
                    result.videoId = target.getName();
                    result.videoURL = target.toURI().toString();
                } catch (Exception e) {
                    result.retCode = 1001;
                    result.descMsg = String.valueOf(e.getMessage());
                }
                final TXUGCPublishTypeDef.TXPublishResult end = result;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPublishComplete(end);
                    }
                });
            }
        }).start();
        return 0;
    }
}
