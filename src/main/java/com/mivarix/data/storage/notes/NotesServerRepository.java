/*
 * Contract for fetching notes from the server and invalidating them.
 */
package com.mivarix.data.storage.notes;

import com.mivarix.domain.entities.Note;

public interface NotesServerRepository {

    void getNotes(long projectId);

    Note getNote(Note oldNote);

    void invalidate();
}
