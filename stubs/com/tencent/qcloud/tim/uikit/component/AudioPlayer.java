/* Stand-in for the Tencent IM UI kit TUIKit (not served): the voice message player. This stand-in has no voice messages, so nothing plays. */
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
    }
}
