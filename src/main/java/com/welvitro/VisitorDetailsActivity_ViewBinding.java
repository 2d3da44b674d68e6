/*
 * Binds the views of the VisitorDetailsActivity layout to the activity's fields and routes clicks
 * on seven views to the activity's single onViewClicked handler, which has to tell them apart by
 * view id. The constructor does every lookup at once and fails immediately if any required view is
 * missing or has the wrong type. unbind reverses the binding and may be called only once.
 */
package com.welvitro;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class VisitorDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can null the activity's fields; unbind sets it to null, which is how a
     * second unbind call is detected.
     */
    private VisitorDetailsActivity target;

    /**
     * The clickable views are kept only so that unbind can detach their listeners; the four with
     * no activity field (viewMessage, viewCopeName, editInfo, viewEdit) are referenced nowhere
     * else here.
     */
    private View imageBackView;
    private View viewPhoneView;
    private View btnSureView;
    private View viewMessageView;
    private View viewCopeNameView;
    private View editInfoView;
    private View viewEditView;

    public VisitorDetailsActivity_ViewBinding(VisitorDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public VisitorDetailsActivity_ViewBinding(final VisitorDetailsActivity target, View source) {
        this.target = target;

        // The description string is used only in the exception message when the id is absent from
        // source.
        View imageBack = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView, so a layout change to another view
        // type throws at bind time rather than on first use.
        target.imageBack = Utils.castView(imageBack, R.id.imageBack, "field 'imageBack'", ImageView.class);
        imageBackView = imageBack;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has
        // been reset, so a fast double tap calls onViewClicked once.
        imageBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the clicked view to the same method, so the activity
                // must branch on the view's id.
                target.onViewClicked(p0);
            }
        });
        // Field-only views are found and type-checked but get no listener.
        target.imageHeader = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'imageHeader'", ImageView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
        View viewPhone = Utils.findRequiredView(source, R.id.viewPhone, "field 'viewPhone' and method 'onViewClicked'");
        target.viewPhone = Utils.castView(viewPhone, R.id.viewPhone, "field 'viewPhone'", LinearLayout.class);
        viewPhoneView = viewPhone;
        viewPhone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
        target.view01 = Utils.findRequiredViewAsType(source, R.id.view01, "field 'view01'", LinearLayoutCompat.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View btnSure = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(btnSure, R.id.btnSure, "field 'btnSure'", Button.class);
        btnSureView = btnSure;
        btnSure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.callIv = Utils.findRequiredViewAsType(source, R.id.callIv, "field 'callIv'", ImageView.class);
        target.callTv = Utils.findRequiredViewAsType(source, R.id.callTv, "field 'callTv'", TextView.class);
        target.messageIv = Utils.findRequiredViewAsType(source, R.id.messageIv, "field 'messageIv'", ImageView.class);
        target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
        // Although its name ends in Iv, this view is bound as a TextView, so the activity field
        // must have a TextView type.
        target.des_handoverIv = Utils.findRequiredViewAsType(source, R.id.des_handoverIv, "field 'des_handoverIv'", TextView.class);
        // From here on the views are click-only: no activity field is assigned, only the listener
        // and the kept reference.
        View viewMessage = Utils.findRequiredView(source, R.id.viewMessage, "method 'onViewClicked'");
        viewMessageView = viewMessage;
        viewMessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View viewCopeName = Utils.findRequiredView(source, R.id.viewCopeName, "method 'onViewClicked'");
        viewCopeNameView = viewCopeName;
        viewCopeName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view's id is VisitorDetailsActivityEditInfo, unlike the other ids, which match
        // their local names.
        View editInfo = Utils.findRequiredView(source, R.id.VisitorDetailsActivityEditInfo, "method 'onViewClicked'");
        editInfoView = editInfo;
        editInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View viewEdit = Utils.findRequiredView(source, R.id.viewEdit, "method 'onViewClicked'");
        viewEditView = viewEdit;
        viewEdit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VisitorDetailsActivity target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are, so the binding stops holding the activity.
        this.target = null;

        // Nulling the fields lets the views be released; activity code that touches them after
        // unbind sees null.
        target.imageBack = null;
        target.imageHeader = null;
        target.textName = null;
        target.viewPhone = null;
        target.textPhone = null;
        target.view01 = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.btnSure = null;
        target.callIv = null;
        target.callTv = null;
        target.messageIv = null;
        target.messageTv = null;
        target.des_handoverIv = null;

        // Listeners are removed because each anonymous listener captures target, which would
        // otherwise keep the activity reachable from its views.
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        viewPhoneView.setOnClickListener(null);
        viewPhoneView = null;
        btnSureView.setOnClickListener(null);
        btnSureView = null;
        viewMessageView.setOnClickListener(null);
        viewMessageView = null;
        viewCopeNameView.setOnClickListener(null);
        viewCopeNameView = null;
        editInfoView.setOnClickListener(null);
        editInfoView = null;
        viewEditView.setOnClickListener(null);
        viewEditView = null;
    }
}
