/*
 * Sharing the business-circle card: the server's poster is asked for, and sharing it is refused
 * while WeChat is not installed, and while the server has given no poster.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.zallevex.R;

import org.junit.Test;

public class ShareSqkActivityTest extends SellerJobTest {
    @Test
    public void refusesToShareWithoutWeChat() {
        ShareSqkActivity screen = open(ShareSqkActivity.class);
        assertShows(screen, "分享商圈卡");
        assertEquals("1", sent("/Store/quan_share_done").fields.get("uid"));
        click(screen, R.id.shareWx);
        assertToast(screen, "您暂未安装微信,请下载安装最新版本的微信");
    }

    @Test
    public void refusesToShareWithoutAPoster() {
        signInAs("2");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        ShareSqkActivity screen = open(ShareSqkActivity.class);
        assertToast(screen, "网络不给力");
        click(screen, R.id.shareWx);
        assertToast(screen, "暂无分享");
    }
}
