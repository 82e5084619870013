/*
 * Holds single shared instances of two use cases. Each is built on its first request from the
 * repositories and executors the dependency graph passes in, and that stored object is returned on
 * later requests. Both provider methods check their field, construct only when it is null, and
 * return what is stored, so arguments passed after the first build are not used. invalidate()
 * resets the two differently: the tasks use case keeps its instance and is told to drop its own
 * cache, while the workspace list use case is discarded so the next provide call builds a fresh
 * one from that call's arguments.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.subscription.SubscriptionsServerRepository;
import com.mivarix.data.storage.tags.TagsLocalRepository;
import com.mivarix.data.storage.tags.TagsServerRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsServerRepository;
import com.mivarix.data.storage.tasks.SubtasksServerRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.projects.GetWorkspaceListUseCase;
import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase;

import dagger.Provides;

@dagger.Module
public class CachedUseCasesModule {
    /**
     * Created lazily by provideGetMyTasksUseCase and never set back to null; invalidate() only
     * empties the cache inside it.
     */
    private GetMyTasksUseCase getMyTasksUseCase;
    /**
     * Created lazily by provideGetProjectsListUseCase and set back to null by invalidate(), which
     * forces a rebuild on the next request.
     */
    private GetWorkspaceListUseCase getWorkspaceListUseCase;

    /**
     * Example: two requests each return instance A for both use cases. After invalidate(), the
     * tasks request still returns A with an emptied cache, while the workspace request builds and
     * returns a new instance.
     */
    public void invalidate() {
        // Covers invalidate() running before any tasks use case was requested, when no instance
        // exists yet.
        if (getMyTasksUseCase != null) {
            getMyTasksUseCase.invalidateCache();
        }
        getWorkspaceListUseCase = null;
    }

    /**
     * The caller resolves every repository and executor on each call, but they reach the
     * constructor only when no instance is stored yet.
     */
    @Provides GetMyTasksUseCase provideGetMyTasksUseCase(
            MeLocalRepository meLocalRepository,
            SubtasksLocalRepository subtasksLocalRepository,
            SubtasksServerRepository subtasksServerRepository,
            TasksLocalRepository tasksLocalRepository,
            TasksServerRepository tasksServerRepository,
            ProjectsLocalRepository projectsLocalRepository,
            ProjectsServerRepository projectsServerRepository,
            TaskListsLocalRepository taskListsLocalRepository,
            TaskListsServerRepository taskListsServerRepository,
            TagsLocalRepository tagsLocalRepository,
            TagsServerRepository tagsServerRepository,
            PriorityJobExecutor priorityJobExecutor,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        if (getMyTasksUseCase == null) {
            getMyTasksUseCase = new GetMyTasksUseCase(meLocalRepository,
                    subtasksLocalRepository,
                    subtasksServerRepository,
                    tasksLocalRepository,
                    tasksServerRepository,
                    projectsLocalRepository,
                    projectsServerRepository,
                    taskListsLocalRepository,
                    taskListsServerRepository,
                    tagsLocalRepository,
                    tagsServerRepository,
                    priorityJobExecutor,
                    threadExecutor,
                    postExecutionThread);
        }

        return getMyTasksUseCase;
    }

    @Provides GetWorkspaceListUseCase provideGetProjectsListUseCase(
            ProjectsLocalRepository projectsLocalRepository,
            ProjectsServerRepository projectsServerRepository,
            PeopleLocalRepository peopleLocalRepository,
            PeopleServerRepository peopleServerRepository,
            OrganizationsLocalRepository organizationsLocalRepository,
            OrganizationsServerRepository organizationsServerRepository,
            MeLocalRepository meLocalRepository,
            SubscriptionsServerRepository subscriptionsServerRepository,
            PriorityJobExecutor priorityJobExecutor,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {

        // Null either before the first request or after invalidate(); in both cases the use case
        // is rebuilt from this call's arguments.
        if (getWorkspaceListUseCase == null) {
            getWorkspaceListUseCase = new GetWorkspaceListUseCase(
                    projectsLocalRepository,
                    projectsServerRepository,
                    peopleLocalRepository,
                    peopleServerRepository,
                    organizationsLocalRepository,
                    organizationsServerRepository,
                    meLocalRepository,
                    subscriptionsServerRepository,
                    priorityJobExecutor,
                    threadExecutor,
                    postExecutionThread
            );
        }
        return getWorkspaceListUseCase;
    }
}
