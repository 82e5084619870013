/*
 * Supplies presenters whose wiring depends on a value passed to the module's constructor. An
 * ItemType chooses whether the conversation or the task repositories feed the followers use case.
 * A PushNotificationTargetTypeMVO chooses which named process use case the unqualified push
 * presenter gets and what target the remover carries. The three named push presenters set their
 * own target, so they do not depend on which constructor built the module. The two tasklist
 * bindings only re-expose concrete presenters under the TasklistPresenter type, each behind its
 * own qualifier.
 */
package com.mivarix.presentation.di;

import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.data.storage.ItemServerRepository;
import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.conversations.ConversationsServerRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.followers.GetFollowersUseCase;
import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.ProcessPushNotificationUseCase;
import com.mivarix.domain.usecases.users.GetLocalUsersMapLogic;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.instrumentation.push.receiver.PushNotificationRemover;
import com.mivarix.instrumentation.push.receiver.PushNotificationTargetTypeMVO;
import com.mivarix.instrumentation.push.receiver.ShowSystemNotificationManager;
import com.mivarix.presentation.followers.FollowersFragment;
import com.mivarix.presentation.followers.FollowersPresenter;
import com.mivarix.presentation.followers.ItemType;
import com.mivarix.presentation.projects.task.KanbanTasklistsPresenter;
import com.mivarix.presentation.projects.task.ListTasklistsPresenter;
import com.mivarix.presentation.projects.task.TasklistPresenter;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class PresentersModule {
    /**
     * Set only by the ItemType constructor and null for the other two. provideFollowersPresenter
     * switches on it.
     */
    private ItemType itemType;
    /**
     * Set only by the target-type constructor and null otherwise. It drives the unqualified push
     * presenter and the remover.
     */
    private PushNotificationTargetTypeMVO notificationTargetType;

    /**
     * With no argument both fields stay null, so only bindings that ignore them work with this
     * instance: the named push presenters and the tasklist presenters.
     */
    public PresentersModule() {
    }

    public PresentersModule(ItemType itemType) {
        this.itemType = itemType;
    }

    public PresentersModule(PushNotificationTargetTypeMVO notificationTargetType) {
        this.notificationTargetType = notificationTargetType;
    }

    /**
     * The remover receives whatever target the constructor stored. That target is null when the
     * module was built with no argument or with an ItemType.
     */
    @Provides PushNotificationRemover providePushNotificationRemover(
            DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase) {
        PushNotificationRemover remover = new PushNotificationRemover(deleteAllPushNotificationUseCase);
        remover.setTargetType(notificationTargetType);
        return remover;
    }

    /**
     * The constructor's target type chooses which process use case this unqualified presenter
     * uses. The delete use cases and the notification manager are the same for every target.
     */
    @Provides PushNotificationPresenter providePushNotificationPresenter(
            @Named("forConversation") ProcessPushNotificationUseCase processPushNotificationUseCaseForConversations,
            @Named("forTasks") ProcessPushNotificationUseCase processPushNotificationUseCaseForTasks,
            @Named("forChat") ProcessPushNotificationUseCase processPushNotificationUseCaseForChat,
            DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase,
            DeletePushNotificationUseCase deletePushNotificationUseCase,
            ShowSystemNotificationManager showSystemNotificationManager) {
        PushNotificationPresenter presenter = null;

        // Switching on a null target throws NullPointerException. For a module built without a
        // target type, this binding fails at this line.
        switch (notificationTargetType) {
            case CONVERSATION: {
                presenter = new PushNotificationPresenter(processPushNotificationUseCaseForConversations, deleteAllPushNotificationUseCase, deletePushNotificationUseCase,
                        showSystemNotificationManager);
                break;
            }
            case TASK: {
                presenter = new PushNotificationPresenter(processPushNotificationUseCaseForTasks, deleteAllPushNotificationUseCase, deletePushNotificationUseCase,
                        showSystemNotificationManager);
                break;
            }
            case CHAT: {
                presenter = new PushNotificationPresenter(processPushNotificationUseCaseForChat, deleteAllPushNotificationUseCase, deletePushNotificationUseCase,
                        showSystemNotificationManager);
                break;
            }
        }

        // A target outside the three cases leaves presenter null, and this call then throws
        // NullPointerException. Each matched case is stamped with the module's target.
        presenter.setTargetType(notificationTargetType);
        return presenter;
    }

    /**
     * Fixes the target to CONVERSATION no matter what the module holds, pairing it with the
     * forConversation process use case under the same qualifier.
     */
    @Provides @Named("forConversation")
    PushNotificationPresenter providePushNotificationPresenterForConversations(
            @Named("forConversation") ProcessPushNotificationUseCase processPushNotificationUseCase,
            DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase,
            DeletePushNotificationUseCase deletePushNotificationUseCase,
            ShowSystemNotificationManager showSystemNotificationManager) {
        PushNotificationPresenter presenter = new PushNotificationPresenter(processPushNotificationUseCase, deleteAllPushNotificationUseCase,
                deletePushNotificationUseCase, showSystemNotificationManager);

        presenter.setTargetType(PushNotificationTargetTypeMVO.CONVERSATION);
        return presenter;
    }

    /**
     * Same assembly as the conversation binding, but with the forTasks process use case and the
     * target fixed to TASK.
     */
    @Provides @Named("forTasks")
    PushNotificationPresenter providePushNotificationPresenterForTasks(
            @Named("forTasks") ProcessPushNotificationUseCase processPushNotificationUseCase,
            DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase,
            DeletePushNotificationUseCase deletePushNotificationUseCase,
            ShowSystemNotificationManager showSystemNotificationManager) {
        PushNotificationPresenter presenter = new PushNotificationPresenter(processPushNotificationUseCase, deleteAllPushNotificationUseCase,
                deletePushNotificationUseCase, showSystemNotificationManager);

        presenter.setTargetType(PushNotificationTargetTypeMVO.TASK);
        return presenter;
    }

    /**
     * Pairs the forChat process use case with a CHAT target, again without reading the module's
     * field.
     */
    @Provides @Named("forChat")
    PushNotificationPresenter providePushNotificationPresenterForChat(
            @Named("forChat") ProcessPushNotificationUseCase processPushNotificationUseCase,
            DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase,
            DeletePushNotificationUseCase deletePushNotificationUseCase,
            ShowSystemNotificationManager showSystemNotificationManager) {
        PushNotificationPresenter presenter = new PushNotificationPresenter(processPushNotificationUseCase, deleteAllPushNotificationUseCase,
                deletePushNotificationUseCase, showSystemNotificationManager);

        presenter.setTargetType(PushNotificationTargetTypeMVO.CHAT);
        return presenter;
    }

    /**
     * Every repository is requested even though only one local and server pair is used. Dagger
     * must be able to supply all of them for this binding to resolve.
     */
    @Provides FollowersPresenter provideFollowersPresenter(FollowersFragment followersFragment,
            GetLocalUsersMapLogic getLocalUsersMapLogic,
            ConversationsLocalRepository conversationsLocalRepository,
            ConversationsServerRepository conversationsServerRepository,
            TasksLocalRepository tasksLocalRepository,
            TasksServerRepository tasksServerRepository,
            UsersServerRepository usersServerRepository,
            ThreadExecutor executor,
            PostExecutionThread thread) {

        ItemLocalRepository localRepo;
        ItemServerRepository serverRepo;

        // A null itemType throws NullPointerException here, which is what happens with the
        // no-argument or target-type constructor. For example, ItemType.TASK routes the task
        // repositories into the use case.
        switch (itemType) {
            case CONVERSATION: {
                localRepo = conversationsLocalRepository;
                serverRepo = conversationsServerRepository;
                break;
            }

            case TASK: {
                localRepo = tasksLocalRepository;
                serverRepo = tasksServerRepository;
                break;
            }

            // Any other item type sends null local and server repositories into
            // GetFollowersUseCase, and the presenter is still built.
            default: {
                localRepo = null;
                serverRepo = null;
                break;
            }
        }

        // The users server repository, executor and thread are the same for every item type. Only
        // the item repositories vary with the switch above.
        GetFollowersUseCase getFollowersUseCase = new GetFollowersUseCase(getLocalUsersMapLogic,
                localRepo, serverRepo, usersServerRepository, executor, thread);
        // The injected fragment is handed to the presenter together with the use case built here.
        return new FollowersPresenter(followersFragment, getFollowersUseCase);
    }

    /**
     * Returns the injected presenter unchanged, exposing it as a TasklistPresenter so consumers
     * choose the kanban layout by the forKanbanMode qualifier.
     */
    @Provides @Named("forKanbanMode")
    TasklistPresenter provideTasksListPresenterForKanbanMode(KanbanTasklistsPresenter presenter) {
        return presenter;
    }

    /**
     * Same pass-through for the list layout. Without distinct qualifiers, the two bindings of
     * TasklistPresenter would conflict.
     */
    @Provides @Named("forListMode")
    TasklistPresenter provideTasksListPresenterForListMode(ListTasklistsPresenter presenter) {
        return presenter;
    }
}
