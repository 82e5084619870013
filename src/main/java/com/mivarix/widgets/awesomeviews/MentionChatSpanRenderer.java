/*
 * Renders chat mentions as badges and opens a user page on tap. The match minus its first
 * character is the user key. A key found in the users map shows its mapped value, and a key of
 * "all" in any letter case is also accepted. Only known users respond to taps, which open hostUrl
 * + "/users/" + key.
 */
package com.mivarix.widgets.awesomeviews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.mivarix.widgets.R;

import java.util.HashMap;

public class MentionChatSpanRenderer extends ViewSpanRenderer implements ViewSpanClickListener {

  public static final String ALL = "all";
  private static final int backgroundResource = R.drawable.common_mentions_background;
  private static final int textColorResource = R.color.brand_main;
  private static final int MAX_TEXT_LENGTH = 20;
  private static final int TEXT_SIZE_IN_SP = 12;

  private HashMap<String, String> users;
  private String hostUrl;

  public MentionChatSpanRenderer(HashMap<String, String> users, String hostUrl) {
    this.users = users;
    this.hostUrl = hostUrl;
  }

  @Override public View getView(String text, Context context) {
    String user = removeAtFromText(text);
    // Unknown keys, such as "all", keep the full match text, first character included.
    if (isAnExistingUser(user)) {
      text = users.get(user);
    }
    // Over 20 characters, the text keeps its first 20 and gets "..." appended.
    if (text.length() > MAX_TEXT_LENGTH) {
      text = text.substring(0, MAX_TEXT_LENGTH) + "...";
    }
    TextView view = new TextView(context);
    view.setText(text);
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_IN_SP);
    view.setBackgroundResource(backgroundResource);
    view.setTextColor(context.getResources().getColor(textColorResource));
    return view;
  }

  @Override public boolean isValid(String mention) {
    String user = removeAtFromText(mention);
    // For example, "@ALL" is accepted through isAllMention, and "@x" is accepted only if users has
    // the key "x".
    return mention != null && (isAllMention(user) || isAnExistingUser(user));
  }

  private boolean isAnExistingUser(String user) {
    return users != null && users.containsKey(user);
  }

  private boolean isAllMention(String user) {
    return user.toLowerCase().equalsIgnoreCase(ALL);
  }

  private String removeAtFromText(String mention) {
    return mention.substring(1);
  }

  @Override public void onClick(String text, Context context) {
    String user = removeAtFromText(text);
    if (isAnExistingUser(user)) {
      Intent myIntent = new Intent(Intent.ACTION_VIEW);
      // The context comes from the clicked widget, and this flag lets the activity start from a
      // context that is not an activity.
      myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      myIntent.setData(Uri.parse(getUserLinkUrl(user)));
      context.startActivity(myIntent);
    }
  }

  private String getUserLinkUrl(String user) {
    return hostUrl + "/users/" + user;
  }
}
