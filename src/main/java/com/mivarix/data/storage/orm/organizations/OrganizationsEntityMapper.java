/*
 * Static conversions between the Organization domain object and OrganizationEntity rows, with no
 * state of their own. map turns an entity into a domain object, copying the entity's local id into
 * id. update and updateEntity copy every domain field, serverId included, into an existing entity
 * in place. The two-argument map builds a new entity whose server id comes from the caller instead
 * of from the organization.
 */
package com.mivarix.data.storage.orm.organizations;

import com.mivarix.data.storage.orm.entity.OrganizationEntity;
import com.mivarix.domain.entities.Organization;

import java.util.ArrayList;
import java.util.List;

class OrganizationsEntityMapper {

  /**
   * Keeps the input order and gives one organization per entity; an empty list gives an empty
   * list.
   */
  public static List<Organization> map(List<OrganizationEntity> organizationEntities) {
    List<Organization> organizations = new ArrayList<>();
    for (OrganizationEntity organizationEntity : organizationEntities) {
      Organization organization = map(organizationEntity);
      organizations.add(organization);
    }
    return organizations;
  }

  public static Organization map(OrganizationEntity organizationEntity) {
    Organization.Builder organizationBuilder = new Organization.Builder();
    organizationBuilder.setId(organizationEntity.id)
        .setServerId(organizationEntity.serverId)
        .setName(organizationEntity.name)
        .setCreatedAt(organizationEntity.createdAt)
        .setUpdatedAt(organizationEntity.updatedAt)
        .setPro(organizationEntity.isPro)
        .setRemainingProjects(organizationEntity.remainingProjects)
        .setSubscriptionId(organizationEntity.subscriptionId);
    return organizationBuilder.build();
  }

  /**
   * Mutates and returns the same entity, so the caller's reference stays valid and the entity's id
   * field is never touched.
   */
  public static OrganizationEntity update(OrganizationEntity organizationEntity,
      Organization organization) {
    organizationEntity.createdAt = organization.getCreatedAt();
    organizationEntity.updatedAt = organization.getUpdatedAt();
    organizationEntity.serverId = organization.getServerId();

    organizationEntity.name = organization.getName();
    organizationEntity.isPro = organization.isPro();
    organizationEntity.remainingProjects = organization.getRemainingProjects();
    organizationEntity.subscriptionId = organization.getSubscriptionId();
    return organizationEntity;
  }

  /**
   * The organization's own server id and id are not read; the new entity's id is whatever the
   * OrganizationEntity constructor leaves.
   */
  public static OrganizationEntity map(Organization organization, long serverId) {
    OrganizationEntity organizationEntity = new OrganizationEntity();
    organizationEntity.createdAt = organization.getCreatedAt();
    organizationEntity.updatedAt = organization.getUpdatedAt();
    organizationEntity.serverId = serverId;

    organizationEntity.name = organization.getName();
    organizationEntity.isPro = organization.isPro();
    organizationEntity.remainingProjects = organization.getRemainingProjects();
    organizationEntity.subscriptionId = organization.getSubscriptionId();
    return organizationEntity;
  }

  /**
   * Copies the same fields as update, in the same way, and returns the entity it was given.
   */
  public static OrganizationEntity updateEntity(OrganizationEntity organizationEntity,
      Organization organization) {
    organizationEntity.createdAt = organization.getCreatedAt();
    organizationEntity.updatedAt = organization.getUpdatedAt();
    organizationEntity.serverId = organization.getServerId();
    organizationEntity.name = organization.getName();
    organizationEntity.isPro = organization.isPro();
    organizationEntity.remainingProjects = organization.getRemainingProjects();
    organizationEntity.subscriptionId = organization.getSubscriptionId();
    return organizationEntity;
  }
}
