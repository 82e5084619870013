/*
 * Supplies GetTagsUseCase instances to Dagger from eight providers. These cover the organization,
 * tag and tag group repositories plus the executors the use case runs on. create builds the
 * factory. get resolves every provider eagerly on each call and hands the values to newInstance,
 * which invokes the GetTagsUseCase constructor. No dependency here is wrapped in a Lazy, so all
 * eight are obtained when the use case is built. Argument order across the constructor, create,
 * get and newInstance must match the GetTagsUseCase constructor's parameter order.
 */
package com.mivarix.domain.usecases.tags;

import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.taggroups.TagGroupsLocalRepository;
import com.mivarix.data.storage.taggroups.TagGroupsServerRepository;
import com.mivarix.data.storage.tags.TagsLocalRepository;
import com.mivarix.data.storage.tags.TagsServerRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Stateless apart from its providers, so the same factory can serve any number of get calls.
 */
public final class GetTagsUseCase_Factory implements Factory<GetTagsUseCase> {
  private final Provider<OrganizationsLocalRepository> orgsLocalRepositoryProvider;

  private final Provider<TagsServerRepository> tagsServerRepositoryProvider;

  private final Provider<TagsLocalRepository> tagsLocalRepositoryProvider;

  private final Provider<TagGroupsLocalRepository> tagGroupsLocalRepositoryProvider;

  private final Provider<TagGroupsServerRepository> tagGroupsServerRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * The priority executor is a separate dependency from threadExecutor, so the use case receives
   * both executors.
   */
  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the eight providers without calling them, so no repository or executor is created when
   * the factory is.
   */
  public GetTagsUseCase_Factory(
      Provider<OrganizationsLocalRepository> orgsLocalRepositoryProvider,
      Provider<TagsServerRepository> tagsServerRepositoryProvider,
      Provider<TagsLocalRepository> tagsLocalRepositoryProvider,
      Provider<TagGroupsLocalRepository> tagGroupsLocalRepositoryProvider,
      Provider<TagGroupsServerRepository> tagGroupsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.orgsLocalRepositoryProvider = orgsLocalRepositoryProvider;
    this.tagsServerRepositoryProvider = tagsServerRepositoryProvider;
    this.tagsLocalRepositoryProvider = tagsLocalRepositoryProvider;
    this.tagGroupsLocalRepositoryProvider = tagGroupsLocalRepositoryProvider;
    this.tagGroupsServerRepositoryProvider = tagGroupsServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns a new GetTagsUseCase on each call, calling each provider once in parameter order.
   * Whether repositories or executors are shared between results depends on how those providers
   * are scoped.
   */
  @Override
  public GetTagsUseCase get() {
    return newInstance(
        orgsLocalRepositoryProvider.get(),
        tagsServerRepositoryProvider.get(),
        tagsLocalRepositoryProvider.get(),
        tagGroupsLocalRepositoryProvider.get(),
        tagGroupsServerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        priorityJobExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static way to build the factory. It forwards the eight providers unchanged to the constructor.
   */
  public static GetTagsUseCase_Factory create(
      Provider<OrganizationsLocalRepository> orgsLocalRepositoryProvider,
      Provider<TagsServerRepository> tagsServerRepositoryProvider,
      Provider<TagsLocalRepository> tagsLocalRepositoryProvider,
      Provider<TagGroupsLocalRepository> tagGroupsLocalRepositoryProvider,
      Provider<TagGroupsServerRepository> tagGroupsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetTagsUseCase_Factory(
        orgsLocalRepositoryProvider,
        tagsServerRepositoryProvider,
        tagsLocalRepositoryProvider,
        tagGroupsLocalRepositoryProvider,
        tagGroupsServerRepositoryProvider,
        threadExecutorProvider,
        priorityJobExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds the use case from already resolved instances, for callers that do not go through
   * providers.
   */
  public static GetTagsUseCase newInstance(
      OrganizationsLocalRepository orgsLocalRepository,
      TagsServerRepository tagsServerRepository,
      TagsLocalRepository tagsLocalRepository,
      TagGroupsLocalRepository tagGroupsLocalRepository,
      TagGroupsServerRepository tagGroupsServerRepository,
      ThreadExecutor threadExecutor,
      PriorityJobExecutor priorityJobExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetTagsUseCase(
        orgsLocalRepository,
        tagsServerRepository,
        tagsLocalRepository,
        tagGroupsLocalRepository,
        tagGroupsServerRepository,
        threadExecutor,
        priorityJobExecutor,
        postExecutionThread);
  }
}
