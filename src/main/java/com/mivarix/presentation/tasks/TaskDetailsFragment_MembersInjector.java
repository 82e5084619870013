/*
 * Fills the dependency fields of a TaskDetailsFragment by implementing Dagger's MembersInjector.
 * The constructor, reached through create, only stores twenty-one providers, one per field.
 * Nothing is resolved until injectMembers runs, which asks each provider once for a value and
 * hands it to the matching static setter. Each setter is a single field assignment, so the
 * fragment's target fields must stay reachable from this package and cannot be private. The static
 * setters can also be called one at a time to set or replace a single field without any provider.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.FeatureSwitches;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.presentation.comments.DeleteTaskCommentDialog;
import com.mivarix.presentation.comments.EditCommentDialog;
import com.mivarix.presentation.comments.ReplyCommentDialog;
import com.mivarix.presentation.fileviewer.FileViewerCommand;
import com.mivarix.presentation.items.NoticeItemDeletedDialog;
import com.mivarix.presentation.share.ShareActionConfigurer;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.html.MivarixHtml;
import com.mivarix.presentation.utils.uri.UriFormatter;
import com.mivarix.presentation.view.dialogs.DialogPaywall;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

/**
 * Holds no state beyond the providers, so one injector can serve any number of fragments, and each
 * injection asks the same providers again.
 */
