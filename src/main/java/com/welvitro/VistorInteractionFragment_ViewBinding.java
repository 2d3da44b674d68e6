/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields from the given root view,
 * throwing at once if either id is missing or has the wrong type. unbind nulls both fields and may
 * run only once.
 */
package com.welvitro;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class VistorInteractionFragment_ViewBinding implements Unbinder {
    private VistorInteractionFragment target;

    /**
     * Takes an explicit source view because a fragment has no window to search.
     */
    public VistorInteractionFragment_ViewBinding(VistorInteractionFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VistorInteractionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.swipeLayout = null;
    }
}
