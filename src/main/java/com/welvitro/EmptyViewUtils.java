/*
 * Shows a loading placeholder with a running frame animation inside the viewGroup container, and
 * removes it again. viewGroup must be set before addView is called.
 */
package com.welvitro;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zallevex.R;

public class EmptyViewUtils {
    View view;
    ViewGroup viewGroup;
    /**
     * True while the placeholder is attached; volatile so other threads see changes at once.
     */
    volatile boolean isAdd = false;

    public void addView() {
        try {
            // Inflates and attaches the placeholder only while none is held, so repeated calls add
            // a single placeholder.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_first_view, null);
                view.setBackgroundColor(Color.parseColor("#F6F7FB"));
                ImageView image = view.findViewById(cn.jzvd1.R.id.image);
                AnimationDrawable drawable = (AnimationDrawable) image.getDrawable();
                drawable.start();
                viewGroup.addView(view);
                isAdd = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If inflation, the drawable cast or attaching fails, any partial state is undone.
            removeView();
        }
    }

    public void removeView() {
        isAdd = false;
        try {
            viewGroup.removeView(view);
            view = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
