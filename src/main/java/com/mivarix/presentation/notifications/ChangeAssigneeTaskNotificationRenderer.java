/*
 * Draws one notification row for an assignee change using the Renderers library. inflate creates
 * the view binding, and setUpView caches its views and the workspace title's default colors.
 * render fills in the project, title, author, avatar and date. It then builds a ChangeValueView
 * that shows the previous and the new assignee side by side. A row can be bound again to another
 * item, so render first removes any change view left by an earlier bind and then inserts the new
 * one at child index 1 of linearLayoutContent.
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

class ChangeAssigneeTaskNotificationRenderer extends Renderer<RendererItem> {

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

  TextView titleTextView;
  TextView authorTextView;
  TextView workspaceTitleTextView;
  AvatarView avatarView;
  TextView dateTextView;
  LinearLayout linearLayoutContent;

  private RendererNotificationChangeBinding binding;
  /**
   * Captured in setUpView before any project color is applied. A project without a color then gets
   * the layout's original colors back, not a color left from an earlier item.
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
    // The cast requires this renderer to be bound only to ChangeAssigneeTaskNotificationMVO
    // content; any other content throws ClassCastException.
    ChangeAssigneeTaskNotificationMVO notification =
        (ChangeAssigneeTaskNotificationMVO) getContent();
    renderProject(notification.getProject());
    renderTitle(notification.getTitle());
    renderAuthor(notification.getUser());
    renderUserAvatar(notification.getUser());
    renderDate(notification.getCreatedAt());
    renderAssignedUserAndPreviousAssignedUser(notification.getPreviousAssignedUser(),
        notification.getAssignedUser());
  }

  private void renderAuthor(UserMVO user) {
    if (user != null) {
      authorTextView.setText(user.getFullname());
    }
  }

  private void renderProject(ProjectMVO project) {
    if (project != null) {
      String workspaceTitlePlain = project.getName();
      // The project name goes through EmojiTranslator and then Html.fromHtml, with an
      // EmojiDrawableGetter tied to this text view supplying the drawables for image tags.
      workspaceTitleTextView.setText(
          Html.fromHtml(EmojiTranslator.replaceEmojisToImg(workspaceTitlePlain),
              new EmojiDrawableGetter(workspaceTitleTextView), null));
      workspaceTitleTextView.setVisibility(View.VISIBLE);
      // Both branches set a color, so a reused row never keeps the previous project's color.
      if (project.hasColor()) {
        workspaceTitleTextView.setTextColor(project.getColor());
      } else {
        workspaceTitleTextView.setTextColor(defaultWorkspaceTitleColors);
      }
    } else {
      // GONE, not INVISIBLE, so the title takes no space when there is no project.
      workspaceTitleTextView.setVisibility(View.GONE);
    }
  }

  private void renderAssignedUserAndPreviousAssignedUser(UserMVO previousUser, UserMVO newUser) {
    removeOldStatusViews();
    ChangeValueView changeValueView = new ChangeValueView(getContext());
    linearLayoutContent.addView(changeValueView, CHANGE_CHILD_POSITION);
    // Each side gets the assigned layout for a non-null user or the unassigned layout for null,
    // with the separator layout between the two sides.
    changeValueView.setValueViews(getLayout(previousUser), R.layout.include_separator_change_of_values,
        getLayout(newUser));
    changeValueView.setAlphaOnPreviousValue(R.integer.alpha_3);
    View previousLayout = changeValueView.getPreviousValueView();
    View newLayout = changeValueView.getNewValueView();
    // Only non-null sides are filled in; the unassigned layout is shown as inflated.
    if (isUserAssigned(previousUser)) {
      renderUser(previousUser, previousLayout);
    }
    if (isUserAssigned(newUser)) {
      renderUser(newUser, newLayout);
    }
  }

  private void removeOldStatusViews() {
    int childCount = linearLayoutContent.getChildCount();
    // A row holding a change view has 3 children, so a rebind removes the view at index 1 before
    // render adds another, and the count stays at 3. Any other count removes nothing.
    if (childCount == NUM_OF_ELEMENTS_WITH_CHANGE) {
      linearLayoutContent.removeViewAt(CHANGE_CHILD_POSITION);
    }
  }

  private void renderUser(UserMVO user, View layout) {
    // These ids are looked up only in a side built from the assigned layout, because renderUser is
    // called only for non-null users.
    TextView usernameTextView = (TextView) layout.findViewById(R.id.textview_assigned_name);
    AvatarView avatarView = (AvatarView) layout.findViewById(R.id.user_avatar);
    // A non-null user flagged as unassigned still gets the assigned layout. It shows the
    // unassigned string instead of a name, and its avatar is set either way.
    if (user.isAnUnassignedUser()) {
      usernameTextView.setText(getContext().getString(R.string.unassigned));
    } else {
      usernameTextView.setText(user.getFullname());
    }
    avatarView.setUser(user);
  }

  private int getLayout(UserMVO user) {
    if (isUserAssigned(user)) {
      return R.layout.render_notification_assigned;
    } else {
      return R.layout.render_notification_unassigned;
    }
  }

  /**
   * The creation time is formatted with DateUtils.getLongStringTimeNowDateUntilYesterday.
   */
  private void renderDate(long created_at) {
    dateTextView.setText(DateUtils.getLongStringTimeNowDateUntilYesterday(created_at));
  }

  private void renderTitle(String title) {
    // Same emoji-to-image HTML path as the project name, with the drawables bound to the title
    // view.
    titleTextView.setText(
        Html.fromHtml(EmojiTranslator.replaceEmojisToImg(title), new EmojiDrawableGetter(titleTextView),
            null));
  }

  private void renderUserAvatar(UserMVO user) {
    if (isUserAssigned(user)) {
      avatarView.setUser(user);
    }
  }

  /**
   * Here "assigned" only means non-null; isAnUnassignedUser is not consulted.
   */
  private boolean isUserAssigned(UserMVO user) {
    return user != null;
  }
}
