/*
 * Draws a task comment notification into the shared notification text layout. inflate creates the
 * binding, setUpView caches its views and the workspace title's starting colours, and render casts
 * each item to TextTaskNotificationMVO and fills the views. Project name, title and body are
 * converted by EmojiTranslator and Html.fromHtml with an EmojiDrawableGetter, so emoji appear as
 * images. The title's prefix is styled apart from the task title. A time-tracking line of minutes
 * and date shows only when the MVO reports time tracking.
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

public class TextTaskNotificationRenderer extends Renderer<RendererItem> {

	/**
	 * Assigned in inflate and read in setUpView, which therefore depends on inflate running first.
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
	 * Saved before any project colour is applied, so a reused view returns to the layout's colours
	 * for a project without one.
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
		TextTaskNotificationMVO notificationMVO = (TextTaskNotificationMVO) getContent();
		renderProject(notificationMVO.getProject());
		renderTitle(notificationMVO.getTitle());
		renderAuthor(notificationMVO.getUser());
		renderBody(notificationMVO.getBody());
		renderUserAvatar(notificationMVO.getUser());
		renderDate(notificationMVO.getCreatedAt());
		// hasTimeTracking is passed beside the raw values, so the view is shown or hidden
		// explicitly on every render, including reused views.
		renderTimeTracking(notificationMVO.hasTimeTracking(), notificationMVO.getTimeTrackingOn(),
			notificationMVO.getTimeTrackingMinutes());
	}

	private void renderTimeTracking(boolean hasTimeTracking, String timeTrackingOn, long timeTrackingMinutes) {
		if (hasTimeTracking) {
			timeTrackingTextView.setVisibility(View.VISIBLE);
			// Only reached when hasTimeTracking holds, so the date string is not null here.
			long milliseconds = DateUtils.getTimestampFromYYYYMMDD(timeTrackingOn);
			// Minutes are narrowed to int, which keeps only the low 32 bits. The text is the
			// formatted minutes, a dash, then the short form of the date.
			String timeTitle =
				DateUtils.getStringFromMinutes((int) timeTrackingMinutes) + " - " + DateUtils.getStringSmallestDate(
					milliseconds);
			timeTrackingTextView.setText(timeTitle);
		} else {
			timeTrackingTextView.setVisibility(View.GONE);
		}
	}

	private void renderAuthor(UserMVO user) {
		// A null user leaves the author text as it was.
		if (user != null) {
			authorTextView.setText(user.getFullname());
		}
	}

	/**
	 * Project names may contain emoji, which are loaded as images. A null project hides the view.
	 * Text colour follows the project colour, or the layout's default when it has none.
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
		if (body != null) {
			Spanned hmtlString = Html.fromHtml(EmojiTranslator.replaceEmojisToImg(body),
				new EmojiDrawableGetter(bodyAwesomeTextView), null);
			SpannableStringBuilder stringBuilder = new SpannableStringBuilder(hmtlString);
			bodyAwesomeTextView.setText(stringBuilder);
		}
	}

	private void renderTitle(String title) {
		// The prefix comes from resources and is joined to the title with a space before emoji and
		// HTML conversion.
		String newCommnetOnTask = getContext().getString(R.string.new_comment_on_task);
		Spanned hmtlString = Html.fromHtml(EmojiTranslator.replaceEmojisToImg(newCommnetOnTask + " " + title),
			new EmojiDrawableGetter(titleTextView), null);
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(hmtlString);
		// Indices count the raw prefix, so they line up with the parsed text only while the prefix
		// contains no markup or emoji. A 16-character prefix greys indices 0 to 15 and leaves the
		// space and title untouched.
		stringBuilder.setSpan(
			new ForegroundColorSpan(getContext().getResources().getColor(R.color.grey_3)),
			0,
			newCommnetOnTask.length(),
			Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		// The same range gets the regular Roboto face regardless of the view's typeface.
		stringBuilder.setSpan(new CalligraphyTypefaceSpan(
				RobotoTypeFace.getInstance().getTypeFace(RobotoTypeFace.RobotoType.REGULAR)), 0,
			newCommnetOnTask.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		titleTextView.setText(stringBuilder);
	}

	private void renderUserAvatar(UserMVO user) {
		avatarView.setUser(user);
	}
}
