/*
 * Shows a four-page welcome tour and routes to sign-up or login from it. Dependencies are injected
 * in the constructor, so they are ready before onCreate. Each scroll or page change is turned into
 * a 0–1 position. That position blends the indicator, background and sign-in button colors. Page
 * selection also starts that page's animation. A hidden gesture on the coordinator sets
 * useCustomHost, which is passed to the presenter on either button and is cleared each time the
 * activity resumes.
 */
package com.mivarix.presentation.tour;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.WelcomeCoordinatorLayout;
import com.mivarix.databinding.ActivityTourBinding;
import com.mivarix.presentation.BaseActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.start.ManagedSpaceManager;
import com.mivarix.presentation.tour.animators.ChatAvatarsAnimator;
import com.mivarix.presentation.tour.animators.InSyncAnimator;
import com.mivarix.presentation.tour.animators.RocketAvatarsAnimator;
import com.mivarix.presentation.tour.animators.RocketFlightAwayAnimator;
import com.mivarix.presentation.view.ManagedSpaceErrorSnackbar;
import com.mivarix.utils.ColorAnimator;

import javax.inject.Inject;

public class TourActivity extends BaseActivity {

  @Inject
  ManagedSpaceManager managedSpaceManager;

  @Inject
  TourPresenter presenter;

  /**
   * Set from the view binding in onCreate; null until then.
   */
  AppCompatButton signInButton;
  AppCompatButton logInButton;
  WelcomeCoordinatorLayout coordinator;
  private ActivityTourBinding binding;
  private ColorAnimator colorAnimator;
  private RocketAvatarsAnimator rocketAvatarsAnimator;
  private RocketFlightAwayAnimator rocketFlightAwayAnimator;
  private ChatAvatarsAnimator chatAvatarsAnimator;
  private InSyncAnimator inSyncAnimator;
  /**
   * True only between the coordinator's easter-egg callback and the next onResume; forwarded to
   * the presenter's navigation calls.
   */
  private boolean useCustomHost;

  public TourActivity() {
    // Injection happens at construction rather than in onCreate, so presenter and
    // managedSpaceManager are set before any button can be clicked.
    DaggerActivityComponent.builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .activityModule(new ActivityModule(this))
            .build().inject(this);
  }

