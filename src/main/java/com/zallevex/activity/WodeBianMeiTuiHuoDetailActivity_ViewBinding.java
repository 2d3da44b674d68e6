/*
 * Connects the return-detail activity's fields to its layout. The constructor finds each view by
 * id under the given root and assigns it to the matching activity field; a missing view makes it
 * fail with the field name in the message. It also sends back-button clicks to the activity's
 * onclick through a debouncing listener. unbind clears every field and the listener once, and a
 * second call throws.
 */
package com.zallevex.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodeBianMeiTuiHuoDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private WodeBianMeiTuiHuoDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View viewBack;

    @UiThread
    public WodeBianMeiTuiHuoDetailActivity_ViewBinding(WodeBianMeiTuiHuoDetailActivity target) {
        // The activity form binds against the window's decor view, so any id in the content layout
        // is found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WodeBianMeiTuiHuoDetailActivity_ViewBinding(final WodeBianMeiTuiHuoDetailActivity target, View source) {
        this.target = target;

        View view;
        target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        target.textViewNamePhone = Utils.findRequiredViewAsType(source, R.id.textViewNamePhone, "field 'textViewNamePhone'", TextView.class);
        target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewSum = Utils.findRequiredViewAsType(source, R.id.recyclerViewSum, "field 'recyclerViewSum'", RecyclerView.class);
        target.recyclerViewDes = Utils.findRequiredViewAsType(source, R.id.recyclerViewDes, "field 'recyclerViewDes'", RecyclerView.class);
        target.is_ship = Utils.findRequiredViewAsType(source, R.id.is_ship, "field 'is_ship'", TextView.class);
        target.is_return = Utils.findRequiredViewAsType(source, R.id.is_return, "field 'is_return'", TextView.class);
        target.is_tel = Utils.findRequiredViewAsType(source, R.id.is_tel, "field 'is_tel'", TextView.class);
        target.red_head = Utils.findRequiredViewAsType(source, R.id.red_head, "field 'red_head'", ConstraintLayout.class);
        target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
        target.timeDes = Utils.findRequiredViewAsType(source, R.id.timeDes, "field 'timeDes'", TextView.class);
        // The description string names the target method, so a missing imageViewBack is reported
        // against onclick.
        view = Utils.findRequiredView(source, R.id.imageViewBack, "method 'onclick'");
        viewBack = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after one it has already
        // handled, so a fast double tap calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        WodeBianMeiTuiHuoDetailActivity target = this.target;
        // A second unbind throws instead of failing on the already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBar = null;
        target.textViewTitle = null;
        target.textViewNamePhone = null;
        target.textAddress = null;
        target.recyclerView = null;
        target.recyclerViewSum = null;
        target.recyclerViewDes = null;
        target.is_ship = null;
        target.is_return = null;
        target.is_tel = null;
        target.red_head = null;
        target.intro = null;
        target.timeDes = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
