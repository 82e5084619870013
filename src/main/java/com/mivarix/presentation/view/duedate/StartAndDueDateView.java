/*
 * Shows a task's start date and due date as two tappable labels in one horizontal row, and lets
 * the user pick or clear each one through a date picker dialog. The last rendered value is kept in
 * currentStartAndDueDate, and each picker reads its initial date and the other date from it. Every
 * accepted change builds a new value, passes it to the registered listener, and then renders it
 * back into that field. An edit that would put the start on or after a set due date is refused
 * with a snackbar and changes nothing. Rendering sets each label's visibility, text, colour and
 * icon tint.
 */
package com.mivarix.presentation.view.duedate;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.R;
import com.mivarix.presentation.tasks.TaskFrequencyMVO;
import com.mivarix.presentation.tasks.TaskStartAndDueDateMVO;
import com.mivarix.presentation.utils.ScreenUtils;
import com.mivarix.utils.DateUtils;
import com.mivarix.widgets.Snackbar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.atomic.AtomicBoolean;

public class StartAndDueDateView extends LinearLayout {
    private static final int DEFAULT_TEXT_SIZE = 16;
    private static final int TEXT_LEFT_MARGIN_RESOURCE_ID = R.dimen.default_margin_2x;
    private static final int ANDROID_VERSION_WITH_NEW_DATEPICKER = 21;
    /**
     * Sentinel for an unset start or due date, passed to updateStartAndDueDate by the clear
     * buttons and by the due picker when it clears both dates.
     */
    public static final int NO_DATE_IN_MILLIS = 0;
    private final int emptyColor = R.color.grey_1;
    private AppCompatTextView startDate;
    private AppCompatTextView dueDate;
    /**
     * Holds the last value given to renderStartAndDueDate, or an empty one built at construction.
     * The pickers read both dates and the frequency from it, so it must be current before a dialog
     * opens.
     */
    private TaskStartAndDueDateMVO currentStartAndDueDate;
    private OnChangeDueDateListener onChangeStartAndDueDateListener;

    public StartAndDueDateView(Context context) {
        super(context);
        configureView();
    }

