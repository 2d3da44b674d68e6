/* Stand-in for Tencent IM (not served): one element of a message. */
package com.tencent.imsdk;

public class TIMElem {
}
