/*
 * Produces the notification list for an observer, first from local storage and again after a
 * server refresh, and reloads it whenever the users, projects or notifications stores report a
 * change. register stores the observer and queues this object on the PriorityJobExecutor. run
 * registers the three store observers once, loads local data and queues refreshData on the
 * ThreadExecutor. Local loads join each notification with its users and build a project map
 * coloured from the current user's person records, and results are posted through the
 * PostExecutionThread. The isRegistered and isRefreshing flags are shared across these threads and
 * the store callbacks.
 */
package com.mivarix.domain.usecases.notifications;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.Observable;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.notifications.NotificationMapper;
import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.people.PersonMapper;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.data.storage.workspaces.ProjectMapper;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.Person;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class GetNotificationsListsByDateUseCase implements Runnable {

  private final NotificationsLocalRepository notificationsLocalRepository;
  private final NotificationsServerRepository notificationsServerRepository;
  private final UsersLocalRepository usersLocalRepository;
  private final UsersServerRepository usersServerRepository;
  private final ProjectsLocalRepository projectsLocalRepository;
  private final MeLocalRepository meLocalRepository;
  private final PeopleLocalRepository peopleLocalRepository;

  private final PriorityJobExecutor priorityJobExecutor;
  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  /**
   * isRegistered makes sure the store observers are added once and removed only if added;
   * isRefreshing is true while the server fetches run.
   */
  private final AtomicBoolean isRegistered;
  private final AtomicBoolean isRefreshing;

  private Observable.RepositoryObserver usersObserver;
  private Observable.RepositoryObserver projectsObserver;
  private Observable.RepositoryObserver notificationsObserver;

  private InteractorObserver observer;

  @Inject GetNotificationsListsByDateUseCase(
      UsersServerRepository usersServerRepository,
      UsersLocalRepository usersLocalRepository,
      ProjectsLocalRepository projectsLocalRepository,
      NotificationsLocalRepository notificationsLocalRepository,
      NotificationsServerRepository notificationsServerRepository,
      MeLocalRepository meLocalRepository,
      PeopleLocalRepository peopleLocalRepository,
      PriorityJobExecutor priorityJobExecutor, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    this.priorityJobExecutor = priorityJobExecutor;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
    this.notificationsServerRepository = notificationsServerRepository;
    this.notificationsLocalRepository = notificationsLocalRepository;
    this.usersLocalRepository = usersLocalRepository;
    this.usersServerRepository = usersServerRepository;
    this.projectsLocalRepository = projectsLocalRepository;
    this.meLocalRepository = meLocalRepository;
    this.peopleLocalRepository = peopleLocalRepository;

    this.isRegistered = new AtomicBoolean(false);
    this.isRefreshing = new AtomicBoolean(false);

    // The observers are created once here, so unregister removes the same objects that
    // observeLocalRepositories added.
    initializeObservers();
  }

  public void register(InteractorObserver observer) {
    this.observer = observer;
    priorityJobExecutor.execute(this);
  }

  public void unregister() {
    if (isRegistered.get()) {
      usersLocalRepository.unregister(usersObserver);
      projectsLocalRepository.unregister(projectsObserver);
      notificationsLocalRepository.unregister(notificationsObserver);
      isRegistered.set(false);
    }
    // Cleared even when nothing was registered; the posted runnables check for null, so results
    // already queued are dropped instead of reaching an old observer.
    this.observer = null;
  }

  public void forceRefresh() {
    invalidateCache();
    // Runs the whole of run again, local load included, on the ThreadExecutor rather than the
    // PriorityJobExecutor that register uses.
    threadExecutor.execute(this);
  }

  private void invalidateCache() {
    notificationsServerRepository.invalidate();
  }

  @Override public void run() {
    initialize();
    loadLocalData();
    // The server refresh is queued separately, so local data is posted first without waiting for
    // the server fetches.
    this.threadExecutor.execute(new Runnable() {
      @Override public void run() {
        refreshData();
      }
    });
  }

  private void initialize() {
    if (!isRegistered.get()) {
      isRegistered.set(true);
      observeLocalRepositories();
    }
  }

  private void loadLocalData() {
    LongSparseArray<Project> fullfilledProjectsMap = getFullfilledProjectsMap();
    final List<Notification> notifications =
        addUsersData(notificationsLocalRepository.getNotifications());
    notifyData(notifications, fullfilledProjectsMap);
  }

  private LongSparseArray<Project> getFullfilledProjectsMap() {
    List<Project> projects = projectsLocalRepository.getProjects();
    // A null result from getMe would throw here. People records for that user are mapped by
    // project server id, as the lookup below uses them.
    final long myUserId = meLocalRepository.getMe().getServerId();
    Map<Long, Person> peopleInProjectsMap = PersonMapper.toMap(peopleLocalRepository
        .getPeopleInProjects(myUserId));

    List<Project> fullfilledProjects = new ArrayList<Project>(projects.size());
    for (Project project : projects) {
      // A project with a matching person record is replaced by a copy carrying that person's
      // colour; others are kept as they are, so every project appears once.
      Person person = peopleInProjectsMap.get(project.getServerId());
      if (person != null) {
        project = ProjectMapper.INSTANCE.clone(project, person.getColor());
      }
      fullfilledProjects.add(project);
    }

    return ProjectMapper.INSTANCE.toMap(fullfilledProjects);
  }

  private List<Notification> addUsersData(List<Notification> notifications) {
    LongSparseArray<User> usersMap = usersLocalRepository.getUsersMap();

    List<Notification> notificationsWithUsers = new ArrayList<>(notifications.size());
    for (Notification notification : notifications) {
      // Notifications whose author is missing from the local users map are dropped: two
      // notifications, one with an unknown author, give a one-item list.
      User user = usersMap.get(notification.getUserId());
      if (user != null) {
        notificationsWithUsers.add(getCompleteNotification(usersMap, notification, user));
      }
    }
    return notificationsWithUsers;
  }

  private Notification getCompleteNotification(LongSparseArray<User> usersMap,
      Notification notification, User user) {
    long assignedUserServerId = notification.getAssignedUserId();
    long previousAssignedUserServerId = notification.getPreviousAssignedUserId();
    long subtaskAssignedUserServerId = notification.getSubtaskAssignedUserId();
    long previousSubtaskAssignedUserServerId = notification.getPreviousSubtaskAssignedUserId();
    // Assignee ids with no local user simply pass null users to the mapper; only the author is
    // required.
    return NotificationMapper
        .map(notification, user, usersMap.get(assignedUserServerId),
            usersMap.get(previousAssignedUserServerId), usersMap.get(subtaskAssignedUserServerId),
            usersMap.get(previousSubtaskAssignedUserServerId));
  }

  private void refreshData() {
    try {
      // compareAndSet lets only one refresh run at a time; a call arriving during a refresh does
      // nothing and posts neither data nor onCompleted.
      if (isRefreshing.compareAndSet(false, true)) {
        notificationsServerRepository.getNotifications();
        usersServerRepository.getUsers();

        // Cleared before the reload, so the result posted next reports isRefreshing as false and
        // store changes are loaded again.
        isRefreshing.set(false);

        loadLocalData();
        notifyLoadFinished();
      }
    } catch (RepositoryOperationError ex) {
      // Reset on failure too, otherwise later refreshes and every store-change reload would be
      // skipped.
      isRefreshing.set(false);
      notifyError();
    }
  }

  private void notifyData(final List<Notification> notifications,
      final LongSparseArray<Project> projectsMap) {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        if (observer != null) {
          // isRefreshing is read when this runs on the post thread, not when the data was loaded,
          // so the first local result can report either value depending on timing.
          observer.onResultByDateProduced(notifications, projectsMap, isRefreshing.get());
        }
      }
    });
  }

  private void notifyLoadFinished() {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        if (observer != null) {
          observer.onCompleted();
        }
      }
    });
  }

  private void notifyError() {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        if (observer != null) {
          observer.onError();
        }
      }
    });
  }

  private void initializeObservers() {
    usersObserver = new Observable.RepositoryObserver() {
      @Override public void onDataChange() {
        loadDataIfNotRefreshing();
      }

      // Every element is treated as reportable, so any change in the users store triggers a
      // reload.
      @Override public boolean isReportable(long element) {
        return true;
      }
    };
    projectsObserver = new Observable.RepositoryObserver() {
      @Override public void onDataChange() {
        loadDataIfNotRefreshing();
      }

      @Override public boolean isReportable(long element) {
        return true;
      }
    };
    notificationsObserver = new Observable.RepositoryObserver() {
      @Override public void onDataChange() {
        loadDataIfNotRefreshing();
      }

      @Override public boolean isReportable(long element) {
        return true;
      }
    };
  }

  private void observeLocalRepositories() {
    usersLocalRepository.register(usersObserver);
    projectsLocalRepository.register(projectsObserver);
    notificationsLocalRepository.register(notificationsObserver);
  }

  /**
   * Store changes during a refresh are not loaded here; refreshData reloads local data itself once
   * the server fetches end.
   */
  private void loadDataIfNotRefreshing() {
    if (!isRefreshing.get()) {
      loadLocalData();
    }
  }

  public interface InteractorObserver {
    void onResultByDateProduced(List<Notification> notificationsByDate,
        LongSparseArray<Project> projectsMap, boolean isRefreshing);

    void onCompleted();

    void onError();
  }
}
