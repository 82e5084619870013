/*
 * Builds ListTasklistsPresenter instances from eight providers: a Context, the navigator, the view
 * and five use cases. get resolves every provider on each call, in the order the constructor takes
 * them, and passes the values to newInstance. No instance is cached, so every get returns a new
 * presenter. create and the public constructor are interchangeable ways to build the factory.
 * newInstance lets a caller build a presenter from values it already holds.
 */
package com.mivarix.presentation.projects.task;

import android.content.Context;

import com.mivarix.domain.usecases.me.GetMeIsExternalUseCase;
import com.mivarix.domain.usecases.tasklists.GetTasklistsUseCase;
import com.mivarix.domain.usecases.tasks.AssignTaskUseCase;
import com.mivarix.domain.usecases.tasks.GetArchivedTasksUseCase;
import com.mivarix.domain.usecases.tasks.UnassignTaskUseCase;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListTasklistsPresenter_Factory implements Factory<ListTasklistsPresenter> {
  /**
   * Only ListTasklistsPresenter needs a Context; the kanban presenter factory has no such
   * provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Typed as TasklistPresenter.View, the nested type the presenter constructor receives as View.
   */
  private final Provider<TasklistPresenter.View> viewProvider;

  private final Provider<GetTasklistsUseCase> getTasklistsUseCaseProvider;

  private final Provider<GetArchivedTasksUseCase> getArchivedTasksUseCaseProvider;

  /**
   * The assign and unassign use cases stay with ListTasklistsPresenter. The view, navigator and
   * the other three use cases are passed on to BaseTasklistsPresenter by its constructor.
   */
  private final Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

  private final Provider<UnassignTaskUseCase> unassignTaskUseCaseProvider;

  private final Provider<GetMeIsExternalUseCase> getMeIsExternalUseCaseProvider;

  public ListTasklistsPresenter_Factory(Provider<Context> contextProvider, Provider<Navigator> navigatorProvider, Provider<TasklistPresenter.View> viewProvider, Provider<GetTasklistsUseCase> getTasklistsUseCaseProvider, Provider<GetArchivedTasksUseCase> getArchivedTasksUseCaseProvider, Provider<AssignTaskUseCase> assignTaskUseCaseProvider, Provider<UnassignTaskUseCase> unassignTaskUseCaseProvider, Provider<GetMeIsExternalUseCase> getMeIsExternalUseCaseProvider) {  
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewProvider = viewProvider;
    this.getTasklistsUseCaseProvider = getTasklistsUseCaseProvider;
    this.getArchivedTasksUseCaseProvider = getArchivedTasksUseCaseProvider;
    this.assignTaskUseCaseProvider = assignTaskUseCaseProvider;
    this.unassignTaskUseCaseProvider = unassignTaskUseCaseProvider;
    this.getMeIsExternalUseCaseProvider = getMeIsExternalUseCaseProvider;
  }

  @Override
  public ListTasklistsPresenter get() {  
    // Every provider is resolved again on each call; whether it hands back a shared or a fresh
    // object depends on how it is bound, not on this class.
    return newInstance(contextProvider.get(), navigatorProvider.get(), viewProvider.get(), getTasklistsUseCaseProvider.get(), getArchivedTasksUseCaseProvider.get(), assignTaskUseCaseProvider.get(), unassignTaskUseCaseProvider.get(), getMeIsExternalUseCaseProvider.get());
  }

  /**
   * Same result as the public constructor; the provider order must match it exactly.
   */
  public static ListTasklistsPresenter_Factory create(Provider<Context> contextProvider, Provider<Navigator> navigatorProvider, Provider<TasklistPresenter.View> viewProvider, Provider<GetTasklistsUseCase> getTasklistsUseCaseProvider, Provider<GetArchivedTasksUseCase> getArchivedTasksUseCaseProvider, Provider<AssignTaskUseCase> assignTaskUseCaseProvider, Provider<UnassignTaskUseCase> unassignTaskUseCaseProvider, Provider<GetMeIsExternalUseCase> getMeIsExternalUseCaseProvider) {  
    return new ListTasklistsPresenter_Factory(contextProvider, navigatorProvider, viewProvider, getTasklistsUseCaseProvider, getArchivedTasksUseCaseProvider, assignTaskUseCaseProvider, unassignTaskUseCaseProvider, getMeIsExternalUseCaseProvider);
  }

  /**
   * The argument order must match the constructor: context, navigator, then view.
   * KanbanTasklistsPresenter instead puts view first.
   */
  public static ListTasklistsPresenter newInstance(Context context, Navigator navigator, TasklistPresenter.View view, GetTasklistsUseCase getTasklistsUseCase, GetArchivedTasksUseCase getArchivedTasksUseCase, AssignTaskUseCase assignTaskUseCase, UnassignTaskUseCase unassignTaskUseCase, GetMeIsExternalUseCase getMeIsExternalUseCase) {  
    return new ListTasklistsPresenter(context, navigator, view, getTasklistsUseCase, getArchivedTasksUseCase, assignTaskUseCase, unassignTaskUseCase, getMeIsExternalUseCase);
  }
}
