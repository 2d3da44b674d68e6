/*
 * One SMS sending: opened with its id, it shows its title and the server's recipients and text;
 * its title bar's back closes it.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class CjDtSmsSendHistoryDescActivityTest extends JobTest {
    @Test
    public void showsTheRecipientsAndTextAndGoesBack() {
        CjDtSmsSendHistoryDescActivity screen = open(CjDtSmsSendHistoryDescActivity.class,
                new Intent().putExtra("id", "102"));
        assertShows(screen, "13800000002");
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertEquals("102", sent("/Sms/logDetail").fields.get("id"));
        assertEquals("短信群发", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        screen.findViewById(R.id.toolbar_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
