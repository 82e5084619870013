/*
 * Copies the id and name of domain Organization objects into OrganizationMVO rows.
 */
package com.mivarix.presentation.organizations;

import com.mivarix.domain.entities.Organization;

import java.util.ArrayList;
import java.util.List;

public class OrganizationMapper {

    public static OrganizationMVO map(Organization organization) {
        return new OrganizationMVO.Builder()
                .setId(organization.getId())
                .setName(organization.getName())
                .build();
    }

    /**
     * Produces one row per organization in input order; an empty input gives an empty list.
     */
    public static List<OrganizationMVO> map(List<Organization> organizations) {
        List<OrganizationMVO> result = new ArrayList<>();
        for (Organization organization : organizations) {
            result.add(map(organization));
        }
        return result;
    }
}
