/*
 * Implements NotesApi over NotesEndpoint, using synchronous Retrofit calls and NoteResponseMapper.
 * getNotesByProject walks pages of up to 1000 notes for one project, and getNote refetches a
 * single note by its server id. Both methods turn a non-successful response or an IOException into
 * a logged RepositoryOperationError. Callers therefore get either every page or an exception,
 * never a partial list.
 */
package com.mivarix.data.remote.retrofitapi.notes;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.Note;
import com.mivarix.domain.entities.Project;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class NotesRetrofitApi implements NotesApi {

    private static final int INITIAL_PAGE = 1;
    private static final int RESULTS_PER_PAGE = 1000;
    /**
     * Set once in the constructor and only read afterwards.
     */
    private NotesEndpoint notesEndpoint;

    @Inject
    public NotesRetrofitApi(EndpointFactory endpointFactory) {
        notesEndpoint = endpointFactory.getEndpoint(NotesEndpoint.class);
    }

    @Override
    public List<Note> getNotesByProject(Project project) {
        List<Note> list = new ArrayList<>();
        try {
            long projectId = project.getServerId();
            boolean shouldKeepDownloading;
            int currentPage = INITIAL_PAGE;
            Response<List<NoteResponse>> response;

            // Without a PaginationTotalPages header, paging stops at an absent or empty page; with
            // the header it stops after the last counted page, so a total of 2 ends the loop once
            // page 2 is read.
            do {
                response = notesEndpoint.getNotes(projectId, currentPage,
                        RESULTS_PER_PAGE).execute();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        list.addAll(NoteResponseMapper.map(response.body(), project));
                    }
                    currentPage++;
                    shouldKeepDownloading = (response.body() != null && !response.body().isEmpty());
                    if (response.headers().get("PaginationTotalPages") != null) {
                        shouldKeepDownloading = currentPage <=
                                Integer.valueOf(response.headers().get("PaginationTotalPages"));
                    }
                } else {
                    LogManager.error(this, "getNotesByProject", response.errorBody().string());
                    // RepositoryOperationError is thrown without a throws clause, so it is
                    // unchecked and passes through the IOException catch below unchanged.
                    throw new RepositoryOperationError();
                }
            } while(response.isSuccessful() && shouldKeepDownloading);

        } catch (IOException ex) {
            LogManager.error(this, "getNotesByProject", ex.getMessage());
            throw new RepositoryOperationError();
        }
        return list;
    }

    @Override
    public Note getNote(Note note, Project project) {
        try {
            // Only the passed note's server id is used; the result is a new Note built from the
            // response, not the argument updated in place.
            Response<NoteResponse> response = notesEndpoint.getNote(note.getServerId()).execute();

            if (response.isSuccessful()) {
                return NoteResponseMapper.map(response.body(), project);
            } else {
                LogManager.error(this, "getNote", response.errorBody().string());
                throw new RepositoryOperationError();
            }

        } catch (IOException ex) {
            LogManager.error(this, "getNote", ex.getMessage());
            throw new RepositoryOperationError();
        }
    }
}
