/*
 * Editing a gift card, as the gift list opens it: the server's card fills the form, and the edit
 * goes back under the card's id; a card without cover is refused.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class AddGiftCardActivityTest extends SellerJobTest {
    private AddGiftCardActivity openCard() {
        return open(AddGiftCardActivity.class, new Intent().putExtra("is_main", "1").putExtra("id", "7")
                .putExtra("type", 1).putExtra("flag", "vip"));
    }

    @Test
    public void sendsTheEditedCard() {
        AddGiftCardActivity screen = openCard();
        assertShows(screen, "编辑礼券");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("7", sent("/Store/share_card_edit_before").fields.get("id"));
        type(screen, R.id.edtNum, "20");
        click(screen, R.id.tvSave);
        Map<String, String> fields = sent("/Store/share_card_edit_info").fields;
        assertEquals("7", fields.get("id"));
        assertEquals("20", fields.get("total_num"));
        assertEquals("99.00", fields.get("money"));
        assertEquals("2026-12-01 10:30:00", fields.get("s_time"));
        assertEquals("http://127.0.0.1:8686/img/1.png", fields.get("share_img"));
        assertEquals("1", fields.get("is_main"));
    }

    @Test
    public void refusesACardWithoutCover() {
        AddGiftCardActivity screen = openCard();
        assertShows(screen, "时尚女装连衣裙");
        click(screen, R.id.ivClose);
        click(screen, R.id.tvSave);
        assertToast(screen, "请上传礼券封面");
        assertNull(server.lastRequest("/Store/share_card_edit_info"));
    }
}
