/*
 * Storage contract for pending upload operations, read and removed oldest first.
 */
package com.mivarix.synchro.uploads;

public interface UploadLocalRepository {
    void enqueue(UploadOperation uploadOperation);

    UploadOperation getOldestOperation();

    void removeOldestOperation();
}
