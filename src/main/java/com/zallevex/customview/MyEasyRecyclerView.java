/*
 * An EasyRecyclerView for a list nested in another list: setScroll(true) keeps the parent from
 * taking its touches, and the OnDaoDiLeListener hears when a scroll reaches the list's end.
 */
package com.zallevex.customview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class MyEasyRecyclerView extends EasyRecyclerView {
    /**
     * Passed on every touch to the parent's requestDisallowInterceptTouchEvent; it is false until
     * setScroll is called, so the parent may take the touches.
     */
    private boolean scroll;
    private OnDaoDiLeListener onDaoDiLeListener;

    public interface OnDaoDiLeListener {
        void daoDiLe();
    }

    public MyEasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires when a scroll moves toward the end on either axis and the list cannot go
                // further that way. For example, dy 12 with canScrollVertically(1) false fires,
                // and it can fire on several scroll callbacks in a row.
                boolean atEnd = (dx > 0 && !recyclerView.canScrollHorizontally(1))
                        || (dy > 0 && !recyclerView.canScrollVertically(1));
                if (atEnd && onDaoDiLeListener != null) {
                    onDaoDiLeListener.daoDiLe();
                }
            }
        });
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    public void setOnDaoDiLeListener(OnDaoDiLeListener onDaoDiLeListener) {
        this.onDaoDiLeListener = onDaoDiLeListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getParent() != null) {
            // This runs before each event reaches the list, so a change made through setScroll
            // applies from the next touch.
            getParent().requestDisallowInterceptTouchEvent(scroll);
        }
        return super.dispatchTouchEvent(ev);
    }
}
