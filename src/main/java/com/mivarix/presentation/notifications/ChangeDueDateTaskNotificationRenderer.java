/*
 * Draws one notification row for a due-date change using the Renderers library. inflate creates
 * the binding, and setUpView caches the views and the workspace title's default colors. render
 * fills in the project, title, author, avatar and date, then shows the previous and new due state
 * in a ChangeValueView. Each side uses one of three layouts, urgent, dated or undated, chosen from
 * its urgent flag and due date. A reused row first loses the change view from its previous bind,
 * and the new one is fully filled in before it is inserted at child index 1.
 */
package com.mivarix.presentation.notifications;

import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.R;
import com.mivarix.databinding.RendererNotificationChangeBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.EmojiDrawableGetter;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.utils.DateUtils;
import com.mivarix.utils.EmojiTranslator;
import com.mivarix.widgets.ChangeValueView;

class ChangeDueDateTaskNotificationRenderer extends Renderer<RendererItem> {

  /**
   * Index in linearLayoutContent where the change view is inserted, and from which a stale one is
   * removed.
   */
  private static final int CHANGE_CHILD_POSITION = 1;
  /**
   * Child count of linearLayoutContent while a change view is present; it is used to detect a row
   * that was bound before.
   */
  private static final int NUM_OF_ELEMENTS_WITH_CHANGE = 3;

  TextView workspaceTitleTextView;
  TextView titleTextView;
  TextView authorTextView;
  AvatarView avatarView;
  TextView dateTextView;
  LinearLayout linearLayoutContent;

  private RendererNotificationChangeBinding binding;
  /**
   * Captured before any project color is applied, so a project without a color gets the layout's
   * original colors back on a reused row.
   */
  private ColorStateList defaultWorkspaceTitleColors;

  @Override protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    binding =
        RendererNotificationChangeBinding.inflate(layoutInflater, viewGroup, false);
    return binding.getRoot();
  }

  @Override protected void setUpView(View view) {
    this.workspaceTitleTextView = binding.workspaceTitle;
    this.defaultWorkspaceTitleColors = workspaceTitleTextView.getTextColors();
    this.titleTextView = binding.title;
    this.authorTextView = binding.author;
    this.avatarView = binding.userAvatar;
    this.dateTextView = binding.date;
    this.linearLayoutContent = binding.linearlayoutContent;
  }

  @Override protected void hookListeners(View view) {
  }

  @Override public void render() {
    // The cast requires the bound content to be a ChangeDueDateTaskNotificationMVO; anything else
    // throws ClassCastException.
    ChangeDueDateTaskNotificationMVO notification =
        (ChangeDueDateTaskNotificationMVO) getContent();
    renderProject(notification.getProject());
    renderTitle(notification.getTitle());
    renderAuthor(notification.getUser());
    renderUserAvatar(notification.getUser());
    renderDate(notification.getCreatedAt());
    renderPreviousDateDueAndNewDateDue(notification.getPreviousDueOn(), notification.getDueOn(),
        notification.isPreviousUrgent(), notification.isUrgent());
  }

  private void renderAuthor(UserMVO user) {
    if (user != null) {
      authorTextView.setText(user.getFullname());
    }
  }

  private void renderProject(ProjectMVO project) {
    if (project != null) {
      String workspaceTitlePlain = project.getName();
      workspaceTitleTextView.setText(
          Html.fromHtml(EmojiTranslator.replaceEmojisToImg(workspaceTitlePlain),
              new EmojiDrawableGetter(workspaceTitleTextView), null));
      workspaceTitleTextView.setVisibility(View.VISIBLE);
      // Both branches set a color, so the previous project's color never stays on a reused row.
      if (project.hasColor()) {
        workspaceTitleTextView.setTextColor(project.getColor());
      } else {
        workspaceTitleTextView.setTextColor(defaultWorkspaceTitleColors);
      }
    } else {
      workspaceTitleTextView.setVisibility(View.GONE);
    }
  }

  private void renderPreviousDateDueAndNewDateDue(long previousDueOn, long newDueOn,
      boolean previousUrgent, boolean newUrgent) {
    removeOldStatusViews();
    ChangeValueView changeValueView = new ChangeValueView(getContext());
    // Example: previousDueOn 0 with previousUrgent false picks the no-due-date layout, while
    // newUrgent true picks the urgent layout whatever newDueOn holds.
    changeValueView.setValueViews(getLayout(previousDueOn, previousUrgent),
        R.layout.include_separator_change_of_values, getLayout(newDueOn, newUrgent));
    changeValueView.setAlphaOnPreviousValue(R.integer.alpha_3);
    View previousLayout = changeValueView.getPreviousValueView();
    View newLayout = changeValueView.getNewValueView();
    // This is the same test as getLayout's dated branch, so the date text is written only into a
    // side built from the due-date layout.
    if (!previousUrgent && isDateSet(previousDueOn)) {
      renderDueDate(previousDueOn, previousLayout);
    }
    if (!newUrgent && isDateSet(newDueOn)) {
      renderDueDate(newDueOn, newLayout);
    }
    // Inserted only after both sides are filled in. removeOldStatusViews ran first, so the child
    // count does not grow with each rebind.
    linearLayoutContent.addView(changeValueView, CHANGE_CHILD_POSITION);
  }

  private void renderDueDate(long dueDate, View layout) {
    TextView textview_due_date_text = (TextView) layout.findViewById(R.id.textview_due_date_text);
    // The timestamp is formatted with DateUtils.getStringSmallestDate.
    textview_due_date_text.setText(DateUtils.getStringSmallestDate(dueDate));
  }

  private void removeOldStatusViews() {
    // With 3 children a change view from an earlier bind sits at index 1 and is removed; any other
    // count removes nothing.
    if (linearLayoutContent.getChildCount() == NUM_OF_ELEMENTS_WITH_CHANGE) {
      linearLayoutContent.removeViewAt(CHANGE_CHILD_POSITION);
    }
  }

  private int getLayout(long dueOn, boolean urgent) {
    // Urgent is checked first, so an urgent side never shows its date, even when dueOn is
    // positive.
    if (urgent) {
      return R.layout.render_notification_urgent;
    } else if (isDateSet(dueOn)) {
      return R.layout.render_notification_due_date;
    } else {
      return R.layout.render_notification_no_due_date;
    }
  }

  private void renderDate(long created_at) {
    dateTextView.setText(DateUtils.getLongStringTimeNowDateUntilYesterday(created_at));
  }

  private void renderTitle(String title) {
    titleTextView.setText(
        Html.fromHtml(EmojiTranslator.replaceEmojisToImg(title), new EmojiDrawableGetter(titleTextView),
            null));
  }

  private void renderUserAvatar(UserMVO user) {
    if (isUserAssigned(user)) {
      avatarView.setUser(user);
    }
  }

  private boolean isDateSet(long dueOn) {
    // Zero and negative values both count as no date.
    return dueOn > 0L;
  }

  private boolean isUserAssigned(UserMVO user) {
    return user != null;
  }
}
