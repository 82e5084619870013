/*
 * Draws one resolved-task notification row: project name, title, author, avatar and creation date.
 * inflate creates the view binding, setUpView copies the binding's views into fields and records
 * the project label's default colors, and render fills those views from the bound MVO. setUpView
 * reads the binding inflate creates, and render uses the fields setUpView sets, so that order is
 * required.
 */
package com.mivarix.presentation.notifications;

import android.content.res.ColorStateList;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererNotificationResolvedBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.EmojiDrawableGetter;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.utils.DateUtils;
import com.mivarix.utils.EmojiTranslator;

public class SimpleResolvedTaskNotificationRenderer
    extends Renderer<RendererItem> {

  TextView workspaceTitleTextView;
  TextView titleTextView;
  TextView authorTextView;
  AvatarView avatarView;
  TextView dateTextView;
  private RendererNotificationResolvedBinding binding;
  /**
   * Colors read from the layout before any project color is applied, so a row can return to them
   * when the next project has no color.
   */
  private ColorStateList defaultWorkspaceTitleColors;

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    binding = RendererNotificationResolvedBinding.inflate(inflater, parent,false);
    return binding.getRoot();
  }

  @Override protected void hookListeners(View rootView) {
  }

  @Override protected void setUpView(View rootView) {
    workspaceTitleTextView = binding.workspaceTitle;
    defaultWorkspaceTitleColors = workspaceTitleTextView.getTextColors();
    titleTextView = binding.title;
    authorTextView = binding.author;
    avatarView = binding.userAvatar;
    dateTextView = binding.date;
  }

  @Override public void render() {
    SimpleResolvedTaskNotificationMVO simpleResolvedTaskNotificationMVO =
        (SimpleResolvedTaskNotificationMVO) getContent();
    renderProject(simpleResolvedTaskNotificationMVO.getProject());
    renderTitle(simpleResolvedTaskNotificationMVO.getTitle());
    renderAuthor(simpleResolvedTaskNotificationMVO.getUser());
    renderUserAvatar(simpleResolvedTaskNotificationMVO.getUser());
    renderDate(simpleResolvedTaskNotificationMVO.getCreatedAt());
  }

  private void renderAuthor(UserMVO userMVO) {
    if (userMVO != null) {
      authorTextView.setText(userMVO.getFullname());
    }
  }

  private void renderProject(ProjectMVO projectMVO) {
    if (projectMVO != null) {
      // Emoji in the name are replaced with img tags, and Html.fromHtml loads them through an
      // EmojiDrawableGetter tied to this TextView.
      workspaceTitleTextView.setText(Html.fromHtml(
          EmojiTranslator.replaceEmojisToImg(projectMVO.getName()),
          new EmojiDrawableGetter(workspaceTitleTextView), null));
      workspaceTitleTextView.setVisibility(View.VISIBLE);
      // A project without its own color falls back to the saved defaults, so a reused row does not
      // keep the previous project's color.
      if (projectMVO.hasColor()) {
        workspaceTitleTextView.setTextColor(projectMVO.getColor());
      } else {
        workspaceTitleTextView.setTextColor(defaultWorkspaceTitleColors);
      }
    } else {
      // Rows without a project collapse the label instead of leaving blank space.
      workspaceTitleTextView.setVisibility(View.GONE);
    }
  }

  private void renderDate(long createdAt) {
    dateTextView.setText(DateUtils.getLongStringTimeNowDateUntilYesterday(createdAt));
  }

  private void renderTitle(String title) {
    titleTextView.setText(Html.fromHtml(EmojiTranslator.replaceEmojisToImg(title),
        new EmojiDrawableGetter(titleTextView),null));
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
