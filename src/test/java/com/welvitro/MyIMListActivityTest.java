/*
 * The chat list: the search box's text becomes the list's keyword.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class MyIMListActivityTest extends JobTest {
    @Test
    public void filtersByTheSearchText() {
        MyIMListActivity screen = open(MyIMListActivity.class);
        assertEquals("消息集合", String.valueOf(screen.getTitle()));
        ((EditText) screen.findViewById(R.id.inputTv)).setText("张小明");
        // Only the EditText's text is set and no search button is pressed, so the conversation
        // layout's keyword must follow the box's text as it changes.
        assertEquals("张小明", ((ConversationLayout) screen.findViewById(R.id.conversation_layout)).getKeyWorld());
    }
}
