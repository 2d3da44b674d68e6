/*
 * The shop's customers: the server's customers are listed, a customer is added by phone,
 * sharing out customers with none chosen is refused, and the chosen ones are shared out (after
 * which none is chosen).
 * A next page that fails to load is asked for again on a tap on its footer.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MyCustomerActivityTest extends SellerJobTest {
    @Test
    public void addsACustomerByPhone() {
        MyCustomerActivity screen = open(MyCustomerActivity.class);
        assertShows(screen, "我的客户");
        assertShows(screen, "时尚女装连衣裙");
        click(screen, R.id.llAdd);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.edtValue)).setText("13800000009");
        dialog.findViewById(R.id.tvRefuse).performClick();
        assertEquals("13800000009", sent("/Store/quan_addkh").fields.get("phone"));
    }

    @Test
    public void refusesToShareOutNoCustomer() {
        MyCustomerActivity screen = open(MyCustomerActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        click(screen, R.id.tvDivider);
        click(screen, R.id.tvSureDivider);
        assertToast(screen, "请先选择客户");
    }

    @Test
    public void sharesOutTheChosenCustomersOnly() {
        MyCustomerActivity screen = open(MyCustomerActivity.class);
        assertShows(screen, "时尚女装连衣裙");
        click(screen, R.id.tvDivider);
        clickRow(screen, "时尚女装连衣裙", 0);
        click(screen, R.id.tvSureDivider);
        ShadowDialog.getLatestDialog().findViewById(R.id.rtvOk).performClick();
        assertEquals("101", sent("/Store/quan_fpkh").fields.get("ids"));
        settle();
        click(screen, R.id.tvSureDivider);
        assertToast(screen, "请先选择客户");
    }

    @Test
    public void loadsAFailedPageAgain() {
        signInAs("2");
        MyCustomerActivity screen = open(MyCustomerActivity.class);
        assertEquals("2", retryFailedPage(screen, "/Store/quan_my_customer").get("p"));
    }
}
