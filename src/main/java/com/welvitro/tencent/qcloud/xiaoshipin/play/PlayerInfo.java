/*
 * Plain holder that bundles one TXVodPlayer with its view, play URL, position, start flag and
 * review status, with no behavior of its own.
 */
package com.welvitro.tencent.qcloud.xiaoshipin.play;

import android.view.View;

import com.tencent.rtmp.TXVodPlayer;

public class PlayerInfo
{
    public int     reviewstatus;
    public String  playURL;
    public boolean isBegin;
    public TXVodPlayer  vodPlayer;
    public View        playerView;
    public int pos;
}
