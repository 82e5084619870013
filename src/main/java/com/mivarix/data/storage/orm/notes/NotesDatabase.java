/*
 * Local store for notes, built on NotesORMController. Reads map stored entities into Note objects.
 * storeNote inserts or updates one note, matched by server id. storeNotes makes a project's stored
 * notes mirror a given list: it upserts the listed notes, deletes that project's stored notes that
 * are missing from the list, and then notifies observers. Only storeNotes calls notifyDataChanged.
 */
package com.mivarix.data.storage.orm.notes;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.notes.NotesLocalRepository;
import com.mivarix.data.storage.orm.NotesORMController;
import com.mivarix.data.storage.orm.entity.NoteEntity;
import com.mivarix.domain.entities.Note;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotesDatabase extends ObservableRepository implements NotesLocalRepository {

    @Inject
    NotesDatabase() {
    }

    @Override
    public List<Note> getNotes(long projectId) {
        List<NoteEntity> noteEntities = new NotesORMController().getNotesByProjectId(projectId);
        return NoteEntityMapper.map(noteEntities);
    }

    @Override
    public Note getNoteByLocalId(long localId) {
        NoteEntity noteEntity = new NotesORMController().getNoteByLocalId(localId);
        if (noteEntity != null) {
            return NoteEntityMapper.map(noteEntity);
        }
        return null;
    }

    @Override
    public Note getNoteByServerId(long serverId) {
        NoteEntity noteEntity = new NotesORMController().getNoteByServerId(serverId);
        if (noteEntity != null) {
            return NoteEntityMapper.map(noteEntity);
        }
        return null;
    }

    @Override
    public void storeNote(Note note) {
        NotesORMController controller = new NotesORMController();
        // Matches on server id, so a note without a stored copy gets a new entity and is inserted.
        NoteEntity entity = controller.getNoteByServerId(note.getServerId());
        if (entity == null) {
            entity = new NoteEntity();
        }
        entity = NoteEntityMapper.updateEntity(entity, note);
        controller.addOrUpdateNote(entity);
    }

    @Override
    public void storeNotes(List<Note> noteList, long projectId) {
        NotesORMController controller = new NotesORMController();
        // Notes whose projectId differs from the given project are dropped here and never saved.
        List<NoteEntity> entities = getNoteEntities(noteList, projectId, controller);
        controller.addOrUpdateNotes(entities);
        // Runs after the save so that it reads the project's notes fresh from the database. For
        // example, with stored server ids 1, 2 and 3 and a list of 2, 3 and 4: note 4 is added and
        // note 1 is deleted. An empty list deletes every note of the project.
        autoDeleteOldLocalNotesByProjectId(controller, projectId, noteList);
        // ALL_IDS tells observers that any note may have changed.
        notifyDataChanged(ALL_IDS);
    }

    private List<NoteEntity> getNoteEntities(List<Note> list, long projectId, NotesORMController controller) {
        List<NoteEntity> noteEntities = new ArrayList<>(list.size());
        // Existing notes of the project, keyed by server id, so each incoming note reuses its row
        // instead of creating a duplicate.
        LongSparseArray<NoteEntity> noteEntitiesMap = getNoteEntitiesMap(projectId, controller);
        for (Note note : list) {
            if (isANoteFromTheRequestedProject(projectId, note)) {
                NoteEntity noteEntity = noteEntitiesMap.get(note.getServerId());
                if (noteEntity == null) {
                    noteEntity = new NoteEntity();
                }
                noteEntities.add(NoteEntityMapper.updateEntity(noteEntity, note));
            }
        }
        return noteEntities;
    }

    private boolean isANoteFromTheRequestedProject(long projectId, Note note) {
        return note.getProjectId() == projectId;
    }

    private LongSparseArray<NoteEntity> getNoteEntitiesMap(long projectId, NotesORMController notesORMController) {
        List<NoteEntity> noteEntities = notesORMController.getNotesByProjectId(projectId);
        LongSparseArray<NoteEntity> noteEntitiesMap = new LongSparseArray<>(noteEntities.size());
        for (NoteEntity noteEntity : noteEntities) {
            // append is fastest when keys arrive in increasing order and otherwise behaves like
            // put, so if two entities share a server id the later one wins.
            noteEntitiesMap.append(noteEntity.serverId, noteEntity);
        }
        return noteEntitiesMap;
    }

    private void autoDeleteOldLocalNotesByProjectId(NotesORMController controller, long projectId, List<Note> notes) {
        LongSparseArray<NoteEntity> noteEntitiesMap = getNoteEntitiesMap(projectId, controller);
        autoDeleteOldLocalNotes(controller, noteEntitiesMap, notes);
    }

    private void autoDeleteOldLocalNotes(NotesORMController controller, LongSparseArray<NoteEntity> noteEntitiesMap, List<Note> notes) {
        LongSparseArray<Note> notesMap = getNotesMap(notes);
        List<NoteEntity> entities = new ArrayList<>();
        for (int i = 0; i < noteEntitiesMap.size(); i++) {
            NoteEntity entity = noteEntitiesMap.valueAt(i);
            // A stored note whose server id is absent from the incoming list is queued for
            // deletion.
            if (notesMap.get(entity.serverId) == null) {
                entities.add(entity);
            }
        }
        controller.deleteNotes(entities);
    }

    private LongSparseArray<Note> getNotesMap(List<Note> notes) {
        LongSparseArray<Note> notesMap = new LongSparseArray<>(notes.size());
        for (Note note : notes) {
            // If notes repeat a server id, only the last one is kept, which is enough for the
            // presence check above.
            notesMap.put(note.getServerId(), note);
        }
        return notesMap;
    }
}
