/*
 * Builds and posts Android chat notifications from the batch of push messages held in a
 * SystemNotificationMVO. render works out the silent flag and, on a background thread, builds one
 * group-summary notification for the device plus one grouped notification per local target id. It
 * then posts those that isNecessaryToNotify accepts and cancels the chat notifications whose
 * content id no longer appears. The summary takes one of three shapes: a one-sender one-to-one
 * view, a one-room view, or an inbox-style mix of rooms and personal chats. Posted ids and texts
 * are shared through the SystemPushNotificationIdManager singleton, and posting times through
 * SystemPushNotificationTimeManager.
 */
package com.mivarix.instrumentation.push.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.util.TypedValue;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.domain.entities.Avatar;
import com.mivarix.instrumentation.analytics.event.legacy.PushNotificationEventKt;
import com.mivarix.instrumentation.push.receiver.di.DaggerPushNotificationsComponent;
import com.mivarix.notification.MivarixNotification;
import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.chat.ChannelTypeMVO;
import com.mivarix.presentation.notifications.CompleteNotification;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.utils.ImageLoader;
import com.mivarix.presentation.utils.RoundedTransform;
import com.mivarix.presentation.utils.ScreenUtils;
import com.mivarix.presentation.view.avatarview.AvatarView;
import com.mivarix.utils.EmojiTranslator;
import com.mivarix.utils.IntentUtils;
import com.mivarix.utils.LogManager;
import com.mivarix.utils.RobotoTypeFace;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatSystemNotificationRender implements SystemNotificationRender {
  /**
   * The notification light blinks with two-second on and off periods, but only for non-silent
   * renders that reach addExtraSettingsToNotificationBuilder.
   */
  private static final int LIGHT_ON_MS = 2000;
  private static final int LIGHT_OFF_MS = 2000;
  /**
   * Zero leaves the matching flag out of the defaults bitmask built in
   * addExtraSettingsToNotificationBuilder.
   */
  private static final int NO_VIBRATION = 0;
  private static final int NO_SOUND = 0;
  private static final int LIGHT_COLOR = 0xffff0000;
  /**
   * Passed as isWearable for device summaries, so createBasicBuilder marks them as the group
   * summary; true makes a notification a group child instead.
   */
  private static final boolean IS_NOT_WEARABLE = false;
  /**
   * Caps the lines in the inbox-style summary; groups beyond the cap are reported only as a count
   * in the plus_more summary text.
   */
  private static final int LIMIT_LINES_INBOX_STYLE = 7;
  private static final int DEFAULT_TEXT_SIZE_IN_SP = 28;
  /**
   * From Lollipop on, getBitmap(int) draws the vector icon at this many dips, centered in a circle
   * of NOTIFICATION_CIRCLE_SIZE dips.
   */
  private static final int NOTIFICATION_ICON_SIZE = 28;
  private static final int NOTIFICATION_CIRCLE_SIZE = 64;
  /**
   * Every notification built here shares this group key, so the summary and the per-target
   * children stack together.
   */
  private static final String GROUP_KEY_MIVARIX_CHAT = "group_key_mivarix_chat";
  private static final int DEFAULT_BORDER_SIZE_IN_DIPS = 2;

  private Context context;
  /**
   * The source batch for every render: the generate methods read its notification list, and
   * addExtraSettingsToNotificationBuilder reads its sound and vibration flags.
   */
  private SystemNotificationMVO systemNotification;
  private NotificationManagerCompat systemNotificationManager;
  /**
   * Singleton that maps content ids to system notification ids and to the last posted text; it
   * also hands out PendingIntent request codes.
   */
  private SystemPushNotificationIdManager systemPushNotificationIdManager;
  private final SystemPushNotificationTimeManager systemPushNotificationTimeManager;

  /**
   * The Dagger component is built from the application component and injects this instance before
   * the fields below are assigned.
   */
  ChatSystemNotificationRender(Context context, SystemNotificationMVO systemNotification) {

    DaggerPushNotificationsComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .build()
        .inject(this);
    this.context = context;
    this.systemNotification = systemNotification;
    systemNotificationManager = NotificationManagerCompat.from(context);
    systemPushNotificationIdManager = SystemPushNotificationIdManager.getInstance();
    systemPushNotificationTimeManager = SystemPushNotificationTimeManager.getInstance();
  }

  /**
   * The render is silent when the caller asks for it or when the CHAT type is in fast-update
   * mode.
   */
  @Override public void render(boolean silent) {
    // Either a caller request or CHAT fast-update mode makes the render silent, which skips
    // lights, sound, vibration, ticker and high priority in both notification builders.
    final boolean modeSilentUpdated =
        systemPushNotificationTimeManager.isInFastUpdateMode(SystemPushNotificationTimeManager.Type.CHAT)
            || silent;

    // The work runs off the calling thread because getBitmap(String) uses Picasso's blocking
    // get(), which Picasso refuses on the main thread.
    new Thread() {
      @Override public void run() {
        List<CompleteNotification> completeNotifications =
            generateAllNotifications(modeSilentUpdated);
        showNotifications(completeNotifications);
      }
    }.start();
  }

  /**
   * Every content id is collected, whether or not it is posted, so dismissOldNotifications keeps
   * notifications that are unchanged but still current.
   */
  private void showNotifications(List<CompleteNotification> completeNotifications) {
    HashSet<Long> keysNotifications = new HashSet<>();
    for (CompleteNotification completeNotification : completeNotifications) {
      long notificationIdByContent = completeNotification.notificationIdByContent;
      keysNotifications.add(notificationIdByContent);
      // The stored text for this content id is passed in, so CompleteNotification decides whether
      // the new text warrants posting again.
      if (completeNotification.isNecessaryToNotify(
          systemPushNotificationIdManager.getContentText(SystemPushNotificationIdManager.Type.CHAT,
              completeNotification.notificationIdByContent))) {
        // put records the new content text and returns the system id to notify under.
        Integer systemNotificationId = systemPushNotificationIdManager.put(
            SystemPushNotificationIdManager.Type.CHAT,
            notificationIdByContent, completeNotification.contentText);
        // Recording the posting time feeds isInFastUpdateMode on the next render.
        systemPushNotificationTimeManager.updateTimeFor(SystemPushNotificationTimeManager.Type.CHAT);
        systemNotificationManager.notify(systemNotificationId, completeNotification.notification);
      }
    }
    // Coming from this path the set always holds at least the summary's -1 key, so the
    // cancel-everything branch is not taken.
    dismissOldNotifications(keysNotifications);
  }

  /**
   * Cancels chat notifications whose content id is absent from keysNotifications, then drops them
   * from the id manager; an empty set cancels the whole CHAT type instead.
   */
  @Override public void dismissOldNotifications(HashSet<Long> keysNotifications) {
    List<Long> removeNotificationKeys = new ArrayList<>();
    if (keysNotifications.isEmpty()) {
      systemPushNotificationIdManager.cancelType(SystemPushNotificationIdManager.Type.CHAT);
    } else {
      Set<Map.Entry<String, SystemPushNotificationIdManager.NotificationByType>> entries =
          new HashSet<>(systemPushNotificationIdManager.entrySet());
      for (Map.Entry<String, SystemPushNotificationIdManager.NotificationByType> entry : entries) {
        // Only CHAT entries are considered, so other types in the shared manager survive. Example:
        // stored chat ids {-1, 10, 20} with keys {-1, 20} cancel id 10 and remove it.
        if (entry.getValue().type.isChat()) {
          if (!keysNotifications.contains(entry.getValue().notificationIdByContent)) {
            systemNotificationManager.cancel(entry.getValue().systemNotificationId);
            removeNotificationKeys.add(entry.getValue().notificationIdByContent);
          }
        }
      }
      systemPushNotificationIdManager.remove(SystemPushNotificationIdManager.Type.CHAT,
          removeNotificationKeys);
    }
  }

  /**
   * The summary comes first in the list, then the per-target children, and showNotifications posts
   * them in that order.
   */
  private List<CompleteNotification> generateAllNotifications(boolean silent) {
    List<CompleteNotification> notifications = new ArrayList<>();
    notifications.add(generateSummaryNotificationForDevice(systemNotification.getNotifications(),
        silent));
    notifications.addAll(
        generateChannelsNotificationsForWear(systemNotification.getNotifications(), silent));
    return notifications;
  }

  /**
   * Builds one child notification per distinct local target id; the children follow HashMap order,
   * so their posting order is not fixed.
   */
  private List<CompleteNotification> generateChannelsNotificationsForWear(
      List<PushNotificationMVO> notifications, boolean silent) {
    List<CompleteNotification> wearableNotifications = new ArrayList<>();
    HashMap<Long, List<PushNotificationMVO>> notificationsByChannel =
        getNotificationsByChannel(notifications);
    Collection<List<PushNotificationMVO>> values = notificationsByChannel.values();
    for (List<PushNotificationMVO> notificationGroup : values) {
      CompleteNotification notification =
          generateChannelNotificationForWear(notificationGroup, silent);
      wearableNotifications.add(notification);
    }
    return wearableNotifications;
  }

  /**
   * Lists keep the input order within each target, so the last element of a group is the latest
   * push for that target in the batch.
   */
  private HashMap<Long, List<PushNotificationMVO>> getNotificationsByChannel(
      List<PushNotificationMVO> notifications) {
    HashMap<Long, List<PushNotificationMVO>> completeNotifications = new HashMap<>();
    for (PushNotificationMVO notification : notifications) {
      List<PushNotificationMVO> notificationsGroup =
          completeNotifications.get(notification.getLocalTargetId());
      if (notificationsGroup == null) {
        notificationsGroup = new ArrayList<>();
      }
      notificationsGroup.add(notification);
      completeNotifications.put(notification.getLocalTargetId(), notificationsGroup);
    }
    return completeNotifications;
  }

  private CompleteNotification generateChannelNotificationForWear(
      List<PushNotificationMVO> notifications, boolean silent) {
    return generateNotification(notifications, silent, true);
  }

  private CompleteNotification generateSummaryChannelNotificationForDevice(
      List<PushNotificationMVO> notifications, boolean silent) {
    return generateNotification(notifications, silent, IS_NOT_WEARABLE);
  }

  /**
   * Title, avatar, ticker and tap target come from the last push in the list, while
   * generateContentText checks the first push's channel type. The text is emoji-translated and
   * then parsed as HTML so the upstream <b> tags render bold. The unparsed string is stored in
   * CompleteNotification for later comparison.
   */
  private CompleteNotification generateNotification(List<PushNotificationMVO> notifications,
      boolean silent, boolean isWearable) {
    ChatPushNotificationMVO notification = (ChatPushNotificationMVO) notifications.get(
        notifications.size() - 1);
    String title = notification.getChannelTitle();
    String contentText =
        EmojiTranslator.replaceEmojisToUnicode(generateContentText(notifications));
    Spanned spanned = Html.fromHtml(contentText);
    NotificationCompat.Builder notificationBuilder =
        createBasicBuilder(title, spanned, isWearable);
    // This runs after createBasicBuilder, so it replaces the default icon_chat large icon.
    addLargeImage(notification, notificationBuilder);
    if (!silent) {
      addAlertAndSound(notification, notificationBuilder);
    }
    Intent notificationIntent = createNotificationIntent(notifications, notification);
    addNotificationIntentToBuilder(notificationIntent, notificationBuilder);
    long notificationIdByContent = getNotificationIdByContent(isWearable, notification);
    return new CompleteNotification(
        notificationBuilder.build(), notificationIdByContent, contentText);
  }

  /**
   * Children are keyed by their local target id; device summaries all share the key -1, so only
   * one summary is tracked at a time.
   */
  private long getNotificationIdByContent(boolean isWearable,
      ChatPushNotificationMVO notification) {
    return isWearable ? notification.getLocalTargetId() : -1L;
  }

  /**
   * A single push opens its chat; two or more pushes open the chat list, even when they all come
   * from one target. Both intents carry the chat push extra.
   */
  private Intent createNotificationIntent(List<PushNotificationMVO> notifications,
      ChatPushNotificationMVO notification) {
    Intent notificationIntent;
    if (notifications.size() == 1) {
      notificationIntent = createNotificationIntentDirectedToTheChatDetail(notification);
    } else {
      notificationIntent = createNotificationIntentToChatList();
    }
    PushNotificationEventKt.setPushNotificationExtra(notificationIntent, "chat", null);
    return notificationIntent;
  }

  /**
   * The ticker text is built from the latest message after emoji translation and HTML parsing.
   */
  private void addAlertAndSound(ChatPushNotificationMVO notification,
      NotificationCompat.Builder notificationBuilder) {
    Spanned spanned =
        Html.fromHtml(EmojiTranslator.replaceEmojisToUnicode(notification.getMessage()));
    String ticker = getTickerByMessageType(spanned, notification);
    addExtraSettingsToNotificationBuilder(notificationBuilder, ticker);
  }

  /**
   * For ONE_TO_ONE chats the sender's image is used when the Avatar says so, otherwise initials
   * are drawn on the avatar color. Every other channel type gets a letter badge from the channel
   * title.
   */
  private void addLargeImage(ChatPushNotificationMVO notification,
      NotificationCompat.Builder notificationBuilder) {
    if (notification.getChannelType() == ChannelTypeMVO.ONE_TO_ONE) {
      Avatar avatar = new Avatar.Builder().setAvatarColorId((int) notification.getColorAvatarId())
          .setAvatarUrl(notification.getImage())
          .setUseGravatar(notification.isUseGravatar())
          .build();
      if (avatar.useAvatar()) {
        // getBitmap returns null when the image load fails, which leaves this notification without
        // a large icon.
        notificationBuilder.setLargeIcon(getBitmap(avatar.getAvatarUrl()));
      } else {
        notificationBuilder.setLargeIcon(generateUserAvatarText(notification.getFirstName(),
            notification.getLastName(), avatar.getAvatarColorId()));
      }
    } else {
      notificationBuilder.setLargeIcon(generateWorkspaceAvatarText(notification.getChannelTitle()));
    }
  }

  /**
   * Draws a filled circle in the avatar color with white initials from AvatarView.getAvatarText,
   * centered in both directions.
   */
  private Bitmap generateUserAvatarText(String firstName, String lastName,
      long mAvatarColor) {
    int avatarWidth =
        context.getResources().getDimensionPixelSize(R.dimen.system_notification_icon_large_size);
    int avatarHeight = avatarWidth;
    float textSize =
        ScreenUtils.dimen2px(context, TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE_IN_SP);
    float x, y;

    Bitmap bitmap = Bitmap.createBitmap(avatarWidth, avatarHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(AvatarView.getAvatarColor(context, mAvatarColor));
    paint.setStyle(Paint.Style.FILL);
    canvas.drawCircle(avatarWidth / 2, avatarHeight / 2, avatarWidth / 2, paint);
    paint.setColor(Color.WHITE);
    paint.setTextSize(textSize);
    paint.setTypeface(
        RobotoTypeFace.getInstance().getTypeFace(RobotoTypeFace.RobotoType.REGULAR));
    String name = AvatarView.getAvatarText(firstName, lastName);
    // x centers the measured text width. y shifts the baseline so the middle of the glyph box sits
    // at the middle of the canvas: with height 128, ascent -30 and descent 8, y = 64 - (-22 / 2) =
    // 75.
    x = (canvas.getWidth() - paint.measureText(name, 0, name.length())) / 2f;
    y = canvas.getHeight() / 2 - ((paint.descent() + paint.ascent()) / 2);
    canvas.drawText(name, x, y, paint);
    return bitmap;
  }

  /**
   * Draws a white disc with an aqua ring and the first character of the channel title in aqua; an
   * empty title makes charAt throw StringIndexOutOfBoundsException.
   */
  private Bitmap generateWorkspaceAvatarText(String channelTitle) {
    Context context = this.context;

    int avatarWidth =
        context.getResources().getDimensionPixelSize(R.dimen.system_notification_icon_large_size);
    int avatarHeight = avatarWidth;
    float textSize =
        ScreenUtils.dimen2px(context, TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TEXT_SIZE_IN_SP);
    int borderSize = (int) ScreenUtils.dimen2px(context, TypedValue.COMPLEX_UNIT_DIP,
        DEFAULT_BORDER_SIZE_IN_DIPS);
    float x, y;

    Bitmap bitmap = Bitmap.createBitmap(avatarWidth, avatarHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.FILL);
    canvas.drawCircle(avatarWidth / 2, avatarHeight / 2, avatarWidth / 2, paint);

    paint.setColor(context.getResources().getColor(R.color.aqua));
    paint.setStrokeWidth(borderSize);
    paint.setStyle(Paint.Style.STROKE);
    // The stroke is centered on its radius, so the radius is reduced by half the border to keep
    // the ring inside the bitmap: width 128 and border 4 give radius 62, which spans 60 to 64.
    canvas.drawCircle(avatarWidth / 2, avatarHeight / 2, avatarWidth / 2 - borderSize / 2, paint);

    paint.setColor(context.getResources().getColor(R.color.aqua));
    paint.setStyle(Paint.Style.FILL);
    paint.setTypeface(
        RobotoTypeFace.getInstance().getTypeFace(RobotoTypeFace.RobotoType.REGULAR));
    paint.setTextSize(textSize);

    // setElegantTextHeight exists only from API 21, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      paint.setElegantTextHeight(false);
    }
    String name = String.valueOf(channelTitle.charAt(0));
    x = (canvas.getWidth() - paint.measureText(name, 0, name.length())) / 2f;
    y = canvas.getHeight() / 2 - ((paint.descent() + paint.ascent()) / 2);
    canvas.drawText(name, x, y, paint);

    return bitmap;
  }

  /**
   * With several pushes, ONE_TO_ONE gives a count such as "3 " plus new_messages, and rooms list
   * who mentioned you. With a single push, ONE_TO_ONE shows the message and a room prefixes the
   * sender's first name in bold.
   */
  private String generateContentText(List<PushNotificationMVO> notifications) {
    ChatPushNotificationMVO notification = (ChatPushNotificationMVO) notifications.get(0);
    String contentText;
    ChannelTypeMVO channelType = notification.getChannelType();
    if (notifications.size() > 1) {
      if (channelType == ChannelTypeMVO.ONE_TO_ONE) {
        contentText = notifications.size() + " " + context.getString(R.string.new_messages);
      } else {
        contentText = generateContextTextForRoomNotificationsOfSameChannel(notifications);
      }
    } else {
      if (channelType == ChannelTypeMVO.ONE_TO_ONE) {
        contentText = notification.getMessage();
      } else {
        contentText = "<b>" + notification.getFirstName() + "</b> " + notification.getMessage();
      }
    }
    return contentText;
  }

  /**
   * The channel-style summary is used in two cases: all pushes are one-to-one from one sender, or
   * all are room pushes with one target id. Every other mix goes to the inbox-style summary.
   */
  private CompleteNotification generateSummaryNotificationForDevice(
      List<PushNotificationMVO> totalNotifications, boolean silent) {
    CompleteNotification summaryNotification;
    List<PushNotificationMVO> oneToOneNotifications = new ArrayList<>();
    List<PushNotificationMVO> roomNotifications = new ArrayList<>();

    fillSeparatedStacks(totalNotifications, oneToOneNotifications, roomNotifications);

    // Senders are compared only by first name, case-insensitively, so "ana" and "Ana" count as the
    // same sender.
    if (roomNotifications.isEmpty() && isSameSenderInNotifications(oneToOneNotifications)) {
      summaryNotification =
          generateSummaryChannelNotificationForDevice(oneToOneNotifications, silent);
    } else if (oneToOneNotifications.isEmpty() && isSameProjectInNotifications(roomNotifications)) {
      summaryNotification =
          generateSummaryChannelNotificationForDevice(roomNotifications, silent);
    } else {
      summaryNotification = generateSummaryMixNotificationForDevice(totalNotifications,
          oneToOneNotifications, roomNotifications, silent);
    }
    return summaryNotification;
  }

  /**
   * Pushes whose channel type is neither ONE_TO_ONE nor ROOM land in neither list, although the
   * mix summary still takes its ticker source from totalNotifications.
   */
  private void fillSeparatedStacks(List<PushNotificationMVO> completeNotifications,
      List<PushNotificationMVO> oneToOneNotifications, List<PushNotificationMVO> roomNotifications) {
    for (PushNotificationMVO pushCompleteNotification : completeNotifications) {
      ChatPushNotificationMVO pushChatCompleteNotification =
          (ChatPushNotificationMVO) pushCompleteNotification;
      switch (pushChatCompleteNotification.getChannelType()) {
        case ONE_TO_ONE:
          oneToOneNotifications.add(pushChatCompleteNotification);
          break;
        case ROOM:
          roomNotifications.add(pushChatCompleteNotification);
          break;
        default:
          break;
      }
    }
  }

  private boolean isSameSenderInNotifications(List<PushNotificationMVO> notifications) {
    Boolean isSameSender = true;
    String commonSender = ((ChatPushNotificationMVO) notifications.get(0)).getFirstName();
    // The loop stops at the first mismatch, because the loop condition also tests isSameSender.
    for (int i = 1; i < notifications.size() && isSameSender; i++) {
      isSameSender = ((ChatPushNotificationMVO) notifications.get(i)).getFirstName()
          .equalsIgnoreCase(commonSender);
    }
    return isSameSender;
  }

  private boolean isSameProjectInNotifications(List<PushNotificationMVO> notifications) {
    Boolean isSameChannel = true;
    long commonLocalTargetId = notifications.get(0).getLocalTargetId();
    for (int i = 1; i < notifications.size() && isSameChannel; i++) {
      isSameChannel = notifications.get(i).getLocalTargetId() == commonLocalTargetId;
    }
    return isSameChannel;
  }

  private Intent createNotificationIntentDirectedToTheChatDetail(ChatPushNotificationMVO msgNotification) {
    long localTargetId = msgNotification.getLocalTargetId();
    return StartupActivity.createIntent(context, TargetTypeMVO.CHAT, localTargetId);
  }

  private Intent createNotificationIntentToChatList() {
    return StartupActivity.createIntent(context, TargetTypeMVO.CHAT_LIST);
  }

  private String getTickerByMessageType(Spanned message, ChatPushNotificationMVO notification) {
    String ticker = "";
    switch (notification.getChannelType()) {
      case ONE_TO_ONE:
        ticker = getName(notification.getFirstName()) + ": " + message;
        break;
      case ROOM:
        ticker =
            getName(notification.getFirstName()) + " @" + notification.getChannelTitle() + " :"
                + message;
        break;
      default:
        break;
    }
    return ticker;
  }

  /**
   * Returns the part before the first space: "Ana Lopez" gives "Ana", and "" gives "". A lone
   * space splits into no parts and also gives "", while null throws.
   */
  private String getName(String fullName) {
    String[] name = fullName.split(" ");
    return name.length > 0 ? name[0] : "";
  }

  /**
   * Shared setup for every notification built here. The large icon defaults to the chat vector;
   * addLargeImage later replaces it for channel notifications, but the inbox mix keeps it.
   */
  private NotificationCompat.Builder createBasicBuilder(String title, Spanned contentText,
      boolean isWearable) {
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context, MivarixNotification.getDefaultChannelId());
    builder.setAutoCancel(true)
        .setContentTitle(title)
        .setContentText(contentText)
        .setSmallIcon(R.drawable.icon_mivarix_small)
        .setLargeIcon(getBitmap(R.drawable.icon_chat))
        .setColor(context.getResources().getColor(R.color.brand_red))
        .setGroup(GROUP_KEY_MIVARIX_CHAT)
        .setGroupSummary(!isWearable);
    return builder;
  }

  /**
   * Loads synchronously through Picasso, resized to the large-icon dimension and center-cropped,
   * and rounded from Lollipop on. An IOException is logged and null is returned.
   */
  private Bitmap getBitmap(String url) {
    int largeSize =
        context.getResources().getDimensionPixelSize(R.dimen.system_notification_icon_large_size);
    Bitmap bitmap = null;
    try {
      RequestCreator requestCreator =
          ImageLoader.getPicassoInstance(url, context).load(url).resize(largeSize, largeSize);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        requestCreator.centerCrop().transform(new RoundedTransform());
      } else {
        requestCreator.centerCrop();
      }
      bitmap = requestCreator.get();
    } catch (IOException io) {
      LogManager.error(this, "getBitmap", io.toString());
    }
    return bitmap;
  }

  /**
   * Rasterizes a vector drawable. Before Lollipop it is wrapped, mutated and drawn at its
   * intrinsic size.
   */
  private Bitmap getBitmap(int drawableRes) {
    Drawable drawable = VectorDrawableCompat.create(context.getResources(), drawableRes,
        context.getTheme());
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      drawable = DrawableCompat.wrap(drawable).mutate();
    }
    Bitmap bitmap =
        Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
            Bitmap.Config.ARGB_8888);
    // From Lollipop on, the icon is drawn centered inside a brand-colored circle. At density 2 the
    // circle is 128px and the icon 56px, giving bounds 36 to 92; the intrinsic-size bitmap is then
    // recycled without being used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      int size = ScreenUtils.dipsToRoundedPixels(context, NOTIFICATION_CIRCLE_SIZE);
      Bitmap workingBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(workingBitmap);
      Paint paint = new Paint();
      paint.setColor(context.getResources().getColor(R.color.brand_main));
      paint.setStyle(Paint.Style.FILL);
      paint.setAntiAlias(true);
      canvas.drawCircle(size / 2, size / 2, size / 2, paint);
      int canvasSize = ScreenUtils.dipsToPixels(context, NOTIFICATION_ICON_SIZE);
      int left = (size - canvasSize) / 2;
      int right = left + canvasSize;
      drawable.setBounds(left, left, right, right);
      drawable.draw(canvas);
      bitmap.recycle();
      bitmap = workingBitmap;
    } else {
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
    }
    return bitmap;
  }

  private void addExtraSettingsToNotificationBuilder(NotificationCompat.Builder builder,
      String ticker) {
    builder.setLights(LIGHT_COLOR, LIGHT_ON_MS, LIGHT_OFF_MS);
    // The defaults form a bitmask: sound enabled with vibration disabled gives DEFAULT_SOUND | 0,
    // so only the default sound plays.
    builder.setDefaults(
        (systemNotification.isSoundEnabled() ? Notification.DEFAULT_SOUND : NO_SOUND)
            | (systemNotification.isVibrationEnabled() ? Notification.DEFAULT_VIBRATE
                : NO_VIBRATION));
    builder.setTicker(ticker);
    builder.setPriority(Notification.PRIORITY_HIGH);
  }

  /**
   * Sets the tap target and a delete broadcast to PushBroadcastReceiver carrying the CHAT target
   * in the pushNotificationTarget extra.
   */
  private void addNotificationIntentToBuilder(Intent contentIntent,
      NotificationCompat.Builder builder) {
    // Each PendingIntent takes a fresh request code. Android matches PendingIntents by request
    // code and intent but ignores extras, so distinct codes keep one notification's extras from
    // overwriting another's.
    builder.setContentIntent(PendingIntent.getActivity(context,
        systemPushNotificationIdManager.nextRequestCode(), contentIntent,
        IntentUtils.getUpdateCurrentPendingIntentFlag()));
    Intent deleteIntent = new Intent(context, PushBroadcastReceiver.class);
    deleteIntent.putExtra("pushNotificationTarget",
        PushNotificationTargetTypeMVO.CHAT);
    builder.setDeleteIntent(PendingIntent.getBroadcast(context,
        systemPushNotificationIdManager.nextRequestCode(), deleteIntent,
        IntentUtils.getUpdateCurrentPendingIntentFlag()));
    builder.setAutoCancel(true);
  }

  /**
   * Builds the inbox-style summary: room lines come first, up to the cap, and one-to-one lines
   * fill whatever slots remain. Tapping opens the chat list, and the summary uses content id -1.
   */
  private CompleteNotification generateSummaryMixNotificationForDevice(
      List<PushNotificationMVO> totalNotifications,
      List<PushNotificationMVO> oneToOneNotifications,
      List<PushNotificationMVO> roomNotifications, boolean silent) {
    CompleteNotification completeNotification;
    Map<String, Spanned> groupRoomNotificationsByChannel =
        getProjectMentionsMessages(context, roomNotifications);
    Map<Long, Spanned> groupOneToOneNotificationsByChat =
        getOneToOneMessages(oneToOneNotifications);
    NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

    String[] keysPersonalChat =
        groupRoomNotificationsByChannel.keySet().toArray(new String[groupRoomNotificationsByChannel.size()]);
    int numberOfGroupRooms = keysPersonalChat.length;
    Long[] keysChannelsChat =
        groupOneToOneNotificationsByChat.keySet().toArray(new Long[groupOneToOneNotificationsByChat.size()]);
    int numberOfGroupPersonals = keysChannelsChat.length;

    for (int i = 0; i < Math.min(LIMIT_LINES_INBOX_STYLE, numberOfGroupRooms); i++) {
      Spanned message = groupRoomNotificationsByChannel.get(keysPersonalChat[i]);
      inboxStyle.addLine(message);
    }
    // This goes to zero or below once the rooms alone reach the cap, and the check below then
    // skips the personal lines entirely.
    int maxChannelChatsForShow = LIMIT_LINES_INBOX_STYLE - numberOfGroupRooms;
    if (maxChannelChatsForShow > 0) {
      for (int i = 0; i < Math.min(maxChannelChatsForShow, numberOfGroupPersonals); i++) {
        Spanned message = groupOneToOneNotificationsByChat.get(keysChannelsChat[i]);
        inboxStyle.addLine(message);
      }
    }
    // Example: 5 room groups and 4 personal chats add 5 room lines and 2 personal lines, and the
    // summary text is plus_more formatted with 2.
    int totalSeparatedNotifications = numberOfGroupRooms + numberOfGroupPersonals;
    if (totalSeparatedNotifications > LIMIT_LINES_INBOX_STYLE) {
      inboxStyle.setSummaryText(String.format(context.getString(R.string.plus_more),
          totalSeparatedNotifications - LIMIT_LINES_INBOX_STYLE));
    } else {
      inboxStyle.setSummaryText(context.getString(R.string.mivarix_chat));
    }
    // The ticker comes from the last push of the whole batch, whatever its channel type.
    ChatPushNotificationMVO notification = (ChatPushNotificationMVO) totalNotifications.get(
        totalNotifications.size() - 1);

    String messageRaw = notification.getMessage();
    Spanned customBigMessage = Html.fromHtml(EmojiTranslator.replaceEmojisToUnicode(messageRaw));
    String newMessagesTitle = context.getString(R.string.new_messages_capitalized);
    // The content text counts pushes rather than groups, so three messages in one chat count as 3.
    SpannedString contentText = new SpannedString(
        generateContextTextForGroupedChatNotificationMix(context, roomNotifications,
            oneToOneNotifications));
    String ticker = getTickerByMessageType(customBigMessage, notification);

    Intent notificationIntent = createNotificationIntentToChatList();
    NotificationCompat.Builder notificationBuilder =
        createBasicBuilder(newMessagesTitle, contentText, IS_NOT_WEARABLE);
    addInboxStyleToNotificationBuilder(inboxStyle, notificationBuilder);
    if (!silent) {
      addExtraSettingsToNotificationBuilder(notificationBuilder, ticker);
    }
    addNotificationIntentToBuilder(notificationIntent, notificationBuilder);
    completeNotification =
        new CompleteNotification(notificationBuilder.build(), -1L, contentText);
    return completeNotification;
  }

  /**
   * Only the first push for each target id is kept. Its message, prefixed with the bolded first
   * word of the channel title, becomes that chat's line, and later pushes in the same chat are
   * ignored.
   */
  private Map<Long, Spanned> getOneToOneMessages(List<PushNotificationMVO> notifications) {
    Map<Long, Spanned> map = new HashMap<>();
    for (PushNotificationMVO notification : notifications) {
      ChatPushNotificationMVO chatNotification = (ChatPushNotificationMVO) notification;
      long channelId = chatNotification.getLocalTargetId();
      if (!map.containsKey(channelId)) {
        String message;
        String name = "<b>" + getName(chatNotification.getChannelTitle()) + "</b>";
        message = name + " " + chatNotification.getMessage();
        String emojisText = EmojiTranslator.replaceEmojisToUnicode(message);
        Spanned spanned = Html.fromHtml(emojisText);
        map.put(channelId, spanned);
      }
    }
    return map;
  }

  /**
   * Counts room pushes per channel title, so rooms with the same title merge into one line. Each
   * line reads like "<b>Design</b> 3" followed by the new_mentions text.
   */
  private Map<String, Spanned> getProjectMentionsMessages(Context context,
      List<PushNotificationMVO> notifications) {
    Map<String, Integer> discardedRepeatedNotifications = new HashMap<>();

    for (PushNotificationMVO notification : notifications) {
      ChatPushNotificationMVO chatNotification = (ChatPushNotificationMVO) notification;
      String key = chatNotification.getChannelTitle();
      if (discardedRepeatedNotifications.containsKey(key)) {
        int value = discardedRepeatedNotifications.get(key);
        value++;
        discardedRepeatedNotifications.put(key, value);
      } else {
        discardedRepeatedNotifications.put(key, 1);
      }
    }
    Map<String, Spanned> groupNotificationsByChannel = new HashMap<>();
    for (String groupName : discardedRepeatedNotifications.keySet()) {
      int numberOfMentions = discardedRepeatedNotifications.get(groupName);

      String message;

      String name = "<b>" + groupName + "</b>";
      message = name + " " + numberOfMentions + getNewMentionsMessage(context, numberOfMentions);

      String emojisText = EmojiTranslator.replaceEmojisToUnicode(message);
      Spanned spanned = Html.fromHtml(emojisText);
      groupNotificationsByChannel.put(groupName, spanned);
    }
    return groupNotificationsByChannel;
  }

  /**
   * Counts of 1 or less take the singular new_mention string.
   */
  private String getNewMentionsMessage(Context context, int numberOfMentions) {
    String message;
    if (numberOfMentions > 1) {
      message = " " + context.getString(R.string.new_mentions);
    } else {
      message = " " + context.getString(R.string.new_mention);
    }
    return message;
  }

  /**
   * Counts of 1 or less take the singular new_message string.
   */
  private String getNewMessagesMessage(Context context, int numberOfMentions) {
    String message;
    if (numberOfMentions > 1) {
      message = " " + context.getString(R.string.new_messages);
    } else {
      message = " " + context.getString(R.string.new_message);
    }
    return message;
  }

  /**
   * Example: 2 room pushes and 1 one-to-one push give "2" plus the new_mentions text, then the and
   * string, then "1" plus the new_message text. When both lists are empty the result is "".
   */
  private String generateContextTextForGroupedChatNotificationMix(Context context,
      List<PushNotificationMVO> roomNotifications,
      List<PushNotificationMVO> oneToOneNotifications) {
    String contentText;
    String mention = null;
    String personal = null;

    int numberOfMentions = roomNotifications.size();
    if (numberOfMentions > 0) {
      mention = numberOfMentions + getNewMentionsMessage(context, numberOfMentions);
    }
    int numberOfMessages = oneToOneNotifications.size();
    if (numberOfMessages > 0) {
      personal = numberOfMessages + getNewMessagesMessage(context, numberOfMessages);
    }
    if (mention != null) {
      if (personal != null) {
        contentText = mention + " " + context.getString(R.string.and) + " " + personal;
      } else {
        contentText = mention;
      }
    } else {
      if (personal != null) {
        contentText = personal;
      } else {
        contentText = "";
      }
    }

    return contentText;
  }

  private void addInboxStyleToNotificationBuilder(NotificationCompat.InboxStyle inboxStyle,
      NotificationCompat.Builder builder) {
    builder.setStyle(inboxStyle);
  }

  /**
   * Maps each channel title to its sender's first name, with later pushes overwriting earlier
   * ones, so the count is of distinct titles. Several titles join their names with the and string;
   * a single title yields its latest sender.
   */
  private String generateContextTextForRoomNotificationsOfSameChannel(
      List<PushNotificationMVO> notifications) {
    String content;
    int count;
    Map<String, String> personasWhoMentionedYou = new HashMap<>();
    for (PushNotificationMVO completeNotification : notifications) {
      ChatPushNotificationMVO chatNotification =
          (ChatPushNotificationMVO) completeNotification;
      personasWhoMentionedYou.put(chatNotification.getChannelTitle(),
          chatNotification.getFirstName());
    }
    count = personasWhoMentionedYou.size();
    if (count > 1) {
      content = "";
      Set<String> keySet = personasWhoMentionedYou.keySet();
      Iterator<String> iterator = keySet.iterator();
      while (iterator.hasNext()) {
        String channelTitle = iterator.next();
        String contentText = personasWhoMentionedYou.get(channelTitle);
        content += contentText + " " + context.getString(R.string.and) + " ";
      }
      // drops the trailing " and " separator
      content = content.substring(0, content.length() - 5);
    } else {
      Set<String> keySet = personasWhoMentionedYou.keySet();
      Iterator<String> iterator = keySet.iterator();
      String next = iterator.next();
      content = personasWhoMentionedYou.get(next);
    }
    // The mentioned_your string is appended in both branches.
    content += " " + context.getString(R.string.mentioned_your);
    return content;
  }
}
