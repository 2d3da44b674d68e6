/*
 * Wires an ArticleFragment to the views under a given root. The constructor finds each view by id,
 * stores it in the fragment's fields, and attaches debounced click listeners that all forward to
 * the fragment's onViewClicked(View). Because the clicked view is passed along, one handler can
 * branch on it. unbind reverses this by clearing the fields and listeners, and it can run only
 * once per binding.
 */
package com.welvitro;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class ArticleFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private ArticleFragment target;

    /**
     * Clicked views are kept so unbind can remove their listeners, including clickable, which has
     * no field on the fragment.
     */
    private View btnArticleView;
    private View cateLLView;
    private View clickableView;

    public ArticleFragment_ViewBinding(final ArticleFragment target, View source) {
        this.target = target;

        // A required lookup throws when the id is absent, with the quoted field in the message;
        // the typed form also throws when the view has another class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.viewHeader, "field 'viewHeader'", RelativeLayout.class);
        target.viewFooter = Utils.findRequiredView(source, R.id.viewFooter, "field 'viewFooter'");
        target.textCate = Utils.findRequiredViewAsType(source, R.id.textCate, "field 'textCate'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.btnArticle, "field 'btnArticle' and method 'onViewClicked'");
        target.btnArticle = Utils.castView(view, R.id.btnArticle, "field 'btnArticle'", Button.class);
        btnArticleView = view;
        btnArticleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.viewNewLL, "field 'cateLL' and method 'onViewClicked'");
        // cateLL comes from the id viewNewLL and is cast to RecyclerView, so the layout must
        // declare that id with that type.
        target.cateLL = Utils.castView(view, R.id.viewNewLL, "field 'cateLL'", RecyclerView.class);
        cateLLView = view;
        cateLLView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.showDialogChangeLL = Utils.findRequiredViewAsType(source, R.id.showDialogChangeLL, "field 'showDialogChangeLL'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.clickable, "method 'onViewClicked'");
        clickableView = view;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ArticleFragment target = this.target;
        // A second unbind throws rather than passing silently, because the first one nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.swipeLayout = null;
        target.viewHeader = null;
        target.viewFooter = null;
        target.textCate = null;
        target.btnArticle = null;
        target.cateLL = null;
        target.showDialogChangeLL = null;

        // Removing the listener drops the view's reference to the anonymous listener, which
        // captures the fragment.
        btnArticleView.setOnClickListener(null);
        btnArticleView = null;
        cateLLView.setOnClickListener(null);
        cateLLView = null;
        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
