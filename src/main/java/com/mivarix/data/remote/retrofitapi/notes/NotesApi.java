/*
 * Contract for loading a project's notes, or reloading one note, from the remote side.
 */
package com.mivarix.data.remote.retrofitapi.notes;

import com.mivarix.domain.entities.Note;
import com.mivarix.domain.entities.Project;

import java.util.List;

public interface NotesApi {
    List<Note> getNotesByProject(Project project);

    Note getNote(Note note, Project project);
}
