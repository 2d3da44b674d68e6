/*
 * Subclasses TCBaseAnchorActivity without adding or overriding anything, so all behavior is
 * inherited.
 */
package com.zallevex.activity;

import com.tencent.qcloud.xiaozhibo.anchor.TCBaseAnchorActivity;

public class MyTCCameraAnchorActivity extends TCBaseAnchorActivity {

}
