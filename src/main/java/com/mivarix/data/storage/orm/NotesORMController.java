/*
 * Looks up, saves and deletes note rows through the note DAO from ORMHelper. Every method skips
 * database work when getHelper returns null. Exceptions go to checkIfThereIsASpecialSituation,
 * which rethrows runtime exceptions unless a logout or a needed update is flagged.
 */
package com.mivarix.data.storage.orm;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.mivarix.data.storage.orm.entity.NoteEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class NotesORMController extends ORMController {

    public NoteEntity getNoteByServerId(long noteServerId) {
        return getNote("server_id", noteServerId);
    }

    public NoteEntity getNoteByLocalId(long noteLocalId) {
        return getNote("_id", noteLocalId);
    }

    /**
     * Returns queryForFirst's result directly, so a missing row yields null. An absent helper or a
     * swallowed exception yields a new empty NoteEntity instead, so callers must handle both
     * outcomes.
     */
    private NoteEntity getNote(String columnName, long value) {
        final NoteEntity noteEntity = new NoteEntity();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<NoteEntity, String> dao = helper.getNoteDao();
            try {
                return dao.queryBuilder()
                        .where()
                        .eq(columnName, value)
                        .queryForFirst();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getNote");
            }
        }
        return noteEntity;
    }

    public List<NoteEntity> getNotesByProjectId(long projectId) {
        // Empty immutable default, returned when there is no helper or the handler swallows the
        // error.
        List<NoteEntity> list = Collections.emptyList();
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<NoteEntity, String> dao = helper.getNoteDao();
            try {
                list = dao.queryBuilder()
                        .where()
                        .eq("project_id", projectId)
                        .query();
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "getNotesByProjectId");
            }
        }
        return list;
    }

    public void addOrUpdateNote(NoteEntity noteEntity) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<NoteEntity, String> dao = helper.getNoteDao();
            try {
                // createOrUpdate inserts when the note's id is not yet stored and updates the
                // existing row otherwise.
                dao.createOrUpdate(noteEntity);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateNote");
            }
        }
    }

    public void addOrUpdateNotes(final List<NoteEntity> notesEntities) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            final RuntimeExceptionDao<NoteEntity, String> dao = helper.getNoteDao();
            try {
                // Wraps the per-note createOrUpdate loop in one callBatchTasks call. The first
                // failing note stops the loop, and its exception reaches the catch below.
                dao.callBatchTasks(new Callable<Object>() {
                    public Object call() throws Exception {
                        for (NoteEntity entity : notesEntities) {
                            dao.createOrUpdate(entity);
                        }
                        return null;
                    }
                });
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "addOrUpdateNotes");
            }
        }
    }

    public void deleteNotes(List<NoteEntity> notesList) {
        ORMHelper helper = getHelper();
        if (helper != null) {
            RuntimeExceptionDao<NoteEntity, String> dao = helper.getNoteDao();
            try {
                // Deletes all given notes in one DAO call, matching rows by their ids.
                dao.delete(notesList);
            } catch (Exception e) {
                checkIfThereIsASpecialSituation(this, e, "deleteNotes");
            }
        }
    }
}
