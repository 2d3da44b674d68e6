/*
 * The plain web screen: it only shows its layout.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zallevex.JobTest;

import org.junit.Test;

/**
 * Only the content root's first child is checked to be a LinearLayout; no extras are passed and no
 * request is awaited.
 */
public class CommonWebActivityTest extends JobTest {
    @Test
    public void showsItsLayout() {
        CommonWebActivity screen = open(CommonWebActivity.class);
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
    }
}
