/*
 * Static helpers that start property animations on a view or build a looping frame animation. Each
 * helper starts its animation at once and returns nothing, except anim, which returns the drawable
 * so the caller can attach and start it. The AXIS_X and AXIS_Y constants select which property the
 * scale, translation and rotation helpers animate.
 */
package com.welvitro;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * 动画
 */
public class AnimationUtil {

    public final static int AXIS_X = 1;
    public final static int AXIS_Y = 2;

    /**
     * 序列帧动画
     */
    public static AnimationDrawable anim(Context context, int[] res, int duration) {
        // Every frame shows for the same duration. The result is not started, so the caller must
        // attach it and call start.
        AnimationDrawable anim = new AnimationDrawable();
        anim.setOneShot(false);//循环播放
        for (int r : res) {
            Drawable drawable = ContextCompat.getDrawable(context, r);
            // Resource ids that resolve to no drawable are skipped instead of added as empty
            // frames.
            if (drawable != null) {
                anim.addFrame(drawable, duration);
            }
        }
        return anim;
    }

    /**
     * 渐变动画
     */
    public static void alpha(View view, int duration, float... values) {
        // With a single value ObjectAnimator starts from the view's current alpha; with two or
        // more values it runs through each one in order.
        ObjectAnimator.ofFloat(view, "alpha", values).setDuration(duration).start();
    }

    /**
     * 缩放动画
     */
    public static void scale(View view, int axis, int duration, float... values) {
        String scale;
        if (axis == AXIS_X) {
            scale = "scaleX";
        } else {
            scale = "scaleY";
        }
        ObjectAnimator.ofFloat(view, scale, values).setDuration(duration).start();
    }

    /**
     * 平移动画
     */
    public static void translation(View view, int axis, int duration, float... values) {
        String translation;
        if (axis == AXIS_X) {
            translation = "translationX";
        } else {
            translation = "translationY";
        }
        ObjectAnimator.ofFloat(view, translation, values).setDuration(duration).start();
    }

    /**
     * 旋转动画
     */
    public static void rotation(View view, int axis, int duration, float... values) {
        String rotation;
        if (axis == AXIS_X) {
            rotation = "rotationX";
        } else if (axis == AXIS_Y) {
            rotation = "rotationY";
        } else {
            // Values other than AXIS_X and AXIS_Y rotate in the screen plane around the pivot
            // instead of around an axis.
            rotation = "rotation";
        }
        ObjectAnimator.ofFloat(view, rotation, values).setDuration(duration).start();
    }
}
