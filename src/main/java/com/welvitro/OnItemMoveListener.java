package com.welvitro;

/**
 * Describe: 实现此接口可以响应当item拖动交换位置时adapter的数据交换 The callback interface when the items
 * change position
 */
public interface OnItemMoveListener {

    /**
     * 当被拖动的item的位置改变时
     *
     * @param fromPosition 拖动前的位置 Position before drag
     * @param toPosition   拖动后的位置 Position after drag
     */
    void onItemMove(int fromPosition, int toPosition);
}
