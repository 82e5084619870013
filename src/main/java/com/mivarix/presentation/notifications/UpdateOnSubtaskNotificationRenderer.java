/*
 * Fills one list row for a subtask-update notification: the project title, the subtask name, the
 * author with avatar and date, and a before-and-after row for each field that changed. inflate
 * creates the view binding, setUpView copies its views into fields, and render reads the
 * notification and fills them, so render depends on both having run first. Each change row is a
 * ChangeValueView built from a previous layout, a separator and a new layout. That row is then
 * filled side by side and appended to linearLayoutUpdatesContent, which render clears on every
 * call.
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
import com.mivarix.databinding.RendererNotificationSubtaskUpdateBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.EmojiDrawableGetter;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.utils.DateUtils;
import com.mivarix.utils.EmojiTranslator;
import com.mivarix.widgets.ChangeValueView;

/**
 * render casts the content to UpdateOnSubtaskNotificationMVO, so any other RendererItem given to
 * this renderer fails with a ClassCastException.
 */
class UpdateOnSubtaskNotificationRenderer extends Renderer<RendererItem> {

  AvatarView avatarView;
  TextView workspaceTitleTextView;
  TextView titleTextView;
  TextView authorTextView;
  TextView dateTextView;
  LinearLayout linearLayoutContent;
  LinearLayout linearLayoutUpdatesContent;

