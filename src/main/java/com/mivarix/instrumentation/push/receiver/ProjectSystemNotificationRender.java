/*
 * Builds and posts one summary system notification for the project pushes in a
 * SystemNotificationMVO, replacing the previous one on each render. render picks fast-update mode
 * from the caller flag or the time manager, and that mode leaves out lights, sound, vibration and
 * ticker. The builder then gets one message or an inbox list, a content intent to the startup
 * activity and a delete intent to PushBroadcastReceiver, and the build is recorded with the time
 * manager. The id manager maps content ids to system ids and hands out request codes, and
 * dismissOldNotifications uses it to cancel project entries that are missing from a given id set.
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
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.instrumentation.analytics.event.legacy.PushNotificationEventKt;
import com.mivarix.instrumentation.push.receiver.di.DaggerPushNotificationsComponent;
import com.mivarix.notification.MivarixNotification;
import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.notifications.CompleteNotification;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.utils.ScreenUtils;
import com.mivarix.utils.EmojiTranslator;
import com.mivarix.utils.IntentUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProjectSystemNotificationRender implements SystemNotificationRender {
  private static final long NO_TARGET_ID = 0L;
  private static final int NO_VIBRATION = 0;
  private static final int NO_SOUND = 0;
  private static final String NOTIFICATION_GROUP_ID_PROJECT =
      "com.mivarix.notification.project";
  /**
   * Exactly this many items selects the plain single-message layout and the direct-target content
   * intent; any other count takes the inbox and notifications-screen paths.
   */
  private static final int SIZE_ONE_ITEM = 1;
  /**
   * The inbox shows at most seven lines; with 10 pushes, seven lines appear and the summary
   * reports the remaining 3.
   */
  private static final int LIMIT_LINES_INBOX_STYLE = 7;
  /**
   * The icon is drawn at 28 dp inside a 64 dp filled circle, with equal padding on each side.
   */
  private static final int NOTIFICATION_ICON_SIZE = 28;
  private static final int NOTIFICATION_CIRCLE_SIZE = 64;
  private static final int LIGHT_COLOR = Color.RED;
  private static final int LIGHT_ON_MS = 2000;
  private static final int LIGHT_OFF_MS = 2000;

  private Context context;
  private final NotificationManagerCompat notificationManager;
  private SystemPushNotificationIdManager systemPushNotificationIdManager;
  private final SystemPushNotificationTimeManager systemPushNotificationTimeManager;
  private SystemNotificationMVO systemNotificationMVO;

  /**
   * Dagger injection with the application component runs before the fields below are assigned.
   */
  ProjectSystemNotificationRender(Context context, @NonNull SystemNotificationMVO systemMVO) {
    DaggerPushNotificationsComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .build()
        .inject(this);
    this.context = context;
    this.systemNotificationMVO = systemMVO;
    this.notificationManager = NotificationManagerCompat.from(context);
    this.systemPushNotificationIdManager = SystemPushNotificationIdManager.getInstance();
    this.systemPushNotificationTimeManager = SystemPushNotificationTimeManager.getInstance();
  }

  @Override
  public void render(boolean isFastUpdate) {
    // Either source is enough: if the time manager reports PROJECT in fast-update mode,
    // render(false) still builds a quiet notification.
    boolean fastUpdateMode = isFastUpdateProject() || isFastUpdate;
    CompleteNotification notification =
        generateSummaryNotificationForDevice(systemNotificationMVO, fastUpdateMode);
    // The summary is created with content id -1L, so every render posts under the id the manager
    // keeps for it and replaces the previous project summary in place; the dismiss paths find it
    // there.
    int notificationId = systemPushNotificationIdManager.put(
        SystemPushNotificationIdManager.Type.PROJECT, notification.notificationIdByContent);
    notificationManager.notify(notificationId, notification.notification);
  }

  private boolean isFastUpdateProject() {
    return systemPushNotificationTimeManager.isInFastUpdateMode(
        SystemPushNotificationTimeManager.Type.PROJECT);
  }

  @NonNull
  private CompleteNotification generateSummaryNotificationForDevice(SystemNotificationMVO systemMVO,
      boolean fastUpdateRequired) {
    NotificationCompat.Builder builder = getBasicNotificationBuilder(context, fastUpdateRequired);
    fillNotification(systemMVO, builder, fastUpdateRequired);
    builder.setContentIntent(getPendingIntent(systemMVO));
    deletePushNotificationsOnDismiss(systemMVO, builder);
    // Recorded on every build, quiet or not, under the same PROJECT type that isFastUpdateProject
    // queries.
    systemPushNotificationTimeManager.updateTimeFor(SystemPushNotificationTimeManager.Type.PROJECT);
    return new CompleteNotification(builder.build(), -1L, builder.toString());
  }

  private NotificationCompat.Builder getBasicNotificationBuilder(@NonNull Context context,
      boolean updateRequired) {
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context, MivarixNotification.getDefaultChannelId());
    builder.setSmallIcon(R.drawable.icon_mivarix_small);
    builder.setLargeIcon(getBitmap(R.drawable.icon_notification));
    builder.setColor(context.getResources().getColor(R.color.brand_red));
    // Only a normal update alerts: a red light blinking 2000 ms on and 2000 ms off, plus sound and
    // vibration according to the user's settings.
    if (!updateRequired) {
      builder.setLights(LIGHT_COLOR, LIGHT_ON_MS, LIGHT_OFF_MS);
      // Each flag adds its default bit or 0; sound on and vibration off gives DEFAULT_SOUND | 0,
      // so only the default sound plays.
      builder.setDefaults(
          (systemNotificationMVO.isSoundEnabled() ? Notification.DEFAULT_SOUND : NO_SOUND)
              | (systemNotificationMVO.isVibrationEnabled() ? Notification.DEFAULT_VIBRATE
                  : NO_VIBRATION));
    }
    // Priority is high in both modes; fast update only drops the alerts.
    builder.setPriority(NotificationCompat.PRIORITY_HIGH);
    return builder;
  }

  @Override
  public void dismissOldNotifications(@NonNull HashSet<Long> notificationsIds) {
    List<Long> notificationsIdsToRemove = new ArrayList<>();
    // The entries are copied into a new set, so the loop does not walk the manager's own
    // collection; removals happen after the loop in one call.
    for (Map.Entry entry : new HashSet<>(systemPushNotificationIdManager.entrySet())) {
      SystemPushNotificationIdManager.NotificationByType notificationByType =
          (SystemPushNotificationIdManager.NotificationByType) entry.getValue();
      // Only project entries are considered; entries of other types keep their notifications.
      if (notificationByType.type.isProject()) {
        // Ids in the set survive; the summary is stored with content id -1L, so it is cancelled
        // unless the set contains -1L.
        if (!notificationsIds.contains(notificationByType.notificationIdByContent)) {
          notificationManager.cancel(notificationByType.systemNotificationId.intValue());
          notificationsIdsToRemove.add(notificationByType.notificationIdByContent);
        }
      }
    }
    systemPushNotificationIdManager.remove(SystemPushNotificationIdManager.Type.PROJECT,
        notificationsIdsToRemove);
  }

  private void fillNotification(SystemNotificationMVO systemMVO,
      NotificationCompat.Builder builder, boolean fastUpdateRequired) {
    // Every path here and in getPendingIntent reads get(0), so the list must hold at least one
    // item.
    if (systemMVO.getNotifications().size() == SIZE_ONE_ITEM) {
      onlyOneSystemNotification(systemMVO, builder, fastUpdateRequired);
    } else {
      manySystemNotifications(systemMVO, builder, fastUpdateRequired);
    }
  }

  private void onlyOneSystemNotification(SystemNotificationMVO systemMVO,
      NotificationCompat.Builder builder, boolean fastUpdateRequired) {
    // Items must be ProjectPushNotificationMVO; any other type fails the cast.
    ProjectPushNotificationMVO projectNotification =
        (ProjectPushNotificationMVO) systemMVO.getNotifications().get(0);
    // Emoji codes become Unicode first and the text is then parsed as HTML, so markup in the
    // message is rendered rather than shown.
    builder.setContentText(Html.fromHtml(EmojiTranslator.replaceEmojisToUnicode(
        projectNotification.getMessage())));
    String _newNotifications = context.getString(R.string.new_notification);
    // Upper-cases only the first character in the default locale, e.g. "new notification" becomes
    // "New notification".
    String newNotifications =
        Character.toString(_newNotifications.charAt(0)).toUpperCase(Locale.getDefault())
            + _newNotifications.substring(1);
    // The ticker is set only in normal mode; the title is set either way.
    if (!fastUpdateRequired) {
      builder.setTicker(newNotifications);
    }
    builder.setContentTitle(newNotifications);
  }

  private void manySystemNotifications(SystemNotificationMVO systemMVO,
      NotificationCompat.Builder builder, boolean fastUpdateRequired) {
    NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
    ProjectPushNotificationMVO projectNotification =
        (ProjectPushNotificationMVO) systemMVO.getNotifications().get(0);
    // The collapsed view shows only the first message; the expanded inbox lists the others.
    builder.setContentText(Html.fromHtml(
        EmojiTranslator.replaceEmojisToUnicode(projectNotification.getMessage())));
    List<PushNotificationMVO> lines = systemMVO.getNotifications();
    int numberOfLines = lines.size();
    // e.g. 3 pushes add 3 lines, 12 pushes add 7.
    for (int i = 0; i < Math.min(LIMIT_LINES_INBOX_STYLE, numberOfLines); i++) {
      ProjectPushNotificationMVO line = (ProjectPushNotificationMVO) lines.get(i);
      style.addLine(Html.fromHtml(EmojiTranslator.replaceEmojisToUnicode(line.getMessage())));
    }
    if (numberOfLines > LIMIT_LINES_INBOX_STYLE) {
      // e.g. 12 pushes format plus_more with 5; 7 or fewer show the app name instead.
      style.setSummaryText(
          String.format(context.getString(R.string.plus_more), numberOfLines - LIMIT_LINES_INBOX_STYLE));
    } else {
      style.setSummaryText(context.getString(R.string.app_name));
    }
    // The title counts all pushes, not only the lines shown, e.g. "12 " followed by the
    // new_notifications string.
    String newNotifications =
        numberOfLines + " " + context.getString(R.string.new_notifications);
    style.setBigContentTitle(newNotifications);
    if (!fastUpdateRequired) {
      builder.setTicker(newNotifications);
    }
    builder.setContentTitle(newNotifications);
    // Marks this notification as the summary of the project group.
    builder.setGroup(NOTIFICATION_GROUP_ID_PROJECT);
    builder.setGroupSummary(true);
    builder.setStyle(style);
  }

  private PendingIntent getPendingIntent(SystemNotificationMVO systemMVO) {
    ProjectPushNotificationMVO notification =
        (ProjectPushNotificationMVO) systemMVO.getNotifications().get(0);
    Intent intent = null;
    // One push opens its own target with its local target id and notification id; several pushes
    // open the notifications list.
    if (systemMVO.getNotifications().size() == SIZE_ONE_ITEM) {
      intent = StartupActivity.createIntent(context, systemMVO.getTargetType(),
          notification.getLocalTargetId(), notification.getNotificationId());
    } else {
      intent = StartupActivity.createIntent(context, TargetTypeMVO.NOTIFICATIONS);
    }
    // The content intent and the delete intent both carry the first push's target type under the
    // same extra.
    putTargetToDelete(systemMVO, intent);
    PushNotificationEventKt.setPushNotificationExtra(intent, "project", null);
    // A fresh request code from the id manager keeps this PendingIntent from matching one made for
    // an earlier notification with an equal intent.
    return PendingIntent.getActivity(context, systemPushNotificationIdManager.nextRequestCode(),
        intent, IntentUtils.getUpdateCurrentPendingIntentFlag());
  }

  private Bitmap getBitmap(int resId) {
    Drawable icon = VectorDrawableCompat.create(context.getResources(), resId, context.getTheme());
    Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(),
        icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
    // e.g. at density 3 the circle is 192 px across.
    final int size = ScreenUtils.dipsToRoundedPixels(context, NOTIFICATION_CIRCLE_SIZE);
    final Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    final Canvas canvas = new Canvas(output);
    final Paint paint = new Paint();
    paint.setColor(context.getResources().getColor(R.color.brand_main));
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    // size / 2 is integer division before widening, so an odd size of 169 px gives a center and
    // radius of 84.0.
    final float cx = size / 2;
    final float cy = size / 2;
    final float radius = size / 2;
    canvas.drawCircle(cx, cy, radius, paint);
    int iconSize = ScreenUtils.dipsToPixels(context, NOTIFICATION_ICON_SIZE);
    // e.g. a size of 192 px and an icon of 84 px give 54 px of padding on every side, which
    // centers the icon.
    int iconPadding = (size - iconSize) / 2;
    icon.setBounds(iconPadding, iconPadding, iconPadding + iconSize, iconPadding + iconSize);
    icon.draw(canvas);
    bitmap.recycle();
    return output;
  }

  private void deletePushNotificationsOnDismiss(SystemNotificationMVO systemMVO,
      NotificationCompat.Builder builder) {
    // Dismissing the notification sends a broadcast to PushBroadcastReceiver carrying the target
    // type extra.
    Intent intent = new Intent(context, PushBroadcastReceiver.class);
    putTargetToDelete(systemMVO, intent);
    PendingIntent deletePushNotificationsIntent =
        PendingIntent.getBroadcast(context, systemPushNotificationIdManager.nextRequestCode(),
            intent, IntentUtils.getUpdateCurrentPendingIntentFlag());
    builder.setDeleteIntent(deletePushNotificationsIntent);
    // Auto-cancel removes the notification when its content intent is tapped.
    builder.setAutoCancel(true);
  }

  private void putTargetToDelete(SystemNotificationMVO systemMVO, Intent intent) {
    // Only the first push's target type is sent, whatever the other pushes hold.
    intent.putExtra("pushNotificationTarget",
        ((ProjectPushNotificationMVO) systemMVO.getNotifications().get(0)).getTargetType());
  }
}
