package com.welvitro;

/**
 * Describe: 实现此接口可以响应Item被选中或者清除选中状态时的回调 The callback interface when the item is selected or
 * the item selected is cleared
 */
public interface OnDragVHListener {
    /**
     * item被选中时改变颜色 Item is selected to change the color
     */
    void onItemSelected();

    /**
     * 当item完成拖拽或者滑动 Item is complete drag or slide
     */
    void onItemFinish();
}
