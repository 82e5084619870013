/*
 * Fills every injected field of TaskNotificationDetailsFragment from twenty-two providers. The
 * constructor and create only store the providers, and nothing is built until injectMembers runs.
 * injectMembers calls get on each provider once and passes the value to a matching static setter.
 * Twenty-one of those setters belong to TaskDetailsFragment_MembersInjector, and the last one, for
 * the notification presenter, belongs to this class. Each injectMembers call asks every provider
 * again, so injecting the same fragment twice overwrites each field with whatever the providers
 * return the second time.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.FeatureSwitches;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.presentation.comments.DeleteTaskCommentDialog;
import com.mivarix.presentation.comments.EditCommentDialog;
import com.mivarix.presentation.comments.ReplyCommentDialog;
import com.mivarix.presentation.fileviewer.FileViewerCommand;
import com.mivarix.presentation.items.NoticeItemDeletedDialog;
import com.mivarix.presentation.share.ShareActionConfigurer;
import com.mivarix.presentation.tasks.AddSubtaskDialog;
import com.mivarix.presentation.tasks.DeleteTaskDialog;
import com.mivarix.presentation.tasks.EditTaskDescriptionDialog;
import com.mivarix.presentation.tasks.EditTaskTitleDialog;
import com.mivarix.presentation.tasks.MoveTaskDialog;
import com.mivarix.presentation.tasks.TaskDetailsFragment_MembersInjector;
import com.mivarix.presentation.tasks.TaskDetailsPresenter;
import com.mivarix.presentation.tasks.WarningMovingDateDependenciesDialog;
import com.mivarix.presentation.tasks.WarningSolvingTaskWithDependenciesDialog;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.html.MivarixHtml;
import com.mivarix.presentation.utils.uri.UriFormatter;
import com.mivarix.presentation.view.dialogs.DialogPaywall;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TaskNotificationDetailsFragment_MembersInjector
    implements MembersInjector<TaskNotificationDetailsFragment> {
  /**
   * Supplies the TaskDetailsPresenter that injectPresenter sets. It is a different type, obtained
   * from a different provider, than the TaskNotificationDetailsPresenter supplied by
   * notificationPresenterProvider.
   */
  private final Provider<TaskDetailsPresenter> presenterProvider;

  private final Provider<PushNotificationPresenter> pushNotificationPresenterProvider;

  private final Provider<FileViewerCommand> fileViewerProvider;

  private final Provider<DeleteTaskDialog> deleteTaskDialogProvider;

  private final Provider<EditCommentDialog> editCommentDialogProvider;

  private final Provider<ReplyCommentDialog> replyCommentDialogProvider;

  private final Provider<EditTaskTitleDialog> editTaskTitleDialogProvider;

  private final Provider<EditTaskDescriptionDialog> editTaskDescriptionDialogProvider;

  private final Provider<MoveTaskDialog> moveTaskDialogProvider;

  private final Provider<DeleteTaskCommentDialog> deleteTaskCommentDialogProvider;

  private final Provider<AddSubtaskDialog> addSubtaskDialogProvider;

  private final Provider<WarningMovingDateDependenciesDialog>
      warningMovingDateDependenciesDialogProvider;

  private final Provider<WarningSolvingTaskWithDependenciesDialog>
      warningSolvingTaskWithDependenciesDialogProvider;

  private final Provider<DialogPaywall> dialogPaywallProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  /**
   * Named after the htmlParser field it fills, although the type is MivarixHtml.
   */
  private final Provider<MivarixHtml> htmlParserProvider;

  private final Provider<FeatureSwitches> featureSwitchesProvider;

  private final Provider<NoticeItemDeletedDialog> noticeItemDeletedDialogProvider;

  private final Provider<UriFormatter> uriFormatterProvider;

  private final Provider<ShareActionConfigurer> shareActionConfigurerProvider;

  /**
   * TrackingManager is also a constructor argument of TaskNotificationDetailsPresenter, so the
   * fragment and that presenter each receive one through their own provider.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Yields the presenter for the dismiss and unfollow actions.
   * TaskNotificationDetailsPresenter_Factory builds that presenter with a fragment taken from its
   * own provider, which is how the presenter calls back to close the screen or show an error.
   */
  private final Provider<TaskNotificationDetailsPresenter> notificationPresenterProvider;

  public TaskNotificationDetailsFragment_MembersInjector(
      Provider<TaskDetailsPresenter> presenterProvider,
      Provider<PushNotificationPresenter> pushNotificationPresenterProvider,
      Provider<FileViewerCommand> fileViewerProvider,
      Provider<DeleteTaskDialog> deleteTaskDialogProvider,
      Provider<EditCommentDialog> editCommentDialogProvider,
      Provider<ReplyCommentDialog> replyCommentDialogProvider,
      Provider<EditTaskTitleDialog> editTaskTitleDialogProvider,
      Provider<EditTaskDescriptionDialog> editTaskDescriptionDialogProvider,
      Provider<MoveTaskDialog> moveTaskDialogProvider,
      Provider<DeleteTaskCommentDialog> deleteTaskCommentDialogProvider,
      Provider<AddSubtaskDialog> addSubtaskDialogProvider,
      Provider<WarningMovingDateDependenciesDialog> warningMovingDateDependenciesDialogProvider,
      Provider<WarningSolvingTaskWithDependenciesDialog>
          warningSolvingTaskWithDependenciesDialogProvider,
      Provider<DialogPaywall> dialogPaywallProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<MivarixHtml> htmlParserProvider,
      Provider<FeatureSwitches> featureSwitchesProvider,
      Provider<NoticeItemDeletedDialog> noticeItemDeletedDialogProvider,
      Provider<UriFormatter> uriFormatterProvider,
      Provider<ShareActionConfigurer> shareActionConfigurerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<TaskNotificationDetailsPresenter> notificationPresenterProvider) {
    // Only assigns the providers in parameter order. No provider is called here, so creating the
    // injector builds none of the dialogs or presenters.
    this.presenterProvider = presenterProvider;
    this.pushNotificationPresenterProvider = pushNotificationPresenterProvider;
    this.fileViewerProvider = fileViewerProvider;
    this.deleteTaskDialogProvider = deleteTaskDialogProvider;
    this.editCommentDialogProvider = editCommentDialogProvider;
    this.replyCommentDialogProvider = replyCommentDialogProvider;
    this.editTaskTitleDialogProvider = editTaskTitleDialogProvider;
    this.editTaskDescriptionDialogProvider = editTaskDescriptionDialogProvider;
    this.moveTaskDialogProvider = moveTaskDialogProvider;
    this.deleteTaskCommentDialogProvider = deleteTaskCommentDialogProvider;
    this.addSubtaskDialogProvider = addSubtaskDialogProvider;
    this.warningMovingDateDependenciesDialogProvider = warningMovingDateDependenciesDialogProvider;
    this.warningSolvingTaskWithDependenciesDialogProvider =
        warningSolvingTaskWithDependenciesDialogProvider;
    this.dialogPaywallProvider = dialogPaywallProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
    this.htmlParserProvider = htmlParserProvider;
    this.featureSwitchesProvider = featureSwitchesProvider;
    this.noticeItemDeletedDialogProvider = noticeItemDeletedDialogProvider;
    this.uriFormatterProvider = uriFormatterProvider;
    this.shareActionConfigurerProvider = shareActionConfigurerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  /**
   * Takes the same twenty-two providers in the same order as the constructor. Every call returns a
   * separate injector instance.
   */
  public static MembersInjector<TaskNotificationDetailsFragment> create(
      Provider<TaskDetailsPresenter> presenterProvider,
      Provider<PushNotificationPresenter> pushNotificationPresenterProvider,
      Provider<FileViewerCommand> fileViewerProvider,
      Provider<DeleteTaskDialog> deleteTaskDialogProvider,
      Provider<EditCommentDialog> editCommentDialogProvider,
      Provider<ReplyCommentDialog> replyCommentDialogProvider,
      Provider<EditTaskTitleDialog> editTaskTitleDialogProvider,
      Provider<EditTaskDescriptionDialog> editTaskDescriptionDialogProvider,
      Provider<MoveTaskDialog> moveTaskDialogProvider,
      Provider<DeleteTaskCommentDialog> deleteTaskCommentDialogProvider,
      Provider<AddSubtaskDialog> addSubtaskDialogProvider,
      Provider<WarningMovingDateDependenciesDialog> warningMovingDateDependenciesDialogProvider,
      Provider<WarningSolvingTaskWithDependenciesDialog>
          warningSolvingTaskWithDependenciesDialogProvider,
      Provider<DialogPaywall> dialogPaywallProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<MivarixHtml> htmlParserProvider,
      Provider<FeatureSwitches> featureSwitchesProvider,
      Provider<NoticeItemDeletedDialog> noticeItemDeletedDialogProvider,
      Provider<UriFormatter> uriFormatterProvider,
      Provider<ShareActionConfigurer> shareActionConfigurerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<TaskNotificationDetailsPresenter> notificationPresenterProvider) {
    // The arguments are passed straight through, so any change to the parameter list has to be
    // made here, in create's signature and in the constructor alike.
    return new TaskNotificationDetailsFragment_MembersInjector(
        presenterProvider,
        pushNotificationPresenterProvider,
        fileViewerProvider,
        deleteTaskDialogProvider,
        editCommentDialogProvider,
        replyCommentDialogProvider,
        editTaskTitleDialogProvider,
        editTaskDescriptionDialogProvider,
        moveTaskDialogProvider,
        deleteTaskCommentDialogProvider,
        addSubtaskDialogProvider,
        warningMovingDateDependenciesDialogProvider,
        warningSolvingTaskWithDependenciesDialogProvider,
        dialogPaywallProvider,
        keyboardDisplayerProvider,
        htmlParserProvider,
        featureSwitchesProvider,
        noticeItemDeletedDialogProvider,
        uriFormatterProvider,
        shareActionConfigurerProvider,
        trackingManagerProvider,
        notificationPresenterProvider);
  }

  /**
   * Setters run in the constructor's parameter order, with the notification presenter set last.
   */
  @Override public void injectMembers(TaskNotificationDetailsFragment instance) {
    // Each get is made at injection time. Whether the fragment shares an instance with other users
    // therefore depends on how each provider is scoped.
    TaskDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    TaskDetailsFragment_MembersInjector.injectPushNotificationPresenter(instance,
        pushNotificationPresenterProvider.get());
    TaskDetailsFragment_MembersInjector.injectFileViewer(instance, fileViewerProvider.get());
    // Each dialog provider is asked once here, so the fragment is handed a dialog instance at
    // injection time rather than a provider it could call later.
    TaskDetailsFragment_MembersInjector.injectDeleteTaskDialog(instance,
        deleteTaskDialogProvider.get());
    TaskDetailsFragment_MembersInjector.injectEditCommentDialog(instance,
        editCommentDialogProvider.get());
    TaskDetailsFragment_MembersInjector.injectReplyCommentDialog(instance,
        replyCommentDialogProvider.get());
    TaskDetailsFragment_MembersInjector.injectEditTaskTitleDialog(instance,
        editTaskTitleDialogProvider.get());
    TaskDetailsFragment_MembersInjector.injectEditTaskDescriptionDialog(instance,
        editTaskDescriptionDialogProvider.get());
    TaskDetailsFragment_MembersInjector.injectMoveTaskDialog(instance,
        moveTaskDialogProvider.get());
    TaskDetailsFragment_MembersInjector.injectDeleteTaskCommentDialog(instance,
        deleteTaskCommentDialogProvider.get());
    TaskDetailsFragment_MembersInjector.injectAddSubtaskDialog(instance,
        addSubtaskDialogProvider.get());
    TaskDetailsFragment_MembersInjector.injectWarningMovingDateDependenciesDialog(instance,
        warningMovingDateDependenciesDialogProvider.get());
    TaskDetailsFragment_MembersInjector.injectWarningSolvingTaskWithDependenciesDialog(instance,
        warningSolvingTaskWithDependenciesDialogProvider.get());
    // The paywall dialog is obtained in the same way as the other dialogs, once per injection.
    TaskDetailsFragment_MembersInjector.injectDialogPaywall(instance, dialogPaywallProvider.get());
    TaskDetailsFragment_MembersInjector.injectKeyboardDisplayer(instance,
        keyboardDisplayerProvider.get());
    TaskDetailsFragment_MembersInjector.injectHtmlParser(instance, htmlParserProvider.get());
    TaskDetailsFragment_MembersInjector.injectFeatureSwitches(instance,
        featureSwitchesProvider.get());
    TaskDetailsFragment_MembersInjector.injectNoticeItemDeletedDialog(instance,
        noticeItemDeletedDialogProvider.get());
    TaskDetailsFragment_MembersInjector.injectUriFormatter(instance, uriFormatterProvider.get());
    TaskDetailsFragment_MembersInjector.injectShareActionConfigurer(instance,
        shareActionConfigurerProvider.get());
    TaskDetailsFragment_MembersInjector.injectTrackingManager(instance,
        trackingManagerProvider.get());
    // This is the only field set through this class's own setter; every earlier one goes through
    // TaskDetailsFragment_MembersInjector.
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
  }

  /**
   * The parameter is declared as Object and cast inside. A value of another type therefore
   * compiles but fails with ClassCastException when the setter runs.
   */
  public static void injectNotificationPresenter(TaskNotificationDetailsFragment instance,
      Object notificationPresenter) {
    instance.notificationPresenter = (TaskNotificationDetailsPresenter) notificationPresenter;
  }
}
