/*
 * Withdrawing to Alipay: opened with the account type, it shows the withdrawable amount, asks for
 * the password and sends the withdrawal; more than the withdrawable amount is refused.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The TYPE extra selects the Alipay case, which shows as the title and is sent as type "ali".
 */
public class CaiwuGuanLiTiXianDaoZhiFuBaoActivityTest extends JobTest {
    /**
     * Runs the whole path up to the password: opens, waits for the title and the withdrawable
     * 99.00, types the amount, taps next, types "123456" into the latest MaterialDialog and
     * confirms it.
     */
    private CaiwuGuanLiTiXianDaoZhiFuBaoActivity withdraw(String money) {
        CaiwuGuanLiTiXianDaoZhiFuBaoActivity screen = open(CaiwuGuanLiTiXianDaoZhiFuBaoActivity.class,
                new Intent().putExtra("TYPE", CaiwuGuanLiTiXianDaoZhiFuBaoActivity.CaiwuGuanLiTiXianDaoZhiFuBaoActivity_TYPE_Al));
        assertShows(screen, "提现到支付宝");
        // 99.00 from the server is the limit the amount is checked against, so it has to be loaded
        // before the amount is entered.
        assertShows(screen, "99.00");
        ((EditText) screen.findViewById(R.id.memoyEt)).setText(money);
        screen.findViewById(R.id.xiayiboBt).performClick();
        // The cast takes the last shown dialog as the password dialog opened by the tap above; it
        // appears even for an amount that is later refused.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("123456");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        return screen;
    }

    @Test
    public void sendsTheWithdrawal() {
        withdraw("50");
        Map<String, String> fields = sent("/StoreAmount/withdrawSubmit").fields;
        // The amount is sent as typed, "50", not formatted to two decimals.
        assertEquals("50", fields.get("money"));
        assertEquals("ali", fields.get("type"));
        assertEquals("123456", fields.get("paypwd"));
    }

    @Test
    public void refusesMoreThanTheWithdrawableAmount() {
        // 1000 is above 99.00, so even after the password is confirmed a toast names the maximum
        // and no submit request is made.
        withdraw("1000");
        settle();
        assertEquals("最大金额99.00", latestToast());
        assertNull(server.lastRequest("/StoreAmount/withdrawSubmit"));
    }

    @Test
    public void asksNothingWhenTheAccountDidNotLoad() {
        // Signed in as "2", the account does not load.
        signInAs("2");
        CaiwuGuanLiTiXianDaoZhiFuBaoActivity screen = open(CaiwuGuanLiTiXianDaoZhiFuBaoActivity.class,
                new Intent().putExtra("TYPE", CaiwuGuanLiTiXianDaoZhiFuBaoActivity.CaiwuGuanLiTiXianDaoZhiFuBaoActivity_TYPE_Al));
        // Reading withdrawBefore first makes sure the load was attempted before the tap.
        sent("/StoreAmount/withdrawBefore");
        screen.findViewById(R.id.xiayiboBt).performClick();
        settle();
        // With no account, tapping next opens no password dialog, checked by the latest dialog not
        // being a MaterialDialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertNull(server.lastRequest("/StoreAmount/withdrawSubmit"));
    }
}
