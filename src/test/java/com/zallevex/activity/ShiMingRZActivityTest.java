/*
 * The real-name check: for the signed-in account it sends the code to the typed phone (the button
 * then counts down), then the name, ID number, phone and code, and closes; without an ID number
 * it sends nothing; made again, the screen still holds one form.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.fragment.RenZhengFragment;

import org.junit.Test;

import java.util.Map;

public class ShiMingRZActivityTest extends JobTest {
    private ShiMingRZActivity verify(String idCard) {
        ShiMingRZActivity screen = open(ShiMingRZActivity.class);
        assertShows(screen, "认证账号：13800000001");
        ((EditText) screen.findViewById(R.id.editName)).setText("张小明");
        ((EditText) screen.findViewById(R.id.editIdCard)).setText(idCard);
        ((EditText) screen.findViewById(R.id.editPhone)).setText("13800000002");
        screen.findViewById(R.id.textGetCode).performClick();
        assertEquals("13800000002", sent("/Login/bindsms").fields.get("userName"));
        assertShows(screen, "s重新获取");
        ((EditText) screen.findViewById(R.id.editCode)).setText("1234");
        screen.findViewById(R.id.buttonSubmit).performClick();
        return screen;
    }

    @Test
    public void sendsTheNameIdPhoneAndCode() {
        ShiMingRZActivity screen = verify("330106199001011234");
        Map<String, String> fields = sent("/User/realname").fields;
        assertEquals("张小明", fields.get("name"));
        assertEquals("330106199001011234", fields.get("idcard"));
        assertEquals("13800000002", fields.get("phone"));
        assertEquals("1234", fields.get("code"));
        waitFor(screen::isFinishing, 3000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesAMissingIdNumber() {
        verify("");
        settle();
        assertEquals("请输入身份证号", latestToast());
        assertNull(server.lastRequest("/User/realname"));
    }

    @Test
    public void keepsOneFormWhenMadeAgain() {
        ShiMingRZActivity screen = recreate(open(ShiMingRZActivity.class));
        assertEquals(1, screen.getSupportFragmentManager().getFragments().stream()
                .filter(form -> form instanceof RenZhengFragment).count());
    }
}
