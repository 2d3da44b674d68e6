/*
 * Asking for after-sales: shows the order item; submitting needs a refund type, then sends the
 * chosen type, quantity, amount and reason; the amount is the quantity times the price, exactly.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class WodeShouHouShengQingActivityTest extends JobTest {
    /**
     * Opens the screen for order item 101. Before any test acts, it checks that refundPage sends
     * that id as og_id and that the maximum refund 99.00 is shown.
     */
    private WodeShouHouShengQingActivity openForItem() {
        WodeShouHouShengQingActivity screen = open(WodeShouHouShengQingActivity.class, new Intent().putExtra("oid", "101"));
        assertEquals("101", sent("/DealRefund/refundPage").fields.get("og_id"));
        assertShows(screen, "最多退款 99.00");
        return screen;
    }

    @Test
    public void needsARefundType() {
        WodeShouHouShengQingActivity screen = openForItem();
        // The toast is read right after the click, before settling. Only after settling is the
        // absence of refundApply checked.
        screen.findViewById(R.id.btnTiJiao).performClick();
        assertEquals("请选择退款类型", latestToast());
        settle();
        assertNull(server.lastRequest("/DealRefund/refundApply"));
    }

    @Test
    public void sendsTheRequest() {
        WodeShouHouShengQingActivity screen = openForItem();
        ((RadioButton) screen.findViewById(R.id.rb1)).setChecked(true);
        // The reason dialog opened by chooseLL is confirmed through click() on its 确定 text. The
        // server's sample reason then goes out as return_reason.
        screen.findViewById(R.id.chooseLL).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        screen.findViewById(R.id.btnTiJiao).performClick();
        Map<String, String> fields = sent("/DealRefund/refundApply").fields;
        assertEquals("2", fields.get("type"));
        assertEquals("1", fields.get("num"));
        // With quantity 1 and the 99.00 price, the amount goes out as 99.0, the text of a double,
        // not the 99.00 shown on screen.
        assertEquals("99.0", fields.get("amount"));
        assertEquals("这是一段示例说明文字，第1条", fields.get("return_reason"));
    }

    @Test
    public void theAmountIsExactForAPriceWithCents() {
        // Item 102 shows a maximum of 11.00. Two taps raise the quantity to 3, and the amount must
        // read exactly 3.3, where plain double math on 1.1 times 3 gives 3.3000000000000003.
        WodeShouHouShengQingActivity screen = open(WodeShouHouShengQingActivity.class, new Intent().putExtra("oid", "102"));
        assertShows(screen, "最多退款 11.00");
        screen.findViewById(R.id.addCountTv).performClick();
        screen.findViewById(R.id.addCountTv).performClick();
        assertEquals("3.3", ((TextView) screen.findViewById(R.id.curMoneyTv)).getText().toString());
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals text, and clicks it. It
     * returns performClick's result, so a match whose click returns false lets the search go on to
     * later views. It returns false when nothing matches.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
