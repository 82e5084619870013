/*
 * Contract for remote task list calls. Fetches return domain Tasklist objects, while delete,
 * rename and create report an UploadResult. getLastTasklist pairs with those writes in
 * TaskListsRetrofitApi.
 */
package com.mivarix.data.remote.retrofitapi.tasklists;

import com.mivarix.domain.entities.Tasklist;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

public interface TaskListsApi {
    Tasklist getTaskList(long tasklistId);

    Tasklist getLastTasklist();

    UploadResult deleteTaskList(long tasklistId);

    UploadResult editTaskListName(Tasklist tasklist);

    List<Tasklist> getTasklists();

    List<Tasklist> getTaskListByProjectId(long projectId);

    UploadResult createTaskList(Tasklist tasklist);
}
