/*
 * Provides a collapsible panel for entering a tracked duration with hour and minute pickers and a
 * booking date, plus the image button that toggles it. The constructor inflates both views and
 * wires the clicks, then configureView sets the picker ranges, today's date and the initial tint.
 * Each picker change recomputes getMinutes, re-tints the toggle button and tells the host whether
 * sending may be enabled. Callers read the input through getMinutes and getTimeTrackOn.
 */
package com.mivarix.presentation.view.advisorview.paneltimetracking;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.graphics.drawable.DrawableCompat;

import com.mivarix.R;
import com.mivarix.databinding.PanelTimeTrackingBinding;
import com.mivarix.presentation.view.advisorview.AdvisorView;
import com.mivarix.presentation.view.advisorview.EditableSendInput;
import com.mivarix.presentation.view.advisorview.Panel;
import com.mivarix.presentation.view.advisorview.PanelsVisibility;
import com.mivarix.utils.DateUtils;
import com.mivarix.widgets.AppCompatButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeTrackingPanel implements Panel {

  private PanelsVisibility panelsVisibility;
  private final static String PANEL_ID = "TimeTracking";

  /**
   * Upper bounds for the pickers; with 24 hours and 59 minutes the largest total getMinutes can
   * return is 24 * 60 + 59 = 1499.
   */
  private static final int MAX_HOURS_PICKER = 24;
  private static final int MAX_MINUTES_PICKER = 59;
  private Context context;
  private AppCompatImageButton panelButton;
  private View panelView;
  NumberPicker hoursPicker;
  NumberPicker minutesPicker;
  AppCompatButton timeTrackOnButtonButton;
  private Date trackTimeOnDate;
  private EditableSendInput editableSendInput;

  /**
   * The same AdvisorView serves as send input, visibility coordinator and inflation parent; the
   * panel view is inflated without attaching, so it only reaches the screen through getPanelView.
   */
  public TimeTrackingPanel(AdvisorView advisorView) {

    editableSendInput = advisorView;
    panelsVisibility = advisorView;
    context = advisorView.getContext();
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    PanelTimeTrackingBinding panelTimeTrackingBinding = PanelTimeTrackingBinding
        .inflate(layoutInflater, advisorView, false);

    panelView = panelTimeTrackingBinding.getRoot();
    hoursPicker = panelTimeTrackingBinding.hoursPicker;
    minutesPicker = panelTimeTrackingBinding.minutesPicker;
    timeTrackOnButtonButton = panelTimeTrackingBinding.timeTrackOn;

    panelTimeTrackingBinding.timeTrackClear.setOnClickListener(view -> clearTimeInput());
    panelTimeTrackingBinding.timeTrackOn.setOnClickListener(view -> openTrackOnDataPicker());
    panelButton = (AppCompatImageButton) layoutInflater
        .inflate(R.layout.panel_button_time_tracking, advisorView, false);
    // Toggling flips between VISIBLE and GONE, refreshes the date label and asks the host to hide
    // every panel other than this one.
    panelButton.setOnClickListener(view -> {
      panelView.setVisibility(panelView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
      updateTimeTrackOnDateButton();
      panelsVisibility.hidePanelsWithOutId(PANEL_ID);
    });
    // Must run after panelButton is inflated, because configureView tints that button through
    // updateAddTimeButton.
    configureView();
  }

  /**
   * Both pickers start at 0, so the initial tint is grey; the send state is not evaluated here,
   * only on picker changes or a clear.
   */
  @Override public void configureView() {
    hoursPicker.setMinValue( 0);
    hoursPicker.setMaxValue( MAX_HOURS_PICKER);
    hoursPicker.setOnValueChangedListener( new NumberPicker.OnValueChangeListener() {
      @Override public void onValueChange( NumberPicker picker, int oldVal, int newVal) {
        updateAddTimeButton();
        updateSendButton();
      }
    });
    minutesPicker.setMinValue( 0);
    minutesPicker.setMaxValue( MAX_MINUTES_PICKER);
    minutesPicker.setOnValueChangedListener( new NumberPicker.OnValueChangeListener() {
      @Override public void onValueChange( NumberPicker picker, int oldVal, int newVal) {
        updateAddTimeButton();
        updateSendButton();
      }
    });
    trackTimeOnDate = DateUtils.getCalendarOfToday().getTime();
    updateTimeTrackOnDateButton();
    updateAddTimeButton();
  }

  private void updateAddTimeButton() {
    /* Brand tint when some time is set, grey otherwise */
    int color = getMinutes() > 0 ? context.getResources().getColor(R.color.brand_main)
        : context.getResources().getColor(R.color.grey_2);
    Drawable wrappedDrawable = DrawableCompat.wrap(panelButton.getDrawable());
    DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(color));
    panelButton.setImageDrawable(wrappedDrawable);
  }

  /**
   * A positive total asks the host to evaluate enabling send; zero, as with 0 h 0 min, asks it to
   * evaluate disabling.
   */
  private void updateSendButton() {
    if (getMinutes() > 0) {
      editableSendInput.evaluateIfEnableSendCommand();
    } else {
      editableSendInput.evaluateIfDisableSendCommand();
    }
  }

  @Override public View getPanelView() {
    return panelView;
  }

  @Override public View getPanelButton() {
    return panelButton;
  }

  /**
   * Resets the date to today and both pickers to 0; NumberPicker.setValue does not fire the change
   * listeners, so tint and send state are refreshed explicitly afterwards.
   */
  public void clearTimeInput() {
    trackTimeOnDate =  DateUtils.getCalendarOfToday().getTime();
    updateTimeTrackOnDateButton();
    minutesPicker.setValue(0);
    hoursPicker.setValue(0);
    updateAddTimeButton();
    updateSendButton();
  }

  /**
   * The dialog opens on the current date, not the stored one; a picked date only replaces
   * trackTimeOnDate and its label, leaving tint and send state unchanged.
   */
  void openTrackOnDataPicker() {
    final Calendar c = Calendar.getInstance();
    int year = c.get(Calendar.YEAR);
    int month = c.get(Calendar.MONTH);
    int day = c.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog dpd = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet( DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        //monthOfYear  should begin from 0.
        GregorianCalendar calendar = new GregorianCalendar( year, monthOfYear, dayOfMonth);
        // The calendar is built at midnight in the default zone; monthOfYear is zero based as the
        // dialog passes it, so 0 is January.
        trackTimeOnDate = calendar.getTime();
        updateTimeTrackOnDateButton();
      }
    }, year, month, day);
    dpd.show();
  }

  private void updateTimeTrackOnDateButton() {
    String stringDate = DateUtils.getStringSmallestDate(trackTimeOnDate.getTime());
    timeTrackOnButtonButton.setText( stringDate);
  }

  @Override public void hidePanel() {
    panelView.setVisibility( View.GONE);
  }

  @Override public boolean isPanelVisible() {
    return (panelView.getVisibility() == View.VISIBLE);
  }

  @Override public void showPanel() {
    panelView.setVisibility(View.VISIBLE);
  }

  /**
   * Total duration in minutes, e.g. hours 2 and minutes 15 give 2 * 60 + 15 = 135.
   */
  public int getMinutes() {
    return hoursPicker.getValue() * 60 + minutesPicker.getValue();
  }

  /**
   * Formats the booking day as year-month-day in the default zone, the same zone GregorianCalendar
   * used to build it, so the picked day is not shifted.
   */
  public String getTimeTrackOn() {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    dateFormat.setTimeZone(TimeZone.getDefault());
    return dateFormat.format(trackTimeOnDate);
  }

  public void hideIfIdIsNot( String id) {
    if ( !PANEL_ID.equals( id)) {
      panelView.setVisibility( View.GONE);
    }
  }

  public void setButtonVisibility(int visibility) {
    panelButton.setVisibility(visibility);
  }

  public boolean isButtonVisible() {
    return panelButton.getVisibility() == View.VISIBLE;
  }
}
