/*
 * Local store for organizations that converts between domain Organization objects and ORM entities
 * through OrganizationsEntityMapper. Each method builds its own OrganizationsORMController, so the
 * only state the instance keeps is the injected IdsCache, which supplies a temporal server id when
 * an organization is created locally. storeOrganization, createOrganization and
 * overrideLocalOrganization end by calling the inherited notifyDataChanged; storeOrganizations
 * does not.
 */
package com.mivarix.data.storage.orm.organizations;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.orm.OrganizationsORMController;
import com.mivarix.data.storage.orm.entity.OrganizationEntity;
import com.mivarix.domain.entities.Organization;
import com.mivarix.synchro.uploads.cache.IdsCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrganizationsDatabase extends ObservableRepository implements OrganizationsLocalRepository {

  private final IdsCache idsCache;

  @Inject OrganizationsDatabase(IdsCache idsCache) {
    this.idsCache = idsCache;
  }

  @Override public List<Organization> getOrganizations() {
    OrganizationsORMController organizationsController = new OrganizationsORMController();
    List<OrganizationEntity> organizationEntities = organizationsController.getOrganizations();
    return OrganizationsEntityMapper.map(organizationEntities);
  }

  @Override public Organization getOrganizationByLocalId(long localId) {
    OrganizationsORMController organizationsController = new OrganizationsORMController();
    OrganizationEntity organizationEntity = organizationsController.getOrganizationByLocalId(localId);
    return OrganizationsEntityMapper.map(organizationEntity);
  }

  @Override public List<Organization> getAvailableOrganizations() {
    OrganizationsORMController organizationsController = new OrganizationsORMController();
    List<OrganizationEntity> organizationEntities =
        organizationsController.getAvailableOrganizations();
    return OrganizationsEntityMapper.map(organizationEntities);
  }

  /**
   * Each incoming organization is matched to its stored row by server id, that row is overwritten
   * field by field, and the whole list is written in one addOrUpdateOrganizations call.
   */
  @Override public void storeOrganizations(List<Organization> organizations) {
    OrganizationsORMController organizationsController = new OrganizationsORMController();
    List<OrganizationEntity> organizationEntities = new ArrayList<>();
    for (Organization organization : organizations) {
      OrganizationEntity organizationEntity = organizationsController.getOrganizationByServerId(
          organization.getServerId());
      // update writes into the loaded entity and returns that same object, leaving its local id as
      // it was.
      organizationEntity = OrganizationsEntityMapper.update(organizationEntity, organization);
      organizationEntities.add(organizationEntity);
    }
    organizationsController.addOrUpdateOrganizations(organizationEntities);
  }

  @Override public void storeOrganization(Organization organization) {
    OrganizationsORMController organizationsController = new OrganizationsORMController();

    OrganizationEntity organizationEntity =
        organizationsController.getOrganizationByServerId(organization.getServerId());
    organizationEntity = OrganizationsEntityMapper.update(organizationEntity, organization);

    organizationsController.addOrUpdateOrganization(organizationEntity);
    // Observers get ALL_IDS rather than this organization's id.
    notifyDataChanged(ALL_IDS);
  }

  @Override public Organization getOrganizationByServerId(long serverId) {
    final OrganizationsORMController organizationsController = new OrganizationsORMController();
    OrganizationEntity organizationEntity = organizationsController.getOrganizationByServerId(
        serverId);
    return OrganizationsEntityMapper.map(organizationEntity);
  }

  @Override public Organization createOrganization(Organization organization) {
    OrganizationsORMController organizationsController = new OrganizationsORMController();

    // The new row's server id comes from IdsCache; neither the server id nor the id on the passed
    // organization is copied into the entity.
    final long temporalServerId = idsCache.createTemporalServerId();
    OrganizationEntity organizationEntity = OrganizationsEntityMapper.map(organization, temporalServerId);

    organizationsController.createOrganization(organizationEntity);
    // The notification carries the id of the passed organization, while the returned value is
    // rebuilt from the stored entity and so holds the temporal server id.
    notifyDataChanged(organization.getId());
    return OrganizationsEntityMapper.map(organizationEntity);
  }

  @Override
  public void overrideLocalOrganization(Organization organization, long organizationLocalId) {
    OrganizationsORMController organizationsController = new OrganizationsORMController();
    // The row is found by local id, and every mapped field, serverId included, is replaced with
    // the values from organization; the local id stays.
    OrganizationEntity localOrganizationEntity =
        organizationsController.getOrganizationByLocalId(organizationLocalId);

    OrganizationEntity newOrganizationEntity =
        OrganizationsEntityMapper.updateEntity(localOrganizationEntity, organization);
    organizationsController.addOrUpdateOrganization(newOrganizationEntity);
    // Notifies with the server id just copied in, not with the local id.
    notifyDataChanged(newOrganizationEntity.serverId);
  }
}
