/*
 * Draws one resolved-status change notification row: project name, title, author, avatar, date and
 * a before-and-after view of status and assignee. inflate creates the view binding, and setUpView
 * copies its views into fields and stores the workspace title's default colors. render reads the
 * MVO and calls one helper per part. Each render builds a fresh ChangeValueView and inserts it at
 * a fixed child index of the content layout, after removing any view a previous render left there.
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
import com.mivarix.presentation.tasks.TaskStatusMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.EmojiDrawableGetter;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.utils.DateUtils;
import com.mivarix.utils.EmojiTranslator;
import com.mivarix.widgets.ChangeValueView;

public class ChangeResolvedStatusTaskNotificationRenderer
    extends Renderer<RendererItem> {
  /**
   * The child count the content layout has while it holds a change view; CHANGE_CHILD_POSITION is
   * the index that view occupies.
   */
  private static final int NUM_OF_ELEMENTS_WITH_CHANGE = 3;
  private static final int CHANGE_CHILD_POSITION = 1;

  TextView workspaceTitleTextView;
  TextView titleTextView;
  TextView authorTextView;
  AvatarView avatarView;
  TextView dateTextView;
  LinearLayout linearLayoutContent;
  private RendererNotificationChangeBinding binding;
  private ColorStateList defaultWorkspaceTitleColors;

  @Override
  protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // The binding is kept because setUpView reads every view from it, so inflate has to run before
    // setUpView.
    binding = RendererNotificationChangeBinding.inflate(layoutInflater, viewGroup, false);
    return binding.getRoot();
  }

  @Override
  protected void setUpView(View rootView) {
    workspaceTitleTextView = binding.workspaceTitle;
    // Captured before any render sets a project color, so it holds the layout's own colors for
    // restoring later.
    defaultWorkspaceTitleColors = workspaceTitleTextView.getTextColors();
    titleTextView = binding.title;
    authorTextView = binding.author;
    avatarView = binding.userAvatar;
    dateTextView = binding.date;
    linearLayoutContent = binding.linearlayoutContent;
  }

  @Override
  protected void hookListeners(View rootView) {
  }

  @Override
  public void render() {
    // The content must be a ChangeResolvedStatusTaskNotificationMVO; any other RendererItem fails
    // this cast with ClassCastException.
    ChangeResolvedStatusTaskNotificationMVO notificationMVO =
        (ChangeResolvedStatusTaskNotificationMVO) getContent();
    renderProject(notificationMVO.getProject());
    renderTitle(notificationMVO.getTitle());
    renderAuthor(notificationMVO.getUser());
    renderUserAvatar(notificationMVO.getUser());
    renderDate(notificationMVO.getCreatedAt());
    renderStatusAndPreviousStatus(notificationMVO.getPreviousStatus(), notificationMVO.getStatus(),
        notificationMVO.getPreviousAssignedUser(), notificationMVO.getAssignedUser());
  }

  private void renderAuthor(UserMVO userMVO) {
    if (userMVO != null) {
      authorTextView.setText(userMVO.getFullname());
    }
  }

  private void renderProject(ProjectMVO projectMVO) {
    if (projectMVO != null) {
      String projectName = EmojiTranslator.replaceEmojisToImg(projectMVO.getName());
      workspaceTitleTextView.setText(
          Html.fromHtml(projectName, new EmojiDrawableGetter(workspaceTitleTextView), null));
      workspaceTitleTextView.setVisibility(View.VISIBLE);
      // Without a project color the text color goes back to the layout's default.
      if (projectMVO.hasColor()) {
        workspaceTitleTextView.setTextColor(projectMVO.getColor());
      } else {
        workspaceTitleTextView.setTextColor(defaultWorkspaceTitleColors);
      }
    } else {
      workspaceTitleTextView.setVisibility(View.GONE);
    }
  }

  private void renderStatusAndPreviousStatus(TaskStatusMVO previousStatus, TaskStatusMVO status,
      UserMVO previousAssignedUserMVO, UserMVO assignedUserMVO) {
    // Runs first, so a recycled row drops its old change view before a new one is added at the
    // same index.
    removeOldStatusViews();
    ChangeValueView changeValueView = new ChangeValueView(getContext());
    // Each side picks its layout on its own. For example, previous OPEN with an assignee and new
    // RESOLVED gives render_notification_assigned, then render_notification_resolved.
    int previousLayout = getLayout(previousStatus, previousAssignedUserMVO);
    int newLayout = getLayout(status, assignedUserMVO);
    changeValueView.setValueViews(previousLayout, R.layout.include_separator_change_of_values,
        newLayout);
    changeValueView.setAlphaOnPreviousValue(R.integer.alpha_3);
    View previousView = changeValueView.getPreviousValueView();
    View newView = changeValueView.getNewValueView();
    // Fills the name and avatar only under the condition for which getLayout chose
    // render_notification_assigned, so renderStatus looks up its ids only in that layout.
    if (previousStatus == TaskStatusMVO.OPEN && isUserAssigned(previousAssignedUserMVO)) {
      renderStatus(previousAssignedUserMVO, previousView);
    }
    if (status == TaskStatusMVO.OPEN && isUserAssigned(assignedUserMVO)) {
      renderStatus(assignedUserMVO, newView);
    }
    // Uses the same index that removeOldStatusViews removes from, placing the change after the
    // content layout's first child.
    linearLayoutContent.addView(changeValueView, CHANGE_CHILD_POSITION);
  }

  /**
   * Used for both the previous and the new value view.
   */
  private void renderStatus(UserMVO assignedUserMVO, View layout) {
    TextView nameTextView = (TextView) layout.findViewById(R.id.textview_assigned_name);
    AvatarView avatarView = (AvatarView) layout.findViewById(R.id.user_avatar);
    nameTextView.setText(assignedUserMVO.getFullname());
    avatarView.setUser(assignedUserMVO);
  }

  private void removeOldStatusViews() {
    int childCount = linearLayoutContent.getChildCount();
    // Exactly three children means an earlier render added its change view. For example, a first
    // render finds 2 children, removes nothing and adds one, giving 3. The next render finds 3,
    // removes index 1 to get 2, then adds one, giving 3 again.
    if (childCount == NUM_OF_ELEMENTS_WITH_CHANGE) {
      linearLayoutContent.removeViewAt(CHANGE_CHILD_POSITION);
    }
  }

  private int getLayout(TaskStatusMVO status, UserMVO assignedUserMVO) {
    // A null status throws NullPointerException in this switch. Any status other than OPEN and
    // RESOLVED falls to default and shows the unassigned layout.
    switch (status) {
      default:
        return R.layout.render_notification_unassigned;
      case OPEN:
        // OPEN shows the assignee layout only when a user is present; OPEN with no user looks the
        // same as the default case.
        if (isUserAssigned(assignedUserMVO)) {
          return R.layout.render_notification_assigned;
        } else {
          return R.layout.render_notification_unassigned;
        }
      case RESOLVED:
        return R.layout.render_notification_resolved;
    }
  }

  private void renderDate(long timestamp) {
    dateTextView.setText(DateUtils.getLongStringTimeNowDateUntilYesterday(timestamp));
  }

  private void renderTitle(String title) {
    title = EmojiTranslator.replaceEmojisToImg(title);
    titleTextView.setText(
        Html.fromHtml(title, new EmojiDrawableGetter(titleTextView), null));
  }

  private void renderUserAvatar(UserMVO userMVO) {
    if (isUserAssigned(userMVO)) {
      avatarView.setUser(userMVO);
    }
  }

  private boolean isUserAssigned(UserMVO userMVO) {
    return userMVO != null;
  }
}
