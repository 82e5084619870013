/*
 * Clickable row that shows a task icon and the chosen task's name, working as a picker field.
 * configureView builds it in a fixed order: colors and the wrapped icon first, then the title
 * TextView that uses them, then the child view, the internal click handler and a first render of
 * the empty state. A click opens TaskSelectorFragment for the current tasklist. The picked task
 * comes back through setTask, which re-tints the icon and rewrites the title. setTasklist clears
 * any selected task, and outside click listeners are refused.
 */
package com.mivarix.presentation.view.task;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.R;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.presentation.utils.ScreenUtils;

/**
 * UI component in charge of selecting a task from a task list.
 */

public class TaskSelectorView extends LinearLayout {

  private static final int DEFAULT_TEXT_SIZE_IN_SP = 16;
  private static final int DEFAULT_ICON_RESOURCE = R.drawable.icon_task_selector;
  private static final int DEFAULT_ICON_PADDING_RESOURCE_ID = R.dimen.default_margin_2x;
  /**
   * Loaded with createFromAsset in configureTitleView; if this asset is missing, that call throws
   * and the view cannot be built.
   */
  private static final String DEFAULT_FONT = "fonts/Roboto-Regular.ttf";

  private TextView titleView;
  private Drawable iconDrawable;

  /**
   * emptyColor tints the icon and hint while no task is set; filledColor is used once a task is
   * chosen.
   */
  private int emptyColor;
  private int filledColor;

  private Task task;
  private Tasklist tasklist;
  private CreateTaskListener createListener;

  public interface CreateTaskListener {
    void onCreateTaskClicked();
  }

  public TaskSelectorView(Context context) {
    super(context);
    configureView();
  }

  public TaskSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    configureView();
  }

  public TaskSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    configureView();
  }

  public void setTasklist(Tasklist tasklist){
    this.tasklist = tasklist;
    // A task picked from the previous list is dropped so the view never shows a task outside the
    // current list.
    this.task = null;
    renderTasks();
  }

  public void setTask(Task task){
    this.task = task;
    renderTasks();
  }

  public Task getTask(){
    return task;
  }

  @Override public void setOnClickListener(OnClickListener l) {
    // An outside listener would replace the internal one that opens the selector, so it is
    // refused; setClickEvent goes through super instead.
    throw new IllegalAccessError("Setting on click events on TaskSelectorView is forbidden");
  }

  // =============================================================
  // view configuration
  // =============================================================

  private void configureView() {
    configureViewParams();
    configureResources();
    configureTitleView();
    addViews();
    setClickEvent();
    // Rendering here starts the icon with the empty tint and the title with its hint before any
    // task exists.
    renderTasks();
  }

  private void configureViewParams() {
    setClickable(true);
    setOrientation(LinearLayout.HORIZONTAL);
    setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
  }

  private void configureResources() {
    Resources resources = getContext().getResources();
    emptyColor = resources.getColor(R.color.grey_1);
    filledColor = resources.getColor(R.color.grey_dark_2);
    iconDrawable = VectorDrawableCompat.create(getResources(), DEFAULT_ICON_RESOURCE, getContext().getTheme());
    // The wrapped drawable is what makes DrawableCompat.setTint in renderIcon work on older API
    // levels.
    iconDrawable = DrawableCompat.wrap(iconDrawable);
  }

  private void configureTitleView() {
    // The sp size is turned into whole pixels once and then applied as pixels, so it is not scaled
    // a second time.
    int textSize =
        ScreenUtils.spToWholePixels(getContext(), DEFAULT_TEXT_SIZE_IN_SP);
    int iconPadding = getContext().getResources().getDimensionPixelSize(DEFAULT_ICON_PADDING_RESOURCE_ID);
    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), DEFAULT_FONT);
    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    titleView = new TextView(getContext());
    titleView.setTypeface(typeface);
    titleView.setLayoutParams(params);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    titleView.setHint(R.string.select_a_task_dots);
    titleView.setHintTextColor(emptyColor);
    titleView.setTextColor(filledColor);
    titleView.setCompoundDrawablePadding(iconPadding);
    // The icon sits at the start of the text, spaced from it by iconPadding.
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
    // Without a tasklist a click does nothing.
    if (tasklist != null) {
      TaskSelectorFragment fragment = TaskSelectorFragment.newInstance(this.tasklist);
      fragment.setTaskSelectedListener(new TaskSelectorFragment.TaskSelectedListener() {
        @Override public void onTaskSelectedListener(Task task) {
          setTask(task);
        }
      });
      // The fragment always gets a non-null create listener from here; the click is forwarded only
      // when an outside listener has been set.
      fragment.setCreateTaskListener(new TaskSelectorFragment.CreateTaskListener() {
        @Override public void onCreateTaskClicked() {
          if (createListener != null) {
            createListener.onCreateTaskClicked();
          }
        }
      });
      // The view's context must be an AppCompatActivity, or this cast throws ClassCastException.
      fragment.show(((AppCompatActivity)getContext()).getSupportFragmentManager(), "taskSelectorFragment");
    }
  }

  // =============================================================
  // render
  // =============================================================
  private void renderTasks(){
    renderIcon();
    renderTitle();
  }

  private void renderIcon(){
    int color = task == null ? emptyColor : filledColor;
    DrawableCompat.setTint(iconDrawable, color);
  }

  private void renderTitle(){
    if (task != null) {
        titleView.setText(task.getName());
        titleView.setTextColor(filledColor);
    } else {
      // Empty text lets the "select a task" hint show in emptyColor.
      titleView.setText("");
      titleView.setTextColor(emptyColor);
    }
  }

  public void setOnCreateNewTaskListener(CreateTaskListener listener){
    this.createListener = listener;
  }

}
