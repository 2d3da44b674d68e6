/*
 * Binds the activity's view fields to views found under a root view and sends clicks on four of
 * those views to the activity's single onclick method. unbind undoes both steps. The constructor
 * must run after the layout is in place, because each lookup is required. unbind may run only
 * once.
 */
package com.zallevex.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class WodekuaisbianmeiShouHouActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is how a second unbind
   * call is detected.
   */
  private WodekuaisbianmeiShouHouActivity target;

  /**
   * Each of these four fields keeps a clicked view so that unbind can remove its listener later.
   */
  private View view2131300754;

  private View view2131297530;

  private View view2131299877;

  private View view2131297487;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public WodekuaisbianmeiShouHouActivity_ViewBinding(WodekuaisbianmeiShouHouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WodekuaisbianmeiShouHouActivity_ViewBinding(final WodekuaisbianmeiShouHouActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the root, and the quoted text names the
    // field in that error. The AsType variant also casts the view to the given class.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.timeDes = Utils.findRequiredViewAsType(source, R.id.timeDes, "field 'timeDes'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tipsLL = Utils.findRequiredViewAsType(source, R.id.tipsLL, "field 'tipsLL'", ConstraintLayout.class);
    target.tipsname = Utils.findRequiredViewAsType(source, R.id.tipsname, "field 'tipsname'", TextView.class);
    target.tipsdes = Utils.findRequiredViewAsType(source, R.id.tipsdes, "field 'tipsdes'", TextView.class);
    target.tipsamount = Utils.findRequiredViewAsType(source, R.id.tipsamount, "field 'tipsamount'", TextView.class);
    target.sumDes = Utils.findRequiredViewAsType(source, R.id.sumDes, "field 'sumDes'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    // The field name and the layout id differ here: depay_msgs is filled from R.id.pay_msg.
    // Renaming either side must keep this pairing intact.
    target.depay_msgs = Utils.findRequiredViewAsType(source, R.id.pay_msg, "field 'depay_msgs'", EditText.class);
    // youhuiquanLL serves as both a field and a click source. It is looked up once as a plain
    // View, cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.youhuiquanLL, "field 'youhuiquanLL' and method 'onclick'");
    target.youhuiquanLL = Utils.castView(view, R.id.youhuiquanLL, "field 'youhuiquanLL'", RelativeLayout.class);
    view2131300754 = view;
    // The debouncing listener ignores extra taps that arrive in quick succession, so a double tap
    // reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.textKeDiKouJF = Utils.findRequiredViewAsType(source, R.id.textKeDiKouJF, "field 'textKeDiKouJF'", TextView.class);
    // back_img, tijiaoBt and ic_question have only a listener and no field. All four sources call
    // the same onclick, which must tell them apart by the id of v.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onclick'");
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tijiaoBt, "method 'onclick'");
    view2131299877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_question, "method 'onclick'");
    view2131297487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WodekuaisbianmeiShouHouActivity target = this.target;
    // The target is cleared before anything else, so a repeated unbind throws instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBar = null;
    target.textViewTitle = null;
    target.intro = null;
    target.timeDes = null;
    target.recyclerView = null;
    target.tipsLL = null;
    target.tipsname = null;
    target.tipsdes = null;
    target.tipsamount = null;
    target.sumDes = null;
    target.des = null;
    target.depay_msgs = null;
    target.youhuiquanLL = null;
    target.textKeDiKouJF = null;

    // Removing each listener stops the view from keeping the activity reachable through the
    // anonymous listener after unbinding.
    view2131300754.setOnClickListener(null);
    view2131300754 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131299877.setOnClickListener(null);
    view2131299877 = null;
    view2131297487.setOnClickListener(null);
    view2131297487 = null;
  }
}
