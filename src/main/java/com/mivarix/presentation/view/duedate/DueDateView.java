/*
 * A horizontal LinearLayout holding one clickable text view that shows a due date or a no-date
 * label beside a tinted calendar icon. A click while enabled opens a DatePickerDialog seeded from
 * currentDueDate. Picking a day, or pressing the neutral no-date button, re-renders the label
 * through renderDueDate and then informs the OnChangeDueDateListener. A click while disabled only
 * reports onDueOnDisabled. currentDueDate is the shared state: renderDueDate and the picker
 * callback write it, the picker reads it, and 0 means no date.
 */
package com.mivarix.presentation.view.duedate;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.R;
import com.mivarix.presentation.utils.ScreenUtils;
import com.mivarix.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicBoolean;

public class DueDateView extends LinearLayout {

  /**
   * Zero milliseconds is the no-date marker; renderDueDate and getCalendarFromDueOn treat any
   * value not above zero as no date.
   */
  public static final int NO_DATE_IN_MILLIS = 0;
  /**
   * Given in sp and converted to whole pixels before it is applied.
   */
  private static final int DEFAULT_TEXT_SIZE = 16;
  private static final int TEXT_LEFT_MARGIN_RESOURCE_ID = R.dimen.default_margin_2x;
  /**
   * API level 21; versions below it get an explicit OK button on the picker.
   */
  private static final int ANDROID_VERSION_WITH_NEW_DATEPICKER = 21;

  /**
   * The single child view, built in configureDueDate and restyled by every render.
   */
  private AppCompatTextView dueDate;
  /**
   * The icon that disable re-tints; the render methods set freshly built icons on the text view
   * and leave this one unchanged.
   */
  private Drawable dueDateTintedIcon;
  private OnChangeDueDateListener onChangeDueDateListener;
  /**
   * Epoch milliseconds of the shown due date, or 0 when there is none.
   */
  private long currentDueDate;

  @SuppressWarnings("UnusedDeclaration")

  public DueDateView(Context context) {
    super(context);
    configureView();
  }

  @SuppressWarnings("UnusedDeclaration")

