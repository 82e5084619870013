/*
 * Starts the app as a fresh install and checks where the tour's two buttons lead. Each test begins
 * from the tour reached by launching StartupActivity through its launcher intent. startedBy clicks
 * a button and returns the class of the activity the tour then starts. The gesture test first
 * dispatches one finger down, then three presses and lifts of a second finger, then the first
 * finger up. After that, the same buttons must open the custom-host screens instead.
 */
package com.mivarix.presentation.tour;

import static org.junit.Assert.assertEquals;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mivarix.AppRun;
import com.mivarix.R;
import com.mivarix.presentation.start.LoginActivity;
import com.mivarix.presentation.start.LoginStagingActivity;
import com.mivarix.presentation.start.SignupActivity;
import com.mivarix.presentation.start.SignupStagingActivity;
import com.mivarix.presentation.startup.StartupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tour a new user reaches from the start, and where its buttons lead. */
@RunWith(RobolectricTestRunner.class)
public class TourTest {

    private Activity tour;

    @Before
    public void startAsNewUser() {
        // The app is pointed at a local server on port 8080 before anything starts.
        AppRun.useServer(RuntimeEnvironment.getApplication(), 8080);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup drives the startup activity through its lifecycle, and follow yields the activity
        // it starts, which must be the tour for a new user.
        tour = AppRun.follow(Robolectric.buildActivity(StartupActivity.class, launcher).setup().get());
        assertEquals(TourActivity.class, tour.getClass());
    }

    @Test
    public void buttonsOpenLoginAndSignup() {
        assertEquals(LoginActivity.class, startedBy(R.id.go_to_login));
        assertEquals(SignupActivity.class, startedBy(R.id.go_to_sign_in));
    }

    /** A second finger tapping the pager three times makes both buttons open the custom-host screens. */
    @Test
    public void hiddenGestureOpensCustomHostScreens() {
        View pager = tour.findViewById(R.id.coordinator);
        long time = SystemClock.uptimeMillis();
        // The first finger stays down at (100, 100) for the whole gesture; its matching up comes
        // after the taps.
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int tap = 0; tap < 3; tap++) {
            // Each pair is one tap of the second finger while the first stays down.
            pager.dispatchTouchEvent(twoFingers(time, MotionEvent.ACTION_POINTER_DOWN));
            pager.dispatchTouchEvent(twoFingers(time, MotionEvent.ACTION_POINTER_UP));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, 100, 0));

        assertEquals(LoginStagingActivity.class, startedBy(R.id.go_to_login));
        assertEquals(SignupStagingActivity.class, startedBy(R.id.go_to_sign_in));
    }

    /**
     * The tour is reused after each click, so both buttons are checked on the same tour instance
     * in turn.
     */
    private Class<?> startedBy(int button) {
        tour.findViewById(button).performClick();
        return AppRun.follow(tour).getClass();
    }

    private static MotionEvent twoFingers(long time, int action) {
        // Two pointers with ids 0 and 1, at x 100 and x 300 on the same row.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 100 + 200 * i;
            coords[i].y = 100;
        }
        // The pointer index 1 is shifted into the action, so the down or up belongs to the second
        // finger; the trailing arguments give no modifiers or buttons and a precision of 1.
        return MotionEvent.obtain(time, time, action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2,
                properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
