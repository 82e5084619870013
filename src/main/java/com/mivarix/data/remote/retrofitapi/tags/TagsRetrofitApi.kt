/*
 * Fetches tags through a TagsEndpoint from the injected factory and maps them to entities. The
 * list call requests pages from 1 onward and stops when the total-pages header or an empty page
 * says so. Failures there raise RepositoryOperationError, while the single-tag call logs them and
 * returns null.
 */
package com.mivarix.data.remote.retrofitapi.tags

import com.mivarix.data.remote.retrofitapi.EndpointFactory
import com.mivarix.data.storage.RepositoryOperationError
import com.mivarix.domain.entities.Tag
import com.mivarix.utils.LogManager
import java.io.IOException
import javax.inject.Inject

class TagsRetrofitApi @Inject constructor(
        endpointFactory: EndpointFactory) : TagsApi {

    /**
     * Sent as per_page on each list call.
     */
    private val RESULTS_PER_PAGE = 1000

    private val endpoint: TagsEndpoint = endpointFactory.getEndpoint(
            TagsEndpoint::class.java)

    override fun get(): List<Tag> {
        val tags = ArrayList<Tag>()

        var page = 1
        try {
            do {
                // execute runs synchronously, so get blocks its calling thread for every page.
                val response = endpoint.getTags(page, RESULTS_PER_PAGE).execute()

                if (!response.isSuccessful) {
                    LogManager.error(this, "getTags", response.errorBody()!!.string())
                    // An unsuccessful page aborts the whole listing, and the tags gathered so far
                    // are dropped.
                    throw RepositoryOperationError()
                }

                response.body()?.let { tags.addAll(TagResponseMapper.map(it)) }

                page++
                // The total pages header, when present, decides; otherwise keep going while pages have items
                val hasMoreResults = if (response.headers().get("PaginationTotalPages") != null) {
                    // Example: a header of 1 makes page 2 after the first request, and 2 <= 1 is
                    // false, so only one request is made.
                    page <= response.headers().get("PaginationTotalPages")!!.toInt()
                } else {
                    response.body() != null && !response.body()!!.isEmpty()
                }

            } while (response.isSuccessful && hasMoreResults)

        } catch (e: IOException) {
            LogManager.error(this, "getTags", e.message)
            throw RepositoryOperationError()
        }

        return tags
    }

    override fun get(id: Long): Tag? {
        try {
            val response = endpoint.getTag(id).execute()
            if (response.isSuccessful) {
                return TagResponseMapper.map(response.body()!!)
            } else {
                LogManager.error(this, "get", response.errorBody()!!.string())
            }
        } catch (e: IOException) {
            LogManager.error(this, "get", e.message)
        }

        // Both an error status and an IOException end here, so null alone does not tell a missing
        // tag from a failed request.
        return null
    }
}
