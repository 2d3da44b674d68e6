/*
 * The leaders' bonus settings: the server's shares fill the form, a code is asked for the
 * signed-in phone, and the shares go back with the code; saving without the code is refused; a
 * code the server did not send is told and can be asked for again at once.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class LeaderBonusActivityTest extends SellerJobTest {
    @Test
    public void sendsTheSharesWithTheCode() {
        LeaderBonusActivity screen = open(LeaderBonusActivity.class);
        assertShows(screen, "分红设置");
        assertShows(screen, "本月收益");
        click(screen, R.id.getCode);
        assertEquals("13800000001", sent("/Store/quan_un_bind_sms").fields.get("userName"));
        type(screen, R.id.edtValue, "20");
        type(screen, R.id.edtCode, "1234");
        click(screen, R.id.tvSave);
        Map<String, String> fields = sent("/Store/quan_fh_add_submit").fields;
        assertEquals("20", fields.get("value"));
        assertEquals("100", fields.get("value1"));
        assertEquals("128.00,256.00", fields.get("un"));
        assertEquals("1234", fields.get("code"));
    }

    @Test
    public void refusesToSaveWithoutTheCode() {
        LeaderBonusActivity screen = open(LeaderBonusActivity.class);
        assertShows(screen, "本月收益");
        click(screen, R.id.tvSave);
        assertToast(screen, "请输入验证码");
        assertNull(server.lastRequest("/Store/quan_fh_add_submit"));
    }

    @Test
    public void tellsACodeThatWasNotSent() {
        signInAs("2");
        LeaderBonusActivity screen = open(LeaderBonusActivity.class);
        click(screen, R.id.getCode);
        assertToast(screen, "验证码发送失败");
        assertTrue(screen.findViewById(R.id.getCode).isEnabled());
    }
}
