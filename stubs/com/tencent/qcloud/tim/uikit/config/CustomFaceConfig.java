/* Stand-in for the Tencent IM UI kit TUIKit (not served): the custom emoji settings; the app adds none. */
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
