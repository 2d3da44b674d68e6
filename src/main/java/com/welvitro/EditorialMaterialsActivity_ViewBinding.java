/*
 * Connects EditorialMaterialsActivity to its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields and attaches click listeners that call onclick or
 * onViewClicked. unbind reverses this by clearing the fields and detaching every listener. The
 * views must already be inflated before construction, because every lookup is required.
 */
package com.welvitro;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallevex.R;

public class EditorialMaterialsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the binding as used up.
   */
  private EditorialMaterialsActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners later.
   */
  private View textBirthdayView;

  private View textRegionView;

  private View btnSureView;

  private View viewBirthday;

  private View viewRegion;

  private View recordingLayout;

  @UiThread
  public EditorialMaterialsActivity_ViewBinding(EditorialMaterialsActivity target) {
    // Searches the whole window, so it has to run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorialMaterialsActivity_ViewBinding(final EditorialMaterialsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'imageHeader'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.editMemoName = Utils.findRequiredViewAsType(source, R.id.editMemoName, "field 'editMemoName'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.editMemoPhone = Utils.findRequiredViewAsType(source, R.id.editMemoPhone, "field 'editMemoPhone'", EditText.class);
    target.editAuthorizedPhone = Utils.findRequiredViewAsType(source, R.id.editAuthorizedPhone, "field 'editAuthorizedPhone'", EditText.class);
    target.editCompany = Utils.findRequiredViewAsType(source, R.id.editCompany, "field 'editCompany'", EditText.class);
    // The birthday view is both stored in a field and given a click handler, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.textBirthday, "field 'textBirthday' and method 'onclick'");
    target.textBirthday = Utils.castView(view, R.id.textBirthday, "field 'textBirthday'", TextView.class);
    textBirthdayView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.editWeChat = Utils.findRequiredViewAsType(source, R.id.editWeChat, "field 'editWeChat'", EditText.class);
    target.editPosition = Utils.findRequiredViewAsType(source, R.id.editPosition, "field 'editPosition'", EditText.class);
    target.editMailbox = Utils.findRequiredViewAsType(source, R.id.editMailbox, "field 'editMailbox'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textRegion, "field 'textRegion' and method 'onclick'");
    target.textRegion = Utils.castView(view, R.id.textRegion, "field 'textRegion'", TextView.class);
    textRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.editAddress = Utils.findRequiredViewAsType(source, R.id.editAddress, "field 'editAddress'", EditText.class);
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.editInfo, "field 'editInfo'", EditText.class);
    target.radioMan = Utils.findRequiredViewAsType(source, R.id.radioMan, "field 'radioMan'", RadioButton.class);
    target.radioWoman = Utils.findRequiredViewAsType(source, R.id.radioWoman, "field 'radioWoman'", RadioButton.class);
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    // The confirm button goes to onViewClicked, which submits the form through the presenter.
    view = Utils.findRequiredView(source, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btnSure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views have click handlers but no field in the activity, so they are only kept
    // locally for unbind.
    view = Utils.findRequiredView(source, R.id.viewBirthday, "method 'onViewClicked'");
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewRegion, "method 'onViewClicked'");
    viewRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personSetActivityRecordingLL, "method 'onViewClicked'");
    recordingLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditorialMaterialsActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call fails fast even if a step below throws.
    this.target = null;

    target.imageHeader = null;
    target.textName = null;
    target.editMemoName = null;
    target.radioGroup = null;
    target.editMemoPhone = null;
    target.editAuthorizedPhone = null;
    target.editCompany = null;
    target.textBirthday = null;
    target.editWeChat = null;
    target.editPosition = null;
    target.editMailbox = null;
    target.textRegion = null;
    target.editAddress = null;
    target.editInfo = null;
    target.radioMan = null;
    target.radioWoman = null;
    target.viewBar = null;
    target.btnSure = null;

    // Removing the listeners drops their references to the activity as well as the stored views.
    textBirthdayView.setOnClickListener(null);
    textBirthdayView = null;
    textRegionView.setOnClickListener(null);
    textRegionView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewRegion.setOnClickListener(null);
    viewRegion = null;
    recordingLayout.setOnClickListener(null);
    recordingLayout = null;
  }
}
