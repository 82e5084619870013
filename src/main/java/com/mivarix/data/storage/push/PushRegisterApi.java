/*
 * Declares push registration and unregistration. Registration reports its token through a
 * completion listener and may throw RepositoryOperationError. Unregistration returns its outcome
 * directly as an UploadResult.
 */
package com.mivarix.data.storage.push;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.PushToken;
import com.mivarix.synchro.uploads.commands.UploadResult;

public interface PushRegisterApi {

    void registerPush(OnCompleteListener<PushToken> complete) throws RepositoryOperationError;

    UploadResult unregisterToken();
}
