/*
 * Supplies FileViewerCommand instances for injection. get fetches a PermissionUtil from the
 * provider and constructs a new command on every call, with no caching here. newInstance builds
 * one from a PermissionUtil already in hand.
 */
package com.mivarix.presentation.fileviewer;

import com.mivarix.utils.PermissionUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileViewerCommand_Factory implements Factory<FileViewerCommand> {
  private final Provider<PermissionUtil> permissionUtilProvider;

  public FileViewerCommand_Factory(Provider<PermissionUtil> permissionUtilProvider) {
    this.permissionUtilProvider = permissionUtilProvider;
  }

  @Override
  public FileViewerCommand get() {
    return newInstance(permissionUtilProvider.get());
  }

  public static FileViewerCommand_Factory create(Provider<PermissionUtil> permissionUtilProvider) {
    return new FileViewerCommand_Factory(permissionUtilProvider);
  }

  public static FileViewerCommand newInstance(PermissionUtil permissionUtil) {
    return new FileViewerCommand(permissionUtil);
  }
}
