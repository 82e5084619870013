/*
 * Supplies GetTaskDetailsUseCase instances to Dagger from twenty-three providers. Most come in
 * local/server repository pairs for tasks, tags, subtasks, comments, users and task lists. The
 * rest are server-only files and people repositories, a local-only assignments repository, two
 * logic objects, and helpers: a ConcurrentRequestsResolver, an IdsCache, an UploadsSynchronizer, a
 * PriorityJobExecutor and the two thread abstractions. The constructor and create only store the
 * providers, and get() resolves all of them in field order and passes the values to newInstance,
 * which calls the use case constructor. The same ordered list appears in the fields, the
 * constructor, create, get and newInstance, and all five must stay aligned.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.data.storage.comments.CommentsServerRepository;
import com.mivarix.data.storage.files.FilesServerRepository;
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.tags.TagsLocalRepository;
import com.mivarix.data.storage.tags.TagsServerRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsServerRepository;
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.tasks.SubtasksServerRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.ConcurrentRequestsResolver;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.items.GetItemDetailsLogic;
import com.mivarix.synchro.uploads.UploadsSynchronizer;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTaskDetailsUseCase_Factory implements Factory<GetTaskDetailsUseCase> {
  /**
   * Supplies the GetItemDetailsLogic, a logic type imported from the usecases.items package rather
   * than this one. It is the first argument the use case constructor receives.
   */
  private final Provider<GetItemDetailsLogic> getItemDetailsLogicProvider;

  /**
   * The tasks pair heads the repository list. The local-then-server order is kept for the tags,
   * subtasks, comments, users and task lists pairs as well.
   */
  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<TasksServerRepository> tasksServerRepositoryProvider;

  private final Provider<TagsLocalRepository> tagsLocalRepositoryProvider;

  private final Provider<TagsServerRepository> tagsServerRepositoryProvider;

  /**
   * SubtasksLocalRepository is imported from data.storage.orm.subtasks, while its server
   * counterpart comes from data.storage.tasks, so the two halves of this pair live in different
   * packages.
   */
  private final Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider;

  private final Provider<SubtasksServerRepository> subtasksServerRepositoryProvider;

  /**
   * Provider for GetLocalSubtasksLogic (plural). This is a different type from the
   * GetLocalSubtaskLogic injected by GetSubtaskByLocalIdUseCase_Factory.
   */
  private final Provider<GetLocalSubtasksLogic> getLocalSubtasksLogicProvider;

  private final Provider<CommentsLocalRepository> commentsLocalRepositoryProvider;

  private final Provider<CommentsServerRepository> commentsServerRepositoryProvider;

  /**
   * Files and people have only server repositories here, and assignments has only a local one, so
   * these three break the local/server pairing that the other repository fields follow.
   */
  private final Provider<FilesServerRepository> filesServerRepositoryProvider;

  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  private final Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider;

  private final Provider<TaskListsServerRepository> taskListsServerRepositoryProvider;

  private final Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider;

  private final Provider<PeopleServerRepository> peopleServerRepositoryProvider;

  /**
   * The last six providers are executors, caches and resolvers rather than repositories. get()
   * resolves them after all the data sources.
   */
  private final Provider<ConcurrentRequestsResolver> requestsResolverProvider;

  private final Provider<IdsCache> idsCacheProvider;

  /**
   * UploadsSynchronizer and IdsCache come from the synchro.uploads packages rather than
   * data.storage, so this factory also depends on the upload synchronization layer.
   */
  private final Provider<UploadsSynchronizer> uploadsSynchronizerProvider;

  /**
   * PriorityJobExecutor is imported from the domain package itself, separate from the
   * ThreadExecutor and PostExecutionThread in domain.executor.
   */
  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  /**
   * As in the other factories here that take a PostExecutionThread, the thread executor and
   * post-execution thread close the list and are the last values get() resolves.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores each provider as given, with no null checks. A null provider only shows up as a
   * NullPointerException when get() reaches it.
   */
  public GetTaskDetailsUseCase_Factory(
      Provider<GetItemDetailsLogic> getItemDetailsLogicProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TagsLocalRepository> tagsLocalRepositoryProvider,
      Provider<TagsServerRepository> tagsServerRepositoryProvider,
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<SubtasksServerRepository> subtasksServerRepositoryProvider,
      Provider<GetLocalSubtasksLogic> getLocalSubtasksLogicProvider,
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<TaskListsServerRepository> taskListsServerRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<ConcurrentRequestsResolver> requestsResolverProvider,
      Provider<IdsCache> idsCacheProvider,
      Provider<UploadsSynchronizer> uploadsSynchronizerProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Field order is kept equal to parameter order, so get() can be checked against newInstance by
    // reading the fields top to bottom.
    this.getItemDetailsLogicProvider = getItemDetailsLogicProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.tasksServerRepositoryProvider = tasksServerRepositoryProvider;
    this.tagsLocalRepositoryProvider = tagsLocalRepositoryProvider;
    this.tagsServerRepositoryProvider = tagsServerRepositoryProvider;
    this.subtasksLocalRepositoryProvider = subtasksLocalRepositoryProvider;
    this.subtasksServerRepositoryProvider = subtasksServerRepositoryProvider;
    this.getLocalSubtasksLogicProvider = getLocalSubtasksLogicProvider;
    this.commentsLocalRepositoryProvider = commentsLocalRepositoryProvider;
    this.commentsServerRepositoryProvider = commentsServerRepositoryProvider;
    this.filesServerRepositoryProvider = filesServerRepositoryProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
    this.taskListsLocalRepositoryProvider = taskListsLocalRepositoryProvider;
    this.taskListsServerRepositoryProvider = taskListsServerRepositoryProvider;
    this.assignmentsLocalRepositoryProvider = assignmentsLocalRepositoryProvider;
    this.peopleServerRepositoryProvider = peopleServerRepositoryProvider;
    this.requestsResolverProvider = requestsResolverProvider;
    this.idsCacheProvider = idsCacheProvider;
    this.uploadsSynchronizerProvider = uploadsSynchronizerProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTaskDetailsUseCase get() {
    // Resolves all twenty-three providers left to right in one expression. If any provider throws,
    // the providers after it are never called and no use case is constructed. Every parameter type
    // is distinct, so passing a value in the wrong slot is a compile error rather than a silent
    // swap.
    return newInstance(getItemDetailsLogicProvider.get(), tasksLocalRepositoryProvider.get(), tasksServerRepositoryProvider.get(), tagsLocalRepositoryProvider.get(), tagsServerRepositoryProvider.get(), subtasksLocalRepositoryProvider.get(), subtasksServerRepositoryProvider.get(), getLocalSubtasksLogicProvider.get(), commentsLocalRepositoryProvider.get(), commentsServerRepositoryProvider.get(), filesServerRepositoryProvider.get(), usersLocalRepositoryProvider.get(), usersServerRepositoryProvider.get(), taskListsLocalRepositoryProvider.get(), taskListsServerRepositoryProvider.get(), assignmentsLocalRepositoryProvider.get(), peopleServerRepositoryProvider.get(), requestsResolverProvider.get(), idsCacheProvider.get(), uploadsSynchronizerProvider.get(), priorityJobExecutorProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same parameter order. It adds no caching or
   * scoping, so each get() on the returned factory still builds a new use case.
   */
  public static GetTaskDetailsUseCase_Factory create(
      Provider<GetItemDetailsLogic> getItemDetailsLogicProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<TasksServerRepository> tasksServerRepositoryProvider,
      Provider<TagsLocalRepository> tagsLocalRepositoryProvider,
      Provider<TagsServerRepository> tagsServerRepositoryProvider,
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<SubtasksServerRepository> subtasksServerRepositoryProvider,
      Provider<GetLocalSubtasksLogic> getLocalSubtasksLogicProvider,
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<CommentsServerRepository> commentsServerRepositoryProvider,
      Provider<FilesServerRepository> filesServerRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<TaskListsServerRepository> taskListsServerRepositoryProvider,
      Provider<AssignmentsLocalRepository> assignmentsLocalRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<ConcurrentRequestsResolver> requestsResolverProvider,
      Provider<IdsCache> idsCacheProvider,
      Provider<UploadsSynchronizer> uploadsSynchronizerProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Forwards the providers unchanged. Nothing is fetched until get() is called on the returned
    // factory.
    return new GetTaskDetailsUseCase_Factory(getItemDetailsLogicProvider, tasksLocalRepositoryProvider, tasksServerRepositoryProvider, tagsLocalRepositoryProvider, tagsServerRepositoryProvider, subtasksLocalRepositoryProvider, subtasksServerRepositoryProvider, getLocalSubtasksLogicProvider, commentsLocalRepositoryProvider, commentsServerRepositoryProvider, filesServerRepositoryProvider, usersLocalRepositoryProvider, usersServerRepositoryProvider, taskListsLocalRepositoryProvider, taskListsServerRepositoryProvider, assignmentsLocalRepositoryProvider, peopleServerRepositoryProvider, requestsResolverProvider, idsCacheProvider, uploadsSynchronizerProvider, priorityJobExecutorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from values that are already resolved, bypassing every provider. The
   * argument order here is the order the GetTaskDetailsUseCase constructor expects, and get()
   * relies on it.
   */
  public static GetTaskDetailsUseCase newInstance(GetItemDetailsLogic getItemDetailsLogic,
      TasksLocalRepository tasksLocalRepository, TasksServerRepository tasksServerRepository,
      TagsLocalRepository tagsLocalRepository, TagsServerRepository tagsServerRepository,
      SubtasksLocalRepository subtasksLocalRepository,
      SubtasksServerRepository subtasksServerRepository,
      GetLocalSubtasksLogic getLocalSubtasksLogic, CommentsLocalRepository commentsLocalRepository,
      CommentsServerRepository commentsServerRepository,
      FilesServerRepository filesServerRepository, UsersLocalRepository usersLocalRepository,
      UsersServerRepository usersServerRepository,
      TaskListsLocalRepository taskListsLocalRepository,
      TaskListsServerRepository taskListsServerRepository,
      AssignmentsLocalRepository assignmentsLocalRepository,
      PeopleServerRepository peopleServerRepository,
      ConcurrentRequestsResolver requestsResolver, IdsCache idsCache,
      UploadsSynchronizer uploadsSynchronizer, PriorityJobExecutor priorityJobExecutor,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Passes the values straight through with no checks or defaults, so any null handed to
    // newInstance reaches the use case constructor unchanged.
    return new GetTaskDetailsUseCase(getItemDetailsLogic, tasksLocalRepository, tasksServerRepository, tagsLocalRepository, tagsServerRepository, subtasksLocalRepository, subtasksServerRepository, getLocalSubtasksLogic, commentsLocalRepository, commentsServerRepository, filesServerRepository, usersLocalRepository, usersServerRepository, taskListsLocalRepository, taskListsServerRepository, assignmentsLocalRepository, peopleServerRepository, requestsResolver, idsCache, uploadsSynchronizer, priorityJobExecutor, threadExecutor, postExecutionThread);
  }
}
