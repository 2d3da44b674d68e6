/* Stand-in for Tencent IM (not served): the kinds of conversation. */
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
