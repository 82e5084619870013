/*
 * Converts notes between NoteEntity rows and Note domain objects. Mapping to Note builds a new
 * object, while updateEntity writes into the entity it is given and returns that same instance.
 */
package com.mivarix.data.storage.orm.notes;

import com.mivarix.data.storage.orm.entity.NoteEntity;
import com.mivarix.domain.entities.Note;

import java.util.ArrayList;
import java.util.List;

public class NoteEntityMapper {

    public static List<Note> map(List<NoteEntity> noteEntities) {
        List<Note> notes = new ArrayList<>(noteEntities.size());
        for (NoteEntity noteEntity : noteEntities) {
            notes.add(map(noteEntity));
        }
        return notes;
    }

    /**
     * The note's title is stored in the entity's name field, and the entity's isPrivate flag feeds
     * setPrivacy.
     */
    public static Note map(NoteEntity noteEntity) {
        Note.Builder builder = new Note.Builder();
        builder
                .setId(noteEntity.id)
                .setServerId(noteEntity.serverId)
                .setTitle(noteEntity.name)
                .setProjectId(noteEntity.projectId)
                .setPrivacy(noteEntity.isPrivate)
                .setContent(noteEntity.content)
                .setUpdatedAt(noteEntity.updatedAt);
        return builder.build();
    }

    /**
     * The reverse of map; the local id is not touched, so an existing row keeps its identity when
     * it is saved again.
     */
    public static NoteEntity updateEntity(NoteEntity noteEntity, Note note) {
        noteEntity.serverId = note.getServerId();
        noteEntity.name = note.getTitle();
        noteEntity.projectId = note.getProjectId();
        noteEntity.isPrivate = note.isPrivate();
        noteEntity.content = note.getContent();
        noteEntity.updatedAt = note.getUpdatedAt();
        return noteEntity;
    }

}
