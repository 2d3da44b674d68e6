/*
 * Binds the RecyclerView and the right-hand text view of an AddLabelsActivity by id and type, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * search root, so it must run after the content view is set. A second unbind throws
 * IllegalStateException.
 */
package com.welvitro;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class AddLabelsActivity_ViewBinding implements Unbinder {
    private AddLabelsActivity target;

    public AddLabelsActivity_ViewBinding(AddLabelsActivity target) {
        // The decor view holds the whole window hierarchy, so ids anywhere in the content layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    public AddLabelsActivity_ViewBinding(AddLabelsActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.textRight = Utils.findRequiredViewAsType(source, R.id.textRight, "field 'textRight'", TextView.class);
    }

    @Override
    public void unbind() {
        AddLabelsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.textRight = null;
    }
}
