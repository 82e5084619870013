/*
 * Throttles note-list downloads per project. getNotes fetches only when the project's stored
 * expiry is earlier than now and then sets that expiry five minutes ahead, while getNote always
 * goes to the downloader. invalidate empties the expiry map so every project downloads on its next
 * request.
 */
package com.mivarix.data.remote.synchronizer;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.notes.NotesServerRepository;
import com.mivarix.domain.entities.Note;
import com.mivarix.synchro.downloads.NotesDownloader;

import java.util.Calendar;

import javax.inject.Inject;

public class NotesSynchronizer implements NotesServerRepository {

    private static final long VALID_PERIOD_IN_MILLIS = 1000 * 60 * 5;
    private final NotesDownloader downloader;
    private final LongSparseArray<Long> validTimesByProjectId;

    @Inject
    public NotesSynchronizer(NotesDownloader downloader
    ) {
        this.downloader = downloader;
        this.validTimesByProjectId = new LongSparseArray<>();
    }

    @Override
    public void getNotes(long projectId) {
        // An unseen project reads as 0 and always downloads. For example, a fetch at 2,000,000
        // stores 2,300,000.
        long validTime = validTimesByProjectId.get(projectId, 0L);
        long currentTime = Calendar.getInstance().getTimeInMillis();

        if (validTime < currentTime) {
            downloader.getNotes(projectId);

            validTimesByProjectId.put(
                    projectId,
                    currentTime + VALID_PERIOD_IN_MILLIS
            );
        }
    }

    @Override
    public Note getNote(Note note) {
        return downloader.getNote(note);
    }

    @Override
    public void invalidate() {
        validTimesByProjectId.clear();
    }
}
