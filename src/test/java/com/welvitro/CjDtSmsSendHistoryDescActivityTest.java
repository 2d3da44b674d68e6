/*
 * One SMS sending: opened with its id, it shows the server's recipients and text.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zallevex.JobTest;

import org.junit.Test;

public class CjDtSmsSendHistoryDescActivityTest extends JobTest {
    @Test
    public void showsTheRecipientsAndText() {
        CjDtSmsSendHistoryDescActivity screen = open(CjDtSmsSendHistoryDescActivity.class,
                new Intent().putExtra("id", "102"));
        assertShows(screen, "13800000002");
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertEquals("102", sent("/Sms/logDetail").fields.get("id"));
    }
}
