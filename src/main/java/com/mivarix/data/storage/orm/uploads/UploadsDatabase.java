/*
 * Exposes stored upload operations as a queue. enqueue maps an operation to an entity and adds it,
 * getOldestOperation reads the oldest row and maps it back, and removeOldestOperation deletes it,
 * so a caller reads the head first and removes it once handled. Each method obtains its own
 * UploadOperationController.
 */
package com.mivarix.data.storage.orm.uploads;

import com.mivarix.data.storage.orm.UploadOperationController;
import com.mivarix.data.storage.orm.entity.UploadOperationEntity;
import com.mivarix.synchro.uploads.UploadLocalRepository;
import com.mivarix.synchro.uploads.UploadOperation;

import javax.inject.Inject;

public class UploadsDatabase implements UploadLocalRepository {

    @Inject
    UploadsDatabase() {
    }

    @Override
    public void enqueue(UploadOperation uploadOperation) {
        UploadOperationController tController = UploadOperationController.newInstance();
        UploadOperationEntity uploadOperationEntity = UploadOperationEntityMapper.mapWithOfflineCommand(uploadOperation);
        tController.addOperation(uploadOperationEntity);
    }

    @Override
    public UploadOperation getOldestOperation() {
        UploadOperationController tController = UploadOperationController.newInstance();
        UploadOperationEntity oldestOperation = tController.getOldestOperation();
        // A null entity means no stored operations, and null is passed on to the caller.
        if(oldestOperation != null) {
            return UploadOperationEntityMapper.mapWithOfflineCommand(oldestOperation);
        }else {
            return null;
        }
    }

    @Override
    public void removeOldestOperation() {
        // Deletes without returning the row, so the caller fetches it first with
        // getOldestOperation.
        UploadOperationController tController = UploadOperationController.newInstance();
        tController.deleteOldestOperation();
    }

}
