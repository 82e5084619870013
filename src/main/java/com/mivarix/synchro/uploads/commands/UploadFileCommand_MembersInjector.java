/*
 * Dagger members injector for UploadFileCommand. The constructor keeps one provider per injected
 * field, and injectMembers pulls a value from each provider and writes it into the command's four
 * package-visible fields. The static create method and the per-field inject methods let generated
 * component code either build this injector or set fields directly. Each setter only assigns, so
 * whatever a provider returns is stored as it is.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.files.FilesApi;
import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UploadFileCommand_MembersInjector implements MembersInjector<UploadFileCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<FilesLocalRepository> localRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectLocalRepositoryProvider;

  private final Provider<FilesApi> filesApiProvider;

  public UploadFileCommand_MembersInjector(Provider<IdsCache> idsCacheProvider,
      Provider<FilesLocalRepository> localRepositoryProvider,
      Provider<ProjectsLocalRepository> projectLocalRepositoryProvider,
      Provider<FilesApi> filesApiProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.projectLocalRepositoryProvider = projectLocalRepositoryProvider;
    this.filesApiProvider = filesApiProvider;
  }

  public static MembersInjector<UploadFileCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<FilesLocalRepository> localRepositoryProvider,
      Provider<ProjectsLocalRepository> projectLocalRepositoryProvider,
      Provider<FilesApi> filesApiProvider) {
    return new UploadFileCommand_MembersInjector(
        idsCacheProvider, localRepositoryProvider, projectLocalRepositoryProvider, filesApiProvider);
  }

  @Override
  public void injectMembers(UploadFileCommand instance) {
    // All four fields must be set before execute runs, because execute reads
    // projectLocalRepository and filesApi on every call, and localRepository and idsCache after a
    // successful post. The fields are filled in the order of these four calls.
    injectIdsCache(instance, idsCacheProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectProjectLocalRepository(instance, projectLocalRepositoryProvider.get());
    injectFilesApi(instance, filesApiProvider.get());
  }

  /**
   * This is static so generated code can set this single field without holding an injector
   * instance.
   */
  public static void injectIdsCache(
      UploadFileCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectLocalRepository(
      UploadFileCommand instance, FilesLocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectProjectLocalRepository(
      UploadFileCommand instance,
      ProjectsLocalRepository projectLocalRepository) {
    instance.projectLocalRepository = projectLocalRepository;
  }

  public static void injectFilesApi(UploadFileCommand instance, FilesApi filesApi) {
    instance.filesApi = filesApi;
  }
}