  public DueDateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    configureView();
  }

  @SuppressWarnings("UnusedDeclaration")

  public DueDateView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    configureView();
  }

  /**
   * Order matters: configureDueDate creates the text view that setNoDueDateStatus then styles, so
   * reversing them would dereference a null field.
   */
  private void configureView() {
    this.currentDueDate = 0;
    configureViewParams();
    configureDueDate();
    setNoDueDateStatus();
  }

  private void configureViewParams() {
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
  }

  private AppCompatTextView configureTextView() {
    Context context = getContext();
    AppCompatTextView textView = new AppCompatTextView(context);
    textView.setTextColor(getResources().getColor(R.color.empty));
    textView.setTypeface(
        Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf"));
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.spToWholePixels(getContext(), DEFAULT_TEXT_SIZE));
    textView.setGravity(Gravity.CENTER_VERTICAL);

    // The theme's selectableItemBackground gives the touch feedback. The TypedArray is recycled
    // right after reading because it is a pooled object.
    int[] attrs = new int[]{android.R.attr.selectableItemBackground};
    TypedArray ta = getContext().obtainStyledAttributes(attrs);
    Drawable drawableFromTheme = ta.getDrawable(0);
    ta.recycle();
    textView.setBackground(drawableFromTheme);

    return textView;
  }

  private void configureDueDate() {
    dueDate = configureTextView();
    dueDateTintedIcon = getDueDateTintedIcon(R.drawable.icon_duedate_black, R.color.empty);
    dueDate.setCompoundDrawablesWithIntrinsicBounds(dueDateTintedIcon, null, null, null);
    dueDate.setCompoundDrawablePadding(getContext().getResources().getDimensionPixelSize(
        TEXT_LEFT_MARGIN_RESOURCE_ID));
    dueDate.setText(R.string.no_due_date);
    // The listener sits on the child, but isEnabled checks this layout, which disable changes. A
    // disabled view therefore still receives taps and reports them instead of opening the picker.
    dueDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (isEnabled()) {
          launchDueDatePicker();
        } else {
          notifyDisable();
        }
      }
    });

    // Height is the minimum touchable size, and weight 1 lets the text view fill the row's width.
    int minimumTouchableSize = getResources().getDimensionPixelSize(R.dimen.min_touchable_size);
    LayoutParams params =
        new LayoutParams(LayoutParams.MATCH_PARENT, minimumTouchableSize, 1.f);
    addView(dueDate, params);
  }

  private void notifyDisable() {
    if (onChangeDueDateListener != null) {
      onChangeDueDateListener.onDueOnDisabled();
    }
  }

  /**
   * Any call throws IllegalAccessError; taps reach outside code only through
   * OnChangeDueDateListener.
   */
  @Override
  @Deprecated
  public void setOnClickListener(OnClickListener onClickListener) {
    throw new IllegalAccessError("Setting on click events on DueDateView is forbidden");
  }

  public void setChangeDueDateListener(OnChangeDueDateListener onChangeDueDateListener) {
    this.onChangeDueDateListener = onChangeDueDateListener;
  }

  private void notifyDueDateChanged(long dueOn) {
    if (onChangeDueDateListener != null) {
      onChangeDueDateListener.onDueDateChanged(dueOn);
    }
  }

  private void notifyNoDueDate() {
    if (onChangeDueDateListener != null) {
      onChangeDueDateListener.onNoDueOn();
    }
  }

  /**
   * Greys the text and the stored icon but leaves currentDueDate unchanged. Any later render picks
   * the disabled colour, since isEnabled is then false.
   */
  public void disable() {
    setEnabled(false);
    int disabledColor = getResources().getColor(R.color.grey_light_2);
    dueDate.setTextColor(disabledColor);
    setDueDateIconTint(disabledColor);
  }

  /**
   * Despite the parameter name, it takes a resolved colour value, not a resource id, and passes it
   * straight to setTint. It then sets the drawable again so the text view redraws with it.
   */
  private void setDueDateIconTint(int colorResource) {
    DrawableCompat.setTint(dueDateTintedIcon, colorResource);
    dueDate.setCompoundDrawablesWithIntrinsicBounds(dueDateTintedIcon, null, null, null);
  }

  /**
   * Each launch builds a new dialog and callback pair seeded with the current date; nothing is
   * kept after the dialog closes.
   */
  private void launchDueDatePicker() {
    OnDueDateChanges onDueDateChanges = new OnDueDateChanges() {
      @Override
      public void onDateSet(int year, int month, int day) {
        // Picker months are zero-based like Calendar's, so the values pass through unchanged. The
        // result is midnight local time on the chosen day.
        Calendar calendar = new GregorianCalendar(year, month, day);
        currentDueDate = calendar.getTimeInMillis();
        // The view is rendered before the listener is notified, so the listener sees it already
        // updated.
        renderDueDate(currentDueDate);
        notifyDueDateChanged(currentDueDate);
      }

      @Override
      public void onDateUnset() {
        // renderDueDate(0) also resets currentDueDate, so the next picker opens on today.
        renderDueDate(0);
        notifyNoDueDate();
      }
    };
    String noDueDateString = getResources().getString(R.string.no_due_date);
    DatePickerDialog datePickerDialog = getDatePickerDialog(onDueDateChanges, currentDueDate,
        noDueDateString);
    datePickerDialog.show();
  }

  private DatePickerDialog getDatePickerDialog(final OnDueDateChanges onDueDateChanges,
                                               long dueOn, String noDueDateString) {
    // Flag shared between the date-set callback, which clears it, and the OK button on older
    // pickers, which sets it.
    final AtomicBoolean update = new AtomicBoolean(false);
    final DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int month, int day) {
        onDueDateChanges.onDateSet(year, month, day);
        update.set(false);
      }
    };
    // With no date set, the picker opens on the current day.
    Calendar calendar = getCalendarFromDueOn(dueOn);
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);
    final DatePickerDialog datePickerDialog =
        new DatePickerDialog(getContext(), onDateSetListener, year, month, day);
    configurePositiveButtonForOldDatePickers(update, datePickerDialog);
    configureNeutralButton(onDueDateChanges, noDueDateString, datePickerDialog);

    return datePickerDialog;
  }

  private Calendar getCalendarFromDueOn(long dueOn) {
    // Any dueOn of 0 or below falls back to the current time.
    return (dueOn > 0) ? DateUtils.getCalendarFromMillis(dueOn) : Calendar.getInstance();
  }

  private void configurePositiveButtonForOldDatePickers(AtomicBoolean update,
                                                        DatePickerDialog datePickerDialog) {
    // Pickers older than ANDROID_VERSION_WITH_NEW_DATEPICKER get a positive button that only marks
    // the update flag.
    if (Build.VERSION.SDK_INT < ANDROID_VERSION_WITH_NEW_DATEPICKER) {
      datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
          getContext().getString(android.R.string.ok), new UpdateFlagOnClickListener(this, update));
    }
  }

  private void configureNeutralButton(final OnDueDateChanges onDueDateChanges,
                                      String noDueDateString,
                                      final DatePickerDialog datePickerDialog) {
    // The neutral button carries the no-date label and clears the date through onDateUnset instead
    // of picking one.
    datePickerDialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, noDueDateString,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            onDueDateChanges.onDateUnset();
          }
        });

    // Dialog buttons exist only once the dialog is shown, so hiding the negative button waits for
    // the show listener; calling getButton earlier would return null.
    datePickerDialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
      }
    });
  }

  /**
   * Callback from the picker back into this view, keeping the dialog wiring apart from rendering
   * and notification.
   */
  private interface OnDueDateChanges {

    void onDateSet(int year, int month, int day);

    void onDateUnset();
  }

  /**
   * Entry point for callers that want to display a stored date. Unlike the picker path, it never
   * notifies the listener.
   */
  public void renderDueDate(long dueOn) {
    this.currentDueDate = dueOn;
    if (dueOn > 0) {
      setDueDateStatus(dueOn, R.drawable.icon_duedate_black);
    } else {
      setNoDueDateStatus();
    }
  }

  private void setNoDueDateStatus() {
    dueDate.setText(R.string.no_due_date);
    int colorResourceId = isEnabled() ? R.color.empty : R.color.disabled;
    dueDate.setTextColor(getResources().getColor(colorResourceId));
    Drawable noDueDateIcon = getDueDateTintedIcon(R.drawable.icon_duedate_black, colorResourceId);
    dueDate.setCompoundDrawablesWithIntrinsicBounds(noDueDateIcon, null, null, null);
  }

  /**
   * Disabled always wins and gives the disabled colour. Otherwise, a date at yesterday 23:00 falls
   * before today's 00:00 and gets loud_light, while anything from today's midnight onward gets
   * empty.
   */
  private void setDueDateStatus(long timeInMillis, int iconResId) {
    dueDate.setVisibility(View.VISIBLE);
    // Clearing the time fields gives local midnight today, so a due date earlier today still
    // counts as not overdue.
    Calendar today = Calendar.getInstance();
    today.set(Calendar.MILLISECOND, 0);
    today.set(Calendar.SECOND, 0);
    today.set(Calendar.MINUTE, 0);
    today.set(Calendar.HOUR_OF_DAY, 0);
    long todayInMillis = today.getTimeInMillis();
    int colorResourceId;
    if (!isEnabled()) {
      colorResourceId = R.color.disabled;
    } else {
      colorResourceId = (timeInMillis >= todayInMillis) ? R.color.empty : R.color.loud_light;
    }
    dueDate.setTextColor(getResources().getColor(colorResourceId));
    dueDate.setText(DateUtils.getNamedDate(new Date(timeInMillis)));
    Drawable incompleteDueDateIcon = getDueDateTintedIcon(iconResId, colorResourceId);
    dueDate.setCompoundDrawablesWithIntrinsicBounds(incompleteDueDateIcon, null, null, null);
  }

  /**
   * Loads the vector icon with the current theme, wraps it for DrawableCompat, and tints it with
   * the colour resolved from colorResId.
   */
  private Drawable getDueDateTintedIcon(int iconResId, int colorResId) {
    Drawable drawable = VectorDrawableCompat
        .create(getResources(), iconResId, getContext().getTheme());
    drawable = DrawableCompat.wrap(drawable);
    int tintColor = getResources().getColor(colorResId);
    DrawableCompat.setTint(drawable, tintColor);

    return drawable;
  }

  /**
   * onDueDateChanged receives the chosen day's midnight in milliseconds, onNoDueOn fires when the
   * neutral button clears the date, and onDueOnDisabled fires on taps while disabled.
   */
  public interface OnChangeDueDateListener {

    void onDueDateChanged(long dueOn);

    void onNoDueOn();

    void onDueOnDisabled();
  }
}
