/*
 * Files the MVP screens save or download: makes a saved file known to the gallery (media scanner),
 * and sends a downloaded file to a WeChat chat under a title.
 */
package com.welvitro;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProjectFileUtils {

    public static void scannerFile(Context context, String path, List<File> files) {
        List<String> paths = new ArrayList<>();
        if (path != null) {
            paths.add(path);
        }
        if (files != null) {
            for (File file : files) {
                if (!paths.contains(file.getAbsolutePath())) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths.toArray(new String[0]), null, null);
    }

    public static void ShareFileToWeiXin(String path, String title) {
        WXFileObject fileObject = new WXFileObject();
        fileObject.filePath = path;
        WXMediaMessage msg = new WXMediaMessage(fileObject);
        msg.title = title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = ShareUtils.buildTransaction("file");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        ShareUtils.getIWXAPI().sendReq(req);
    }
}
