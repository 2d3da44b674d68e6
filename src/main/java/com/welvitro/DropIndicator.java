/*
 * Draws a row of small dots under a horizontal list, one per item, with the dot of the first
 * visible item filled in, so the user sees where in the list they are.
 */
package com.welvitro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DropIndicator extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = (int) (12 * parent.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || adapter.getItemCount() <= 1) {
            return;
        }
        int count = adapter.getItemCount();
        float density = parent.getResources().getDisplayMetrics().density;
        float radius = 2.5f * density;
        float gap = 8 * density;
        float startX = (parent.getWidth() - (count - 1) * gap) / 2f;
        float y = parent.getHeight() - 6 * density;
        int current = 0;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            current = Math.max(0, ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition());
        }
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.parseColor("#17B356") : Color.parseColor("#D8D8D8"));
            c.drawCircle(startX + i * gap, y, radius, paint);
        }
    }
}
