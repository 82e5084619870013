/*
 * Retrofit routes for tags: a paged list under tags, taking page and per_page query parameters,
 * and a single tag at tags/{id}.
 */
package com.mivarix.data.remote.retrofitapi.tags

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TagsEndpoint {
    companion object {
        const val ENDPOINT = "tags"
        const val ID = "/{id}"
    }

    @GET(ENDPOINT)
    fun getTags(@Query("page") page: Int,
                @Query("per_page") perPage: Int): Call<List<TagResponse>>

    @GET("$ENDPOINT$ID")
    fun getTag(@Path(value = "id") id: Long): Call<TagResponse>
}
