/*
 * Wires the activity's views and clicks. It looks up imageDelete, viewBar, recyclerView and
 * editName in the given root view and routes clicks on imageDelete, backView and textSearch to
 * onViewClicked. The clickable views are kept in fields so that unbind can detach their listeners
 * and null every reference; unbind may run only once.
 */
package com.zallevex.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zallevex.R;

public class FenSiCZActivity_ViewBinding implements Unbinder {
    private FenSiCZActivity target;

    private View view2131297540;
    private View view2131297530;
    private View view2131299645;

    @UiThread
    public FenSiCZActivity_ViewBinding(FenSiCZActivity target) {
        // The one-argument form searches the whole window decor, so it must run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FenSiCZActivity_ViewBinding(final FenSiCZActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field or method if the id is absent
        // from the layout.
        view = Utils.findRequiredView(source, R.id.imageDelete, "field 'imageDelete' and method 'onViewClicked'");
        target.imageDelete = Utils.castView(view, R.id.imageDelete, "field 'imageDelete'", ImageView.class);
        view2131297540 = view;
        // Debouncing filters rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.backView, "method 'onViewClicked'");
        view2131297530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textSearch, "method 'onViewClicked'");
        view2131299645 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FenSiCZActivity target = this.target;
        // Clearing target first makes a second unbind throw rather than touch views that are
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageDelete = null;
        target.viewBar = null;
        target.recyclerView = null;
        target.editName = null;

        view2131297540.setOnClickListener(null);
        view2131297540 = null;
        view2131297530.setOnClickListener(null);
        view2131297530 = null;
        view2131299645.setOnClickListener(null);
        view2131299645 = null;
    }
}
