/*
 * Filling in the business card: shows the server's card and sends the edited one back.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.net.URLEncoder;
import java.util.Map;

import server.StandInServer;

public class CardInfoEditActivityTest extends JobTest {
    @Test
    public void savesTheEditedCard() {
        CardInfoEditActivity screen = open(CardInfoEditActivity.class);
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        sent("/Usercard/info");
        ((EditText) screen.findViewById(R.id.phoneEt)).setText("13900000009");
        screen.findViewById(R.id.activity_person_set_save).performClick();
        Map<String, String> card = sent("/Usercard/infoSubmit1").fields;
        assertEquals("13900000009", card.get("model"));
        waitFor(screen::isFinishing, 8000);
        assertTrue(screen.isFinishing());
        assertEquals("保存成功", latestToast());
    }

    @Test
    public void keepsTheStoredQrCodeAndPhotos() {
        CardInfoEditActivity screen = open(CardInfoEditActivity.class);
        assertShows(screen, "浙江省杭州市西湖区文三路101号");
        screen.findViewById(R.id.activity_person_set_save).performClick();
        StandInServer.Request card = sent("/Usercard/infoSubmit1");
        assertEquals("6222 **** **** 1001", card.fields.get("projectstarttime"));
        assertTrue(card.body.contains("styleimgs_scale=" + URLEncoder.encode(served("img/1.png"))));
        assertEquals(served("img/2.png"), card.fields.get("styleimgs_scale"));
    }
}
