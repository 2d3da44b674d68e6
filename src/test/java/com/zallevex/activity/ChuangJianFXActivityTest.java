/*
 * Creating a share: opened with the product id, it shows the server's share text and labels and
 * copies the text; opened from a CPS product it asks the CPS share path.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class ChuangJianFXActivityTest extends JobTest {
    @Test
    public void showsTheShareAndCopiesIt() {
        ChuangJianFXActivity screen = open(ChuangJianFXActivity.class, new Intent().putExtra("id", "101"));
        assertShows(screen, "创建分享");
        assertShows(screen, "热门");
        assertEquals("101", sent("/Items/share").fields.get("id"));
        screen.findViewById(R.id.viewFuZhi).performClick();
        assertEquals("复制成功", latestToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("这是一段示例说明文字，第1条", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void asksTheCpsShare() {
        open(ChuangJianFXActivity.class, new Intent().putExtra("id", "101").putExtra("TYPE", "cps"));
        assertEquals("101", sent("/Items/cpsshare").fields.get("id"));
    }
}
