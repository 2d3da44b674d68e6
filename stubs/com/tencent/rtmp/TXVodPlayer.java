/* Stand-in for the Tencent video player (com.tencent.rtmp, not served); callers only hold one. */
package com.tencent.rtmp;

public class TXVodPlayer {
}
