/*
 * Binds a BannerPosterFragment to its layout. imageImg is found by id, and a debounced click on
 * viewBanner calls the fragment's no-argument onViewClicked. unbind clears both and throws if it
 * is called twice.
 */
package com.welvitro;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class BannerPosterFragment_ViewBinding implements Unbinder {

    private BannerPosterFragment target;
    private View bannerView;

    public BannerPosterFragment_ViewBinding(final BannerPosterFragment target, View source) {
        this.target = target;

        target.imageImg = Utils.findRequiredViewAsType(source, R.id.imageImg, "field 'imageImg'", ImageView.class);

        // The click view is kept only so unbind can detach its listener, since the fragment has no
        // field for it.
        View view = Utils.findRequiredView(source, R.id.viewBanner, "method 'onViewClicked'");
        bannerView = view;
        bannerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BannerPosterFragment target = this.target;
        // A null target marks the binding as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageImg = null;

        bannerView.setOnClickListener(null);
        bannerView = null;
    }
}
