/*
 * The shop's bonus settings: the server's shares fill the three lists, and the card shares then the
 * member shares go back in order with the code; an emptied share is refused; a code the server
 * did not send is told and can be asked for again at once.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class ShopBonusActivityTest extends SellerJobTest {
    private TextView share(ShopBonusActivity screen, int list, String name) {
        return (TextView) row(screen.findViewById(list), name, R.id.edt_integral);
    }

    @Test
    public void sendsTheSharesWithTheCode() {
        ShopBonusActivity screen = open(ShopBonusActivity.class);
        assertShows(screen, "分红设置");
        share(screen, R.id.rvMemberSet, "本月收益").setText("35");
        type(screen, R.id.edtCode, "1234");
        click(screen, R.id.tvSave);
        Map<String, String> fields = sent("/Store/quan_sjfh_add_submit").fields;
        assertEquals("128.00,256.00,128.00,35", fields.get("un"));
        assertEquals("1234", fields.get("code"));
    }

    @Test
    public void refusesAnEmptiedShare() {
        ShopBonusActivity screen = open(ShopBonusActivity.class);
        share(screen, R.id.rvCardSet, "本月收益").setText("");
        type(screen, R.id.edtCode, "1234");
        click(screen, R.id.tvSave);
        assertToast(screen, "请输入本月收益比例");
        assertNull(server.lastRequest("/Store/quan_sjfh_add_submit"));
    }

    @Test
    public void tellsACodeThatWasNotSent() {
        signInAs("2");
        ShopBonusActivity screen = open(ShopBonusActivity.class);
        click(screen, R.id.getCode);
        assertToast(screen, "验证码发送失败");
        assertTrue(screen.findViewById(R.id.getCode).isEnabled());
    }
}
