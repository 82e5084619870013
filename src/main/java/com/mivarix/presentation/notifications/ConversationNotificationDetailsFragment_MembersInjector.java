/*
 * Fills the injected fields of ConversationNotificationDetailsFragment from thirteen Providers.
 * The first twelve fields are written through static methods of
 * ConversationDetailsFragment_MembersInjector, and only notificationPresenter is assigned here.
 * create and the constructor take the providers in one fixed order. injectMembers calls get on
 * each provider once per injection, in that same order.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.presentation.comments.DeleteConversationCommentDialog;
import com.mivarix.presentation.comments.EditCommentDialog;
import com.mivarix.presentation.comments.ReplyCommentDialog;
import com.mivarix.presentation.conversations.ConversationDetailsFragment_MembersInjector;
import com.mivarix.presentation.conversations.ConversationDetailsPresenter;
import com.mivarix.presentation.conversations.DeleteConversationDialog;
import com.mivarix.presentation.conversations.EditConversationTitleDialog;
import com.mivarix.presentation.fileviewer.FileViewerCommand;
import com.mivarix.presentation.items.NoticeItemDeletedDialog;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.html.MivarixHtml;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConversationNotificationDetailsFragment_MembersInjector
    implements MembersInjector<ConversationNotificationDetailsFragment> {
  /**
   * This provider and the eleven after it feed fields that the static methods of
   * ConversationDetailsFragment_MembersInjector assign.
   */
  private final Provider<ConversationDetailsPresenter> presenterProvider;

  private final Provider<PushNotificationPresenter> pushNotificationPresenterProvider;

  private final Provider<FileViewerCommand> fileViewerProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  private final Provider<DeleteConversationDialog> deleteConversationDialogProvider;

  private final Provider<DeleteConversationCommentDialog> deleteConversationCommentDialogProvider;

  private final Provider<EditCommentDialog> editCommentDialogProvider;

  private final Provider<ReplyCommentDialog> replyCommentDialogProvider;

  private final Provider<EditConversationTitleDialog> editConversationTitleDialogProvider;

  private final Provider<MivarixHtml> htmlParserProvider;

  private final Provider<NoticeItemDeletedDialog> noticeItemDeletedDialogProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * The one provider handled by this class itself; its value reaches notificationPresenter through
   * injectNotificationPresenter.
   */
  private final Provider<ConversationNotificationsDetailsPresenter> notificationPresenterProvider;

  /**
   * Only stores the providers; no provider is asked for a value until injectMembers runs.
   */
  public ConversationNotificationDetailsFragment_MembersInjector(
      Provider<ConversationDetailsPresenter> presenterProvider,
      Provider<PushNotificationPresenter> pushNotificationPresenterProvider,
      Provider<FileViewerCommand> fileViewerProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<DeleteConversationDialog> deleteConversationDialogProvider,
      Provider<DeleteConversationCommentDialog> deleteConversationCommentDialogProvider,
      Provider<EditCommentDialog> editCommentDialogProvider,
      Provider<ReplyCommentDialog> replyCommentDialogProvider,
      Provider<EditConversationTitleDialog> editConversationTitleDialogProvider,
      Provider<MivarixHtml> htmlParserProvider,
      Provider<NoticeItemDeletedDialog> noticeItemDeletedDialogProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ConversationNotificationsDetailsPresenter> notificationPresenterProvider) {
    // Kept as final fields, so the same providers serve every later injectMembers call.
    this.presenterProvider = presenterProvider;
    this.pushNotificationPresenterProvider = pushNotificationPresenterProvider;
    this.fileViewerProvider = fileViewerProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
    this.deleteConversationDialogProvider = deleteConversationDialogProvider;
    this.deleteConversationCommentDialogProvider = deleteConversationCommentDialogProvider;
    this.editCommentDialogProvider = editCommentDialogProvider;
    this.replyCommentDialogProvider = replyCommentDialogProvider;
    this.editConversationTitleDialogProvider = editConversationTitleDialogProvider;
    this.htmlParserProvider = htmlParserProvider;
    this.noticeItemDeletedDialogProvider = noticeItemDeletedDialogProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  /**
   * Static factory that forwards all thirteen providers to the constructor unchanged.
   */
  public static MembersInjector<ConversationNotificationDetailsFragment> create(
      Provider<ConversationDetailsPresenter> presenterProvider,
      Provider<PushNotificationPresenter> pushNotificationPresenterProvider,
      Provider<FileViewerCommand> fileViewerProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider,
      Provider<DeleteConversationDialog> deleteConversationDialogProvider,
      Provider<DeleteConversationCommentDialog> deleteConversationCommentDialogProvider,
      Provider<EditCommentDialog> editCommentDialogProvider,
      Provider<ReplyCommentDialog> replyCommentDialogProvider, 
      Provider<EditConversationTitleDialog> editConversationTitleDialogProvider,
      Provider<MivarixHtml> htmlParserProvider,
      Provider<NoticeItemDeletedDialog> noticeItemDeletedDialogProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ConversationNotificationsDetailsPresenter> notificationPresenterProvider) {
    // The arguments must follow the constructor's parameter list exactly, since each provider is
    // matched by its position.
    return new ConversationNotificationDetailsFragment_MembersInjector(presenterProvider,
        pushNotificationPresenterProvider, fileViewerProvider, keyboardDisplayerProvider,
        deleteConversationDialogProvider,
        deleteConversationCommentDialogProvider, editCommentDialogProvider,
        replyCommentDialogProvider, editConversationTitleDialogProvider, htmlParserProvider,
        noticeItemDeletedDialogProvider, trackingManagerProvider, notificationPresenterProvider);
  }

  /**
   * Each call overwrites all thirteen fields with whatever the providers return now, so injecting
   * the same fragment twice replaces the earlier references.
   */
  @Override
  public void injectMembers(ConversationNotificationDetailsFragment instance) {
    // Every get call happens during this injection, starting with the conversation presenter and
    // ending with the notification presenter.
    ConversationDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ConversationDetailsFragment_MembersInjector.injectPushNotificationPresenter(instance,
        pushNotificationPresenterProvider.get());
    ConversationDetailsFragment_MembersInjector.injectFileViewer(instance, fileViewerProvider.get());
    ConversationDetailsFragment_MembersInjector.injectKeyboardDisplayer(instance,
        keyboardDisplayerProvider.get());
    ConversationDetailsFragment_MembersInjector.injectDeleteConversationDialog(instance,
        deleteConversationDialogProvider.get());
    ConversationDetailsFragment_MembersInjector.injectDeleteConversationCommentDialog(instance,
        deleteConversationCommentDialogProvider.get());
    ConversationDetailsFragment_MembersInjector.injectEditCommentDialog(instance,
        editCommentDialogProvider.get());
    ConversationDetailsFragment_MembersInjector.injectReplyCommentDialog(instance,
        replyCommentDialogProvider.get());
    ConversationDetailsFragment_MembersInjector.injectEditConversationTitleDialog(instance,
        editConversationTitleDialogProvider.get());
    ConversationDetailsFragment_MembersInjector.injectHtmlParser(instance, htmlParserProvider.get());
    ConversationDetailsFragment_MembersInjector.injectNoticeItemDeletedDialog(instance,
        noticeItemDeletedDialogProvider.get());
    ConversationDetailsFragment_MembersInjector.injectTrackingManager(instance,
        trackingManagerProvider.get());
    // Runs after the twelve other fields are set, so they are already in place on the fragment
    // when this provider's get is called.
    injectNotificationPresenter(instance, notificationPresenterProvider.get());
  }

  /**
   * Takes Object and casts it to ConversationNotificationsDetailsPresenter. An argument of any
   * other non-null type throws ClassCastException, and null is stored as it is.
   */
  public static void injectNotificationPresenter(ConversationNotificationDetailsFragment instance,
      Object notificationPresenter) {
    // A direct field write, possible because notificationPresenter is not private and this class
    // is in the fragment's package.
    instance.notificationPresenter = (ConversationNotificationsDetailsPresenter) notificationPresenter;
  }
}
