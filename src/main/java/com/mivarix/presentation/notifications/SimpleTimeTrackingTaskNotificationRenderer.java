/*
 * Binds one time-tracking notification item into a row view for the renderers library. inflate
 * creates the view binding and keeps it, setUpView copies the child views out of that binding and
 * records the workspace title's starting text colours, and render casts the item to
 * SimpleTimeTrackingTaskNotificationMVO and fills each view in turn. The binding and the saved
 * colours are shared state, so inflate must run before setUpView, and setUpView before render.
 */
package com.mivarix.presentation.notifications;

import android.content.res.ColorStateList;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererNotificationTimeTrackingBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.EmojiDrawableGetter;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.utils.DateUtils;
import com.mivarix.utils.EmojiTranslator;

public class SimpleTimeTrackingTaskNotificationRenderer extends Renderer<RendererItem> {

  TextView workspaceTitleTextView;
  TextView titleTextView;
  TextView authorTextView;
  AvatarView avatarView;
  TextView dateTextView;
  TextView timeTrackingTextView;
  private RendererNotificationTimeTrackingBinding binding;
  private ColorStateList defaultWorkspaceTitleColors;

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflates without attaching to the parent (false) and returns only the root. The binding
    // itself is kept because setUpView reads its child views from it.
    this.binding = RendererNotificationTimeTrackingBinding.inflate(inflater, parent, false);
    return binding.getRoot();
  }

  @Override protected void setUpView(View rootView) {
    workspaceTitleTextView = binding.workspaceTitle;
    // The colours are captured once, before any render can change them. This lets renderProject
    // restore the layout's colour for a project without a colour of its own.
    defaultWorkspaceTitleColors = workspaceTitleTextView.getTextColors();
    titleTextView = binding.title;
    authorTextView = binding.author;
    avatarView = binding.userAvatar;
    dateTextView = binding.date;
    timeTrackingTextView = binding.timeTracking;
  }

  @Override protected void hookListeners(View rootView) {
  }

  @Override public void render() {
    SimpleTimeTrackingTaskNotificationMVO content =
        (SimpleTimeTrackingTaskNotificationMVO) getContent();
    renderProject(content.getProject());
    renderTitle(content.getTitle());
    renderAuthor(content.getUser());
    renderUserAvatar(content.getUser());
    renderDate(content.getCreatedAt());
    renderTimeTracking(content.getTimeTrackingOn(), content.getTimeTrackingMinutes());
  }

  private void renderTimeTracking(String timeTrackingOn, long timeTrackingMinutes) {
    // The view is made visible on every render, unlike the workspace title, which can be hidden.
    timeTrackingTextView.setVisibility(View.VISIBLE);
    // timeTrackingOn is a year-month-day string that is converted to a timestamp. The shown text
    // is the duration, then " - ", then the short form of that date, and the minutes are narrowed
    // to int before formatting.
    long timestamp = DateUtils.getTimestampFromYYYYMMDD(timeTrackingOn);
    String timeTrackingText = DateUtils.getStringFromMinutes((int) timeTrackingMinutes)
        + " - "
        + DateUtils.getStringSmallestDate(timestamp);
    timeTrackingTextView.setText(timeTrackingText);
  }

  private void renderAuthor(UserMVO user) {
    if (user != null) {
      authorTextView.setText(user.getFullname());
    }
  }

  private void renderProject(ProjectMVO project) {
    if (project != null) {
      // Emoji codes in the name become img tags, and Html.fromHtml resolves those through the
      // drawable getter tied to this view. With a null tag handler, no custom tags are handled.
      Spanned projectTitle = Html.fromHtml(EmojiTranslator.replaceEmojisToImg(project.getName()),
          new EmojiDrawableGetter(workspaceTitleTextView), null);
      workspaceTitleTextView.setText(projectTitle);
      workspaceTitleTextView.setVisibility(View.VISIBLE);
      // The colour follows the project's; without one the view goes back to the layout's
      // default text colour.
      if (project.hasColor()) {
        workspaceTitleTextView.setTextColor(project.getColor());
      } else {
        workspaceTitleTextView.setTextColor(defaultWorkspaceTitleColors);
      }
    } else {
      // GONE rather than INVISIBLE, so the title takes no space when there is no project.
      workspaceTitleTextView.setVisibility(View.GONE);
    }
  }

  private void renderDate(long date) {
    dateTextView.setText(DateUtils.getLongStringTimeNowDateUntilYesterday(date));
  }

  private void renderTitle(String title) {
    // Uses the same emoji-to-image conversion as the project title, with the getter tied to the
    // title view.
    Spanned titleSpanned =
        Html.fromHtml(EmojiTranslator.replaceEmojisToImg(title), new EmojiDrawableGetter(titleTextView),
            null);
    titleTextView.setText(titleSpanned);
  }

  private void renderUserAvatar(UserMVO user) {
    // Without a user, the avatar view is left as it is.
    if (isUserAssigned(user)) {
      avatarView.setUser(user);
    }
  }

  private boolean isUserAssigned(UserMVO user) {
    return user != null;
  }
}
