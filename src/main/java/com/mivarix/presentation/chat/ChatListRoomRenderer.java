/*
 * Renders one chat list row for a room channel. render unwraps the ChannelMVO from the
 * RendererSelectableItem and sets the title, the last message prefixed with a short sender name,
 * its relative time, bold styling for unread mentions, the mute icon, the project avatar and the
 * selection background. getShortName builds the prefix by comparing the sender against the
 * signed-in user's full name from MeDatabase and against the localized unknown-user label. The
 * local database is therefore read once per render whose sender name is non-empty.
 */
package com.mivarix.presentation.chat;

import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.data.storage.orm.me.MeDatabase;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.RendererSelectableItem;
import com.mivarix.presentation.utils.EmojiDrawableGetter;
import com.mivarix.presentation.view.projectavatarview.ProjectAvatarView;
import com.mivarix.utils.DateUtils;
import com.mivarix.utils.EmojiTranslator;
import com.mivarix.utils.RobotoTypeFace;

class ChatListRoomRenderer extends Renderer<RendererItem> {
  @BindView(R.id.avatar)
  ProjectAvatarView avatar;
  @BindView(R.id.textview_chat_title)
  TextView chatTitleTextView;
  @BindView(R.id.textview_last_messagge)
  TextView lastMessageTextView;
  @BindView(R.id.textview_last_message_date)
  TextView lastMessageDateTextView;
  @BindView(R.id.imageview_mute_status)
  AppCompatImageView muteStatusImageView;
  @BindView(R.id.linearlayout_content)
  LinearLayout linearLayout;

  @Override
  protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.adapter_chat_room, parent, false);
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
    // Same unwrapping as the one-to-one row; ChatListRendererBuilder routes only ROOM channels
    // here.
    ChannelMVO room = (ChannelMVO) (((RendererSelectableItem) getContent()).getRendererItem());
    renderTitle(room);
    renderLastMessage(room);
    renderLastMessageDate(room);
    renderUnreadMentionsStatus(room);
    renderMuteStatus(room);
    renderAvatar(room);
    renderIfSelectedItem();
  }

  private void renderIfSelectedItem() {
    if (((RendererSelectableItem) getContent()).isSelected()) {
      linearLayout.setBackgroundResource(R.color.brand_main_opacity_30);
    } else {
      // Transparent colour 0 clears the tint a reused row may carry from a selected item.
      linearLayout.setBackgroundColor(0);
    }
  }

  private void renderTitle(ChannelMVO channelMVO) {
    chatTitleTextView.setText(channelMVO.getTitle());
  }

  /**
   * Unlike the one-to-one row, an unmuted icon is GONE, so it frees its space. mutedUntil 0
   * converts to 0 ms and always hides it.
   */
  private void renderMuteStatus(ChannelMVO channelMVO) {
    // mutedUntil is in seconds
    if (channelMVO.getMutedUntil() * 1000L > System.currentTimeMillis()) {
      muteStatusImageView.setVisibility(View.VISIBLE);
    } else {
      muteStatusImageView.setVisibility(View.GONE);
    }
  }

  private void renderLastMessageDate(ChannelMVO channelMVO) {
    long receivedTime = channelMVO.getReceivedTimeLastMessage();
    // Zero marks that no last message time exists, so the date text is blanked.
    if (receivedTime != 0) {
      String dateString = DateUtils.getShortStringTimeFromNow(receivedTime);
      lastMessageDateTextView.setText(dateString);
    } else {
      lastMessageDateTextView.setText("");
    }
  }

  private void renderLastMessage(ChannelMVO channelMVO) {
    // The sender prefix is joined to the message before emoji translation, so emoji in either part
    // become img tags that Html.fromHtml resolves through EmojiDrawableGetter.
    Spanned spanned = Html.fromHtml(EmojiTranslator.replaceEmojisToImg(
        getShortName(channelMVO.getUserLastMessage()) + channelMVO.getLastMessage()),
        new EmojiDrawableGetter(lastMessageTextView),
        null);
    lastMessageTextView.setText(spanned);
  }

  /**
   * Returns a "First L.: " prefix for the sender, "You: " for own messages, or an empty string
   * when there is no sender name.
   */
  private String getShortName(String fullname) {
    String shortname = "";
    // An empty name gives an empty prefix, so the message shows without a leading name and colon.
    if (!fullname.isEmpty()) {
      // The match is a case-insensitive comparison of full names, so any sender whose full name
      // equals the user's also shows as You.
      if (isAMessageFromMe(fullname)) {
        shortname = "You";
      } else if (isAMessageFromAnUnknownUser(fullname)) {
        shortname = fullname;
      } else {
        shortname = fullname;
        // Worked examples: 'First Last' gives 'First L.: ' and 'First' gives 'First: '. 'First
        // Last' splits into 'First', '' and 'Last'; the empty second part is skipped, giving
        // 'First: '. A name of only spaces splits into a zero-length array, so the untouched name
        // is kept before ': '.
        String[] splitFullName = fullname.split(" ");
        if (splitFullName.length > 0) {
          shortname = splitFullName[0];
        }
        if (splitFullName.length > 1) {
          if (!splitFullName[1].isEmpty()) {
            shortname += " " + splitFullName[1].substring(0, 1) + ".";
          }
        }
      }
      shortname += ": ";
    }
    return shortname;
  }

  private boolean isAMessageFromMe(String fullname) {
    return fullname.equalsIgnoreCase(new MeDatabase().getMe().getFullName());
  }

  private boolean isAMessageFromAnUnknownUser(String fullname) {
    return fullname.equalsIgnoreCase(Application.getInstance().getString(
        R.string.a_mivarix_user));
  }

  /**
   * Emphasis here depends on a positive unread mentions count, not on unread messages as in
   * one-to-one rows.
   */
  private void renderUnreadMentionsStatus(ChannelMVO channelMVO) {
    int titleColor;
    int lastMessageColor;
    Typeface typeFace;

    if (channelMVO.getUnreadMentionsCount() > 0) {
      titleColor = getRootView().getResources().getColor(R.color.grey_dark_2);
      lastMessageColor = getRootView().getResources().getColor(R.color.aqua);
      typeFace = RobotoTypeFace.getInstance().getTypeFace(RobotoTypeFace.RobotoType.BOLD);
    } else {
      titleColor = getRootView().getResources().getColor(R.color.grey_1);
      lastMessageColor = getRootView().getResources().getColor(R.color.grey_1);
      typeFace = RobotoTypeFace.getInstance().getTypeFace(RobotoTypeFace.RobotoType.REGULAR);
    }
    chatTitleTextView.setTypeface(typeFace);
    lastMessageTextView.setTextColor(titleColor);
    lastMessageDateTextView.setTextColor(lastMessageColor);
    lastMessageDateTextView.setTypeface(typeFace);
  }

  private void renderAvatar(ChannelMVO oneToOne) {
    // With a null title the avatar is not updated and keeps whatever project name it showed last.
    if (oneToOne.getTitle() != null) {
      avatar.setProjectName(oneToOne.getTitle());
    }
  }
}
