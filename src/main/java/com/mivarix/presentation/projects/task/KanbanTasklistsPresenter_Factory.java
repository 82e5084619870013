/*
 * Builds KanbanTasklistsPresenter instances from seven providers: the view, the navigator and five
 * use cases. get resolves every provider on each call, in the order the constructor takes them,
 * and passes the values to newInstance. No instance is cached, so every get returns a new
 * presenter. create and the public constructor are interchangeable ways to build the factory.
 * newInstance lets a caller build a presenter from values it already holds, without providers.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.domain.usecases.me.GetMeIsExternalUseCase;
import com.mivarix.domain.usecases.tasklists.GetTasklistsUseCase;
import com.mivarix.domain.usecases.tasks.AssignTaskUseCase;
import com.mivarix.domain.usecases.tasks.GetArchivedTasksUseCase;
import com.mivarix.domain.usecases.tasks.UnassignTaskUseCase;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KanbanTasklistsPresenter_Factory implements Factory<KanbanTasklistsPresenter> {
  /**
   * Typed as TasklistPresenter.View, the nested type the presenter constructor receives as View.
   */
  private final Provider<TasklistPresenter.View> viewProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetTasklistsUseCase> getTasklistsUseCaseProvider;

  private final Provider<GetArchivedTasksUseCase> getArchivedTasksUseCaseProvider;

  /**
   * The assign and unassign use cases stay with KanbanTasklistsPresenter. The view, navigator and
   * the other three use cases are passed on to BaseTasklistsPresenter by its constructor.
   */
  private final Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

  private final Provider<UnassignTaskUseCase> unassignTaskUseCaseProvider;

  private final Provider<GetMeIsExternalUseCase> getMeIsExternalUseCaseProvider;

  public KanbanTasklistsPresenter_Factory(Provider<TasklistPresenter.View> viewProvider, Provider<Navigator> navigatorProvider, Provider<GetTasklistsUseCase> getTasklistsUseCaseProvider, Provider<GetArchivedTasksUseCase> getArchivedTasksUseCaseProvider, Provider<AssignTaskUseCase> assignTaskUseCaseProvider, Provider<UnassignTaskUseCase> unassignTaskUseCaseProvider, Provider<GetMeIsExternalUseCase> getMeIsExternalUseCaseProvider) {  
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.getTasklistsUseCaseProvider = getTasklistsUseCaseProvider;
    this.getArchivedTasksUseCaseProvider = getArchivedTasksUseCaseProvider;
    this.assignTaskUseCaseProvider = assignTaskUseCaseProvider;
    this.unassignTaskUseCaseProvider = unassignTaskUseCaseProvider;
    this.getMeIsExternalUseCaseProvider = getMeIsExternalUseCaseProvider;
  }

  @Override
  public KanbanTasklistsPresenter get() {  
    // Every provider is resolved again on each call; whether it hands back a shared or a fresh
    // object depends on how it is bound, not on this class.
    return newInstance(viewProvider.get(), navigatorProvider.get(), getTasklistsUseCaseProvider.get(), getArchivedTasksUseCaseProvider.get(), assignTaskUseCaseProvider.get(), unassignTaskUseCaseProvider.get(), getMeIsExternalUseCaseProvider.get());
  }

  /**
   * Same result as the public constructor; the provider order must match it exactly.
   */
  public static KanbanTasklistsPresenter_Factory create(Provider<TasklistPresenter.View> viewProvider, Provider<Navigator> navigatorProvider, Provider<GetTasklistsUseCase> getTasklistsUseCaseProvider, Provider<GetArchivedTasksUseCase> getArchivedTasksUseCaseProvider, Provider<AssignTaskUseCase> assignTaskUseCaseProvider, Provider<UnassignTaskUseCase> unassignTaskUseCaseProvider, Provider<GetMeIsExternalUseCase> getMeIsExternalUseCaseProvider) {  
    return new KanbanTasklistsPresenter_Factory(viewProvider, navigatorProvider, getTasklistsUseCaseProvider, getArchivedTasksUseCaseProvider, assignTaskUseCaseProvider, unassignTaskUseCaseProvider, getMeIsExternalUseCaseProvider);
  }

  /**
   * The argument order must match the constructor: view first, then navigator.
   * ListTasklistsPresenter instead takes context, navigator and then view.
   */
  public static KanbanTasklistsPresenter newInstance(TasklistPresenter.View view, Navigator navigator, GetTasklistsUseCase getTasklistsUseCase, GetArchivedTasksUseCase getArchivedTasksUseCase, AssignTaskUseCase assignTaskUseCase, UnassignTaskUseCase unassignTaskUseCase, GetMeIsExternalUseCase getMeIsExternalUseCase) {  
    return new KanbanTasklistsPresenter(view, navigator, getTasklistsUseCase, getArchivedTasksUseCase, assignTaskUseCase, unassignTaskUseCase, getMeIsExternalUseCase);
  }
}
