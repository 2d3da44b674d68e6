/*
 * Turns the first visible row of a RecyclerView into scroll distances, assuming every item is as
 * tall as the first laid-out child. The getDistance variants return how far the list has scrolled
 * once a chosen position becomes first visible, or -1 before that. getLocation and getReDistance
 * estimate how much content remains below the viewport. Every method needs a layout manager of the
 * cast type and at least one laid-out child, since child 0 is read directly.
 */
package com.zallevex.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecycleViewDistancaUtil {

    /*
     * recyclerivew 固定高度的 用于控制滑动多少距离显示出widget
     * 此处是线性布局(LinearLayoutManager)
     */
    public static int getDistance(RecyclerView recyclerView,int showNum) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstVisibieChildView = recyclerView.getChildAt(0);
        //第一个显示item的position
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        //item 高度
        int itemHeight = firstVisibieChildView.getHeight();
        //第一个显示项的bottom坐标(可负值)
        int decoratedBottom = layoutManager.getDecoratedBottom(firstVisibieChildView);
        // The offset is only computed while position showNum is first visible. With item height
        // 100, showNum 2 and a bottom of 40, the result is 300 - 40 = 260: two full rows plus the
        // 60 pixels of row 2 already scrolled off.
        if (firstVisibleItemPosition == showNum) {
            return (showNum+1) * itemHeight - decoratedBottom;
        } else {
            return -1;
        }
    }

    /**
     * 流水布局
     */
    public static int getDistance2(RecyclerView recyclerView,int showNum) {
        // Same calculation as getDistance, but the layout manager must be a MyFlexboxLayoutManager
        // or the cast fails.
        MyFlexboxLayoutManager layoutManager = (MyFlexboxLayoutManager) recyclerView.getLayoutManager();
        View firstVisibieChildView = recyclerView.getChildAt(0);
        //第一个显示item的position
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        //item 高度
        int itemHeight = firstVisibieChildView.getHeight();
        //第一个显示项的bottom坐标(可负值)
        int decoratedBottom = layoutManager.getDecoratedBottom(firstVisibieChildView);
        if (firstVisibleItemPosition == showNum) {
            return (showNum+1) * itemHeight - decoratedBottom;
        } else {
            return -1;
        }
    }
    /**
     * 筛选流水布局
     */
    public static int getShaiXuanDistance(RecyclerView recyclerView,int showNum) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstVisibieChildView = recyclerView.getChildAt(0);
        //第一个显示item的position
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        //item 高度
        int itemHeight = firstVisibieChildView.getHeight();
        //第一个显示项的bottom坐标(可负值)
        int decoratedBottom = layoutManager.getDecoratedBottom(firstVisibieChildView);
        // Returns the raw bottom edge of row showNum while it is first visible, 0 once the first
        // visible position passes 3, and -1 otherwise. The 3 is fixed, so with showNum 5 both
        // position 4 and position 6 give 0.
        if (firstVisibleItemPosition == showNum) {
            return decoratedBottom;
        } else {
            if (firstVisibleItemPosition > 3) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    /**
     * 求recyclerivew最后一个item到屏幕底部的距离--左右布局
     */
    public static int getLocation(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstVisibieChildView = recyclerView.getChildAt(0);
        //第一个显示item的position
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        //item总个数
        int itemCount = layoutManager.getItemCount();
        //recyclerView高度
        int height = recyclerView.getHeight();
        // Counts the rows after the first visible one at the first child's height and subtracts
        // the list's own height. For example, 20 items, first visible 5, rows of 100 and a list
        // 800 high give 14 times 100 minus 800, which is 600.
        return (itemCount - firstVisibleItemPosition - 1) *firstVisibieChildView.getHeight() - height  ;
    }

    /**
     * 求recyclerivew最后一个item到屏幕底部的距离--筛选布局
     */
    public static int getReDistance(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstVisibieChildView = recyclerView.getChildAt(0);
        //第一个显示item的position
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        //item总个数
        int itemCount = layoutManager.getItemCount();
        //recyclerView高度
        int height = recyclerView.getHeight();
       // Adds the first row's bottom edge to the getLocation figure so the visible part of that
       // row is counted; with the same numbers and a bottom of 40 the result is 640.
       return (itemCount - firstVisibleItemPosition - 1) *firstVisibieChildView.getHeight() - height + layoutManager.getDecoratedBottom(firstVisibieChildView);
    }
}
