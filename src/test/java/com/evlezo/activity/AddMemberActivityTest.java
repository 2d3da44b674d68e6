/*
 * Adding an employee: the code is asked for by the phone typed, then name, phone and code are
 * sent; a malformed phone is refused and clears the code; a code the server did not send is told
 * and can be asked for again at once.
 */
package com.evlezo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zallevex.R;

import org.junit.Test;

import java.util.Map;

public class AddMemberActivityTest extends SellerJobTest {
    @Test
    public void asksForTheCodeAndSendsTheEmployee() {
        AddMemberActivity screen = open(AddMemberActivity.class);
        assertShows(screen, "添加员工");
        type(screen, R.id.edtPhone, "13800000002");
        click(screen, R.id.getCode);
        assertEquals("13800000002", sent("/Store/quan_un_bind_sms").fields.get("userName"));
        assertShows(screen, "秒后重发");
        type(screen, R.id.edtName, "王五");
        type(screen, R.id.edtCode, "1234");
        click(screen, R.id.tvAdd);
        Map<String, String> fields = sent("/Store/quan_yg_add_submit").fields;
        assertEquals("王五", fields.get("name"));
        assertEquals("13800000002", fields.get("phone"));
        assertEquals("1234", fields.get("code"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesAMalformedPhone() {
        AddMemberActivity screen = open(AddMemberActivity.class);
        type(screen, R.id.edtPhone, "12345");
        type(screen, R.id.edtCode, "1234");
        click(screen, R.id.getCode);
        assertToast(screen, "请修改正确的手机号");
        assertEquals("", ((android.widget.TextView) screen.findViewById(R.id.edtCode)).getText().toString());
        assertNull(server.lastRequest("/Store/quan_un_bind_sms"));
    }

    @Test
    public void tellsACodeThatWasNotSent() {
        signInAs("2");
        AddMemberActivity screen = open(AddMemberActivity.class);
        type(screen, R.id.edtPhone, "13800000002");
        click(screen, R.id.getCode);
        assertToast(screen, "验证码发送失败");
        assertTrue(screen.findViewById(R.id.getCode).isEnabled());
    }
}
