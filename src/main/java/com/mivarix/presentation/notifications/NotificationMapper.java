/*
 * Turns domain notifications into renderer items for the notifications list. Each notification
 * whose project appears in the id-keyed projects array goes to a processor holding the registered
 * extractors. Every extractor that accepts it contributes one item, so a notification can yield
 * zero, one or several items. Items are appended in input order.
 */
package com.mivarix.presentation.notifications;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.Project;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.users.UserMVO;

import java.util.LinkedList;
import java.util.List;

class NotificationMapper {

    static List<RendererItem> map(List<Notification> notifications,
                                  LongSparseArray<Project> projects) {
        // One user cache spans the whole call, so a user seen in several notifications maps to a
        // single shared UserMVO.
        LongSparseArray<UserMVO> usersFromTextComments = new LongSparseArray<>();

        List<RendererItem> notificationMVOs = new LinkedList<>();

        NotificationProcessor notificationProcessor = getNotificationProcessor();

        for (Notification notification : notifications) {
            long projectId = notification.getProjectServerId();
            // Notifications whose project id is not a key in projects are skipped and produce no
            // items.
            if (projects.indexOfKey(projectId) >= 0) {
                notificationMVOs.addAll(
                        notificationProcessor.process(notification, projects.get(projectId), usersFromTextComments));
            }
        }
        return notificationMVOs;
    }

    /**
     * Registration order sets the order of the items produced for any single notification.
     */
    private static NotificationProcessor getNotificationProcessor() {
        NotificationProcessor notificationProcessor = new NotificationProcessor();
        notificationProcessor.add(new TextTaskNotificationExtractor());
        notificationProcessor.add(new TextConversationNotificationExtractor());
        notificationProcessor.add(new ChangeAssigneeTaskNotificationExtractor());
        notificationProcessor.add(new ChangeResolvedStatusTaskNotificationExtractor());
        notificationProcessor.add(new SimpleResolvedTaskNotificationExtractor());
        notificationProcessor.add(new ChangeDueDateTaskNotificationExtractor());
        notificationProcessor.add(new SimpleTimeTrackingTaskNotificationExtractor());
        notificationProcessor.add(new UpdateOnSubtaskNotificationExtractor());
        return notificationProcessor;
    }
}
