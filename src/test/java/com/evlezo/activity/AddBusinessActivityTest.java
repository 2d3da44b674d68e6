/*
 * Adding a merchant: the place comes back from the location chooser, and the merchant is sent
 * with it and the code; a merchant without a place is refused; a code the server did not send is
 * told and can be asked for again at once.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

/**
 * Uses the helpers inherited from SellerJobTest: open, click, type, sent, assertShows,
 * assertToast, signInAs and server.
 */
public class AddBusinessActivityTest extends SellerJobTest {
    @Test
    public void sendsTheMerchantAtTheChosenPlace() {
        AddBusinessActivity screen = open(AddBusinessActivity.class);
        assertShows(screen, "添加商家");
        click(screen, R.id.tvArea);
        // Tapping the area field must start the location chooser for a result; its intent is kept
        // to send the reply back.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ChooseLocationActivity.class.getName(), chooser.getComponent().getClassName());
        // Replies as the chooser would, with request code 1 and the extras locationStr, lat and
        // lng; the screen must read exactly these keys.
        shadowOf(screen).receiveResult(chooser, 1, new Intent().putExtra("locationStr", "文三路101号")
                .putExtra("lat", 30.25).putExtra("lng", 120.1));
        type(screen, R.id.edtShopName, "小明餐厅");
        type(screen, R.id.edtName, "张小明");
        type(screen, R.id.edtPhone, "13800000002");
        // Asking for a code must send the typed phone as userName to the bind-sms endpoint.
        click(screen, R.id.getCode);
        assertEquals("13800000002", sent("/Store/quan_un_bind_sms").fields.get("userName"));
        type(screen, R.id.edtCode, "1234");
        click(screen, R.id.tvSubmit);
        // The submit must carry the chosen place: the address text and the coordinates as strings,
        // so 30.25 and 120.1 arrive as "30.25" and "120.1".
        Map<String, String> fields = sent("/Store/quan_un_add_info").fields;
        assertEquals("小明餐厅", fields.get("title"));
        assertEquals("文三路101号", fields.get("address"));
        assertEquals("30.25", fields.get("lat"));
        assertEquals("120.1", fields.get("lng"));
        assertEquals("1234", fields.get("code"));
    }

    @Test
    public void refusesAMerchantWithoutPlace() {
        AddBusinessActivity screen = open(AddBusinessActivity.class);
        type(screen, R.id.edtShopName, "小明餐厅");
        // With a shop name but no place, submit must stop at the address check with a toast and
        // send nothing.
        click(screen, R.id.tvSubmit);
        assertToast(screen, "请选择地址");
        assertNull(server.lastRequest("/Store/quan_un_add_info"));
    }

    @Test
    public void tellsACodeThatWasNotSent() {
        // The test relies on a code request for user 2 failing on the test server.
        signInAs("2");
        AddBusinessActivity screen = open(AddBusinessActivity.class);
        type(screen, R.id.edtPhone, "13800000002");
        click(screen, R.id.getCode);
        assertToast(screen, "验证码发送失败");
        // After the failure the code button must be enabled again, so the user can ask once more
        // at once.
        assertTrue(screen.findViewById(R.id.getCode).isEnabled());
    }
}