  /**
   * Set by inflate and read by setUpView; it stays null until inflate runs.
   */
  private RendererNotificationSubtaskUpdateBinding binding;
  /**
   * Lets renderProject restore the layout's own title color when a project has no color.
   */
  private ColorStateList defaultWorkspaceTitleColors;

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false leaves attaching the returned root to the caller of inflate.
    binding = RendererNotificationSubtaskUpdateBinding.inflate(inflater, parent, false);
    return binding.getRoot();
  }

  @Override protected void setUpView(View view) {
    workspaceTitleTextView = binding.workspaceTitle;
    // Read right after binding, before any render call, so these are the layout's default colors
    // rather than a project color set by an earlier render.
    defaultWorkspaceTitleColors = workspaceTitleTextView.getTextColors();
    titleTextView = binding.title;
    authorTextView = binding.author;
    avatarView = binding.userAvatar;
    dateTextView = binding.date;
    linearLayoutContent = binding.linearlayoutContent;
    linearLayoutUpdatesContent = binding.linearlayoutUpdatesContent;
  }

  @Override public void render() {
    UpdateOnSubtaskNotificationMVO notification =
        (UpdateOnSubtaskNotificationMVO) getContent();
    renderProject(notification.getProject());
    renderSubtaskName(notification.getSubtaskName());
    renderAuthor(notification.getUser());
    renderUserAvatar(notification.getUser());
    renderDate(notification.getCreatedAt());
    renderUpdates(notification);
  }

  private void renderUpdates(UpdateOnSubtaskNotificationMVO notification) {
    // Clearing first matters because render can run again on the same views; without it, change
    // rows from an earlier notification would stay above the new ones.
    removeOldStatusViews();
    // Rows are appended in this fixed order: due date, assigned user, status. Any subset of the
    // three may appear, including none.
    if (notification.wasChangedSubtaskDueOn()) {
      renderPreviousDateDueAndNewDateDue(notification);
    }
    if (notification.wasChangedSubtaskAssignedUser()) {
      renderAssignedUserAndPreviousAssignedUser(notification);
    }
    if (notification.wasChangedSubtaskStatus()) {
      renderStatusAndPreviousStatus(notification);
    }
  }

  private void renderAuthor(UserMVO user) {
    // Only a non-null user updates the author text; a null user skips the update.
    if (user != null) {
      authorTextView.setText(user.getFullname());
    }
  }

  private void renderProject(ProjectMVO project) {
    // A null project hides the workspace title. Without a project color the text color goes back
    // to the layout's default.
    if (project != null) {
      // EmojiTranslator turns emoji in the name into image tags, and Html.fromHtml resolves those
      // images through an EmojiDrawableGetter bound to this TextView.
      workspaceTitleTextView.setText(Html.fromHtml(EmojiTranslator.replaceEmojisToImg(
          project.getName()),
          new EmojiDrawableGetter(workspaceTitleTextView), null));
      workspaceTitleTextView.setVisibility(View.VISIBLE);
      if (project.hasColor()) {
        workspaceTitleTextView.setTextColor(project.getColor());
      } else {
        workspaceTitleTextView.setTextColor(defaultWorkspaceTitleColors);
      }
    } else {
      workspaceTitleTextView.setVisibility(View.GONE);
    }
  }

  private void renderStatusAndPreviousStatus(UpdateOnSubtaskNotificationMVO notification) {
    ChangeValueView changeValueView = new ChangeValueView(getContext());
    // getResolvedLayout picks each side's layout. The resolved layout wins; otherwise the assigned
    // or unassigned layout is chosen by whether a user is present. Example: unresolved with an
    // assignee before and resolved after gives render_notification_assigned on the previous side
    // and render_notification_resolved on the new side.
    changeValueView.setValueViews(
        getResolvedLayout(notification.wasSubtaskResolved(),
            notification.hasPreviousSubtaskAssignedUserToRender()),
        R.layout.include_separator_change_of_values,
        getResolvedLayout(notification.isSubtaskResolved(),
            notification.hasSubtaskAssignedUserToRender()));
    changeValueView.setAlphaOnPreviousValue(R.integer.alpha_3);
    View previousLayout = changeValueView.getPreviousValueView();
    View newLayout = changeValueView.getNewValueView();
    // A user is rendered into a side only when the MVO reports one to render, so the unassigned
    // layout keeps its inflated content.
    if (notification.hasPreviousSubtaskAssignedUserToRender()) {
      renderUser(notification.getPreviousSubtaskAssignedUser(), previousLayout);
    }
    if (notification.hasSubtaskAssignedUserToRender()) {
      renderUser(notification.getSubtaskAssignedUser(), newLayout);
    }
    // Adding at getChildCount() appends this row after any rows already added during this render.
    linearLayoutUpdatesContent.addView(changeValueView,
        linearLayoutUpdatesContent.getChildCount());
  }

  private void renderPreviousDateDueAndNewDateDue(UpdateOnSubtaskNotificationMVO notification) {
    ChangeValueView changeValueView = new ChangeValueView(getContext());
    // A side with no due date gets render_notification_no_due_date and is left as inflated; only
    // sides that have a date are filled below.
    changeValueView.setValueViews(
        getDueDateLayout(notification.hasPreviousSubtaskDueOn()),
        R.layout.include_separator_change_of_values,
        getDueDateLayout(notification.hasSubtaskDueOn()));
    changeValueView.setAlphaOnPreviousValue(R.integer.alpha_3);
    View previousLayout = changeValueView.getPreviousValueView();
    View newLayout = changeValueView.getNewValueView();
    if (notification.hasPreviousSubtaskDueOn()) {
      renderDueDate(notification.getPreviousSubtaskDueOn(), previousLayout);
    }
    if (notification.hasSubtaskDueOn()) {
      renderDueDate(notification.getSubtaskDueOn(), newLayout);
    }
    linearLayoutUpdatesContent.addView(changeValueView,
        linearLayoutUpdatesContent.getChildCount());
  }

  private void renderDueDate(long dueOn, View layout) {
    // The due-date layout must contain textview_due_date_text; its text comes from
    // DateUtils.getStringSmallestDate applied to the long value.
    TextView textViewDueDate = (TextView) layout.findViewById(R.id.textview_due_date_text);
    textViewDueDate.setText(DateUtils.getStringSmallestDate(dueOn));
  }

  private void renderAssignedUserAndPreviousAssignedUser(
      UpdateOnSubtaskNotificationMVO notification) {
    ChangeValueView changeValueView = new ChangeValueView(getContext());
    // This row is attached before its value views are set. It still lands after the due-date row,
    // because rows follow the order in which renderUpdates calls these methods.
    linearLayoutUpdatesContent.addView(changeValueView,
        linearLayoutUpdatesContent.getChildCount());
    changeValueView.setValueViews(
        getAssignedUserLayout(notification.hasPreviousSubtaskAssignedUserToRender()),
        R.layout.include_separator_change_of_values,
        getAssignedUserLayout(notification.hasSubtaskAssignedUserToRender()));
    changeValueView.setAlphaOnPreviousValue(R.integer.alpha_3);
    View previousLayout = changeValueView.getPreviousValueView();
    View newLayout = changeValueView.getNewValueView();
    if (notification.hasPreviousSubtaskAssignedUserToRender()) {
      renderUser(notification.getPreviousSubtaskAssignedUser(), previousLayout);
    }
    if (notification.hasSubtaskAssignedUserToRender()) {
      renderUser(notification.getSubtaskAssignedUser(), newLayout);
    }
  }

  private void removeOldStatusViews() {
    linearLayoutUpdatesContent.removeAllViews();
  }

  /**
   * The layout must contain textview_assigned_name and user_avatar, and user must be non-null
   * because isAnUnassignedUser is called on it.
   */
  private void renderUser(UserMVO user, View userLayout) {
    TextView textView = (TextView) userLayout.findViewById(R.id.textview_assigned_name);
    AvatarView avatarView = (AvatarView) userLayout.findViewById(R.id.user_avatar);
    // An unassigned-user value shows the localized unassigned string instead of a name, while the
    // avatar still receives the same user object.
    if (user.isAnUnassignedUser()) {
      textView.setText(getContext().getString(R.string.unassigned));
    } else {
      textView.setText(user.getFullname());
    }
    avatarView.setUser(user);
  }

  private void renderDate(long createdAt) {
    dateTextView.setText(DateUtils.getLongStringTimeNowDateUntilYesterday(createdAt));
  }

  private void renderSubtaskName(String name) {
    titleTextView.setText(Html.fromHtml(EmojiTranslator.replaceEmojisToImg(name),
        new EmojiDrawableGetter(titleTextView), null));
  }

  /**
   * No listeners are attached; the row has no input handling of its own here.
   */
  @Override protected void hookListeners(View rootView) {
  }

  private void renderUserAvatar(UserMVO user) {
    if (user != null) {
      avatarView.setUser(user);
    }
  }

  /**
   * true selects render_notification_assigned and false selects render_notification_unassigned.
   * Both sides of the assignee row use this method.
   */
  private int getAssignedUserLayout(boolean hasAssignedUser) {
    return hasAssignedUser ? R.layout.render_notification_assigned :
        R.layout.render_notification_unassigned;
  }

  /**
   * This serves both the previous and the new due date.
   */
  private int getDueDateLayout(boolean hasDueOn) {
    return hasDueOn ? R.layout.render_notification_due_date :
        R.layout.render_notification_no_due_date;
  }

  private int getResolvedLayout(boolean resolved, boolean hasAssignedUser) {
    return resolved ? R.layout.render_notification_resolved
        : hasAssignedUser ? R.layout.render_notification_assigned
            : R.layout.render_notification_unassigned;
  }
}
