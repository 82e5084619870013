/*
 * Hosts the onboarding fragment in a fragment container layout and lets it freeze screen rotation
 * while a step runs. setDefusable(true) pins the requested orientation to the one the screen shows
 * now, worked out from the display rotation and whether the device is naturally landscape.
 * setDefusable(false) hands the choice back to the system. Back presses go to the onboarding
 * fragment first and reach the default handling only when it asks for that.
 */
package com.mivarix.presentation.onboarding;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.Surface;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragmentActivity;

public class OnboardingActivity extends BaseFragmentActivity
    implements OnChangeConfigurationDefusable {

  @Override protected Integer onRequestLayoutResorceId() {
    return R.layout.activity_no_actionbar_fragment_container;
  }

  @Override protected Fragment getFragment() {
    return OnboardingFragment.getInstance();
  }

  @Override public void setDefusable(boolean defusable) {
    if (defusable) {
      lockScreenOrientation();
    } else {
      unlockScreenOrientation();
    }
  }

  private void lockScreenOrientation() {
    int currentRotation;
    int currentOrientation;
    WindowManager windowManager =
        (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    Configuration configuration = getResources().getConfiguration();
    // Rotation is relative to the device's natural orientation, so the same value can mean
    // portrait on a phone and landscape on a device that is naturally landscape.
    currentRotation = windowManager.getDefaultDisplay().getRotation();
    // This flag means the device's natural orientation is landscape, which flips the rotation
    // table.
    boolean isNaturalOrientationLandscape =
        isNaturalOrientationLandscape(configuration, currentRotation);

    if (isNaturalOrientationLandscape) {
      // Example: a naturally landscape device at ROTATION_90 is showing portrait reversed, so
      // REVERSE_PORTRAIT pins it there; a naturally portrait phone at ROTATION_90 maps to
      // LANDSCAPE instead.
      switch (currentRotation) {
        case Surface.ROTATION_0:
          currentOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
          break;
        case Surface.ROTATION_90:
          currentOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
          break;
        case Surface.ROTATION_180:
          currentOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
          break;
        case Surface.ROTATION_270:
          currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
          break;
        // A rotation value outside the four constants falls back to the ROTATION_0 orientation of
        // this table.
        default:
          currentOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
          break;
      }
    } else {
      switch (currentRotation) {
        case Surface.ROTATION_0:
          currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
          break;
        case Surface.ROTATION_90:
          currentOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
          break;
        case Surface.ROTATION_180:
          currentOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
          break;
        case Surface.ROTATION_270:
          currentOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
          break;
        default:
          currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
          break;
      }
    }
    // Pinning the current orientation keeps device rotation from changing the screen orientation
    // until unlockScreenOrientation runs.
    setRequestedOrientation(currentOrientation);
  }

  // True when the device's natural (unrotated) orientation is landscape.
  private boolean isNaturalOrientationLandscape(final Configuration configuration,
      final int currentRotation) {
    boolean isRegularLandscape = (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE);
    boolean isRegularPortrait = (configuration.orientation == Configuration.ORIENTATION_PORTRAIT);

    // Example: the configuration reports portrait while the rotation is ROTATION_90, so a quarter
    // turn produced portrait and the unrotated screen is landscape. Landscape at ROTATION_0 gives
    // the same answer. Any other orientation value returns false.
    return (isRegularLandscape && isRotationKeepingOrientation(currentRotation)) || (
        isRegularPortrait && !isRotationKeepingOrientation(currentRotation));
  }

  /**
   * ROTATION_0 and ROTATION_180 keep width and height as in the natural orientation, while 90 and
   * 270 swap them.
   */
  private boolean isRotationKeepingOrientation(int currentRotation) {
    return currentRotation == Surface.ROTATION_0 || currentRotation == Surface.ROTATION_180;
  }

  private void unlockScreenOrientation() {
    // UNSPECIFIED lets the system choose the orientation again.
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  @Override public void onBackPressed() {
    String tag = OnboardingFragment.class.getName();
    OnboardingFragment onboardingFragment =
        (OnboardingFragment) getSupportFragmentManager().findFragmentByTag(tag);
    // The fragment is found only if it was added with its class name as tag. If none is found, or
    // its onBackPressed returns true, the default back handling runs; false means the fragment
    // consumed the press.
    boolean manageBackPress = onboardingFragment == null || onboardingFragment.onBackPressed();
    if (manageBackPress) {
      super.onBackPressed();
    }
  }
}
