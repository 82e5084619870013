/*
 * Syncs tag groups from the server into local storage, either the whole set or one group looked up
 * by server id. Nothing is returned, so callers read the results from the local repository.
 */
package com.mivarix.synchro.downloads

import com.mivarix.data.remote.retrofitapi.taggroups.TagGroupsApi
import com.mivarix.data.storage.taggroups.TagGroupsLocalRepository
import com.mivarix.domain.entities.TagGroup

import javax.inject.Inject

class TagGroupsDownloader @Inject constructor(private val tagGroupsApi: TagGroupsApi,
                                              private val tagGroupsLocalRepository: TagGroupsLocalRepository) {

  fun getTagGroups() {
    // The current local groups are read before the remote call and passed to storeTagGroups
    // together with the server list.
    val removedTags = tagGroupsLocalRepository.getTagGroups()
    val remoteTags = tagGroupsApi.get()
    // A null server response leaves local storage untouched.
    if (null != remoteTags) {
      tagGroupsLocalRepository.storeTagGroups(remoteTags, removedTags)
    }
  }

  fun getTagGroupFromServerId(tagGroupServerId: Long) {
    val tagGroup = tagGroupsApi.get(tagGroupServerId)
    if (null != tagGroup) {
      tagGroupsLocalRepository.storeTagGroup(tagGroup)
    }
  }
}
