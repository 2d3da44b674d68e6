/*
 * The VIP card bag: the server's card fills the form with its count, and the card goes back; a
 * card without a name is refused; a screen made anew (as on turning) takes the picker's answer.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

public class VipCardBagActivityTest extends SellerJobTest {
    @Test
    public void sendsTheCard() {
        VipCardBagActivity screen = open(VipCardBagActivity.class);
        assertShows(screen, "贵宾卡包");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("100", ((TextView) screen.findViewById(R.id.edtCount)).getText().toString());
        click(screen, R.id.tvSave);
        Map<String, String> fields = sent("/Store/share_card_add_info").fields;
        assertEquals("时尚女装连衣裙", fields.get("name"));
        assertEquals("99.00", fields.get("price"));
        assertEquals("100", fields.get("card_num"));
    }

    @Test
    public void refusesACardWithoutName() {
        VipCardBagActivity screen = open(VipCardBagActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        type(screen, R.id.edtName, "");
        click(screen, R.id.tvSave);
        assertToast(screen, "请输入贵宾卡名称");
        assertNull(server.lastRequest("/Store/share_card_add_info"));
    }

    @Test
    public void takesAResultAfterBeingMadeAnew() {
        ActivityController<VipCardBagActivity> controller = Robolectric.buildActivity(VipCardBagActivity.class).setup();
        settle();
        controller.recreate();
        settle();
        controller.get().onActivityResult(188, Activity.RESULT_CANCELED, null);
        controller.pause().stop().destroy();
    }
}
