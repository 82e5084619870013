/*
 * Describes the HTTP calls on the files resource for Retrofit: paged listing, multipart upload,
 * delete, preview download and a move by PUT. Each method returns an unexecuted Call, and the
 * caller decides when and how to run it.
 */
package com.mivarix.data.remote.retrofitapi.files;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FilesEndpoint {

    String ENDPOINT = "files";
    String ID = "/{id}";
    String PREVIEW = "/preview";

    /**
     * Retrofit adds one select parameter per list element; FilesRetrofitApi starts paging at 1.
     */
    @GET(ENDPOINT)
    Call<List<FileResponse>> getFiles(@Query("target_type") String targetType,
                                      @Query("target_id") long targetId,
                                      @Query("select") List<String> select,
                                      @Query("page") int page,
                                      @Query("per_page") int resultsPerPage);

    /**
     * Metadata travels as query parameters while the file bytes go in the single multipart part.
     */
    @Multipart
    @POST(ENDPOINT)
    Call<FileResponse> postFiles(@Query("project_id") long projectId,
                                 @Query("name") String name,
                                 @Query("backend") String backend,
                                 @Query("parent_id") String parentId,
                                 @Query("target_type") String targetType,
                                 @Query("integer") long targetId,
                                 @Part MultipartBody.Part body);

    @DELETE(ENDPOINT + ID)
    Call<Void> delete(@Path("id") long fileId);

    @GET(ENDPOINT + ID + PREVIEW)
    Call<ResponseBody> getFilePreview(@Path("id") long fileId);

    @PUT(ENDPOINT + ID)
    Call<FileResponse> move(@Path("id") long fileId, @Body MoveFileRequest request);
}
