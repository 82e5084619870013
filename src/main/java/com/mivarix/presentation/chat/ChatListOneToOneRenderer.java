/*
 * Renders one chat list row for a one-to-one conversation. Each row's item is a
 * RendererSelectableItem wrapping a ChannelMVO. render unwraps it and runs a fixed sequence of
 * steps: the title, the mute and mobile icons, the avatar's presence state, the last message with
 * emoji images, its relative time, the unread styling, the avatar and the selection background.
 * The views are bound once in setUpView, and every step sets both branches of its state, so a row
 * reused for another channel shows nothing left over from before.
 */
package com.mivarix.presentation.chat;

import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.R;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.RendererSelectableItem;
import com.mivarix.presentation.utils.EmojiDrawableGetter;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.utils.DateUtils;
import com.mivarix.utils.EmojiTranslator;
import com.mivarix.utils.RobotoTypeFace;

class ChatListOneToOneRenderer extends Renderer<RendererItem> {

  @BindView(R.id.avatar)
  AvatarView avatar;
  @BindView(R.id.textview_chat_title)
  AppCompatTextView title;
  @BindView(R.id.textview_last_messagge)
  AppCompatTextView lastMessage;
  @BindView(R.id.textview_last_message_date)
  AppCompatTextView lastMessageDate;
  @BindView(R.id.imageview_mobile_status)
  AppCompatImageView mobileStatus;
  @BindView(R.id.imageview_mute_status)
  AppCompatImageView muteStatus;
  @BindView(R.id.linearlayout_content)
  LinearLayout linearLayout;

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.adapter_chat_one_to_one, parent, false);
  }

  @Override
  protected void hookListeners(View rootView) {
  }

  @Override
  protected void setUpView(View rootView) {
    ButterKnife.bind(this, rootView);
  }

  @Override
  public void render() {
    // The casts assume the content is a RendererSelectableItem holding a ChannelMVO.
    // ChatListRendererBuilder picks this class only in that case.
    ChannelMVO oneToOne = (ChannelMVO) (((RendererSelectableItem) getContent()).getRendererItem());
    renderTitle(oneToOne);
    renderMuteStatus(oneToOne);
    renderMobileStatus(oneToOne);
    renderConnectionStatus(oneToOne);
    renderLastMessage(oneToOne);
    renderLastMessageDate(oneToOne);
    renderUnreadMessageStatus(oneToOne);
    renderAvatar(oneToOne);
    renderIfSelectedItem();
  }

  private void renderIfSelectedItem() {
    // Selected rows get a translucent brand tint.
    if (((RendererSelectableItem) getContent()).isSelected()) {
      linearLayout.setBackgroundResource(R.color.brand_main_opacity_30);
    } else {
      // Colour 0 is fully transparent. It clears any tint left by a previously selected item shown
      // in this reused row.
      linearLayout.setBackgroundColor(0);
    }
  }

  private void renderTitle(ChannelMVO channelMVO) {
    title.setText(channelMVO.getTitle());
  }

  /**
   * Worked example: mutedUntil 0 converts to 0 ms, which is never later than the clock, so the
   * icon hides. INVISIBLE keeps the icon's space in the row.
   */
  private void renderMuteStatus(ChannelMVO channelMVO) {
    // mutedUntil is in seconds
    if (channelMVO.getMutedUntil() * 1000L > System.currentTimeMillis()) {
      muteStatus.setVisibility(View.VISIBLE);
    } else {
      muteStatus.setVisibility(View.INVISIBLE);
    }
  }

  private void renderMobileStatus(ChannelMVO channelMVO) {
    if (channelMVO.isMobile()) {
      mobileStatus.setVisibility(View.VISIBLE);
    } else {
      mobileStatus.setVisibility(View.INVISIBLE);
    }
  }

  private void renderConnectionStatus(ChannelMVO channelMVO) {
    // Only OFFLINE, BUSY and AWAY are mapped explicitly; every other status falls through to
    // ONLINE.
    switch (channelMVO.getConnectionStatus()) {
      case OFFLINE:
        avatar.setConnectionStatus(AvatarView.ConnectionStatus.OFFLINE);
        break;
      case BUSY:
        avatar.setConnectionStatus(AvatarView.ConnectionStatus.BUSY);
        break;
      case AWAY:
        avatar.setConnectionStatus(AvatarView.ConnectionStatus.AWAY);
        break;
      default:
        avatar.setConnectionStatus(AvatarView.ConnectionStatus.ONLINE);
    }
  }

  private void renderLastMessage(ChannelMVO channelMVO) {
    // Emoji codes are first turned into img tags. Html.fromHtml then parses the markup and asks
    // the EmojiDrawableGetter, tied to the target text view, for each image's drawable. With a
    // null tag handler, unknown tags are left unhandled.
    Spanned spanned =
        Html.fromHtml(
            EmojiTranslator.replaceEmojisToImg(channelMVO.getLastMessage()),
            new EmojiDrawableGetter(lastMessage),
            null);
    lastMessage.setText(spanned);
  }

  private void renderLastMessageDate(ChannelMVO channelMVO) {
    long receivedTime = channelMVO.getReceivedTimeLastMessage();
    // A received time of 0 means there is no last message time, so the text is cleared instead of
    // being formatted.
    if (receivedTime != 0) {
      String dateString = DateUtils.getShortStringTimeFromNow(receivedTime);
      lastMessageDate.setText(dateString);
    } else {
      lastMessageDate.setText("");
    }
  }

  private void renderUnreadMessageStatus(ChannelMVO channelMVO) {
    int titleColor;
    int lastMessageColor;
    Typeface typeFace;

    // With unread messages, the title and date switch to bold, the last-message text takes the
    // darker grey and the date takes aqua. Otherwise both texts use grey_1 in regular weight.
    if (channelMVO.hasUnreadMessages()) {
      titleColor = getRootView().getResources().getColor(R.color.grey_dark_2);
      lastMessageColor = getRootView().getResources().getColor(R.color.aqua);
      typeFace = RobotoTypeFace.getInstance().getTypeFace(RobotoTypeFace.RobotoType.BOLD);
    } else {
      titleColor = getRootView().getResources().getColor(R.color.grey_1);
      lastMessageColor = getRootView().getResources().getColor(R.color.grey_1);
      typeFace = RobotoTypeFace.getInstance().getTypeFace(RobotoTypeFace.RobotoType.REGULAR);
    }
    title.setTypeface(typeFace);
    lastMessage.setTextColor(titleColor);
    lastMessageDate.setTextColor(lastMessageColor);
    lastMessageDate.setTypeface(typeFace);
  }

  private void renderAvatar(ChannelMVO oneToOne) {
    // With no user the avatar is hidden so a reused row shows no stale avatar.
    if (oneToOne.getUser() != null) {
      avatar.setVisibility(View.VISIBLE);
      avatar.setUser(oneToOne.getUser());
    } else {
      avatar.setVisibility(View.INVISIBLE);
    }
  }
}
