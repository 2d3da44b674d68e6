/*
 * A SmartRefreshLayout that lets horizontal swipes go to its children. ACTION_DOWN records the
 * start point. On ACTION_MOVE, a gesture that is mostly horizontal and past the touch slop is
 * marked, and the layout stops intercepting until ACTION_UP or ACTION_CANCEL clears the mark.
 * Every other event goes to the parent's interception logic.
 */
package com.zallevex.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustRefreshLayout extends SmartRefreshLayout {

    private boolean mIsVpDragger;
    private float startX;
    private float startY;
    /**
     * Set by both constructors from the system's scaled touch slop.
     */
    private int mTouchSlop;


    public CustRefreshLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public CustRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    /**
     * 是否正在拖动
     */
    public boolean getIsBeingDragged() {
        // Exposes the parent's mIsBeingDragged field.
        return mIsBeingDragged;
    }

    /**
     * 拦截触摸事件，横向滑动时不拦截，交给子View处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                // Once a horizontal swipe is detected, the rest of the gesture is never
                // intercepted.
                if (mIsVpDragger) {
                    return false;
                }
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // With a slop of 8, a move of dx 12 and dy 5 counts as horizontal, while dx 12 and
                // dy 20 falls through to the parent.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }

                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;

            default:
                break;
        }

        // Vertical moves reach the parent, so pull-to-refresh still works.
        intercept = super.onInterceptTouchEvent(ev);

        return intercept;
    }
}
