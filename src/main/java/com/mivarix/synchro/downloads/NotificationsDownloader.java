/*
 * Downloads notifications from the API and stores them locally only once each one has been linked
 * to a local project and to a local task or conversation id. Both public entry points first load
 * projectsMap from the projects repository. The list form of addMissingInformation then collects
 * target server ids, looks them up locally, downloads any that are missing through the requests
 * resolver and reads them back. Finally it maps each notification with NotificationMapper. A
 * notification whose project or target cannot be resolved is left out, and the three sparse arrays
 * are instance state that builds up across calls and is never cleared.
 */
package com.mivarix.synchro.downloads;

import androidx.collection.LongSparseArray;

import com.mivarix.data.remote.retrofitapi.notifications.NotificationsApi;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationMapper;
import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.executor.ConcurrentRequestsResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NotificationsDownloader {

    /**
     * Sentinel that getTargetLocalId returns when a notification has no target type or its target
     * has no local id; addMissingItemInformation drops any notification that gets it.
     */
    private static final long TARGET_NO_EXIST_ID = -1;

    private final NotificationsApi notificationsApi;
    private final NotificationsLocalRepository notificationsLocalRepository;
    private final ConcurrentRequestsResolver requestsResolver;
    private final TasksDownloader tasksDownloader;
    private final ConversationsDownloader conversationsDownloader;
    private final ConversationsLocalRepository conversationsLocalRepository;
    private final ProjectsDownloader projectsDownloader;
    private final ProjectsLocalRepository projectsLocalRepository;
    private final TasksLocalRepository tasksLocalRepository;

    /**
     * Project by server id. It is reloaded from the projects repository at the start of each
     * enrichment and again inside getProject after a full project download.
     */
    private LongSparseArray<Project> projectsMap;
    /**
     * Maps a task server id to its local id. Entries are appended and never removed, so ids
     * resolved in earlier calls stay visible to later ones.
     */
    private LongSparseArray<Long> tasksLocalIdsMap;
    /**
     * Maps a conversation server id to its local id, with the same append-only rule as
     * tasksLocalIdsMap.
     */
    private LongSparseArray<Long> conversationsLocalIdsMap;

    @Inject NotificationsDownloader(ConcurrentRequestsResolver requestsResolver,
             NotificationsApi notificationsApi, NotificationsLocalRepository notificationsLocalRepository,
             ProjectsLocalRepository projectsLocalRepository, TasksLocalRepository tasksLocalRepository,
             ProjectsDownloader projectsDownloader, ConversationsDownloader conversationsDownloader,
             TasksDownloader tasksDownloader, ConversationsLocalRepository conversationsLocalRepository) {
        this.requestsResolver = requestsResolver;
        this.notificationsApi = notificationsApi;
        this.notificationsLocalRepository = notificationsLocalRepository;
        this.projectsDownloader = projectsDownloader;
        this.projectsLocalRepository = projectsLocalRepository;
        this.conversationsDownloader = conversationsDownloader;
        this.tasksDownloader = tasksDownloader;
        this.tasksLocalRepository = tasksLocalRepository;
        this.conversationsLocalRepository = conversationsLocalRepository;
        projectsMap = new LongSparseArray<>();
        tasksLocalIdsMap = new LongSparseArray<>();
        conversationsLocalIdsMap = new LongSparseArray<>();
    }

    /**
     * Fetches one notification and stores its enriched form. It returns null, storing nothing,
     * when the API returns null or when the notification cannot be linked to a project and a
     * target. A notification that is already read throws RepositoryOperationError after
     * enrichment, so it is never stored.
     */
    public Notification getNotification(long serverId) {
        Notification downloadedNotification = notificationsApi.get(serverId);
        Notification storedNotification = downloadedNotification;
        if (downloadedNotification != null) {
            // Loaded before enrichment because getProject reads this map before it tries any
            // download.
            projectsMap = projectsLocalRepository.getProjectsMap();
            downloadedNotification = addMissingInformation(downloadedNotification);
            storedNotification = downloadedNotification;
            if (downloadedNotification != null) {
                if (downloadedNotification.isRead()) {
                    throw new RepositoryOperationError();
                }
                // The returned object is whatever the repository gives back from storing, not the
                // downloaded instance.
                storedNotification = notificationsLocalRepository.storeNotification(downloadedNotification);
            }
        }

        return storedNotification;
    }

    /**
     * Wraps the single notification in a one-element list so it can reuse the batch path. An empty
     * result means the notification was dropped, and that maps to null.
     */
    private Notification addMissingInformation(Notification notification) {
        List<Notification> notifications = new ArrayList<>(1);
        notifications.add(notification);

        List<Notification> completeNotifications = addMissingInformation(notifications);
        return completeNotifications.isEmpty() ? null : completeNotifications.get(0);
    }

    /**
     * Downloads all notifications and stores them. A null response stores nothing. An empty list
     * is stored as it is, without refreshing the project map or touching the target lookups.
     */
    public void downloadNotifications() {
        List<Notification> downloadedNotifications = notificationsApi.get();
        if (downloadedNotifications != null) {
            if (!downloadedNotifications.isEmpty()) {
                projectsMap = projectsLocalRepository.getProjectsMap();
                downloadedNotifications = addMissingInformation(downloadedNotifications);
            }
            // Only notifications that survived enrichment are passed here, so dropped ones never
            // reach storage.
            notificationsLocalRepository.storeNotifications(downloadedNotifications);
        }
    }

    /**
     * Notifications do not store important pieces of information such as project or target.
     * Fill notification entity with missing information.
     *
     * @param notifications List of notifications
     * @return List of modified notifications with more information.
     */
    private List<Notification> addMissingInformation(List<Notification> notifications) {
        List<Notification> notificationList = new ArrayList<>(notifications.size());

        // The target maps must be complete before the loop, because addMissingItemInformation only
        // reads them and never downloads tasks or conversations itself. The output keeps the input
        // order but can be shorter.
        fillTargetMaps(notifications);
        for (Notification notification: notifications) {
            addMissingItemInformation(notificationList, notification);
        }

        return notificationList;
    }

    private void fillTargetMaps(List<Notification> notifications) {
        //Target server Id for each target type.
        List<Long> tasksServerIdsList = new ArrayList<>();
        List<Long> conversationsServerIdsList = new ArrayList<>();

        // Ids are gathered first, then tasks are resolved, then conversations. Each map step needs
        // only its own id list.
        fillTargetIdsLists(notifications, tasksServerIdsList, conversationsServerIdsList);
        fillCompleteTasksMap(tasksServerIdsList);
        fillCompleteConversationsMap(conversationsServerIdsList);
    }

    /**
     * Splits target server ids by target type. Notifications with a null type or any other type
     * contribute no id. Duplicates are kept, so the same id can be looked up more than once.
     */
    private void fillTargetIdsLists(List<Notification> notifications, List<Long> tasksServerIdsList,
            List<Long> conversationsServerIdsList) {
        for (Notification notification: notifications) {
            TargetType targetType = notification.getCommentTargetType();

            if (targetType != null) {
                switch (targetType) {
                    case CONVERSATION:
                        conversationsServerIdsList.add(notification.getCommentTargetServerId());
                        break;
                    case TASK:
                        tasksServerIdsList.add(notification.getCommentTargetServerId());
                    default:
                        break;
                }
            }
        }
    }

    /**
     * When something is missing, the local repository is read twice: once to find the gaps and
     * once after the downloads to pick up newly stored tasks. Example: for ids [5, 9] with only 5
     * stored, the missing list is [9], task 9 is downloaded, and the map is then rebuilt from a
     * read of [5, 9]. If nothing is missing, the downloads and the second read are skipped.
     */
    private void fillCompleteTasksMap(List<Long> tasksServerIdsList) {
        List<Long> missingTaskServerIds = findMissingTasks(tasksServerIdsList);
        if (!missingTaskServerIds.isEmpty()) {
            downloadMissingTasks(missingTaskServerIds);
            fillTasksMap(tasksServerIdsList);
        }
    }

    private List<Long> findMissingTasks(List<Long> tasksServerIdsList) {
        // Stays an immutable empty list when there are no ids; callers only test it with isEmpty.
        List<Long> missingTaskServerIds = Collections.emptyList();

        if (!tasksServerIdsList.isEmpty()) {
            fillTasksMap(tasksServerIdsList);
            missingTaskServerIds = getTaskMissingIds(tasksServerIdsList);
        }

        return missingTaskServerIds;
    }

    private void fillTasksMap(List<Long> tasksServerIdsList) {
        List<Task> tasksList = tasksLocalRepository.getTasks(tasksServerIdsList);

        for (Task task: tasksList) {
            // If the repository returns two tasks with the same server id, append replaces the
            // earlier value, so the later task's local id wins.
            tasksLocalIdsMap.append(task.getServerId(), task.getId());
        }
    }

    /**
     * An id counts as missing only when the map has no entry for it. An entry left by an earlier
     * call counts as present, so that task is not downloaded again.
     */
    private List<Long> getTaskMissingIds(List<Long> tasksServerIdsList) {
        List<Long> missingIds = new ArrayList<>();
        for (Long taskServerId: tasksServerIdsList) {
            if (tasksLocalIdsMap.get(taskServerId) == null) {
                missingIds.add(taskServerId);
            }
        }
        return missingIds;
    }

    /**
     * Queues one task download per missing id and then runs them all through the resolver.
     */
    private void downloadMissingTasks(final List<Long> missingTaskServerIds) {
        for (final Long missingId: missingTaskServerIds) {
            requestsResolver.add(new Runnable() {
                @Override
                public void run() {
                    tasksDownloader.getTask(missingId);
                }
            });
        }

        // The callback ignores results and exceptions. A failed download therefore shows up only
        // as a task that is still absent when the map is re-read, and its notification is dropped.
        requestsResolver.resolve((results, exceptions) -> {});
    }

    /**
     * Follows the same steps as fillCompleteTasksMap, for conversations, downloading each one with
     * conversationsDownloader.getDetails.
     */
    private void fillCompleteConversationsMap(List<Long> conversationsServerIdsList) {
        List<Long> missingConversationsServerIds = findMissingConversations(conversationsServerIdsList);
        if (!missingConversationsServerIds.isEmpty()) {
            downloadMissingConversations(missingConversationsServerIds);
            fillConversationsMap(conversationsServerIdsList);
        }
    }

    private List<Long> findMissingConversations(List<Long> conversationsServerIdsList) {
        List<Long> missingConversationsServerIds = Collections.emptyList();

        if (!conversationsServerIdsList.isEmpty()) {
            fillConversationsMap(conversationsServerIdsList);
            missingConversationsServerIds = getConversationMissingIds(conversationsServerIdsList);
        }

        return missingConversationsServerIds;
    }

    private void fillConversationsMap(List<Long> conversationsServerIdsList) {
        List<Conversation> conversationsList =
                conversationsLocalRepository.getConversations(conversationsServerIdsList);

        for (Conversation conversation: conversationsList) {
            conversationsLocalIdsMap.append(conversation.getServerId(), conversation.getId());
        }
    }

    /**
     * Applies the same missing-id rule as getTaskMissingIds, checked against
     * conversationsLocalIdsMap.
     */
    private List<Long> getConversationMissingIds(List<Long> conversationsServerIdsList) {
        List<Long> missingIds = new ArrayList<>();
        for (Long taskServerId: conversationsServerIdsList) {
            if (conversationsLocalIdsMap.get(taskServerId) == null) {
                missingIds.add(taskServerId);
            }
        }
        return missingIds;
    }

    private void downloadMissingConversations(final List<Long> missingConversationsServerIds) {
        for (final Long missingId: missingConversationsServerIds) {
            requestsResolver.add(new Runnable() {
                @Override
                public void run() {
                    conversationsDownloader.getDetails(missingId);
                }
            });
        }

        // As with tasks, results and exceptions are discarded, so failures only surface through
        // the later re-read.
        requestsResolver.resolve((result, exceptions) -> {});
    }

    /**
     * Adds the mapped notification only when both a project and a target local id are found;
     * otherwise the notification is skipped silently. The project is resolved first, so an unknown
     * project can trigger a project download even for a notification whose target is missing.
     */
    private void addMissingItemInformation(List<Notification> completeNotificationList,
            Notification notification) {
        Project project = getProject(notification.getProjectServerId());
        if (project != null) {
            long targetId = getTargetLocalId(notification);
            if (targetId != TARGET_NO_EXIST_ID) {
                completeNotificationList.add(NotificationMapper.map(notification, project, targetId));
            }
        }
    }

    /**
     * A server id of zero or below returns null without any lookup. On a cache miss it downloads
     * the whole project list and reloads the map once, and an id that is still missing returns
     * null. Every notification with an unknown project id repeats that download.
     */
    private Project getProject(long projectServerId) {
        Project project = null;
        if (projectServerId > 0) {
            project = projectsMap.get(projectServerId);
            if (project == null) {
                projectsDownloader.getProjects();
                projectsMap = projectsLocalRepository.getProjectsMap();
                project = projectsMap.get(projectServerId);
            }
        }

        return project;
    }

    /**
     * Example: with target type TASK, server id 42 and tasksLocalIdsMap holding 42→7, it returns
     * 7. With no entry for 42 it returns -1, and any type other than task or conversation also
     * returns -1.
     */
    private long getTargetLocalId(Notification notification) {
        long targetServerId = notification.getCommentTargetServerId();
        TargetType targetType = notification.getCommentTargetType();
        if (targetType == null) {
            return TARGET_NO_EXIST_ID;
        }

        Long targetLocalId = null;
        switch (targetType) {
            case CONVERSATION:
                targetLocalId = conversationsLocalIdsMap.get(targetServerId);
                break;
            case TASK:
                targetLocalId = tasksLocalIdsMap.get(targetServerId);
                break;
            default:
                break;
        }

        return targetLocalId == null ? TARGET_NO_EXIST_ID : targetLocalId;
    }

}
