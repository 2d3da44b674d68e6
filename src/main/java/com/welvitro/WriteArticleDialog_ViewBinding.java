/*
 * Connects three views in a WriteArticleDialog's view tree to its onViewClicked handler and later
 * disconnects them. The constructor looks up each required view by id, keeps a reference to it,
 * and attaches a debouncing click listener that passes the clicked view on. unbind clears the
 * target first, then removes each listener and drops each reference. unbind may run only once,
 * because a second call finds the target null and throws.
 */
package com.welvitro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WriteArticleDialog_ViewBinding implements Unbinder {
  private WriteArticleDialog target;

  private View viewTextWriteArticle;

  private View viewTextForwardingArticle;

  private View viewTextClose;

  public WriteArticleDialog_ViewBinding(WriteArticleDialog target) {
    // The dialog itself is the root view for the lookups, so all three ids must exist inside the
    // dialog's own view tree.
    this(target, target);
  }

  public WriteArticleDialog_ViewBinding(final WriteArticleDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and this description string names the
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.textWriteArticle, "method 'onViewClicked'");
    viewTextWriteArticle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textForwardingArticle, "method 'onViewClicked'");
    viewTextForwardingArticle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textClose, "method 'onViewClicked'");
    viewTextClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before the views means a second unbind throws instead of touching view
    // fields that are already null.
    WriteArticleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTextWriteArticle.setOnClickListener(null);
    viewTextWriteArticle = null;
    viewTextForwardingArticle.setOnClickListener(null);
    viewTextForwardingArticle = null;
    viewTextClose.setOnClickListener(null);
    viewTextClose = null;
  }
}
