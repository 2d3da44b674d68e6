/*
 * Wires a CustomerFragment to the views of fragment_customer. The constructor finds each view by
 * id and stores it in the fragment's field of the same name; clicks on searchBt, viewSort and
 * viewScreen go to the fragment's onViewClicked(View), which tells them apart by id. unbind clears
 * the fields and listeners and throws if called a second time.
 */
package com.welvitro;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class CustomerFragment_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind, and that null is how a second unbind is detected.
     */
    private CustomerFragment target;

    /**
     * Clicked views are kept so unbind can remove their listeners, including viewSort, which has
     * no field on the fragment.
     */
    private View searchBtView;
    private View viewSortView;
    private View viewScreenView;

    public CustomerFragment_ViewBinding(final CustomerFragment target, View source) {
        this.target = target;

        // Butterknife's findRequired* calls throw an IllegalStateException carrying the quoted
        // description when the layout lacks the id, so a renamed or removed view fails here at
        // bind time rather than later in the fragment.
        target.inputTv = Utils.findRequiredViewAsType(source, R.id.inputTv, "field 'inputTv'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.searchBt, "field 'searchBt' and method 'onViewClicked'");
        // castView throws if the view found under searchBt is not a TextView.
        target.searchBt = Utils.castView(view, R.id.searchBt, "field 'searchBt'", TextView.class);
        searchBtView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap reaches onViewClicked once.
        searchBtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.textSort = Utils.findRequiredViewAsType(source, R.id.textSort, "field 'textSort'", TextView.class);
        // viewBar and viewTime are stored as plain Views, so no cast is checked for them.
        target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
        target.viewTime = Utils.findRequiredView(source, R.id.viewTime, "field 'viewTime'");
        target.showDialogChangeLL = Utils.findRequiredViewAsType(source, R.id.showDialogChangeLL, "field 'showDialogChangeLL'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.viewScreen, "field 'viewScreen' and method 'onViewClicked'");
        target.viewScreen = Utils.castView(view, R.id.viewScreen, "field 'viewScreen'", LinearLayout.class);
        viewScreenView = view;
        viewScreenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.fragment_customer_top_ll = Utils.findRequiredViewAsType(source, R.id.fragment_customer_top_ll, "field 'fragment_customer_top_ll'", RelativeLayout.class);
        target.textTips = Utils.findRequiredViewAsType(source, R.id.textTips, "field 'textTips'", TextView.class);

        // The description names only the method because viewSort has no fragment field;
        // viewSortView is the sole reference to it.
        view = Utils.findRequiredView(source, R.id.viewSort, "method 'onViewClicked'");
        viewSortView = view;
        viewSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and nulled before any clearing, so a repeated call throws
        // at once instead of failing on the already cleared views.
        CustomerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is nulled here, so the fragment keeps no views after
        // unbinding; a field added to the constructor needs a matching line.
        target.inputTv = null;
        target.searchBt = null;
        target.textSort = null;
        target.viewBar = null;
        target.viewTime = null;
        target.showDialogChangeLL = null;
        target.viewScreen = null;
        target.mRecyclerView = null;
        target.swipeLayout = null;
        target.fragment_customer_top_ll = null;
        target.textTips = null;

        // The anonymous listeners capture the fragment, so removing them drops the views'
        // reference to it.
        searchBtView.setOnClickListener(null);
        searchBtView = null;
        viewSortView.setOnClickListener(null);
        viewSortView = null;
        viewScreenView.setOnClickListener(null);
        viewScreenView = null;
    }
}
