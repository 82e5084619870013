/*
 * Renders a message sent by the current user as a list row: it adds top padding for a first
 * message, and shows a pending label at 0.4 alpha while the message is still pending to send,
 * otherwise the relative date at full alpha. The text is parsed as HTML with emoji images and
 * mentions, then checked for an image link at its end. Unlike the other-user row, this row creates
 * one CustomTarget in setUpView, keeps it on the row's tag, and reuses it for every load of that
 * row view.
 */
package com.mivarix.presentation.chat;

import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.R;
import com.mivarix.chat.CustomTarget;
import com.mivarix.presentation.utils.EmojiDrawableGetter;
import com.mivarix.presentation.utils.ImageLoader;
import com.mivarix.utils.DateUtils;
import com.mivarix.utils.EmojiTranslator;
import com.mivarix.widgets.awesomeviews.AwesomeEditText;
import com.mivarix.widgets.awesomeviews.MentionChatSpanRenderer;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ChatDetailOwnMessageRenderer extends Renderer<ChatMessageMVO> {

  @BindView(R.id.layout_message_block) LinearLayout messageBlockLayout;
  @BindView(R.id.layout_text_block) LinearLayout textBlockLayout;
  @BindView(R.id.view_padding_of_first_message) View paddingOfFirstMessageView;
  @BindView(R.id.textview_date) TextView date;
  @BindView(R.id.textview_message) AwesomeEditText messageView;
  private final HashMap<String, String> namesByUsernamesMap;
  private String hostUrl;

  /**
   * Takes no channel or user data because this row has no avatar.
   */
  ChatDetailOwnMessageRenderer(HashMap<String, String> namesByUsernamesMap, String hostUrl) {
    this.namesByUsernamesMap = namesByUsernamesMap;
    this.hostUrl = hostUrl;
  }

  @Override protected void setUpView(View rootView) {
    ButterKnife.bind(this, rootView);
    ViewHolderItem viewHolderItem = new ViewHolderItem();
    // Created once per row view and reconfigured on every render, so a recycled row reuses the
    // same target object.
    CustomTarget target = new CustomTarget(messageView, rootView.getContext());
    viewHolderItem.customTarget = target;
    rootView.setTag(viewHolderItem);
    messageView.setKeyListener(null); // message text is read-only
  }

  @Override protected void hookListeners(final View rootView) {
  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.adapter_own_chat_message, parent, false);
  }

  @Override public void render() {
    ChatMessageMVO message = getContent();
    renderFirstMessageStatus(message);
    renderDate(message);
    renderMessage(message);
    renderUrlPreview(message);
  }

  private void renderFirstMessageStatus(ChatMessageMVO message) {
    if (message.isFirst()) {
      paddingOfFirstMessageView.setVisibility(View.VISIBLE);
    } else {
      paddingOfFirstMessageView.setVisibility(View.GONE);
    }
  }

  private void renderDate(ChatMessageMVO message) {
    if (message.isPendingToSend()) {
      date.setText(getRootView().getContext().getString(R.string.pending));
    } else {
      date.setText(DateUtils.getLongStringTimeFromNow(message.getReceivedTime()));
    }
  }

  private void renderMessage(ChatMessageMVO message) {
    String messageText = EmojiTranslator.replaceEmojisToImg(message.getMessage());
    EmojiDrawableGetter imageGetter = new EmojiDrawableGetter(messageView);
    Spanned spannedMessage = Html.fromHtml(messageText, imageGetter, null);
    messageView.addViewSpanRenderer("(?:\\B)@{1,2}([A-Za-z0-9_.]+)",
        new MentionChatSpanRenderer(namesByUsernamesMap, hostUrl));
    messageView.setText(spannedMessage);
    // Alpha is set in both branches so a recycled row that showed a pending message returns to
    // full opacity.
    if (message.isPendingToSend()) {
      textBlockLayout.setAlpha(0.4f);
    } else {
      textBlockLayout.setAlpha(1.0f);
    }
  }

  private void renderUrlPreview(ChatMessageMVO message) {
    ArrayList<Target> targets = new ArrayList<>();
    SpannableString spannable = new SpannableString(messageView.getText());
    String imageExtension = "(\\.(?i)(jpg|jpeg|png|gif|bmp))$";
    Pattern pattern =
        Pattern.compile("((?i)(http|https)+[^\\s]+" + imageExtension + ")");
    Matcher matcher = pattern.matcher(spannable);
    Display display = ((WindowManager) getRootView().getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    int screenWidth = size.x;
    // The width given to the target is the screen width minus the root, message block and text
    // block paddings and the triangle drawable's width; e.g. 1080 - (32+32+24+16+16+20+20) = 920.
    int triangleWidth = getRootView().getResources().getDrawable(R.drawable.ic_triangle).getIntrinsicWidth();
    int optionalWidth = getRootView().getPaddingRight() + getRootView().getPaddingLeft()
        + triangleWidth
        + messageBlockLayout.getPaddingLeft() + messageBlockLayout.getPaddingRight()
        + textBlockLayout.getPaddingLeft() + textBlockLayout.getPaddingRight();
    while (matcher.find()) {
      // The single target from the tag is reconfigured with the matched link before the load
      // starts.
      CustomTarget customTarget = ((ViewHolderItem) getRootView().getTag()).customTarget;
      customTarget.configure(
          matcher.group(1), messageView, spannable,
          getRootView().getContext(), targets, (screenWidth - optionalWidth)
      );
      // The targets list is only handed to configure and is not kept on the tag here.
      targets.add(customTarget);
      ImageLoader.loadImageFromUrl(matcher.group(1), messageView, customTarget);
    }
  }

  static class ViewHolderItem {
    CustomTarget customTarget;
  }
}
