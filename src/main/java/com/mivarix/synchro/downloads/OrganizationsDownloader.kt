/*
 * Fetches organizations from the remote API and caches them locally before returning them. Storage
 * is written only when the response has data, and callers always get the raw server result.
 */
package com.mivarix.synchro.downloads

import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsApi
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository
import com.mivarix.domain.entities.Organization
import com.mivarix.instrumentation.analytics.TrackingManager

import javax.inject.Inject

class OrganizationsDownloader @Inject constructor(private val api: OrganizationsApi,
                                                  private val localRepository: OrganizationsLocalRepository,
                                                  private val trackingManager: TrackingManager) {

  /**
   * A null or empty list skips storing, so previously cached organizations stay as they were, and
   * the null is still returned.
   */
  fun getOrganizations(): List<Organization>? {
    val organizations = api.getOrganizations()
    if (null != organizations && !organizations.isEmpty()) {
      localRepository.storeOrganizations(organizations)
    }
    return organizations
  }

  /**
   * A null organization is returned without touching storage.
   */
  fun getOrganization(id: Long): Organization? {
    val organization = api.getOrganization(id)
    if (null != organization) {
      localRepository.storeOrganization(organization)
    }
    return organization
  }
}
