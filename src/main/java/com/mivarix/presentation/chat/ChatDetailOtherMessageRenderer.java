/*
 * Renders a message from another user as one list row. On each render it shows or hides the avatar
 * and top padding depending on whether the message is first, sets the relative date, and parses
 * the text as HTML with emoji images and mention spans. It then scans the shown text for image
 * links and starts one load per link. setUpView stores a holder object as the row's tag, and
 * renderUrlPreview writes into that holder, so render must only run after setUpView. The avatar's
 * user comes from the users array given at construction, or is built from the channel and message
 * when absent.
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

import androidx.collection.LongSparseArray;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.R;
import com.mivarix.chat.CustomTarget;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;
import com.mivarix.presentation.utils.EmojiDrawableGetter;
import com.mivarix.presentation.utils.ImageLoader;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.utils.DateUtils;
import com.mivarix.utils.EmojiTranslator;
import com.mivarix.widgets.awesomeviews.AwesomeEditText;
import com.mivarix.widgets.awesomeviews.MentionChatSpanRenderer;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ChatDetailOtherMessageRenderer extends Renderer<ChatMessageMVO> {

  @BindView(R.id.chat_detail_other_avatar) AvatarView avatarView;
  @BindView(R.id.textview_date) TextView dateView;
  @BindView(R.id.view_padding_of_first_message) View paddingOfFirstMessageView;
  @BindView(R.id.layout_text_block) LinearLayout textBlockLayout;
  @BindView(R.id.textview_message) AwesomeEditText messageView;
  @BindView(R.id.chat_detail_other_block) LinearLayout chatDetailLayout;
  private final ChannelMVO channel;
  /**
   * Keyed by user id and may be null; a null array or an unknown id makes the avatar fall back to
   * UserMapper.map(channel, message).
   */
  private final LongSparseArray<UserMVO> users;
  /**
   * Passed unchanged, together with hostUrl, to the mention span renderer on every render.
   */
  private final HashMap<String, String> namesByUsernamesMap;
  private String hostUrl;

  ChatDetailOtherMessageRenderer(ChannelMVO channel, LongSparseArray<UserMVO> users, HashMap<String, String> namesByUsernamesMap,
                                 String hostUrl) {
    this.channel = channel;
    this.users = users;
    this.namesByUsernamesMap = namesByUsernamesMap;
    this.hostUrl = hostUrl;
  }

  @Override protected void setUpView(View rootView) {
    ButterKnife.bind(this, rootView);
    ViewHolderItem viewHolderItem = new ViewHolderItem();
    // The view tag keeps the row's current image targets referenced while they load.
    rootView.setTag(viewHolderItem);
    messageView.setKeyListener(null); // message text is read-only
  }

  @Override protected void hookListeners(View rootView) {
  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.adapter_other_chat_message, parent, false);
  }

  @Override public void render() {
    ChatMessageMVO message = getContent();
    renderFirstMessageStatus(message);
    renderAvatar(message);
    renderDate(message);
    renderMessage(message);
    renderUrlPreview();
  }

  /**
   * INVISIBLE keeps the avatar's space, so the text of later messages lines up under the first
   * one, while GONE removes the padding entirely; render calls renderAvatar again right after, so
   * a first message sets its user twice.
   */
  private void renderFirstMessageStatus(ChatMessageMVO message) {
    if (message.isFirst()) {
      avatarView.setVisibility(View.VISIBLE);
      renderAvatar(message);
      paddingOfFirstMessageView.setVisibility(View.VISIBLE);
    } else {
      avatarView.setVisibility(View.INVISIBLE);
      paddingOfFirstMessageView.setVisibility(View.GONE);
    }
  }

  private void renderAvatar(ChatMessageMVO message) {
    UserMVO user = users != null ? users.get(message.getUserId()) : null;
    if (user == null) {
      user = UserMapper.map(channel, message);
    }
    avatarView.setUser(user);
  }

  private void renderDate(ChatMessageMVO message) {
    dateView.setText(DateUtils.getLongStringTimeFromNow(message.getReceivedTime()));
  }

  private void renderMessage(ChatMessageMVO message) {
    // The text goes through EmojiTranslator before HTML parsing, and any img tags in the result
    // are resolved to drawables by EmojiDrawableGetter tied to messageView.
    String messageText = EmojiTranslator.replaceEmojisToImg(message.getMessage());
    EmojiDrawableGetter imageGetter = new EmojiDrawableGetter(messageView);
    Spanned spannedMessage = Html.fromHtml(messageText, imageGetter, null);
    // The \B before @ needs the character before the @ to be a non-word character or the start of
    // text, so "hi @john.doe" captures "john.doe" while "me@host" is not a mention; one or two @
    // signs are accepted.
    messageView.addViewSpanRenderer("(?:\\B)@{1,2}([A-Za-z0-9_.]+)",
        new MentionChatSpanRenderer(namesByUsernamesMap, hostUrl));
    messageView.setText(spannedMessage);
  }

  private void renderUrlPreview() {
    ArrayList<Target> targets = new ArrayList<>();
    SpannableString spannable = new SpannableString(messageView.getText());
    String imageExtension = "(\\.(?i)(jpg|jpeg|png|gif|bmp))";
    Pattern pattern =
        Pattern.compile("((?i)(http|https)+[^\\s]+" + imageExtension + ")");
    Matcher matcher = pattern.matcher(spannable);
    // The width given to each target is the screen width minus the root, text block and outer
    // block paddings and the avatar width plus its right margin; e.g. 1080 -
    // (24+24+16+16+8+8+120+16) = 848.
    Display display = ((WindowManager) getRootView().getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    int screenWidth = size.x;
    // getWidth is 0 until the row has been laid out, in which case only the avatar's right margin
    // is subtracted.
    int avatarWidthInclusiveMargin = avatarView.getWidth()
        + ((ViewGroup.MarginLayoutParams)avatarView.getLayoutParams()).rightMargin;
    int optionalWidth = getRootView().getPaddingRight() + getRootView().getPaddingLeft()
        + textBlockLayout.getPaddingLeft() + textBlockLayout.getPaddingRight()
        + chatDetailLayout.getPaddingLeft() + chatDetailLayout.getPaddingRight()
        + avatarWidthInclusiveMargin;
    // Every image link in the text starts a load. Each gets its own target, configured with that
    // link just before its load.
    while (matcher.find()) {
      // Each link gets a new target; every target is configured with the same targets list and is
      // added to it only after its own configure call.
      CustomTarget customTarget = new CustomTarget(messageView, getRootView().getContext());
      customTarget.configure(
          matcher.group(1), messageView, spannable,
          getRootView().getContext(), targets, (screenWidth - optionalWidth)
      );
      targets.add(customTarget);
      ImageLoader.loadImageFromUrl(matcher.group(1), messageView, customTarget);
    }
    ((ViewHolderItem) getRootView().getTag()).targets = targets;
  }

  private static class ViewHolderItem {
    ArrayList<Target> targets;
  }
}
