/*
 * Applies an ordered list of extractors to one notification at a time and collects a view model
 * from each extractor that accepts it. Extractors are added through add before process is called.
 * The caller's user cache is passed through to every extractor.
 */
package com.mivarix.presentation.notifications;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.Project;
import com.mivarix.presentation.users.UserMVO;

import java.util.ArrayList;
import java.util.List;

class NotificationProcessor {
    private List<NotificationExtractor> notificationExtractors;

    public NotificationProcessor() {
        notificationExtractors = new ArrayList<>();
    }

    public void add(NotificationExtractor notificationExtractor) {
        notificationExtractors.add(notificationExtractor);
    }

    public List<NotificationMVO> process(Notification notification, Project project,
                                         LongSparseArray<UserMVO> usersFromTextComments) {
        List<NotificationMVO> notificationMVOS = new ArrayList<>();
        // There is no early exit: every extractor is tried. Overlapping canExtract rules therefore
        // produce several items, and no match gives an empty list.
        for (NotificationExtractor extractor : notificationExtractors) {
            if (extractor.canExtract(notification)) {
                NotificationMVO notificationMVO = extractor.extract(notification, project,
                                                                    usersFromTextComments);
                // The value returned by extract is added as is.
                notificationMVOS.add(notificationMVO);
            }
        }
        return notificationMVOS;
    }
}