  @Override protected void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    binding = ActivityTourBinding.inflate(getLayoutInflater());
    coordinator = binding.coordinator;
    signInButton = binding.goToSignIn;
    signInButton.setOnClickListener(view -> goToSignIn());
    logInButton = binding.goToLogin;
    logInButton.setOnClickListener(view -> goToLogin());
    setContentView(binding.getRoot());
    // Listeners and colorAnimator are set up before the pages are added, because the scroll and
    // selection callbacks read colorAnimator.
    initializeListeners();
    initializeAnimator();
    initializePages();
  }

  @Override protected void onResume() {
    super.onResume();
    // Returning to the tour clears the flag, so the easter egg has to be triggered again before it
    // affects navigation.
    useCustomHost = false;
  }

  private void initializeAnimator() {
    colorAnimator = new ColorAnimator();
  }

  private void initializePages() {
    coordinator.addPage(
      R.layout.welcome_page_1,
      R.layout.welcome_page_2,
      R.layout.welcome_page_3,
      R.layout.welcome_page_4
    );
  }

  private void initializeListeners() {
    coordinator.setOnPageScrollListener(new WelcomeCoordinatorLayout.OnPageScrollListener() {

      @Override public void onScrollPage(View v, float currentPos, float maxPos) {
        // Normalises the scroll offset, e.g. currentPos 300 of maxPos 600 gives 0.5, halfway
        // through the color stops.
        float realCurrentPos = currentPos / maxPos;
        recalculateIndicatorColors(realCurrentPos);
        recalculateBackgroundColors(realCurrentPos);
        recalculateSignInColors(realCurrentPos);
      }

      @Override public void onPageSelected(View view, int selectedPage) {
        float realCurrentPos = getSelectedPageFraction(selectedPage, coordinator.getNumOfPages());
        recalculateIndicatorColors(realCurrentPos);
        recalculateBackgroundColors(realCurrentPos);
        recalculateSignInColors(realCurrentPos);
        // Animations start only on selection, never while dragging between pages.
        launchAnimations(selectedPage);
      }
    });

    coordinator.setEasterEggListener(new Runnable() {
      @Override public void run() {
        useCustomHost = true;
      }
    });

  }

  /**
   * Pages 0 to 2 create their animator lazily and play it once. Later visits find it non-null and
   * do nothing. Indexes outside 0 to 3 start nothing.
   */
  private void launchAnimations(int selectedPage) {
    switch (selectedPage) {
      case 0:
        if (rocketAvatarsAnimator == null) {
          rocketAvatarsAnimator = new RocketAvatarsAnimator(coordinator);
          rocketAvatarsAnimator.play();
        }
        break;
      case 1:
        if (chatAvatarsAnimator == null) {
          // This animator is given the percent sub-layout, not the whole coordinator.
          View parent = binding.coordinator.findViewById(R.id.welcome_percent_layout);
          chatAvatarsAnimator = new ChatAvatarsAnimator(parent);
          chatAvatarsAnimator.play();
        }
        break;
      case 2:
        if (inSyncAnimator == null) {
          inSyncAnimator = new InSyncAnimator(coordinator);
          inSyncAnimator.play();
        }
        break;
      case 3:
        // the last page replays its animation every time it is selected
        if (rocketFlightAwayAnimator == null) {
          rocketFlightAwayAnimator = new RocketFlightAwayAnimator(coordinator);
        }
        rocketFlightAwayAnimator.play();
        break;
    }
  }

  /**
   * The first three stops are white, so the indicator only shifts toward brand_main while moving
   * onto the last page.
   */
  private void recalculateIndicatorColors(float realCurrentPos) {
    int page1Color = getResources().getColor(R.color.white);
    int page2Color = getResources().getColor(R.color.white);
    int page3Color = getResources().getColor(R.color.white);
    int page4Color = getResources().getColor(R.color.brand_main);
    int selectedIndicatorColor =
      colorAnimator.evaluate(realCurrentPos, page1Color, page2Color, page3Color, page4Color);
    coordinator.setIndicatorColorSelected(selectedIndicatorColor);
    // when using setIndicatorColor you need to edit the alpha value
    int unselectedColor = (0x50 << 24) | (selectedIndicatorColor & 0x00ffffff);
    coordinator.setIndicatorColorUnselected(unselectedColor);
  }

  private void recalculateBackgroundColors(float realCurrentPos) {
    int page1Color = getResources().getColor(R.color.page_1);
    int page2Color = getResources().getColor(R.color.page_2);
    int page3Color = getResources().getColor(R.color.page_3);
    int page4Color = getResources().getColor(R.color.page_4);
    int selectedBackgroundColor = colorAnimator.evaluate(realCurrentPos, page1Color,
      page2Color, page3Color, page4Color);
    coordinator.setBackgroundColor(selectedBackgroundColor);
  }

  private void recalculateSignInColors(float realCurrentPos) {
    int page1Color = getResources().getColor(R.color.page_1_with_black_opacity_50);
    int page2Color = getResources().getColor(R.color.page_2_with_black_opacity_50);
    int page3Color = getResources().getColor(R.color.page_3_with_black_opacity_50);
    int page4Color = getResources().getColor(R.color.brand_main);
    int currentButtonColor = colorAnimator.evaluate(realCurrentPos, page1Color, page2Color,
      page3Color, page4Color);
    ColorStateList currentState;
    // An exact match with a stop color means the position sits on that page, so the page's own
    // state list is used. Any blended in-between color gets a single-color list instead.
    if (currentButtonColor == page1Color) {
      currentState = getResources().getColorStateList(
        R.color.tutorial_page1_button_color_state);
    } else if (currentButtonColor == page2Color) {
      currentState = getResources().getColorStateList(
        R.color.tutorial_page2_button_color_state);
    } else if (currentButtonColor == page3Color) {
      currentState = getResources().getColorStateList(
        R.color.tutorial_page3_button_color_state);
    } else if (currentButtonColor == page4Color) {
      currentState = getResources().getColorStateList(R.color.button_color_state);
    } else {
      currentState = ColorStateList.valueOf(currentButtonColor);
    }

    ViewCompat.setBackgroundTintList(signInButton, currentState);
  }

  /**
   * With 4 pages, page 1 gives 1/3*100 = 33.33, truncated to 33, returned as 0.33. Page 3 gives
   * exactly 1.0.
   */
  private float getSelectedPageFraction(int selectedPage, int numOfPages) {
    // get the float and remove the decimals
    Integer fraction = Float.valueOf(((float) selectedPage / (numOfPages - 1) * 100)).intValue();
    // get the float percentage value in 0 to 1 format
    return fraction.floatValue() / 100;
  }

  void goToSignIn() {
    // In a managed space, sign-up is replaced by an invite error snackbar. Login below has no such
    // check.
    if (managedSpaceManager.isManaged(this)) {
      ManagedSpaceErrorSnackbar.show(this, getString(R.string.request_invite_error));
    } else {
      presenter.navigateToSignup(useCustomHost);
    }
  }

  void goToLogin() {
    presenter.navigateToLogin(useCustomHost);
  }
}
