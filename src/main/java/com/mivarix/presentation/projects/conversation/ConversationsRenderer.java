/*
 * Binds one ConversationMVO to one list row. inflate creates the view binding and keeps it, and
 * setUpView copies its name, date, tags and private-lock views into fields. render then reads the
 * current content and fills each view. The title feeds two views: the text without tags goes to
 * the title view, and the tags extracted from it go to the tags view.
 */
package com.mivarix.presentation.projects.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererProjectConversationBinding;
import com.mivarix.utils.TitleUtils;
import com.mivarix.widgets.awesomeviews.AwesomeTextView;
import com.mivarix.widgets.awesomeviews.TagsSpanRenderer;

class ConversationsRenderer extends Renderer<ConversationMVO> {
	TextView titleView;
	TextView dateView;
	AwesomeTextView tagsView;
	AppCompatImageView privateLockView;

	/**
	 * Set in inflate and read by setUpView, so inflate must run first.
	 */
	private RendererProjectConversationBinding binding;

	@Override
	protected View inflate(LayoutInflater inflater, ViewGroup parent) {
		binding = RendererProjectConversationBinding.inflate(inflater, parent, false);
		return binding.getRoot();
	}

	@Override
	protected void setUpView(View rootView) {
		this.titleView = binding.name;
		this.dateView = binding.date;
		this.tagsView = binding.tags;
		this.privateLockView = binding.privateLock;
	}

	@Override
	protected void hookListeners(View rootView) {

	}

	@Override
	public void render() {
		ConversationMVO conversationMVO = getContent();
		renderTitle(conversationMVO.getTitle());
		renderDate(conversationMVO.getUpdatedAt());
		renderTags(conversationMVO.getTitle());
		renderPrivateLockImage(conversationMVO.isPrivate());

	}

	private void renderTitle(String conversationTitle) {
		String titleWithoutTags = TitleUtils.extractTitleWithoutTags(conversationTitle);
		titleView.setText(titleWithoutTags);
	}

	private void renderDate(String updatedAt) {
		dateView.setText(updatedAt);
	}

	private void renderTags(String title) {
		String tagsInTitle = TitleUtils.extractTags(title);
		// Both branches set visibility, so a reused row whose previous item had tags is hidden
		// again when the new item has none.
		if (tagsInTitle.isEmpty()) {
			tagsView.setVisibility(View.GONE);
		} else {
			tagsView.setVisibility(View.VISIBLE);
			// Registers TagsSpanRenderer for text matching the hash-tag pattern before setting the
			// text, so the spans apply to that text.
			tagsView.addViewSpanRenderer("(#[\\p{L}0-9-_.]+)", new TagsSpanRenderer());
			tagsView.setText(tagsInTitle);
		}
	}

	private void renderPrivateLockImage(boolean prvaite) {
		if (prvaite) {
			privateLockView.setVisibility(View.VISIBLE);
		} else {
			privateLockView.setVisibility(View.GONE);
		}
	}
}