    public StartAndDueDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureView();
    }

    public StartAndDueDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureView();
    }

    /**
     * The order matters: both labels must exist before setNoDueDateStatus writes to them, and the
     * empty value must be set before any picker can read it.
     */
    private void configureView() {
        currentStartAndDueDate = new TaskStartAndDueDateMVO.Builder().build();
        configureViewParams();
        configureStartDay();
        configureDueDate();
        setNoDueDateStatus();
    }

    private void configureViewParams() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    private void configureStartDay() {
        startDate = configureTextView();
        Drawable tintedIcon = getDueDateTintedIcon(R.drawable.icon_start_date, emptyColor);
        startDate.setCompoundDrawablesWithIntrinsicBounds(tintedIcon, null, null, null);

        int drawablePadding = getContext().getResources().getDimensionPixelSize(TEXT_LEFT_MARGIN_RESOURCE_ID);
        startDate.setCompoundDrawablePadding(drawablePadding);

        startDate.setText(R.string.no_start_date);
        // Starts hidden, and only setDueDateStatus shows it, so a start date can be chosen only
        // once a due date is shown.
        startDate.setVisibility(GONE);
        startDate.setGravity(Gravity.CENTER_VERTICAL);
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                launchStartDatePicker();
            }
        });
        int minTouchableSize = getResources().getDimensionPixelSize(R.dimen.min_touchable_size);
        // Both labels get the same height and weight 1, so they share the row; while the start
        // label is GONE, the due label takes the whole width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                minTouchableSize, 1);
        addView(startDate, params);
    }

    @NonNull
    private AppCompatTextView configureTextView() {
        Context context = getContext();
        AppCompatTextView textView = new AppCompatTextView(context);
        textView.setTextColor(getResources().getColor(R.color.grey_1));
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        textView.setTypeface(typeface);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ScreenUtils.spToWholePixels(getContext(), DEFAULT_TEXT_SIZE));
        textView.setGravity(Gravity.CENTER_VERTICAL);

        // Resolves the theme's selectableItemBackground so taps give the standard pressed
        // feedback. The TypedArray is recycled right after the drawable is read, as the platform
        // requires.
        int[] attrs = new int[]{android.R.attr.selectableItemBackground};
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs);
        Drawable backgroundDrawable = typedArray.getDrawable(0);
        typedArray.recycle();
        textView.setBackground(backgroundDrawable);
        return textView;
    }

    private void configureDueDate() {
        dueDate = configureTextView();
        Drawable tintedIcon = getDueDateTintedIcon(R.drawable.icon_duedate_black, emptyColor);
        dueDate.setCompoundDrawablesWithIntrinsicBounds(tintedIcon, null, null, null);

        int drawablePadding = getContext().getResources().getDimensionPixelSize(TEXT_LEFT_MARGIN_RESOURCE_ID);
        dueDate.setCompoundDrawablePadding(drawablePadding);

        dueDate.setText(R.string.no_due_date);
        dueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                launchDueDatePicker();
            }
        });
        int minTouchableSize = getResources().getDimensionPixelSize(R.dimen.min_touchable_size);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                minTouchableSize, 1);
        addView(dueDate, params);
    }

    /**
     * Clicks go to the two labels' own listeners, and setting one on the whole row is refused with
     * an IllegalAccessError.
     */
    @Override
    public void setOnClickListener(final View.OnClickListener l) {
        throw new IllegalAccessError("Setting on click events on DueDateView is forbidden");
    }

    public void setChangeDueDateListener(OnChangeDueDateListener onChangeStartAndDueDateListener) {
        this.onChangeStartAndDueDateListener = onChangeStartAndDueDateListener;
    }

    /**
     * Does nothing when no listener is set. updateStartAndDueDate calls it before rendering, so
     * the listener gets the new value before this view stores it.
     */
    public void notifyStartAndDueDateChanged(TaskStartAndDueDateMVO selectedDate) {
        if(onChangeStartAndDueDateListener != null) {
            onChangeStartAndDueDateListener.onStartAndDueDateChanged(selectedDate);
        }
    }

    private void launchDueDatePicker(){
        DatePickerDialog dueDatePicker = getDatePickerDialog(
                new OnStartAndDueDateChanges() {
            @Override
            public void onDateSet(final int year, final int month, final int dayOfMonth) {
                // DatePicker months are zero-based like Calendar's, so they pass straight through;
                // the result is local midnight of the chosen day. The current start date is kept
                // as the second argument.
                GregorianCalendar selectedDate = new GregorianCalendar(year, month, dayOfMonth);
                updateStartAndDueDate(selectedDate.getTimeInMillis(), currentStartAndDueDate.getStartDateInMillis());
            }

            @Override
            public void onDateUnset() {
                // Clearing the due date also clears the start date, which matches rendering, where
                // no due date hides the start label.
                updateStartAndDueDate(NO_DATE_IN_MILLIS, NO_DATE_IN_MILLIS);
            }
        }, currentStartAndDueDate.getDueDateInMillis(), getResources().getString(R.string.no_due_date));
        dueDatePicker.show();
    }

    @NonNull
    private DatePickerDialog getDatePickerDialog(final OnStartAndDueDateChanges onStartAndDueDateChanges,
                                                            long initialDate, String whichDateCleanCaption ) {

        final AtomicBoolean update = new AtomicBoolean(false);
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                update.get();
                onStartAndDueDateChanges.onDateSet(year, month, dayOfMonth);
                update.set(false);
            }
        };

        Calendar initialDateCalendar = null;
        // A non-positive value such as NO_DATE_IN_MILLIS opens the picker on today.
        if(initialDate > 0) {
            initialDateCalendar = DateUtils.getCalendarFromMillis(initialDate);
        } else {
            initialDateCalendar = Calendar.getInstance();
        }
        int year = initialDateCalendar.get(Calendar.YEAR);
        int month = initialDateCalendar.get(Calendar.MONTH);
        int day = initialDateCalendar.get(Calendar.DAY_OF_MONTH);

        // The listener is handed to the constructor, so confirming a day calls onDateSet with the
        // picked year, zero-based month and day.
        final DatePickerDialog dueDatePicker = new DatePickerDialog(getContext(),
                onDateSetListener, year, month, day);
        // Neutral button clears the date
        dueDatePicker.setButton(DialogInterface.BUTTON_NEUTRAL,
                whichDateCleanCaption,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onStartAndDueDateChanges.onDateUnset();
                    }
                });
        // The negative button can only be looked up once the dialog is shown, so it is hidden from
        // the show listener. The user then picks a date, clears it, or dismisses the dialog.
        dueDatePicker.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                dueDatePicker.getButton(DatePickerDialog.BUTTON_NEGATIVE).setVisibility(GONE);
            }
        });
        return dueDatePicker;
    }

    private void updateStartAndDueDate(long selectedDueDateMillis,
                                       long currentStartAndDueDateInMillis) {
        // Refuses when the start is on or after a set due date. For example, start 1000 and due
        // 1000 gives 1000 >= 1000, so the snackbar shows. A due of 0 skips the check, so a start
        // with no due is accepted, and a start of 0 passes with any positive due.
        if (currentStartAndDueDateInMillis >= selectedDueDateMillis && selectedDueDateMillis != NO_DATE_IN_MILLIS) {
            String error = getResources().getString(R.string.error_start_date_before_due_date);
            // The message is attached to the window's content view, found from the root view. On
            // refusal, the stored value and the labels stay as they were.
            Snackbar.make(getRootView().findViewById(android.R.id.content), error, 0)
                    .setBackgroundColor(getResources().getColor(R.color.black_opacity_66)).show();
        } else {
            // Every accepted edit keeps the current frequency, so a repeating task keeps its
            // repeat and its icon.
            TaskStartAndDueDateMVO.Builder builder = new TaskStartAndDueDateMVO.Builder();
            builder.setDueDateInMillis(selectedDueDateMillis)
                    .setStartDateInMillis(currentStartAndDueDateInMillis)
                    .setFrequency(currentStartAndDueDate.getFrequency());
            // Built fresh, so currentStartAndDueDate changes only when renderStartAndDueDate runs
            // below.
            TaskStartAndDueDateMVO selectedDate = builder.build();
            notifyStartAndDueDateChanged(selectedDate);
            renderStartAndDueDate(selectedDate);
        }
    }

    private void launchStartDatePicker(){
        DatePickerDialog startDatePickerDialog = getDatePickerDialog(
                new OnStartAndDueDateChanges() {
            @Override
            public void onDateSet(final int year, final int month, final int dayOfMonth) {
                GregorianCalendar selectedDate = new GregorianCalendar(year, month, dayOfMonth);
                // The arguments are due first and start second: the current due date is kept and
                // the picked day becomes the start.
                updateStartAndDueDate(currentStartAndDueDate.getDueDateInMillis(), selectedDate.getTimeInMillis());
            }

            @Override
            public void onDateUnset() {
                // Clearing only the start keeps the due date; with a due of zero the check is
                // skipped and both end up unset.
                updateStartAndDueDate(currentStartAndDueDate.getDueDateInMillis(), NO_DATE_IN_MILLIS);
            }
        },
        currentStartAndDueDate.getStartDateInMillis(), getResources().getString(R.string.no_start_date));
        startDatePickerDialog.show();
    }

    /**
     * Used by outside callers and by the picker path. A null value is replaced with an empty built
     * value, so the pickers never read null.
     */
    public void renderStartAndDueDate(final TaskStartAndDueDateMVO newDate) {
        currentStartAndDueDate = newDate != null ? newDate : new TaskStartAndDueDateMVO.Builder().build();
        // A null value or a due date of zero or less shows the empty state and hides the start
        // date. A value is stored before this check either way, an empty one for null.
        if(newDate == null || newDate.getDueDateInMillis() <= 0) {
            setNoDueDateStatus();
        } else {
            // Any frequency other than NEVER uses the repeating icon; setDueDateStatus still picks
            // the colour.
            if (newDate.getFrequency() != TaskFrequencyMVO.NEVER) {
                setDueDateStatus(currentStartAndDueDate.getDueDateInMillis(), R.drawable.icon_duedate_repeating);
            } else {
                setDueDateStatus(currentStartAndDueDate.getDueDateInMillis(), R.drawable.icon_duedate_black);
            }
            // Runs after setDueDateStatus has made the start label visible, so with no start date
            // the label stays visible and shows the no-start text.
            setStartDateStatus(newDate.getStartDateInMillis());
        }
    }

    private void setNoDueDateStatus() {
        dueDate.setText(R.string.no_due_date);
        dueDate.setTextColor(getResources().getColor(R.color.grey_1));
        Drawable tintedIcon = getDueDateTintedIcon(R.drawable.icon_duedate_black, R.color.grey_1);
        dueDate.setCompoundDrawablesWithIntrinsicBounds(tintedIcon, null, null, null);
        startDate.setVisibility(GONE);
    }

    private void setNoStartDateStatus() {
        startDate.setText(R.string.no_start_date);
        startDate.setTextColor(getResources().getColor(R.color.grey_1));
    }

    /**
     * The parameter dueDate shadows the field, hence this.dueDate for the label.
     */
    private void setDueDateStatus(long dueDate, int iconResourceId) {
        this.dueDate.setVisibility(VISIBLE);
        // Midnight today in local time. A due date at or after it keeps grey_1, and an earlier one
        // gets loud_light; for example, yesterday at 23:59 is below today's 00:00, so it is
        // coloured loud_light.
        Calendar minSelectableDay = Calendar.getInstance();
        minSelectableDay.set(Calendar.MILLISECOND, 0);
        minSelectableDay.set(Calendar.SECOND, 0);
        minSelectableDay.set(Calendar.MINUTE, 0);
        minSelectableDay.set(Calendar.HOUR_OF_DAY, 0);
        int textColorId;
        if (dueDate >= minSelectableDay.getTimeInMillis()) { //dueDate is today or later
            textColorId = R.color.grey_1;
        } else {
            textColorId = R.color.loud_light;
        }
        this.dueDate.setTextColor(getResources().getColor(textColorId));
        this.dueDate.setText(DateUtils.getNamedDate(new Date(dueDate)));

        // The icon is tinted with the text colour, so an overdue date changes text and icon
        // together.
        Drawable tintedIcon = getDueDateTintedIcon(iconResourceId, textColorId);
        this.dueDate.setCompoundDrawablesWithIntrinsicBounds(tintedIcon, null, null, null);

        startDate.setVisibility(VISIBLE);
    }

    private void setStartDateStatus(final long startAtLong) {
        // Only positive millis count as a start date; zero and negatives get the empty text.
        if(startAtLong > NO_DATE_IN_MILLIS) {
            Calendar minSelectableDay = Calendar.getInstance();
            minSelectableDay.set(Calendar.MILLISECOND, 0);
            minSelectableDay.set(Calendar.SECOND, 0);
            minSelectableDay.set(Calendar.MINUTE, 0);
            minSelectableDay.set(Calendar.HOUR_OF_DAY, 0);

            startDate.setTextColor(getResources().getColor(R.color.grey_1));
            startDate.setText(DateUtils.getNamedDate(new Date(startAtLong)));

            Drawable tintedIcon = getDueDateTintedIcon(R.drawable.icon_start_date, R.color.grey_1);
            startDate.setCompoundDrawablesWithIntrinsicBounds(tintedIcon, null, null, null);
            startDate.setVisibility(VISIBLE);
        } else {
            setNoStartDateStatus();
        }
    }

    private Drawable getDueDateTintedIcon(int iconResourceId, int emptyColorId) {
        Drawable dueDateIcon = VectorDrawableCompat.create(getResources(), iconResourceId, getContext().getTheme());
        // Wrapping lets DrawableCompat.setTint apply on every supported API level. The second
        // argument is any colour resource id, resolved here against the current resources.
        dueDateIcon = DrawableCompat.wrap(dueDateIcon);
        DrawableCompat.setTint(dueDateIcon, getResources().getColor(emptyColorId));
        return dueDateIcon;
    }

    /**
     * Receives each accepted start and due change. It is set through setChangeDueDateListener,
     * which keeps one listener at a time.
     */
    public interface OnChangeDueDateListener {
        void onStartAndDueDateChanged(TaskStartAndDueDateMVO taskStartAndDueDateMVO);
    }

    /**
     * Connects a dialog to the start or due logic: onDateSet gets the picked day, and the neutral
     * button calls onDateUnset.
     */
    interface OnStartAndDueDateChanges {
        void onDateSet(int year, int month, int dayOfMonth);
        void onDateUnset();
    }
}