public final class TaskDetailsFragment_MembersInjector implements MembersInjector<TaskDetailsFragment> {
  /**
   * Every provider field is final and set once in the constructor, and injectMembers pairs each
   * one with its setter by hand. Adding a dependency therefore means adding a field, a constructor
   * parameter, a create parameter, a call in injectMembers and a setter.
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

  private final Provider<WarningMovingDateDependenciesDialog> warningMovingDateDependenciesDialogProvider;

  private final Provider<WarningSolvingTaskWithDependenciesDialog> warningSolvingTaskWithDependenciesDialogProvider;

  private final Provider<DialogPaywall> dialogPaywallProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  private final Provider<MivarixHtml> htmlParserProvider;

  private final Provider<FeatureSwitches> featureSwitchesProvider;

  private final Provider<NoticeItemDeletedDialog> noticeItemDeletedDialogProvider;

  private final Provider<UriFormatter> uriFormatterProvider;

  private final Provider<ShareActionConfigurer> shareActionConfigurerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the providers as given without calling get or checking for null, so a null provider
   * only fails later, with a NullPointerException when injectMembers reaches it. Every parameter
   * has a distinct Provider type, so passing two of them in swapped order does not compile.
   */
  public TaskDetailsFragment_MembersInjector(Provider<TaskDetailsPresenter> presenterProvider, Provider<PushNotificationPresenter> pushNotificationPresenterProvider, Provider<FileViewerCommand> fileViewerProvider, Provider<DeleteTaskDialog> deleteTaskDialogProvider, Provider<EditCommentDialog> editCommentDialogProvider, Provider<ReplyCommentDialog> replyCommentDialogProvider, Provider<EditTaskTitleDialog> editTaskTitleDialogProvider, Provider<EditTaskDescriptionDialog> editTaskDescriptionDialogProvider, Provider<MoveTaskDialog> moveTaskDialogProvider, Provider<DeleteTaskCommentDialog> deleteTaskCommentDialogProvider, Provider<AddSubtaskDialog> addSubtaskDialogProvider, Provider<WarningMovingDateDependenciesDialog> warningMovingDateDependenciesDialogProvider, Provider<WarningSolvingTaskWithDependenciesDialog> warningSolvingTaskWithDependenciesDialogProvider, Provider<DialogPaywall> dialogPaywallProvider, Provider<KeyboardDisplayer> keyboardDisplayerProvider, Provider<MivarixHtml> htmlParserProvider, Provider<FeatureSwitches> featureSwitchesProvider, Provider<NoticeItemDeletedDialog> noticeItemDeletedDialogProvider, Provider<UriFormatter> uriFormatterProvider, Provider<ShareActionConfigurer> shareActionConfigurerProvider, Provider<TrackingManager> trackingManagerProvider) {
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
    this.warningSolvingTaskWithDependenciesDialogProvider = warningSolvingTaskWithDependenciesDialogProvider;
    this.dialogPaywallProvider = dialogPaywallProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
    this.htmlParserProvider = htmlParserProvider;
    this.featureSwitchesProvider = featureSwitchesProvider;
    this.noticeItemDeletedDialogProvider = noticeItemDeletedDialogProvider;
    this.uriFormatterProvider = uriFormatterProvider;
    this.shareActionConfigurerProvider = shareActionConfigurerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Static factory typed as the interface; it forwards to the constructor in the same parameter
   * order, so the two signatures must change together.
   */
  public static MembersInjector<TaskDetailsFragment> create(Provider<TaskDetailsPresenter> presenterProvider, Provider<PushNotificationPresenter> pushNotificationPresenterProvider, Provider<FileViewerCommand> fileViewerProvider, Provider<DeleteTaskDialog> deleteTaskDialogProvider, Provider<EditCommentDialog> editCommentDialogProvider, Provider<ReplyCommentDialog> replyCommentDialogProvider, Provider<EditTaskTitleDialog> editTaskTitleDialogProvider, Provider<EditTaskDescriptionDialog> editTaskDescriptionDialogProvider, Provider<MoveTaskDialog> moveTaskDialogProvider, Provider<DeleteTaskCommentDialog> deleteTaskCommentDialogProvider, Provider<AddSubtaskDialog> addSubtaskDialogProvider, Provider<WarningMovingDateDependenciesDialog> warningMovingDateDependenciesDialogProvider, Provider<WarningSolvingTaskWithDependenciesDialog> warningSolvingTaskWithDependenciesDialogProvider, Provider<DialogPaywall> dialogPaywallProvider, Provider<KeyboardDisplayer> keyboardDisplayerProvider, Provider<MivarixHtml> htmlParserProvider, Provider<FeatureSwitches> featureSwitchesProvider, Provider<NoticeItemDeletedDialog> noticeItemDeletedDialogProvider, Provider<UriFormatter> uriFormatterProvider, Provider<ShareActionConfigurer> shareActionConfigurerProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new TaskDetailsFragment_MembersInjector(presenterProvider, pushNotificationPresenterProvider, fileViewerProvider, deleteTaskDialogProvider, editCommentDialogProvider, replyCommentDialogProvider, editTaskTitleDialogProvider, editTaskDescriptionDialogProvider, moveTaskDialogProvider, deleteTaskCommentDialogProvider, addSubtaskDialogProvider, warningMovingDateDependenciesDialogProvider, warningSolvingTaskWithDependenciesDialogProvider, dialogPaywallProvider, keyboardDisplayerProvider, htmlParserProvider, featureSwitchesProvider, noticeItemDeletedDialogProvider, uriFormatterProvider, shareActionConfigurerProvider, trackingManagerProvider);
  }

  /**
   * Resolves and assigns the dependencies in declaration order, calling get on each provider
   * exactly once per call. If a provider throws, the fields already assigned keep their new values
   * and the later ones keep whatever they held before. A null instance fails in injectPresenter
   * with a NullPointerException, but only after presenterProvider.get() has run, because arguments
   * are evaluated before the call. Injecting the same fragment twice overwrites all twenty-one
   * fields.
   */
  @Override
  public void injectMembers(TaskDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPushNotificationPresenter(instance, pushNotificationPresenterProvider.get());
    injectFileViewer(instance, fileViewerProvider.get());
    injectDeleteTaskDialog(instance, deleteTaskDialogProvider.get());
    injectEditCommentDialog(instance, editCommentDialogProvider.get());
    injectReplyCommentDialog(instance, replyCommentDialogProvider.get());
    injectEditTaskTitleDialog(instance, editTaskTitleDialogProvider.get());
    injectEditTaskDescriptionDialog(instance, editTaskDescriptionDialogProvider.get());
    injectMoveTaskDialog(instance, moveTaskDialogProvider.get());
    injectDeleteTaskCommentDialog(instance, deleteTaskCommentDialogProvider.get());
    injectAddSubtaskDialog(instance, addSubtaskDialogProvider.get());
    injectWarningMovingDateDependenciesDialog(instance, warningMovingDateDependenciesDialogProvider.get());
    injectWarningSolvingTaskWithDependenciesDialog(instance, warningSolvingTaskWithDependenciesDialogProvider.get());
    injectDialogPaywall(instance, dialogPaywallProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
    // The htmlParser field is filled from the MivarixHtml provider.
    injectHtmlParser(instance, htmlParserProvider.get());
    injectFeatureSwitches(instance, featureSwitchesProvider.get());
    injectNoticeItemDeletedDialog(instance, noticeItemDeletedDialogProvider.get());
    injectUriFormatter(instance, uriFormatterProvider.get());
    injectShareActionConfigurer(instance, shareActionConfigurerProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the presenter field. Being public
   * and static, it lets other code set this one field directly, for example a test supplying its
   * own presenter.
   */
  public static void injectPresenter(TaskDetailsFragment instance, TaskDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The javax.inject Named qualifier marks the presenter wired here as the one bound under the
   * name forTasks. An unqualified PushNotificationPresenter binding is a separate key and is not
   * the one meant for this field.
   */
  @Named("forTasks")
  public static void injectPushNotificationPresenter(TaskDetailsFragment instance, PushNotificationPresenter pushNotificationPresenter) {
    instance.pushNotificationPresenter = pushNotificationPresenter;
  }

  public static void injectFileViewer(TaskDetailsFragment instance, FileViewerCommand fileViewer) {
    instance.fileViewer = fileViewer;
  }

  /**
   * Like every dialog setter here, this stores whichever instance the provider returned. Whether
   * that instance is shared with other users depends on how the type is bound, not on this code.
   */
  public static void injectDeleteTaskDialog(TaskDetailsFragment instance, DeleteTaskDialog deleteTaskDialog) {
    instance.deleteTaskDialog = deleteTaskDialog;
  }

  public static void injectEditCommentDialog(TaskDetailsFragment instance, EditCommentDialog editCommentDialog) {
    instance.editCommentDialog = editCommentDialog;
  }

  public static void injectReplyCommentDialog(TaskDetailsFragment instance, ReplyCommentDialog replyCommentDialog) {
    instance.replyCommentDialog = replyCommentDialog;
  }

  public static void injectEditTaskTitleDialog(TaskDetailsFragment instance, EditTaskTitleDialog editTaskTitleDialog) {
    instance.editTaskTitleDialog = editTaskTitleDialog;
  }

  public static void injectEditTaskDescriptionDialog(TaskDetailsFragment instance, EditTaskDescriptionDialog editTaskDescriptionDialog) {
    instance.editTaskDescriptionDialog = editTaskDescriptionDialog;
  }

  public static void injectMoveTaskDialog(TaskDetailsFragment instance, MoveTaskDialog moveTaskDialog) {
    instance.moveTaskDialog = moveTaskDialog;
  }

  public static void injectDeleteTaskCommentDialog(TaskDetailsFragment instance, DeleteTaskCommentDialog deleteTaskCommentDialog) {
    instance.deleteTaskCommentDialog = deleteTaskCommentDialog;
  }

  public static void injectAddSubtaskDialog(TaskDetailsFragment instance, AddSubtaskDialog addSubtaskDialog) {
    instance.addSubtaskDialog = addSubtaskDialog;
  }

  public static void injectWarningMovingDateDependenciesDialog(TaskDetailsFragment instance, WarningMovingDateDependenciesDialog warningMovingDateDependenciesDialog) {
    instance.warningMovingDateDependenciesDialog = warningMovingDateDependenciesDialog;
  }

  public static void injectWarningSolvingTaskWithDependenciesDialog(TaskDetailsFragment instance, WarningSolvingTaskWithDependenciesDialog warningSolvingTaskWithDependenciesDialog) {
    instance.warningSolvingTaskWithDependenciesDialog = warningSolvingTaskWithDependenciesDialog;
  }

  public static void injectDialogPaywall(TaskDetailsFragment instance, DialogPaywall dialogPaywall) {
    instance.dialogPaywall = dialogPaywall;
  }

  public static void injectKeyboardDisplayer(TaskDetailsFragment instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }

  /**
   * The parameter and field are named htmlParser but hold a MivarixHtml. Provider, setter and
   * field must keep this pairing when renaming.
   */
  public static void injectHtmlParser(TaskDetailsFragment instance, MivarixHtml htmlParser) {
    instance.htmlParser = htmlParser;
  }

  public static void injectFeatureSwitches(TaskDetailsFragment instance, FeatureSwitches featureSwitches) {
    instance.featureSwitches = featureSwitches;
  }

  public static void injectNoticeItemDeletedDialog(TaskDetailsFragment instance, NoticeItemDeletedDialog noticeItemDeletedDialog) {
    instance.noticeItemDeletedDialog = noticeItemDeletedDialog;
  }

  public static void injectUriFormatter(TaskDetailsFragment instance, UriFormatter uriFormatter) {
    instance.uriFormatter = uriFormatter;
  }

  public static void injectShareActionConfigurer(TaskDetailsFragment instance, ShareActionConfigurer shareActionConfigurer) {
    instance.shareActionConfigurer = shareActionConfigurer;
  }

  public static void injectTrackingManager(TaskDetailsFragment instance, TrackingManager trackingManager) {
    // This is the last assignment in injectMembers, so only after it returns does every field from
    // presenter through trackingManager hold its provider's value. Code that runs during an
    // earlier get call sees the fragment only partly filled.
    instance.trackingManager = trackingManager;
  }
}
