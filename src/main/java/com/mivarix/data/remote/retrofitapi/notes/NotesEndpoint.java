/*
 * Retrofit GET requests for the notes resource: a single note by id, or a paged list filtered by
 * project id.
 */
package com.mivarix.data.remote.retrofitapi.notes;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotesEndpoint {

    String ENDPOINT = "notes";
    String ID = "/{id}";

    @GET(ENDPOINT + ID)
    Call<NoteResponse> getNote(@Path("id") long noteId);

    @GET(ENDPOINT)
    Call<List<NoteResponse>> getNotes(@Query("project_id") long projectId, @Query("page") int page,
                                        @Query("per_page") int perPage);
}
