/*
 * Base for one kind of notification-to-view-model conversion. canExtract decides whether a
 * subclass handles a notification and extract builds its view model. getUserMVO is shared so that
 * user models are reused.
 */
package com.mivarix.presentation.notifications;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;

abstract class NotificationExtractor {

    abstract boolean canExtract(Notification notification);

    abstract NotificationMVO extract(Notification notification, Project project,
                                     LongSparseArray<UserMVO> usersFromTextComments);

    /**
     * Caches mapped users by id in the passed array. The first lookup for an id maps the user and
     * stores it, and later lookups return that same UserMVO. A null user yields null and leaves
     * the cache untouched.
     */
    UserMVO getUserMVO(LongSparseArray<UserMVO> usersFromTextComments, User user) {
        if (user != null) {
            UserMVO userMVO = usersFromTextComments.get(user.getId());
            if (userMVO == null) {
                userMVO = UserMapper.map(user);
                usersFromTextComments.put(user.getId(), userMVO);
            }
            return userMVO;
        }
        return null;
    }
}
