/*
 * Helpers for the video page's countdown animator.
 */
package com.zallevex.videosdk.demo.util;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;

public class ValueAnimatorUtils {

    /**
     * Sets the animators' duration scale back to 1, so the countdown runs its real length even when
     * the system's animator scale has been changed (0 would end it at once).
     */
    public static void resetDurationScale() {
        try {
            Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
            field.setAccessible(true);
            field.setFloat(null, 1f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
