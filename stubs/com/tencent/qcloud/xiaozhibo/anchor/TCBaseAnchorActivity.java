/*
 * Stand-in for the Tencent live demo kit xiaozhibo (not served): the anchor's push screen. No stream is pushed here: it shows the push URL it
 * was started with ("push_url") and that it is not pushing.
 */
package com.tencent.qcloud.xiaozhibo.anchor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class TCBaseAnchorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView state = new TextView(this);
        state.setText("push " + getIntent().getStringExtra("push_url") + ": stopped");
        setContentView(state);
    }
}
