/*
 * Implements the local notification repository on NotificationsORMController, creating a fresh
 * controller per call and converting rows with NotificationEntityMapper. Lookups return null when
 * no row matches. Dismissal is soft: rows are flagged dismissed and read rather than deleted.
 * storeNotifications neither overwrites such rows nor drops them while the server still sends
 * them. Writes other than clearPreviousNotifications report through notifyDataChanged, with a
 * server id or with ALL_IDS for bulk changes.
 */
package com.mivarix.data.storage.orm.notifications;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.orm.NotificationsORMController;
import com.mivarix.data.storage.orm.entity.NotificationEntity;
import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.TargetType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationsDatabase extends ObservableRepository implements NotificationsLocalRepository {

	@Inject
	NotificationsDatabase() {
		//Dagger injection
	}

	@Override
	public Notification getNotificationByLocalId(long localId) {
		NotificationEntity notificationEntity = new NotificationsORMController().getNotificationByLocalId(localId);
		return notificationEntity != null ? NotificationEntityMapper.map(notificationEntity) : null;
	}

	@Override
	public Notification getNotificationByServerId(final long serverId) {
		NotificationEntity notificationEntity = new NotificationsORMController().getNotificationByServerId(serverId);
		return notificationEntity != null ? NotificationEntityMapper.map(notificationEntity) : null;
	}

	/**
	 * Replaces the stored set with a downloaded list. Example: stored server ids 1, 2 (dismissed)
	 * and 3 (dismissed), and a download of 1, 2 and 4. Row 1 is updated and 4 gets a new entity.
	 * Row 2 is not rewritten but is kept, since the server still sends it. Row 3 is deleted, as is
	 * any stored row absent from the download.
	 */
	@Override
	public void storeNotifications(List<Notification> notifications) {
		NotificationsORMController controller = new NotificationsORMController();
		List<NotificationEntity> allNotifications = controller.getAllNotifications();

		LongSparseArray<Notification> downloadedNotificationMap = getNotificationMap(notifications);
		LongSparseArray<NotificationEntity> entityMap = getNotificationEntityMap(allNotifications);
		List<NotificationEntity> notificationsToAddOrUpdate = getNotificationEntitiesToAddOrUpdate(notifications, entityMap);

		List<NotificationEntity> dismissedNotificationsEntities = getNotificationEntitiesDismissedToMaintain(allNotifications, downloadedNotificationMap);
		ArrayList<Long> ids = getNotificationsIdsListToMaintain(notificationsToAddOrUpdate, dismissedNotificationsEntities);

		// The delete runs before the add, so entities for newly downloaded notifications are
		// written after it and cannot be removed by it.
		controller.deleteNotificationsNotInThisList(ids);
		controller.addOrUpdateNotifications(notificationsToAddOrUpdate);
		notifyDataChanged(ALL_IDS);
	}

	@Override
	public Notification storeNotification(Notification notification) {
		NotificationsORMController controller = new NotificationsORMController();
		NotificationEntity entity = controller.getNotificationByServerId(notification.getServerId());
		NotificationEntity newEntity = entity == null ? new NotificationEntity() : entity;
		controller.addOrUpdateNotification(NotificationEntityMapper.updateEntity(newEntity, notification));

		NotificationEntity notificationEntity = controller.getNotificationByServerId(notification.getServerId());
		if (notificationEntity != null) {
			notifyDataChanged(notificationEntity.serverId);
			return NotificationEntityMapper.map(notificationEntity);
		}
		return null;
	}

	/**
	 * Keyed by server id. LongSparseArray.append falls back to a plain put for out-of-order or
	 * repeated keys, so a later duplicate replaces an earlier one.
	 */
	private LongSparseArray<Notification> getNotificationMap(List<Notification> notifications) {
		LongSparseArray<Notification> notificationsMap = new LongSparseArray<>(notifications.size());
		for (Notification notification : notifications) {
			notificationsMap.append(notification.getServerId(), notification);
		}
		return notificationsMap;
	}

	/**
	 * Dismissed rows the server still returns; storeNotifications keeps them without rewriting
	 * them.
	 */
	private List<NotificationEntity> getNotificationEntitiesDismissedToMaintain(List<NotificationEntity> allNotifications, LongSparseArray<Notification> downloadedMap) {
		List<NotificationEntity> dismissedNotificationsList = new ArrayList<>();
		for (NotificationEntity entity : allNotifications) {
			if (entity.dismissed && wasDownloaded(downloadedMap, entity)) {
				dismissedNotificationsList.add(entity);
			}
		}
		return dismissedNotificationsList;
	}

	private boolean wasDownloaded(LongSparseArray<Notification> downloadedMap, NotificationEntity entity) {
		Notification downloadedNotification = downloadedMap.get(entity.serverId);
		return downloadedNotification != null;
	}

	private LongSparseArray<NotificationEntity> getNotificationEntityMap(List<NotificationEntity> allNotifications) {
		LongSparseArray<NotificationEntity> notificationEntityMap = new LongSparseArray<>(allNotifications.size());

		for (NotificationEntity entity : allNotifications) {
			notificationEntityMap.append(entity.serverId, entity);
		}
		return notificationEntityMap;
	}

	/**
	 * Local ids that storeNotifications must not delete: the rows about to be written plus the
	 * retained dismissed ones.
	 */
	private ArrayList<Long> getNotificationsIdsListToMaintain(List<NotificationEntity> notifications, List<NotificationEntity> dismissedNotifications) {
		ArrayList<Long> ids = new ArrayList<>();
		for (NotificationEntity notification : notifications) {
			ids.add(notification.id);
		}

		for (NotificationEntity dismissedNotification : dismissedNotifications) {
			ids.add(dismissedNotification.id);
		}
		return ids;
	}

	/**
	 * Matches each downloaded notification to its stored row by server id, or to a new entity, and
	 * copies the downloaded values in. A stored dismissed row is left unchanged and omitted, so a
	 * sync never revives a dismissal.
	 */
	private List<NotificationEntity> getNotificationEntitiesToAddOrUpdate(List<Notification> downloadedList, LongSparseArray<NotificationEntity> entityMap) {
		List<NotificationEntity> notificationsList = new ArrayList<>();

		for (Notification notification : downloadedList) {
			NotificationEntity entity = entityMap.get(notification.getServerId());
			entity = entity != null ? entity : new NotificationEntity();
			if (!entity.dismissed) {
				NotificationEntityMapper.updateEntity(entity, notification);
				notificationsList.add(entity);
			}
		}
		return notificationsList;
	}

	@Override
	public List<Notification> getNotifications() {
		List<NotificationEntity> entities = new NotificationsORMController().getNotDismissedNotifications();
		return NotificationEntityMapper.mapFromEntities(entities);
	}

	/**
	 * Flags the row dismissed and read and saves it instead of deleting it. Returns the updated
	 * Notification, or null when no row has this local id.
	 */
	@Override
	public Notification dismissNotification(long localId) {
		NotificationsORMController controller = new NotificationsORMController();
		NotificationEntity notificationEntity = controller.getNotificationByLocalId(localId);

		if (notificationEntity != null) {
			notificationEntity.dismissed = true;
			notificationEntity.read = true;
			controller.addOrUpdateNotification(notificationEntity);
			notifyDataChanged(notificationEntity.serverId);
			return NotificationEntityMapper.map(notificationEntity);
		}
		return null;
	}

	@Override
	public Notification deleteNotification(TargetType targetType, long serverId) {
		NotificationsORMController controller = new NotificationsORMController();
		NotificationEntity notificationEntity = controller.getNotificationByTypeAndServerId(targetType, serverId);

		if (notificationEntity != null) {
			controller.deleteNotification(notificationEntity);
			notifyDataChanged(notificationEntity.serverId);
			return NotificationEntityMapper.map(notificationEntity);
		}
		return null;
	}

	@Override
	public void dismissNotifications(List<Long> ids) {
		NotificationsORMController controller = new NotificationsORMController();
		List<NotificationEntity> notificationsToDismiss = new ArrayList<>();

		for (Long localId : ids) {
			NotificationEntity notificationEntity = controller.getNotificationByLocalId(localId);
			if (notificationEntity != null) {
				notificationEntity.dismissed = true;
				notificationEntity.read = true;
				notificationsToDismiss.add(notificationEntity);
			}
		}
		if (!notificationsToDismiss.isEmpty()) {
			controller.addOrUpdateNotifications(notificationsToDismiss);
			notifyDataChanged(ALL_IDS);
		}
	}

	@Override
	public void clearPreviousNotifications(Notification notification) {
		NotificationsORMController controller = new NotificationsORMController();
		List<NotificationEntity> unreadNotifications = controller.getUnreadNotificationsByCommentTargetLocalId(notification.getCommentTargetLocalId());
		if (unreadNotifications != null && !unreadNotifications.isEmpty()) {
			controller.addOrUpdateNotifications(markPreviousNotificationsAsRead(notification, unreadNotifications));
		}
	}

	/**
	 * Changes the matching rows in place and returns only those, so just the changed rows are
	 * written back.
	 */
	private List<NotificationEntity> markPreviousNotificationsAsRead(Notification notification, List<NotificationEntity> unreadNotifications) {
		List<NotificationEntity> previousNotifications = new ArrayList<>();
		for (NotificationEntity previousUnreadNotification : unreadNotifications) {
			// The notification passed in is left untouched. Only other unread ones on the same
			// comment target (local id and type: tasks and conversations number apart) are
			// dismissed and marked read.
			if (previousUnreadNotification.serverId != notification.getServerId()
					&& notification.getCommentTargetType().getValue().equals(previousUnreadNotification.commentTargetType)) {
				previousUnreadNotification.dismissed = true;
				previousUnreadNotification.read = true;
				previousNotifications.add(previousUnreadNotification);
			}
		}
		return previousNotifications;
	}

	@Override
	public int getNotificationsCounter() {
		NotificationsORMController notificationsController = new NotificationsORMController();
		return notificationsController.getNotificationsCounter();
	}
}
