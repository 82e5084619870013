/*
 * Draws a text conversation notification into the views of the shared notification text layout.
 * The Renderer base calls inflate to create the binding, then setUpView to cache its views and the
 * workspace title's starting colours. For each item it calls render, which casts the content to
 * TextConversationNotificationMVO and fills every view from it. Project name, title and body each
 * pass through EmojiTranslator and Html.fromHtml with an EmojiDrawableGetter bound to the target
 * view, so emoji appear as images. The layout's time-tracking view is always hidden here.
 */
package com.mivarix.presentation.notifications;

import android.content.res.ColorStateList;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.R;
import com.mivarix.databinding.RendererNotificationTextBinding;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.utils.EmojiDrawableGetter;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.utils.DateUtils;
import com.mivarix.utils.EmojiTranslator;
import com.mivarix.utils.RobotoTypeFace;
import com.mivarix.widgets.awesomeviews.AwesomeTextView;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;

public class TextConversationNotificationRenderer extends Renderer<RendererItem> {

	/**
	 * Set in inflate and read in setUpView, so views can only be cached after inflate has run.
	 */
	private RendererNotificationTextBinding binding;

	TextView workspaceTitleTextView;
	TextView titleTextView;
	TextView dateTextView;
	TextView timeTrackingTextView;
	AwesomeTextView bodyAwesomeTextView;
	TextView authorTextView;
	AvatarView avatarView;
	/**
	 * Captured before any project colour is applied. A reused view can then be put back to the
	 * layout's colours when a later project has no colour.
	 */
	private ColorStateList defaultWorkspaceTitleColors;

	@Override protected View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		binding = RendererNotificationTextBinding.inflate(layoutInflater, viewGroup, false);
		return binding.getRoot();
	}

	@Override protected void setUpView(View view) {
		workspaceTitleTextView = binding.workspaceTitle;
		defaultWorkspaceTitleColors = workspaceTitleTextView.getTextColors();
		titleTextView = binding.title;
		bodyAwesomeTextView = binding.body;
		authorTextView = binding.author;
		avatarView = binding.userAvatar;
		dateTextView = binding.date;
		timeTrackingTextView = binding.timeTracking;
	}

	@Override protected void hookListeners(View view) {
	}

	@Override public void render() {
		// Any other RendererItem type here fails the cast with a ClassCastException.
		TextConversationNotificationMVO notificationMVO = (TextConversationNotificationMVO) getContent();
		renderProject(notificationMVO.getProject());
		renderTitle(notificationMVO.getTitle());
		renderAuthor(notificationMVO.getUser());
		renderBody(notificationMVO.getBody());
		renderUserAvatar(notificationMVO.getUser());
		renderDate(notificationMVO.getCreatedAt());
		renderTimeTracking();
	}

	/**
	 * The same layout carries a time-tracking view that task notifications fill. Conversations
	 * never show it, so it is hidden on every render.
	 */
	private void renderTimeTracking() {
		timeTrackingTextView.setVisibility(View.GONE);
	}

	private void renderAuthor(UserMVO user) {
		// A null user leaves the author text as it was.
		if (user != null) {
			authorTextView.setText(user.getFullname());
		}
	}

	/**
	 * Project names may contain emoji, which are turned into img tags and loaded by
	 * EmojiDrawableGetter. A null project hides the view. Text colour follows the project colour,
	 * or the layout's default when it has none.
	 */
	private void renderProject(ProjectMVO projectMVO) {
		if (projectMVO != null) {
			workspaceTitleTextView.setText(
				Html.fromHtml(EmojiTranslator.replaceEmojisToImg(projectMVO.getName()),
					new EmojiDrawableGetter(workspaceTitleTextView), null));
			workspaceTitleTextView.setVisibility(View.VISIBLE);
			if (projectMVO.hasColor()) {
				workspaceTitleTextView.setTextColor(projectMVO.getColor());
			} else {
				workspaceTitleTextView.setTextColor(defaultWorkspaceTitleColors);
			}
		} else {
			workspaceTitleTextView.setVisibility(View.GONE);
		}
	}

	private void renderDate(long createdAt) {
		String date = DateUtils.getLongStringTimeNowDateUntilYesterday(createdAt);
		dateTextView.setText(date);
	}

	private void renderBody(String body) {
		// A null body leaves the body text as it was.
		if (body != null) {
			Spanned hmtlString = Html.fromHtml(EmojiTranslator.replaceEmojisToImg(body),
				new EmojiDrawableGetter(bodyAwesomeTextView), null);
			SpannableStringBuilder stringBuilder = new SpannableStringBuilder(hmtlString);
			bodyAwesomeTextView.setText(stringBuilder);
		}
	}

	private void renderTitle(String title) {
		// The prefix is joined to the title with a space before emoji and HTML conversion, so
		// markup in the title is parsed too.
		String newCommentOnConversation = getContext().getString(R.string.new_comment_on_conversation);
		Spanned hmtlString = Html.fromHtml(
			EmojiTranslator.replaceEmojisToImg(newCommentOnConversation + " " + title),
			new EmojiDrawableGetter(titleTextView), null);
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(hmtlString);
		// The span indices count the raw prefix, which matches the parsed text only while the
		// prefix has no markup or emoji that change its length. With a 14-character prefix,
		// indices 0 to 13 turn grey, and the space and title keep the view's colour.
		stringBuilder.setSpan(
			new ForegroundColorSpan(getContext().getResources().getColor(R.color.grey_3)),
			0,
			newCommentOnConversation.length(),
			Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		// The same range gets the regular Roboto face, whatever typeface the view itself uses.
		stringBuilder.setSpan(new CalligraphyTypefaceSpan(
				RobotoTypeFace.getInstance().getTypeFace(RobotoTypeFace.RobotoType.REGULAR)), 0,
			newCommentOnConversation.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		titleTextView.setText(stringBuilder);
	}

	private void renderUserAvatar(UserMVO user) {
		avatarView.setUser(user);
	}
}
