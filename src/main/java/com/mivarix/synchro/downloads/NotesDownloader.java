/*
 * Downloads notes, all of a project or a single note, and stores them locally. Both paths first
 * load the project from the local repository, because the notes API takes a Project object rather
 * than an id.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.notes.NotesApi;
import com.mivarix.data.storage.notes.NotesLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.Note;
import com.mivarix.domain.entities.Project;

import java.util.List;

import javax.inject.Inject;

public class NotesDownloader {

  private final NotesApi notesApi;
  private final NotesLocalRepository notesLocalRepository;
  private final ProjectsLocalRepository projectsLocalRepository;

  @Inject
  NotesDownloader(NotesApi notesApi,
                  NotesLocalRepository notesLocalRepository,
                  ProjectsLocalRepository projectsLocalRepository) {

    this.notesApi = notesApi;
    this.notesLocalRepository = notesLocalRepository;
    this.projectsLocalRepository = projectsLocalRepository;
  }

  public List<Note> getNotes(long projectId) {
    // Looks up the stored project by server id, so the project must already be saved locally; the
    // same id then keys the stored notes.
    Project project = projectsLocalRepository.getProjectByServerId(projectId);
    List<Note> notes = notesApi.getNotesByProject(project);
    // Null skips storing; an empty list is still passed on to the repository.
    if (notes != null) {
      notesLocalRepository.storeNotes(notes, projectId);
    }
    return notes;
  }

  /**
   * Uses the project id held by the given note to find its project, then stores and returns the
   * fetched note; the note passed in is left as it was.
   */
  public Note getNote(Note note) {
    Project project = projectsLocalRepository.getProjectByServerId(note.getProjectId());
    Note fetchedNote = notesApi.getNote(note, project);
    if (fetchedNote != null) {
      notesLocalRepository.storeNote(fetchedNote);
    }
    return fetchedNote;
  }
}
