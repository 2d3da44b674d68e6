/*
 * Connects BindZFBActivity's view fields and click handling to its layout. The constructor finds
 * each required view by id, casts it into the matching field, and hooks the back button,
 * textGetCode and btnBind to onViewClicked through debouncing listeners. unbind undoes all of
 * this. The three clickable views are also kept in fields of their own here so their listeners can
 * be removed later.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class BindZFBActivity_ViewBinding implements Unbinder {
  private BindZFBActivity target;

  private View imageBackView;

  private View textGetCodeView;

  private View btnBindView;

  public BindZFBActivity_ViewBinding(BindZFBActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BindZFBActivity_ViewBinding(final BindZFBActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.viewBar = Utils.findRequiredViewAsType(source, R.id.viewBar, "field 'viewBar'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editZhiFuBao = Utils.findRequiredViewAsType(source, R.id.editZhiFuBao, "field 'editZhiFuBao'", EditText.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.textPhone, "field 'textPhone'", TextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textGetCode, "field 'textGetCode' and method 'onViewClicked'");
    target.textGetCode = Utils.castView(view, R.id.textGetCode, "field 'textGetCode'", TextView.class);
    textGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnBind has no field in the activity, only a click hook, so this is the only place its view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnBind, "method 'onViewClicked'");
    btnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindZFBActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textViewTitle = null;
    target.viewBar = null;
    target.editName = null;
    target.editZhiFuBao = null;
    target.textPhone = null;
    target.editCode = null;
    target.textGetCode = null;

    // Removing the listeners drops their references to the old target, and nulling the fields
    // releases the views.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textGetCodeView.setOnClickListener(null);
    textGetCodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
