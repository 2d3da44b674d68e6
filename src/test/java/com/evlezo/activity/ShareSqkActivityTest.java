/*
 * Sharing the business-circle card: the server's poster is asked for, and sharing it is refused
 * while WeChat is not installed.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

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
}
