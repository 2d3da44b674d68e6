/*
 * One SMS template: a new one needs a title before it is sent; an edited one is sent with its id.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class CjDtSmsSendSmsTemplateDescActivityTest extends JobTest {
    @Test
    public void addsATemplateOnlyWithATitle() {
        // An empty "id" together with the "新增短信模板" type means a new template, so a confirmed one
        // goes to /Sms/add.
        CjDtSmsSendSmsTemplateDescActivity screen = open(CjDtSmsSendSmsTemplateDescActivity.class,
                new Intent().putExtra("type", "新增短信模板").putExtra("id", ""));
        ((TextView) screen.findViewById(R.id.contentTv)).setText("新品到店，欢迎选购");
        // A text alone is not enough: without a title the screen toasts "请输入标题" and sends nothing.
        screen.findViewById(R.id.caijiBt).performClick();
        assertEquals("请输入标题", latestToast());
        // Lets pending work run before checking that no /Sms/add request was made.
        settle();
        assertNull(server.lastRequest("/Sms/add"));
        ((TextView) screen.findViewById(R.id.titleTv)).setText("上新通知");
        screen.findViewById(R.id.caijiBt).performClick();
        // The title travels in the request's type field and the text in content.
        assertEquals("上新通知", sent("/Sms/add").fields.get("type"));
        assertEquals("新品到店，欢迎选购", server.lastRequest("/Sms/add").fields.get("content"));
        // The screen closes only after the server's reply, so the test polls isFinishing for up to
        // 8000 ms.
        waitFor(screen::isFinishing, 8000);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sendsAnEditedTemplateWithItsId() {
        // Editing passes the template's id, title and text as extras; the DATA extra fills the
        // text shown below.
        CjDtSmsSendSmsTemplateDescActivity screen = open(CjDtSmsSendSmsTemplateDescActivity.class, new Intent()
                .putExtra("type", "编辑短信模板").putExtra("id", "101")
                .putExtra("title", "时尚女装连衣裙").putExtra("DATA", "这是一段示例说明文字，第1条"));
        assertShows(screen, "这是一段示例说明文字，第1条");
        screen.findViewById(R.id.caijiBt).performClick();
        // The edit request carries the template id "101" in its type field.
        assertEquals("101", sent("/Sms/edit").fields.get("type"));
    }
}
