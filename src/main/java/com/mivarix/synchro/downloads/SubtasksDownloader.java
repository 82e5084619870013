/*
 * Pulls subtasks from SubtasksApi and persists them in SubtasksLocalRepository: getSubtasks stores
 * a task's subtasks and returns them reread from local storage, while getMySubtasks refreshes the
 * user's assigned subtasks and returns nothing.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;
import com.mivarix.domain.entities.Subtask;

import java.util.List;

import javax.inject.Inject;

public class SubtasksDownloader {

  private final SubtasksApi subtasksApi;
  private final SubtasksLocalRepository subtasksLocalRepository;

  @Inject
  SubtasksDownloader(SubtasksApi subtasksApi,
      SubtasksLocalRepository subtasksLocalRepository) {
    this.subtasksApi = subtasksApi;
    this.subtasksLocalRepository = subtasksLocalRepository;
  }

  public List<Subtask> getSubtasks(long taskId) {
    List<Subtask> subtasks = subtasksApi.get(taskId);
    if (subtasks != null) {
      // The result is read back from the repository after storing, not taken from the api list, so
      // callers see the stored form; a null api result skips storage and returns null.
      subtasksLocalRepository.storeSubtasks(taskId, subtasks);
      return subtasksLocalRepository.getSubtasks(taskId);
    } else {
      return subtasks;
    }
  }

  public void getMySubtasks(long userId) {
    List<Subtask> mySubtasks = subtasksApi.getMySubtasks(userId);
    if (mySubtasks != null) {
      // Existing assigned subtasks are marked resolved before the new list is stored, and only
      // when the api answered, so a failed fetch leaves local state untouched.
      subtasksLocalRepository.markAssignedSubtasksAsResolved(userId);
      subtasksLocalRepository.storeMySubtasks(mySubtasks);
    }
  }
}
