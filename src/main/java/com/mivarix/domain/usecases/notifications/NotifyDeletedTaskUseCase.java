/*
 * Handles a task deleted on the server, working on a worker thread. It looks up the task by server
 * id and continues only if the task exists locally. In that case it deletes the task and its TASK
 * notification, gets a SystemNotification from DeletePushNotificationLogic, and passes it to
 * ShowSystemNotificationManager. execute sets the id field and queues this object, and run reads
 * that field, so each instance carries one pending id at a time.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.domain.entities.PushNotificationTargetType;
import com.mivarix.domain.entities.SystemNotification;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.instrumentation.push.receiver.ShowSystemNotificationManager;

import javax.inject.Inject;

public class NotifyDeletedTaskUseCase implements Runnable {

    private long serverTaskId;
    private final TasksLocalRepository tasksLocalRepository;
    private final NotificationsLocalRepository notificationsLocalRepository;
    private final DeletePushNotificationLogic deletePushNotificationLogic;
    private final ShowSystemNotificationManager notificationManager;
    private final ThreadExecutor threadExecutor;

    @Inject
    NotifyDeletedTaskUseCase(TasksLocalRepository tasksLocalRepository,
                             NotificationsLocalRepository notificationsLocalRepository,
                             DeletePushNotificationLogic deletePushNotificationLogic,
                             ShowSystemNotificationManager notificationManager,
                             ThreadExecutor threadExecutor) {
        this.tasksLocalRepository = tasksLocalRepository;
        this.notificationsLocalRepository = notificationsLocalRepository;
        this.deletePushNotificationLogic = deletePushNotificationLogic;
        this.notificationManager = notificationManager;
        this.threadExecutor = threadExecutor;
    }

    public void execute(long serverTaskId) {
        this.serverTaskId = serverTaskId;
        threadExecutor.execute(this);
    }

    /**
     * The task is fetched before deletion because its local id from getId is needed afterwards for
     * push cleanup. The two repository deletes use only the server id.
     */
    @Override
    public void run() {
        Task task = tasksLocalRepository.getTaskByServerId(this.serverTaskId);
        // Tasks not stored locally are skipped entirely, so no notification is deleted and nothing
        // is passed to the manager.
        if (task.existsLocally()) {
            tasksLocalRepository.deleteTaskByServerId(this.serverTaskId);
            notificationsLocalRepository.deleteNotification(TargetType.TASK, this.serverTaskId);
            // Uses the local task id, not the server id, together with the TASK push target type.
            SystemNotification systemNotification = deletePushNotificationLogic.execute(PushNotificationTargetType.TASK,
                    task.getId());
            // Called only after all local deletes are done, passing the flag as true.
            notificationManager.execute(systemNotification, true);
        }
    }
}
