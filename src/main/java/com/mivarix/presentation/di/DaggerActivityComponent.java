/*
 * Builds the object graph for screens, dialogs and presenters: modules collected by a Builder plus
 * an ApplicationComponent that supplies repositories, executors, the navigator, the tracking
 * manager and the application context. A caller gets a Builder from builder(), may set any of six
 * modules, must set the ApplicationComponent, and calls build(). The returned ActivityComponent's
 * inject methods fill a screen object's fields through the members injectors of the Dagger
 * library. The component stores no built objects, so each provision method constructs its whole
 * dependency tree again on every call. Three server repositories are reached through Provider
 * objects that are created in the constructor and read later through DoubleCheck.lazy.
 */
package com.mivarix.presentation.di;
import static dagger.internal.Preconditions.checkNotNullFromComponent;
import com.mivarix.ApplicationPresenter;
import com.mivarix.chat.logic.ChatSystemNotificationsModelBoundary;
import com.mivarix.chat.logic.ChatSystemNotificationsModelBoundary_MembersInjector;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.data.storage.signup.AccountStatusServerRepository;
import com.mivarix.data.storage.signup.SignupServerRepository;
import com.mivarix.domain.TextProcessor;
import com.mivarix.domain.usecases.chat.MuteChannelUseCase_Factory;
import com.mivarix.domain.usecases.chat.SendChatMessageUseCase_Factory;
import com.mivarix.domain.usecases.chat.UnmuteChannelUseCase_Factory;
import com.mivarix.domain.usecases.comments.CheckAvailableCommentOperationsUseCase;
import com.mivarix.domain.usecases.comments.CreateCommentUseCase;
import com.mivarix.domain.usecases.comments.DeleteCommentUseCase;
import com.mivarix.domain.usecases.comments.EditCommentUseCase;
import com.mivarix.domain.usecases.comments.GetCommentDetailsLogic;
import com.mivarix.domain.usecases.comments.GetCommentUseCase;
import com.mivarix.domain.usecases.comments.GetCommentUseCase_Factory;
import com.mivarix.domain.usecases.config.CheckMivarixCloudVersionsUseCase;
import com.mivarix.domain.usecases.config.CheckMivarixCloudVersionsUseCase_Factory;
import com.mivarix.domain.usecases.config.CheckMivarixHostUseCase;
import com.mivarix.domain.usecases.config.CheckMivarixHostUseCase_Factory;
import com.mivarix.domain.usecases.contacts.GetContactsUseCase;
import com.mivarix.domain.usecases.contacts.GetContactsUseCase_Factory;
import com.mivarix.domain.usecases.conversations.CreateConversationUseCase;
import com.mivarix.domain.usecases.conversations.DeleteConversationUseCase;
import com.mivarix.domain.usecases.conversations.EditConversationTitleUseCase;
import com.mivarix.domain.usecases.conversations.GetConversationByServerIdLogic;
import com.mivarix.domain.usecases.conversations.GetConversationByServerIdUseCase;
import com.mivarix.domain.usecases.conversations.GetConversationDetailsUseCase;
import com.mivarix.domain.usecases.conversations.GetConversationsListUseCase;
import com.mivarix.domain.usecases.di.LogicModule;
import com.mivarix.domain.usecases.di.LogicModule_GetConversationDetailsLogicFactory;
import com.mivarix.domain.usecases.di.LogicModule_GetUpdateTaskDetailsLogicFactory;
import com.mivarix.domain.usecases.di.ProcessorModule;
import com.mivarix.domain.usecases.di.ProcessorModule_ProvideExtractMembersAdminFactory;
import com.mivarix.domain.usecases.di.ProcessorModule_ProvideMembershipProcessorFactory;
import com.mivarix.domain.usecases.di.ProcessorModule_ProvideSearchInteractorProcessorFactory;
import com.mivarix.domain.usecases.di.ProcessorModule_ProvidesAuthenticationProcessorFactory;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.domain.usecases.di.UseCasesModule_ProvideChatProcessPushNotificationUseCaseFactory;
import com.mivarix.domain.usecases.di.UseCasesModule_ProvideConversationProcessPushNotificationUseCaseFactory;
import com.mivarix.domain.usecases.di.UseCasesModule_ProvideTaskProcessPushNotificationUseCaseFactory;
import com.mivarix.domain.usecases.di.UseCasesModule_ProvidesUnfollowUseCaseForConversationsFactory;
import com.mivarix.domain.usecases.di.UseCasesModule_ProvidesUnfollowUseCaseForTasksFactory;
import com.mivarix.domain.usecases.emojis.GenerateEmojisListUseCase;
import com.mivarix.domain.usecases.emojis.GenerateEmojisListUseCase_Factory;
import com.mivarix.domain.usecases.fileviewer.GetFileContentUseCase;
import com.mivarix.domain.usecases.fileviewer.GetFileContentUseCase_Factory;
import com.mivarix.domain.usecases.followers.UnfollowUseCase;
import com.mivarix.domain.usecases.hints.ProcessConversationsHintUseCase;
import com.mivarix.domain.usecases.hints.ProcessConversationsHintUseCase_Factory;
import com.mivarix.domain.usecases.hints.ProcessDashboardHintsUseCase;
import com.mivarix.domain.usecases.hints.ProcessDashboardHintsUseCase_Factory;
import com.mivarix.domain.usecases.hints.ProcessProjectHintsUseCase;
import com.mivarix.domain.usecases.hints.ProcessProjectHintsUseCase_Factory;
import com.mivarix.domain.usecases.hints.ProcessProjectsListHintsUseCase;
import com.mivarix.domain.usecases.hints.ProcessProjectsListHintsUseCase_Factory;
import com.mivarix.domain.usecases.invites.InviteLogic_Factory;
import com.mivarix.domain.usecases.invites.InviteToOrganizationUseCase;
import com.mivarix.domain.usecases.invites.InviteToOrganizationUseCase_Factory;
import com.mivarix.domain.usecases.invites.InviteToProjectUseCase;
import com.mivarix.domain.usecases.invites.InviteToProjectUseCase_Factory;
import com.mivarix.domain.usecases.items.GetItemDetailsLogic;
import com.mivarix.domain.usecases.items.GetItemDetailsLogic_Factory;
import com.mivarix.domain.usecases.login.AuthenticationProcessor;
import com.mivarix.domain.usecases.login.CheckUserLoggedUseCase;
import com.mivarix.domain.usecases.login.CheckUserLoggedUseCase_Factory;
import com.mivarix.domain.usecases.login.GoogleAuthenticator;
import com.mivarix.domain.usecases.login.GoogleAuthenticator_Factory;
import com.mivarix.domain.usecases.login.LoginLogic;
import com.mivarix.domain.usecases.login.LoginLogic_Factory;
import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.domain.usecases.login.LoginUseCase_Factory;
import com.mivarix.domain.usecases.login.OAuthAuthenticator;
import com.mivarix.domain.usecases.login.SingleSignOnAuthenticator;
import com.mivarix.domain.usecases.login.SingleSignOnAuthenticator_Factory;
import com.mivarix.domain.usecases.me.GetMeExistStatusUseCase;
import com.mivarix.domain.usecases.me.GetMeExistStatusUseCase_Factory;
import com.mivarix.domain.usecases.me.GetMeIsAdminUseCase;
import com.mivarix.domain.usecases.me.GetMeIsAdminUseCase_Factory;
import com.mivarix.domain.usecases.me.GetMeIsExternalUseCase;
import com.mivarix.domain.usecases.me.GetMeIsExternalUseCase_Factory;
import com.mivarix.domain.usecases.me.GetMeUseCase;
import com.mivarix.domain.usecases.me.GetMeUseCase_Factory;
import com.mivarix.domain.usecases.me.UpdateMeFullNameUseCase;
import com.mivarix.domain.usecases.me.UpdateMeWantChatPushNotificationsUseCase;
import com.mivarix.domain.usecases.me.UpdateMeWantChatPushNotificationsUseCase_Factory;
import com.mivarix.domain.usecases.notes.GetNoteUseCase;
import com.mivarix.domain.usecases.notes.GetNoteUseCase_Factory;
import com.mivarix.domain.usecases.notes.GetNotesListUseCase;
import com.mivarix.domain.usecases.notes.GetNotesListUseCase_Factory;
import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase_Factory;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationLogic_Factory;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationUseCase_Factory;
import com.mivarix.domain.usecases.notifications.DismissAllNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DismissAllNotificationUseCase_Factory;
import com.mivarix.domain.usecases.notifications.DismissNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DismissNotificationUseCase_Factory;
import com.mivarix.domain.usecases.notifications.DismissNotificationsUseCase;
import com.mivarix.domain.usecases.notifications.DismissNotificationsUseCase_Factory;
import com.mivarix.domain.usecases.notifications.GetNotificationsListsByDateUseCase;
import com.mivarix.domain.usecases.notifications.GetNotificationsListsByDateUseCase_Factory;
import com.mivarix.domain.usecases.notifications.GetSystemNotificationFromDeletedLogic_Factory;
import com.mivarix.domain.usecases.notifications.GetSystemNotificationLogic;
import com.mivarix.domain.usecases.notifications.GetSystemNotificationLogic_Factory;
import com.mivarix.domain.usecases.notifications.ProcessChatPushNotificationUseCase_Factory;
import com.mivarix.domain.usecases.notifications.ProcessPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.UpdateConversationDetailsLogic;
import com.mivarix.domain.usecases.notifications.UpdateConversationDetailsLogic_Factory;
import com.mivarix.domain.usecases.notifications.UpdateItemDetailsLogic;
import com.mivarix.domain.usecases.notifications.UpdateTaskDetailsLogic;
import com.mivarix.domain.usecases.notifications.UpdateTaskDetailsLogic_Factory;
import com.mivarix.domain.usecases.organizations.CreateFirstOrganizationUseCase;
import com.mivarix.domain.usecases.organizations.GetOrganizationsUseCase;
import com.mivarix.domain.usecases.organizations.GetOrganizationsUseCase_Factory;
import com.mivarix.domain.usecases.organizations.GetUsersFromOrganizationUseCase;
import com.mivarix.domain.usecases.organizations.GetUsersFromOrganizationUseCase_Factory;
import com.mivarix.domain.usecases.organizations.MembershipAdminExtractor;
import com.mivarix.domain.usecases.organizations.MembershipAdminExtractor_Factory;
import com.mivarix.domain.usecases.organizations.MembershipExternalExtractor;
import com.mivarix.domain.usecases.organizations.MembershipExternalExtractor_Factory;
import com.mivarix.domain.usecases.organizations.MembershipParticipantExtractor;
import com.mivarix.domain.usecases.organizations.MembershipParticipantExtractor_Factory;
import com.mivarix.domain.usecases.organizations.MembershipRoleProcessor;
import com.mivarix.domain.usecases.preload.LoadInitialDataUseCase;
import com.mivarix.domain.usecases.preload.LoadInitialDataUseCase_Factory;
import com.mivarix.domain.usecases.projects.ArchiveWorkspaceUseCase;
import com.mivarix.domain.usecases.projects.ArchiveWorkspaceUseCase_Factory;
import com.mivarix.domain.usecases.projects.CheckAvailableWorkspaceOperationsUseCase;
import com.mivarix.domain.usecases.projects.CheckAvailableWorkspaceOperationsUseCase_Factory;
import com.mivarix.domain.usecases.projects.CreateWorkspaceLogic;
import com.mivarix.domain.usecases.projects.CreateWorkspaceUseCase;
import com.mivarix.domain.usecases.projects.CreateWorkspaceUseCase_Factory;
import com.mivarix.domain.usecases.projects.EditWorkspaceTitleUseCase;
import com.mivarix.domain.usecases.projects.EditWorkspaceTitleUseCase_Factory;
import com.mivarix.domain.usecases.projects.GetPublicWorkspacesToJoinUseCase;
import com.mivarix.domain.usecases.projects.GetPublicWorkspacesToJoinUseCase_Factory;
import com.mivarix.domain.usecases.projects.GetWorkspaceSettingsUseCase;
import com.mivarix.domain.usecases.projects.GetWorkspaceSettingsUseCase_Factory;
import com.mivarix.domain.usecases.projects.JoinPublicWorkspaceUseCase;
import com.mivarix.domain.usecases.projects.JoinPublicWorkspaceUseCase_Factory;
import com.mivarix.domain.usecases.projects.SaveWorkspaceSettingsUseCase;
import com.mivarix.domain.usecases.projects.SaveWorkspaceSettingsUseCase_Factory;
import com.mivarix.domain.usecases.push.ChangePushSettingsUseCase;
import com.mivarix.domain.usecases.push.ChangePushSettingsUseCase_Factory;
import com.mivarix.domain.usecases.push.GetPushSettingsUseCase;
import com.mivarix.domain.usecases.push.GetPushSettingsUseCase_Factory;
import com.mivarix.domain.usecases.push.RegisterPushUseCase;
import com.mivarix.domain.usecases.rating.IncreaseRateEventCounterUseCase;
import com.mivarix.domain.usecases.rating.IncreaseRateEventCounterUseCase_Factory;
import com.mivarix.domain.usecases.search.AddSearchQueryUseCase;
import com.mivarix.domain.usecases.search.AddSearchQueryUseCase_Factory;
import com.mivarix.domain.usecases.search.ListSearchQueryUseCase;
import com.mivarix.domain.usecases.search.ListSearchQueryUseCase_Factory;
import com.mivarix.domain.usecases.search.SearchConversationExtractor;
import com.mivarix.domain.usecases.search.SearchConversationExtractor_Factory;
import com.mivarix.domain.usecases.search.SearchInteractorProcessor;
import com.mivarix.domain.usecases.search.SearchTaskExtractor;
import com.mivarix.domain.usecases.search.SearchTaskExtractor_Factory;
import com.mivarix.domain.usecases.search.SearchUseCase;
import com.mivarix.domain.usecases.search.SearchUseCase_Factory;
import com.mivarix.domain.usecases.settings.ChangeSystemNotificationUseCase;
import com.mivarix.domain.usecases.settings.ChangeSystemNotificationUseCase_Factory;
import com.mivarix.domain.usecases.settings.GetSystemNotificationSettingsUseCase;
import com.mivarix.domain.usecases.settings.GetSystemNotificationSettingsUseCase_Factory;
import com.mivarix.domain.usecases.signup.CheckAccountUseCase;
import com.mivarix.domain.usecases.signup.CheckAccountUseCase_Factory;
import com.mivarix.domain.usecases.signup.SignupUseCase;
import com.mivarix.domain.usecases.signup.SignupUseCase_Factory;
import com.mivarix.domain.usecases.subscriptions.GetSubscriptionLogic;
import com.mivarix.domain.usecases.subscriptions.UpdateSubscriptionLogic;
import com.mivarix.domain.usecases.tags.GetTagsUseCase;
import com.mivarix.domain.usecases.tasklists.CreateTaskListLogic;
import com.mivarix.domain.usecases.tasklists.CreateTaskListUseCase;
import com.mivarix.domain.usecases.tasklists.EditTaskListNameUseCase;
import com.mivarix.domain.usecases.tasklists.GetTasklistsUseCase;
import com.mivarix.domain.usecases.tasks.AddSubtaskUseCase;
import com.mivarix.domain.usecases.tasks.AssignTaskUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSolvedStatusTaskUseCase;
import com.mivarix.domain.usecases.tasks.ChangeStartAndDueDateUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskAssignUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskCheckStatusUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskDueOnUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskNameUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskNoDueOnUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskUnassignUseCase;
import com.mivarix.domain.usecases.tasks.ChangeTagsUseCase;
import com.mivarix.domain.usecases.tasks.CreateTaskLogic;
import com.mivarix.domain.usecases.tasks.CreateTaskUseCase;
import com.mivarix.domain.usecases.tasks.DeleteSubtaskUseCase;
import com.mivarix.domain.usecases.tasks.DeleteTaskUseCase;
import com.mivarix.domain.usecases.tasks.DisableTaskUrgencyUseCase;
import com.mivarix.domain.usecases.tasks.EditTaskDescriptionUseCase;
import com.mivarix.domain.usecases.tasks.EditTaskTitleUseCase;
import com.mivarix.domain.usecases.tasks.EnableTaskUrgencyUseCase;
import com.mivarix.domain.usecases.tasks.GetArchivedTasksUseCase;
import com.mivarix.domain.usecases.tasks.GetCompletelyFilledSubtaskLogic;
import com.mivarix.domain.usecases.tasks.GetLocalSubtaskLogic;
import com.mivarix.domain.usecases.tasks.GetLocalSubtasksLogic;
import com.mivarix.domain.usecases.tasks.GetSubtaskByLocalIdUseCase;
import com.mivarix.domain.usecases.tasks.GetTaskByServerIdLogic;
import com.mivarix.domain.usecases.tasks.GetTaskByServerIdUseCase;
import com.mivarix.domain.usecases.tasks.GetTaskDetailsUseCase;
import com.mivarix.domain.usecases.tasks.MoveTaskUseCase;
import com.mivarix.domain.usecases.tasks.PromoteSubtaskUseCase;
import com.mivarix.domain.usecases.tasks.UnassignTaskUseCase;
import com.mivarix.domain.usecases.todaynotification.GetTodayNotificationUseCase;
import com.mivarix.domain.usecases.todaynotification.ScheduleTodayNotificationUseCase;
import com.mivarix.domain.usecases.todaynotification.UpdateTodayNotificationUseCase;
import com.mivarix.domain.usecases.users.GetAssignedUsersLogic;
import com.mivarix.domain.usecases.users.GetAssignedUsersLogic_Factory;
import com.mivarix.domain.usecases.users.GetLocalUsersMapLogic;
import com.mivarix.domain.usecases.users.GetProjectUsersUseCase;
import com.mivarix.domain.usecases.users.GetProjectUsersUseCase_Factory;
import com.mivarix.domain.usecases.users.GetUserUseCase;
import com.mivarix.domain.usecases.users.GetUserUseCase_Factory;
import com.mivarix.domain.usecases.users.GetUsersUseCase;
import com.mivarix.domain.usecases.users.GetUsersUseCase_Factory;
import com.mivarix.instrumentation.push.GCMRegisterPushErrorDisplay;
import com.mivarix.instrumentation.push.PushRegister;
import com.mivarix.instrumentation.push.RegisterPushErrorDisplay;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.instrumentation.push.receiver.ShowSystemNotificationManager;
import com.mivarix.instrumentation.push.receiver.ShowSystemNotificationManager_Factory;
import com.mivarix.instrumentation.todaynotification.TodayNotificationDisplay;
import com.mivarix.instrumentation.todaynotification.TodayNotificationScheduler;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.chat.ChannelToInitPickerFragment;
import com.mivarix.presentation.chat.ChannelToInitPickerFragment_MembersInjector;
import com.mivarix.presentation.chat.ChannelToInitPickerPresenter;
import com.mivarix.presentation.chat.ChannelToInitPickerPresenter_Factory;
import com.mivarix.presentation.chat.ChatDetailActivity;
import com.mivarix.presentation.chat.ChatDetailActivity_MembersInjector;
import com.mivarix.presentation.chat.ChatDetailFragment;
import com.mivarix.presentation.chat.ChatDetailFragment_MembersInjector;
import com.mivarix.presentation.chat.ChatDetailPresenter;
import com.mivarix.presentation.chat.ChatDetailPresenter_Factory;
import com.mivarix.presentation.chat.ChatsListFragment;
import com.mivarix.presentation.chat.ChatsListFragment_MembersInjector;
import com.mivarix.presentation.chat.ChatsListPresenter;
import com.mivarix.presentation.chat.ChatsListPresenter_Factory;
import com.mivarix.presentation.comments.DeleteConversationCommentDialog;
import com.mivarix.presentation.comments.DeleteConversationCommentPresenter;
import com.mivarix.presentation.comments.DeleteConversationCommentPresenter_Factory;
import com.mivarix.presentation.comments.DeleteTaskCommentDialog;
import com.mivarix.presentation.comments.DeleteTaskCommentPresenter;
import com.mivarix.presentation.comments.DeleteTaskCommentPresenter_Factory;
import com.mivarix.presentation.comments.EditCommentDialog;
import com.mivarix.presentation.comments.EditCommentDialog_Factory;
import com.mivarix.presentation.comments.EditCommentPresenter;
import com.mivarix.presentation.comments.EditCommentPresenter_Factory;
import com.mivarix.presentation.comments.ReplyCommentDialog;
import com.mivarix.presentation.comments.ReplyCommentDialog_Factory;
import com.mivarix.presentation.comments.ReplyCommentPresenter;
import com.mivarix.presentation.comments.ReplyCommentPresenter_Factory;
import com.mivarix.presentation.conversations.ConversationDetailsActivity;
import com.mivarix.presentation.conversations.ConversationDetailsActivity_MembersInjector;
import com.mivarix.presentation.conversations.ConversationDetailsFragment;
import com.mivarix.presentation.conversations.ConversationDetailsFragment_MembersInjector;
import com.mivarix.presentation.conversations.ConversationDetailsPresenter;
import com.mivarix.presentation.conversations.ConversationDetailsPresenter_Factory;
import com.mivarix.presentation.conversations.CreateConversationFragment;
import com.mivarix.presentation.conversations.CreateConversationFragment_MembersInjector;
import com.mivarix.presentation.conversations.CreateConversationPresenter;
import com.mivarix.presentation.conversations.DeleteConversationDialog;
import com.mivarix.presentation.conversations.DeleteConversationPresenter;
import com.mivarix.presentation.conversations.DeleteConversationPresenter_Factory;
import com.mivarix.presentation.conversations.EditConversationTitleDialog;
import com.mivarix.presentation.conversations.EditConversationTitlePresenter;
import com.mivarix.presentation.conversations.EditConversationTitlePresenter_Factory;
import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.dashboard.DashboardActivity_MembersInjector;
import com.mivarix.presentation.dashboard.DashboardFragment;
import com.mivarix.presentation.dashboard.DashboardFragment_MembersInjector;
import com.mivarix.presentation.dashboard.DashboardPresenter;
import com.mivarix.presentation.dashboard.DashboardPresenter_Factory;
import com.mivarix.presentation.dashboard.ForceUpdateDialog;
import com.mivarix.presentation.dashboard.ForceUpdateDialog_Factory;
import com.mivarix.presentation.dashboard.SuggestUpdateDialog;
import com.mivarix.presentation.dashboard.SuggestUpdateDialog_Factory;
import com.mivarix.presentation.fileviewer.FileViewerCommand;
import com.mivarix.presentation.fileviewer.FileViewerFragment;
import com.mivarix.presentation.fileviewer.FileViewerFragment_MembersInjector;
import com.mivarix.presentation.fileviewer.FileViewerPresenter;
import com.mivarix.presentation.fileviewer.FileViewerPresenter_Factory;
import com.mivarix.presentation.followers.FollowersFragment;
import com.mivarix.presentation.followers.FollowersFragment_MembersInjector;
import com.mivarix.presentation.followers.FollowersPresenter;
import com.mivarix.presentation.items.NoticeItemDeletedDialog;
import com.mivarix.presentation.login.google.GoogleSmartLock_Factory;
import com.mivarix.presentation.notes.NoteDetailsActivity;
import com.mivarix.presentation.notes.NoteDetailsActivity_MembersInjector;
import com.mivarix.presentation.notes.NoteDetailsFragment;
import com.mivarix.presentation.notes.NoteDetailsFragment_MembersInjector;
import com.mivarix.presentation.notes.NoteDetailsPresenter;
import com.mivarix.presentation.notifications.ConversationNotificationDetailActivity;
import com.mivarix.presentation.notifications.ConversationNotificationDetailActivity_MembersInjector;
import com.mivarix.presentation.notifications.ConversationNotificationDetailsFragment;
import com.mivarix.presentation.notifications.ConversationNotificationDetailsFragment_MembersInjector;
import com.mivarix.presentation.notifications.ConversationNotificationsDetailsPresenter_Factory;
import com.mivarix.presentation.notifications.NotificationsListFragment;
import com.mivarix.presentation.notifications.NotificationsListFragment_MembersInjector;
import com.mivarix.presentation.notifications.NotificationsListPresenter_Factory;
import com.mivarix.presentation.notifications.TaskNotificationDetailActivity;
import com.mivarix.presentation.notifications.TaskNotificationDetailActivity_MembersInjector;
import com.mivarix.presentation.notifications.TaskNotificationDetailsFragment;
import com.mivarix.presentation.notifications.TaskNotificationDetailsFragment_MembersInjector;
import com.mivarix.presentation.notifications.TaskNotificationDetailsPresenter_Factory;
import com.mivarix.presentation.onboarding.OnboardingFragment;
import com.mivarix.presentation.onboarding.OnboardingFragment_MembersInjector;
import com.mivarix.presentation.onboarding.OnboardingPresenter_Factory;
import com.mivarix.presentation.organizations.InviteToOrganizationActivity;
import com.mivarix.presentation.organizations.InviteToOrganizationActivity_MembersInjector;
import com.mivarix.presentation.organizations.InviteToOrganizationFragment;
import com.mivarix.presentation.organizations.InviteToOrganizationFragment_MembersInjector;
import com.mivarix.presentation.organizations.InviteToOrganizationPresenter;
import com.mivarix.presentation.organizations.MembershipAdminMVOExtractor;
import com.mivarix.presentation.organizations.MembershipAdminMVOExtractor_Factory;
import com.mivarix.presentation.organizations.MembershipExternalMVOExtractor;
import com.mivarix.presentation.organizations.MembershipExternalMVOExtractor_Factory;
import com.mivarix.presentation.organizations.MembershipParticipantMVOExtractor;
import com.mivarix.presentation.organizations.MembershipParticipantMVOExtractor_Factory;
import com.mivarix.presentation.organizations.MembershipProcessor;
import com.mivarix.presentation.organizations.OrganizationFragment;
import com.mivarix.presentation.organizations.OrganizationFragment_MembersInjector;
import com.mivarix.presentation.organizations.OrganizationPresenter_Factory;
import com.mivarix.presentation.projects.ArchiveProjectDialog_Factory;
import com.mivarix.presentation.projects.ArchiveProjectPresenter_Factory;
import com.mivarix.presentation.projects.CreateProjectFragment;
import com.mivarix.presentation.projects.CreateProjectFragment_MembersInjector;
import com.mivarix.presentation.projects.CreateProjectPresenter;
import com.mivarix.presentation.projects.EditProjectTitleDialog_Factory;
import com.mivarix.presentation.projects.EditProjectTitlePresenter_Factory;
import com.mivarix.presentation.projects.JoinProjectDialog;
import com.mivarix.presentation.projects.JoinProjectDialogPresenter;
import com.mivarix.presentation.projects.JoinProjectDialogPresenter_Factory;
import com.mivarix.presentation.projects.JoinProjectFragment;
import com.mivarix.presentation.projects.JoinProjectFragment_MembersInjector;
import com.mivarix.presentation.projects.JoinProjectPresenter;
import com.mivarix.presentation.projects.KanbanProjectItemsFragment;
import com.mivarix.presentation.projects.KanbanProjectItemsFragment_MembersInjector;
import com.mivarix.presentation.projects.ListProjectItemsFragment;
import com.mivarix.presentation.projects.ListProjectItemsFragment_MembersInjector;
import com.mivarix.presentation.projects.ProjectItemsActivity;
import com.mivarix.presentation.projects.ProjectItemsActivity_MembersInjector;
import com.mivarix.presentation.projects.ProjectItemsPresenter_Factory;
import com.mivarix.presentation.projects.ProjectListFragment;
import com.mivarix.presentation.projects.ProjectListFragment_MembersInjector;
import com.mivarix.presentation.projects.ProjectListPresenter_Factory;
import com.mivarix.presentation.projects.conversation.ConversationsListFragment;
import com.mivarix.presentation.projects.conversation.ConversationsListFragment_MembersInjector;
import com.mivarix.presentation.projects.conversation.ConversationsListPresenter_Factory;
import com.mivarix.presentation.projects.invite.InviteToProjectActivity;
import com.mivarix.presentation.projects.invite.InviteToProjectActivity_MembersInjector;
import com.mivarix.presentation.projects.invite.InviteToProjectFragment;
import com.mivarix.presentation.projects.invite.InviteToProjectFragment_MembersInjector;
import com.mivarix.presentation.projects.invite.InviteToProjectPresenter;
import com.mivarix.presentation.projects.invite.InviteToProjectPresenter_Factory;
import com.mivarix.presentation.projects.notes.NotesListFragment;
import com.mivarix.presentation.projects.notes.NotesListFragment_MembersInjector;
import com.mivarix.presentation.projects.notes.NotesListPresenter;
import com.mivarix.presentation.projects.notes.NotesListPresenter_Factory;
import com.mivarix.presentation.projects.task.KanbanPagerFragment;
import com.mivarix.presentation.projects.task.KanbanPagerFragment_MembersInjector;
import com.mivarix.presentation.projects.task.KanbanTasklistFragment;
import com.mivarix.presentation.projects.task.KanbanTasklistFragment_MembersInjector;
import com.mivarix.presentation.projects.task.KanbanTasklistPresenter;
import com.mivarix.presentation.projects.task.KanbanTasklistPresenter_Factory;
import com.mivarix.presentation.projects.task.KanbanTasklistTransformer_Factory;
import com.mivarix.presentation.projects.task.KanbanTasklistsPresenter;
import com.mivarix.presentation.projects.task.ListTasklistsPresenter;
import com.mivarix.presentation.projects.task.MyTasksFragment;
import com.mivarix.presentation.projects.task.MyTasksFragment_MembersInjector;
import com.mivarix.presentation.projects.task.MyTasksPresenter;
import com.mivarix.presentation.projects.task.MyTasksPresenter_Factory;
import com.mivarix.presentation.projects.task.TasklistPresenter;
import com.mivarix.presentation.projects.task.TasklistRenderer;
import com.mivarix.presentation.projects.task.TasklistRenderer_MembersInjector;
import com.mivarix.presentation.projects.task.TasklistsFragment;
import com.mivarix.presentation.projects.task.TasklistsFragment_MembersInjector;
import com.mivarix.presentation.search.SearchActivity;
import com.mivarix.presentation.search.SearchActivity_MembersInjector;
import com.mivarix.presentation.search.SearchFragment;
import com.mivarix.presentation.search.SearchFragment_MembersInjector;
import com.mivarix.presentation.search.SearchPresenter;
import com.mivarix.presentation.search.SearchPresenter_Factory;
import com.mivarix.presentation.settings.EditUserFullNameDialog;
import com.mivarix.presentation.settings.EditUserFullNamePresenter;
import com.mivarix.presentation.settings.EditUserFullNamePresenter_Factory;
import com.mivarix.presentation.settings.LogoutDialog_Factory;
import com.mivarix.presentation.settings.SettingsActivity;
import com.mivarix.presentation.settings.SettingsActivity_MembersInjector;
import com.mivarix.presentation.settings.SettingsDetailActivity;
import com.mivarix.presentation.settings.SettingsDetailActivity_MembersInjector;
import com.mivarix.presentation.settings.SettingsFragment;
import com.mivarix.presentation.settings.SettingsFragment_MembersInjector;
import com.mivarix.presentation.settings.SettingsPresenter_Factory;
import com.mivarix.presentation.settings.UploadMeAvatarUseCase_Factory;
import com.mivarix.presentation.settings.about.AboutFragment;
import com.mivarix.presentation.settings.about.AboutFragment_MembersInjector;
import com.mivarix.presentation.settings.about.AboutPresenter_Factory;
import com.mivarix.presentation.settings.push.PushSettingsActivity;
import com.mivarix.presentation.settings.push.PushSettingsActivity_MembersInjector;
import com.mivarix.presentation.settings.push.PushSettingsFragment;
import com.mivarix.presentation.settings.push.PushSettingsFragment_MembersInjector;
import com.mivarix.presentation.settings.push.PushSettingsPresenter;
import com.mivarix.presentation.settings.push.PushSettingsPresenter_Factory;
import com.mivarix.presentation.settings.today.TodaySettingsFragment;
import com.mivarix.presentation.settings.today.TodaySettingsFragment_MembersInjector;
import com.mivarix.presentation.settings.today.TodaySettingsPresenter;
import com.mivarix.presentation.share.ShareActionConfigurer_Factory;
import com.mivarix.presentation.share.ShareFragment;
import com.mivarix.presentation.share.conversation.ShareOnConversationFragment;
import com.mivarix.presentation.share.conversation.ShareOnConversationFragment_MembersInjector;
import com.mivarix.presentation.share.conversation.ShareOnConversationPresenter_Factory;
import com.mivarix.presentation.share.task.ShareOnTaskFragment;
import com.mivarix.presentation.share.task.ShareOnTaskFragment_MembersInjector;
import com.mivarix.presentation.share.task.ShareOnTaskPresenter_Factory;
import com.mivarix.presentation.signup.CreateProfileActivity;
import com.mivarix.presentation.signup.CreateProfileActivity_MembersInjector;
import com.mivarix.presentation.signup.CreateProfilePresenter_Factory;
import com.mivarix.presentation.start.ForgotPasswordFragment;
import com.mivarix.presentation.start.ForgotPasswordFragment_MembersInjector;
import com.mivarix.presentation.start.GoogleAuth;
import com.mivarix.presentation.start.GoogleAuth_Factory;
import com.mivarix.presentation.start.GoogleSignIn;
import com.mivarix.presentation.start.GoogleSignInPresenter_Factory;
import com.mivarix.presentation.start.GoogleSignIn_Factory;
import com.mivarix.presentation.start.LoginActivity;
import com.mivarix.presentation.start.LoginActivity_MembersInjector;
import com.mivarix.presentation.start.LoginPresenter_Factory;
import com.mivarix.presentation.start.LoginStagingActivity;
import com.mivarix.presentation.start.LoginStagingActivity_MembersInjector;
import com.mivarix.presentation.start.LoginStagingPresenter_Factory;
import com.mivarix.presentation.start.ManagedSpaceManager_Factory;
import com.mivarix.presentation.start.PasswordLoginActivity;
import com.mivarix.presentation.start.PasswordLoginActivity_MembersInjector;
import com.mivarix.presentation.start.PasswordLoginPresenter;
import com.mivarix.presentation.start.PasswordLoginPresenter_Factory;
import com.mivarix.presentation.start.SignupActivity;
import com.mivarix.presentation.start.SignupActivity_MembersInjector;
import com.mivarix.presentation.start.SignupPresenter;
import com.mivarix.presentation.start.SignupPresenter_MembersInjector;
import com.mivarix.presentation.start.SignupStagingActivity;
import com.mivarix.presentation.start.SignupStagingActivity_MembersInjector;
import com.mivarix.presentation.start.SignupStagingPresenter;
import com.mivarix.presentation.start.SignupStagingPresenter_MembersInjector;
import com.mivarix.presentation.start.SingleSignOn;
import com.mivarix.presentation.start.SingleSignOnPresenter_Factory;
import com.mivarix.presentation.start.SingleSignOn_Factory;
import com.mivarix.presentation.start.StagingSelfSignedLoginPresenter;
import com.mivarix.presentation.start.StagingSelfSignedLoginPresenter_MembersInjector;
import com.mivarix.presentation.start.TokenActivity;
import com.mivarix.presentation.start.TokenActivity_MembersInjector;
import com.mivarix.presentation.start.ValidateTwoFactorAuthenticationCodeDialog;
import com.mivarix.presentation.start.ValidateTwoFactorAuthenticationCodeDialog_Factory;
import com.mivarix.presentation.start.ValidateTwoFactorAuthenticationCodeUseCase;
import com.mivarix.presentation.start.ValidateTwoFactorAuthenticationCodeUseCase_Factory;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.startup.StartupActivity_MembersInjector;
import com.mivarix.presentation.startup.StartupPresenter_Factory;
import com.mivarix.presentation.startup.UpdateActivity;
import com.mivarix.presentation.startup.UpdateActivity_MembersInjector;
import com.mivarix.presentation.startup.UpdateManager;
import com.mivarix.presentation.startup.UpdateManager_Factory;
import com.mivarix.presentation.startup.UpdatePresenter;
import com.mivarix.presentation.startup.UpdatePresenter_Factory;
import com.mivarix.presentation.tasklists.CreateTaskListsPresenter;
import com.mivarix.presentation.tasklists.CreateTaskListsPresenter_Factory;
import com.mivarix.presentation.tasklists.CreateTasklistFragment;
import com.mivarix.presentation.tasklists.CreateTasklistFragment_MembersInjector;
import com.mivarix.presentation.tasklists.EditTaskListNameDialog;
import com.mivarix.presentation.tasklists.EditTaskListNamePresenter;
import com.mivarix.presentation.tasklists.EditTaskListNamePresenter_Factory;
import com.mivarix.presentation.tasks.AddSubtaskDialog;
import com.mivarix.presentation.tasks.AddSubtaskDialog_Factory;
import com.mivarix.presentation.tasks.AddSubtaskPresenter;
import com.mivarix.presentation.tasks.AddSubtaskPresenter_Factory;
import com.mivarix.presentation.tasks.CreateTaskFragment;
import com.mivarix.presentation.tasks.CreateTaskFragment_MembersInjector;
import com.mivarix.presentation.tasks.CreateTaskPresenter;
import com.mivarix.presentation.tasks.CreateTaskPresenter_Factory;
import com.mivarix.presentation.tasks.DeleteSubtaskDialog;
import com.mivarix.presentation.tasks.DeleteSubtaskDialog_Factory;
import com.mivarix.presentation.tasks.DeleteSubtaskPresenter;
import com.mivarix.presentation.tasks.DeleteSubtaskPresenter_Factory;
import com.mivarix.presentation.tasks.DeleteTaskDialog;
import com.mivarix.presentation.tasks.DeleteTaskPresenter;
import com.mivarix.presentation.tasks.DeleteTaskPresenter_Factory;
import com.mivarix.presentation.tasks.EditSubtaskNameDialog;
import com.mivarix.presentation.tasks.EditSubtaskNameDialog_Factory;
import com.mivarix.presentation.tasks.EditSubtaskNamePresenter;
import com.mivarix.presentation.tasks.EditSubtaskNamePresenter_Factory;
import com.mivarix.presentation.tasks.EditTaskDescriptionDialog;
import com.mivarix.presentation.tasks.EditTaskDescriptionPresenter;
import com.mivarix.presentation.tasks.EditTaskDescriptionPresenter_Factory;
import com.mivarix.presentation.tasks.EditTaskTitleDialog;
import com.mivarix.presentation.tasks.EditTaskTitlePresenter;
import com.mivarix.presentation.tasks.EditTaskTitlePresenter_Factory;
import com.mivarix.presentation.tasks.MenuSubtaskDialogFragment;
import com.mivarix.presentation.tasks.MenuSubtaskDialogFragment_MembersInjector;
import com.mivarix.presentation.tasks.MenuSubtaskDialogPresenter;
import com.mivarix.presentation.tasks.MenuSubtaskDialogPresenter_Factory;
import com.mivarix.presentation.tasks.MoveTaskDialog;
import com.mivarix.presentation.tasks.MoveTaskPresenter;
import com.mivarix.presentation.tasks.MoveTaskPresenter_Factory;
import com.mivarix.presentation.tasks.PromoteSubtaskPresenter;
import com.mivarix.presentation.tasks.PromoteSubtaskPresenter_Factory;
import com.mivarix.presentation.tasks.SubtaskRenderer;
import com.mivarix.presentation.tasks.TaskDetailActivity;
import com.mivarix.presentation.tasks.TaskDetailActivity_MembersInjector;
import com.mivarix.presentation.tasks.TaskDetailsFragment;
import com.mivarix.presentation.tasks.TaskDetailsFragment_MembersInjector;
import com.mivarix.presentation.tasks.TaskDetailsPresenter;
import com.mivarix.presentation.tasks.WarningMovingDateDependenciesDialog;
import com.mivarix.presentation.tasks.WarningSolvingTaskWithDependenciesDialog;
import com.mivarix.presentation.tour.TourActivity;
import com.mivarix.presentation.tour.TourActivity_MembersInjector;
import com.mivarix.presentation.tour.TourPresenter;
import com.mivarix.presentation.tour.TourPresenter_Factory;
import com.mivarix.presentation.utils.ChatShortcut_Factory;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.NotificationsShortcut_Factory;
import com.mivarix.presentation.utils.Resources;
import com.mivarix.presentation.utils.SearchShortcut_Factory;
import com.mivarix.presentation.utils.SettingsShortcut_Factory;
import com.mivarix.presentation.utils.ShortcutProcessor;
import com.mivarix.presentation.utils.ViewUtilsModule;
import com.mivarix.presentation.utils.ViewUtilsModule_ProvidesShortcutProcessorForChatFactory;
import com.mivarix.presentation.utils.ViewUtilsModule_ProvidesShortcutProcessorForDashboardFactory;
import com.mivarix.presentation.utils.ViewUtilsModule_ProvidesShortcutProcessorForDetailFactory;
import com.mivarix.presentation.utils.ViewUtilsModule_ProvidesShortcutProcessorForSearchFactory;
import com.mivarix.presentation.utils.ViewUtilsModule_ProvidesShortcutProcessorForSettingsFactory;
import com.mivarix.presentation.utils.WorkspacesShortcut_Factory;
import com.mivarix.presentation.utils.html.MivarixHtml;
import com.mivarix.presentation.utils.uri.UriFormatter;
import com.mivarix.presentation.view.advisorview.emojipanel.EmojiPanel;
import com.mivarix.presentation.view.advisorview.emojipanel.EmojiPanelPresenter;
import com.mivarix.presentation.view.advisorview.emojipanel.EmojiPanelPresenter_Factory;
import com.mivarix.presentation.view.advisorview.emojipanel.EmojiPanel_MembersInjector;
import com.mivarix.presentation.view.assigneeview.AssignUserSelectorFragment;
import com.mivarix.presentation.view.assigneeview.AssignUserSelectorFragment_MembersInjector;
import com.mivarix.presentation.view.assigneeview.AssignUserSelectorPresenter;
import com.mivarix.presentation.view.assigneeview.AssignUserSelectorPresenter_Factory;
import com.mivarix.presentation.view.conversation.ConversationSelectorFragment;
import com.mivarix.presentation.view.conversation.ConversationSelectorFragment_MembersInjector;
import com.mivarix.presentation.view.conversation.ConversationSelectorPresenter_Factory;
import com.mivarix.presentation.view.dialogs.DialogPaywall;
import com.mivarix.presentation.view.dialogs.DialogSignupTerms;
import com.mivarix.presentation.view.organization.OrganizationSelectorFragment;
import com.mivarix.presentation.view.organization.OrganizationSelectorFragment_MembersInjector;
import com.mivarix.presentation.view.organization.OrganizationSelectorPresenter_Factory;
import com.mivarix.presentation.view.project.ProjectSelectorFragment;
import com.mivarix.presentation.view.project.ProjectSelectorFragment_MembersInjector;
import com.mivarix.presentation.view.project.ProjectSelectorPresenter_Factory;
import com.mivarix.presentation.view.tag.TagSelectorFragment;
import com.mivarix.presentation.view.tag.TagSelectorFragment_MembersInjector;
import com.mivarix.presentation.view.tag.TagSelectorPresenter;
import com.mivarix.presentation.view.task.TaskSelectorFragment;
import com.mivarix.presentation.view.task.TaskSelectorFragment_MembersInjector;
import com.mivarix.presentation.view.tasklist.TasklistSelectorFragment;
import com.mivarix.presentation.view.tasklist.TasklistSelectorFragment_MembersInjector;
import com.mivarix.presentation.view.tasklist.TasklistSelectorPresenter_Factory;
import com.mivarix.utils.PermissionUtil;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires the activity-level dependency graph: the builder and the component
 * implementation, which provides presenters, use cases and logic objects backed by
 * the application component.
 *
 * Raw Provider types are used for the nested providers, so unchecked and raw-type warnings are
 * silenced for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent {
  // Private, and nothing in this class calls it, so the outer class is not instantiated; it only
  // holds builder() and the nested types.
  private DaggerActivityComponent() {}

  // Entry point for building a component. The new Builder starts with every module field null;
  // build() later fills unset modules with defaults, while the application component has no
  // default and must be set first.
  public static Builder builder() {
    return new Builder();
  }

  // Collects up to six modules and the one required ApplicationComponent. Setters may be called in
  // any order and more than once; the last value wins. Apart from the non-null check in each
  // setter, nothing is validated until build().
  public static final class Builder {
    /**
     * Module fields stay null until a setter or build() assigns them. build() writes its defaults
     * back into these fields, so a second build() on the same Builder reuses the same module
     * objects in the new component instead of creating fresh ones.
     */
    private ViewUtilsModule viewUtilsModule;

    private PresentersModule presentersModule;

    private UseCasesModule useCasesModule;

    private ActivityModule activityModule;

    private LogicModule logicModule;

    private ProcessorModule processorModule;

    /**
     * The only input with no default: build() throws if applicationComponent(...) was never
     * called.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so Builder instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Stores the module that supplies the current screen's fragments and activities to the
     * presenter and dialog factories. Preconditions.checkNotNull throws NullPointerException on
     * null, so passing null cannot reset the field to its default; leave the setter uncalled for
     * that.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Stores the module whose factory methods assemble the five ShortcutProcessor variants from
     * the shortcut objects built in the component. A null argument throws NullPointerException
     * here, not at build().
     */
    public Builder viewUtilsModule(ViewUtilsModule viewUtilsModule) {
      this.viewUtilsModule = Preconditions.checkNotNull(viewUtilsModule);
      return this;
    }

    /**
     * Stores the module that turns process use cases into the conversation, task and chat
     * PushNotificationPresenter variants and that supplies the followers presenter and the list
     * and kanban TasklistPresenter variants. Null throws NullPointerException.
     */
    public Builder presentersModule(PresentersModule presentersModule) {
      this.presentersModule = Preconditions.checkNotNull(presentersModule);
      return this;
    }

    /**
     * Stores the module that supplies the conversation, task and chat
     * ProcessPushNotificationUseCase variants and the two UnfollowUseCase variants. Null throws
     * NullPointerException.
     */
    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    /**
     * Stores the module that wraps UpdateConversationDetailsLogic and UpdateTaskDetailsLogic as
     * UpdateItemDetailsLogic. Null throws NullPointerException.
     */
    public Builder logicModule(LogicModule logicModule) {
      this.logicModule = Preconditions.checkNotNull(logicModule);
      return this;
    }

    /**
     * Stores the module that combines authenticators, search extractors and membership extractors
     * into their processors. Null throws NullPointerException.
     */
    public Builder processorModule(ProcessorModule processorModule) {
      this.processorModule = Preconditions.checkNotNull(processorModule);
      return this;
    }

    /**
     * Stores the parent component that every repository, executor, navigator, context and tracking
     * manager in this graph comes from. Null throws NullPointerException immediately rather than
     * the IllegalStateException that build() raises when the field was never set.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fills each unset module with a default, checks the application component and returns a new
     * ActivityComponentImpl. Example: with only applicationComponent(...) set, build() creates six
     * default modules, stores them in the Builder and passes them to the component; calling
     * build() again yields a second component that shares those six module objects.
     */
    public ActivityComponent build() {
      // An unset module is replaced by one made with its no-argument constructor, and the default
      // is stored back in the Builder field. The same pattern repeats for the five modules below.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (viewUtilsModule == null) {
        this.viewUtilsModule = new ViewUtilsModule();
      }
      if (presentersModule == null) {
        this.presentersModule = new PresentersModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      if (logicModule == null) {
        this.logicModule = new LogicModule();
      }
      if (processorModule == null) {
        this.processorModule = new ProcessorModule();
      }
      // Throws IllegalStateException naming ApplicationComponent when applicationComponent(...)
      // was never called. The check runs after the defaults are assigned, so a failed build()
      // still leaves the default modules stored in the Builder.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // The argument order must match the ActivityComponentImpl constructor, which takes
      // viewUtilsModule second, not in the order the Builder declares its fields.
      return new ActivityComponentImpl(activityModule, viewUtilsModule, presentersModule, useCasesModule,
            logicModule, processorModule, applicationComponent);
    }
  }

  // The component implementation. Provision methods below are package-private and build fresh
  // objects from the stored modules and the application component on each call; the inject
  // overrides delegate to private helpers that push those objects into a screen through its
  // members injector.
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Assigned once, in initialize() during construction, and read by loginLogic() and
     * signupUseCase(), which wrap it in DoubleCheck.lazy so the me server repository is only
     * fetched from the application component on the first get() of each Lazy.
     */
    Provider<MeServerRepository> getMeServerRepositoryProvider;

    /**
     * Assigned in initialize(); checkAccountUseCase() wraps it in DoubleCheck.lazy so the account
     * status repository is only requested when the use case first reads it.
     */
    Provider<AccountStatusServerRepository> getAccountStatusServerRepositoryProvider;

    /**
     * Assigned in initialize(); read lazily by checkAccountUseCase(). signupUseCase() does not use
     * this provider: it fetches the signup server repository from the application component
     * immediately.
     */
    Provider<SignupServerRepository> getSignupServerRepositoryProvider;

    /**
     * The stored modules are passed to the modules' static factory helpers on every provision
     * call; the component keeps no results from those calls.
     */
    private final ActivityModule activityModule;

    private final PresentersModule presentersModule;

    private final UseCasesModule useCasesModule;

    private final LogicModule logicModule;

    private final ProcessorModule processorModule;

    private final ViewUtilsModule viewUtilsModule;

    /**
     * Supplies the shared collaborators. Values taken from it go through
     * checkNotNullFromComponent, which throws NullPointerException if the application component
     * returns null, so a missing binding fails at the provision call that asks for it.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Stores the modules and the application component, then calls initialize(). The three
     * provider fields must be set inside the constructor: loginLogic(), signupUseCase() and
     * checkAccountUseCase() read them, and before initialize() they are null.
     */
    ActivityComponentImpl(ActivityModule activityModule, ViewUtilsModule viewUtilsModule,
          PresentersModule presentersModule, UseCasesModule useCasesModule, LogicModule logicModule,
          ProcessorModule processorModule, ApplicationComponent applicationComponent) {
      this.activityModule = activityModule;
      this.applicationComponent = applicationComponent;
      this.presentersModule = presentersModule;
      this.useCasesModule = useCasesModule;
      this.logicModule = logicModule;
      this.processorModule = processorModule;
      this.viewUtilsModule = viewUtilsModule;
      // Runs last and receives the constructor parameters again rather than the fields; of these
      // it only uses the application component.
      initialize(activityModule, viewUtilsModule, presentersModule, useCasesModule, logicModule, processorModule,
            applicationComponent);
    }

    /**
     * Builds a new GetSubscriptionLogic from the organizations local, subscription server and
     * subscriptions local repositories. Called by createCommentUseCase(), createWorkspaceLogic()
     * and archiveWorkspaceUseCase(), so each of those receives its own instance.
     */
    GetSubscriptionLogic getSubscriptionLogic() {
      return new GetSubscriptionLogic(
            Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionsLocalRepository()));
    }

    /**
     * Builds a new UpdateSubscriptionLogic over the subscriptions local repository alone. Four
     * methods call it: createCommentUseCase(), createWorkspaceLogic(), archiveWorkspaceUseCase()
     * and inviteLogic().
     */
    UpdateSubscriptionLogic updateSubscriptionLogic() {
      return new UpdateSubscriptionLogic(
            Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionsLocalRepository()));
    }

    /**
     * Builds a CreateCommentUseCase from ten arguments: both subscription logics, the me, tasks,
     * conversations, files and comments repositories, and the thread executor, with no
     * post-execution thread. Java evaluates arguments left to right, so both logics are built
     * before any repository is fetched; a null repository throws after they exist. Five presenters
     * call this method, each getting a separate use case.
     */
    CreateCommentUseCase createCommentUseCase() {
      return new CreateCommentUseCase(
            getSubscriptionLogic(), 
            updateSubscriptionLogic(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getFilesLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getFilesServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Declared as Object; the value is only handed to the share-on-conversation fragment's
     * injector. It combines the fragment supplied by activityModule, a new CreateCommentUseCase,
     * the tracking manager and the navigator, in that order.
     */
    Object shareOnConversationPresenter() {
      return ShareOnConversationPresenter_Factory.newInstance(
            ActivityModule_ProvideShareOnConversationFragmentFactory.provideShareOnConversationFragment(activityModule), 
            createCommentUseCase(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Builds a GetConversationsListUseCase from the conversations and projects local and server
     * repositories, the ids cache, the uploads synchronizer, the priority job executor, the thread
     * executor and the post-execution thread. Called by conversationSelectorPresenter() and
     * conversationsListPresenter(), each receiving its own instance.
     */
    GetConversationsListUseCase getConversationsListUseCase() {
      return new GetConversationsListUseCase(
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUploadsSynchronizer()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Declared as Object and only passed to the conversation selector fragment's injector; pairs
     * the selector fragment from activityModule with a new conversations list use case.
     */
    Object conversationSelectorPresenter() {
      return ConversationSelectorPresenter_Factory.newInstance(
            ActivityModule_ProvideConversationSelectorFragmentFactory.provideConversationSelectorFragment(activityModule), 
            getConversationsListUseCase());
    }

    /**
     * Builds a GetProjectUsersUseCase. Here the thread executor comes before the priority job
     * executor, the reverse of getConversationsListUseCase(); arguments follow the factory's
     * parameter list, so keep that order when editing. Called by assignUserSelectorPresenter() and
     * chatDetailPresenter().
     */
    GetProjectUsersUseCase getProjectUsersUseCase() {
      return GetProjectUsersUseCase_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a GetMeIsAdminUseCase from the me and people local repositories plus both executors;
     * assignUserSelectorPresenter() is its only caller here.
     */
    GetMeIsAdminUseCase getMeIsAdminUseCase() {
      return GetMeIsAdminUseCase_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds the assignee selector presenter from the selector fragment supplied by
     * activityModule, a project users use case and an is-admin use case, each newly built.
     */
    AssignUserSelectorPresenter assignUserSelectorPresenter() {
      return AssignUserSelectorPresenter_Factory.newInstance(
            ActivityModule_ProvideAssignUserSelectorFragmentFactory.provideAssignUserSelectorFragment(activityModule), 
            getProjectUsersUseCase(), 
            getMeIsAdminUseCase());
    }

    /**
     * Builds a TextProcessor from the users, tasks, conversations and notes local repositories,
     * with no executor; getCommentDetailsLogic() is its only caller here.
     */
    TextProcessor textProcessor() {
      return new TextProcessor(
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getNotesLocalRepository()));
    }

    /**
     * Builds a GetCommentDetailsLogic from the files, users, people and comments local
     * repositories, a new TextProcessor and the token facilitator. Each call therefore builds two
     * objects: the logic and its TextProcessor.
     */
    GetCommentDetailsLogic getCommentDetailsLogic() {
      return new GetCommentDetailsLogic(
            Preconditions.checkNotNullFromComponent(applicationComponent.getFilesLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsLocalRepository()), 
            textProcessor(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getTokenFacilitator()));
    }

    /**
     * Builds a GetItemDetailsLogic on top of a new comment details logic plus the me, users,
     * membership and projects local repositories. One call builds the chain GetItemDetailsLogic,
     * GetCommentDetailsLogic and TextProcessor; it feeds both getConversationDetailsUseCase() and
     * getTaskDetailsUseCase().
     */
    GetItemDetailsLogic getItemDetailsLogic() {
      return GetItemDetailsLogic_Factory.newInstance(
            getCommentDetailsLogic(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * Builds a GetConversationDetailsUseCase from fifteen arguments: a new item details logic, the
     * conversations, users, comments, files and people repositories, the requests resolver, the
     * ids cache, the uploads synchronizer and three executors. conversationDetailsPresenter() is
     * its only caller here.
     */
    GetConversationDetailsUseCase getConversationDetailsUseCase() {
      return new GetConversationDetailsUseCase(
            getItemDetailsLogic(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getFilesServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getRequestsResolver()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUploadsSynchronizer()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a CheckAvailableCommentOperationsUseCase from the membership local and server
     * repositories, the me local repository and both executors. Used by
     * conversationDetailsPresenter() and taskDetailsPresenter().
     */
    CheckAvailableCommentOperationsUseCase checkAvailableCommentOperationsUseCase() {
      return new CheckAvailableCommentOperationsUseCase(
            Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds the conversation details presenter: the details fragment from activityModule, the
     * navigator, a details use case, a comment-operations check, a comment creation use case and
     * the tracking manager. Each call repeats the whole chain below
     * getConversationDetailsUseCase().
     */
    ConversationDetailsPresenter conversationDetailsPresenter() {
      return ConversationDetailsPresenter_Factory.newInstance(
            ActivityModule_ProvideConversationDetailsFragmentFactory.provideConversationDetailsFragment(activityModule), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()), 
            getConversationDetailsUseCase(), 
            checkAvailableCommentOperationsUseCase(), 
            createCommentUseCase(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds a GetSystemNotificationLogic from the push notification and system notification
     * settings local repositories. Used by the conversation, task and chat process use cases, each
     * of which gets its own instance.
     */
    GetSystemNotificationLogic getSystemNotificationLogic() {
      return GetSystemNotificationLogic_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getSystemNotificationSettingsLocalRepository()));
    }

    /**
     * Builds an UpdateConversationDetailsLogic from the conversations, comments and files server
     * repositories; it takes no local repository.
     */
    UpdateConversationDetailsLogic updateConversationDetailsLogic() {
      return UpdateConversationDetailsLogic_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getFilesServerRepository()));
    }

    /**
     * Passes a new UpdateConversationDetailsLogic through LogicModule.getConversationDetailsLogic
     * and returns it as UpdateItemDetailsLogic. The task counterpart is
     * namedUpdateItemDetailsLogic2(); the two must not be swapped, since the conversation process
     * use case consumes this one.
     */
    UpdateItemDetailsLogic namedUpdateItemDetailsLogic() {
      return LogicModule_GetConversationDetailsLogicFactory.getConversationDetailsLogic(logicModule, updateConversationDetailsLogic());
    }

    /**
     * Conversation variant of ProcessPushNotificationUseCase from UseCasesModule. The system
     * notification logic comes before the push notification repository; the task variant
     * namedProcessPushNotificationUseCase2() takes those two in the opposite order, so each call
     * follows its own module method's parameter list.
     */
    ProcessPushNotificationUseCase namedProcessPushNotificationUseCase() {
      return UseCasesModule_ProvideConversationProcessPushNotificationUseCaseFactory.provideConversationProcessPushNotificationUseCase(useCasesModule, getSystemNotificationLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), namedUpdateItemDetailsLogic());
    }

    /**
     * Declared as Object; builds the logic from the system notification settings and push
     * notification local repositories and is only passed to the two delete-notification factories
     * below.
     */
    Object getSystemNotificationFromDeletedLogic() {
      return GetSystemNotificationFromDeletedLogic_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(applicationComponent.getSystemNotificationSettingsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()));
    }

    /**
     * Builds a DeleteAllPushNotificationUseCase on a new from-deleted logic, the push notification
     * local repository and both executors. The three push notification presenters and
     * notificationsListPresenter() call it, each getting its own instance.
     */
    DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase() {
      return DeleteAllPushNotificationUseCase_Factory.newInstance(
            getSystemNotificationFromDeletedLogic(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Declared as Object; wraps a new from-deleted logic and the push notification repository, and
     * is only consumed by deletePushNotificationUseCase().
     */
    Object deletePushNotificationLogic() {
      return DeletePushNotificationLogic_Factory.newInstance(
            getSystemNotificationFromDeletedLogic(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()));
    }

    /**
     * Builds a DeletePushNotificationUseCase from a new delete logic and both executors; used by
     * the three push notification presenters.
     */
    DeletePushNotificationUseCase deletePushNotificationUseCase() {
      return DeletePushNotificationUseCase_Factory.newInstance(
            deletePushNotificationLogic(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a ShowSystemNotificationManager from the application context; the three push
     * notification presenters receive one each.
     */
    ShowSystemNotificationManager showSystemNotificationManager() {
      return ShowSystemNotificationManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    /**
     * Conversation variant of PushNotificationPresenter: PresentersModule combines the
     * conversation process use case with the delete-all, delete-one and show-notification objects.
     * Injected into both the conversation details fragment and the conversation notification
     * details fragment.
     */
    PushNotificationPresenter namedPushNotificationPresenter() {
      return PresentersModule_ProvidePushNotificationPresenterForConversationsFactory.providePushNotificationPresenterForConversations(presentersModule, namedProcessPushNotificationUseCase(), deleteAllPushNotificationUseCase(), deletePushNotificationUseCase(), showSystemNotificationManager());
    }

    /**
     * Builds a FileViewerCommand over a new PermissionUtil. Four fragment injection paths and
     * fileViewerPresenter() call it, each receiving a separate command and permission helper.
     */
    FileViewerCommand fileViewerCommand() {
      return new FileViewerCommand(new PermissionUtil());
    }

    /**
     * Builds a DeleteConversationUseCase from the conversations and projects local repositories,
     * the conversations server repository, both executors and the tracking manager.
     */
    DeleteConversationUseCase deleteConversationUseCase() {
      return new DeleteConversationUseCase(
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Wraps a new DeleteConversationUseCase in its presenter; deleteConversationDialog() is the
     * only caller.
     */
    DeleteConversationPresenter deleteConversationPresenter() {
      return DeleteConversationPresenter_Factory.newInstance(deleteConversationUseCase());
    }

    /**
     * Builds the delete-conversation dialog through its constructor, so each injection creates the
     * chain dialog, presenter and use case anew.
     */
    DeleteConversationDialog deleteConversationDialog() {
      return new DeleteConversationDialog(deleteConversationPresenter());
    }

    /**
     * Builds a DeleteCommentUseCase from the comments local and server repositories and the thread
     * executor. Both the conversation and the task comment-delete presenters call it, so the two
     * dialogs never share one instance.
     */
    DeleteCommentUseCase deleteCommentUseCase() {
      return new DeleteCommentUseCase(Preconditions.checkNotNullFromComponent(this.applicationComponent.getCommentsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getCommentsServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()));
    }

    /**
     * Conversation-side presenter for deleting a comment, over a new DeleteCommentUseCase.
     */
    DeleteConversationCommentPresenter deleteConversationCommentPresenter() {
      return DeleteConversationCommentPresenter_Factory.newInstance(deleteCommentUseCase());
    }

    /**
     * Dialog for deleting a conversation comment; built through its constructor around a new
     * presenter.
     */
    DeleteConversationCommentDialog deleteConversationCommentDialog() {
      return new DeleteConversationCommentDialog(deleteConversationCommentPresenter());
    }

    /**
     * Builds an EditCommentUseCase from the comments local and server repositories and the thread
     * executor.
     */
    EditCommentUseCase editCommentUseCase() {
      return new EditCommentUseCase(Preconditions.checkNotNullFromComponent(this.applicationComponent.getCommentsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getCommentsServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()));
    }

    /**
     * Edit-comment presenter: a new use case plus the tracking manager.
     */
    EditCommentPresenter editCommentPresenter() {
      return EditCommentPresenter_Factory.newInstance(editCommentUseCase(),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
    }

    /**
     * Edit-comment dialog with its own KeyboardDisplayer; injected into the conversation and task
     * details fragments, each getting a separate dialog.
     */
    EditCommentDialog editCommentDialog() {
      return EditCommentDialog_Factory.newInstance(editCommentPresenter(), new KeyboardDisplayer());
    }

    /**
     * Builds a GetCommentUseCase over the comments local repository and both executors;
     * replyCommentPresenter() is its only caller.
     */
    GetCommentUseCase getCommentUseCase() {
      return GetCommentUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.getCommentsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
    }

    /**
     * Reply presenter combining comment creation with a comment lookup; each call builds a full
     * CreateCommentUseCase, including both subscription logics.
     */
    ReplyCommentPresenter replyCommentPresenter() {
      return ReplyCommentPresenter_Factory.newInstance(createCommentUseCase(), getCommentUseCase());
    }

    /**
     * Reply dialog with its own KeyboardDisplayer; used by the conversation and task details
     * fragments.
     */
    ReplyCommentDialog replyCommentDialog() {
      return ReplyCommentDialog_Factory.newInstance(replyCommentPresenter(), new KeyboardDisplayer());
    }

    /**
     * Builds an EditConversationTitleUseCase; the conversations server repository comes first
     * here, ahead of the local conversations and projects repositories, then the thread executor
     * and the tracking manager.
     */
    EditConversationTitleUseCase editConversationTitleUseCase() {
      return new EditConversationTitleUseCase(Preconditions.checkNotNullFromComponent(this.applicationComponent.getConversationsServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getConversationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
    }

    /**
     * Presenter for the conversation title dialog, over a new title use case.
     */
    EditConversationTitlePresenter editConversationTitlePresenter() {
      return EditConversationTitlePresenter_Factory.newInstance(editConversationTitleUseCase());
    }

    /**
     * Title dialog built through its constructor with a new KeyboardDisplayer.
     */
    EditConversationTitleDialog editConversationTitleDialog() {
      return new EditConversationTitleDialog(editConversationTitlePresenter(), new KeyboardDisplayer());
    }

    /**
     * Builds a DismissNotificationUseCase from the notifications local and server repositories and
     * both executors; used by the conversation and task notification details presenters.
     */
    DismissNotificationUseCase dismissNotificationUseCase() {
      return DismissNotificationUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.getNotificationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getNotificationsServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
    }

    /**
     * Conversation variant of UnfollowUseCase from UseCasesModule, built from the me repository
     * and the application component's item repositories for conversations. namedUnfollowUseCase2()
     * is the task counterpart, using the item repositories for tasks.
     */
    UnfollowUseCase namedUnfollowUseCase() {
      return UseCasesModule_ProvidesUnfollowUseCaseForConversationsFactory.providesUnfollowUseCaseForConversations(useCasesModule,
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getItemLocalRepositoryForConversations()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getItemServerRepositoryForConversations()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()));
    }

    /**
     * Declared as Object and only passed to the conversation notification fragment's injector;
     * combines the notification details fragment from activityModule, the tracking manager, a
     * dismiss use case and the conversation unfollow use case.
     */
    Object conversationNotificationsDetailsPresenter() {
      return ConversationNotificationsDetailsPresenter_Factory.newInstance(ActivityModule_ProvideConversationNotificationDetailsFragmentFactory.provideConversationNotificationDetailsFragment(this.activityModule),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()),
          dismissNotificationUseCase(), namedUnfollowUseCase());
    }

    /**
     * Builds a ProcessConversationsHintUseCase from the hints local data source and both
     * executors.
     */
    ProcessConversationsHintUseCase processConversationsHintUseCase() {
      return ProcessConversationsHintUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.hintsLocalDataSource()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
    }

    /**
     * Declared as Object; combines the conversations list fragment, a new list use case, a new
     * hint use case, the navigator and the tracking manager, and is only handed to that fragment's
     * injector.
     */
    Object conversationsListPresenter() {
      return ConversationsListPresenter_Factory.newInstance(ActivityModule_ProvideConversationsListFragmentFactory.provideConversationsListFragment(this.activityModule),
          getConversationsListUseCase(), processConversationsHintUseCase(),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getNavigator()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds a CreateConversationUseCase from the conversations server and local repositories, the
     * projects and me local repositories, the thread executor and the tracking manager.
     */
    CreateConversationUseCase createConversationUseCase() {
      return new CreateConversationUseCase(Preconditions.checkNotNullFromComponent(this.applicationComponent.getConversationsServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getConversationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
    }

    /**
     * CreateConversationPresenter is built through its constructor from the create-conversation
     * fragment supplied by activityModule and a new use case.
     */
    CreateConversationPresenter createConversationPresenter() {
      return new CreateConversationPresenter(ActivityModule_ProvideCreateConversationFragmentFactory.provideCreateConversationFragment(this.activityModule),
          createConversationUseCase());
    }

    /**
     * Builds a CreateWorkspaceLogic from the projects repositories, the organizations repository,
     * both subscription logics, the people and me repositories, the ids cache and the tracking
     * manager. createWorkspaceUseCase() and createFirstOrganizationUseCase() call it, each
     * receiving a separate logic.
     */
    CreateWorkspaceLogic createWorkspaceLogic() {
      return new CreateWorkspaceLogic(Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getOrganizationsLocalRepository()),
          getSubscriptionLogic(), updateSubscriptionLogic(),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getPeopleLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getIdsCache()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
    }

    /**
     * Wraps a new CreateWorkspaceLogic with the thread executor and the post-execution thread.
     */
    CreateWorkspaceUseCase createWorkspaceUseCase() {
      return CreateWorkspaceUseCase_Factory.newInstance(createWorkspaceLogic(),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a GetOrganizationsUseCase from the organizations, me and membership local
     * repositories, the priority job executor and the post-execution thread, with no plain thread
     * executor. Four presenters call it: create project, settings, organization selector and
     * project list.
     */
    GetOrganizationsUseCase getOrganizationsUseCase() {
      return GetOrganizationsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.getOrganizationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getMembershipLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getPriorityJobExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
    }

    /**
     * CreateProjectPresenter is built through its constructor with the create-project fragment, a
     * workspace creation use case and an organizations use case.
     */
    CreateProjectPresenter createProjectPresenter() {
      return new CreateProjectPresenter(ActivityModule_ProvideCreateProjectFragmentFactory.provideCreateProjectFragment(this.activityModule),
          createWorkspaceUseCase(), getOrganizationsUseCase());
    }

    /**
     * Builds a CreateTaskListLogic from the task lists local and server repositories and the
     * projects local repository.
     */
    CreateTaskListLogic createTaskListLogic() {
      return new CreateTaskListLogic(Preconditions.checkNotNullFromComponent(this.applicationComponent.getTaskListsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getTaskListsServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * Builds a CreateTaskListUseCase; the projects repository is passed before the logic, then the
     * thread executor and the tracking manager.
     */
    CreateTaskListUseCase createTaskListUseCase() {
      return new CreateTaskListUseCase(Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()),
          createTaskListLogic(),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
    }

    /**
     * Presenter for the create-task-list fragment, over a new use case.
     */
    CreateTaskListsPresenter createTaskListsPresenter() {
      return CreateTaskListsPresenter_Factory.newInstance(ActivityModule_ProvideCreateTaskListsFragmentFactory.provideCreateTaskListsFragment(this.activityModule),
          createTaskListUseCase());
    }

    /**
     * Builds a CreateTaskLogic from seven repositories: tasks server and local, users,
     * assignments, projects, task lists and me. createTaskUseCase() and
     * createFirstOrganizationUseCase() call it.
     */
    CreateTaskLogic createTaskLogic() {
      return new CreateTaskLogic(Preconditions.checkNotNullFromComponent(this.applicationComponent.getTasksServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getTasksLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getUsersLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getAssignmentsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getTaskListsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()));
    }

    /**
     * Builds a CreateTaskUseCase; note that the projects local repository is the last argument,
     * after the tracking manager.
     */
    CreateTaskUseCase createTaskUseCase() {
      return new CreateTaskUseCase(createTaskLogic(),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * The create-task presenter takes its my-tasks use case ready-made from the application
     * component, while its CreateTaskUseCase is built here.
     */
    CreateTaskPresenter createTaskPresenter() {
      return CreateTaskPresenter_Factory.newInstance(ActivityModule_ProvideCreateTaskFragmentFactory.provideCreateTaskFragment(this.activityModule),
          createTaskUseCase(),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getMyTasksUseCase()));
    }

    /**
     * Builds a GetLocalUsersMapLogic from the users and projects local repositories;
     * followersPresenter() is its only caller.
     */
    GetLocalUsersMapLogic getLocalUsersMapLogic() {
      return new GetLocalUsersMapLogic(Preconditions.checkNotNullFromComponent(this.applicationComponent.getUsersLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * PresentersModule assembles the followers presenter from the followers fragment, a users-map
     * logic, the conversations and tasks repositories, the users server repository and both
     * executors.
     */
    FollowersPresenter followersPresenter() {
      return PresentersModule_ProvideFollowersPresenterFactory.provideFollowersPresenter(this.presentersModule,
          ActivityModule_ProvideFollowersFragmentFactory.provideFollowersFragment(this.activityModule),
          getLocalUsersMapLogic(),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getConversationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getConversationsServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getTasksLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getTasksServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getUsersServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a GetMeUseCase from the me server and local repositories, the priority job executor,
     * the thread executor and the post-execution thread. Used by settingsPresenter() and
     * pushSettingsPresenter().
     */
    GetMeUseCase getMeUseCase() {
      return GetMeUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getPriorityJobExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
    }

    /**
     * Declared as Object; the avatar upload use case over the images and me repositories and both
     * executors, only handed on to settingsPresenter().
     */
    Object uploadMeAvatarUseCase() {
      return UploadMeAvatarUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.getImagesLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
    }

    /**
     * Declared as Object; combines the settings fragment, a me use case, the avatar upload use
     * case, the navigator and an organizations use case, and is only passed to the settings
     * fragment's injector.
     */
    Object settingsPresenter() {
      return SettingsPresenter_Factory.newInstance(ActivityModule_ProvideSettingsFragmentFactory.provideSettingsFragment(this.activityModule),
          getMeUseCase(), uploadMeAvatarUseCase(),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getNavigator()),
          getOrganizationsUseCase());
    }

    /**
     * Builds an UpdateMeFullNameUseCase from the me server and local repositories, both executors
     * and the tracking manager.
     */
    UpdateMeFullNameUseCase updateMeFullNameUseCase() {
      return new UpdateMeFullNameUseCase(Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeServerRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
    }

    /**
     * Presenter for the full-name dialog, over a new update use case.
     */
    EditUserFullNamePresenter editUserFullNamePresenter() {
      return EditUserFullNamePresenter_Factory.newInstance(updateMeFullNameUseCase());
    }

    /**
     * Full-name dialog built through its constructor with a new KeyboardDisplayer.
     */
    EditUserFullNameDialog editUserFullNameDialog() {
      return new EditUserFullNameDialog(editUserFullNamePresenter(), new KeyboardDisplayer());
    }

    /**
     * Declared as Object; the logout dialog is built from the activity that activityModule
     * supplies.
     */
    Object logoutDialog() {
      return LogoutDialog_Factory.newInstance(ActivityModule_ProvidesActivityFactory.providesActivity(this.activityModule));
    }

    /**
     * Builds a GetMeExistStatusUseCase from the me local repository, the priority job executor and
     * the post-execution thread.
     */
    GetMeExistStatusUseCase getMeExistStatusUseCase() {
      return GetMeExistStatusUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getPriorityJobExecutor()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
    }

    /**
     * My-tasks presenter: the fragment, the application component's my-tasks use case, a me-exists
     * check, the navigator and the tracking manager.
     */
    MyTasksPresenter myTasksPresenter() {
      return MyTasksPresenter_Factory.newInstance(ActivityModule_ProvideMyTasksFragmentFactory.provideMyTasksFragment(this.activityModule),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getMyTasksUseCase()),
          getMeExistStatusUseCase(),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.getNavigator()),
          Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds an UpdateTaskDetailsLogic from the tasks local repository and six server
     * repositories: tasks, subtasks, comments, files, users and task lists. Only
     * namedUpdateItemDetailsLogic2() consumes it.
     */
    UpdateTaskDetailsLogic updateTaskDetailsLogic() {
      return UpdateTaskDetailsLogic_Factory.newInstance(checkNotNullFromComponent(
          applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getCommentsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getFilesServerRepository()),
          checkNotNullFromComponent(applicationComponent.getUsersServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTaskListsServerRepository()));
    }

    /**
     * Builds a GetNotificationsListsByDateUseCase from ten arguments: users, projects,
     * notifications, me and people repositories plus three executors.
     */
    GetNotificationsListsByDateUseCase getNotificationsListsByDateUseCase() {
      return GetNotificationsListsByDateUseCase_Factory.newInstance(checkNotNullFromComponent(
          applicationComponent.getUsersServerRepository()),
          checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getNotificationsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getMeLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a DismissNotificationsUseCase from the notifications repositories and both executors.
     */
    DismissNotificationsUseCase dismissNotificationsUseCase() {
      return DismissNotificationsUseCase_Factory.newInstance(checkNotNullFromComponent(
          applicationComponent.getNotificationsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a DismissAllNotificationUseCase with the same four inputs as the plural dismiss use
     * case.
     */
    DismissAllNotificationUseCase dismissAllNotificationUseCase() {
      return DismissAllNotificationUseCase_Factory.newInstance(checkNotNullFromComponent(
          applicationComponent.getNotificationsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Declared as Object; the notifications list presenter takes the list fragment, the tracking
     * manager, the by-date list use case, both dismiss use cases, a delete-all-push use case and
     * the navigator, in that order.
     */
    Object notificationsListPresenter() {
      return NotificationsListPresenter_Factory.newInstance(ActivityModule_ProvideNotificationsListFragmentFactory.provideNotificationsListFragment(activityModule),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          getNotificationsListsByDateUseCase(),
          dismissNotificationsUseCase(),
          dismissAllNotificationUseCase(),
          deleteAllPushNotificationUseCase(),
          checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Declared as Object; pairs the organization selector fragment with a new organizations use
     * case.
     */
    Object organizationSelectorPresenter() {
      return OrganizationSelectorPresenter_Factory.newInstance(ActivityModule_ProvideOrganizationSelectorFragmentFactory.provideOrganizationSelectorFragment(activityModule),
          getOrganizationsUseCase());
    }

    /**
     * Builds a ProcessProjectsListHintsUseCase from the hints data source, the projects local
     * repository and both executors.
     */
    ProcessProjectsListHintsUseCase processProjectsListHintsUseCase() {
      return ProcessProjectsListHintsUseCase_Factory.newInstance(checkNotNullFromComponent(
          applicationComponent.hintsLocalDataSource()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Declared as Object; combines the project list fragment, the navigator, the tracking manager,
     * a hints use case, the application component's projects list use case and an organizations
     * use case.
     */
    Object projectListPresenter() {
      return ProjectListPresenter_Factory.newInstance(ActivityModule_ProvideProjectListFragmentFactory.provideProjectListFragment(activityModule),
          checkNotNullFromComponent(applicationComponent.getNavigator()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          processProjectsListHintsUseCase(),
          checkNotNullFromComponent(applicationComponent.getProjectsListUseCase()),
          getOrganizationsUseCase());
    }

    /**
     * Declared as Object; the project selector reuses the projects list use case from the
     * application component instead of building one here.
     */
    Object projectSelectorPresenter() {
      return ProjectSelectorPresenter_Factory.newInstance(ActivityModule_ProvideProjectSelectorFragmentFactory.provideProjectSelectorFragment(activityModule),
          checkNotNullFromComponent(applicationComponent.getProjectsListUseCase()));
    }

    /**
     * Builds a GetTagsUseCase from the organizations repository, the tags and tag groups local and
     * server repositories, the thread executor, the priority job executor and the post-execution
     * thread.
     */
    GetTagsUseCase getTagsUseCase() {
      return new GetTagsUseCase(checkNotNullFromComponent(
          applicationComponent.getOrganizationsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTagsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTagsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTagGroupsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTagGroupsServerRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * TagSelectorPresenter is built through its constructor from the tag selector fragment and a
     * new tags use case.
     */
    TagSelectorPresenter tagSelectorPresenter() {
      return new TagSelectorPresenter(ActivityModule_ProvideTagSelectorFragmentFactory.provideTagSelectorFragment(activityModule),
          getTagsUseCase());
    }

    /**
     * Builds a ChangeSolvedStatusTaskUseCase; the post-execution thread is passed last, after the
     * projects repository.
     */
    ChangeSolvedStatusTaskUseCase changeSolvedStatusTaskUseCase() {
      return new ChangeSolvedStatusTaskUseCase(checkNotNullFromComponent(
          applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a ChangeSubtaskCheckStatusUseCase from the subtasks repositories, the tasks and
     * projects local repositories, the thread executor and the tracking manager.
     */
    ChangeSubtaskCheckStatusUseCase changeSubtaskCheckStatusUseCase() {
      return new ChangeSubtaskCheckStatusUseCase(checkNotNullFromComponent(
          applicationComponent.getSubtasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds a ChangeStartAndDueDateUseCase from the tasks repositories and both executors, with
     * no tracking manager.
     */
    ChangeStartAndDueDateUseCase changeStartAndDueDateUseCase() {
      return new ChangeStartAndDueDateUseCase(checkNotNullFromComponent(
          applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds an EnableTaskUrgencyUseCase; it takes the same five inputs in the same order as the
     * disable counterpart below.
     */
    EnableTaskUrgencyUseCase enableTaskUrgencyUseCase() {
      return new EnableTaskUrgencyUseCase(checkNotNullFromComponent(applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds a DisableTaskUrgencyUseCase from the tasks repositories, the projects repository, the
     * thread executor and the tracking manager.
     */
    DisableTaskUrgencyUseCase disableTaskUrgencyUseCase() {
      return new DisableTaskUrgencyUseCase(checkNotNullFromComponent(applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds an AssignTaskUseCase. Used by taskDetailsPresenter(), listTasklistsPresenter() and
     * kanbanTasklistsPresenter(), each getting a separate instance.
     */
    AssignTaskUseCase assignTaskUseCase() {
      return new AssignTaskUseCase(checkNotNullFromComponent(applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getAssignmentsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * Builds an UnassignTaskUseCase. Its argument order differs from assignTaskUseCase(): the
     * projects repository precedes the assignments repository, and there is no users repository.
     */
    UnassignTaskUseCase unassignTaskUseCase() {
      return new UnassignTaskUseCase(checkNotNullFromComponent(
          applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getAssignmentsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds a GetCompletelyFilledSubtaskLogic over the users local repository; shared by the
     * single-subtask and subtask-list logics, each taking a new instance.
     */
    GetCompletelyFilledSubtaskLogic getCompletelyFilledSubtaskLogic() {
      return new GetCompletelyFilledSubtaskLogic(checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()));
    }

    /**
     * Builds a GetLocalSubtasksLogic from the subtasks local repository and a new
     * completely-filled logic; getTaskDetailsUseCase() is its only caller.
     */
    GetLocalSubtasksLogic getLocalSubtasksLogic() {
      return new GetLocalSubtasksLogic(checkNotNullFromComponent(
          applicationComponent.getSubtasksLocalRepository()), getCompletelyFilledSubtaskLogic());
    }

    /**
     * Builds a GetTaskDetailsUseCase from twenty-three arguments, including a new item details
     * logic and a new local subtasks logic. One call therefore also builds GetItemDetailsLogic,
     * GetCommentDetailsLogic, TextProcessor, GetLocalSubtasksLogic and
     * GetCompletelyFilledSubtaskLogic.
     */
    GetTaskDetailsUseCase getTaskDetailsUseCase() {
      return new GetTaskDetailsUseCase(getItemDetailsLogic(),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTagsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTagsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()),
          getLocalSubtasksLogic(),
          checkNotNullFromComponent(applicationComponent.getCommentsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getCommentsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getFilesServerRepository()),
          checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getUsersServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTaskListsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getAssignmentsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()),
          checkNotNullFromComponent(applicationComponent.getRequestsResolver()),
          checkNotNullFromComponent(applicationComponent.getIdsCache()),
          checkNotNullFromComponent(applicationComponent.getUploadsSynchronizer()),
          checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a ChangeTagsUseCase from the tasks repositories, the tags local repository, the
     * thread executor, the tracking manager and the projects repository.
     */
    ChangeTagsUseCase changeTagsUseCase() {
      return new ChangeTagsUseCase(checkNotNullFromComponent(applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTagsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * Builds a GetMeIsExternalUseCase from the me, membership, projects and people repositories
     * and both executors. Task details and both tasklists presenters take one each.
     */
    GetMeIsExternalUseCase getMeIsExternalUseCase() {
      return GetMeIsExternalUseCase_Factory.newInstance(checkNotNullFromComponent(
          applicationComponent.getMeLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getMembershipLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getMembershipsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * TaskDetailsPresenter is built through its constructor from fifteen arguments, twelve of them
     * use cases built here. Each call rebuilds the full task details chain; a TaskDetailsFragment
     * injection calls this method three times (for the fragment and for both warning dialogs),
     * producing three separate presenters.
     */
    TaskDetailsPresenter taskDetailsPresenter() {
      return new TaskDetailsPresenter(ActivityModule_ProvideTaskDetailsFragmentFactory.provideTaskDetailsFragment(activityModule),
          checkNotNullFromComponent(applicationComponent.getNavigator()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          changeSolvedStatusTaskUseCase(),
          changeSubtaskCheckStatusUseCase(),
          changeStartAndDueDateUseCase(),
          enableTaskUrgencyUseCase(),
          disableTaskUrgencyUseCase(),
          assignTaskUseCase(),
          unassignTaskUseCase(),
          getTaskDetailsUseCase(),
          changeTagsUseCase(),
          createCommentUseCase(),
          checkAvailableCommentOperationsUseCase(),
          getMeIsExternalUseCase());
    }

    /**
     * Task counterpart of namedUpdateItemDetailsLogic(): passes a new UpdateTaskDetailsLogic
     * through LogicModule.getUpdateTaskDetailsLogic.
     */
    UpdateItemDetailsLogic namedUpdateItemDetailsLogic2() {
      return LogicModule_GetUpdateTaskDetailsLogicFactory.getUpdateTaskDetailsLogic(logicModule,
          updateTaskDetailsLogic());
    }

    /**
     * Task variant of ProcessPushNotificationUseCase. Its first two arguments after the module are
     * the push notification repository and then the system notification logic, the reverse of the
     * conversation variant, followed by the notifications repositories, both executors and the
     * task update logic.
     */
    ProcessPushNotificationUseCase namedProcessPushNotificationUseCase2() {
      return UseCasesModule_ProvideTaskProcessPushNotificationUseCaseFactory.provideTaskProcessPushNotificationUseCase(useCasesModule,
          checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()),
          getSystemNotificationLogic(),
          checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getNotificationsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()),
          namedUpdateItemDetailsLogic2());
    }

    /**
     * Task variant of PushNotificationPresenter, injected into the task details and task
     * notification details fragments; it shares the same three helper factories as the
     * conversation and chat variants.
     */
    PushNotificationPresenter namedPushNotificationPresenter2() {
      return PresentersModule_ProvidePushNotificationPresenterForTasksFactory.providePushNotificationPresenterForTasks(presentersModule,
          namedProcessPushNotificationUseCase2(),
          deleteAllPushNotificationUseCase(),
          deletePushNotificationUseCase(),
          showSystemNotificationManager());
    }

    /**
     * Builds a DeleteTaskUseCase from the tasks and assignments repositories, both executors, the
     * tracking manager and the projects repository.
     */
    DeleteTaskUseCase deleteTaskUseCase() {
      return new DeleteTaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getAssignmentsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * Delete-task presenter: a new use case plus the tracking manager.
     */
    DeleteTaskPresenter deleteTaskPresenter() {
      return DeleteTaskPresenter_Factory.newInstance(deleteTaskUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Delete-task dialog built through its constructor around a new presenter.
     */
    DeleteTaskDialog deleteTaskDialog() {
      return new DeleteTaskDialog(deleteTaskPresenter());
    }

    /**
     * Builds an EditTaskTitleUseCase; the local tasks repository comes before the server one here,
     * unlike editTaskDescriptionUseCase().
     */
    EditTaskTitleUseCase editTaskTitleUseCase() {
      return new EditTaskTitleUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * Presenter for the task title dialog, with the tracking manager.
     */
    EditTaskTitlePresenter editTaskTitlePresenter() {
      return EditTaskTitlePresenter_Factory.newInstance(editTaskTitleUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Task title dialog with a new KeyboardDisplayer.
     */
    EditTaskTitleDialog editTaskTitleDialog() {
      return new EditTaskTitleDialog(editTaskTitlePresenter(), new KeyboardDisplayer());
    }

    /**
     * Builds an EditTaskDescriptionUseCase; the server tasks repository comes first here.
     */
    EditTaskDescriptionUseCase editTaskDescriptionUseCase() {
      return new EditTaskDescriptionUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * Presenter for the description dialog, with the tracking manager.
     */
    EditTaskDescriptionPresenter editTaskDescriptionPresenter() {
      return EditTaskDescriptionPresenter_Factory.newInstance(editTaskDescriptionUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Description dialog with a new KeyboardDisplayer.
     */
    EditTaskDescriptionDialog editTaskDescriptionDialog() {
      return new EditTaskDescriptionDialog(editTaskDescriptionPresenter(), new KeyboardDisplayer());
    }

    /**
     * Builds a MoveTaskUseCase, which alone among the task edit use cases here also takes the
     * files local repository.
     */
    MoveTaskUseCase moveTaskUseCase() {
      return new MoveTaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getFilesLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * Move-task presenter over a new use case.
     */
    MoveTaskPresenter moveTaskPresenter() {
      return MoveTaskPresenter_Factory.newInstance(moveTaskUseCase());
    }

    /**
     * Move-task dialog built through its constructor.
     */
    MoveTaskDialog moveTaskDialog() {
      return new MoveTaskDialog(moveTaskPresenter());
    }

    /**
     * Task-side presenter for deleting a comment; it receives its own DeleteCommentUseCase,
     * separate from the conversation side.
     */
    DeleteTaskCommentPresenter deleteTaskCommentPresenter() {
      return DeleteTaskCommentPresenter_Factory.newInstance(deleteCommentUseCase());
    }

    /**
     * Dialog for deleting a task comment.
     */
    DeleteTaskCommentDialog deleteTaskCommentDialog() {
      return new DeleteTaskCommentDialog(deleteTaskCommentPresenter());
    }

    /**
     * Builds an AddSubtaskUseCase from the subtasks repositories, the tasks and projects
     * repositories, the thread executor and the tracking manager.
     */
    AddSubtaskUseCase addSubtaskUseCase() {
      return new AddSubtaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Add-subtask presenter with the tracking manager.
     */
    AddSubtaskPresenter addSubtaskPresenter() {
      return AddSubtaskPresenter_Factory.newInstance(addSubtaskUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Add-subtask dialog with a new KeyboardDisplayer.
     */
    AddSubtaskDialog addSubtaskDialog() {
      return AddSubtaskDialog_Factory.newInstance(addSubtaskPresenter(), new KeyboardDisplayer());
    }

    /**
     * The warning dialog receives a TaskDetailsPresenter of its own, so state held in the
     * fragment's presenter is not visible through the dialog's presenter.
     */
    WarningMovingDateDependenciesDialog warningMovingDateDependenciesDialog() {
      return new WarningMovingDateDependenciesDialog(taskDetailsPresenter());
    }

    /**
     * Same as the moving-date warning: this dialog also builds its own full TaskDetailsPresenter.
     */
    WarningSolvingTaskWithDependenciesDialog warningSolvingTaskWithDependenciesDialog() {
      return new WarningSolvingTaskWithDependenciesDialog(taskDetailsPresenter());
    }

    /**
     * Builds a GetPushSettingsUseCase from the push local and server repositories and both
     * executors.
     */
    GetPushSettingsUseCase getPushSettingsUseCase() {
      return GetPushSettingsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getPushLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPushServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a ChangePushSettingsUseCase from the push repositories and the thread executor only.
     */
    ChangePushSettingsUseCase changePushSettingsUseCase() {
      return ChangePushSettingsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getPushLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPushServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Builds a GetSystemNotificationSettingsUseCase over the settings local repository and both
     * executors.
     */
    GetSystemNotificationSettingsUseCase getSystemNotificationSettingsUseCase() {
      return GetSystemNotificationSettingsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getSystemNotificationSettingsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a ChangeSystemNotificationUseCase over the settings local repository and the thread
     * executor.
     */
    ChangeSystemNotificationUseCase changeSystemNotificationUseCase() {
      return ChangeSystemNotificationUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getSystemNotificationSettingsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Builds an UpdateMeWantChatPushNotificationsUseCase from the me server and local repositories
     * and the thread executor.
     */
    UpdateMeWantChatPushNotificationsUseCase updateMeWantChatPushNotificationsUseCase() {
      return UpdateMeWantChatPushNotificationsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getMeServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Push settings presenter: the fragment plus six use cases, covering push settings, system
     * notification settings, the current user and the chat push preference.
     */
    PushSettingsPresenter pushSettingsPresenter() {
      return PushSettingsPresenter_Factory.newInstance(ActivityModule_ProvidePushSettingsFragmentFactory.providePushSettingsFragment(activityModule), getPushSettingsUseCase(), changePushSettingsUseCase(), getSystemNotificationSettingsUseCase(), changeSystemNotificationUseCase(), getMeUseCase(), updateMeWantChatPushNotificationsUseCase());
    }

    /**
     * Declared as Object; mirrors shareOnConversationPresenter() with the share-on-task fragment
     * and a new comment creation use case.
     */
    Object shareOnTaskPresenter() {
      return ShareOnTaskPresenter_Factory.newInstance(ActivityModule_ProvideShareOnTaskFragmentFactory.provideShareOnTaskFragment(activityModule), createCommentUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Task variant of UnfollowUseCase, using the application component's item repositories for
     * tasks.
     */
    UnfollowUseCase namedUnfollowUseCase2() {
      return UseCasesModule_ProvidesUnfollowUseCaseForTasksFactory.providesUnfollowUseCaseForTasks(useCasesModule, Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getItemLocalRepositoryForTasks()), Preconditions.checkNotNullFromComponent(applicationComponent.getItemServerRepositoryForTasks()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Declared as Object; the task notification presenter takes the task notification fragment,
     * the tracking manager, a dismiss use case and the task unfollow use case.
     */
    Object taskNotificationDetailsPresenter() {
      return TaskNotificationDetailsPresenter_Factory.newInstance(ActivityModule_ProvideTaskNotificationDetailsFragmentFactory.provideTaskNotificationDetailsFragment(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), dismissNotificationUseCase(), namedUnfollowUseCase2());
    }

    /**
     * Builds a GetAssignedUsersLogic from the assignments and users repositories; both the
     * tasklists and archived tasks use cases take a new one.
     */
    GetAssignedUsersLogic getAssignedUsersLogic() {
      return GetAssignedUsersLogic_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getAssignmentsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()));
    }

    /**
     * Builds a GetTasklistsUseCase from sixteen arguments. Called by listTasklistsPresenter(),
     * tasklistSelectorPresenter() and kanbanTasklistsPresenter().
     */
    GetTasklistsUseCase getTasklistsUseCase() {
      return new GetTasklistsUseCase(getAssignedUsersLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTagsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()), Preconditions.checkNotNullFromComponent(applicationComponent.getUploadsSynchronizer()), Preconditions.checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a GetArchivedTasksUseCase from a new assigned-users logic, the task lists and tasks
     * repositories, the users and people server repositories and both executors.
     */
    GetArchivedTasksUseCase getArchivedTasksUseCase() {
      return new GetArchivedTasksUseCase(getAssignedUsersLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * ListTasklistsPresenter is built through its constructor with the application context first;
     * its kanban counterpart takes the same arguments minus the context. Both take their fragment
     * from provideTasksListFragment.
     */
    ListTasklistsPresenter listTasklistsPresenter() {
      return new ListTasklistsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()), ActivityModule_ProvideTasksListFragmentFactory.provideTasksListFragment(activityModule), getTasklistsUseCase(), getArchivedTasksUseCase(), assignTaskUseCase(), unassignTaskUseCase(), getMeIsExternalUseCase());
    }

    /**
     * List-mode TasklistPresenter from PresentersModule, injected into TasklistsFragment.
     */
    TasklistPresenter namedTasklistPresenter() {
      return PresentersModule_ProvideTasksListPresenterForListModeFactory.provideTasksListPresenterForListMode(presentersModule, listTasklistsPresenter());
    }

    /**
     * Declared as Object; pairs the tasklist selector fragment with a new tasklists use case.
     */
    Object tasklistSelectorPresenter() {
      return TasklistSelectorPresenter_Factory.newInstance(ActivityModule_ProvideTasksListSelectorFragmentFactory.provideTasksListSelectorFragment(activityModule), getTasklistsUseCase());
    }

    /**
     * Tour presenter: the navigator comes first, then the tour activity from activityModule.
     */
    TourPresenter tourPresenter() {
      return TourPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()), ActivityModule_ProvideTourActivityFactory.provideTourActivity(activityModule));
    }

    /**
     * Builds an UpdateManager from the application context and the tracking manager; used by
     * updatePresenter() and createFirstOrganizationUseCase().
     */
    UpdateManager updateManager() {
      return UpdateManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds a LoadInitialDataUseCase from eighteen arguments: fourteen server repositories, the
     * requests resolver, the feature switches and both executors.
     */
    LoadInitialDataUseCase loadInitialDataUseCase() {
      return LoadInitialDataUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getMeServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getAppsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getFeaturesServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurationServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTagGroupsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTagsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getRequestsResolver()), Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Update presenter: the update activity, an update manager, the navigator and an initial data
     * use case.
     */
    UpdatePresenter updatePresenter() {
      return UpdatePresenter_Factory
          .newInstance(
              ActivityModule_ProvideUpdateActivityFactory.provideUpdateActivity(activityModule),
              updateManager(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getNavigator()),
              loadInitialDataUseCase());
    }

    /**
     * Builds a GetFileContentUseCase from the files repositories, the token facilitator and both
     * executors.
     */
    GetFileContentUseCase getFileContentUseCase() {
      return GetFileContentUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getFilesLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getFilesServerRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getTokenFacilitator()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * File viewer presenter: the fragment, a content use case and a new FileViewerCommand.
     */
    FileViewerPresenter fileViewerPresenter() {
      return FileViewerPresenter_Factory
          .newInstance(
              ActivityModule_ProvideFileViewerFragmentFactory.provideFileViewerFragment(activityModule),
              getFileContentUseCase(),
              fileViewerCommand());
    }

    /**
     * OAuthAuthenticator is built through its constructor from the host configuration, the session
     * repository and the login API.
     */
    OAuthAuthenticator oAuthAuthenticator() {
      return new OAuthAuthenticator(
          Preconditions
              .checkNotNullFromComponent(applicationComponent.provideHostConfig()),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.providesSessionLocalRepository()),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.providesLoginApi()));
    }

    /**
     * Builds a GoogleAuthenticator from the session repository and the signup API.
     */
    GoogleAuthenticator googleAuthenticator() {
      return GoogleAuthenticator_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesSessionLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesSignupApi()));
    }

    /**
     * Builds a SingleSignOnAuthenticator from the session repository, the signup API and the
     * Google user API.
     */
    SingleSignOnAuthenticator singleSignOnAuthenticator() {
      return SingleSignOnAuthenticator_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesSessionLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesSignupApi()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesGoogleUserApi()));
    }

    /**
     * ProcessorModule combines the three authenticators in the order OAuth, Google, single
     * sign-on; each call creates all three anew.
     */
    AuthenticationProcessor authenticationProcessor() {
      return ProcessorModule_ProvidesAuthenticationProcessorFactory
          .providesAuthenticationProcessor(
              processorModule,
              oAuthAuthenticator(),
              googleAuthenticator(),
              singleSignOnAuthenticator());
    }

    /**
     * Builds a LoginLogic. The me server repository is passed as DoubleCheck.lazy over the stored
     * provider, so it is fetched and null-checked on the first get() of this Lazy, and that Lazy
     * then returns the same object. Each call creates a new Lazy, so two LoginLogic instances
     * fetch the repository separately.
     */
    LoginLogic loginLogic() {
      return LoginLogic_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.provideHostConfig()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesLoginApi()),
              authenticationProcessor(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesUniqueIdGenerator()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesSessionLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.provideDeviceAccountLocalRepository()),
              DoubleCheck.lazy(getMeServerRepositoryProvider),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getMeLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds a LoginUseCase over a new LoginLogic, the host configuration and both executors. Six
     * places call it; see the login activity injection for how many copies one screen receives.
     */
    LoginUseCase loginUseCase() {
      return LoginUseCase_Factory
          .newInstance(
              loginLogic(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.provideHostConfig()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Declared as Object; the Google sign-in presenter wraps a new LoginUseCase, the tracking
     * manager and the navigator.
     */
    Object googleSignInPresenter() {
      return GoogleSignInPresenter_Factory
          .newInstance(
              loginUseCase(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Builds a CheckAccountUseCase with two lazies: the account status and signup server
     * repositories are fetched only when first read through their Lazy, which then keeps the
     * value.
     */
    CheckAccountUseCase checkAccountUseCase() {
      return CheckAccountUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.provideHostConfig()),
              DoubleCheck.lazy(getAccountStatusServerRepositoryProvider),
              DoubleCheck.lazy(getSignupServerRepositoryProvider),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * One call builds GoogleSignIn, its presenter, a LoginUseCase with its LoginLogic,
     * AuthenticationProcessor and three authenticators, plus a CheckAccountUseCase.
     */
    GoogleSignIn googleSignIn() {
      return GoogleSignIn_Factory
          .newInstance(
              googleSignInPresenter(),
              checkAccountUseCase(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * GoogleAuth pairs a new GoogleSignIn with a new GoogleSmartLock.
     */
    GoogleAuth googleAuth() {
      return GoogleAuth_Factory
          .newInstance(
              googleSignIn(),
              GoogleSmartLock_Factory.newInstance());
    }

    /**
     * Builds the two-factor validation use case on its own LoginLogic, separate from the one
     * inside any LoginUseCase built in the same injection.
     */
    ValidateTwoFactorAuthenticationCodeUseCase validateTwoFactorAuthenticationCodeUseCase() {
      return ValidateTwoFactorAuthenticationCodeUseCase_Factory
          .newInstance(
              loginLogic(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a CheckUserLoggedUseCase from the session and device account repositories, the
     * priority job executor and the post-execution thread.
     */
    CheckUserLoggedUseCase checkUserLoggedUseCase() {
      return CheckUserLoggedUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesSessionLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.provideDeviceAccountLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a CheckMivarixHostUseCase from the host configuration and both executors.
     */
    CheckMivarixHostUseCase checkMivarixHostUseCase() {
      return CheckMivarixHostUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.provideHostConfig()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Declared as Object; the startup presenter takes eight arguments, among them a GoogleAuth
     * that carries its own LoginUseCase next to the one passed directly.
     */
    Object startupPresenter() {
      return StartupPresenter_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getNavigator()),
              googleAuth(),
              loginUseCase(),
              validateTwoFactorAuthenticationCodeUseCase(),
              ActivityModule_ProvideStartupActivityFactory.provideStartupActivity(activityModule),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
              checkUserLoggedUseCase(),
              checkMivarixHostUseCase());
    }

    /**
     * The two-factor dialog only needs a new KeyboardDisplayer; the startup, login and password
     * login screens each get their own.
     */
    ValidateTwoFactorAuthenticationCodeDialog validateTwoFactorAuthenticationCodeDialog() {
      return ValidateTwoFactorAuthenticationCodeDialog_Factory
          .newInstance(new KeyboardDisplayer());
    }

    /**
     * Declared as Object; the about presenter only needs the navigator.
     */
    Object aboutPresenter() {
      return AboutPresenter_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Search task extractor over the projects local repository.
     */
    SearchTaskExtractor searchTaskExtractor() {
      return SearchTaskExtractor_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * Search conversation extractor over the projects local repository.
     */
    SearchConversationExtractor searchConversationExtractor() {
      return SearchConversationExtractor_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * ProcessorModule combines the task extractor and the conversation extractor, in that order.
     */
    SearchInteractorProcessor searchInteractorProcessor() {
      return ProcessorModule_ProvideSearchInteractorProcessorFactory
          .provideSearchInteractorProcessor(
              processorModule,
              searchTaskExtractor(),
              searchConversationExtractor());
    }

    /**
     * Builds a SearchUseCase from the search server repository, a new interactor processor and
     * both executors.
     */
    SearchUseCase searchUseCase() {
      return SearchUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getSearchServerRepository()),
              searchInteractorProcessor(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a ListSearchQueryUseCase over the search query repository and both executors.
     */
    ListSearchQueryUseCase listSearchQueryUseCase() {
      return ListSearchQueryUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getSearchQueryLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds an AddSearchQueryUseCase over the search query repository and the thread executor.
     */
    AddSearchQueryUseCase addSearchQueryUseCase() {
      return AddSearchQueryUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getSearchQueryLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * GetTaskByServerIdLogic is built through its constructor from the tasks local and server
     * repositories.
     */
    GetTaskByServerIdLogic getTaskByServerIdLogic() {
      return new GetTaskByServerIdLogic(
          Preconditions
              .checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.getTasksServerRepository()));
    }

    /**
     * Wraps a new lookup logic with both executors; used by searchPresenter() and
     * dashboardPresenter().
     */
    GetTaskByServerIdUseCase getTaskByServerIdUseCase() {
      return new GetTaskByServerIdUseCase(getTaskByServerIdLogic(),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * GetConversationByServerIdLogic is built from the conversations local and server
     * repositories.
     */
    GetConversationByServerIdLogic getConversationByServerIdLogic() {
      return new GetConversationByServerIdLogic(
          Preconditions
              .checkNotNullFromComponent(applicationComponent.getConversationsLocalRepository()),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.getConversationsServerRepository()));
    }

    /**
     * Wraps a new conversation lookup logic with both executors; searchPresenter() is its only
     * caller.
     */
    GetConversationByServerIdUseCase getConversationByServerIdUseCase() {
      return new GetConversationByServerIdUseCase(getConversationByServerIdLogic(),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Search presenter: the fragment, the navigator, the tracking manager, then five use cases for
     * searching, query history and lookups by server id.
     */
    SearchPresenter searchPresenter() {
      return SearchPresenter_Factory
          .newInstance(
              ActivityModule_ProvideSearchFragmentFactory.provideSearchFragment(activityModule),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getNavigator()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
              searchUseCase(),
              listSearchQueryUseCase(),
              addSearchQueryUseCase(),
              getTaskByServerIdUseCase(),
              getConversationByServerIdUseCase());
    }

    /**
     * Builds a CheckAvailableWorkspaceOperationsUseCase from the projects, membership and me
     * repositories and both executors.
     */
    CheckAvailableWorkspaceOperationsUseCase checkAvailableWorkspaceOperationsUseCase() {
      return CheckAvailableWorkspaceOperationsUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getMembershipLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getMembershipsServerRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getMeLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a SaveWorkspaceSettingsUseCase over the projects settings repository and the thread
     * executor.
     */
    SaveWorkspaceSettingsUseCase saveWorkspaceSettingsUseCase() {
      return SaveWorkspaceSettingsUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsSettingsLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Builds a GetWorkspaceSettingsUseCase over the projects settings repository alone, with no
     * executor.
     */
    GetWorkspaceSettingsUseCase getWorkspaceSettingsUseCase() {
      return GetWorkspaceSettingsUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsSettingsLocalRepository()));
    }

    /**
     * Builds a ProcessProjectHintsUseCase from the hints data source, the projects settings
     * repository and both executors.
     */
    ProcessProjectHintsUseCase processProjectHintsUseCase() {
      return ProcessProjectHintsUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.hintsLocalDataSource()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsSettingsLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Declared as Object; the project items presenter takes the project items activity, the
     * navigator, the tracking manager and four workspace use cases.
     */
    Object projectItemsPresenter() {
      return ProjectItemsPresenter_Factory
          .newInstance(
              ActivityModule_ProvideProjectItemsActivityFactory.provideProjectItemsActivity(activityModule),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getNavigator()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
              checkAvailableWorkspaceOperationsUseCase(),
              saveWorkspaceSettingsUseCase(),
              getWorkspaceSettingsUseCase(),
              processProjectHintsUseCase());
    }

    /**
     * Builds an EditWorkspaceTitleUseCase from the projects repositories and the thread executor.
     */
    EditWorkspaceTitleUseCase editWorkspaceTitleUseCase() {
      return EditWorkspaceTitleUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Declared as Object; the title presenter pairs a new use case with the tracking manager.
     */
    Object editProjectTitlePresenter() {
      return EditProjectTitlePresenter_Factory
          .newInstance(
              editWorkspaceTitleUseCase(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Declared as Object; the project title dialog takes a new presenter and a new
     * KeyboardDisplayer.
     */
    Object editProjectTitleDialog() {
      return EditProjectTitleDialog_Factory
          .newInstance(
              editProjectTitlePresenter(),
              new KeyboardDisplayer());
    }

    /**
     * Builds an ArchiveWorkspaceUseCase; both subscription logics sit between the thread executor
     * and the post-execution thread in its argument list.
     */
    ArchiveWorkspaceUseCase archiveWorkspaceUseCase() {
      return ArchiveWorkspaceUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              getSubscriptionLogic(),
              updateSubscriptionLogic(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Declared as Object; the archive presenter takes a new use case and the tracking manager.
     */
    Object archiveProjectPresenter() {
      return ArchiveProjectPresenter_Factory.newInstance(
          archiveWorkspaceUseCase(),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Declared as Object; the archive dialog wraps a new presenter.
     */
    Object archiveProjectDialog() {
      return ArchiveProjectDialog_Factory.newInstance(archiveProjectPresenter());
    }

    /**
     * Builds a GetNoteUseCase from the notes repositories, the projects repository and both
     * executors.
     */
    GetNoteUseCase getNoteUseCase() {
      return GetNoteUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNotesLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getNotesServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * NoteDetailsPresenter is built through its constructor from the note details fragment and a
     * new note use case.
     */
    NoteDetailsPresenter noteDetailsPresenter() {
      return new NoteDetailsPresenter(
          ActivityModule_ProvideNoteDetailsFragmentFactory
              .provideNoteDetailsFragment(activityModule),
          getNoteUseCase());
    }

    /**
     * Builds a GetNotesListUseCase from nine arguments, including the ids cache and the uploads
     * synchronizer.
     */
    GetNotesListUseCase getNotesListUseCase() {
      return GetNotesListUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNotesLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getNotesServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getUploadsSynchronizer()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Notes list presenter: the fragment, a new list use case and the navigator.
     */
    NotesListPresenter notesListPresenter() {
      return NotesListPresenter_Factory.newInstance(
          ActivityModule_ProvideNotesListFragmentFactory.provideNotesListFragment(activityModule),
          getNotesListUseCase(),
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Admin membership extractor over the users local repository; feeds membershipRoleProcessor().
     */
    MembershipAdminExtractor membershipAdminExtractor() {
      return MembershipAdminExtractor_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()));
    }

    /**
     * Participant membership extractor over the users local repository.
     */
    MembershipParticipantExtractor membershipParticipantExtractor() {
      return MembershipParticipantExtractor_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()));
    }

    /**
     * External membership extractor over the users local repository.
     */
    MembershipExternalExtractor membershipExternalExtractor() {
      return MembershipExternalExtractor_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()));
    }

    /**
     * ProcessorModule combines the admin, participant and external extractors, in that order, into
     * a MembershipRoleProcessor.
     */
    MembershipRoleProcessor membershipRoleProcessor() {
      return ProcessorModule_ProvideExtractMembersAdminFactory.provideExtractMembersAdmin(
          processorModule,
          membershipAdminExtractor(),
          membershipParticipantExtractor(),
          membershipExternalExtractor());
    }

    /**
     * Builds a GetUsersFromOrganizationUseCase from the organizations, users and memberships
     * repositories, a new role processor, the requests resolver and both executors.
     */
    GetUsersFromOrganizationUseCase getUsersFromOrganizationUseCase() {
      return GetUsersFromOrganizationUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipsServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipLocalRepository()),
          membershipRoleProcessor(),
          Preconditions.checkNotNullFromComponent(applicationComponent.getRequestsResolver()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Admin extractor for the presentation layer, built from the application context rather than a
     * repository.
     */
    MembershipAdminMVOExtractor membershipAdminMVOExtractor() {
      return MembershipAdminMVOExtractor_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    /**
     * Participant extractor for the presentation layer, built from the application context.
     */
    MembershipParticipantMVOExtractor membershipParticipantMVOExtractor() {
      return MembershipParticipantMVOExtractor_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    /**
     * External extractor for the presentation layer, built from the application context.
     */
    MembershipExternalMVOExtractor membershipExternalMVOExtractor() {
      return MembershipExternalMVOExtractor_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    /**
     * ProcessorModule combines the three context-based extractors into a MembershipProcessor,
     * separate from the repository-based role processor above.
     */
    MembershipProcessor membershipProcessor() {
      return ProcessorModule_ProvideMembershipProcessorFactory.provideMembershipProcessor(
          processorModule,
          membershipAdminMVOExtractor(),
          membershipParticipantMVOExtractor(),
          membershipExternalMVOExtractor());
    }

    /**
     * Declared as Object; the organization presenter takes the fragment, the navigator, the
     * organization users use case and a new membership processor.
     */
    Object organizationPresenter() {
      return OrganizationPresenter_Factory.newInstance(
          ActivityModule_ProvideOrganizationFragmentFactory.provideOrganizationFragment(activityModule),
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()),
          getUsersFromOrganizationUseCase(),
          membershipProcessor());
    }

    /**
     * Declared as Object; built from an update subscription logic and the organizations,
     * invitations and subscriptions repositories, and passed on to both invite use cases.
     */
    Object inviteLogic() {
      return InviteLogic_Factory.newInstance(
          updateSubscriptionLogic(),
          Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getInvitationsServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionsLocalRepository()));
    }

    /**
     * Builds an InviteToOrganizationUseCase from a new invite logic, both executors and the
     * tracking manager.
     */
    InviteToOrganizationUseCase inviteToOrganizationUseCase() {
      return InviteToOrganizationUseCase_Factory.newInstance(
          inviteLogic(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds a GetContactsUseCase over the contacts repository and both executors; the
     * organization and project invite presenters each take one.
     */
    GetContactsUseCase getContactsUseCase() {
      return GetContactsUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getContactsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * InviteToOrganizationPresenter is built through its constructor from the invite fragment, two
     * use cases and the tracking manager.
     */
    InviteToOrganizationPresenter inviteToOrganizationPresenter() {
      return new InviteToOrganizationPresenter(
          ActivityModule_ProvideInviteToOrganizationFragmentFactory
              .provideInviteToOrganizationFragment(activityModule),
          inviteToOrganizationUseCase(),
          getContactsUseCase(),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * KanbanTasklistsPresenter takes the same inputs as the list variant except the application
     * context, and the same tasks list fragment from activityModule.
     */
    KanbanTasklistsPresenter kanbanTasklistsPresenter() {
      return new KanbanTasklistsPresenter(
          ActivityModule_ProvideTasksListFragmentFactory.provideTasksListFragment(activityModule),
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()),
          getTasklistsUseCase(),
          getArchivedTasksUseCase(),
          assignTaskUseCase(),
          unassignTaskUseCase(),
          getMeIsExternalUseCase());
    }

    /**
     * Kanban-mode TasklistPresenter from PresentersModule, injected into KanbanPagerFragment.
     */
    TasklistPresenter namedTasklistPresenter2() {
      return PresentersModule_ProvideTasksListPresenterForKanbanModeFactory
          .provideTasksListPresenterForKanbanMode(presentersModule, kanbanTasklistsPresenter());
    }

    /**
     * Kanban column presenter: the navigator comes first, then the kanban column fragment from
     * activityModule.
     */
    KanbanTasklistPresenter kanbanTasklistPresenter() {
      return KanbanTasklistPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()),
          ActivityModule_ProvidesKanbanColumnTasklistFragmentFactory
              .providesKanbanColumnTasklistFragment(activityModule));
    }

    /**
     * Builds a GetPublicWorkspacesToJoinUseCase from the projects, people, organizations and me
     * repositories and both executors.
     */
    GetPublicWorkspacesToJoinUseCase getPublicWorkspacesToJoinUseCase() {
      return GetPublicWorkspacesToJoinUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * JoinProjectPresenter is built through its constructor from the join fragment and a new
     * public workspaces use case.
     */
    JoinProjectPresenter joinProjectPresenter() {
      return new JoinProjectPresenter(
          ActivityModule_ProvideJoinProjectFragmentFactory.provideJoinProjectFragment(activityModule),
          getPublicWorkspacesToJoinUseCase());
    }

    /**
     * Builds a JoinPublicWorkspaceUseCase from the me, projects and people repositories and the
     * thread executor.
     */
    JoinPublicWorkspaceUseCase joinPublicWorkspaceUseCase() {
      return JoinPublicWorkspaceUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Presenter for the join dialog, over a new join use case.
     */
    JoinProjectDialogPresenter joinProjectDialogPresenter() {
      return JoinProjectDialogPresenter_Factory.newInstance(joinPublicWorkspaceUseCase());
    }

    /**
     * The join dialog takes its presenter and the activity supplied by activityModule.
     */
    JoinProjectDialog joinProjectDialog() {
      return new JoinProjectDialog(joinProjectDialogPresenter(), ActivityModule_ProvidesActivityFactory.providesActivity(activityModule));
    }

    /**
     * Declared as Object; the chat shortcut only needs the navigator, and each call creates a new
     * one.
     */
    Object chatShortcut() {
      return ChatShortcut_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Declared as Object; the notifications shortcut built from the navigator.
     */
    Object notificationsShortcut() {
      return NotificationsShortcut_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Declared as Object; the workspaces shortcut built from the navigator.
     */
    Object workspacesShortcut() {
      return WorkspacesShortcut_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Declared as Object; the settings shortcut built from the navigator.
     */
    Object settingsShortcut() {
      return SettingsShortcut_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * ShortcutProcessor for SearchActivity: chat, notifications, workspaces and settings
     * shortcuts, with no search shortcut among the four.
     */
    ShortcutProcessor namedShortcutProcessor() {
      return ViewUtilsModule_ProvidesShortcutProcessorForSearchFactory
          .providesShortcutProcessorForSearch(
              viewUtilsModule,
              chatShortcut(),
              notificationsShortcut(),
              workspacesShortcut(),
              settingsShortcut());
    }

    /**
     * Builds an EditTaskListNameUseCase from the task lists repositories, the projects repository,
     * the thread executor and the tracking manager.
     */
    EditTaskListNameUseCase editTaskListNameUseCase() {
      return new EditTaskListNameUseCase(
          Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Presenter for the rename dialog, with the tracking manager.
     */
    EditTaskListNamePresenter editTaskListNamePresenter() {
      return EditTaskListNamePresenter_Factory.newInstance(
          editTaskListNameUseCase(),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Rename dialog for a task list, built with a new KeyboardDisplayer; injected into
     * TasklistRenderer.
     */
    EditTaskListNameDialog editTaskListNameDialog() {
      return new EditTaskListNameDialog(editTaskListNamePresenter(), new KeyboardDisplayer());
    }

    /**
     * Resources wrapper over the application context; createProfilePresenter() is its only caller.
     */
    Resources resources() {
      return new Resources(
          Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    /**
     * Builds a SignupUseCase. The signup server repository is fetched and checked now, while the
     * me server repository arrives as DoubleCheck.lazy and is fetched on first use.
     */
    SignupUseCase signupUseCase() {
      return SignupUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getSignupServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.provideHostConfig()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesUniqueIdGenerator()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesSessionLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceAccountLocalRepository()),
          DoubleCheck.lazy(getMeServerRepositoryProvider),
          Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Declared as Object; the profile presenter takes a Resources wrapper, the create-profile
     * activity, a signup use case, the tracking manager and the navigator.
     */
    Object createProfilePresenter() {
      return CreateProfilePresenter_Factory.newInstance(
          resources(),
          ActivityModule_ProvideCreateProfileActivityFactory.provideCreateProfileActivity(activityModule),
          signupUseCase(),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * CreateFirstOrganizationUseCase is built through its constructor from an update manager, the
     * organizations repositories, new workspace and task creation logics, the thread executor, the
     * task lists and tasks repositories, the tracking manager and the post-execution thread.
     */
    CreateFirstOrganizationUseCase createFirstOrganizationUseCase() {
      return new CreateFirstOrganizationUseCase(
          updateManager(),
          Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsServerRepository()),
          createWorkspaceLogic(),
          createTaskLogic(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Declared as Object; the onboarding presenter takes the navigator, the tracking manager, the
     * create-workspace wizard fragment and a first-organization use case.
     */
    Object onboardingPresenter() {
      return OnboardingPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          ActivityModule_ProvideCreateWorkspaceWizardFragmentFactory.provideCreateWorkspaceWizardFragment(activityModule),
          createFirstOrganizationUseCase());
    }

    /**
     * Declared as Object; the staging login presenter needs only the navigator and the staging
     * activity.
     */
    Object loginStagingPresenter() {
      return LoginStagingPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()),
          ActivityModule_ProvideLoginStagingActivityFactory
              .provideLoginStagingActivity(activityModule));
    }

    /**
     * Declared as Object; the single sign-on presenter wraps a new LoginUseCase, the navigator and
     * the tracking manager.
     */
    Object singleSignOnPresenter() {
      return SingleSignOnPresenter_Factory.newInstance(loginUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * SingleSignOn wraps a new presenter; the login activity, the token activity and
     * loginPresenter() each take one.
     */
    SingleSignOn singleSignOn() {
      return SingleSignOn_Factory.newInstance(singleSignOnPresenter());
    }

    /**
     * Declared as Object; the login presenter takes the login activity, a LoginUseCase, a
     * two-factor use case, a GoogleAuth and a SingleSignOn. The last two carry LoginUseCase
     * instances of their own, so one call builds three LoginUseCase and four LoginLogic objects.
     */
    Object loginPresenter() {
      return LoginPresenter_Factory.newInstance(ActivityModule_ProvidesLoginActivityFactory.providesLoginActivity(activityModule), loginUseCase(), validateTwoFactorAuthenticationCodeUseCase(), googleAuth(), singleSignOn(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Password login presenter: the activity, a LoginUseCase, a two-factor use case, the tracking
     * manager and the navigator.
     */
    PasswordLoginPresenter passwordLoginPresenter() {
      return PasswordLoginPresenter_Factory.newInstance(ActivityModule_ProvidesPasswordLoginActivityFactory.providesPasswordLoginActivity(activityModule), loginUseCase(), validateTwoFactorAuthenticationCodeUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Builds an InviteToProjectUseCase from a new invite logic, the projects repository and both
     * executors.
     */
    InviteToProjectUseCase inviteToProjectUseCase() {
      return InviteToProjectUseCase_Factory.newInstance(inviteLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Project invite presenter: the fragment, a new invite use case, a contacts use case and the
     * tracking manager.
     */
    InviteToProjectPresenter inviteToProjectPresenter() {
      return InviteToProjectPresenter_Factory.newInstance(ActivityModule_ProvideInviteToProjectFragmentFactory.provideInviteToProjectFragment(activityModule), inviteToProjectUseCase(), getContactsUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds a GenerateEmojisListUseCase over the emoji repository and both executors.
     */
    GenerateEmojisListUseCase generateEmojisListUseCase() {
      return GenerateEmojisListUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getEmojiLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Emoji panel presenter: the panel supplied by activityModule and a new list use case.
     */
    EmojiPanelPresenter emojiPanelPresenter() {
      return EmojiPanelPresenter_Factory.newInstance(ActivityModule_ProvideEmojiPanelFactory.provideEmojiPanel(activityModule), generateEmojisListUseCase());
    }

    /**
     * GetTodayNotificationUseCase takes the post-execution thread before the thread executor, the
     * reverse of most use cases here.
     */
    GetTodayNotificationUseCase getTodayNotificationUseCase() {
      return new GetTodayNotificationUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTodayNotificationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * UpdateTodayNotificationUseCase uses the same argument order as the get variant.
     */
    UpdateTodayNotificationUseCase updateTodayNotificationUseCase() {
      return new UpdateTodayNotificationUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTodayNotificationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * TodayNotificationScheduler is built through its constructor from the application context.
     */
    TodayNotificationScheduler todayNotificationScheduler() {
      return new TodayNotificationScheduler(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    /**
     * Builds a ScheduleTodayNotificationUseCase from the today notification repository, a new
     * scheduler and the thread executor.
     */
    ScheduleTodayNotificationUseCase scheduleTodayNotificationUseCase() {
      return new ScheduleTodayNotificationUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTodayNotificationLocalRepository()), todayNotificationScheduler(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * TodaySettingsPresenter takes three use cases first and the settings fragment last.
     */
    TodaySettingsPresenter todaySettingsPresenter() {
      return new TodaySettingsPresenter(getTodayNotificationUseCase(), updateTodayNotificationUseCase(), scheduleTodayNotificationUseCase(), ActivityModule_ProvideTodaySettingsFragmentFactory.provideTodaySettingsFragment(activityModule));
    }

    /**
     * Declared as Object; the search shortcut built from the navigator.
     */
    Object searchShortcut() {
      return SearchShortcut_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * ShortcutProcessor for detail screens with all five shortcuts, in the order search, chat,
     * notifications, workspaces, settings. The task, conversation, task notification, conversation
     * notification and note detail activities each receive one.
     */
    ShortcutProcessor namedShortcutProcessor2() {
      return ViewUtilsModule_ProvidesShortcutProcessorForDetailFactory.providesShortcutProcessorForDetail(viewUtilsModule, searchShortcut(), chatShortcut(), notificationsShortcut(), workspacesShortcut(), settingsShortcut());
    }

    /**
     * ShortcutProcessor for settings screens: search, chat, notifications and workspaces, with no
     * settings shortcut.
     */
    ShortcutProcessor namedShortcutProcessor3() {
      return ViewUtilsModule_ProvidesShortcutProcessorForSettingsFactory.providesShortcutProcessorForSettings(viewUtilsModule, searchShortcut(), chatShortcut(), notificationsShortcut(), workspacesShortcut());
    }

    /**
     * Builds a GetLocalSubtaskLogic from the subtasks repository and a new completely-filled
     * logic.
     */
    GetLocalSubtaskLogic getLocalSubtaskLogic() {
      return new GetLocalSubtaskLogic(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), getCompletelyFilledSubtaskLogic());
    }

    /**
     * Wraps a new single-subtask logic with both executors for the subtask menu.
     */
    GetSubtaskByLocalIdUseCase getSubtaskByLocalIdUseCase() {
      return new GetSubtaskByLocalIdUseCase(getLocalSubtaskLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a ChangeSubtaskAssignUseCase; the users repository appears here but not in the
     * unassign variant.
     */
    ChangeSubtaskAssignUseCase changeSubtaskAssignUseCase() {
      return new ChangeSubtaskAssignUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds a ChangeSubtaskUnassignUseCase from the subtasks, tasks and projects repositories,
     * the thread executor and the tracking manager.
     */
    ChangeSubtaskUnassignUseCase changeSubtaskUnassignUseCase() {
      return new ChangeSubtaskUnassignUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds a ChangeSubtaskDueOnUseCase; same inputs as the no-due-on variant below.
     */
    ChangeSubtaskDueOnUseCase changeSubtaskDueOnUseCase() {
      return new ChangeSubtaskDueOnUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Builds a ChangeSubtaskNoDueOnUseCase from the subtasks, tasks and projects repositories, the
     * thread executor and the tracking manager.
     */
    ChangeSubtaskNoDueOnUseCase changeSubtaskNoDueOnUseCase() {
      return new ChangeSubtaskNoDueOnUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Subtask menu presenter: the menu dialog fragment supplied by activityModule plus five
     * subtask use cases.
     */
    MenuSubtaskDialogPresenter menuSubtaskDialogPresenter() {
      return MenuSubtaskDialogPresenter_Factory.newInstance(ActivityModule_ProvideMenuSubtaskDialogFragmentFactory.provideMenuSubtaskDialogFragment(activityModule), getSubtaskByLocalIdUseCase(), changeSubtaskAssignUseCase(), changeSubtaskUnassignUseCase(), changeSubtaskDueOnUseCase(), changeSubtaskNoDueOnUseCase());
    }

    /**
     * Builds a PromoteSubtaskUseCase from the subtasks repositories and the thread executor.
     */
    PromoteSubtaskUseCase promoteSubtaskUseCase() {
      return new PromoteSubtaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Promote presenter over a new use case; injected into the subtask menu next to its main
     * presenter.
     */
    PromoteSubtaskPresenter promoteSubtaskPresenter() {
      return PromoteSubtaskPresenter_Factory.newInstance(promoteSubtaskUseCase());
    }

    /**
     * Builds a ChangeSubtaskNameUseCase from the subtasks, tasks and projects repositories, the
     * thread executor and the tracking manager.
     */
    ChangeSubtaskNameUseCase changeSubtaskNameUseCase() {
      return new ChangeSubtaskNameUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Presenter for the subtask rename dialog, with the tracking manager.
     */
    EditSubtaskNamePresenter editSubtaskNamePresenter() {
      return EditSubtaskNamePresenter_Factory.newInstance(changeSubtaskNameUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Subtask rename dialog with a new KeyboardDisplayer.
     */
    EditSubtaskNameDialog editSubtaskNameDialog() {
      return EditSubtaskNameDialog_Factory.newInstance(editSubtaskNamePresenter(), new KeyboardDisplayer());
    }

    /**
     * Builds a DeleteSubtaskUseCase; same inputs as the rename use case.
     */
    DeleteSubtaskUseCase deleteSubtaskUseCase() {
      return new DeleteSubtaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Delete-subtask presenter with the tracking manager.
     */
    DeleteSubtaskPresenter deleteSubtaskPresenter() {
      return DeleteSubtaskPresenter_Factory.newInstance(deleteSubtaskUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Delete-subtask dialog over a new presenter.
     */
    DeleteSubtaskDialog deleteSubtaskDialog() {
      return DeleteSubtaskDialog_Factory.newInstance(deleteSubtaskPresenter());
    }

    /**
     * ShortcutProcessor for the dashboard: search, chat, notifications and settings, with no
     * workspaces shortcut.
     */
    ShortcutProcessor namedShortcutProcessor4() {
      return ViewUtilsModule_ProvidesShortcutProcessorForDashboardFactory.providesShortcutProcessorForDashboard(viewUtilsModule, searchShortcut(), chatShortcut(), notificationsShortcut(), settingsShortcut());
    }

    /**
     * TodayNotificationDisplay is built through its constructor from the application context.
     */
    TodayNotificationDisplay todayNotificationDisplay() {
      return new TodayNotificationDisplay(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    /**
     * Builds a RegisterPushUseCase from the push repositories and both executors.
     */
    RegisterPushUseCase registerPushUseCase() {
      return new RegisterPushUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getPushLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPushServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * ActivityModule receives a new GCMRegisterPushErrorDisplay and returns it as a
     * RegisterPushErrorDisplay.
     */
    RegisterPushErrorDisplay registerPushErrorDisplay() {
      return ActivityModule_ProvideRegisterPushErrorDisplayFactory.provideRegisterPushErrorDisplay(activityModule, new GCMRegisterPushErrorDisplay());
    }

    /**
     * PushRegister is assembled by ActivityModule from the dashboard fragment, a new register use
     * case and the error display; the dashboard fragment provider is called once more here.
     */
    PushRegister pushRegister() {
      return ActivityModule_ProvidePushRegisterFactory.providePushRegister(activityModule, ActivityModule_ProvideDashboardFragmentFactory.provideDashboardFragment(activityModule), registerPushUseCase(), registerPushErrorDisplay());
    }

    /**
     * Builds a CheckMivarixCloudVersionsUseCase from the configuration server and local
     * repositories and both executors.
     */
    CheckMivarixCloudVersionsUseCase checkMivarixCloudVersionsUseCase() {
      return CheckMivarixCloudVersionsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurationServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a ProcessDashboardHintsUseCase over the hints data source and both executors.
     */
    ProcessDashboardHintsUseCase processDashboardHintsUseCase() {
      return ProcessDashboardHintsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.hintsLocalDataSource()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds an IncreaseRateEventCounterUseCase over the rating repository and the thread
     * executor.
     */
    IncreaseRateEventCounterUseCase increaseRateEventCounterUseCase() {
      return IncreaseRateEventCounterUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getRatingLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Dashboard presenter: the dashboard fragment, the navigator, the tracking manager, and four
     * use cases for versions, hints, task lookup by server id and the rate counter.
     */
    DashboardPresenter dashboardPresenter() {
      return DashboardPresenter_Factory.newInstance(ActivityModule_ProvideDashboardFragmentFactory.provideDashboardFragment(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), checkMivarixCloudVersionsUseCase(), processDashboardHintsUseCase(), getTaskByServerIdUseCase(), increaseRateEventCounterUseCase());
    }

    /**
     * The force-update dialog takes the dashboard fragment; a DashboardFragment injection asks
     * activityModule for that fragment four times in total.
     */
    ForceUpdateDialog forceUpdateDialog() {
      return ForceUpdateDialog_Factory.newInstance(ActivityModule_ProvideDashboardFragmentFactory.provideDashboardFragment(activityModule));
    }

    /**
     * The suggest-update dialog also takes the dashboard fragment.
     */
    SuggestUpdateDialog suggestUpdateDialog() {
      return SuggestUpdateDialog_Factory.newInstance(ActivityModule_ProvideDashboardFragmentFactory.provideDashboardFragment(activityModule));
    }

    /**
     * Creates the three lazily read repository providers. It only uses the application component
     * parameter, and must finish before any login, signup or account-check use case is built.
     */
    private void initialize(final ActivityModule activityModuleParam, final ViewUtilsModule viewUtilsModuleParam, final PresentersModule presentersModuleParam, final UseCasesModule useCasesModuleParam, final LogicModule logicModuleParam, final ProcessorModule processorModuleParam, final ApplicationComponent applicationComponentParam) {

      // Each provider keeps the application component and queries it again on every get(); the
      // DoubleCheck.lazy wrappers decide how often that happens.
      this.getMeServerRepositoryProvider = new GetMeServerRepositoryProvider(applicationComponentParam);
      this.getAccountStatusServerRepositoryProvider = new GetAccountStatusServerRepositoryProvider(applicationComponentParam);
      this.getSignupServerRepositoryProvider = new GetSignupServerRepositoryProvider(applicationComponentParam);
    }

    /**
     * The inject overrides below each delegate to a private helper that sets the screen's fields
     * and returns the same instance, which the override discards. Calling inject twice on one
     * object builds and assigns a fresh set of dependencies.
     */
    @Override
    public void inject(final ShareOnConversationFragment shareOnConversationFragment) {
      injectShareOnConversationFragment(shareOnConversationFragment);
    }

    @Override
    public void inject(final ConversationSelectorFragment conversationSelectorFragment) {
      injectConversationSelectorFragment(conversationSelectorFragment);
    }

    @Override
    public void inject(final AssignUserSelectorFragment assignUserSelectorFragment) {
      injectAssignUserSelectorFragment(assignUserSelectorFragment);
    }

    /**
     * Fills twelve members of the conversation details fragment, including three dialogs and two
     * presenters.
     */
    @Override
    public void inject(final ConversationDetailsFragment conversationDetailsFragment) {
      injectConversationDetailsFragment(conversationDetailsFragment);
    }

    /**
     * The notification variant receives the twelve conversation details members plus a
     * notification presenter.
     */
    @Override
    public void inject(final ConversationNotificationDetailsFragment conversationNotificationDetailsFragment) {
      injectConversationNotificationDetailsFragment(conversationNotificationDetailsFragment);
    }

    @Override
    public void inject(final ConversationsListFragment conversationsListFragment) {
      injectConversationsListFragment(conversationsListFragment);
    }

    @Override
    public void inject(final CreateConversationFragment createConversationFragment) {
      injectCreateConversationFragment(createConversationFragment);
    }

    @Override
    public void inject(final CreateProjectFragment createProjectFragment) {
      injectCreateProjectFragment(createProjectFragment);
    }

    @Override
    public void inject(final CreateTasklistFragment createTasklistFragment) {
      injectCreateTasklistFragment(createTasklistFragment);
    }

    @Override
    public void inject(final CreateTaskFragment createTaskFragment) {
      injectCreateTaskFragment(createTaskFragment);
    }

    @Override
    public void inject(final FollowersFragment followersFragment) {
      injectFollowersFragment(followersFragment);
    }

    @Override
    public void inject(final SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(final MyTasksFragment myTasksFragment) {
      injectMyTasksFragment(myTasksFragment);
    }

    @Override
    public void inject(final NotificationsListFragment notificationsListFragment) {
      injectNotificationsListFragment(notificationsListFragment);
    }

    @Override
    public void inject(final OrganizationSelectorFragment organizationSelectorFragment) {
      injectOrganizationSelectorFragment(organizationSelectorFragment);
    }

    @Override
    public void inject(final ListProjectItemsFragment listProjectItemsFragment) {
      injectListProjectItemsFragment(listProjectItemsFragment);
    }

    @Override
    public void inject(final ProjectListFragment projectListFragment) {
      injectProjectListFragment(projectListFragment);
    }

    @Override
    public void inject(final ProjectSelectorFragment projectSelectorFragment) {
      injectProjectSelectorFragment(projectSelectorFragment);
    }

    @Override
    public void inject(final TagSelectorFragment tagSelectorFragment) {
      injectTagSelectorFragment(tagSelectorFragment);
    }

    /**
     * Fills the task details fragment with twenty-one members.
     */
    @Override
    public void inject(final TaskDetailsFragment taskDetailsFragment) {
      injectTaskDetailsFragment(taskDetailsFragment);
    }

    @Override
    public void inject(final PushSettingsFragment pushSettingsFragment) {
      injectPushSettingsFragment(pushSettingsFragment);
    }

    @Override
    public void inject(final ShareOnTaskFragment shareOnTaskFragment) {
      injectShareOnTaskFragment(shareOnTaskFragment);
    }

    @Override
    public void inject(final ChatsListFragment chatsListFragment) {
      injectChatsListFragment(chatsListFragment);
    }

    @Override
    public void inject(final ChatDetailActivity chatDetailActivity) {
      injectChatDetailActivity(chatDetailActivity);
    }

    @Override
    public void inject(final ChatDetailFragment chatDetailFragment) {
      injectChatDetailFragment(chatDetailFragment);
    }

    @Override
    public void inject(final ChannelToInitPickerFragment channelToInitPickerFragment) {
      injectChannelToInitPickerFragment(channelToInitPickerFragment);
    }

    /**
     * A non-screen object: only the chat push notification presenter is set.
     */
    @Override
    public void inject(final ChatSystemNotificationsModelBoundary chatSystemNotificationsModelBoundary) {
      injectChatSystemNotificationsModelBoundary(chatSystemNotificationsModelBoundary);
    }

    /**
     * The notification variant receives the twenty-one task details members plus a notification
     * presenter.
     */
    @Override
    public void inject(final TaskNotificationDetailsFragment taskNotificationDetailsFragment) {
      injectTaskNotificationDetailsFragment(taskNotificationDetailsFragment);
    }

    @Override
    public void inject(final TasklistsFragment tasklistsFragment) {
      injectTasklistsFragment(tasklistsFragment);
    }

    @Override
    public void inject(final TasklistSelectorFragment tasklistSelectorFragment) {
      injectTasklistSelectorFragment(tasklistSelectorFragment);
    }

    @Override
    public void inject(final TaskSelectorFragment taskSelectorFragment) {
      injectTaskSelectorFragment(taskSelectorFragment);
    }

    @Override
    public void inject(final TourActivity tourActivity) {
      injectTourActivity(tourActivity);
    }

    @Override
    public void inject(final UpdateActivity updateActivity) {
      injectUpdateActivity(updateActivity);
    }

    @Override
    public void inject(final FileViewerFragment fileViewerFragment) {
      injectFileViewerFragment(fileViewerFragment);
    }

    @Override
    public void inject(final StartupActivity startupActivity) {
      injectStartupActivity(startupActivity);
    }

    @Override
    public void inject(final AboutFragment aboutFragment) {
      injectAboutFragment(aboutFragment);
    }

    @Override
    public void inject(final SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    @Override
    public void inject(final ProjectItemsActivity projectItemsActivity) {
      injectProjectItemsActivity(projectItemsActivity);
    }

    @Override
    public void inject(final NoteDetailsFragment noteDetailsFragment) {
      injectNoteDetailsFragment(noteDetailsFragment);
    }

    @Override
    public void inject(final NotesListFragment notesListFragment) {
      injectNotesListFragment(notesListFragment);
    }

    @Override
    public void inject(final OrganizationFragment organizationFragment) {
      injectOrganizationFragment(organizationFragment);
    }

    @Override
    public void inject(final InviteToOrganizationFragment inviteToOrganizationFragment) {
      injectInviteToOrganizationFragment(inviteToOrganizationFragment);
    }

    @Override
    public void inject(final KanbanPagerFragment kanbanPagerFragment) {
      injectKanbanPagerFragment(kanbanPagerFragment);
    }

    @Override
    public void inject(final KanbanTasklistFragment kanbanTasklistFragment) {
      injectKanbanTasklistFragment(kanbanTasklistFragment);
    }

    @Override
    public void inject(final KanbanProjectItemsFragment kanbanProjectItemsFragment) {
      injectKanbanProjectItemsFragment(kanbanProjectItemsFragment);
    }

    @Override
    public void inject(final JoinProjectFragment joinProjectFragment) {
      injectJoinProjectFragment(joinProjectFragment);
    }

    @Override
    public void inject(final ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment(forgotPasswordFragment);
    }

    @Override
    public void inject(final SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    /**
     * TasklistRenderer gets a rename dialog and a keyboard helper.
     */
    @Override
    public void inject(final TasklistRenderer tasklistRenderer) {
      injectTasklistRenderer(tasklistRenderer);
    }

    @Override
    public void inject(final SignupActivity signupActivity) {
      injectSignupActivity(signupActivity);
    }

    @Override
    public void inject(final SignupStagingActivity signupStagingActivity) {
      injectSignupStagingActivity(signupStagingActivity);
    }

    @Override
    public void inject(final CreateProfileActivity createProfileActivity) {
      injectCreateProfileActivity(createProfileActivity);
    }

    @Override
    public void inject(final OnboardingFragment onboardingFragment) {
      injectOnboardingFragment(onboardingFragment);
    }

    @Override
    public void inject(final LoginStagingActivity loginStagingActivity) {
      injectLoginStagingActivity(loginStagingActivity);
    }

    @Override
    public void inject(final LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(final PasswordLoginActivity passwordLoginActivity) {
      injectPasswordLoginActivity(passwordLoginActivity);
    }

    /**
     * Presenters in this group are filled through field injection rather than built by a provision
     * method.
     */
    @Override
    public void inject(final StagingSelfSignedLoginPresenter stagingSelfSignedLoginPresenter) {
      injectStagingSelfSignedLoginPresenter(stagingSelfSignedLoginPresenter);
    }

    @Override
    public void inject(final SignupStagingPresenter signupStagingPresenter) {
      injectSignupStagingPresenter(signupStagingPresenter);
    }

    @Override
    public void inject(final SignupPresenter signupPresenter) {
      injectSignupPresenter(signupPresenter);
    }

    @Override
    public void inject(final InviteToOrganizationActivity inviteToOrganizationActivity) {
      injectInviteToOrganizationActivity(inviteToOrganizationActivity);
    }

    @Override
    public void inject(final InviteToProjectActivity inviteToProjectActivity) {
      injectInviteToProjectActivity(inviteToProjectActivity);
    }

    @Override
    public void inject(final InviteToProjectFragment inviteToProjectFragment) {
      injectInviteToProjectFragment(inviteToProjectFragment);
    }

    @Override
    public void inject(final EmojiPanel emojiPanel) {
      injectEmojiPanel(emojiPanel);
    }

    @Override
    public void inject(final TodaySettingsFragment todaySettingsFragment) {
      injectTodaySettingsFragment(todaySettingsFragment);
    }

    @Override
    public void inject(final TaskDetailActivity taskDetailActivity) {
      injectTaskDetailActivity(taskDetailActivity);
    }

    @Override
    public void inject(final ConversationDetailsActivity conversationDetailsActivity) {
      injectConversationDetailsActivity(conversationDetailsActivity);
    }

    @Override
    public void inject(final TaskNotificationDetailActivity taskNotificationDetailActivity) {
      injectTaskNotificationDetailActivity(taskNotificationDetailActivity);
    }

    @Override
    public void inject(final ConversationNotificationDetailActivity conversationNotificationDetailActivity) {
      injectConversationNotificationDetailActivity(conversationNotificationDetailActivity);
    }

    @Override
    public void inject(final NoteDetailsActivity noteDetailsActivity) {
      injectNoteDetailsActivity(noteDetailsActivity);
    }

    @Override
    public void inject(final SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(final PushSettingsActivity pushSettingsActivity) {
      injectPushSettingsActivity(pushSettingsActivity);
    }

    @Override
    public void inject(final SettingsDetailActivity settingsDetailActivity) {
      injectSettingsDetailActivity(settingsDetailActivity);
    }

    @Override
    public void inject(final MenuSubtaskDialogFragment menuSubtaskDialogFragment) {
      injectMenuSubtaskDialogFragment(menuSubtaskDialogFragment);
    }

    @Override
    public void inject(final DashboardActivity dashboardActivity) {
      injectDashboardActivity(dashboardActivity);
    }

    @Override
    public void inject(final DashboardFragment dashboardFragment) {
      injectDashboardFragment(dashboardFragment);
    }

    @Override
    public void inject(final TokenActivity tokenActivity) {
      injectTokenActivity(tokenActivity);
    }

    /**
     * Sets the presenter, built with the share-on-conversation fragment from activityModule.
     */
    private ShareOnConversationFragment injectShareOnConversationFragment(final ShareOnConversationFragment instance) {
      ShareOnConversationFragment_MembersInjector.injectPresenter(instance, shareOnConversationPresenter());
      return instance;
    }

    /**
     * Sets the keyboard helper, then the presenter.
     */
    private ConversationSelectorFragment injectConversationSelectorFragment(final ConversationSelectorFragment instance) {
      ConversationSelectorFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      ConversationSelectorFragment_MembersInjector.injectPresenter(instance, conversationSelectorPresenter());
      return instance;
    }

    /**
     * Sets the assignee selector presenter.
     */
    private AssignUserSelectorFragment injectAssignUserSelectorFragment(final AssignUserSelectorFragment instance) {
      AssignUserSelectorFragment_MembersInjector.injectPresenter(instance, assignUserSelectorPresenter());
      return instance;
    }

    /**
     * Sets twelve members in sequence: presenter, conversation push presenter, file viewer,
     * keyboard helper, five dialogs, HTML parser, deleted-item notice dialog and tracking manager.
     * Every dialog owns a new presenter and use case.
     */
    private ConversationDetailsFragment injectConversationDetailsFragment(final ConversationDetailsFragment instance) {
      ConversationDetailsFragment_MembersInjector.injectPresenter(instance, conversationDetailsPresenter());
      ConversationDetailsFragment_MembersInjector.injectPushNotificationPresenter(instance, namedPushNotificationPresenter());
      ConversationDetailsFragment_MembersInjector.injectFileViewer(instance, fileViewerCommand());
      ConversationDetailsFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      ConversationDetailsFragment_MembersInjector.injectDeleteConversationDialog(instance, deleteConversationDialog());
      ConversationDetailsFragment_MembersInjector.injectDeleteConversationCommentDialog(instance, deleteConversationCommentDialog());
      ConversationDetailsFragment_MembersInjector.injectEditCommentDialog(instance, editCommentDialog());
      ConversationDetailsFragment_MembersInjector.injectReplyCommentDialog(instance, replyCommentDialog());
      ConversationDetailsFragment_MembersInjector.injectEditConversationTitleDialog(instance, editConversationTitleDialog());
      // The HTML parser is a new MivarixHtml for each fragment, so none is shared between
      // screens.
      ConversationDetailsFragment_MembersInjector.injectHtmlParser(instance, new MivarixHtml());
      ConversationDetailsFragment_MembersInjector.injectNoticeItemDeletedDialog(instance, new NoticeItemDeletedDialog());
      ConversationDetailsFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Calls the ConversationDetailsFragment injector with this instance, so the class is accepted
     * as a ConversationDetailsFragment, and then sets the notification presenter from its own
     * injector.
     */
    private ConversationNotificationDetailsFragment injectConversationNotificationDetailsFragment(final ConversationNotificationDetailsFragment instance) {
      ConversationDetailsFragment_MembersInjector.injectPresenter(instance, conversationDetailsPresenter());
      ConversationDetailsFragment_MembersInjector.injectPushNotificationPresenter(instance, namedPushNotificationPresenter());
      ConversationDetailsFragment_MembersInjector.injectFileViewer(instance, fileViewerCommand());
      ConversationDetailsFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      ConversationDetailsFragment_MembersInjector.injectDeleteConversationDialog(instance, deleteConversationDialog());
      ConversationDetailsFragment_MembersInjector.injectDeleteConversationCommentDialog(instance, deleteConversationCommentDialog());
      ConversationDetailsFragment_MembersInjector.injectEditCommentDialog(instance, editCommentDialog());
      ConversationDetailsFragment_MembersInjector.injectReplyCommentDialog(instance, replyCommentDialog());
      ConversationDetailsFragment_MembersInjector.injectEditConversationTitleDialog(instance, editConversationTitleDialog());
      ConversationDetailsFragment_MembersInjector.injectHtmlParser(instance, new MivarixHtml());
      ConversationDetailsFragment_MembersInjector.injectNoticeItemDeletedDialog(instance, new NoticeItemDeletedDialog());
      ConversationDetailsFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      ConversationNotificationDetailsFragment_MembersInjector.injectNotificationPresenter(instance, conversationNotificationsDetailsPresenter());
      return instance;
    }

    /**
     * Sets the list presenter and the application context.
     */
    private ConversationsListFragment injectConversationsListFragment(final ConversationsListFragment instance) {
      ConversationsListFragment_MembersInjector.injectPresenter(instance, conversationsListPresenter());
      ConversationsListFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
      return instance;
    }

    /**
     * Sets the presenter, a keyboard helper and the tracking manager.
     */
    private CreateConversationFragment injectCreateConversationFragment(final CreateConversationFragment instance) {
      CreateConversationFragment_MembersInjector.injectPresenter(instance, createConversationPresenter());
      CreateConversationFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      CreateConversationFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Sets the presenter, a keyboard helper, a new paywall dialog and the tracking manager.
     */
    private CreateProjectFragment injectCreateProjectFragment(CreateProjectFragment instance) {
      CreateProjectFragment_MembersInjector.injectPresenter(instance, createProjectPresenter());
      CreateProjectFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      CreateProjectFragment_MembersInjector.injectDialogPaywall(instance, new DialogPaywall());
      CreateProjectFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Sets the presenter, a keyboard helper and the tracking manager.
     */
    private CreateTasklistFragment injectCreateTasklistFragment(CreateTasklistFragment instance) {
      CreateTasklistFragment_MembersInjector.injectPresenter(instance, createTaskListsPresenter());
      CreateTasklistFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      CreateTasklistFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Sets the presenter, a keyboard helper and the tracking manager.
     */
    private CreateTaskFragment injectCreateTaskFragment(CreateTaskFragment instance) {
      CreateTaskFragment_MembersInjector.injectPresenter(instance, createTaskPresenter());
      CreateTaskFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      CreateTaskFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Sets the presenter from PresentersModule.
     */
    private FollowersFragment injectFollowersFragment(FollowersFragment instance) {
      FollowersFragment_MembersInjector.injectPresenter(instance, followersPresenter());
      return instance;
    }

    /**
     * Sets the presenter, two dialogs, the images repository, a new PermissionUtil and the
     * tracking manager.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsFragment_MembersInjector.injectEditUserFullNameDialog(instance, editUserFullNameDialog());
      SettingsFragment_MembersInjector.injectLogoutDialog(instance, logoutDialog());
      SettingsFragment_MembersInjector.injectImagesLocalRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getImagesLocalRepository()));
      SettingsFragment_MembersInjector.injectPermissionUtil(instance, new PermissionUtil());
      SettingsFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Sets the my-tasks presenter.
     */
    private MyTasksFragment injectMyTasksFragment(MyTasksFragment instance) {
      MyTasksFragment_MembersInjector.injectPresenter(instance, myTasksPresenter());
      return instance;
    }

    /**
     * Sets the presenter and the tracking manager.
     */
    private NotificationsListFragment injectNotificationsListFragment(NotificationsListFragment instance) {
      NotificationsListFragment_MembersInjector.injectPresenter(instance, notificationsListPresenter());
      NotificationsListFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Sets the presenter and a keyboard helper; the fully qualified KeyboardDisplayer is the same
     * class imported at the top.
     */
    private OrganizationSelectorFragment injectOrganizationSelectorFragment(OrganizationSelectorFragment instance) {
      OrganizationSelectorFragment_MembersInjector.injectPresenter(instance, organizationSelectorPresenter());
      OrganizationSelectorFragment_MembersInjector.injectKeyboardDisplayer(instance, new com.mivarix.presentation.utils.KeyboardDisplayer());
      return instance;
    }

    /**
     * Sets only the feature switches; no presenter is injected for this fragment.
     */
    private ListProjectItemsFragment injectListProjectItemsFragment(ListProjectItemsFragment instance) {
      ListProjectItemsFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      return instance;
    }

    /**
     * Sets the project list presenter.
     */
    private ProjectListFragment injectProjectListFragment(ProjectListFragment instance) {
      ProjectListFragment_MembersInjector.injectPresenter(instance, projectListPresenter());
      return instance;
    }

    /**
     * Sets the presenter and a keyboard helper.
     */
    private ProjectSelectorFragment injectProjectSelectorFragment(ProjectSelectorFragment instance) {
      ProjectSelectorFragment_MembersInjector.injectPresenter(instance, projectSelectorPresenter());
      ProjectSelectorFragment_MembersInjector.injectKeyboardDisplayer(instance, new com.mivarix.presentation.utils.KeyboardDisplayer());
      return instance;
    }

    /**
     * Sets the tag selector presenter.
     */
    private TagSelectorFragment injectTagSelectorFragment(TagSelectorFragment instance) {
      TagSelectorFragment_MembersInjector.injectPresenter(instance, tagSelectorPresenter());
      return instance;
    }

    /**
     * Builds three TaskDetailsPresenter instances (the fragment's own and one inside each warning
     * dialog), plus a task push presenter and eight dialogs, each with its own use case.
     */
    private TaskDetailsFragment injectTaskDetailsFragment(TaskDetailsFragment instance) {
      TaskDetailsFragment_MembersInjector.injectPresenter(instance, taskDetailsPresenter());
      TaskDetailsFragment_MembersInjector.injectPushNotificationPresenter(instance, namedPushNotificationPresenter2());
      TaskDetailsFragment_MembersInjector.injectFileViewer(instance, fileViewerCommand());
      TaskDetailsFragment_MembersInjector.injectDeleteTaskDialog(instance, deleteTaskDialog());
      TaskDetailsFragment_MembersInjector.injectEditCommentDialog(instance, editCommentDialog());
      TaskDetailsFragment_MembersInjector.injectReplyCommentDialog(instance, replyCommentDialog());
      TaskDetailsFragment_MembersInjector.injectEditTaskTitleDialog(instance, editTaskTitleDialog());
      TaskDetailsFragment_MembersInjector.injectEditTaskDescriptionDialog(instance, editTaskDescriptionDialog());
      TaskDetailsFragment_MembersInjector.injectMoveTaskDialog(instance, moveTaskDialog());
      TaskDetailsFragment_MembersInjector.injectDeleteTaskCommentDialog(instance, deleteTaskCommentDialog());
      TaskDetailsFragment_MembersInjector.injectAddSubtaskDialog(instance, addSubtaskDialog());
      TaskDetailsFragment_MembersInjector.injectWarningMovingDateDependenciesDialog(instance, warningMovingDateDependenciesDialog());
      TaskDetailsFragment_MembersInjector.injectWarningSolvingTaskWithDependenciesDialog(instance, warningSolvingTaskWithDependenciesDialog());
      TaskDetailsFragment_MembersInjector.injectDialogPaywall(instance, new DialogPaywall());
      TaskDetailsFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      TaskDetailsFragment_MembersInjector.injectHtmlParser(instance, new MivarixHtml());
      TaskDetailsFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      TaskDetailsFragment_MembersInjector.injectNoticeItemDeletedDialog(instance, new NoticeItemDeletedDialog());
      TaskDetailsFragment_MembersInjector.injectUriFormatter(instance, new UriFormatter());
      TaskDetailsFragment_MembersInjector.injectShareActionConfigurer(instance, ShareActionConfigurer_Factory.newInstance());
      TaskDetailsFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Sets the presenter and the feature switches.
     */
    private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
      PushSettingsFragment_MembersInjector.injectPresenter(instance, pushSettingsPresenter());
      PushSettingsFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      return instance;
    }

    /**
     * Sets the share-on-task presenter.
     */
    private ShareOnTaskFragment injectShareOnTaskFragment(ShareOnTaskFragment instance) {
      ShareOnTaskFragment_MembersInjector.injectPresenter(instance, shareOnTaskPresenter());
      return instance;
    }

    /**
     * Builds a GetUsersUseCase over the users local repository and both executors; the chats list
     * and channel picker presenters each take one.
     */
    GetUsersUseCase getUsersUseCase() {
      return GetUsersUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds a GetUserUseCase from the users repositories and both executors.
     */
    GetUserUseCase getUserUseCase() {
      return GetUserUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Chat variant of ProcessPushNotificationUseCase: the chat process use case is built inline
     * from eleven arguments and passed through UseCasesModule. Unlike the conversation and task
     * variants, it takes no UpdateItemDetailsLogic.
     */
    ProcessPushNotificationUseCase namedProcessPushNotificationUseCase3() {
      return UseCasesModule_ProvideChatProcessPushNotificationUseCaseFactory.provideChatProcessPushNotificationUseCase(useCasesModule, ProcessChatPushNotificationUseCase_Factory.newInstance(getSystemNotificationLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getChannelLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getChannelServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread())));
    }

    /**
     * Chat variant of PushNotificationPresenter; the chats list fragment, the chat detail fragment
     * and the chat notifications boundary each receive one.
     */
    PushNotificationPresenter namedPushNotificationPresenter3() {
      return PresentersModule_ProvidePushNotificationPresenterForChatFactory.providePushNotificationPresenterForChat(presentersModule, namedProcessPushNotificationUseCase3(), deleteAllPushNotificationUseCase(), deletePushNotificationUseCase(), showSystemNotificationManager());
    }

    /**
     * ShortcutProcessor for chat detail: search, notifications, workspaces and settings, with no
     * chat shortcut.
     */
    ShortcutProcessor namedShortcutProcessor5() {
      return ViewUtilsModule_ProvidesShortcutProcessorForChatFactory.providesShortcutProcessorForChat(viewUtilsModule, searchShortcut(), notificationsShortcut(), workspacesShortcut(), settingsShortcut());
    }

    /**
     * Chats list presenter: the fragment and a new users use case.
     */
    ChatsListPresenter chatsListPresenter() {
      return ChatsListPresenter_Factory.newInstance(ActivityModule_ProvideChatsListFragmentFactory.provideChatsListFragment(activityModule), getUsersUseCase());
    }

    /**
     * Chat detail presenter: the send, unmute and mute use cases are built inline in the argument
     * list rather than through methods of their own, so they are not reused elsewhere here.
     */
    ChatDetailPresenter chatDetailPresenter() {
      return ChatDetailPresenter_Factory.newInstance(ActivityModule_ProvideChatDetailFragmentFactory.provideChatDetailFragment(activityModule), getProjectUsersUseCase(), getUserUseCase(), SendChatMessageUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getSentMessagesCache()), Preconditions.checkNotNullFromComponent(applicationComponent.getChatServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getChatLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getChatDataGenerator()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread())), UnmuteChannelUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getChannelLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getChannelServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor())), MuteChannelUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getChannelLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getChannelServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor())), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Channel picker presenter: the picker fragment and a new users use case.
     */
    ChannelToInitPickerPresenter channelToInitPickerPresenter() {
      return ChannelToInitPickerPresenter_Factory.newInstance(ActivityModule_ProvideChannelToInitPickerFragmentFactory.provideChannelToInitPickerFragment(activityModule), getUsersUseCase());
    }

    /**
     * Sets the list presenter and the chat push presenter.
     */
    private ChatsListFragment injectChatsListFragment(ChatsListFragment instance) {
      ChatsListFragment_MembersInjector.injectChatsListPresenter(instance, chatsListPresenter());
      ChatsListFragment_MembersInjector.injectPushNotificationPresenter(instance, namedPushNotificationPresenter3());
      return instance;
    }

    /**
     * Sets only the chat shortcut processor.
     */
    private ChatDetailActivity injectChatDetailActivity(ChatDetailActivity instance) {
      ChatDetailActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor5());
      return instance;
    }

    /**
     * Sets the chat push presenter before the main presenter, then a keyboard helper.
     */
    private ChatDetailFragment injectChatDetailFragment(ChatDetailFragment instance) {
      ChatDetailFragment_MembersInjector.injectPushNotificationPresenter(instance, namedPushNotificationPresenter3());
      ChatDetailFragment_MembersInjector.injectPresenter(instance, chatDetailPresenter());
      ChatDetailFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * Sets the picker presenter and a keyboard helper.
     */
    private ChannelToInitPickerFragment injectChannelToInitPickerFragment(ChannelToInitPickerFragment instance) {
      ChannelToInitPickerFragment_MembersInjector.injectUserPresenter(instance, channelToInitPickerPresenter());
      ChannelToInitPickerFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * Sets the chat push presenter.
     */
    private ChatSystemNotificationsModelBoundary injectChatSystemNotificationsModelBoundary(ChatSystemNotificationsModelBoundary instance) {
      ChatSystemNotificationsModelBoundary_MembersInjector.injectPushNotificationPresenter(instance, namedPushNotificationPresenter3());
      return instance;
    }

    /**
     * Calls the TaskDetailsFragment injector with this instance, so the class is accepted as a
     * TaskDetailsFragment, then sets the notification presenter.
     */
    private TaskNotificationDetailsFragment injectTaskNotificationDetailsFragment(TaskNotificationDetailsFragment instance) {
      TaskDetailsFragment_MembersInjector.injectPresenter(instance, taskDetailsPresenter());
      TaskDetailsFragment_MembersInjector.injectPushNotificationPresenter(instance, namedPushNotificationPresenter2());
      TaskDetailsFragment_MembersInjector.injectFileViewer(instance, fileViewerCommand());
      TaskDetailsFragment_MembersInjector.injectDeleteTaskDialog(instance, deleteTaskDialog());
      TaskDetailsFragment_MembersInjector.injectEditCommentDialog(instance, editCommentDialog());
      TaskDetailsFragment_MembersInjector.injectReplyCommentDialog(instance, replyCommentDialog());
      TaskDetailsFragment_MembersInjector.injectEditTaskTitleDialog(instance, editTaskTitleDialog());
      TaskDetailsFragment_MembersInjector.injectEditTaskDescriptionDialog(instance, editTaskDescriptionDialog());
      TaskDetailsFragment_MembersInjector.injectMoveTaskDialog(instance, moveTaskDialog());
      TaskDetailsFragment_MembersInjector.injectDeleteTaskCommentDialog(instance, deleteTaskCommentDialog());
      TaskDetailsFragment_MembersInjector.injectAddSubtaskDialog(instance, addSubtaskDialog());
      TaskDetailsFragment_MembersInjector.injectWarningMovingDateDependenciesDialog(instance, warningMovingDateDependenciesDialog());
      TaskDetailsFragment_MembersInjector.injectWarningSolvingTaskWithDependenciesDialog(instance, warningSolvingTaskWithDependenciesDialog());
      TaskDetailsFragment_MembersInjector.injectDialogPaywall(instance, new DialogPaywall());
      TaskDetailsFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      TaskDetailsFragment_MembersInjector.injectHtmlParser(instance, new MivarixHtml());
      TaskDetailsFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      TaskDetailsFragment_MembersInjector.injectNoticeItemDeletedDialog(instance, new NoticeItemDeletedDialog());
      TaskDetailsFragment_MembersInjector.injectUriFormatter(instance, new UriFormatter());
      TaskDetailsFragment_MembersInjector.injectShareActionConfigurer(instance, ShareActionConfigurer_Factory.newInstance());
      TaskDetailsFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      TaskNotificationDetailsFragment_MembersInjector.injectNotificationPresenter(instance, taskNotificationDetailsPresenter());
      return instance;
    }

    /**
     * Sets the list-mode presenter, the application context and the feature switches.
     */
    private TasklistsFragment injectTasklistsFragment(TasklistsFragment instance) {
      TasklistsFragment_MembersInjector.injectPresenter(instance, namedTasklistPresenter());
      TasklistsFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
      TasklistsFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      return instance;
    }

    /**
     * Sets the presenter and a keyboard helper.
     */
    private TasklistSelectorFragment injectTasklistSelectorFragment(TasklistSelectorFragment instance) {
      TasklistSelectorFragment_MembersInjector.injectPresenter(instance, tasklistSelectorPresenter());
      TasklistSelectorFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * Sets only a keyboard helper; no presenter is injected.
     */
    private TaskSelectorFragment injectTaskSelectorFragment(TaskSelectorFragment instance) {
      TaskSelectorFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * Sets the tour presenter and a new ManagedSpaceManager.
     */
    private TourActivity injectTourActivity(TourActivity instance) {
      TourActivity_MembersInjector.injectPresenter(instance, tourPresenter());
      TourActivity_MembersInjector.injectManagedSpaceManager(instance, ManagedSpaceManager_Factory.newInstance());
      return instance;
    }

    /**
     * Sets the update presenter.
     */
    private UpdateActivity injectUpdateActivity(UpdateActivity instance) {
      UpdateActivity_MembersInjector.injectPresenter(instance, updatePresenter());
      return instance;
    }

    /**
     * Sets the file viewer presenter.
     */
    private FileViewerFragment injectFileViewerFragment(FileViewerFragment instance) {
      FileViewerFragment_MembersInjector.injectPresenter(instance, fileViewerPresenter());
      return instance;
    }

    /**
     * Sets the startup presenter, the tracking manager and the two-factor dialog.
     */
    private StartupActivity injectStartupActivity(StartupActivity instance) {
      StartupActivity_MembersInjector.injectPresenter(instance, startupPresenter());
      StartupActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      StartupActivity_MembersInjector.injectValidateTwoFactorAuthenticationCodeDialog(instance, validateTwoFactorAuthenticationCodeDialog());
      return instance;
    }

    /**
     * Sets the about presenter.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      AboutFragment_MembersInjector.injectPresenter(instance, aboutPresenter());
      return instance;
    }

    /**
     * Sets the presenter and a keyboard helper.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectPresenter(instance, searchPresenter());
      SearchFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * Sets the presenter, the title and archive dialogs and the tracking manager.
     */
    private ProjectItemsActivity injectProjectItemsActivity(ProjectItemsActivity instance) {
      ProjectItemsActivity_MembersInjector.injectPresenter(instance, projectItemsPresenter());
      ProjectItemsActivity_MembersInjector.injectEditProjectTitleDialog(instance, editProjectTitleDialog());
      ProjectItemsActivity_MembersInjector.injectArchiveProjectDialog(instance, archiveProjectDialog());
      ProjectItemsActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Sets the presenter, the navigator and a new HTML parser.
     */
    private NoteDetailsFragment injectNoteDetailsFragment(NoteDetailsFragment instance) {
      NoteDetailsFragment_MembersInjector.injectPresenter(instance, noteDetailsPresenter());
      NoteDetailsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      NoteDetailsFragment_MembersInjector.injectHtmlParser(instance, new MivarixHtml());
      return instance;
    }

    /**
     * Sets the notes list presenter.
     */
    private NotesListFragment injectNotesListFragment(NotesListFragment instance) {
      NotesListFragment_MembersInjector.injectPresenter(instance, notesListPresenter());
      return instance;
    }

    /**
     * Sets the organization presenter.
     */
    private OrganizationFragment injectOrganizationFragment(OrganizationFragment instance) {
      OrganizationFragment_MembersInjector.injectPresenter(instance, organizationPresenter());
      return instance;
    }

    /**
     * Sets the presenter, a new PermissionUtil and a new paywall dialog.
     */
    private InviteToOrganizationFragment injectInviteToOrganizationFragment(InviteToOrganizationFragment instance) {
      InviteToOrganizationFragment_MembersInjector.injectPresenter(instance, inviteToOrganizationPresenter());
      InviteToOrganizationFragment_MembersInjector.injectPermissionUtil(instance, new PermissionUtil());
      InviteToOrganizationFragment_MembersInjector.injectDialogPaywall(instance, new DialogPaywall());
      return instance;
    }

    /**
     * Leaves the ApplicationPresenter untouched: no members are set for it.
     */
    @Override
    public void inject(ApplicationPresenter applicationPresenter) {
    }

    /**
     * Leaves the ShareFragment untouched: no members are set for it.
     */
    @Override
    public void inject(ShareFragment shareFragment) {
    }

    /**
     * Leaves the PasswordLoginPresenter untouched; passwordLoginPresenter() builds that type
     * through its factory instead.
     */
    @Override
    public void inject(PasswordLoginPresenter passwordLoginPresenter) {
    }

    /**
     * Leaves the SubtaskRenderer untouched: no members are set for it.
     */
    @Override
    public void inject(SubtaskRenderer subtaskRenderer) {
    }

    /**
     * Sets the application context, the kanban-mode presenter and the tracking manager.
     */
    private KanbanPagerFragment injectKanbanPagerFragment(KanbanPagerFragment instance) {
      KanbanPagerFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
      KanbanPagerFragment_MembersInjector.injectPresenter(instance, namedTasklistPresenter2());
      KanbanPagerFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Sets the column presenter, a new tasklist transformer and the feature switches.
     */
    private KanbanTasklistFragment injectKanbanTasklistFragment(KanbanTasklistFragment instance) {
      KanbanTasklistFragment_MembersInjector.injectPresenter(instance, kanbanTasklistPresenter());
      KanbanTasklistFragment_MembersInjector.injectTasklistTransformer(instance, KanbanTasklistTransformer_Factory.newInstance());
      KanbanTasklistFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      return instance;
    }

    /**
     * Sets only the feature switches.
     */
    private KanbanProjectItemsFragment injectKanbanProjectItemsFragment(
        KanbanProjectItemsFragment instance) {
      KanbanProjectItemsFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      return instance;
    }

    /**
     * Sets the presenter and the join dialog.
     */
    private JoinProjectFragment injectJoinProjectFragment(JoinProjectFragment instance) {
      JoinProjectFragment_MembersInjector.injectPresenter(instance, joinProjectPresenter());
      JoinProjectFragment_MembersInjector.injectJoinProjectDialog(instance, joinProjectDialog());
      return instance;
    }

    /**
     * Sets only a keyboard helper.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      ForgotPasswordFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * Sets a keyboard helper and the search-screen shortcut processor.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      SearchActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor());
      return instance;
    }

    /**
     * Sets the rename dialog and a keyboard helper.
     */
    private TasklistRenderer injectTasklistRenderer(TasklistRenderer instance) {
      TasklistRenderer_MembersInjector.injectEditTaskListNameDialog(instance, editTaskListNameDialog());
      TasklistRenderer_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * Sets a keyboard helper, a new signup terms dialog and a GoogleAuth carrying its own
     * LoginUseCase.
     */
    private SignupActivity injectSignupActivity(SignupActivity instance) {
      SignupActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      SignupActivity_MembersInjector.injectDialogSignupTerms(instance, new DialogSignupTerms());
      SignupActivity_MembersInjector.injectGoogleAuth(instance, googleAuth());
      return instance;
    }

    /**
     * Sets only a keyboard helper.
     */
    private SignupStagingActivity injectSignupStagingActivity(SignupStagingActivity instance) {
      SignupStagingActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * Sets the profile presenter and a keyboard helper.
     */
    private CreateProfileActivity injectCreateProfileActivity(CreateProfileActivity instance) {
      CreateProfileActivity_MembersInjector.injectPresenter(instance, createProfilePresenter());
      CreateProfileActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * Sets the keyboard helper first, then the presenter and the tracking manager.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      OnboardingFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      OnboardingFragment_MembersInjector.injectPresenter(instance, onboardingPresenter());
      OnboardingFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Sets the staging login presenter.
     */
    private LoginStagingActivity injectLoginStagingActivity(LoginStagingActivity instance) {
      LoginStagingActivity_MembersInjector.injectPresenter(instance, loginStagingPresenter());
      return instance;
    }

    /**
     * Builds five LoginUseCase instances in one injection: one in the GoogleSignIn, three inside
     * the presenter (direct, via GoogleAuth, via SingleSignOn) and one in the separate
     * SingleSignOn. With the presenter's two-factor use case that makes six LoginLogic objects.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      LoginActivity_MembersInjector.injectDialogSignupTerms(instance, new DialogSignupTerms());
      LoginActivity_MembersInjector.injectGoogleSignIn(instance, googleSignIn());
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      LoginActivity_MembersInjector.injectManagedSpaceManager(instance, ManagedSpaceManager_Factory.newInstance());
      LoginActivity_MembersInjector.injectSingleSignOn(instance, singleSignOn());
      LoginActivity_MembersInjector.injectValidateTwoFactorAuthenticationCodeDialog(instance, validateTwoFactorAuthenticationCodeDialog());
      return instance;
    }

    /**
     * Sets the presenter, a keyboard helper and the two-factor dialog.
     */
    private PasswordLoginActivity injectPasswordLoginActivity(PasswordLoginActivity instance) {
      PasswordLoginActivity_MembersInjector.injectPresenter(instance, passwordLoginPresenter());
      PasswordLoginActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      PasswordLoginActivity_MembersInjector.injectValidateTwoFactorAuthenticationCodeDialog(instance, validateTwoFactorAuthenticationCodeDialog());
      return instance;
    }

    /**
     * Sets the navigator and a LoginUseCase directly into the presenter's fields.
     */
    private StagingSelfSignedLoginPresenter injectStagingSelfSignedLoginPresenter(
        StagingSelfSignedLoginPresenter instance) {
      StagingSelfSignedLoginPresenter_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      StagingSelfSignedLoginPresenter_MembersInjector.injectLoginUseCase(instance, loginUseCase());
      return instance;
    }

    /**
     * Sets an account check use case, the navigator and the tracking manager.
     */
    private SignupStagingPresenter injectSignupStagingPresenter(SignupStagingPresenter instance) {
      SignupStagingPresenter_MembersInjector.injectCheckAccountUseCase(instance, checkAccountUseCase());
      SignupStagingPresenter_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      SignupStagingPresenter_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Sets the same three members as the staging variant.
     */
    private SignupPresenter injectSignupPresenter(SignupPresenter instance) {
      SignupPresenter_MembersInjector.injectCheckAccountUseCase(instance, checkAccountUseCase());
      SignupPresenter_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      SignupPresenter_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Sets only a keyboard helper.
     */
    private InviteToOrganizationActivity injectInviteToOrganizationActivity(
        InviteToOrganizationActivity instance) {
      InviteToOrganizationActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * Sets only a keyboard helper.
     */
    private InviteToProjectActivity injectInviteToProjectActivity(InviteToProjectActivity instance) {
      InviteToProjectActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * Sets the presenter, a new PermissionUtil and a new paywall dialog.
     */
    private InviteToProjectFragment injectInviteToProjectFragment(InviteToProjectFragment instance) {
      InviteToProjectFragment_MembersInjector.injectPresenter(instance, inviteToProjectPresenter());
      InviteToProjectFragment_MembersInjector.injectPermissionUtil(instance, new PermissionUtil());
      InviteToProjectFragment_MembersInjector.injectDialogPaywall(instance, new DialogPaywall());
      return instance;
    }

    /**
     * Sets the emoji panel presenter.
     */
    private EmojiPanel injectEmojiPanel(EmojiPanel instance) {
      EmojiPanel_MembersInjector.injectEmojiPanelPresenter(instance, emojiPanelPresenter());
      return instance;
    }

    /**
     * Sets the today settings presenter.
     */
    private TodaySettingsFragment injectTodaySettingsFragment(TodaySettingsFragment instance) {
      TodaySettingsFragment_MembersInjector.injectPresenter(instance, todaySettingsPresenter());
      return instance;
    }

    /**
     * Sets the detail-screen shortcut processor with all five shortcuts.
     */
    private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
      TaskDetailActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor2());
      return instance;
    }

    /**
     * Sets the detail-screen shortcut processor.
     */
    private ConversationDetailsActivity injectConversationDetailsActivity(
        ConversationDetailsActivity instance) {
      ConversationDetailsActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor2());
      return instance;
    }

    /**
     * Sets the detail-screen shortcut processor.
     */
    private TaskNotificationDetailActivity injectTaskNotificationDetailActivity(
        TaskNotificationDetailActivity instance) {
      TaskNotificationDetailActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor2());
      return instance;
    }

    /**
     * Sets the detail-screen shortcut processor.
     */
    private ConversationNotificationDetailActivity injectConversationNotificationDetailActivity(
        ConversationNotificationDetailActivity instance) {
      ConversationNotificationDetailActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor2());
      return instance;
    }

    /**
     * Sets the detail-screen shortcut processor.
     */
    private NoteDetailsActivity injectNoteDetailsActivity(NoteDetailsActivity instance) {
      NoteDetailsActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor2());
      return instance;
    }

    /**
     * Sets the settings-screen shortcut processor.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor3());
      return instance;
    }

    /**
     * Sets the settings-screen shortcut processor.
     */
    private PushSettingsActivity injectPushSettingsActivity(PushSettingsActivity instance) {
      PushSettingsActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor3());
      return instance;
    }

    /**
     * Sets the settings-screen shortcut processor.
     */
    private SettingsDetailActivity injectSettingsDetailActivity(SettingsDetailActivity instance) {
      SettingsDetailActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor3());
      return instance;
    }

    /**
     * Sets two presenters, two dialogs, a new paywall dialog and the feature switches.
     */
    private MenuSubtaskDialogFragment injectMenuSubtaskDialogFragment(
        MenuSubtaskDialogFragment instance) {
      MenuSubtaskDialogFragment_MembersInjector.injectPresenter(instance, menuSubtaskDialogPresenter());
      MenuSubtaskDialogFragment_MembersInjector.injectPromoteSubtaskPresenter(instance, promoteSubtaskPresenter());
      MenuSubtaskDialogFragment_MembersInjector.injectEditSubtaskNameDialog(instance, editSubtaskNameDialog());
      MenuSubtaskDialogFragment_MembersInjector.injectDeleteSubtaskDialog(instance, deleteSubtaskDialog());
      MenuSubtaskDialogFragment_MembersInjector.injectDialogPaywall(instance, new DialogPaywall());
      MenuSubtaskDialogFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      return instance;
    }

    /**
     * Sets the feature switches, the dashboard shortcut processor, the device account repository,
     * a today notification display and the tracking manager.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      DashboardActivity_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      DashboardActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor4());
      DashboardActivity_MembersInjector.injectDeviceAccountLocalRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceAccountLocalRepository()));
      DashboardActivity_MembersInjector.injectTodayNotificationTasks(instance, todayNotificationDisplay());
      DashboardActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Sets the push register, the feature switches, the presenter and the two update dialogs; four
     * of these calls take the dashboard fragment from activityModule.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectPushRegister(instance, pushRegister());
      DashboardFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      DashboardFragment_MembersInjector.injectPresenter(instance, dashboardPresenter());
      DashboardFragment_MembersInjector.injectForceUpdateDialog(instance, forceUpdateDialog());
      DashboardFragment_MembersInjector.injectSuggestUpdateDialog(instance, suggestUpdateDialog());
      return instance;
    }

    /**
     * Sets a SingleSignOn carrying its own LoginUseCase.
     */
    private TokenActivity injectTokenActivity(TokenActivity instance) {
      TokenActivity_MembersInjector.injectSingleSignOn(instance, singleSignOn());
      return instance;
    }

    /**
     * Provider that asks the application component for the me server repository on each get() and
     * throws NullPointerException if it returns null; DoubleCheck.lazy limits that to one call per
     * Lazy.
     */
    private static final class GetMeServerRepositoryProvider implements Provider<MeServerRepository> {
      private final ApplicationComponent applicationComponent;

      GetMeServerRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MeServerRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMeServerRepository());
      }
    }

    /**
     * Provider for the signup server repository, read through DoubleCheck.lazy by
     * checkAccountUseCase(); a null result throws NullPointerException when the Lazy is first
     * read.
     */
    private static final class GetSignupServerRepositoryProvider implements Provider<SignupServerRepository> {
      private final ApplicationComponent applicationComponent;

      GetSignupServerRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SignupServerRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSignupServerRepository());
      }
    }

    /**
     * Provider for the account status server repository; like the other two, it queries the
     * application component on each get() and keeps nothing itself.
     */
    private static final class GetAccountStatusServerRepositoryProvider implements Provider<AccountStatusServerRepository> {
      private final ApplicationComponent applicationComponent;

      GetAccountStatusServerRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AccountStatusServerRepository get() {
        return Preconditions.checkNotNullFromComponent(applicationComponent.getAccountStatusServerRepository());
      }
    }
  }
}
