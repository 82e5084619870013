/*
 * Binds the views of a today-settings layout to fields of a TodaySettingsFragment, routes their
 * events to it, and undoes both in unbind. The constructor looks up each view by resource id in
 * the source view and casts it into the fragment's field. It also keeps its own reference to the
 * view and attaches a listener that calls back into the fragment. The notification switch passes
 * its new checked state to updateAlarmsEnabled, and a click on the time text view calls
 * showTimeDialog. All seven day checkboxes call the same no-argument updateMondayAlarm. unbind may
 * run only once after construction: it clears the fragment's fields, detaches every listener, then
 * lets BaseFragment_ViewBinding release its own bindings.
 */
package com.mivarix.presentation.settings.today;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;

public class TodaySettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment that receives the views; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private TodaySettingsFragment target;

  /**
   * These per-view references exist only so unbind can detach listeners after the fragment's own
   * fields have been nulled.
   */
  private View notificationSwitchView;

  private View timeView;

  private View sundayCheckerView;

  private View mondayCheckerView;

  private View tuesdayCheckerView;

  private View wednesdayCheckerView;

  private View thursdayCheckerView;

  private View fridayCheckerView;

  private View saturdayCheckerView;

  public TodaySettingsFragment_ViewBinding(final TodaySettingsFragment target, View source) {
    // The base binding runs first, so views shared by every BaseFragment are bound before the ones
    // below.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text names the field and
    // method, so the failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.today_notification_switch, "field 'notificationSwitch' and method 'updateAlarmsEnabled'");
    // castView fails with the same kind of message if the view under this id is not a
    // SwitchCompat.
    target.notificationSwitch = Utils.castView(view, R.id.today_notification_switch, "field 'notificationSwitch'", SwitchCompat.class);
    notificationSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state p1 is forwarded; the button argument p0 is ignored.
        target.updateAlarmsEnabled(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'showTimeDialog'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap opens the time dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTimeDialog();
      }
    });
    // Every day checkbox is wired this way and calls updateMondayAlarm with no arguments, so the
    // fragment gets no day or checked state from the event.
    view = Utils.findRequiredView(source, R.id.day_sunday, "field 'sundayChecker' and method 'updateMondayAlarm'");
    target.sundayChecker = Utils.castView(view, R.id.day_sunday, "field 'sundayChecker'", AppCompatCheckBox.class);
    sundayCheckerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.updateMondayAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.day_monday, "field 'mondayChecker' and method 'updateMondayAlarm'");
    target.mondayChecker = Utils.castView(view, R.id.day_monday, "field 'mondayChecker'", AppCompatCheckBox.class);
    mondayCheckerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.updateMondayAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.day_tuesday, "field 'tuesdayChecker' and method 'updateMondayAlarm'");
    target.tuesdayChecker = Utils.castView(view, R.id.day_tuesday, "field 'tuesdayChecker'", AppCompatCheckBox.class);
    tuesdayCheckerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.updateMondayAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.day_wednesday, "field 'wednesdayChecker' and method 'updateMondayAlarm'");
    target.wednesdayChecker = Utils.castView(view, R.id.day_wednesday, "field 'wednesdayChecker'", AppCompatCheckBox.class);
    wednesdayCheckerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.updateMondayAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.day_thursday, "field 'thursdayChecker' and method 'updateMondayAlarm'");
    target.thursdayChecker = Utils.castView(view, R.id.day_thursday, "field 'thursdayChecker'", AppCompatCheckBox.class);
    thursdayCheckerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.updateMondayAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.day_friday, "field 'fridayChecker' and method 'updateMondayAlarm'");
    target.fridayChecker = Utils.castView(view, R.id.day_friday, "field 'fridayChecker'", AppCompatCheckBox.class);
    fridayCheckerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.updateMondayAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.day_saturday, "field 'saturdayChecker' and method 'updateMondayAlarm'");
    target.saturdayChecker = Utils.castView(view, R.id.day_saturday, "field 'saturdayChecker'", AppCompatCheckBox.class);
    saturdayCheckerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.updateMondayAlarm();
      }
    });
  }

  @Override
  public void unbind() {
    TodaySettingsFragment target = this.target;
    // The target is taken and nulled before any other work, so a repeated unbind fails here
    // instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared first, so the fragment holds no view references once unbind
    // returns.
    target.notificationSwitch = null;
    target.time = null;
    target.sundayChecker = null;
    target.mondayChecker = null;
    target.tuesdayChecker = null;
    target.wednesdayChecker = null;
    target.thursdayChecker = null;
    target.fridayChecker = null;
    target.saturdayChecker = null;

    ((CompoundButton) notificationSwitchView).setOnCheckedChangeListener(null);
    notificationSwitchView = null;
    // Each stored view loses its listener before its reference is dropped, so a view that outlives
    // this binding can no longer call into the fragment.
    timeView.setOnClickListener(null);
    timeView = null;
    ((CompoundButton) sundayCheckerView).setOnCheckedChangeListener(null);
    sundayCheckerView = null;
    ((CompoundButton) mondayCheckerView).setOnCheckedChangeListener(null);
    mondayCheckerView = null;
    ((CompoundButton) tuesdayCheckerView).setOnCheckedChangeListener(null);
    tuesdayCheckerView = null;
    ((CompoundButton) wednesdayCheckerView).setOnCheckedChangeListener(null);
    wednesdayCheckerView = null;
    ((CompoundButton) thursdayCheckerView).setOnCheckedChangeListener(null);
    thursdayCheckerView = null;
    ((CompoundButton) fridayCheckerView).setOnCheckedChangeListener(null);
    fridayCheckerView = null;
    ((CompoundButton) saturdayCheckerView).setOnCheckedChangeListener(null);
    saturdayCheckerView = null;

    // The superclass unbinds last, after this class has released everything it added.
    super.unbind();
  }
}
