/*
 * Fetches tag groups through a TagGroupsEndpoint built by the injected factory and maps them to
 * entities. The list call walks pages from 1 upward until the paging rule says stop. Any HTTP
 * failure or IOException there becomes RepositoryOperationError. The single-item call logs
 * failures and returns null instead.
 */
package com.mivarix.data.remote.retrofitapi.taggroups

import com.mivarix.data.remote.retrofitapi.EndpointFactory
import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.domain.entities.TagGroup
import com.mivarix.utils.LogManager
import java.io.IOException
import javax.inject.Inject

class TagGroupsRetrofitApi @Inject constructor(
        endpointFactory: EndpointFactory) : TagGroupsApi {

    /**
     * Sent as per_page on every list request.
     */
    private val RESULTS_PER_PAGE = 1000

    private val endpoint: TagGroupsEndpoint = endpointFactory.getEndpoint(
            TagGroupsEndpoint::class.java)

    override fun get(): List<TagGroup> {
        val tagGroups = ArrayList<TagGroup>()

        var page = 1
        try {
            do {
                val response = endpoint.getTagGroups(page, RESULTS_PER_PAGE).execute()

                if (!response.isSuccessful) {
                    LogManager.error(this, "getTagGroups", response.errorBody()!!.string())
                    throw RepositoryOperationError()
                }

                // A null body adds nothing, but the page number still advances.
                response.body()?.let { tagGroups.addAll(TagGroupResponseMapper.map(it)) }

                page++
                // The total pages header, when present, decides; otherwise keep going while pages have items
                val hasMoreResults = if (response.headers().get("PaginationTotalPages") != null) {
                    // Example: with a header of 3, after page 3 is read page becomes 4, and 4 <= 3
                    // is false, so the loop ends.
                    page <= response.headers().get("PaginationTotalPages")!!.toInt()
                } else {
                    // Without the header, the loop stops only after a page comes back null or
                    // empty.
                    response.body() != null && !response.body()!!.isEmpty()
                }

            } while (response.isSuccessful && hasMoreResults)

        } catch (e: IOException) {
            LogManager.error(this, "getTagGroups", e.message)
            throw RepositoryOperationError()
        }

        return tagGroups
    }

    override fun get(id: Long): TagGroup? {
        try {
            val response = endpoint.getTagGroup(id).execute()
            if (response.isSuccessful) {
                return TagGroupResponseMapper.map(response.body()!!)
            } else {
                LogManager.error(this, "get", response.errorBody()!!.string())
            }
        } catch (e: IOException) {
            LogManager.error(this, "get", e.message)
        }

        return null
    }
}
