/*
 * The invitation code after sign-in: sends the typed code with the user and goes on to the main
 * screen; without a code it sends nothing.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.evlezo.home.SellerMainActivity;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class YaoQingMaActivityTest extends JobTest {
    /**
     * Opens the screen, types the code and presses the button, then returns the screen so a test
     * can check what followed.
     */
    private YaoQingMaActivity submit(String code) {
        YaoQingMaActivity screen = open(YaoQingMaActivity.class);
        ((EditText) screen.findViewById(R.id.yaoqingmaEt)).setText(code);
        screen.findViewById(R.id.buttonLogin).performClick();
        return screen;
    }

    @Test
    public void sendsTheCodeAndGoesOn() {
        YaoQingMaActivity screen = submit("13900000002");
        // The typed code is sent as tx_mobile, so a phone number serves as the code here.
        assertEquals("13900000002", sent("/inviter/codeSubmit").fields.get("tx_mobile"));
        // Waits up to 3000 ms for the screen to finish once the server has answered.
        waitFor(screen::isFinishing, 3000);
        // The screen started next is the seller main screen.
        assertEquals(SellerMainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesAnEmptyCode() {
        // An empty code.
        submit("");
        settle();
        assertEquals("请输入邀请码", latestToast());
        // It is refused on the device: no request reaches /inviter/codeSubmit.
        assertNull(server.lastRequest("/inviter/codeSubmit"));
    }
}
