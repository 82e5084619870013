/*
 * Produces copies of notes with a replaced project name.
 */
package com.mivarix.data.storage.notes;

import com.mivarix.domain.entities.Note;

public class NoteMapper {

    /**
     * Returns a new Note that copies the given note's fields and takes the project name from the
     * argument; the input is only read.
     */
    public static Note updateProjectName(Note note, String projectName) {
        return new Note.Builder()
                .setId(note.getId())
                .setContent(note.getContent())
                .setPrivacy(note.isPrivate())
                .setProjectId(note.getProjectId())
                .setServerId(note.getServerId())
                .setTitle(note.getTitle())
                .setUpdatedAt(note.getUpdatedAt())
                .setProjectName(projectName)
                .build();
    }
}
