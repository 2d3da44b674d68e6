/*
 * Generated ButterKnife binding that copies views from the activity's layout into
 * ARefreshActivity's view fields and clears them again on unbind. Lookups are required ones, so a
 * missing id or a wrong view type makes binding fail at once with an exception naming the field.
 */
package com.zallevex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class ARefreshActivity_ViewBinding implements Unbinder {
    private ARefreshActivity target;

    @UiThread
    public ARefreshActivity_ViewBinding(ARefreshActivity target) {
        // With no explicit source view, the window's decor view is searched, so setContentView
        // must already have been called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ARefreshActivity_ViewBinding(ARefreshActivity target, View source) {
        this.target = target;

        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
        target.imageViewRight = Utils.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
        target.textViewRight = Utils.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
        target.wdzbSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wdzbSwipeRefreshLayout, "field 'wdzbSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.wdzbRecyclerView = Utils.findRequiredViewAsType(source, R.id.wdzbRecyclerView, "field 'wdzbRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ARefreshActivity target = this.target;
        // target is nulled on the first call, so a second unbind finds it null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbind.
        target.textViewTitle = null;
        target.viewBar = null;
        target.imageViewRight = null;
        target.textViewRight = null;
        target.wdzbSwipeRefreshLayout = null;
        target.wdzbRecyclerView = null;
    }
}
