/*
 * Implemented by tag adapters: tells whether the tag at position starts selected.
 */
package com.zallevex.customview;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
