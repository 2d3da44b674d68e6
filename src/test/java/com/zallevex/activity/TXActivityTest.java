/*
 * Withdrawal of one kind of balance: shows the kind handed in by the withdrawable list, sends it
 * with the typed amount and closes on the server's reply; a zero amount sends nothing.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class TXActivityTest extends JobTest {
    private TXActivity withdraw(String money) {
        TXActivity screen = open(TXActivity.class, new Intent().putExtra("type", "1"));
        assertShows(screen, "提现类型：1");
        ((EditText) screen.findViewById(R.id.editMoney)).setText(money);
        screen.findViewById(R.id.buttonTiXian).performClick();
        return screen;
    }

    @Test
    public void sendsTheKindAndAmount() {
        TXActivity screen = withdraw("50");
        Map<String, String> fields = sent("/Amount/withdraw").fields;
        assertEquals("1", fields.get("type"));
        assertEquals("50", fields.get("money"));
        waitFor(screen::isFinishing, 3000);
        assertTrue(screen.isFinishing());
        assertEquals("提现申请已提交", latestToast());
    }

    @Test
    public void refusesAZeroAmount() {
        withdraw("0");
        settle();
        assertEquals("请输入有效金额", latestToast());
        assertNull(server.lastRequest("/Amount/withdraw"));
    }
}
