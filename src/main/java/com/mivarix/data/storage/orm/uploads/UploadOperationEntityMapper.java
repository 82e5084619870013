/*
 * Converts upload operations to and from their stored entity form, carrying the offline command as
 * its serialized representation while the attempt count and creation date are copied as they are.
 */
package com.mivarix.data.storage.orm.uploads;

import com.mivarix.data.storage.orm.entity.UploadOperationEntity;
import com.mivarix.synchro.uploads.UploadOperation;
import com.mivarix.synchro.uploads.commands.offline.OfflineCommand;

public class UploadOperationEntityMapper {

    public static UploadOperationEntity mapWithOfflineCommand (UploadOperation uploadOperation) {

        UploadOperationEntity uploadOperationEntity = new UploadOperationEntity();
        // The stored command is only as good as the round trip: OfflineCommand.deserialize must
        // accept whatever serialize produces here.
        uploadOperationEntity.command = uploadOperation.getOfflineCommand().serialize();
        uploadOperationEntity.attempts = uploadOperation.getAttempts();
        uploadOperationEntity.creationDate = uploadOperation.getCreationDate();

        return uploadOperationEntity;

    }

    /**
     * Rebuilds the operation from a stored row; entity.command must hold a value produced by
     * OfflineCommand.serialize.
     */
    public static UploadOperation mapWithOfflineCommand (UploadOperationEntity uploadOperationEntity) {
        UploadOperation.Builder uploadOperationBuilder = new UploadOperation.Builder();

        uploadOperationBuilder
                .setOfflineCommand(OfflineCommand.deserialize(uploadOperationEntity.command))
                .setAttempts(uploadOperationEntity.attempts)
                .setCreationDate(uploadOperationEntity.creationDate);

        return uploadOperationBuilder.build();

    }

}
