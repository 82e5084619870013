/*
 * Loads a project's users local-first and reports them to a single InteractorObserver. register or
 * registerByServerId records the local project id and the observer, then queues this job on the
 * priority executor. run resolves the server id and, on the first run only, posts the sorted local
 * list. It registers the repository observer if it is not yet registered, then hands the server
 * refresh to the thread executor. The refresh fetches users and project people, reloads the local
 * list, and signals completion or error. Local repository change events reload the list unless a
 * refresh is in progress, and all callbacks go through postExecutionThread.
 */
package com.mivarix.domain.usecases.users;

import com.mivarix.data.storage.Observable;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.entities.UserComparator;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * GetProjectUsersUseCase handles the required operations to retrieve all project users in a
 * local-first model.
 *
 */
public class GetProjectUsersUseCase implements Runnable {

  private final ProjectsLocalRepository projectsLocalRepository;
  private final PeopleServerRepository peopleServerRepository;
  private final UsersServerRepository usersServerRepository;
  private final UsersLocalRepository usersLocalRepository;
  /**
   * Runs refreshData, so the server calls happen on a different thread from the one that ran
   * initialize.
   */
  private final ThreadExecutor threadExecutor;
  /**
   * Runs this whole use case on register, registerByServerId and forceRefresh.
   */
  private final PriorityJobExecutor priorityJobExecutor;
  /**
   * Delivers every observer callback. Each posted task reads observer when it runs, not when it
   * was posted.
   */
  private final PostExecutionThread postExecutionThread;

  /**
   * Local project id, set by register or registerByServerId before the job runs. The server id is
   * derived from it in initialize.
   */
  private long projectId;
  /**
   * Read by refreshData on the threadExecutor thread when it requests the project's people.
   */
  private long projectServerId;
  private InteractorObserver observer;

  /**
   * Created once in the constructor and kept, so register and unregister on the local repository
   * pass the same object.
   */
  private Observable.RepositoryObserver usersRepositoryObserver;
  /**
   * Guards the one-time initial local load for this instance.
   */
  private final AtomicBoolean isInitialized;
  /**
   * True while usersRepositoryObserver is registered with the local users repository. unregister
   * clears it so that the next run registers again.
   */
  private final AtomicBoolean isRegistered;
  /**
   * Set for the length of a server refresh. While it is true, change events produce no result, and
   * one reload follows when the refresh ends.
   */
  private final AtomicBoolean isRefreshing;

  @Inject GetProjectUsersUseCase(ProjectsLocalRepository projectsLocalRepository,
      PeopleServerRepository peopleServerRepository, UsersServerRepository usersServerRepository,
      UsersLocalRepository usersLocalRepository, ThreadExecutor threadExecutor,
      PriorityJobExecutor priorityJobExecutor, PostExecutionThread postExecutionThread) {
    this.projectsLocalRepository = projectsLocalRepository;
    this.peopleServerRepository = peopleServerRepository;
    this.usersServerRepository = usersServerRepository;
    this.usersLocalRepository = usersLocalRepository;
    this.threadExecutor = threadExecutor;
    this.priorityJobExecutor = priorityJobExecutor;
    this.postExecutionThread = postExecutionThread;
    this.isInitialized = new AtomicBoolean(false);
    this.isRegistered = new AtomicBoolean(false);
    this.isRefreshing = new AtomicBoolean(false);
    initializeObservers();
  }

  /**
   * For example, register(5, o) first posts project 5's local list, on the first run only, and
   * registers the repository observer. It then fetches users and project people asynchronously and
   * posts the reloaded list followed by onCompleted.
   */
  @Override public void run() {
    initialize();
    threadExecutor.execute(new Runnable() {
      @Override public void run() {
        refreshData();
      }
    });
  }

  /**
   * Reruns the whole job. Because isInitialized stays true, no early local load is posted, and the
   * result arrives only after the server refresh.
   */
  public void forceRefresh() {
    priorityJobExecutor.execute(this);
  }

  public void unregister() {
    if (isRegistered.get()) {
      usersLocalRepository.unregister(usersRepositoryObserver);
      isRegistered.set(false);
    }
    // Cleared even when nothing was registered. Callbacks already posted but not yet run then find
    // observer null and are dropped.
    observer = null;
  }

  public void register(long projectId, InteractorObserver observer) {
    this.projectId = projectId;
    this.observer = observer;
    priorityJobExecutor.execute(this);
  }

  /**
   * Register for a project server id request.
   */
  public void registerByServerId(long projectServerId, InteractorObserver observer) {
    // The lookup from server id to local id runs on the caller's thread. initialize later maps the
    // local id back to a server id.
    this.projectId = projectsLocalRepository.getProjectByServerId(projectServerId).getId();
    this.observer = observer;
    priorityJobExecutor.execute(this);
  }

  private void initialize() {
    // Computed on every run, so a later register with a different projectId refreshes that project.
    this.projectServerId = getProjectServerId();
    if (!isInitialized.get()) {
      isInitialized.set(true);
      loadLocalData();
    }
    if (!isRegistered.get()) {
      isRegistered.set(true);
      observeLocalRepositories();
    }
  }

  private long getProjectServerId() {
    return projectsLocalRepository.getProjectByLocalId(projectId).getServerId();
  }

  private void initializeObservers() {
    this.usersRepositoryObserver = new Observable.RepositoryObserver() {
      @Override
      public void onDataChange() {
        loadDataIfNotRefreshing();
      }

      // Only changes not bound to a single item are reported
      @Override
      public boolean isReportable(long itemServerId) {
        return itemServerId == Observable.ALL_IDS;
      }
    };
  }

  private void observeLocalRepositories() {
    usersLocalRepository.register(usersRepositoryObserver);
  }

  private void loadDataIfNotRefreshing() {
    if (!isRefreshing.get()) {
      loadLocalData();
    }
  }

  private void loadLocalData() {
    List<User> localUserList = usersLocalRepository.getUsersByProjectLocalId(projectId);
    // Sorts the list returned by the repository in place with UserComparator before it is handed
    // to the observer.
    Collections.sort(localUserList, new UserComparator());
    notifyData(localUserList);
  }

  private void refreshData() {
    try {
      // A run that finds a refresh already in progress skips the server calls and sends neither
      // onCompleted nor onError.
      if (isRefreshing.compareAndSet(false, true)) {
        usersServerRepository.getUsers();
        peopleServerRepository.getPeopleByProject(projectServerId);
        // Cleared before the closing reload so that change events from this point on reload again.
        // The reload on the next line runs regardless of the flag.
        isRefreshing.set(false);
        loadLocalData();
        notifyLoadFinished();
      }
    } catch (RepositoryOperationError e) {
      // Resetting the flag on a repository error lets the next forceRefresh try again. No local
      // reload is posted on this path.
      isRefreshing.set(false);
      notifyError();
    }
  }

  private void notifyData(final List<User> usersList) {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        if (observer != null) {
          observer.onResultProduced(usersList);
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

  /**
   * Callbacks arrive on postExecutionThread: onResultProduced after each local load, onCompleted
   * after a successful refresh, and onError after a repository error.
   */
  public interface InteractorObserver {
    void onResultProduced(List<User> usersList);

    void onCompleted();

    void onError();
  }
}
