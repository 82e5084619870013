/*
 * Lets Dagger fill the dependency fields of a ConversationDetailsFragment that it does not
 * construct itself. The injector holds twelve providers, one for each field. injectMembers asks
 * each provider for a value and passes it to a matching static setter, which writes the fragment's
 * field directly. The static setters can also be called on their own, for example from a test, to
 * set one field without touching the others.
 */
package com.mivarix.presentation.conversations;

import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.presentation.comments.DeleteConversationCommentDialog;
import com.mivarix.presentation.comments.EditCommentDialog;
import com.mivarix.presentation.comments.ReplyCommentDialog;
import com.mivarix.presentation.fileviewer.FileViewerCommand;
import com.mivarix.presentation.items.NoticeItemDeletedDialog;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.html.MivarixHtml;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class ConversationDetailsFragment_MembersInjector implements MembersInjector<ConversationDetailsFragment> {
  /**
   * Each provider is kept unresolved until injectMembers runs, so one injector can serve several
   * fragment instances and asks the providers again on every call; whether that yields a new
   * object or a shared one depends on how each binding is scoped.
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
   * Stores the providers as given, without calling them or checking for null; a null provider only
   * fails later, when injectMembers calls get() on it.
   */
  public ConversationDetailsFragment_MembersInjector(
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
      Provider<TrackingManager> trackingManagerProvider) {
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
  }

  /**
   * Static entry point with the same parameter order as the constructor; it only forwards the
   * providers and adds no caching.
   */
  public static MembersInjector<ConversationDetailsFragment> create(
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
      Provider<TrackingManager> trackingManagerProvider) {
    return new ConversationDetailsFragment_MembersInjector(
        presenterProvider,
        pushNotificationPresenterProvider,
        fileViewerProvider,
        keyboardDisplayerProvider,
        deleteConversationDialogProvider,
        deleteConversationCommentDialogProvider,
        editCommentDialogProvider,
        replyCommentDialogProvider,
        editConversationTitleDialogProvider,
        htmlParserProvider,
        noticeItemDeletedDialogProvider,
        trackingManagerProvider);
  }

  /**
   * Resolves and assigns the fields one by one in the order listed, presenter first and tracking
   * manager last. If a provider throws, the fields after it are left as they were and the earlier
   * assignments are not undone.
   */
  @Override
  public void injectMembers(ConversationDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPushNotificationPresenter(instance, pushNotificationPresenterProvider.get());
    injectFileViewer(instance, fileViewerProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
    injectDeleteConversationDialog(instance, deleteConversationDialogProvider.get());
    injectDeleteConversationCommentDialog(instance, deleteConversationCommentDialogProvider.get());
    injectEditCommentDialog(instance, editCommentDialogProvider.get());
    injectReplyCommentDialog(instance, replyCommentDialogProvider.get());
    injectEditConversationTitleDialog(instance, editConversationTitleDialogProvider.get());
    injectHtmlParser(instance, htmlParserProvider.get());
    injectNoticeItemDeletedDialog(instance, noticeItemDeletedDialogProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  /**
   * Each setter below assigns straight to a field of the fragment, which works because the
   * injector is in the same package; those fragment fields therefore cannot be private.
   */
  public static void injectPresenter(
      ConversationDetailsFragment instance, ConversationDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The qualifier only labels this setter; the method assigns whatever PushNotificationPresenter
   * it receives, so the caller has to supply the one bound under the name forConversation.
   */
  @Named("forConversation")
  public static void injectPushNotificationPresenter(
      ConversationDetailsFragment instance,
      PushNotificationPresenter pushNotificationPresenter) {
    instance.pushNotificationPresenter = pushNotificationPresenter;
  }

  public static void injectFileViewer(
      ConversationDetailsFragment instance, FileViewerCommand fileViewer) {
    instance.fileViewer = fileViewer;
  }

  public static void injectKeyboardDisplayer(
      ConversationDetailsFragment instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }

  /**
   * The dialog setters from here on follow the same pattern: one dialog object per field, assigned
   * once per injectMembers call, with showing it left to the fragment.
   */
  public static void injectDeleteConversationDialog(
      ConversationDetailsFragment instance,
      DeleteConversationDialog deleteConversationDialog) {
    instance.deleteConversationDialog = deleteConversationDialog;
  }

  public static void injectDeleteConversationCommentDialog(
      ConversationDetailsFragment instance,
      DeleteConversationCommentDialog deleteConversationCommentDialog) {
    instance.deleteConversationCommentDialog = deleteConversationCommentDialog;
  }

  public static void injectEditCommentDialog(
      ConversationDetailsFragment instance, EditCommentDialog editCommentDialog) {
    instance.editCommentDialog = editCommentDialog;
  }

  public static void injectReplyCommentDialog(
      ConversationDetailsFragment instance, ReplyCommentDialog replyCommentDialog) {
    instance.replyCommentDialog = replyCommentDialog;
  }

  public static void injectEditConversationTitleDialog(
      ConversationDetailsFragment instance,
      EditConversationTitleDialog editConversationTitleDialog) {
    instance.editConversationTitleDialog = editConversationTitleDialog;
  }

  /**
   * Like the other setters, this passes a null value through to the field without a check.
   */
  public static void injectHtmlParser(ConversationDetailsFragment instance, MivarixHtml htmlParser) {
    instance.htmlParser = htmlParser;
  }

  public static void injectNoticeItemDeletedDialog(
      ConversationDetailsFragment instance,
      NoticeItemDeletedDialog noticeItemDeletedDialog) {
    instance.noticeItemDeletedDialog = noticeItemDeletedDialog;
  }

  public static void injectTrackingManager(
      ConversationDetailsFragment instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
