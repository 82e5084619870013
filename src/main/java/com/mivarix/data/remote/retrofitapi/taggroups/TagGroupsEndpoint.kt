/*
 * Retrofit description of the tag group routes: a paged list under tag_groups and a single group
 * at tag_groups/{id}.
 */
package com.mivarix.data.remote.retrofitapi.taggroups

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TagGroupsEndpoint {
    companion object {
        const val ENDPOINT = "tag_groups"
        const val ID = "/{id}"
    }

    /**
     * page and per_page go out as query parameters.
     */
    @GET(ENDPOINT)
    fun getTagGroups(@Query("page") page: Int,
                     @Query("per_page") perPage: Int): Call<List<TagGroupResponse>>

    @GET("$ENDPOINT$ID")
    fun getTagGroup(@Path(value = "id") id: Long): Call<TagGroupResponse>
}
