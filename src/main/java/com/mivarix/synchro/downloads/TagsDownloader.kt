/*
 * Syncs tags from the API into local storage, either the full list or one tag by server id, and
 * writes only when the server returns something.
 */
package com.mivarix.synchro.downloads

import com.mivarix.data.remote.retrofitapi.tags.TagsApi
import com.mivarix.data.storage.tags.TagsLocalRepository
import com.mivarix.domain.entities.Tag

import javax.inject.Inject

class TagsDownloader @Inject constructor(private val tagsApi: TagsApi,
                                         private val tagsLocalRepository: TagsLocalRepository) {

  fun getTags() {
    // A null local list becomes empty, so storeTags always gets a non-null second argument.
    val removedTags = tagsLocalRepository.getTags() ?: emptyList()
    val remoteTags = tagsApi.get()
    if (null != remoteTags) {
      tagsLocalRepository.storeTags(remoteTags, removedTags)
    }
  }

  fun getTagFromServerId(tagServerId: Long) {
    val tag = tagsApi.get(tagServerId)
    if (null != tag) {
      tagsLocalRepository.storeTag(tag)
    }
  }
}
