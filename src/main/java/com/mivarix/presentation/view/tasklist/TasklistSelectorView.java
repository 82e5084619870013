/*
 * A clickable row that shows a project's chosen tasklist and opens the selector dialog to change
 * it. setProject must come first, because a tap does nothing while no project is set; it also
 * clears any chosen tasklist. The dialog's callback feeds setTasklist, which repaints the row and
 * notifies the optional OnTasklistSelectedListener. The icon tint and the text switch between an
 * empty look and a filled look depending on whether a tasklist is set.
 */
package com.mivarix.presentation.view.tasklist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.R;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.presentation.utils.ScreenUtils;

public class TasklistSelectorView extends LinearLayout {

  private static final String DEFAULT_FONT = "fonts/Roboto-Regular.ttf";
  private static final int DEFAULT_TEXT_SIZE_IN_SP = 16;
  private static final int DEFAULT_ICON_PADDING_RESOURCE_ID = R.dimen.default_margin_2x;
  private static final int DEFAULT_ICON_RESOURCE = R.drawable.icon_create_tasklist;

  private TextView titleView;
  private Drawable iconDrawable;

  /**
   * The hint and empty-state icon color, and the text and chosen-state icon color.
   */
  private int emptyColor;
  private int filledColor;

  private Tasklist tasklist;
  private Project project;
  private OnTasklistSelectedListener listener;

  public TasklistSelectorView(Context context) {
    super(context);
    configureView();
  }

  public TasklistSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    configureView();
  }

  public TasklistSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    configureView();
  }

  public void setProject(Project project) {
    this.project = project;
    // Changing the project drops the old choice; unlike setTasklist, this does not notify the
    // listener.
    this.tasklist = null;
    renderTasksList();
  }

  public void setTasklist(Tasklist tasklist) {
    this.tasklist = tasklist;
    renderTasksList();

    // The listener is called even when tasklist is null, so it also sees a choice cleared through
    // this method.
    if (listener != null) {
      listener.onTasklistSelectedListener(tasklist);
    }
  }

  public Tasklist getTasklist() {
    return tasklist;
  }

  @Override public void setOnClickListener(OnClickListener listener) {
    // Clicks are kept for opening the selector; the internal handler is installed through
    // super.setOnClickListener, which this override does not block.
    throw new IllegalAccessError("Setting on click events on TasklistSelectorView is forbidden");
  }

  /**
   * Order matters: the colors and icon must exist before the title view uses them, and the title
   * and icon must exist before the first render.
   */
  private void configureView() {
    configureViewParams();
    configureResources();
    configureTitleView();
    addViews();
    setClickEvent();
    renderTasksList();
  }

  private void configureViewParams() {
    setClickable(true);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
  }

  private void configureResources() {
    Resources resources = getContext().getResources();
    emptyColor = resources.getColor(R.color.grey_1);
    filledColor = resources.getColor(R.color.grey_dark_2);
    iconDrawable =
        VectorDrawableCompat.create(getResources(), DEFAULT_ICON_RESOURCE, getContext().getTheme());

    // Wrapping the drawable makes it tintable through DrawableCompat.setTint in renderIcon.
    iconDrawable = DrawableCompat.wrap(iconDrawable);
  }

  private void configureTitleView() {
    int fontSize = ScreenUtils.spToWholePixels(getContext(), DEFAULT_TEXT_SIZE_IN_SP);
    int iconPadding = getContext()
        .getResources()
        .getDimensionPixelSize(DEFAULT_ICON_PADDING_RESOURCE_ID);
    Typeface font = Typeface.createFromAsset(getContext().getAssets(), DEFAULT_FONT);

    LayoutParams layoutParams =
        new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    titleView = new TextView(getContext());
    titleView.setTypeface(font);
    titleView.setLayoutParams(layoutParams);
    // The size is applied as pixels, so the value returned by spToWholePixels is taken as a pixel count.
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
    titleView.setHint(R.string.select_a_taskslist_dots);
    titleView.setHintTextColor(emptyColor);
    titleView.setTextColor(filledColor);
    titleView.setCompoundDrawablePadding(iconPadding);
    // The icon sits at the start of the text, spaced by the default_margin_2x dimension.
    titleView.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
    titleView.setGravity(Gravity.CENTER_VERTICAL);
  }

  private void addViews() {
    addView(titleView);
  }

  private void setClickEvent() {
    super.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        launchSelector();
      }
    });
  }

  private void launchSelector() {
    if (project != null) {
      TasklistSelectorFragment tasksListSelector = TasklistSelectorFragment.newInstance(project);

      tasksListSelector.setTasksListSelectedListener(
          new TasklistSelectorFragment.TasksListSelectedListener() {
            @Override public void onTasksListSelectedListener(Tasklist selectedTasklist) {
              setTasklist(selectedTasklist);
            }
          });

      // The context must be an AppCompatActivity; the cast fails for any other context, such as a
      // wrapped one.
      FragmentManager fm = ((AppCompatActivity) getContext()).getSupportFragmentManager();
      tasksListSelector.show(fm, "tasksListSelectorFragment");
    }
  }

  private void renderTasksList() {
    renderIcon();
    renderTitle();
  }

  private void renderIcon() {
    // Example: with no tasklist the icon is tinted grey_1, matching the hint; after a selection it
    // takes grey_dark_2, like the text.
    int iconColor = tasklist == null ? emptyColor : filledColor;
    DrawableCompat.setTint(iconDrawable, iconColor);
  }

  private void renderTitle() {
    if (tasklist != null) {
      titleView.setText(tasklist.getName());
    } else {
      // Empty text lets the hint show.
      titleView.setText("");
    }
  }

  public void setOnTasklistSelectedListener(OnTasklistSelectedListener listener) {
    this.listener = listener;
  }

  public interface OnTasklistSelectedListener {
    void onTasklistSelectedListener(Tasklist tasklist);
  }
}
