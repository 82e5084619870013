/*
 * Observable local store of files, read by local id or by related item and written per target type
 * and id. storeFile and createFile return the resulting File, and moveFiles returns the files for
 * a task.
 */
package com.mivarix.data.storage.files;

import com.mivarix.data.storage.Observable;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.Item;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.domain.entities.Task;

import java.util.List;

public interface FilesLocalRepository extends Observable {

    List<File> getFiles(Item relatedSubject);

    File getFile(long localId);

    File storeFile(File file);

    void overrideLocalFile(File fileResultFromServer, long localId);

    File createFile(File file);

    void storeFiles(TargetType targetType, long id, List<File> files);

    List<File> moveFiles(Task task);
}
