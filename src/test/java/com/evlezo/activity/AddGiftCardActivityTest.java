/*
 * Editing a gift card, as the gift list opens it: the server's card fills the form, and the edit
 * goes back under the card's id with a newly picked (cropped) cover; a card without cover is refused.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallevex.R;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.util.Map;

public class AddGiftCardActivityTest extends SellerJobTest {
    /**
     * Opens the screen with the extras the gift list passes: main flag "1", card id 7, type 1 and
     * flag vip.
     */
    private AddGiftCardActivity openCard() {
        return open(AddGiftCardActivity.class, new Intent().putExtra("is_main", "1").putExtra("id", "7")
                .putExtra("type", 1).putExtra("flag", "vip"));
    }

    @Test
    public void sendsTheEditedCardWithANewCover() {
        AddGiftCardActivity screen = openCard();
        // The edit title and the card's name from the server must show before anything is touched.
        assertShows(screen, "编辑礼券");
        assertShows(screen, "时尚女装连衣裙");
        // Loading the form must first ask the server for card 7.
        assertEquals("7", sent("/Store/share_card_edit_before").fields.get("id"));
        // Closing the cover removes the current one, so the picture tile can be tapped to pick a
        // new cover.
        click(screen, R.id.ivClose);
        click(screen, R.id.ivPic);
        Uri picture = Uri.parse("content://com.zallevex.test/picture/1");
        // Registers three bytes under a content uri so the screen can read the picked picture
        // through the content resolver.
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Answers the picker with RESULT_OK and the uri, as a real pick would.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(picture));
        // The upload must send a multipart part named file.
        assertTrue(sent("/Upload/uploadImage").files.contains("file"));
        // Waits up to 8000 ms for the close mark to show again, the sign that the uploaded cover
        // is in place.
        waitFor(() -> screen.findViewById(R.id.ivClose).getVisibility() == View.VISIBLE, 8000);
        type(screen, R.id.edtNum, "20");
        click(screen, R.id.tvSave);
        Map<String, String> fields = sent("/Store/share_card_edit_info").fields;
        assertEquals("7", fields.get("id"));
        assertEquals("20", fields.get("total_num"));
        // money and s_time are not typed in this test, so they must come unchanged from the
        // server's card.
        assertEquals("99.00", fields.get("money"));
        assertEquals("2026-12-01 10:30:00", fields.get("s_time"));
        // share_img must be the address the server returned for the upload, not the local uri.
        assertEquals(served("img/1.png"), fields.get("share_img"));
        // is_main is passed through from the launch extras.
        assertEquals("1", fields.get("is_main"));
    }

    @Test
    public void refusesACardWithoutCover() {
        AddGiftCardActivity screen = openCard();
        assertShows(screen, "时尚女装连衣裙");
        click(screen, R.id.ivClose);
        // Saving after the cover is removed must show the cover toast and send no edit.
        click(screen, R.id.tvSave);
        assertToast(screen, "请上传礼券封面");
        assertNull(server.lastRequest("/Store/share_card_edit_info"));
    }
}
