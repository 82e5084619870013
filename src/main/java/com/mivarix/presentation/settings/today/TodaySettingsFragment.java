/*
 * Screen for the daily notification, made of an enable switch, a time label that opens a 24-hour
 * time picker, and seven weekday check boxes. onViewCreated wires the widgets and asks the
 * presenter for the stored configuration. The result comes back through renderConfiguration and is
 * kept in the configuration field. Every user edit changes that same object and hands it to
 * presenter.updateConfiguration, whose callback renders the saved result again. Edits made before
 * the first render are dropped because the field is still null.
 */
package com.mivarix.presentation.settings.today;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentTodayNotificationSettingsBinding;
import com.mivarix.domain.entities.TodayNotificationConfiguration;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;

import java.util.Locale;

import javax.inject.Inject;

public class TodaySettingsFragment extends BaseFragment<FragmentTodayNotificationSettingsBinding> {

    /**
     * Passed as the is24HourView argument of TimePickerDialog, so the picker offers hours 0 to 23
     * instead of AM/PM.
     */
    private static final boolean IS_24_HOUR_VIEW = true;

    /**
     * Assigned during onCreate by the members injector. It is left package-private so that class,
     * in the same package, can set it.
     */
    @Inject
    TodaySettingsPresenter presenter;

    SwitchCompat notificationSwitch;
    TextView time;
    AppCompatCheckBox sundayChecker, mondayChecker, tuesdayChecker, wednesdayChecker, thursdayChecker, fridayChecker, saturdayChecker;

    /**
     * Null until the first renderConfiguration call, and the three edit handlers do nothing while
     * it is null. Afterwards it is the object last rendered, and each edit changes it in place
     * before it is saved.
     */
    TodayNotificationConfiguration configuration;

    /**
     * Shared by all seven day boxes, so toggling any one day rewrites every day flag from the
     * current box states, not just the toggled one.
     */
    private final CompoundButton.OnCheckedChangeListener onDayCheckedChanged = (compoundButton, isChecked) -> updateMondayAlarm();

    /**
     * Presets the picker to the stored hour and minute. On confirm both are written back and saved
     * together, so picking 18:30 sets hour 18 and minute 30 in one update.
     */
    void showTimeDialog(){
        if (configuration == null) {
            return;
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minutes) {
                configuration.setHour(hourOfDay);
                configuration.setMinute(minutes);
                presenter.updateConfiguration(configuration);
            }
        }, configuration.getHour(), configuration.getMinute(), IS_24_HOUR_VIEW);
        timePickerDialog.show();
    }

    /**
     * Called by the switch listener. It changes only the master enable flag and leaves the time
     * and day flags as they are.
     */
    public void updateAlarmsEnabled(boolean enabled) {
        if(configuration != null) {
            configuration.setEnable(enabled);
            presenter.updateConfiguration(configuration);
        }
    }

    /**
     * Despite its name, it reads all seven boxes in Sunday-to-Saturday order into the
     * configuration and then saves once for the whole week.
     */
    public void updateMondayAlarm() {
        if (configuration != null) {
            configuration.setSundayEnabled(sundayChecker.isChecked());
            configuration.setMondayEnabled(mondayChecker.isChecked());
            configuration.setTuesdayEnabled(tuesdayChecker.isChecked());
            configuration.setWednesdayEnabled(wednesdayChecker.isChecked());
            configuration.setThursdayEnabled(thursdayChecker.isChecked());
            configuration.setFridayEnabled(fridayChecker.isChecked());
            configuration.setSaturdayEnabled(saturdayChecker.isChecked());

            presenter.updateConfiguration(configuration);
        }
    }

    public static TodaySettingsFragment newInstance() {
        return new TodaySettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated calls the presenter. The
        // ActivityModule is given this fragment.
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        setHasOptionsMenu(true);
    }

    @Override
    protected FragmentTodayNotificationSettingsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentTodayNotificationSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        notificationSwitch = binding.todayNotificationSwitch;
        // Fires only when the checked state changes. A render that sets the same state does not
        // save again.
        notificationSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> updateAlarmsEnabled(isChecked));

        time = binding.time;
        time.setOnClickListener(v -> showTimeDialog());

        // week configuration
        sundayChecker = binding.daySunday;
        sundayChecker.setOnCheckedChangeListener(onDayCheckedChanged);

        mondayChecker = binding.dayMonday;
        mondayChecker.setOnCheckedChangeListener(onDayCheckedChanged);

        tuesdayChecker = binding.dayTuesday;
        tuesdayChecker.setOnCheckedChangeListener(onDayCheckedChanged);

        wednesdayChecker = binding.dayWednesday;
        wednesdayChecker.setOnCheckedChangeListener(onDayCheckedChanged);

        thursdayChecker = binding.dayThursday;
        thursdayChecker.setOnCheckedChangeListener(onDayCheckedChanged);

        fridayChecker = binding.dayFriday;
        fridayChecker.setOnCheckedChangeListener(onDayCheckedChanged);

        saturdayChecker = binding.daySaturday;
        saturdayChecker.setOnCheckedChangeListener(onDayCheckedChanged);

        // Loading comes last, so every listener and the action bar are in place before the stored
        // values are rendered.
        configureActionBar();
        presenter.getConfiguration();
    }

    private void configureActionBar() {
        // Requires the host activity to be an AppCompatActivity. Any other host fails here with
        // ClassCastException.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.today_notification));
        }
    }

    /**
     * The field is assigned last: the setChecked calls below fire the checked-change listeners
     * when a state changes, and those listeners would save the half-rendered week.
     */
    public void renderConfiguration(TodayNotificationConfiguration configuration) {
        // The master flag also sets the enabled state of the time label and every day box, so with
        // alarms off the time and week are still shown but disabled.
        notificationSwitch.setChecked(configuration.isEnable());

        time.setEnabled(configuration.isEnable());
        // The hour is printed unpadded and the minute as two digits. Hour 7, minute 5 shows
        // "7:05", and hour 18, minute 30 shows "18:30".
        time.setText(String.format(Locale.getDefault(), "%d:%02d", configuration.getHour(), configuration.getMinute()));

        sundayChecker.setEnabled(configuration.isEnable());
        sundayChecker.setChecked(configuration.isSundayEnabled());

        mondayChecker.setEnabled(configuration.isEnable());
        mondayChecker.setChecked(configuration.isMondayEnabled());

        tuesdayChecker.setEnabled(configuration.isEnable());
        tuesdayChecker.setChecked(configuration.isTuesdayEnabled());

        wednesdayChecker.setEnabled(configuration.isEnable());
        wednesdayChecker.setChecked(configuration.isWednesdayEnabled());

        thursdayChecker.setEnabled(configuration.isEnable());
        thursdayChecker.setChecked(configuration.isThursdayEnabled());

        fridayChecker.setEnabled(configuration.isEnable());
        fridayChecker.setChecked(configuration.isFridayEnabled());

        saturdayChecker.setEnabled(configuration.isEnable());
        saturdayChecker.setChecked(configuration.isSaturdayEnabled());
        this.configuration = configuration;
    }
}
