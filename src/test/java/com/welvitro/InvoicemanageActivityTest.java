/*
 * Applying for an invoice: it needs a chosen item from the server's list before anything is sent;
 * the chosen item and the title then go to the server.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.luck.picture.lib.R.id;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class InvoicemanageActivityTest extends JobTest {
    @Test
    public void appliesForTheChosenItem() {
        InvoicemanageActivity screen = open(InvoicemanageActivity.class);
        // Waits until the item list has been requested, so the refusal below happens on a loaded
        // screen.
        sent("/Invoice/manage");
        // With no item chosen, the go button only toasts "请选择开票项目"; after settle, no
        // /Invoice/confirm request may exist.
        screen.findViewById(R.id.goBt).performClick();
        assertEquals("请选择开票项目", latestToast());
        settle();
        assertNull(server.lastRequest("/Invoice/confirm"));
        // The chooser opens as a dialog; settle lets it appear before ShadowDialog fetches it.
        screen.findViewById(R.id.chooseProLL).performClick();
        settle();
        Dialog items = ShadowDialog.getLatestDialog();
        // The list's id comes from the imported picture library's R class, since the lookup is
        // done in the dialog's layout.
        RecyclerView list = items.findViewById(id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Choosing the second item writes "本月收益" onto the screen.
        assertShows(screen, "本月收益");
        ((EditText) screen.findViewById(R.id.headNameTv)).setText("示例商贸有限公司");
        screen.findViewById(R.id.goBt).performClick();
        // The confirm request carries the chosen item's "256.00" as invoice_title_id and the typed
        // title as invoice_type.
        assertEquals("256.00", sent("/Invoice/confirm").fields.get("invoice_title_id"));
        assertEquals("示例商贸有限公司", server.lastRequest("/Invoice/confirm").fields.get("invoice_type"));
    }

    @Test
    public void sendsTheFirstTabsEmail() {
        InvoicemanageActivity screen = open(InvoicemanageActivity.class);
        sent("/Invoice/manage");
        screen.findViewById(R.id.chooseProLL).performClick();
        settle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // chooseStyle1Bt selects the first tab, whose email field is sent as tax_number.
        screen.findViewById(R.id.chooseStyle1Bt).performClick();
        ((EditText) screen.findViewById(R.id.headNameTv)).setText("示例商贸有限公司");
        ((EditText) screen.findViewById(R.id.style1EmeailEt)).setText("demo1@example.com");
        screen.findViewById(R.id.goBt).performClick();
        assertEquals("demo1@example.com", sent("/Invoice/confirm").fields.get("tax_number"));
    }
}
