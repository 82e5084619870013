/*
 * Stores, reads and deletes project and chat push notifications, opening a fresh
 * PushNotificationsORMController on every call and converting between domain objects and ORM
 * entities with PushNotificationEntityMapper. Every add and delete ends with notifyDataChanged
 * from ObservableRepository so observers can react: adds pass an id taken from the stored entity,
 * and deletes pass ALL_IDS. Reads merge the project query and the chat query into one list before
 * mapping it back to domain objects.
 */
package com.mivarix.data.storage.orm.pushnotification;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.orm.PushNotificationsORMController;
import com.mivarix.data.storage.orm.entity.ChatPushNotificationEntity;
import com.mivarix.data.storage.orm.entity.ProjectPushNotificationEntity;
import com.mivarix.data.storage.orm.entity.PushNotificationEntity;
import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.domain.entities.ChatPushNotification;
import com.mivarix.domain.entities.ProjectPushNotification;
import com.mivarix.domain.entities.PushNotification;
import com.mivarix.domain.entities.PushNotificationTargetType;

import java.util.List;

import javax.inject.Inject;

public class PushNotificationDatabase extends ObservableRepository implements PushNotificationLocalRepository {

  @Inject
  PushNotificationDatabase() {
  }

  @Override
  public void addPushNotification(ProjectPushNotification projectPushNotification) {
    PushNotificationsORMController controller = new PushNotificationsORMController();
    ProjectPushNotificationEntity entity = PushNotificationEntityMapper.map(projectPushNotification);
    controller.addOrUpdatePushNotification(entity);
    // Observers receive the entity's notification id here, while the chat overload passes the
    // target id, so the key a listener sees depends on the notification type.
    notifyDataChanged(entity.notificationId);
  }

  @Override
  public void addPushNotification(ChatPushNotification chatPushNotification) {
    PushNotificationsORMController controller = new PushNotificationsORMController();
    ChatPushNotificationEntity entity = PushNotificationEntityMapper.map(chatPushNotification);
    controller.addOrUpdatePushNotification(entity);
    // The key handed to observers for chat notifications is the target id, not a notification id.
    notifyDataChanged(entity.targetId);
  }

  @Override
  public List<PushNotification> getPushNotification(
      List<PushNotificationTargetType> pushNotificationTypeList) {
    PushNotificationsORMController controller = new PushNotificationsORMController();
    List<PushNotificationEntity> pushNotifications =
        controller.getPushNotifications(pushNotificationTypeList);
    // addAll changes the list returned by getPushNotifications, so that list must be mutable;
    // project entities come first and chat entities after them.
    pushNotifications.addAll(controller.getChatPushNotifications(pushNotificationTypeList));
    // The mapper skips entities of any other subclass, so the result can be shorter than the
    // merged list.
    return PushNotificationEntityMapper.map(pushNotifications);
  }

  @Override public void deleteAllPushNotification(
      List<PushNotificationTargetType> pushNotificationTypeList) {
    PushNotificationsORMController controller = new PushNotificationsORMController();
    // CONVERSATION and TASK are deleted from the project store and CHAT from the chat store, so a
    // list holding both kinds clears both; an empty list deletes nothing but still notifies.
    if (pushNotificationTypeList.contains(PushNotificationTargetType.CONVERSATION)
        || pushNotificationTypeList.contains(PushNotificationTargetType.TASK)) {
      controller.deletePushNotifications(pushNotificationTypeList);
    }
    if (pushNotificationTypeList.contains(PushNotificationTargetType.CHAT)) {
      controller.deleteChatPushNotifications(pushNotificationTypeList);
    }
    // ALL_IDS is sent even when no type matched and nothing was removed.
    notifyDataChanged(ALL_IDS);
  }

  @Override public void deletePushNotification(
      List<PushNotificationTargetType> pushNotificationTypeList, long id) {
    PushNotificationsORMController controller = new PushNotificationsORMController();
    if (pushNotificationTypeList.contains(PushNotificationTargetType.CONVERSATION)
        || pushNotificationTypeList.contains(PushNotificationTargetType.TASK)) {
      // When the list holds both kinds, the same id is passed to the project store here and to the
      // chat store below.
      controller.deletePushNotification(pushNotificationTypeList, id);
    }
    if (pushNotificationTypeList.contains(PushNotificationTargetType.CHAT)) {
      controller.deleteChatPushNotification(pushNotificationTypeList, id);
    }
    notifyDataChanged(ALL_IDS);
  }
}
