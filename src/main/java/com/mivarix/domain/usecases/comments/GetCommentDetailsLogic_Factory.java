/*
 * Dagger factory for GetCommentDetailsLogic, which takes the local files, users, people and
 * comments repositories plus a TextProcessor and a TokenFacilitator. No executor or post-execution
 * thread is among them, and none of its repositories is a server one. Each get resolves all six
 * providers in order and hands the values to newInstance for a fresh instance; create wraps a
 * given set of providers and newInstance builds straight from resolved values.
 */
package com.mivarix.domain.usecases.comments;

import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.data.storage.files.TokenFacilitator;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.domain.TextProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCommentDetailsLogic_Factory implements Factory<GetCommentDetailsLogic> {
  /**
   * The four repository providers come first, in the constructor's order of files, users, people,
   * comments.
   */
  private final Provider<FilesLocalRepository> filesLocalRepositoryProvider;

  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<PeopleLocalRepository> peopleLocalRepositoryProvider;

  private final Provider<CommentsLocalRepository> commentsLocalRepositoryProvider;

  /**
   * The two non-repository dependencies come last, text processor before token facilitator.
   */
  private final Provider<TextProcessor> textProcessorProvider;

  private final Provider<TokenFacilitator> tokenFacilitatorProvider;

  /**
   * Only stores the providers; nothing is resolved until get, so a dependency that fails to build
   * surfaces then.
   */
  public GetCommentDetailsLogic_Factory(
      Provider<FilesLocalRepository> filesLocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<TextProcessor> textProcessorProvider,
      Provider<TokenFacilitator> tokenFacilitatorProvider) {
    this.filesLocalRepositoryProvider = filesLocalRepositoryProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.peopleLocalRepositoryProvider = peopleLocalRepositoryProvider;
    this.commentsLocalRepositoryProvider = commentsLocalRepositoryProvider;
    this.textProcessorProvider = textProcessorProvider;
    this.tokenFacilitatorProvider = tokenFacilitatorProvider;
  }

  @Override
  public GetCommentDetailsLogic get() {
    // Each call resolves every provider once and returns a new logic object; nothing is cached.
    return newInstance(
        filesLocalRepositoryProvider.get(),
        usersLocalRepositoryProvider.get(),
        peopleLocalRepositoryProvider.get(),
        commentsLocalRepositoryProvider.get(),
        textProcessorProvider.get(),
        tokenFacilitatorProvider.get());
  }

  /**
   * create adds nothing beyond the constructor and returns a separate factory each time.
   */
  public static GetCommentDetailsLogic_Factory create(
      Provider<FilesLocalRepository> filesLocalRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<CommentsLocalRepository> commentsLocalRepositoryProvider,
      Provider<TextProcessor> textProcessorProvider,
      Provider<TokenFacilitator> tokenFacilitatorProvider) {
    return new GetCommentDetailsLogic_Factory(
        filesLocalRepositoryProvider,
        usersLocalRepositoryProvider,
        peopleLocalRepositoryProvider,
        commentsLocalRepositoryProvider,
        textProcessorProvider,
        tokenFacilitatorProvider);
  }

  public static GetCommentDetailsLogic newInstance(
      FilesLocalRepository filesLocalRepository,
      UsersLocalRepository usersLocalRepository,
      PeopleLocalRepository peopleLocalRepository,
      CommentsLocalRepository commentsLocalRepository,
      TextProcessor textProcessor,
      TokenFacilitator tokenFacilitator) {
    // All six parameter types differ, so a misordered call fails to compile.
    return new GetCommentDetailsLogic(
        filesLocalRepository,
        usersLocalRepository,
        peopleLocalRepository,
        commentsLocalRepository,
        textProcessor,
        tokenFacilitator);
  }
}
