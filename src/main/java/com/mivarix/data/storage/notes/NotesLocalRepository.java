/*
 * Contract for storing and reading notes locally, one at a time by server or local id, or as a
 * list per project id.
 */
package com.mivarix.data.storage.notes;

import com.mivarix.domain.entities.Note;

import java.util.List;

public interface NotesLocalRepository {

    void storeNote(Note note);

    Note getNoteByServerId(long serverId);

    Note getNoteByLocalId(long localId);

    void storeNotes(List<Note> notes, long projectId);

    List<Note> getNotes(long projectId);
}
